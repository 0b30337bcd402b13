/*
 * Binds the dialog_intercity_details layout, whose LinearLayout root holds a close image and four
 * order text views, into final fields. Both inflate overloads produce the tree and call bind. bind
 * also accepts a tree inflated elsewhere. bind resolves the five children by id in a fixed order
 * and throws a NullPointerException naming the first one missing, so a returned binding has no
 * null field.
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

public final class DialogIntercityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView orderEnd;

  @NonNull
  public final TextView orderRemark;

  @NonNull
  public final TextView orderStart;

  @NonNull
  public final TextView orderTime;

  private DialogIntercityDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView orderEnd, @NonNull TextView orderRemark, @NonNull TextView orderStart,
      @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.orderEnd = orderEnd;
    this.orderRemark = orderRemark;
    this.orderStart = orderStart;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntercityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntercityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. Attaching is left to addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_intercity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntercityDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Lookups go btn_close, order_end, order_remark, order_start, order_time. For example, if
      // order_end and order_time are both missing, the exception names order_end and order_time is
      // never checked.
      id = R.id.order_end;
      TextView orderEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderEnd == null) {
        break missingId;
      }

      id = R.id.order_remark;
      TextView orderRemark = ViewBindings.findChildViewById(rootView, id);
      if (orderRemark == null) {
        break missingId;
      }

      id = R.id.order_start;
      TextView orderStart = ViewBindings.findChildViewById(rootView, id);
      if (orderStart == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // Four of the arguments are TextViews. The order must match the constructor, orderEnd,
      // orderRemark, orderStart, orderTime, or the fields point at the wrong views without any
      // compile error.
      return new DialogIntercityDetailsBinding((LinearLayout) rootView, btnClose, orderEnd,
          orderRemark, orderStart, orderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
