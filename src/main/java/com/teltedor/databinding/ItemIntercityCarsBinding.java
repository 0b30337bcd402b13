/*
 * Binds item_intercity_cars, a LinearLayout root also exposed as itemRoot, with five descendants:
 * an ImageView, a nested LinearLayout and three TextViews. The inflate overloads build the tree
 * and delegate to bind. bind requires all five IDs, tries them in a fixed order and reports the
 * first missing one by resource name. itemRoot and getRoot refer to the same view, so either can
 * be used for the whole item.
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

public final class ItemIntercityCarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvName;

  private ItemIntercityCarsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull ImageView ivCarType,
      @NonNull LinearLayout llCoupon, @NonNull TextView tvCoupon, @NonNull TextView tvFee,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivCarType = ivCarType;
    this.llCoupon = llCoupon;
    this.tvCoupon = tvCoupon;
    this.tvFee = tvFee;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root even when parent is given;
    // attaching is left to the explicit addView, so the returned binding always wraps the item.
    View root = inflater.inflate(R.layout.item_intercity_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityCarsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // itemRoot is taken directly from the argument and never searched for, since it is the root
      // itself; a root of another type throws ClassCastException here.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.iv_car_type;
      ImageView ivCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarType == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      // ll_coupon must be a LinearLayout: the generic lookup casts on assignment, so a view of
      // another class under this ID throws ClassCastException, while an absent one leads to the
      // missing-view error naming ll_coupon.
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemIntercityCarsBinding((LinearLayout) rootView, itemRoot, ivCarType, llCoupon,
          tvCoupon, tvFee, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
