/*
 * Binds the activity_alipay layout, a LinearLayout holding a text view, two EditText fields and an
 * included toolbar. inflate builds the tree and forwards its root to bind. bind resolves each id
 * in order and wraps the included toolbar view in a BaseToolbarBinding. It returns the assembled
 * binding or throws, naming the first id not found.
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

public final class ActivityAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText etAlipay;

  @NonNull
  public final EditText etName;

  /**
   * Holds the toolbar's own binding rather than a plain View, so its children are reached through
   * this nested object.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  private ActivityAlipayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText etAlipay, @NonNull EditText etName,
      @NonNull BaseToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAlipay = etAlipay;
    this.etName = etName;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alipay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_alipay;
      EditText etAlipay = ViewBindings.findChildViewById(rootView, id);
      if (etAlipay == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Checked last here, so the toolbar's own bind runs only once btn_add, et_alipay and et_name
      // have all been found. Any failure inside it therefore never hides one of those missing ids.
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      return new ActivityAlipayBinding((LinearLayout) rootView, btnAdd, etAlipay, etName,
          binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
