/*
 * Binds nine required children of a layout whose root is a ConstraintLayout, including a nested
 * ConstraintLayout and a plain View. Control runs from either inflate overload into bind, then
 * into the private constructor. bind fills each final field only after every lookup has succeeded.
 * Lookups run in field order and stop at the first miss, which becomes the exception message.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

/**
 * {@link ViewBinding} for {@link com.teltedor.R.layout.view_express_now}
 * {@link ViewBinding} 针对 {@link com.teltedor.R.layout.view_express_now}
 */
public final class ViewExpressNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, unlike btnStart and btnEnd, which are LinearLayouts, so click handling or text
   * updates must go through the TextView API.
   */
  @NonNull
  public final TextView btnCompany;

  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final LinearLayout btnStart;

  /**
   * A nested ConstraintLayout found inside the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutOtherAddress;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvStart;

  /**
   * Typed only as View, so callers can change visibility or layout but not any subclass behaviour.
   */
  @NonNull
  public final View viewLine2;

  private ViewExpressNowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCompany,
      @NonNull LinearLayout btnEnd, @NonNull TextView btnHome, @NonNull LinearLayout btnStart,
      @NonNull ConstraintLayout layoutOtherAddress, @NonNull TextView tvEnd,
      @NonNull TextView tvOperation, @NonNull TextView tvStart, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnCompany = btnCompany;
    this.btnEnd = btnEnd;
    this.btnHome = btnHome;
    this.btnStart = btnStart;
    this.layoutOtherAddress = layoutOtherAddress;
    this.tvEnd = tvEnd;
    this.tvOperation = tvOperation;
    this.tvStart = tvStart;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpressNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpressNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not parent, reaches bind. A requested
    // attachment is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_express_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpressNowBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged on a break, so it always identifies the failing
    // view.
    int id;
    missingId: {
      id = R.id.btn_company;
      // findChildViewById is generic, so the result is cast to the declared local type. A view
      // with this id but another class fails with ClassCastException here rather than reaching the
      // null check.
      TextView btnCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.btn_end;
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_home;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.layout_other_address;
      ConstraintLayout layoutOtherAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherAddress == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout. It runs only after all
      // nine children are found.
      return new ViewExpressNowBinding((ConstraintLayout) rootView, btnCompany, btnEnd, btnHome,
          btnStart, layoutOtherAddress, tvEnd, tvOperation, tvStart, viewLine2);
    }
    // getResourceName gives a package:type/entry string, so a missing btn_home is reported as
    // package:id/btn_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
