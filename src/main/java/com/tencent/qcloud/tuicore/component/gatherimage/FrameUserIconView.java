/*
 * Composite avatar view that pairs a frame image with a synthesized icon and pads the icon by a
 * gap. Each constructor calls init, which inflates the layout and reads optional XML attributes.
 * init stores the default image, corner radius, frame resource and gap in public fields and pushes
 * them to the two child views. The setters later update the same fields and views together,
 * keeping them in step.
 */
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tuicore.R;

import app.util.ScreenUtil;

import java.util.List;

public class FrameUserIconView extends RelativeLayout {

    public SynthesizedImageView iconView;
    public ImageView frameIconView;
    public int defaultImageResId;
    public int radius;
    public int frameImageResId;
    /**
     * Starts at 8 dp converted to pixels; a frame_image_gap attribute in XML overrides it.
     */
    public int frameImageGap = ScreenUtil.dpToPx(8F);

    public FrameUserIconView(Context context) {
        super(context);
        init(null);
    }

    public FrameUserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FrameUserIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Final, so a subclass cannot replace this step while a constructor is still running. The
     * layout must be inflated before findViewById can find the two children.
     */
    public final void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.profile_frame_icon_view, this);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FrameUserIconView);
            if (typedArray != null) {
                // Each lookup passes the current field as its fallback, so an attribute left out
                // keeps the existing value, such as the 8 dp gap.
                defaultImageResId = typedArray.getResourceId(R.styleable.FrameUserIconView_default_image, defaultImageResId);
                radius = typedArray.getDimensionPixelSize(R.styleable.FrameUserIconView_image_radius, radius);
                frameImageResId = typedArray.getResourceId(R.styleable.FrameUserIconView_default_frame_image, frameImageResId);
                frameImageGap = typedArray.getDimensionPixelSize(R.styleable.FrameUserIconView_frame_image_gap, frameImageGap);
                // The TypedArray is recycled once read and must not be used after this point.
                typedArray.recycle();
            }
        }
        iconView = (SynthesizedImageView) findViewById(R.id.profile_icon);
        frameIconView = (ImageView) findViewById(R.id.profile_frame_icon);
        // A value of zero means none was given, so the default image and radius are applied only
        // when positive; otherwise the icon view keeps its own settings.
        if (defaultImageResId > 0) {
            iconView.defaultImage(defaultImageResId);
        }
        if (radius > 0) {
            iconView.setRadius(radius);
        }
        // Unlike the checks above, the frame resource is applied even when it is 0.
        frameIconView.setImageResource(frameImageResId);
        // Equal padding on all sides shrinks the icon by twice the gap in each dimension. For
        // example, a 100 px icon view with an 8 px gap leaves an 84 px content area.
        iconView.setPadding(frameImageGap,frameImageGap,frameImageGap,frameImageGap);
    }

    public void setDefaultImageResId(int defaultImageResId) {
        this.defaultImageResId = defaultImageResId;
        iconView.defaultImage(defaultImageResId);
    }

    public void setFrameImageGap(int frameImageGap) {
        this.frameImageGap = frameImageGap;
        iconView.setPadding(frameImageGap,frameImageGap,frameImageGap,frameImageGap);
    }

    public void setFrameImageResId(int frameImageResId) {
        this.frameImageResId = frameImageResId;
        frameIconView.setImageResource(frameImageResId);
    }

    public void setIconUrls(List<Object> list) {
        iconView.displayImage(list).load(null);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        iconView.setRadius(radius);
    }
}
