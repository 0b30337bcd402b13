/*
 * Binds the dialog_withdrawal_phone_code layout, exposing a LinearLayout root with the btnOk and
 * tvGetcode FoolTextView fields, the etCode EditText, the ivNo ImageView and the tvTitle TextView.
 * inflate creates the view tree and hands it to bind, which looks up the five children in a fixed
 * order and only then builds the binding, so callers never see a partly filled instance.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
public final class DialogWithdrawalPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnOk;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final FoolTextView tvGetcode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, after each argument has passed its null check.
   */
  private DialogWithdrawalPhoneCodeBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnOk, @NonNull EditText etCode, @NonNull ImageView ivNo,
      @NonNull FoolTextView tvGetcode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etCode = etCode;
    this.ivNo = ivNo;
    this.tvGetcode = tvGetcode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, is a separate addView call, so
    // a null parent must not be combined with attachToParent true.
    View root = inflater.inflate(R.layout.dialog_withdrawal_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalPhoneCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go btn_ok, et_code, iv_no, tv_getcode, tv_title; a layout missing tv_getcode breaks
    // out with id equal to R.id.tv_getcode and never searches for tv_title.
    missingId: {
      id = R.id.btn_ok;
      FoolTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      FoolTextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWithdrawalPhoneCodeBinding((LinearLayout) rootView, btnOk, etCode, ivNo,
          tvGetcode, tvTitle);
    }
    // The missing id is turned into its package:type/entry resource name so the
    // NullPointerException names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
