/*
 * Binds the invoice-info form layout: a submit Button inside the view tree, one TextView and six
 * EditText inputs, a RelativeLayout, an included toolbar and an accumulate TextView. inflate turns
 * the layout resource into views and calls bind. bind looks up each id in declaration order and
 * throws on the first absent one, so a returned binding always has every reference filled. Callers
 * read and write the inputs directly through these public final fields.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

/**
 * Immutable holder: each field is assigned once in the private constructor, and instances come
 * only from bind or inflate.
 */
public final class ActivityInvoiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Unlike the other et fields, this one is declared as a plain TextView, so EditText-specific
   * methods are not available through it.
   */
  @NonNull
  public final TextView etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etHeader;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRecipient;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTaxpayer;

  /**
   * Bound as a container only; children inside it are not exposed individually.
   */
  @NonNull
  public final RelativeLayout layoutSubmit;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvAccumulate;

  /**
   * Parameter order mirrors the call at the end of bind; six of them share the EditText type, so a
   * swap would compile unnoticed.
   */
  private ActivityInvoiceInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView etContent, @NonNull EditText etEmail, @NonNull EditText etHeader,
      @NonNull EditText etPhone, @NonNull EditText etRecipient, @NonNull EditText etRemark,
      @NonNull EditText etTaxpayer, @NonNull RelativeLayout layoutSubmit,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextView tvAccumulate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.etHeader = etHeader;
    this.etPhone = etPhone;
    this.etRecipient = etRecipient;
    this.etRemark = etRemark;
    this.etTaxpayer = etTaxpayer;
    this.layoutSubmit = layoutSubmit;
    this.layoutToolbar = layoutToolbar;
    this.tvAccumulate = tvAccumulate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the false flag keeps the inflater from attaching.
    View root = inflater.inflate(R.layout.activity_invoice_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById on rootView's descendants; the inferred local type
   * means a view of an incompatible class under one of these ids fails at its assignment.
   */
  @NonNull
  public static ActivityInvoiceInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      TextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_header;
      EditText etHeader = ViewBindings.findChildViewById(rootView, id);
      if (etHeader == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_recipient;
      EditText etRecipient = ViewBindings.findChildViewById(rootView, id);
      if (etRecipient == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_taxpayer;
      EditText etTaxpayer = ViewBindings.findChildViewById(rootView, id);
      if (etTaxpayer == null) {
        break missingId;
      }

      id = R.id.layout_submit;
      RelativeLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before tv_accumulate is checked, so anything this call throws
      // surfaces first.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_accumulate;
      TextView tvAccumulate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulate == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException here.
      return new ActivityInvoiceInfoBinding((LinearLayout) rootView, btnSubmit, etContent, etEmail,
          etHeader, etPhone, etRecipient, etRemark, etTaxpayer, layoutSubmit,
          binding_layoutToolbar, tvAccumulate);
    }
    // For example, if et_header is missing, the ids after it are never looked up and the message
    // names "<package>:id/et_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
