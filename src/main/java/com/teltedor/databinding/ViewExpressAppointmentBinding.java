/*
 * Gives callers typed, non-null handles to six child views of an inflated layout whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every required child by id and only then calls the private constructor, so any instance has all
 * fields set. A missing child stops binding with an exception naming the id it could not find.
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

/**
 * {@link ViewBinding} for {@link com.teltedor.R.layout.view_express_appointment}
 * {@link ViewBinding} 针对 {@link com.teltedor.R.layout.view_express_appointment}
 */
public final class ViewExpressAppointmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so callers add or show the whole tree through that
   * one accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  private ViewExpressAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnEnd, @NonNull LinearLayout btnStart, @NonNull TextView tvEnd,
      @NonNull TextView tvOperation, @NonNull TextView tvStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.tvEnd = tvEnd;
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
  public static ViewExpressAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpressAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply the root's layout params
    // while still returning the layout's own root, which bind needs. With true, inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.view_express_appointment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpressAppointmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view in
    // lookup order.
    int id;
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

      return new ViewExpressAppointmentBinding((ConstraintLayout) rootView, btnEnd, btnStart,
          tvEnd, tvOperation, tvStart, tvTime);
    }
    // Example: if btn_end is found but btn_start is not, id still holds R.id.btn_start, and
    // getResourceName turns it into a name of the form package:id/btn_start for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
