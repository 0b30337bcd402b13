/*
 * Wraps the dialog_hitch_number_of_people layout, a LinearLayout root with two image views, a text
 * button and a number text, as typed final fields. The inflate overloads build the tree and
 * delegate to bind. bind can also be called on an existing tree. bind fetches each child by id in
 * order and throws a NullPointerException naming the first absent id, so a returned binding never
 * has a null field.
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

public final class DialogHitchNumberOfPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final TextView tvNum;

  private DialogHitchNumberOfPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAdd, @NonNull TextView btnPay, @NonNull ImageView btnReduce,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnPay = btnPay;
    this.btnReduce = btnReduce;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHitchNumberOfPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHitchNumberOfPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and attached afterwards only on request, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_hitch_number_of_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHitchNumberOfPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is btn_add, btn_pay, btn_reduce, tv_num. For example, with btn_pay and tv_num
      // both absent, only btn_pay is named.
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      ImageView btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for a tree with
      // another root type.
      return new DialogHitchNumberOfPeopleBinding((LinearLayout) rootView, btnAdd, btnPay,
          btnReduce, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
