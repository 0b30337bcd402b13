/*
 * Binds the dialog_remark layout, giving typed access to its ConstraintLayout root and the
 * rvRemark RecyclerView inside it. Either inflate overload builds the tree and passes it to bind,
 * the single place where the child is resolved and checked.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

/**
 * @noinspection ALL
 */
public final class DialogRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRemark;

  private DialogRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRemark) {
    this.rootView = rootView;
    this.rvRemark = rvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows layout params from parent; attaching is
    // left to the addView call that follows.
    View root = inflater.inflate(R.layout.dialog_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // One lookup only: a missing rv_remark breaks out with id already holding R.id.rv_remark.
    missingId: {
      id = R.id.rv_remark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DialogRemarkBinding((ConstraintLayout) rootView, rvRemark);
    }
    // Maps the id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
