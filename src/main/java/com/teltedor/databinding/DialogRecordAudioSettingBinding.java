/*
 * Binds the dialog_record_audio_setting layout, exposing a LinearLayout root with the btnNo and
 * btnOk FoolTextView fields, the ivNo ImageView and the tvName and tvTitle TextViews. Its five
 * child lookups run in bind, which both inflate overloads call; bind either returns a binding with
 * every field filled or throws before any instance is created.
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
import com.teltedor.common.widget.text.FoolTextView;

/**
 * @noinspection ALL
 */
public final class DialogRecordAudioSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnNo;

  @NonNull
  public final FoolTextView btnOk;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private DialogRecordAudioSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnNo, @NonNull FoolTextView btnOk, @NonNull ImageView ivNo,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    // Assigned once from views bind has already checked, these final fields stay non-null for the
    // life of the binding.
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.ivNo = ivNo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordAudioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordAudioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_record_audio_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordAudioSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first records its id, so a break always carries the id of the view just missed;
    // with btn_no and btn_ok present and iv_no absent, id ends as R.id.iv_no.
    missingId: {
      id = R.id.btn_no;
      FoolTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      FoolTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast requires the root to be a
      // LinearLayout.
      return new DialogRecordAudioSettingBinding((LinearLayout) rootView, btnNo, btnOk, ivNo, tvName,
          tvTitle);
    }
    // getResourceName expands the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
