/*
 * Wraps the bottom_sheet_travel layout, whose root is a RelativeLayout, and exposes a text view, a
 * frame container and a MagicIndicator as typed final fields. Both inflate overloads build the
 * view tree and hand it to bind. bind can also wrap a tree the caller already holds. bind resolves
 * every child by id and throws as soon as one is absent, so any instance it returns has all four
 * fields non-null.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BottomSheetTravelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMenuAll;

  @NonNull
  public final FrameLayout serviceContainer;

  @NonNull
  public final MagicIndicator tabLayout;

  private BottomSheetTravelBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMenuAll,
      @NonNull FrameLayout serviceContainer, @NonNull MagicIndicator tabLayout) {
    this.rootView = rootView;
    this.btnMenuAll = btnMenuAll;
    this.serviceContainer = serviceContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching
    // happens separately below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTravelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if btn_menu_all is found but service_container is not, id still holds
    // R.id.service_container when the block is left, and that resource name goes into the
    // exception.
    missingId: {
      id = R.id.btn_menu_all;
      TextView btnMenuAll = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuAll == null) {
        break missingId;
      }

      id = R.id.service_container;
      FrameLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, so bind only
      // accepts trees whose root has that type.
      return new BottomSheetTravelBinding((RelativeLayout) rootView, btnMenuAll, serviceContainer,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
