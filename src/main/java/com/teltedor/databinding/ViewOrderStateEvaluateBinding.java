/*
 * Binds sixteen required children of a ConstraintLayout-rooted layout, the largest set in these
 * bindings. It mixes the app's DrawableTextView, plain ImageViews, nested ConstraintLayout and
 * LinearLayout containers, and a ScaleRatingBar from an outside rating library. Either inflate
 * overload builds the tree and calls bind. bind resolves the ids one by one in field order and
 * only constructs the instance once all sixteen exist. The first missing id is named in a
 * NullPointerException, so a half-filled binding is never returned.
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
import com.willy.ratingbar.ScaleRatingBar;

/**
 * {@link ViewBinding} for {@link com.teltedor.R.layout.view_order_state_evaluate}
 * {@link ViewBinding} 针对 {@link com.teltedor.R.layout.view_order_state_evaluate}
 */
public final class ViewOrderStateEvaluateBinding implements ViewBinding {
  /**
   * Private, so callers reach the tree only through getRoot, which always returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView btnComplaint;

  /**
   * An ImageView, unlike the three DrawableTextView actions, so it can carry an image and click
   * listener but no text.
   */
  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final DrawableTextView btnPolice;

  @NonNull
  public final DrawableTextView btnService;

  @NonNull
  public final TextView driverName;

  /**
   * An ImageView, so any change to it goes through image APIs rather than text.
   */
  @NonNull
  public final ImageView driverSex;

  /**
   * layoutDriver and layoutEvaluate are nested ConstraintLayouts below the root. Hiding either
   * hides whatever the layout places inside it.
   */
  @NonNull
  public final ConstraintLayout layoutDriver;

  @NonNull
  public final ConstraintLayout layoutEvaluate;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView orderPrice;

  /**
   * Typed as the library's ScaleRatingBar, so that library must be on the classpath and the
   * layout's view must be that class.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * Private, with seventeen parameters that bind passes in field order. Adding a field means
   * extending this list, the assignments, and bind together.
   */
  private ViewOrderStateEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView btnComplaint, @NonNull ImageView btnPhone,
      @NonNull DrawableTextView btnPolice, @NonNull DrawableTextView btnService,
      @NonNull TextView driverName, @NonNull ImageView driverSex,
      @NonNull ConstraintLayout layoutDriver, @NonNull ConstraintLayout layoutEvaluate,
      @NonNull LinearLayout layoutTip, @NonNull View line2, @NonNull View line3,
      @NonNull TextView orderPrice, @NonNull ScaleRatingBar ratingBar, @NonNull TextView tvTip,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.btnComplaint = btnComplaint;
    this.btnPhone = btnPhone;
    this.btnPolice = btnPolice;
    this.btnService = btnService;
    this.driverName = driverName;
    this.driverSex = driverSex;
    this.layoutDriver = layoutDriver;
    this.layoutEvaluate = layoutEvaluate;
    this.layoutTip = layoutTip;
    this.line2 = line2;
    this.line3 = line3;
    this.orderPrice = orderPrice;
    this.ratingBar = ratingBar;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStateEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStateEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.view_order_state_evaluate, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must be non-null for addView to work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderStateEvaluateBinding bind(@NonNull View rootView) {
    // Updated before every lookup and left alone on a break, so after any miss it holds exactly
    // the failed id.
    int id;
    missingId: {
      id = R.id.btn_complaint;
      // The generic lookup casts to the declared local type, so a view with this id but of another
      // class throws ClassCastException here, not the missing-view error.
      DrawableTextView btnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_police;
      DrawableTextView btnPolice = ViewBindings.findChildViewById(rootView, id);
      if (btnPolice == null) {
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
      ConstraintLayout layoutEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluate == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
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

      // Ids such as btn_service, tv_tip and line2 also appear in other bindings. Each lookup
      // searches only under this rootView, so views in other layouts cannot be picked up.
      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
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

      // The root cast to ConstraintLayout happens only after all sixteen lookups pass, so a wrong
      // root type surfaces last.
      return new ViewOrderStateEvaluateBinding((ConstraintLayout) rootView, btnComplaint, btnPhone,
          btnPolice, btnService, driverName, driverSex, layoutDriver, layoutEvaluate, layoutTip,
          line2, line3, orderPrice, ratingBar, tvTip, tvTip2, tvTip3);
    }
    // Example: if everything through rating_bar is found but tv_tip2 is absent, id is R.id.tv_tip2
    // and the message ends with package:id/tv_tip2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
