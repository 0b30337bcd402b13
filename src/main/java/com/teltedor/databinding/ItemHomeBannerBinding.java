/*
 * Binds item_home_banner, whose only bound view is its LinearLayout root, exposed both through
 * getRoot and as clItem. No child lookups occur, so bind cannot fail on a missing ID; it only
 * rejects null and casts.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltedor.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clItem;

  private ItemHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clItem) {
    this.rootView = rootView;
    this.clItem = clItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // The check still runs despite @NonNull, since that annotation is not enforced at runtime; a
    // null root gets a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clItem and rootView end up as the same object; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout clItem = (LinearLayout) rootView;

    return new ItemHomeBannerBinding((LinearLayout) rootView, clItem);
  }
}
