/*
 * Gives typed access to the seven child views of the fragment_password layout under a
 * ConstraintLayout root. Instances come from inflate, which inflates the layout and delegates to
 * bind, or from bind on an already inflated root. bind resolves each id in turn and stops at the
 * first one missing. The constructor stores the results, so every field is set once an instance
 * exists.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltedor.R;

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so bind accepts any TextView subclass with this id, a Button included.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final EditText etPassword;

  /**
   * Looked up separately from etPassword; the shown code does not check that one view contains the
   * other.
   */
  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvTitle;

  private FragmentPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull ImageButton btnUp, @NonNull EditText etPassword,
      @NonNull TextInputLayout layoutPassword, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvSendTo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnUp = btnUp;
    this.etPassword = etPassword;
    this.layoutPassword = layoutPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSendTo = tvSendTo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    // addView runs only after inflating. With attachToParent true and a null parent, it throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_up;
      // If btn_up is some other view type, this assignment throws a ClassCastException rather than
      // breaking out to the missing-id error.
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast and the constructor both run only after all seven lookups have succeeded.
      return new FragmentPasswordBinding((ConstraintLayout) rootView, btnLogin, btnUp, etPassword,
          layoutPassword, tvForgetPassword, tvSendTo, tvTitle);
    }
    // For example, a layout without tv_send_to reports package:id/tv_send_to. Only the first gap
    // is named, in the order the ids are checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
