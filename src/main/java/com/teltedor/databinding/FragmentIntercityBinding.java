/*
 * Wraps the views of the R.layout.fragment_intercity layout so callers get typed references
 * instead of looking views up by id themselves. Both inflate methods build the view tree and hand
 * its root to bind. bind looks up each required child in a fixed order and builds the binding only
 * when all twenty are present. If one is missing, bind throws an exception naming the first absent
 * id. The root must be a ConstraintLayout, and getRoot returns it for attaching or returning from
 * a fragment.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class FragmentIntercityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root reference cannot be reassigned or
   * read as a field by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final ConstraintLayout btnGoods;

  @NonNull
  public final LinearLayout btnOtherRoute;

  @NonNull
  public final ConstraintLayout btnPerson;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutUnOrder;

  @NonNull
  public final RecyclerView rvHotRoute;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsContact;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewGoods;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPerson;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * succeeded; each field is therefore non-null for the life of the binding.
   */
  private FragmentIntercityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnEnd,
      @NonNull ConstraintLayout btnGoods, @NonNull LinearLayout btnOtherRoute,
      @NonNull ConstraintLayout btnPerson, @NonNull LinearLayout btnStart,
      @NonNull ConstraintLayout layoutAddress, @NonNull LinearLayout layoutService,
      @NonNull LinearLayout layoutUnOrder, @NonNull RecyclerView rvHotRoute,
      @NonNull TextView tvEnd, @NonNull TextView tvGoods, @NonNull TextView tvGoodsContact,
      @NonNull TextView tvOperation, @NonNull TextView tvPerson, @NonNull TextView tvServicePhone,
      @NonNull TextView tvStart, @NonNull View view1, @NonNull View viewGoods,
      @NonNull View viewLine, @NonNull View viewPerson) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnGoods = btnGoods;
    this.btnOtherRoute = btnOtherRoute;
    this.btnPerson = btnPerson;
    this.btnStart = btnStart;
    this.layoutAddress = layoutAddress;
    this.layoutService = layoutService;
    this.layoutUnOrder = layoutUnOrder;
    this.rvHotRoute = rvHotRoute;
    this.tvEnd = tvEnd;
    this.tvGoods = tvGoods;
    this.tvGoodsContact = tvGoodsContact;
    this.tvOperation = tvOperation;
    this.tvPerson = tvPerson;
    this.tvServicePhone = tvServicePhone;
    this.tvStart = tvStart;
    this.view1 = view1;
    this.viewGoods = viewGoods;
    this.viewLine = viewLine;
    this.viewPerson = viewPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntercityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, and the
    // returned tree is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes the inflater return the layout's own root
    // rather than parent. The parent still supplies layout parameters, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_intercity, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported even though the tree is
    // already in the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a ConstraintLayout holding all twenty ids
   * below. Otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentIntercityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id whose
      // lookup returned null. That id is what the exception reports.
      id = R.id.btn_end;
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_goods;
      ConstraintLayout btnGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnGoods == null) {
        break missingId;
      }

      id = R.id.btn_other_route;
      LinearLayout btnOtherRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherRoute == null) {
        break missingId;
      }

      id = R.id.btn_person;
      ConstraintLayout btnPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnPerson == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layout_un_order;
      LinearLayout layoutUnOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnOrder == null) {
        break missingId;
      }

      id = R.id.rv_hot_route;
      RecyclerView rvHotRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvHotRoute == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_contact;
      TextView tvGoodsContact = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContact == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_service_phone;
      TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first gap is reported. If both tv_end and
      // view_1 were absent, the break at tv_end ends the search and view_1 is never checked.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_goods;
      View viewGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewGoods == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_person;
      View viewPerson = ViewBindings.findChildViewById(rootView, id);
      if (viewPerson == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The cast throws ClassCastException if
      // the root is some other view type, which the missing-id path does not catch.
      return new FragmentIntercityBinding((ConstraintLayout) rootView, btnEnd, btnGoods,
          btnOtherRoute, btnPerson, btnStart, layoutAddress, layoutService, layoutUnOrder,
          rvHotRoute, tvEnd, tvGoods, tvGoodsContact, tvOperation, tvPerson, tvServicePhone,
          tvStart, view1, viewGoods, viewLine, viewPerson);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // ends in something like id/tv_end rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown directly, so a layout that lacks any required id fails at
    // bind time instead of leaving null fields for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
