/*
 * Holds the LinearLayout root of R.layout.item_help_explain_child and the one TextView under it
 * with id tv_help_explain_child. Each inflate overload inflates the layout and hands the view to
 * bind. bind searches the tree for that TextView and either builds the binding or throws naming
 * the missing id, so the field is never null in a built instance.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ItemHelpExplainChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHelpExplainChild;

  private ItemHelpExplainChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHelpExplainChild) {
    this.rootView = rootView;
    this.tvHelpExplainChild = tvHelpExplainChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpExplainChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpExplainChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and parent must not be null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_help_explain_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpExplainChildBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the view that was not found.
    int id;
    // With only one required view, the block either returns a binding or exits with id equal to
    // R.id.tv_help_explain_child.
    missingId: {
      id = R.id.tv_help_explain_child;
      TextView tvHelpExplainChild = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpExplainChild == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemHelpExplainChildBinding((LinearLayout) rootView, tvHelpExplainChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
