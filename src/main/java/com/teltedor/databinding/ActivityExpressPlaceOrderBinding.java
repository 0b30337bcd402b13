/*
 * Binds the activity_express_place_order layout, a ConstraintLayout root holding a map view, a
 * car-type list, next and up controls, text fields and a divider view. inflate creates the tree
 * and calls bind. bind requires all eleven children, checks them one at a time and throws on the
 * first missing id. It returns a binding only when every field can be filled.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.teltedor.R;
import com.teltedor.widget.MaxHeightRecyclerView;

public final class ActivityExpressPlaceOrderBinding implements ViewBinding {
  /**
   * The ConstraintLayout returned by getRoot; it is the same object bind received, cast to its
   * layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ImageView ivGaode;

  @NonNull
  public final ConstraintLayout layoutCarType;

  @NonNull
  public final ConstraintLayout layoutPlace;

  /**
   * The AMap TextureMapView found in the layout. The binding holds only the reference, so setting
   * up the map is left to the caller.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final MaxHeightRecyclerView rvCarType;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Plain View with no narrower type, yet still required by bind like every other child.
   */
  @NonNull
  public final View viewLine2;

  private ActivityExpressPlaceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageButton btnUp, @NonNull ImageView ivGaode,
      @NonNull ConstraintLayout layoutCarType, @NonNull ConstraintLayout layoutPlace,
      @NonNull TextureMapView mapView, @NonNull MaxHeightRecyclerView rvCarType,
      @NonNull TextView tvPassenger, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnUp = btnUp;
    this.ivGaode = ivGaode;
    this.layoutCarType = layoutCarType;
    this.layoutPlace = layoutPlace;
    this.mapView = mapView;
    this.rvCarType = rvCarType;
    this.tvPassenger = tvPassenger;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching, when requested, happens in the
    // following step, and bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_express_place_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressPlaceOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so after a break it holds the first child id, in this order,
    // that could not be found.
    missingId: {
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

      id = R.id.iv_gaode;
      ImageView ivGaode = ViewBindings.findChildViewById(rootView, id);
      if (ivGaode == null) {
        break missingId;
      }

      id = R.id.layout_car_type;
      ConstraintLayout layoutCarType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarType == null) {
        break missingId;
      }

      id = R.id.layout_place;
      ConstraintLayout layoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlace == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_car_type;
      MaxHeightRecyclerView rvCarType = ViewBindings.findChildViewById(rootView, id);
      if (rvCarType == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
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

      id = R.id.view_line2;
      // Looked up as a generic View, so any view type with this id satisfies the check.
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // any binding is returned.
      return new ActivityExpressPlaceOrderBinding((ConstraintLayout) rootView, btnNext, btnUp,
          ivGaode, layoutCarType, layoutPlace, mapView, rvCarType, tvPassenger, tvTime, tvTip,
          viewLine2);
    }
    // The resource name of the missing id is put into the exception text so the failing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
