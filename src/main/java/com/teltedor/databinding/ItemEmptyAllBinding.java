/*
 * Wraps the RelativeLayout root of R.layout.item_empty_all and exposes no child views, so the
 * binding carries only its root. Each inflate overload inflates the layout and passes the result
 * to bind, which checks for null and casts.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltedor.R;

public final class ItemEmptyAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemEmptyAllBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the check below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_empty_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyAllBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ItemEmptyAllBinding((RelativeLayout) rootView);
  }
}
