/*
 * Maps a layout ID plus the tag on its root view to the matching binding class, and maps a tag
 * string back to its layout ID. Views must carry the layout/<name>_0 tag that the build writes
 * into the layout.
 */
package com.ralnonia.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;
import com.ralnonia.core.databinding.ActPhotoViewBindingImpl;
import com.ralnonia.core.databinding.ItemVipPriceNewBindingImpl;

/** Data binding mapper of the core module: act_photo_view and item_vip_price_new are its data binding layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // act_photo_view is strict: a missing or wrong tag throws instead of returning null.
        if (layoutId == R.layout.act_photo_view) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/act_photo_view_0".equals(tag)) {
                return new ActPhotoViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for act_photo_view is invalid. Received: " + tag);
        }
        // item_vip_price_new is lenient: a missing or wrong tag falls through to null, as does any
        // other layout ID.
        if (layoutId == R.layout.item_vip_price_new && "layout/item_vip_price_new_0".equals(view.getTag())) {
            return new ItemVipPriceNewBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts bound from several root views are not handled; the result is always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/item_vip_price_new_0".equals(tag)) return R.layout.item_vip_price_new;
        // Unknown tags map to 0, which is not a layout resource.
        return "layout/act_photo_view_0".equals(tag) ? R.layout.act_photo_view : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR names are supplied, so every lookup yields null.
        return null;
    }
}
