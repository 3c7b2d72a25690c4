// Stand-in for BannerViewPager's ScaleInTransformer (com.zhpan.bannerview, not served by Maven Central).
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/** Shrinks pages as they move away from the centre, down to {@code minScale} one page off. */
public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private final float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
        float distance = Math.min(1f, Math.abs(position));
        float scale = minScale + (1f - minScale) * (1f - distance);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
