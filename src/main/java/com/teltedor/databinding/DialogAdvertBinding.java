/*
 * Wraps the dialog_advert layout, a LinearLayout root holding a Banner, a DrawableIndicator and a
 * close ImageView, as typed fields. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an already-inflated root straight to bind. bind checks each child
 * in turn and either returns a binding with every field set or throws.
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public final class DialogAdvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  private DialogAdvertBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull DrawableIndicator indicator, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done below by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        // If banner and indicator were found but iv_close was not, id holds R.id.iv_close when a
        // break lands, so the message below names iv_close.
        break missingId;
      }

      id = R.id.indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new DialogAdvertBinding((LinearLayout) rootView, banner, indicator, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
