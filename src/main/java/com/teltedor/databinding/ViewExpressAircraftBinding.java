/*
 * Holds typed references to the views of the view_express_aircraft layout: a ConstraintLayout
 * root, two LinearLayout buttons and five TextViews. Callers get an instance from inflate, which
 * inflates the layout and hands the root to bind, or from bind directly on a view that is already
 * inflated. bind looks up each child by id and passes them all to the private constructor, so the
 * public fields are non-null whenever an instance exists. getRoot returns the root for
 * setContentView or for adding to a parent.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ViewExpressAircraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOn;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  private ViewExpressAircraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnEnd, @NonNull LinearLayout btnStart, @NonNull TextView tvOff,
      @NonNull TextView tvOn, @NonNull TextView tvOperation, @NonNull TextView tvStart,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.tvOperation = tvOperation;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpressAircraftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from XML are not turned into
    // LayoutParams, so the caller must size the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpressAircraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, because inflating with attach
    // true would return the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.view_express_aircraft, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpressAircraftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the missing view, e.g. if
    // btn_start is absent, id is R.id.btn_start and the exception names it.
    missingId: {
      id = R.id.btn_end;
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be this layout's ConstraintLayout root; binding any other view type throws
      // ClassCastException here.
      return new ViewExpressAircraftBinding((ConstraintLayout) rootView, btnEnd, btnStart, tvOff,
          tvOn, tvOperation, tvStart, tvTime);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
