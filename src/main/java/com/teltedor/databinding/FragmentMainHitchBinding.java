/*
 * Binds R.layout.fragment_main_hitch to typed fields, with its root ConstraintLayout doubling as
 * the layoutPlace field. The inflate overloads inflate the layout, optionally attach it, and pass
 * the root to bind. bind looks up ten children in order and casts the root for layoutPlace. It
 * throws on the first id it cannot find, so a returned binding always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class FragmentMainHitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final ConstraintLayout clAdditem;

  /**
   * Same object as rootView: bind passes the cast root for both, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout layoutPlace;

  @NonNull
  public final RelativeLayout layoutTip;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind constructs this, after all ten children are found, so every field is non-null.
   */
  private FragmentMainHitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnEnd, @NonNull LinearLayout btnStart,
      @NonNull ConstraintLayout clAdditem, @NonNull ConstraintLayout layoutPlace,
      @NonNull RelativeLayout layoutTip, @NonNull RecyclerView rvRoute, @NonNull TextView tvEnd,
      @NonNull TextView tvManage, @NonNull TextView tvOperation, @NonNull TextView tvStart,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.clAdditem = clAdditem;
    this.layoutPlace = layoutPlace;
    this.layoutTip = layoutTip;
    this.rvRoute = rvRoute;
    this.tvEnd = tvEnd;
    this.tvManage = tvManage;
    this.tvOperation = tvOperation;
    this.tvStart = tvStart;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHitchBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no parent-derived layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout root; parent only contributes layout
    // parameters here.
    View root = inflater.inflate(R.layout.fragment_main_hitch, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Receives the cast root for layoutPlace, assigned only once the block gets past cl_additem.
    ConstraintLayout view;
    missingId: {
      // id is set before every lookup so that, after a break, it identifies the first view found
      // missing.
      id = R.id.btn_end;
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cl_additem;
      ConstraintLayout clAdditem = ViewBindings.findChildViewById(rootView, id);
      if (clAdditem == null) {
        break missingId;
      }

      // The cast happens after btn_end, btn_start and cl_additem are found. A wrong root type with
      // one of those missing fails with the missing-view exception; otherwise it fails here with
      // ClassCastException.
      view = (ConstraintLayout) rootView;

      id = R.id.layout_tip;
      RelativeLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.rv_route;
      RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // tv_tip is the last check. When several ids are missing, the earliest one in this order is
      // the one reported, so a missing tv_manage hides a missing tv_tip.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All ten children were found; the root is passed both as rootView and as layoutPlace.
      return new FragmentMainHitchBinding((ConstraintLayout) rootView, btnEnd, btnStart, clAdditem,
          view, layoutTip, rvRoute, tvEnd, tvManage, tvOperation, tvStart, tvTip);
    }
    // Converts the failing id to its resource name, for example one ending in id/rv_route, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
