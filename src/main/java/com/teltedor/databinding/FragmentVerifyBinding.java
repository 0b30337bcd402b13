/*
 * Binds the fragment_verify layout. inflate builds the view tree and hands its root to bind, which
 * looks up five required children by id and stores them, together with the ConstraintLayout root,
 * in an immutable holder. If any child is absent, bind throws a NullPointerException naming that
 * child's id.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.VerificationCodeInputView;

public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRequestCode;

  @NonNull
  public final TextView tvSendTo;

  /**
   * Typed as VerificationCodeInputView, so the view with id verify_code must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerificationCodeInputView verifyCode;

  private FragmentVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnUp,
      @NonNull TextView tv1, @NonNull TextView tvRequestCode, @NonNull TextView tvSendTo,
      @NonNull VerificationCodeInputView verifyCode) {
    this.rootView = rootView;
    this.btnUp = btnUp;
    this.tv1 = tv1;
    this.tvRequestCode = tvRequestCode;
    this.tvSendTo = tvSendTo;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation, so root is always this layout's own root;
    // asking for attachment requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order here decides which id the error names when several are missing: btn_up is checked
    // first and verify_code last.
    missingId: {
      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_request_code;
      TextView tvRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCode == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.verify_code;
      VerificationCodeInputView verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must receive the root of this layout, not an
      // inner child.
      return new FragmentVerifyBinding((ConstraintLayout) rootView, btnUp, tv1, tvRequestCode,
          tvSendTo, verifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
