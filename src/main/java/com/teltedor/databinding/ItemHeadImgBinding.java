/*
 * Holds the LinearLayout root of R.layout.item_head_img, the ImageView under it with id iv_head,
 * and the root again under the name llItem. Each inflate overload inflates the layout and hands
 * the view to bind. bind looks up only iv_head and throws naming the id if it is missing.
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

public final class ItemHeadImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * bind fills this with the root view itself, so llItem and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llItem;

  private ItemHeadImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and parent must not be null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_head_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadImgBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the view that was not found.
    int id;
    // iv_head is the only id searched, so a failure always leaves id as R.id.iv_head.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // No lookup is done for this field; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      // The root was already cast for llItem, so this cast cannot fail.
      return new ItemHeadImgBinding((LinearLayout) rootView, ivHead, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
