/*
 * Binds the item_chartered_add_photo layout, a LinearLayout root holding two ImageViews found
 * under btn_remove and iv_photo. inflate creates the layout and delegates to bind. bind resolves
 * both children and builds the binding, or throws naming the child it could not find.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ItemCharteredAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView ivPhoto;

  private ItemCharteredAddPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnRemove, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharteredAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharteredAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater uses the parent only for layout
    // parameters. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chartered_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharteredAddPhotoBinding bind(@NonNull View rootView) {
    // btn_remove is looked up before iv_photo, so if both are missing the message names
    // btn_remove.
    int id;
    missingId: {
      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when it is not a LinearLayout.
      return new ItemCharteredAddPhotoBinding((LinearLayout) rootView, btnRemove, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
