/*
 * Binds the dialog_hitch_remark layout, a LinearLayout root with a confirm text view and a
 * TagFlowLayout, into final fields. Either inflate overload creates the tree and passes it to
 * bind. bind requires both children by id and throws naming the first one it cannot find, so any
 * instance holds both views.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogHitchRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TagFlowLayout rvRemark;

  private DialogHitchRemarkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TagFlowLayout rvRemark) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvRemark = rvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHitchRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHitchRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment is a separate addView, done when
    // attachToParent is true and then requiring a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hitch_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHitchRemarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // rv_remark is only searched once btn_confirm has been found. If both are absent,
      // btn_confirm is the id reported.
      id = R.id.rv_remark;
      TagFlowLayout rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is another type.
      return new DialogHitchRemarkBinding((LinearLayout) rootView, btnConfirm, rvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
