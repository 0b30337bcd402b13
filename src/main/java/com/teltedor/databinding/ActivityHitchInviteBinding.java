/*
 * Binds the activity_hitch_invite layout, whose ConstraintLayout root holds twenty-five required
 * views, among them a TextureMapView, a FloatingActionButton and many TextViews. inflate creates
 * the tree from the layout resource and passes its root to bind. bind resolves each child by id in
 * a fixed order and builds a holder whose public final fields point at those views. A single
 * missing id aborts binding with an exception naming that id, so code reading the fields never has
 * to check them for null. The holder only keeps references and makes no calls on the views it
 * holds.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class ActivityHitchInviteBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return the concrete root without a cast at each
   * call site. Only bind's cast sets it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FloatingActionButton btnLocation;

  @NonNull
  public final ImageView btnSafety;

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
  public final LinearLayout llCancel;

  /**
   * Stored like every other child. This class makes no calls on the map view, so any setup the map
   * view needs happens outside the binding.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvEMileage;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSMileage;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWaitTime;

  @NonNull
  public final TextView tvWaitTime1;

  private ActivityHitchInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull FloatingActionButton btnLocation, @NonNull ImageView btnSafety,
      @NonNull ImageButton btnUp, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutPlace,
      @NonNull RelativeLayout layoutTip, @NonNull LinearLayout layoutTip2,
      @NonNull LinearLayout llCancel, @NonNull TextureMapView mapView, @NonNull TextView tvCar,
      @NonNull TextView tvEMileage, @NonNull TextView tvEnd, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvPercentage, @NonNull TextView tvPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvSMileage, @NonNull TextView tvStart,
      @NonNull TextView tvTime, @NonNull TextView tvWaitTime, @NonNull TextView tvWaitTime1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnLocation = btnLocation;
    this.btnSafety = btnSafety;
    this.btnUp = btnUp;
    this.ivImg = ivImg;
    this.layoutAddress = layoutAddress;
    this.layoutPlace = layoutPlace;
    this.layoutTip = layoutTip;
    this.layoutTip2 = layoutTip2;
    this.llCancel = llCancel;
    this.mapView = mapView;
    this.tvCar = tvCar;
    this.tvEMileage = tvEMileage;
    this.tvEnd = tvEnd;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSMileage = tvSMileage;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvWaitTime = tvWaitTime;
    this.tvWaitTime1 = tvWaitTime1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHitchInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: the root is created detached and without layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHitchInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own ConstraintLayout root. With true,
    // it would return the parent, and the cast in bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_hitch_invite, parent, false);
    // Attaching happens only after inflation and needs a non-null parent. A null parent with
    // attachToParent true throws NullPointerException at addView before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHitchInviteBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    // The twenty-five lookups run top to bottom, and each writes id first so that a break leaves
    // exactly the failing id behind. Once one view is missing, the later ids are never examined.
    missingId: {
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

      id = R.id.btn_location;
      // findChildViewById is generic, so the type comes from this declaration. If the view under
      // btn_location were not a FloatingActionButton, the implicit cast would throw
      // ClassCastException instead of taking the missing-id path; the same holds for every lookup
      // here.
      FloatingActionButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_safety;
      ImageView btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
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

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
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

      id = R.id.tv_eMileage;
      TextView tvEMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvEMileage == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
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

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sMileage;
      TextView tvSMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvSMileage == null) {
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

      id = R.id.tv_wait_time;
      TextView tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_time1;
      TextView tvWaitTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime1 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityHitchInviteBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnLocation, btnSafety, btnUp, ivImg, layoutAddress, layoutPlace, layoutTip, layoutTip2,
          llCancel, mapView, tvCar, tvEMileage, tvEnd, tvLevel, tvName, tvPercentage, tvPrice,
          tvRemark, tvSMileage, tvStart, tvTime, tvWaitTime, tvWaitTime1);
    }
    // id still holds the value written just before the failed lookup, for example R.id.map_view if
    // that was the first absent view. getResourceName turns it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
