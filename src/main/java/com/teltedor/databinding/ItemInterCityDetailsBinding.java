/*
 * Binds item_inter_city_details, a LinearLayout root holding a RecyclerView and a TextView. The
 * root is reachable two ways: getRoot returns the private field root, and the public field
 * rootView holds the same object, so code using either one touches the same view. bind casts the
 * root first, then finds rv_child_fence and tv_region_name in that order, throwing with the
 * resource name of the first one missing.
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

public final class ItemInterCityDetailsBinding implements ViewBinding {
  /**
   * Set from the same view as the public rootView field in bind, so the two fields always refer to
   * one view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChildFence;

  @NonNull
  public final TextView tvRegionName;

  private ItemInterCityDetailsBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildFence, @NonNull TextView tvRegionName) {
    this.root = root;
    this.rootView = rootView;
    this.rvChildFence = rvChildFence;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemInterCityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterCityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inter_city_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterCityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any ID is assigned, so a non-LinearLayout root throws
      // ClassCastException rather than reaching the missing-view message; the trailing underscore
      // keeps this local apart from the parameter rootView.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_child_fence;
      RecyclerView rvChildFence = ViewBindings.findChildViewById(rootView, id);
      if (rvChildFence == null) {
        break missingId;
      }

      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      // Argument order matters: the first LinearLayout becomes the private root behind getRoot and
      // the second the public rootView field, both the same object here.
      return new ItemInterCityDetailsBinding((LinearLayout) rootView, rootView_, rvChildFence,
          tvRegionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
