/*
 * Wraps the view_order_state_express_create layout in an object that holds its ConstraintLayout
 * root and typed references to twelve required child views, among them a Chronometer and a
 * MaxHeightRecyclerView. Both inflate overloads end in the three-argument one, which inflates the
 * layout, attaches it if asked, and hands the root to bind. bind looks up each child by id in a
 * fixed order. It then builds the object through the private constructor, or throws an exception
 * naming the first id it could not find. Instances share no state, and no field changes after
 * construction.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;
import com.teltedor.widget.MaxHeightRecyclerView;

/**
 * Instances come only from bind, because the constructor is private. Every reference is final and
 * has passed bind's null check, so callers can use any view field without testing it for null.
 */
public final class ViewOrderStateExpressCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnCancel;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout layoutCarType;

  @NonNull
  public final ConstraintLayout layoutPlace;

  @NonNull
  public final MaxHeightRecyclerView rvCarType;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final Chronometer tvWaitTime;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Only stores references that bind has already found and checked. It checks nothing itself, so
   * the non-null promise of the fields rests on bind.
   */
  private ViewOrderStateExpressCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnCancel, @NonNull TextView btnNext,
      @NonNull ConstraintLayout layoutCarType, @NonNull ConstraintLayout layoutPlace,
      @NonNull MaxHeightRecyclerView rvCarType, @NonNull TextView tvCarType,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull Chronometer tvWaitTime, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.layoutCarType = layoutCarType;
    this.layoutPlace = layoutPlace;
    this.rvCarType = rvCarType;
    this.tvCarType = tvCarType;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvWaitTime = tvWaitTime;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStateExpressCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStateExpressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater can still use parent to build the root's
    // layout params, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_order_state_express_create, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderStateExpressCreateBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      FoolTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.rv_car_type;
      MaxHeightRecyclerView rvCarType = ViewBindings.findChildViewById(rootView, id);
      if (rvCarType == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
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

      id = R.id.tv_wait_time;
      Chronometer tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, after all twelve lookups have succeeded.
      return new ViewOrderStateExpressCreateBinding((ConstraintLayout) rootView, btnCancel, btnNext,
          layoutCarType, layoutPlace, rvCarType, tvCarType, tvTip, tvTip2, tvTip3, tvWaitTime,
          viewLine2, viewLine3);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, if
    // btn_cancel and btn_next are found but layout_car_type is not, id is R.id.layout_car_type.
    // getResourceName turns that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
