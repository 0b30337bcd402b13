/*
 * Binds the invoice-order layout: a next Button, an included toolbar wrapped in its own binding,
 * an orders RecyclerView and an accumulate TextView. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves the ids in that order and throws on the first one
 * missing, so a returned binding never holds a null view.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

/**
 * Fields are final and set once in the private constructor; instances come only from the static
 * factories.
 */
public final class ActivityInvoiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvAccumulate;

  /**
   * Called only from bind, after all four children were found.
   */
  private ActivityInvoiceOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RecyclerView rvOrders,
      @NonNull TextView tvAccumulate) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutToolbar = layoutToolbar;
    this.rvOrders = rvOrders;
    this.tvAccumulate = tvAccumulate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot().
   */
  @NonNull
  public static ActivityInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters; attachment is handled separately.
    View root = inflater.inflate(R.layout.activity_invoice_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Bound before rv_orders and tv_accumulate are checked, so anything this call throws
      // surfaces ahead of those.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tv_accumulate;
      TextView tvAccumulate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulate == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException.
      return new ActivityInvoiceOrderBinding((LinearLayout) rootView, btnNext, binding_layoutToolbar,
          rvOrders, tvAccumulate);
    }
    // For example, with rv_orders absent, tv_accumulate is never checked and the message names
    // "<package>:id/rv_orders".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
