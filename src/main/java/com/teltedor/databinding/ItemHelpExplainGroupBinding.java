/*
 * Wraps the inflated item_help_explain_group layout, a LinearLayout root holding an ImageView and
 * a TextView, and exposes those two views as fields. Both inflate overloads end in bind, and bind
 * can also be called on a view tree that already exists. bind looks each child up by ID and fails
 * at once when one is absent, so an instance only exists when both views were found.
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

public final class ItemHelpExplainGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvHelpExplainGroup;

  private ItemHelpExplainGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvHelpExplainGroup) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvHelpExplainGroup = tvHelpExplainGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpExplainGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpExplainGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than the parent while
    // still giving the root layout params from parent; attaching is done on the next line instead,
    // and with attachToParent true a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_help_explain_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpExplainGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_help_explain_group;
      TextView tvHelpExplainGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpExplainGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new ItemHelpExplainGroupBinding((LinearLayout) rootView, ivMore, tvHelpExplainGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
