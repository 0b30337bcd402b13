/*
 * Binds the item_chartered_foot_add layout, a LinearLayout root with a RelativeLayout under
 * btn_add and an ImageView under iv_photo. Both inflate overloads end in bind. bind finds the two
 * children by id and constructs the binding, or throws a NullPointerException naming the first id
 * that is missing.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ItemCharteredFootAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAdd;

  @NonNull
  public final ImageView ivPhoto;

  private ItemCharteredFootAddBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAdd, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharteredFootAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharteredFootAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. The addView call attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chartered_foot_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharteredFootAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      // The lookup result is cast to RelativeLayout on assignment, so a view of another type under
      // btn_add raises ClassCastException rather than the missing-id error.
      RelativeLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new ItemCharteredFootAddBinding((LinearLayout) rootView, btnAdd, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break; the message carries the full resource name of the id left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
