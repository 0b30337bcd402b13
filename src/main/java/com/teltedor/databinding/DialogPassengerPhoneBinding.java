/*
 * Binds the dialog_passenger_phone layout, exposing its ConstraintLayout root and six children:
 * the btnConfirm Button, the btnContact TextView, the etPhone EditText, the layoutPhone
 * LinearLayout and the tvTip1 and tvTip2 TextViews. The inflate overloads create the tree and
 * delegate to bind, which must find each child before the private constructor is reached; any gap
 * ends in a NullPointerException naming the absent id.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

/**
 * @noinspection ALL
 */
public final class DialogPassengerPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnContact;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null, so
   * the public final fields can be read without null checks.
   */
  private DialogPassengerPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView btnContact, @NonNull EditText etPhone,
      @NonNull LinearLayout layoutPhone, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnContact = btnContact;
    this.etPhone = etPhone;
    this.layoutPhone = layoutPhone;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPassengerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassengerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_passenger_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassengerPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Six ids are tried in a fixed order, btn_confirm through tv_tip2; if, say, et_phone is
    // absent, the block exits with id set to R.id.et_phone and the later three lookups never run.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      TextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a root of that type; any other root
      // throws ClassCastException here.
      return new DialogPassengerPhoneBinding((ConstraintLayout) rootView, btnConfirm, btnContact,
          etPhone, layoutPhone, tvTip1, tvTip2);
    }
    // Resources.getResourceName yields the id's package:type/entry name for the message, and
    // itself throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
