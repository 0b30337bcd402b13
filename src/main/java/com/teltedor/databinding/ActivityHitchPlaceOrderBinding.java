/*
 * Binds the views of the hitch place-order layout to typed final fields so callers can reach them
 * without separate lookups. The one-argument inflate passes to the three-argument inflate, which
 * inflates the layout and hands the root to bind. bind looks up every required child id in a fixed
 * order and calls the private constructor only after every lookup returns a view, so bind is the
 * only way to get an instance. The fields never change after construction. If a child is absent,
 * construction stops with a NullPointerException that names the first missing id.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ActivityHitchPlaceOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is typed as ConstraintLayout because bind
   * casts the view it receives, so a root of another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCar;

  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final FloatingActionButton btnLocation;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnNum;

  @NonNull
  public final LinearLayout btnPeople;

  @NonNull
  public final LinearLayout btnRemarks;

  @NonNull
  public final ImageView btnSafety;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutPlace;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final LinearLayout llView;

  /**
   * The binding only keeps this reference to the map view; nothing here forwards Activity
   * lifecycle calls to it, so the screen that owns the binding has to do that.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, and only after each lookup has returned non-null, so every field stays
   * non-null for the life of the object.
   */
  private ActivityHitchPlaceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCar, @NonNull LinearLayout btnEnd,
      @NonNull FloatingActionButton btnLocation, @NonNull TextView btnNext, @NonNull TextView btnNum,
      @NonNull LinearLayout btnPeople, @NonNull LinearLayout btnRemarks,
      @NonNull ImageView btnSafety, @NonNull LinearLayout btnStart, @NonNull ImageButton btnUp,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutPlace,
      @NonNull LinearLayout layoutTip, @NonNull LinearLayout layoutTip2,
      @NonNull LinearLayout llView, @NonNull TextureMapView mapView, @NonNull TextView tvCar,
      @NonNull TextView tvEnd, @NonNull TextView tvOperation, @NonNull TextView tvPrice,
      @NonNull TextView tvRemarks, @NonNull TextView tvStart, @NonNull TextView tvTime,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCar = btnCar;
    this.btnEnd = btnEnd;
    this.btnLocation = btnLocation;
    this.btnNext = btnNext;
    this.btnNum = btnNum;
    this.btnPeople = btnPeople;
    this.btnRemarks = btnRemarks;
    this.btnSafety = btnSafety;
    this.btnStart = btnStart;
    this.btnUp = btnUp;
    this.layoutAddress = layoutAddress;
    this.layoutPlace = layoutPlace;
    this.layoutTip = layoutTip;
    this.layoutTip2 = layoutTip2;
    this.llView = llView;
    this.mapView = mapView;
    this.tvCar = tvCar;
    this.tvEnd = tvEnd;
    this.tvOperation = tvOperation;
    this.tvPrice = tvPrice;
    this.tvRemarks = tvRemarks;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  /**
   * Returns the exact view that was passed to bind, not a copy and not one of its children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller has to add it to a view tree itself.
   */
  @NonNull
  public static ActivityHitchPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHitchPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the layout's own root rather
    // than the parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_hitch_place_order, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly; with a null parent this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView, so the ids must sit below the given view
   * and are not matched against rootView itself.
   */
  @NonNull
  public static ActivityHitchPlaceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in field order and only the first missing one is reported. For
      // example, if btn_car is found but btn_end is not, id holds R.id.btn_end at the break, and
      // the message names btn_end even when later views are also missing.
      id = R.id.btn_car;
      LinearLayout btnCar = ViewBindings.findChildViewById(rootView, id);
      if (btnCar == null) {
        break missingId;
      }

      id = R.id.btn_end;
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_location;
      FloatingActionButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_num;
      TextView btnNum = ViewBindings.findChildViewById(rootView, id);
      if (btnNum == null) {
        break missingId;
      }

      id = R.id.btn_people;
      LinearLayout btnPeople = ViewBindings.findChildViewById(rootView, id);
      if (btnPeople == null) {
        break missingId;
      }

      id = R.id.btn_remarks;
      LinearLayout btnRemarks = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarks == null) {
        break missingId;
      }

      id = R.id.btn_safety;
      ImageView btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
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
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_tip2;
      LinearLayout layoutTip2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip2 == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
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

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast assumes that the layout's root
      // element is a ConstraintLayout.
      return new ActivityHitchPlaceOrderBinding((ConstraintLayout) rootView, btnCar, btnEnd,
          btnLocation, btnNext, btnNum, btnPeople, btnRemarks, btnSafety, btnStart, btnUp,
          layoutAddress, layoutPlace, layoutTip, layoutTip2, llView, mapView, tvCar, tvEnd,
          tvOperation, tvPrice, tvRemarks, tvStart, tvTime, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
