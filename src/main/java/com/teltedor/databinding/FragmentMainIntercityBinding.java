/*
 * Gives typed access to the views of the fragment_main_intercity layout. The inflate methods
 * inflate that layout and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each required child by id and passes all of them to the private
 * constructor. So a finished instance has every field set, and getRoot returns the view bind was
 * given.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class FragmentMainIntercityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final LinearLayout btnOtherRoute;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final LinearLayout layoutAircraft;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching the root's
   * children.
   */
  @NonNull
  public final ConstraintLayout layoutPlace;

  @NonNull
  public final RelativeLayout layoutTip;

  @NonNull
  public final RecyclerView rvHotRoute;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoodsContact;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOn;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvStart;

  private FragmentMainIntercityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnEnd, @NonNull LinearLayout btnOtherRoute,
      @NonNull LinearLayout btnStart, @NonNull LinearLayout layoutAircraft,
      @NonNull ConstraintLayout layoutPlace, @NonNull RelativeLayout layoutTip,
      @NonNull RecyclerView rvHotRoute, @NonNull TextView tvEnd,
      @NonNull TextView tvGoodsContact, @NonNull TextView tvOff, @NonNull TextView tvOn,
      @NonNull TextView tvOperation, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnOtherRoute = btnOtherRoute;
    this.btnStart = btnStart;
    this.layoutAircraft = layoutAircraft;
    this.layoutPlace = layoutPlace;
    this.layoutTip = layoutTip;
    this.rvHotRoute = rvHotRoute;
    this.tvEnd = tvEnd;
    this.tvGoodsContact = tvGoodsContact;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.tvOperation = tvOperation;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainIntercityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainIntercityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not parent; parent
    // only supplies layout params here. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_intercity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainIntercityBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so after a break, id names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_end;
      // findChildViewById returns null when no view under the root has the id. Its result is cast
      // to the declared type, so a view of another class with this id throws a ClassCastException
      // instead of breaking out.
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_other_route;
      LinearLayout btnOtherRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherRoute == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.layout_aircraft;
      LinearLayout layoutAircraft = ViewBindings.findChildViewById(rootView, id);
      if (layoutAircraft == null) {
        break missingId;
      }

      // No search happens here, so nothing can be missing. The cast throws a ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout layoutPlace = (ConstraintLayout) rootView;

      id = R.id.layout_tip;
      RelativeLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.rv_hot_route;
      RecyclerView rvHotRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvHotRoute == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_goods_contact;
      TextView tvGoodsContact = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContact == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_on;
      TextView tvOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOn == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new FragmentMainIntercityBinding((ConstraintLayout) rootView, btnEnd, btnOtherRoute,
          btnStart, layoutAircraft, layoutPlace, layoutTip, rvHotRoute, tvEnd, tvGoodsContact, tvOff,
          tvOn, tvOperation, tvStart);
    }
    // Example: if no tv_off view exists, id is R.id.tv_off at the break, and the message ends with
    // a name of the form package:id/tv_off. Only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
