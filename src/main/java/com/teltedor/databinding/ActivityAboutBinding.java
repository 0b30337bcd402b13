/*
 * Wraps the views of the activity_about layout so callers reach them as typed fields instead of
 * repeated id lookups. Callers get an instance from inflate, which inflates the layout and hands
 * its root to bind, or they call bind directly on a root that is already inflated. bind looks up
 * every required id and nests the included toolbar in its own binding. It then either builds the
 * object or throws, naming the first id it could not find.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUrl;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWx;

  /**
   * Private so that bind is the only way to build one, which keeps every field non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUrl,
      @NonNull ImageView ivLogo, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull TextView tvVersion, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnUrl = btnUrl;
    this.ivLogo = ivLogo;
    this.layoutToolbar = layoutToolbar;
    this.tvVersion = tvVersion;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Adding the view by hand keeps root as the layout's own root, since
    // inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_url;
      TextView btnUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnUrl == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, btnUrl, ivLogo,
          binding_layoutToolbar, tvVersion, tvWx);
    }
    // Example: if btn_url is found but iv_logo is not, id still holds R.id.iv_logo here, so the
    // message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
