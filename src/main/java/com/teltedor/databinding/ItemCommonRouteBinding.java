/*
 * Binds the item_common_route layout: a ConstraintLayout root and three TextViews under btn_issue,
 * tv_end and tv_start. inflate creates the layout and calls bind. bind finds the children in that
 * order and either builds the binding or throws naming the first missing id. clItem is the same
 * ConstraintLayout that getRoot returns.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ItemCommonRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnIssue;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private ItemCommonRouteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnIssue,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnIssue = btnIssue;
    this.clItem = clItem;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. The explicit addView attaches, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_common_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_issue;
      TextView btnIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnIssue == null) {
        break missingId;
      }

      // clItem comes from casting the root, not from a lookup, so no id is checked for it. The
      // cast runs only after btn_issue was found.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // Example: if tv_end is present and tv_start is absent, the break leaves id at R.id.tv_start
      // and the message names tv_start.
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ItemCommonRouteBinding((ConstraintLayout) rootView, btnIssue, clItem, tvEnd,
          tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
