/*
 * Binds item_hot_route, a ConstraintLayout root with one required TextView, tvRoute. Both inflate
 * overloads inflate the layout and call bind. bind searches for tv_route under the root and throws
 * a NullPointerException carrying the resource name if it is absent.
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

public final class ItemHotRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRoute;

  private ItemHotRouteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach set to false, the inflater can give the root layout params from
    // that parent yet still returns the new root; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_hot_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      // The cast occurs only after tv_route was found, so a wrong root type surfaces as
      // ClassCastException and not as the missing-view message.
      return new ItemHotRouteBinding((ConstraintLayout) rootView, tvRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
