/*
 * Wraps the activity_express_travel layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads create the root and hand it to bind, and
 * callers that already hold a root call bind directly. bind looks up each required child by ID in
 * a fixed order, wraps the toolbar child in a BaseToolbarBinding, and passes everything to the
 * private constructor. A missing child stops construction with a NullPointerException naming its
 * ID, so no instance exists with a field left unset.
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

import com.amap.api.maps.TextureMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teltedor.R;
import com.teltedor.widget.ExpressOrderTravelStateView;

public final class ActivityExpressTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnLocation;

  @NonNull
  public final ImageView btnSafety;

  @NonNull
  public final ImageView ivGaode;

  @NonNull
  public final ImageView ivPayTips;

  @NonNull
  public final LinearLayout layoutNotice;

  /**
   * Holds the binding built from the included toolbar view, not the toolbar view itself.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final ExpressOrderTravelStateView orderState;

  @NonNull
  public final TextView tvNotice;

  private ActivityExpressTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnLocation, @NonNull ImageView btnSafety,
      @NonNull ImageView ivGaode, @NonNull ImageView ivPayTips, @NonNull LinearLayout layoutNotice,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextureMapView mapView,
      @NonNull ExpressOrderTravelStateView orderState, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnSafety = btnSafety;
    this.ivGaode = ivGaode;
    this.ivPayTips = ivPayTips;
    this.layoutNotice = layoutNotice;
    this.layoutToolbar = layoutToolbar;
    this.mapView = mapView;
    this.orderState = orderState;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_express_travel, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressTravelBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the first child that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it; only a pass with
    // every view found reaches the return.
    missingId: {
      id = R.id.btn_location;
      // The looked-up view is cast to the variable's type at assignment, so a view of another
      // class under this ID throws ClassCastException rather than returning null.
      FloatingActionButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_safety;
      ImageView btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
        break missingId;
      }

      id = R.id.iv_gaode;
      ImageView ivGaode = ViewBindings.findChildViewById(rootView, id);
      if (ivGaode == null) {
        break missingId;
      }

      id = R.id.iv_pay_tips;
      ImageView ivPayTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTips == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to BaseToolbarBinding.bind; that binding
      // is what the constructor stores.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.order_state;
      ExpressOrderTravelStateView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class fails here even after
      // every child lookup succeeds.
      return new ActivityExpressTravelBinding((ConstraintLayout) rootView, btnLocation, btnSafety,
          ivGaode, ivPayTips, layoutNotice, binding_layoutToolbar, mapView, orderState, tvNotice);
    }
    // Example: if iv_pay_tips is absent, id still holds R.id.iv_pay_tips and the message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
