/*
 * Gives typed access to the seven required children of R.layout.fragment_login, with the root held
 * as a ConstraintLayout. The inflate overloads inflate the layout, optionally attach it, then
 * delegate to bind. bind checks each id in order and throws on the first one absent. The field
 * types come from these lookups, so btnCode is a TextView and tvProtocol a CheckBox.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final CheckBox tvProtocol;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Only bind calls this, after all seven lookups succeeded, so no field is ever null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCode,
      @NonNull ImageButton btnUp, @NonNull View divider, @NonNull EditText etPhone,
      @NonNull TextView tv2, @NonNull CheckBox tvProtocol, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnUp = btnUp;
    this.divider = divider;
    this.etPhone = etPhone;
    this.tv2 = tv2;
    this.tvProtocol = tvProtocol;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters; the caller adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root; attaching is done separately
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all seven views or throws; there is no partial result.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Setting id before each lookup lets the break leave behind exactly the id that failed.
      id = R.id.btn_code;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      CheckBox tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnCode, btnUp, divider, etPhone,
          tv2, tvProtocol, tvWelcome);
    }
    // The numeric id is turned back into its resource name so the error names the view, for
    // example one ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
