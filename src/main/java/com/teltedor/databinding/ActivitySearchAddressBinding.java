package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivitySearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDel;

  @NonNull
  public final ImageButton btnExpressDel;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final EditText etExpressSearchAddress;

  @NonNull
  public final EditText etSearchAddress;

  @NonNull
  public final ConstraintLayout expressToolbar;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutTips;

  /**
   * Unlike the other fields, this holds a nested binding for the toolbar include rather than a
   * view.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvCity;

  /**
   * The constructor is private, so an instance exists only once bind has found all eleven
   * children.
   */
  private ActivitySearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDel, @NonNull ImageButton btnExpressDel, @NonNull ImageButton btnUp,
      @NonNull EditText etExpressSearchAddress, @NonNull EditText etSearchAddress,
      @NonNull ConstraintLayout expressToolbar, @NonNull ConstraintLayout layoutInput,
      @NonNull ConstraintLayout layoutTips, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull RecyclerView rvAddress, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnExpressDel = btnExpressDel;
    this.btnUp = btnUp;
    this.etExpressSearchAddress = etExpressSearchAddress;
    this.etSearchAddress = etSearchAddress;
    this.expressToolbar = expressToolbar;
    this.layoutInput = layoutInput;
    this.layoutTips = layoutTips;
    this.layoutToolbar = layoutToolbar;
    this.rvAddress = rvAddress;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into parameters, so the caller
    // sets them when it places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root for bind to search.
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups follow a fixed order, from btn_del to tv_city. If et_search_address and rv_address
    // are both missing, the search stops at et_search_address and names it in the exception.
    missingId: {
      id = R.id.btn_del;
      ImageButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_express_del;
      ImageButton btnExpressDel = ViewBindings.findChildViewById(rootView, id);
      if (btnExpressDel == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.et_express_search_address;
      // The generic lookup casts at this assignment, so a view with this id of another type throws
      // ClassCastException here instead of taking the missing-view path.
      EditText etExpressSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (etExpressSearchAddress == null) {
        break missingId;
      }

      id = R.id.et_search_address;
      EditText etSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAddress == null) {
        break missingId;
      }

      id = R.id.express_toolbar;
      ConstraintLayout expressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (expressToolbar == null) {
        break missingId;
      }

      id = R.id.layout_input;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // This is typed as View because it is only passed on to BaseToolbarBinding.bind and not
      // kept.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast requires activity_search_address to have a ConstraintLayout as its root element.
      return new ActivitySearchAddressBinding((ConstraintLayout) rootView, btnDel, btnExpressDel,
          btnUp, etExpressSearchAddress, etSearchAddress, expressToolbar, layoutInput, layoutTips,
          binding_layoutToolbar, rvAddress, tvCity);
    }
    // The id left in id is the one whose lookup failed, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
