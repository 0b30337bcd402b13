/*
 * Binds the views of the view_order_state_hitch_travel layout to typed fields, so callers reach
 * eighteen children without their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. When all are found, the private constructor stores the root and
 * children in final fields, so an instance is only ever fully populated; when one is absent, bind
 * throws with that child's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.DrawableTextView;
import com.teltedor.common.widget.text.FoolTextView;

/**
 * Holds the root plus eighteen children in final fields, so the same view objects are returned for
 * the life of the instance.
 */
public final class ViewOrderStateHitchTravelBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn110 and every field after it are public and final, so callers read them directly; each is a
   * child found under the root by id in bind.
   */
  @NonNull
  public final DrawableTextView btn110;

  /**
   * Typed FoolTextView, so the btn_cancel element must be that class or a subclass; any other
   * class fails with ClassCastException at the lookup's assignment rather than with the
   * missing-view error.
   */
  @NonNull
  public final FoolTextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final DrawableTextView btnService;

  @NonNull
  public final DrawableTextView btnWechat;

  @NonNull
  public final TextView driverPlate;

  @NonNull
  public final ImageView ivImg;

  /**
   * A nested ConstraintLayout found under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutDriver;

  @NonNull
  public final RelativeLayout layoutTip;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private ViewOrderStateHitchTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView btn110, @NonNull FoolTextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ImageView btnPhone,
      @NonNull DrawableTextView btnService, @NonNull DrawableTextView btnWechat,
      @NonNull TextView driverPlate, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout layoutDriver, @NonNull RelativeLayout layoutTip,
      @NonNull LinearLayout layoutTip2, @NonNull View line2, @NonNull View line3,
      @NonNull TextView tvCar, @NonNull TextView tvInfo, @NonNull TextView tvLevel,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btn110 = btn110;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnPhone = btnPhone;
    this.btnService = btnService;
    this.btnWechat = btnWechat;
    this.driverPlate = driverPlate;
    this.ivImg = ivImg;
    this.layoutDriver = layoutDriver;
    this.layoutTip = layoutTip;
    this.layoutTip2 = layoutTip2;
    this.line2 = line2;
    this.line3 = line3;
    this.tvCar = tvCar;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  /**
   * Returns the same root that bind received and cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is attached nowhere; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewOrderStateHitchTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStateHitchTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater use parent only to build layout
    // params, and makes it return the layout's own root rather than parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.view_order_state_hitch_travel, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are the same whether or not the view was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids; the root must also be a ConstraintLayout,
   * since the constructor call casts it once all lookups succeed.
   */
  @NonNull
  public static ViewOrderStateHitchTravelBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // id always holds the id of the latest lookup, so on break it names the child that was not
    // found; it is declared outside the block so it stays readable after the break.
    missingId: {
      // Lookups run in this order, so when several children are absent only the first is reported;
      // a layout lacking both tv_info and tv_name reports tv_info.
      id = R.id.btn_110;
      DrawableTextView btn110 = ViewBindings.findChildViewById(rootView, id);
      if (btn110 == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      FoolTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_service;
      DrawableTextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      DrawableTextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.driver_plate;
      TextView driverPlate = ViewBindings.findChildViewById(rootView, id);
      if (driverPlate == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_driver;
      ConstraintLayout layoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriver == null) {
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

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewOrderStateHitchTravelBinding((ConstraintLayout) rootView, btn110, btnCancel,
          btnConfirm, btnPhone, btnService, btnWechat, driverPlate, ivImg, layoutDriver, layoutTip,
          layoutTip2, line2, line3, tvCar, tvInfo, tvLevel, tvMoney, tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id, such as one ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
