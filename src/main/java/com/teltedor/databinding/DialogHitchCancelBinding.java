/*
 * Binds the dialog_hitch_cancel layout: a ConstraintLayout root with a confirm TextView, a
 * FoolTextView named btnDis, a TagFlowLayout named rvExplain, and tip and title TextViews. inflate
 * builds the tree and passes the root to bind. bind checks the five ids in order and either
 * constructs a fully filled binding or throws a NullPointerException naming the first absent id.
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
import com.teltedor.common.widget.text.FoolTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogHitchCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FoolTextView btnDis;

  /**
   * The layout view with rv_explain must be a TagFlowLayout; the lookup result is assigned to that
   * type.
   */
  @NonNull
  public final TagFlowLayout rvExplain;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogHitchCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull FoolTextView btnDis,
      @NonNull TagFlowLayout rvExplain, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDis = btnDis;
    this.rvExplain = rvExplain;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHitchCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHitchCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does it only on request
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_hitch_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHitchCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The order is btn_confirm, btn_dis, rv_explain, tv_tip, tv_title; for example, a layout
    // lacking both rv_explain and tv_title reports rv_explain.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dis;
      FoolTextView btnDis = ViewBindings.findChildViewById(rootView, id);
      if (btnDis == null) {
        break missingId;
      }

      id = R.id.rv_explain;
      TagFlowLayout rvExplain = ViewBindings.findChildViewById(rootView, id);
      if (rvExplain == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only when all five views were
      // found.
      return new DialogHitchCancelBinding((ConstraintLayout) rootView, btnConfirm, btnDis,
          rvExplain, tvTip, tvTitle);
    }
    // Runs only after a break; it converts the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
