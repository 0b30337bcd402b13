/*
 * Binds the fragment_order_express layout, whose LinearLayout root holds a SmartRefreshLayout and
 * a RecyclerView. The inflate methods inflate that layout and pass its root to bind. bind looks up
 * both children and throws a NullPointerException naming the first one that is absent.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFinishedOrders;

  private FragmentOrderExpressBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFinishedOrders) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvFinishedOrders = rvFinishedOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the root stays the returned view; the addView below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderExpressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // refreshLayout is looked up first, so if both views are missing, the error names
      // refreshLayout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_finished_orders;
      RecyclerView rvFinishedOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvFinishedOrders == null) {
        break missingId;
      }

      // The root is cast, not checked: a layout whose root is not a LinearLayout makes bind throw
      // a ClassCastException.
      return new FragmentOrderExpressBinding((LinearLayout) rootView, refreshLayout,
          rvFinishedOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
