/*
 * Binds the hitch travel layout's eight child views to typed final fields. One of them, the
 * toolbar, is held as its own nested binding rather than as a view. inflate passes the root to
 * bind, which looks up each id in a fixed order and builds the object only once every view has
 * been found. The first missing id ends in a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teltedor.R;
import com.teltedor.widget.HitchOrderTravelStateView;

public final class ActivityHitchTravelBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the incoming view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnLocation;

  @NonNull
  public final ImageView btnSafety;

  @NonNull
  public final LinearLayout layoutNotice;

  /**
   * A ConstraintLayout Group is a helper with no children of its own, but it is still a View in
   * the hierarchy, so the same id lookup finds it.
   */
  @NonNull
  public final Group layoutOther;

  /**
   * Holds a binding instead of a view, built by BaseToolbarBinding.bind from the view found under
   * layout_toolbar.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final HitchOrderTravelStateView viewState;

  private ActivityHitchTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnLocation, @NonNull ImageView btnSafety,
      @NonNull LinearLayout layoutNotice, @NonNull Group layoutOther,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextureMapView mapView,
      @NonNull TextView tvNotice, @NonNull HitchOrderTravelStateView viewState) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnSafety = btnSafety;
    this.layoutNotice = layoutNotice;
    this.layoutOther = layoutOther;
    this.layoutToolbar = layoutToolbar;
    this.mapView = mapView;
    this.tvNotice = tvNotice;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHitchTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHitchTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies layout params. Attaching
    // happens on the next line and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hitch_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order; for example, with map_view absent, every lookup before it
   * succeeds, and the message names map_view.
   */
  @NonNull
  public static ActivityHitchTravelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_location;
      FloatingActionButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_safety;
      ImageView btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_other;
      Group layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a plain View and then passed to BaseToolbarBinding.bind, which supplies the
      // typed binding stored in layoutToolbar.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before map_view, tv_notice and view_state are looked up, so the nested bind happens
      // even when one of those later views turns out to be missing.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.view_state;
      HitchOrderTravelStateView viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast assumes a ConstraintLayout.
      return new ActivityHitchTravelBinding((ConstraintLayout) rootView, btnLocation, btnSafety,
          layoutNotice, layoutOther, binding_layoutToolbar, mapView, tvNotice, viewState);
    }
    // Converts the failing id to its resource name so the exception message shows the layout's id
    // text instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
