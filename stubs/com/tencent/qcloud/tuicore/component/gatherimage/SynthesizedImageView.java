// Stand-in for TUIKit TUICore (com.tencent.liteav.tuikit:tuicore, not served by the registry): the
// avatar view; shows the first of its images through Glide (the real one tiles up to nine), with
// rounded corners. Member names c/d/g are the ones the app's FrameUserIconView calls.
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SynthesizedImageView extends AppCompatImageView {
    private final List<Object> imageUrls = new ArrayList<>();
    private int defaultImageResId;
    private int radius;

    public SynthesizedImageView(Context context) {
        super(context);
        init();
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SynthesizedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(view.getPaddingLeft(), view.getPaddingTop(),
                        view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom(), radius);
            }
        });
        setClipToOutline(true);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidateOutline();
    }

    /** Default image: shown while loading, on failure and when there is no image. */
    public void defaultImage(int defaultImageResId) {
        this.defaultImageResId = defaultImageResId;
        if (imageUrls.isEmpty()) {
            setImageResource(defaultImageResId);
        }
    }

    /** Sets the images (URLs, files or resource ids); load() shows them. */
    public SynthesizedImageView displayImage(List<Object> urls) {
        imageUrls.clear();
        if (urls != null) {
            imageUrls.addAll(urls);
        }
        return this;
    }

    /** Loads the images set by displayImage(); imageId names the set in the real kit's cache and is not needed here. */
    public void load(String imageId) {
        if (imageUrls.isEmpty()) {
            setImageResource(defaultImageResId);
            return;
        }
        Glide.with(this).load(imageUrls.get(0))
                .placeholder(defaultImageResId)
                .error(defaultImageResId)
                .into(this);
    }
}
