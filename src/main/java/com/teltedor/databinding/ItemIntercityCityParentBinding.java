/*
 * Binds item_intercity_city_parent, a LinearLayout root with a RecyclerView and a TextView below
 * it. Both inflate overloads produce the tree and call bind. bind finds rv_child_fence and then
 * tv_city_name, and throws a NullPointerException naming the first absent ID. Only the two lookups
 * and the root cast can fail; the binding itself stores references and does no further work.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ItemIntercityCityParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChildFence;

  @NonNull
  public final TextView tvCityName;

  private ItemIntercityCityParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildFence, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.rvChildFence = rvChildFence;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityCityParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityCityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root pick up layout params for that
    // parent but keeps the inflated root as the return value; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_intercity_city_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityCityParentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_child_fence;
      RecyclerView rvChildFence = ViewBindings.findChildViewById(rootView, id);
      if (rvChildFence == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // The root cast runs last, after both lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ItemIntercityCityParentBinding((LinearLayout) rootView, rvChildFence, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
