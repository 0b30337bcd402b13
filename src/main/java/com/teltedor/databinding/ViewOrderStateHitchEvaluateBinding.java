/*
 * Wraps the view_order_state_hitch_evaluate layout with typed references to its ConstraintLayout
 * root and nine required children, including an EvaluateView and an ImageView. The one-argument
 * inflate delegates to the three-argument one, which inflates with attachToRoot false, adds the
 * root to parent only on request, and then calls bind. bind resolves each child by id, stopping at
 * the first one not found. The exception it then throws names that id instead of returning a
 * partly filled object.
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
import com.teltedor.common.widget.text.DrawableTextView;
import com.teltedor.widget.EvaluateView;

/**
 * An instance exists only after all nine children and the root are found. No field is ever null
 * and none can be reassigned.
 */
public final class ViewOrderStateHitchEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView btn110;

  @NonNull
  public final DrawableTextView btnService;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ImageView driverSex;

  @NonNull
  public final ConstraintLayout layoutDriver;

  @NonNull
  public final EvaluateView layoutEvaluate;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so the id checks in bind cannot be bypassed. Parameter order must match the argument
   * order in bind's return.
   */
  private ViewOrderStateHitchEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView btn110, @NonNull DrawableTextView btnService,
      @NonNull TextView driverName, @NonNull ImageView driverSex,
      @NonNull ConstraintLayout layoutDriver, @NonNull EvaluateView layoutEvaluate,
      @NonNull LinearLayout layoutTip2, @NonNull View line3, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btn110 = btn110;
    this.btnService = btnService;
    this.driverName = driverName;
    this.driverSex = driverSex;
    this.layoutDriver = layoutDriver;
    this.layoutEvaluate = layoutEvaluate;
    this.layoutTip2 = layoutTip2;
    this.line3 = line3;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStateHitchEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent. The returned root must be attached by the caller before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStateHitchEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here supplies layout params for the root even though this call never
    // attaches it.
    View root = inflater.inflate(R.layout.view_order_state_hitch_evaluate, parent, false);
    // attachToParent true with a null parent reaches addView on null and fails, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderStateHitchEvaluateBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    // The block scopes the nine local view variables. A break skips the constructor call and lands
    // on the error path with id pointing at the missing view.
    missingId: {
      // The first lookup. If btn_110 is absent, the message names it whatever else is missing.
      id = R.id.btn_110;
      DrawableTextView btn110 = ViewBindings.findChildViewById(rootView, id);
      if (btn110 == null) {
        break missingId;
      }

      id = R.id.btn_service;
      DrawableTextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_sex;
      ImageView driverSex = ViewBindings.findChildViewById(rootView, id);
      if (driverSex == null) {
        break missingId;
      }

      id = R.id.layout_driver;
      ConstraintLayout layoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriver == null) {
        break missingId;
      }

      id = R.id.layout_evaluate;
      EvaluateView layoutEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluate == null) {
        break missingId;
      }

      id = R.id.layout_tip2;
      LinearLayout layoutTip2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Runs once every lookup has succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout.
      return new ViewOrderStateHitchEvaluateBinding((ConstraintLayout) rootView, btn110, btnService,
          driverName, driverSex, layoutDriver, layoutEvaluate, layoutTip2, line3, tvMoney);
    }
    // Builds the message from the resource entry name rather than the raw integer id. For example,
    // a missing tv_money yields a name ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
