/*
 * Binds the fragment_wallet layout, whose LinearLayout root holds seven required views and an
 * included toolbar layout. inflate creates the tree and passes the root to bind. bind resolves
 * each id in turn, wraps the toolbar view in BaseToolbarBinding and builds an immutable holder. It
 * throws if any required id is absent.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout satisfies it; callers must cast to reach
   * subclass methods.
   */
  @NonNull
  public final View backgroud;

  @NonNull
  public final RelativeLayout btnBalance;

  @NonNull
  public final TextView etName;

  /**
   * A nested binding rather than a view; the toolbar's own children are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNum;

  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull View backgroud,
      @NonNull RelativeLayout btnBalance, @NonNull TextView etName,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RelativeLayout rlCoupon,
      @NonNull TextView tv1, @NonNull TextView tvBalance, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.backgroud = backgroud;
    this.btnBalance = btnBalance;
    this.etName = etName;
    this.layoutToolbar = layoutToolbar;
    this.rlCoupon = rlCoupon;
    this.tv1 = tv1;
    this.tvBalance = tvBalance;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; nothing is attached during inflation, so root
    // is always this layout's own root.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Passing attachToParent as true with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the exception at the end can name exactly the view
    // that was missing, and only the first one in this order.
    missingId: {
      id = R.id.backgroud;
      View backgroud = ViewBindings.findChildViewById(rootView, id);
      if (backgroud == null) {
        break missingId;
      }

      id = R.id.btn_balance;
      RelativeLayout btnBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View and bound afterwards; if layout_toolbar is missing, bind stops
      // before BaseToolbarBinding.bind runs.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar's children are resolved here, between the et_name and rlCoupon lookups.
      BaseToolbarBinding bindingLayoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new FragmentWalletBinding((LinearLayout) rootView, backgroud, btnBalance, etName,
          bindingLayoutToolbar, rlCoupon, tv1, tvBalance, tvNum);
    }
    // Converts the stored id into its resource name, so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
