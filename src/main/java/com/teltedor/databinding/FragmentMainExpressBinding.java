/*
 * Binds R.layout.fragment_main_express, whose root ConstraintLayout also serves as the layoutPlace
 * field. The inflate overloads create the tree and pass its root to bind. bind finds nine children
 * by id and casts the root for layoutPlace. Only when all are present does it build the binding. A
 * missing child makes bind throw with the first absent id; getRoot and layoutPlace return the same
 * object.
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

public final class FragmentMainExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final RelativeLayout btnOnekeyCar;

  @NonNull
  public final LinearLayout btnStart;

  /**
   * Refers to the same instance as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout layoutPlace;

  @NonNull
  public final RelativeLayout layoutTip;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvStart;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * layoutPlace.
   */
  private FragmentMainExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnEnd, @NonNull RelativeLayout btnOnekeyCar,
      @NonNull LinearLayout btnStart, @NonNull ConstraintLayout layoutPlace,
      @NonNull RelativeLayout layoutTip, @NonNull RecyclerView rvBanner, @NonNull TextView tvEnd,
      @NonNull TextView tvHomeName, @NonNull TextView tvOperation, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnOnekeyCar = btnOnekeyCar;
    this.btnStart = btnStart;
    this.layoutPlace = layoutPlace;
    this.layoutTip = layoutTip;
    this.rvBanner = rvBanner;
    this.tvEnd = tvEnd;
    this.tvHomeName = tvHomeName;
    this.tvOperation = tvOperation;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller owns adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root itself, while parent can still supply
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_express, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainExpressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Holds the root cast for layoutPlace. It is declared before the block and set only on the
    // success path, so it is always assigned by the time the constructor runs.
    ConstraintLayout view;
    missingId: {
      // Each lookup first stores its id so that, on a break, id names the missing view.
      id = R.id.btn_end;
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_onekey_car;
      RelativeLayout btnOnekeyCar = ViewBindings.findChildViewById(rootView, id);
      if (btnOnekeyCar == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // layoutPlace is the root itself, so it is cast rather than searched for among the children.
      // The cast runs only after btn_end, btn_onekey_car and btn_start were found. A
      // non-ConstraintLayout root with a missing btn_end therefore gets the missing-view
      // exception, not ClassCastException.
      view = (ConstraintLayout) rootView;

      id = R.id.layout_tip;
      RelativeLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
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

      // Reached only when all nine lookups succeed; the root is passed as both rootView and
      // layoutPlace.
      return new FragmentMainExpressBinding((ConstraintLayout) rootView, btnEnd, btnOnekeyCar,
          btnStart, view, layoutTip, rvBanner, tvEnd, tvHomeName, tvOperation, tvStart);
    }
    // The failing id is converted to its resource name, for example one ending in id/rv_banner, so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
