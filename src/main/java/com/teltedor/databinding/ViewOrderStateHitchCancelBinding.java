/*
 * Wraps the view_order_state_hitch_cancel layout with typed references to its ConstraintLayout
 * root and eleven required children: two DrawableTextViews, two plain Views, a LinearLayout and
 * six TextViews. Callers get an instance either by inflating, where both overloads funnel into the
 * three-argument inflate and then into bind, or by passing an existing root to bind directly. bind
 * searches for the children in declaration order and builds the object only when all of them are
 * present. Otherwise it throws before any instance exists.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.DrawableTextView;

/**
 * Holds view references only and no data. Text and listeners on these views are set by whatever
 * code owns the instance.
 */
public final class ViewOrderStateHitchCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView btnComplaint;

  @NonNull
  public final DrawableTextView btnService;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView orderEnd;

  @NonNull
  public final TextView orderStart;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHintTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigns fields in the same order bind passes them. Changing the parameter list means changing
   * the call at the end of bind to match.
   */
  private ViewOrderStateHitchCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView btnComplaint, @NonNull DrawableTextView btnService,
      @NonNull View line, @NonNull View line2, @NonNull LinearLayout llItem,
      @NonNull TextView orderEnd, @NonNull TextView orderStart, @NonNull TextView orderTime,
      @NonNull TextView tvCancel, @NonNull TextView tvHintTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnComplaint = btnComplaint;
    this.btnService = btnService;
    this.line = line;
    this.line2 = line2;
    this.llItem = llItem;
    this.orderEnd = orderEnd;
    this.orderStart = orderStart;
    this.orderTime = orderTime;
    this.tvCancel = tvCancel;
    this.tvHintTime = tvHintTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was inflated or passed to bind, so adding it to a hierarchy shows
    // every view referenced here.
    return rootView;
  }

  @NonNull
  public static ViewOrderStateHitchCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStateHitchCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting the inflater attach the root, so the attach step can be made
    // conditional on attachToParent below.
    View root = inflater.inflate(R.layout.view_order_state_hitch_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required child is missing, the exception is thrown while
    // the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewOrderStateHitchCancelBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    // Lookups run in field order, from btn_complaint to tv_tip. If several views are missing, only
    // the first in this order is reported. For example, if both line and tv_tip are absent, the
    // message names line.
    missingId: {
      id = R.id.btn_complaint;
      DrawableTextView btnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.btn_service;
      DrawableTextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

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

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.order_end;
      TextView orderEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderEnd == null) {
        break missingId;
      }

      id = R.id.order_start;
      TextView orderStart = ViewBindings.findChildViewById(rootView, id);
      if (orderStart == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint_time;
      TextView tvHintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The root must also be a
      // ConstraintLayout for the cast to succeed.
      return new ViewOrderStateHitchCancelBinding((ConstraintLayout) rootView, btnComplaint,
          btnService, line, line2, llItem, orderEnd, orderStart, orderTime, tvCancel, tvHintTime,
          tvTip);
    }
    // id still holds the value set just before the failing lookup, because each break leaves the
    // block right after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
