/*
 * Binds item_intercity_hot_route: a ConstraintLayout root with a TextView btnAppointment, a
 * TextView tvRoute and a plain View viewLine. The inflate overloads inflate the layout and hand
 * the result to bind. bind searches btn_appointment, tv_route and view_line in that order, stops
 * at the first absent one and reports its resource name in a NullPointerException.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ItemIntercityHotRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAppointment;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final View viewLine;

  private ItemIntercityHotRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAppointment, @NonNull TextView tvRoute, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAppointment = btnAppointment;
    this.tvRoute = tvRoute;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityHotRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityHotRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so this call always returns the new root; the optional
    // attach is done by addView below.
    View root = inflater.inflate(R.layout.item_intercity_hot_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityHotRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_appointment;
      TextView btnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointment == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as View, so a view of any class under view_line passes; only its absence fails.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemIntercityHotRouteBinding((ConstraintLayout) rootView, btnAppointment, tvRoute,
          viewLine);
    }
    // Because id was set before each search, the message names the view that failed; for example,
    // a missing view_line is reported after btn_appointment and tv_route were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
