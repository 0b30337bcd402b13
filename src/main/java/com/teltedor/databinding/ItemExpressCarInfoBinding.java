/*
 * Holds typed references to the ConstraintLayout root of R.layout.item_express_car_info and eleven
 * public views: nine children found by id, one nested ConstraintLayout among them, and the root
 * itself under a second name. Both inflate overloads inflate the layout and pass the view to bind,
 * which resolves the children in field order and builds the instance only when all are found. All
 * fields are final and set once, so an instance never points at a different tree.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ItemExpressCarInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEstimate;

  /**
   * bind does not look this up by id; it assigns the root view itself, so itemRoot and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDiscountCoupon;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so every argument comes from bind's lookups and none can be null.
   */
  private ItemExpressCarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEstimate, @NonNull ConstraintLayout itemRoot, @NonNull ImageView ivBg,
      @NonNull ImageView ivCarType, @NonNull ImageView ivCheck,
      @NonNull ConstraintLayout layoutTips, @NonNull TextView tvDescribe,
      @NonNull TextView tvDiscountCoupon, @NonNull TextView tvFee, @NonNull TextView tvName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnEstimate = btnEstimate;
    this.itemRoot = itemRoot;
    this.ivBg = ivBg;
    this.ivCarType = ivCarType;
    this.ivCheck = ivCheck;
    this.layoutTips = layoutTips;
    this.tvDescribe = tvDescribe;
    this.tvDiscountCoupon = tvDiscountCoupon;
    this.tvFee = tvFee;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and parent must not be null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_express_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressCarInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the view that was not found.
    int id;
    // Lookups follow field order and stop at the first miss: if btn_estimate and iv_bg are found
    // but iv_car_type is not, id is left as R.id.iv_car_type and the remaining seven ids are never
    // searched.
    missingId: {
      id = R.id.btn_estimate;
      ImageView btnEstimate = ViewBindings.findChildViewById(rootView, id);
      if (btnEstimate == null) {
        break missingId;
      }

      // This field takes the root view itself rather than a child lookup; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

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

      id = R.id.layout_tips;
      // The generic lookup result is assigned as a ConstraintLayout, so a view of another type
      // with this id throws ClassCastException instead of breaking out.
      ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_discount_coupon;
      TextView tvDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCoupon == null) {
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The same root was already cast for itemRoot, so this cast cannot fail at this point.
      return new ItemExpressCarInfoBinding((ConstraintLayout) rootView, btnEstimate, itemRoot, ivBg,
          ivCarType, ivCheck, layoutTips, tvDescribe, tvDiscountCoupon, tvFee, tvName, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
