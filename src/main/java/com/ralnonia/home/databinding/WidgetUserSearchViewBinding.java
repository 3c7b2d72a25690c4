/*
 * Provides typed access to the widget_user_search_view layout: a NestedScrollView, four
 * UserInfoFilterButtom children, a RangeSeekBar, and image, text and LinearLayout views named for
 * filter conditions and location. Both inflate overloads end in bind, which looks up ten child IDs
 * in a fixed order and throws on the first missing one. Construction happens only after every
 * lookup succeeds, so all fields are non-null.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.core.views.rangeseekbar.RangeSeekBar;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;
import com.ralnonia.home.widget.UserInfoFilterButtom;

public final class WidgetUserSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFilterConditions;

  @NonNull
  public final UserInfoFilterButtom llAuth;

  @NonNull
  public final LinearLayout llFilterConditions;

  @NonNull
  public final UserInfoFilterButtom llSexs;

  @NonNull
  public final UserInfoFilterButtom llTag;

  @NonNull
  public final UserInfoFilterButtom llVips;

  @NonNull
  public final RangeSeekBar sbAge;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvFilterConditions;

  @NonNull
  public final TextView tvLocation;

  private WidgetUserSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFilterConditions, @NonNull UserInfoFilterButtom llAuth,
      @NonNull LinearLayout llFilterConditions, @NonNull UserInfoFilterButtom llSexs,
      @NonNull UserInfoFilterButtom llTag, @NonNull UserInfoFilterButtom llVips,
      @NonNull RangeSeekBar sbAge, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvFilterConditions, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.imgFilterConditions = imgFilterConditions;
    this.llAuth = llAuth;
    this.llFilterConditions = llFilterConditions;
    this.llSexs = llSexs;
    this.llTag = llTag;
    this.llVips = llVips;
    this.sbAge = sbAge;
    this.scrollLayout = scrollLayout;
    this.tvFilterConditions = tvFilterConditions;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes yield no LayoutParams, and the caller
    // supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUserSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only provides LayoutParams; attaching happens on the next
    // line. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R$layout.widget_user_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUserSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a null result that breaks out leaves id
    // pointing at the missing view for the message below.
    missingId: {
      id = R$id.img_filterConditions;
      ImageView imgFilterConditions = rootView.findViewById(id);
      if (imgFilterConditions == null) {
        break missingId;
      }

      id = R$id.ll_auth;
      // The result is cast to UserInfoFilterButtom on assignment, so an element of another class
      // carrying ll_auth throws ClassCastException rather than giving null.
      UserInfoFilterButtom llAuth = rootView.findViewById(id);
      if (llAuth == null) {
        break missingId;
      }

      id = R$id.ll_filterConditions;
      LinearLayout llFilterConditions = rootView.findViewById(id);
      if (llFilterConditions == null) {
        break missingId;
      }

      id = R$id.ll_sexs;
      UserInfoFilterButtom llSexs = rootView.findViewById(id);
      if (llSexs == null) {
        break missingId;
      }

      id = R$id.ll_tag;
      UserInfoFilterButtom llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R$id.ll_vips;
      UserInfoFilterButtom llVips = rootView.findViewById(id);
      if (llVips == null) {
        break missingId;
      }

      id = R$id.sb_age;
      RangeSeekBar sbAge = rootView.findViewById(id);
      if (sbAge == null) {
        break missingId;
      }

      id = R$id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R$id.tv_filterConditions;
      TextView tvFilterConditions = rootView.findViewById(id);
      if (tvFilterConditions == null) {
        break missingId;
      }

      // The ID is spelled tv_Location with a capital L. Lookup matches the ID exactly, so the
      // layout must use the same spelling.
      id = R$id.tv_Location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Only reachable after all ten views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new WidgetUserSearchViewBinding((LinearLayout) rootView, imgFilterConditions, llAuth,
          llFilterConditions, llSexs, llTag, llVips, sbAge, scrollLayout, tvFilterConditions,
          tvLocation);
    }
    // Example: if sb_age is missing, six lookups succeed and the seventh breaks out with id set to
    // sb_age, so the message ends with its package:id/sb_age name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
