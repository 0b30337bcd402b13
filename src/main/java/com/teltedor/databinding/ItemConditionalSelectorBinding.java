/*
 * Binds the item_conditional_selector layout, whose root is a ShadowLayout holding an ImageView
 * under iv_check and a TextView under tv_name. inflate creates the layout and delegates to bind,
 * which returns the binding or throws naming the first missing id. itemRoot is the same
 * ShadowLayout that getRoot returns.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.shadow.ShadowLayout;

public final class ItemConditionalSelectorBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout itemRoot;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private ItemConditionalSelectorBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout itemRoot, @NonNull ImageView ivCheck, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionalSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionalSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. The addView call attaches, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conditional_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionalSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast is the first step, before any id is assigned. A root that is not a
      // ShadowLayout therefore fails with ClassCastException before either child is searched.
      // Every break comes after an id assignment, so id is set whenever the message is built.
      ShadowLayout itemRoot = (ShadowLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemConditionalSelectorBinding((ShadowLayout) rootView, itemRoot, ivCheck, tvName);
    }
    // Resolves the id of the failed lookup, R.id.iv_check or R.id.tv_name, to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
