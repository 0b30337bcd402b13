/*
 * Holds typed references to the views of the fragment_travel layout so callers need no lookups of
 * their own. Both inflate methods end in bind, and a caller can also pass an already inflated root
 * straight to bind. bind finds every required child by id, wraps the included bottom_sheet view in
 * its own binding, and hands them all to the private constructor. If any id is missing, bind
 * throws rather than returning a binding with null fields.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * The constructor is private and every field is final, so bind is the only way to get an instance,
 * and each instance describes one inflated tree for its whole life.
 */
public final class FragmentTravelBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed through getRoot with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout assistFloating;

  /**
   * This is a nested binding, not a view; it is built from the view with id bottom_sheet, and the
   * children of that included layout are reached through it.
   */
  @NonNull
  public final BottomSheetTravelBinding bottomSheet;

  @NonNull
  public final FoolTextView btnAppset;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnCity;

  @NonNull
  public final ImageButton btnLocation;

  @NonNull
  public final FoolTextView btnOpenLocation;

  @NonNull
  public final FoolTextView btnOrder;

  @NonNull
  public final ImageButton btnSafety;

  @NonNull
  public final ImageButton btnScan;

  @NonNull
  public final RelativeLayout homeClick;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGaode;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RelativeLayout rlAppset;

  @NonNull
  public final RelativeLayout rlOpenLocation;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlSafety;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvMarkerHint;

  /**
   * Takes the views in the same order bind resolves them and checks none of them; it relies on
   * bind to pass only non-null views.
   */
  private FragmentTravelBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout assistFloating, @NonNull BottomSheetTravelBinding bottomSheet,
      @NonNull FoolTextView btnAppset, @NonNull ImageButton btnBack, @NonNull TextView btnCity,
      @NonNull ImageButton btnLocation, @NonNull FoolTextView btnOpenLocation,
      @NonNull FoolTextView btnOrder, @NonNull ImageButton btnSafety,
      @NonNull ImageButton btnScan, @NonNull RelativeLayout homeClick, @NonNull ImageView ivBox,
      @NonNull ImageView ivClose, @NonNull ImageView ivGaode, @NonNull ImageView ivHead,
      @NonNull ImageView ivInfo, @NonNull ImageView ivPoint, @NonNull TextureMapView mapView,
      @NonNull MarqueeView marqueeView, @NonNull RelativeLayout rlAppset,
      @NonNull RelativeLayout rlOpenLocation, @NonNull RelativeLayout rlOrder,
      @NonNull RelativeLayout rlSafety, @NonNull FrameLayout toolbar, @NonNull TextView tvMarkerHint) {
    this.rootView = rootView;
    this.assistFloating = assistFloating;
    this.bottomSheet = bottomSheet;
    this.btnAppset = btnAppset;
    this.btnBack = btnBack;
    this.btnCity = btnCity;
    this.btnLocation = btnLocation;
    this.btnOpenLocation = btnOpenLocation;
    this.btnOrder = btnOrder;
    this.btnSafety = btnSafety;
    this.btnScan = btnScan;
    this.homeClick = homeClick;
    this.ivBox = ivBox;
    this.ivClose = ivClose;
    this.ivGaode = ivGaode;
    this.ivHead = ivHead;
    this.ivInfo = ivInfo;
    this.ivPoint = ivPoint;
    this.mapView = mapView;
    this.marqueeView = marqueeView;
    this.rlAppset = rlAppset;
    this.rlOpenLocation = rlOpenLocation;
    this.rlOrder = rlOrder;
    this.rlSafety = rlSafety;
    this.toolbar = toolbar;
    this.tvMarkerHint = tvMarkerHint;
  }

  /**
   * Returns the root that was passed to bind, already narrowed to FrameLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied until a caller attaches it somewhere.
   */
  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. Attaching is
    // always refused here and done by hand below, so bind receives the layout root rather than the
    // parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.fragment_travel, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a fragment_travel tree; if the root is not a FrameLayout, the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static FragmentTravelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the first missing view
    // in this order. For example, if both btn_back and iv_head are absent, the message names
    // btn_back.
    missingId: {
      id = R.id.assist_floating;
      RelativeLayout assistFloating = ViewBindings.findChildViewById(rootView, id);
      if (assistFloating == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // The included layout is fetched as a plain View because the field keeps its binding, not
      // the view itself.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The included layout's children are bound here, before the remaining lookups in the outer
      // tree run.
      BottomSheetTravelBinding bindingBottomSheet = BottomSheetTravelBinding.bind(bottomSheet);

      id = R.id.btn_appset;
      FoolTextView btnAppset = ViewBindings.findChildViewById(rootView, id);
      if (btnAppset == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_city;
      TextView btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_open_location;
      FoolTextView btnOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLocation == null) {
        break missingId;
      }

      id = R.id.btn_order;
      FoolTextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_safety;
      ImageButton btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.homeClick;
      RelativeLayout homeClick = ViewBindings.findChildViewById(rootView, id);
      if (homeClick == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gaode;
      ImageView ivGaode = ViewBindings.findChildViewById(rootView, id);
      if (ivGaode == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rl_appset;
      RelativeLayout rlAppset = ViewBindings.findChildViewById(rootView, id);
      if (rlAppset == null) {
        break missingId;
      }

      id = R.id.rl_open_location;
      RelativeLayout rlOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenLocation == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_safety;
      RelativeLayout rlSafety = ViewBindings.findChildViewById(rootView, id);
      if (rlSafety == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_marker_hint;
      TextView tvMarkerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerHint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new FragmentTravelBinding((FrameLayout) rootView, assistFloating, bindingBottomSheet,
          btnAppset, btnBack, btnCity, btnLocation, btnOpenLocation, btnOrder, btnSafety, btnScan,
          homeClick, ivBox, ivClose, ivGaode, ivHead, ivInfo, ivPoint, mapView, marqueeView,
          rlAppset, rlOpenLocation, rlOrder, rlSafety, toolbar, tvMarkerHint);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
