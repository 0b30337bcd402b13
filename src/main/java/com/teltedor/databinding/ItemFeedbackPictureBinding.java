/*
 * Wraps R.layout.item_feedback_picture, whose root is itself an ImageView. The binding exposes
 * that same view twice, through getRoot() and ivPic. Each inflate overload inflates the layout and
 * passes the result to bind, which checks for null and casts without searching for children.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltedor.R;

public final class ItemFeedbackPictureBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPic;

  private ItemFeedbackPictureBinding(@NonNull ImageView rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the check below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_feedback_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackPictureBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: ivPic is the root view itself, and this cast throws ClassCastException if
    // the root is not an ImageView.
    ImageView ivPic = (ImageView) rootView;

    // The root was already cast for ivPic, so this second cast cannot fail.
    return new ItemFeedbackPictureBinding((ImageView) rootView, ivPic);
  }
}
