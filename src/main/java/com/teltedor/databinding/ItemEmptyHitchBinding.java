/*
 * Holds the RelativeLayout root of R.layout.item_empty_hitch and the one TextView under it with id
 * tv_start. Each inflate overload inflates the layout and hands the view to bind. bind searches
 * the tree for tv_start and either builds the binding or throws naming the missing id, so tvStart
 * is never null in a built instance.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ItemEmptyHitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStart;

  private ItemEmptyHitchBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyHitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyHitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and parent must not be null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_empty_hitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyHitchBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the view that was not found.
    int id;
    // With only one required view, the block either returns a binding or exits with id equal to
    // R.id.tv_start.
    missingId: {
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemEmptyHitchBinding((RelativeLayout) rootView, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
