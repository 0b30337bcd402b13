/*
 * Binds the item_city_info layout: a LinearLayout root, an ImageView under iv_arrow and a TextView
 * under tv_region_name. inflate creates the layout and delegates to bind. bind finds both children
 * and builds the binding, or throws naming the first missing id.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ItemCityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The same object as rootView_, set in bind from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRegionName;

  private ItemCityInfoBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivArrow,
      @NonNull LinearLayout rootView, @NonNull TextView tvRegionName) {
    this.rootView_ = rootView_;
    this.ivArrow = ivArrow;
    this.rootView = rootView;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The addView call attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root is cast only after iv_arrow is found, so a missing iv_arrow is reported before a
      // wrong root type would be noticed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      return new ItemCityInfoBinding((LinearLayout) rootView, ivArrow, rootLayout, tvRegionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
