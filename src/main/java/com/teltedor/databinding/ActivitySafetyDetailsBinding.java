package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class ActivitySafetyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btn110;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final FoolTextView btnService;

  @NonNull
  public final LinearLayout layout120;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCar;

  /**
   * The constructor is private and takes only views already resolved by bind, in the same order
   * bind looks them up.
   */
  private ActivitySafetyDetailsBinding(@NonNull LinearLayout rootView, @NonNull FoolTextView btn110,
      @NonNull ImageButton btnRefresh, @NonNull FoolTextView btnService,
      @NonNull LinearLayout layout120, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvCar) {
    this.rootView = rootView;
    this.btn110 = btn110;
    this.btnRefresh = btnRefresh;
    this.btnService = btnService;
    this.layout120 = layout120;
    this.layoutToolbar = layoutToolbar;
    this.tvAddress = tvAddress;
    this.tvCar = tvCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, which is what bind casts and searches.
    // Attaching happens afterwards, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_safety_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The lookups run from btn_110 to tv_car. The first one that returns null decides the reported
    // id; for example, a missing btn_refresh stops the search before btn_service is checked.
    missingId: {
      id = R.id.btn_110;
      FoolTextView btn110 = ViewBindings.findChildViewById(rootView, id);
      if (btn110 == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_service;
      FoolTextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.layout_120;
      LinearLayout layout120 = ViewBindings.findChildViewById(rootView, id);
      if (layout120 == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // This lookup is typed as plain View because it is only handed to BaseToolbarBinding.bind
      // and never stored itself.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The wrapping happens straight after the toolbar lookup, before tv_address and tv_car are
      // searched.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout for this cast to succeed.
      return new ActivitySafetyDetailsBinding((LinearLayout) rootView, btn110, btnRefresh,
          btnService, layout120, binding_layoutToolbar, tvAddress, tvCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
