/*
 * Typed access to the activity_withdraw layout: a root LinearLayout, a clickable LinearLayout row,
 * several TextViews, an EditText and a nested toolbar binding. inflate hands the new view tree to
 * bind. bind finds seven children by id in declaration order and throws naming the first one that
 * is missing, so a layout edit that drops or renames an id fails here rather than later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAlipay;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAll;

  /**
   * Private; every argument was found by bind before it is called.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAlipay,
      @NonNull TextView btnAll, @NonNull TextView btnWithdrawal, @NonNull EditText etAmount,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextView tvAlipay,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnAll = btnAll;
    this.btnWithdrawal = btnWithdrawal;
    this.etAmount = etAmount;
    this.layoutToolbar = layoutToolbar;
    this.tvAlipay = tvAlipay;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // The inflater never attaches; this does when asked, and a null parent with attachToParent set
    // would fail here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_alipay;
      LinearLayout btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      TextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // The lookup is typed by the assignment, so a view with this id of another class fails with
      // a cast error.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound in turn, which throws if its inner toolbar is absent.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws if the layout root changes type.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnAlipay, btnAll, btnWithdrawal,
          etAmount, binding_layoutToolbar, tvAlipay, tvAll);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
