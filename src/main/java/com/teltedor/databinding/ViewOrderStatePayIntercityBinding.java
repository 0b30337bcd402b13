/*
 * Binds the views of the view_order_state_pay_intercity layout to typed fields; its fields, lookup
 * order and failure handling match ViewOrderStatePayBinding, and only the inflated layout resource
 * differs. inflate builds the tree and hands it to bind, which walks fourteen required ids in
 * order. bind stops at the first missing id and throws with its resource name. The root also
 * serves as clItem, and on success the private constructor fixes every view in final fields.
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
import com.teltedor.common.widget.text.FoolTextView;

/**
 * Every view is held in a final field, so a binding keeps pointing at the same views for as long
 * as it lives.
 */
public final class ViewOrderStatePayIntercityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnComplaint and the fields after it are public; callers use them directly instead of calling
   * findViewById.
   */
  @NonNull
  public final DrawableTextView btnComplaint;

  /**
   * btn_pay must be a FoolTextView in this layout, otherwise bind fails with ClassCastException at
   * that lookup.
   */
  @NonNull
  public final FoolTextView btnPay;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final DrawableTextView btnPolice;

  @NonNull
  public final DrawableTextView btnService;

  /**
   * The same object as the root, exposed under a second name; it is not looked up among the
   * children.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ImageView driverSex;

  @NonNull
  public final ConstraintLayout layoutDriver;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPayState2;

  /**
   * Only bind constructs this class, after every required lookup has returned a view.
   */
  private ViewOrderStatePayIntercityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView btnComplaint, @NonNull FoolTextView btnPay,
      @NonNull ImageView btnPhone, @NonNull DrawableTextView btnPolice,
      @NonNull DrawableTextView btnService, @NonNull ConstraintLayout clItem,
      @NonNull TextView driverName, @NonNull ImageView driverSex,
      @NonNull ConstraintLayout layoutDriver, @NonNull LinearLayout layoutTip,
      @NonNull View line2, @NonNull View line3, @NonNull TextView orderPrice,
      @NonNull TextView tvPayState, @NonNull TextView tvPayState2) {
    this.rootView = rootView;
    this.btnComplaint = btnComplaint;
    this.btnPay = btnPay;
    this.btnPhone = btnPhone;
    this.btnPolice = btnPolice;
    this.btnService = btnService;
    this.clItem = clItem;
    this.driverName = driverName;
    this.driverSex = driverSex;
    this.layoutDriver = layoutDriver;
    this.layoutTip = layoutTip;
    this.line2 = line2;
    this.line3 = line3;
    this.orderPrice = orderPrice;
    this.tvPayState = tvPayState;
    this.tvPayState2 = tvPayState2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction; it equals clItem.
    return rootView;
  }

  @NonNull
  public static ViewOrderStatePayIntercityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStatePayIntercityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root, which bind needs; a
    // non-null parent supplies only layout params.
    View root = inflater.inflate(R.layout.view_order_state_pay_intercity, parent, false);
    // Attaching is a separate step, and it needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids and whose root is a ConstraintLayout.
   */
  @NonNull
  public static ViewOrderStatePayIntercityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the child that
    // returned null.
    missingId: {
      // If several children are missing, the earliest in this order wins; with driver_sex and
      // line3 both absent, driver_sex is reported.
      id = R.id.btn_complaint;
      DrawableTextView btnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      FoolTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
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

      // Read from the root instead of searched for; a root of another class throws
      // ClassCastException here, after the five button lookups succeed.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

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

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      // Last check; reaching the constructor means all fourteen lookups returned views.
      id = R.id.tv_pay_state2;
      TextView tvPayState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState2 == null) {
        break missingId;
      }

      // The root cast already succeeded for clItem, so it holds here as well.
      return new ViewOrderStatePayIntercityBinding((ConstraintLayout) rootView, btnComplaint,
          btnPay, btnPhone, btnPolice, btnService, clItem, driverName, driverSex, layoutDriver,
          layoutTip, line2, line3, orderPrice, tvPayState, tvPayState2);
    }
    // Resolves the numeric id to its package:type/entry name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with NullPointerException; the caller receives no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
