/*
 * Wraps R.layout.item_empty_loading, whose root is a Lottie LottieAnimationView, and exposes no
 * other views. Each inflate overload inflates the layout and passes the result to bind, which
 * checks for null and casts, so callers reach the animation view through getRoot().
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltedor.R;

public final class ItemEmptyLoadingBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  private ItemEmptyLoadingBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the check below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_empty_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyLoadingBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LottieAnimationView throws ClassCastException here.
    return new ItemEmptyLoadingBinding((LottieAnimationView) rootView);
  }
}
