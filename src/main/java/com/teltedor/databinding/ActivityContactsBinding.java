/*
 * Binds the activity_contacts layout, whose root is a ConstraintLayout, to fields for a submit
 * TextView, name and phone fields, a tip container and a toolbar binding. inflate creates the tree
 * and delegates to bind. bind resolves the five children in order and throws on the first that is
 * absent.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivityContactsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  private ActivityContactsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull LinearLayout layoutTip,
      @NonNull BaseToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etPhone = etPhone;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView
    // below, so there is only one path for both cases.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id always holds the id of the child most recently looked up, which is the one reported if
    // the block is left by break.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup here. Its children are resolved inside
      // BaseToolbarBinding.bind, not by this method.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      // The layout root must be a ConstraintLayout; another root type fails this cast with
      // ClassCastException.
      return new ActivityContactsBinding((ConstraintLayout) rootView, btnSubmit, etName, etPhone,
          layoutTip, binding_layoutToolbar);
    }
    // Turns the numeric id into its resource name so the failure message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
