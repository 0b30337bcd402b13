/*
 * Binds the dialog_unsubscribe layout: a LinearLayout root with the btnConfirm and btnDis
 * FoolTextView fields and the tvContent TextView. Callers use inflate to create the views or bind
 * to wrap existing ones; in both cases the three children are found by id before the private
 * constructor runs, so a missing view surfaces as an exception instead of a null field.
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
import com.teltedor.common.widget.text.FoolTextView;

/**
 * @noinspection ALL
 */
public final class DialogUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnConfirm;

  @NonNull
  public final FoolTextView btnDis;

  @NonNull
  public final TextView tvContent;

  private DialogUnsubscribeBinding(@NonNull LinearLayout rootView, @NonNull FoolTextView btnConfirm,
      @NonNull FoolTextView btnDis, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDis = btnDis;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only supplies layout params here; addView below attaches the root when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsubscribeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is btn_confirm, btn_dis, tv_content; if btn_dis is absent, id is R.id.btn_dis when the
    // break lands and tv_content is not looked up.
    missingId: {
      id = R.id.btn_confirm;
      FoolTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dis;
      FoolTextView btnDis = ViewBindings.findChildViewById(rootView, id);
      if (btnDis == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting to LinearLayout fails for any other root type.
      return new DialogUnsubscribeBinding((LinearLayout) rootView, btnConfirm, btnDis, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
