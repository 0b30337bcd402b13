/*
 * Gives typed access to the item_car_info layout: a RelativeLayout root plus three TextViews, four
 * ImageViews and two LinearLayouts, each found by id. Both inflate overloads inflate that layout
 * and hand the result to bind. bind looks each child up in a fixed order and either builds the
 * binding or throws for the first child that is absent. itemRoot is the same RelativeLayout that
 * getRoot returns.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ItemCarInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnEstimate;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvName;

  private ItemCarInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnEstimate,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView ivBg, @NonNull ImageView ivCarType,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llRight,
      @NonNull TextView tvCoupon, @NonNull TextView tvFee, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnEstimate = btnEstimate;
    this.itemRoot = itemRoot;
    this.ivBg = ivBg;
    this.ivCarType = ivCarType;
    this.ivCheck = ivCheck;
    this.llCoupon = llCoupon;
    this.llRight = llRight;
    this.tvCoupon = tvCoupon;
    this.tvFee = tvFee;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below by addView rather than by the inflater, so a true value with
    // a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInfoBinding bind(@NonNull View rootView) {
    // id tracks the lookup being tried. The labeled block is left by break as soon as one child is
    // null, which skips the constructor.
    int id;
    missingId: {
      id = R.id.btn_estimate;
      ImageView btnEstimate = ViewBindings.findChildViewById(rootView, id);
      if (btnEstimate == null) {
        break missingId;
      }

      // itemRoot is the root itself rather than a looked-up child. A root that is not a
      // RelativeLayout fails here with ClassCastException, after btn_estimate is found and before
      // iv_bg is searched.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      // Lookups run in the order written. If both iv_bg and tv_fee were absent, the break after
      // iv_bg leaves id at R.id.iv_bg, and only that name appears in the message.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_car_type;
      ImageView ivCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarType == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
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

      // Reached only when all nine lookups returned non-null views.
      return new ItemCarInfoBinding((RelativeLayout) rootView, btnEstimate, itemRoot, ivBg,
          ivCarType, ivCheck, llCoupon, llRight, tvCoupon, tvFee, tvName);
    }
    // getResourceName expands the id into package:type/name form for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
