/*
 * Binds the activity_hitch_pay layout to a holder of seventeen typed view references under a
 * ConstraintLayout root, including a TextureMapView and several image and text views. Control runs
 * from inflate to bind to the private constructor. Inflation yields the root, and bind finds each
 * child by id and either reports the first absent one or passes all of them to the constructor,
 * which only copies them into final fields. Many ids here, such as btn_cancel, iv_img, layout_tip
 * and map_view, are also looked up by the invite binding. That causes no clash, because each bind
 * searches only the tree it is given.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class ActivityHitchPayBinding implements ViewBinding {
  /**
   * Returned by getRoot. The binding keeps the root and its children as plain references and never
   * detaches or releases them.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnCancel;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutPlace;

  @NonNull
  public final RelativeLayout layoutTip;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDriverTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  private ActivityHitchPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnCancel, @NonNull TextView btnNext, @NonNull ImageButton btnUp,
      @NonNull ImageView ivImg, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout layoutPlace, @NonNull RelativeLayout layoutTip,
      @NonNull LinearLayout layoutTip2, @NonNull TextureMapView mapView, @NonNull TextView tvCar,
      @NonNull TextView tvDriverTime, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvPeople, @NonNull TextView tvPrice, @NonNull TextView tvTip,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnUp = btnUp;
    this.ivImg = ivImg;
    this.layoutAddress = layoutAddress;
    this.layoutPlace = layoutPlace;
    this.layoutTip = layoutTip;
    this.layoutTip2 = layoutTip2;
    this.mapView = mapView;
    this.tvCar = tvCar;
    this.tvDriverTime = tvDriverTime;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHitchPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHitchPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used by the inflater only to build the root's layout params; the root
    // comes back unattached.
    View root = inflater.inflate(R.layout.activity_hitch_pay, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHitchPayBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    // Lookups follow the constructor's parameter order. A missing tv_tip2 is found only after the
    // sixteen lookups before it succeed, and when several views are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.btn_cancel;
      FoolTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // btn_next is bound as a plain TextView. A view of an unrelated class under that id would
      // cause ClassCastException at this assignment, not the missing-view exception.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_place;
      ConstraintLayout layoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlace == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      RelativeLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_tip2;
      LinearLayout layoutTip2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip2 == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_driver_time;
      TextView tvDriverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTime == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // The root cast holds only if the layout's top element is a ConstraintLayout. Otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new ActivityHitchPayBinding((ConstraintLayout) rootView, btnCancel, btnNext, btnUp,
          ivImg, layoutAddress, layoutPlace, layoutTip, layoutTip2, mapView, tvCar, tvDriverTime,
          tvLevel, tvName, tvPeople, tvPrice, tvTip, tvTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a view this binding requires. Its message
    // carries the resource name from the line above, for example one ending in id/tv_people.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
