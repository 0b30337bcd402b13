/*
 * Wraps the activity_goods_order layout in one object that holds a typed reference to each of its
 * required child views, so callers read fields instead of repeating id lookups. Both inflate
 * overloads end in bind. bind looks up each id under the root in a fixed order and builds the
 * object only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. The toolbar child is held through a nested BaseToolbarBinding built from the view that was
 * found. All fields are final and set once in the private constructor, so an instance reflects the
 * view tree as it was when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivityGoodsOrderBinding implements ViewBinding {
  /**
   * The top of the bound tree, the same view that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutEstimate;

  @NonNull
  public final ConstraintLayout layoutOtherConfig;

  /**
   * Holds the BaseToolbarBinding built from the layout_toolbar child, not the raw view, so views
   * inside the toolbar are reached through this nested object.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscountsPrices;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndContact;

  @NonNull
  public final TextView tvFuturePrices;

  @NonNull
  public final TextView tvGoodsTime;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartContact;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityGoodsOrderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnEnd,
      @NonNull TextView btnNext, @NonNull LinearLayout btnStart, @NonNull ImageView ivTip,
      @NonNull ImageView ivTip2, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout layoutEstimate, @NonNull ConstraintLayout layoutOtherConfig,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull LinearLayout llCoupon, @NonNull TextView tvCoupon,
      @NonNull TextView tvDiscountsPrices, @NonNull TextView tvEnd, @NonNull TextView tvEndContact,
      @NonNull TextView tvFuturePrices, @NonNull TextView tvGoodsTime,
      @NonNull TextView tvGoodsType, @NonNull TextView tvRemark, @NonNull TextView tvStart,
      @NonNull TextView tvStartContact, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.ivTip = ivTip;
    this.ivTip2 = ivTip2;
    this.layoutAddress = layoutAddress;
    this.layoutEstimate = layoutEstimate;
    this.layoutOtherConfig = layoutOtherConfig;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.llCoupon = llCoupon;
    this.tvCoupon = tvCoupon;
    this.tvDiscountsPrices = tvDiscountsPrices;
    this.tvEnd = tvEnd;
    this.tvEndContact = tvEndContact;
    this.tvFuturePrices = tvFuturePrices;
    this.tvGoodsTime = tvGoodsTime;
    this.tvGoodsType = tvGoodsType;
    this.tvRemark = tvRemark;
    this.tvStart = tvStart;
    this.tvStartContact = tvStartContact;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  /**
   * Returns the root stored at construction, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes get no parent
   * to resolve against; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from the parent without
    // adding the view. inflate then returns the layout root itself, not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_goods_order, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already holds this layout, not only one from inflate. The root must be
   * a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityGoodsOrderBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, used in the error message.
    int id;
    // Lookups run in this order and stop at the first null. For example, if btn_end is found but
    // btn_next is not, id still holds R.id.btn_next at the break, so the message names btn_next
    // and no later id is looked up.
    missingId: {
      id = R.id.btn_end;
      // findChildViewById searches the descendants of rootView through its children, so a view
      // matching the id only on rootView itself is not returned.
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_tip2;
      ImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_estimate;
      ConstraintLayout layoutEstimate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstimate == null) {
        break missingId;
      }

      id = R.id.layout_other_config;
      ConstraintLayout layoutOtherConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherConfig == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Typed as a plain View because only its presence is checked here; the typed wrapper is made
      // on the next line.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so BaseToolbarBinding.bind never gets null; any exception
      // it throws propagates out of this bind unchanged.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discounts_prices;
      TextView tvDiscountsPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsPrices == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_contact;
      TextView tvEndContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEndContact == null) {
        break missingId;
      }

      id = R.id.tv_future_prices;
      TextView tvFuturePrices = ViewBindings.findChildViewById(rootView, id);
      if (tvFuturePrices == null) {
        break missingId;
      }

      id = R.id.tv_goods_time;
      TextView tvGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_contact;
      TextView tvStartContact = ViewBindings.findChildViewById(rootView, id);
      if (tvStartContact == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityGoodsOrderBinding((ConstraintLayout) rootView, btnEnd, btnNext, btnStart,
          ivTip, ivTip2, layoutAddress, layoutEstimate, layoutOtherConfig, binding_layoutToolbar,
          line, line2, line3, llCoupon, tvCoupon, tvDiscountsPrices, tvEnd, tvEndContact,
          tvFuturePrices, tvGoodsTime, tvGoodsType, tvRemark, tvStart, tvStartContact, tvTip, tvTip2,
          tvTip3);
    }
    // Turns the numeric id left by the break into its full resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once rather than building an object with a null field that would only break later
    // at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
