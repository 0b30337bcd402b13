/*
 * Binds ten required children of a layout whose root is a LinearLayout, so getRoot and the root
 * cast use that type. Either inflate overload hands the inflated tree to bind. bind checks each id
 * in field order and only then calls the private constructor. A missing view ends binding with a
 * NullPointerException naming its resource id.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

/**
 * {@link ViewBinding} for {@link com.teltedor.R.layout.view_order_state_create}
 * {@link ViewBinding} 针对 {@link com.teltedor.R.layout.view_order_state_create}
 */
public final class ViewOrderStateCreateBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the root this layout must have for the cast in bind to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel and btnService are LinearLayout containers, not buttons, so clicks must be set on
   * the container.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnService;

  /**
   * Bound as a TextView here, so the layout's view with this id must be a TextView or subclass.
   */
  @NonNull
  public final TextView line;

  /**
   * orderCars and rlTip are RelativeLayout containers, so their visibility affects any children
   * inside them.
   */
  @NonNull
  public final RelativeLayout orderCars;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvCarTypes;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvHintTime;

  @NonNull
  public final TextView tvSeeCars;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewOrderStateCreateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnService, @NonNull TextView line,
      @NonNull RelativeLayout orderCars, @NonNull RelativeLayout rlTip,
      @NonNull TextView tvCarTypes, @NonNull TextView tvDetails, @NonNull TextView tvHintTime,
      @NonNull TextView tvSeeCars, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnService = btnService;
    this.line = line;
    this.orderCars = orderCars;
    this.rlTip = rlTip;
    this.tvCarTypes = tvCarTypes;
    this.tvDetails = tvDetails;
    this.tvHintTime = tvHintTime;
    this.tvSeeCars = tvSeeCars;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStateCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, and adding it to one is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStateCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent. Attachment, if
    // requested, is done separately by addView.
    View root = inflater.inflate(R.layout.view_order_state_create, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderStateCreateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path knows which one failed without checking
    // again.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The generic lookup casts to the local's type, so a view with this id but another class
      // throws ClassCastException here.
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_service;
      LinearLayout btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_cars;
      RelativeLayout orderCars = ViewBindings.findChildViewById(rootView, id);
      if (orderCars == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_car_types;
      TextView tvCarTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypes == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_hint_time;
      TextView tvHintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTime == null) {
        break missingId;
      }

      id = R.id.tv_see_cars;
      TextView tvSeeCars = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCars == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Cast to LinearLayout, which fails if the layout's top view is another class. It runs only
      // after all ten children are found.
      return new ViewOrderStateCreateBinding((LinearLayout) rootView, btnCancel, btnService, line,
          orderCars, rlTip, tvCarTypes, tvDetails, tvHintTime, tvSeeCars, tvTip);
    }
    // Example: if every lookup up to tv_see_cars succeeds and tv_tip is missing, id is R.id.tv_tip
    // and the message names package:id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
