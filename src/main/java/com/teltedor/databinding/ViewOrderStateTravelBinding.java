/*
 * Binds the views of the view_order_state_travel layout to typed fields for twelve children under
 * a ConstraintLayout root. inflate creates the tree and passes it to bind. bind checks each
 * required id in turn and throws, naming the first one that is absent. Only a complete set reaches
 * the private constructor, which stores the views in final fields; unlike the pay bindings, no
 * field refers to the root.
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
import com.teltedor.common.widget.text.DrawableTextView;

/**
 * The root and twelve children are fixed at construction and never reassigned.
 */
public final class ViewOrderStateTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed DrawableTextView here, so this layout's btn_cancel element must be that class for bind
   * to succeed.
   */
  @NonNull
  public final DrawableTextView btnCancel;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final DrawableTextView btnPolice;

  @NonNull
  public final DrawableTextView btnService;

  @NonNull
  public final TextView driverCar;

  @NonNull
  public final TextView driverLevel;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverPlate;

  @NonNull
  public final ImageView driverSex;

  /**
   * A nested ConstraintLayout found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout layoutDriver;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Private; bind calls it only once every lookup has returned a view.
   */
  private ViewOrderStateTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView btnCancel, @NonNull ImageView btnPhone,
      @NonNull DrawableTextView btnPolice, @NonNull DrawableTextView btnService,
      @NonNull TextView driverCar, @NonNull TextView driverLevel, @NonNull TextView driverName,
      @NonNull TextView driverPlate, @NonNull ImageView driverSex,
      @NonNull ConstraintLayout layoutDriver, @NonNull View line2, @NonNull View line3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPhone = btnPhone;
    this.btnPolice = btnPolice;
    this.btnService = btnService;
    this.driverCar = driverCar;
    this.driverLevel = driverLevel;
    this.driverName = driverName;
    this.driverPlate = driverPlate;
    this.driverSex = driverSex;
    this.layoutDriver = layoutDriver;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ViewOrderStateTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStateTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent;
    // parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.view_order_state_travel, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but that is checked only by the cast at construction,
   * after every child lookup has succeeded.
   */
  @NonNull
  public static ViewOrderStateTravelBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing child.
    missingId: {
      // The first absent child in this order is the one reported; with driver_plate and line2 both
      // absent, driver_plate is named.
      id = R.id.btn_cancel;
      DrawableTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.driver_car;
      TextView driverCar = ViewBindings.findChildViewById(rootView, id);
      if (driverCar == null) {
        break missingId;
      }

      id = R.id.driver_level;
      TextView driverLevel = ViewBindings.findChildViewById(rootView, id);
      if (driverLevel == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_plate;
      TextView driverPlate = ViewBindings.findChildViewById(rootView, id);
      if (driverPlate == null) {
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

      // Reached only with all twelve children found; a root of another class throws
      // ClassCastException at this cast.
      return new ViewOrderStateTravelBinding((ConstraintLayout) rootView, btnCancel, btnPhone,
          btnPolice, btnService, driverCar, driverLevel, driverName, driverPlate, driverSex,
          layoutDriver, line2, line3);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // id/line3.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are signalled with NullPointerException, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
