/*
 * Wraps the item_cancel_reason layout, whose root is itself the single AppCompatCheckedTextView,
 * so getRoot and tvReason refer to the same object. inflate creates the view and passes it to
 * bind, which does no child lookups.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.teltedor.R;

public final class ItemCancelReasonBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView tvReason;

  private ItemCancelReasonBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView tvReason) {
    this.rootView = rootView;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReasonBinding bind(@NonNull View rootView) {
    // With no child ids to report as missing, this explicit check and the cast below are the only
    // ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatCheckedTextView.
    AppCompatCheckedTextView tvReason = (AppCompatCheckedTextView) rootView;

    return new ItemCancelReasonBinding((AppCompatCheckedTextView) rootView, tvReason);
  }
}
