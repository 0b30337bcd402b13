/*
 * Binds the invoice-details layout: a LinearLayout root holding a btn TextView, eight et-prefixed
 * TextViews, a state container, an included toolbar and two tv views. inflate turns the layout
 * resource into a view tree and hands it to bind. bind resolves each id in the order the fields
 * are declared and stops at the first one that is missing. The et fields are declared as TextView,
 * so callers get only the TextView API through this binding, whatever subclass the layout uses.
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

/**
 * Every field is final and set once in the private constructor, so a returned instance has all
 * thirteen references non-null; a missing view stops construction instead of leaving a null field.
 */
public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final TextView etEmail;

  @NonNull
  public final TextView etHeader;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView etRecipient;

  @NonNull
  public final TextView etRemark;

  @NonNull
  public final TextView etTaxpayer;

  /**
   * Only the container itself is bound; any children inside it must be reached through it.
   */
  @NonNull
  public final LinearLayout layoutState;

  /**
   * The included toolbar, exposed as its own binding so its children are one field access away.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvState;

  /**
   * Argument order must match the call at the end of bind; many parameters share the TextView
   * type, so a swapped pair would still compile.
   */
  private ActivityInvoiceDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrder,
      @NonNull TextView etAddress, @NonNull TextView etContent, @NonNull TextView etEmail,
      @NonNull TextView etHeader, @NonNull TextView etPhone, @NonNull TextView etRecipient,
      @NonNull TextView etRemark, @NonNull TextView etTaxpayer, @NonNull LinearLayout layoutState,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextView tvInfo,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.etAddress = etAddress;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.etHeader = etHeader;
    this.etPhone = etPhone;
    this.etRecipient = etRecipient;
    this.etRemark = etRemark;
    this.etTaxpayer = etTaxpayer;
    this.layoutState = layoutState;
    this.layoutToolbar = layoutToolbar;
    this.tvInfo = tvInfo;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment, if asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches rootView's descendants
   * by id; the result type is inferred from the local variable, so a view of an incompatible class
   * under a listed id fails at that assignment.
   */
  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_order;
      TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_content;
      TextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_header;
      TextView etHeader = ViewBindings.findChildViewById(rootView, id);
      if (etHeader == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_recipient;
      TextView etRecipient = ViewBindings.findChildViewById(rootView, id);
      if (etRecipient == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextView etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_taxpayer;
      TextView etTaxpayer = ViewBindings.findChildViewById(rootView, id);
      if (etTaxpayer == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before tv_info and tv_state are checked, so anything this call throws
      // comes first.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another view type fails here with a
      // ClassCastException.
      return new ActivityInvoiceDetailsBinding((LinearLayout) rootView, btnOrder, etAddress,
          etContent, etEmail, etHeader, etPhone, etRecipient, etRemark, etTaxpayer, layoutState,
          binding_layoutToolbar, tvInfo, tvState);
    }
    // For example, if et_phone is absent, the lookups from et_recipient onward never run and the
    // message names "<package>:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
