/*
 * Binds the activity_person_order layout, a ConstraintLayout root, to thirty typed final fields,
 * one of them a nested BaseToolbarBinding for an included toolbar. Callers inflate the layout
 * through either inflate overload or pass an existing root to bind. bind looks up every child by
 * id in a fixed order and stops at the first absent one, throwing with that id's resource name.
 * The private constructor then stores the found views, and the fields never change after that.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivityPersonOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAircraft;

  /**
   * Declared as ConstraintLayout, so the view with id btn_chartered must be a ConstraintLayout or
   * a subclass; any other class fails with a ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout btnChartered;

  @NonNull
  public final LinearLayout btnEnd;

  /**
   * Typed as TextView, so the btn_next element must be a TextView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout btnPooling;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final ImageView ivAircraft;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutEstimate;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  /**
   * Typed only as View, so any view class under this id is accepted. The same holds for view1,
   * viewChartered and viewPooling.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TextView tvChartered;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvEndContact;

  @NonNull
  public final TextView tvPassengersNum;

  @NonNull
  public final TextView tvPooling;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewChartered;

  @NonNull
  public final View viewPooling;

  /**
   * Private, so instances come only from bind after every view was found. Many parameters share
   * the type TextView, so swapping two arguments in bind would still compile but would bind the
   * wrong views.
   */
  private ActivityPersonOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAircraft, @NonNull ConstraintLayout btnChartered,
      @NonNull LinearLayout btnEnd, @NonNull TextView btnNext,
      @NonNull ConstraintLayout btnPooling, @NonNull LinearLayout btnStart,
      @NonNull ImageView ivAircraft, @NonNull ImageView ivTip, @NonNull ImageView ivTip2,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutEstimate,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull View line,
      @NonNull RecyclerView rvCar, @NonNull TextView tvChartered, @NonNull TextView tvEnd,
      @NonNull TextView tvEndCity, @NonNull TextView tvEndContact,
      @NonNull TextView tvPassengersNum, @NonNull TextView tvPooling, @NonNull TextView tvRemark,
      @NonNull TextView tvStart, @NonNull TextView tvStartCity, @NonNull TextView tvStartTime,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull View view1, @NonNull View viewChartered, @NonNull View viewPooling) {
    this.rootView = rootView;
    this.btnAircraft = btnAircraft;
    this.btnChartered = btnChartered;
    this.btnEnd = btnEnd;
    this.btnNext = btnNext;
    this.btnPooling = btnPooling;
    this.btnStart = btnStart;
    this.ivAircraft = ivAircraft;
    this.ivTip = ivTip;
    this.ivTip2 = ivTip2;
    this.layoutAddress = layoutAddress;
    this.layoutEstimate = layoutEstimate;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.rvCar = rvCar;
    this.tvChartered = tvChartered;
    this.tvEnd = tvEnd;
    this.tvEndCity = tvEndCity;
    this.tvEndContact = tvEndContact;
    this.tvPassengersNum = tvPassengersNum;
    this.tvPooling = tvPooling;
    this.tvRemark = tvRemark;
    this.tvStart = tvStart;
    this.tvStartCity = tvStartCity;
    this.tvStartTime = tvStartTime;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.view1 = view1;
    this.viewChartered = viewChartered;
    this.viewPooling = viewPooling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does that instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that came back null.
    int id;
    // Each null result breaks out of this block and skips every later lookup. For example, if
    // tv_start is missing, id stays R.id.tv_start and the exception names it, even when tv_tip3 is
    // also absent.
    missingId: {
      id = R.id.btn_aircraft;
      // findChildViewById searches below rootView, not rootView itself. The generic result is cast
      // at this assignment, so a view of the wrong class throws ClassCastException rather than
      // returning null.
      LinearLayout btnAircraft = ViewBindings.findChildViewById(rootView, id);
      if (btnAircraft == null) {
        break missingId;
      }

      id = R.id.btn_chartered;
      ConstraintLayout btnChartered = ViewBindings.findChildViewById(rootView, id);
      if (btnChartered == null) {
        break missingId;
      }

      id = R.id.btn_end;
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pooling;
      ConstraintLayout btnPooling = ViewBindings.findChildViewById(rootView, id);
      if (btnPooling == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_aircraft;
      ImageView ivAircraft = ViewBindings.findChildViewById(rootView, id);
      if (ivAircraft == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_tip2;
      ImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_estimate;
      ConstraintLayout layoutEstimate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstimate == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Kept as a plain View because it is only passed on to the nested toolbar binding.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested binding is built here, in the middle of the sequence, so it exists even if a
      // later lookup such as rv_car fails.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.tv_chartered;
      TextView tvChartered = ViewBindings.findChildViewById(rootView, id);
      if (tvChartered == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_end_contact;
      TextView tvEndContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEndContact == null) {
        break missingId;
      }

      id = R.id.tv_passengers_num;
      TextView tvPassengersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengersNum == null) {
        break missingId;
      }

      id = R.id.tv_pooling;
      TextView tvPooling = ViewBindings.findChildViewById(rootView, id);
      if (tvPooling == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_chartered;
      View viewChartered = ViewBindings.findChildViewById(rootView, id);
      if (viewChartered == null) {
        break missingId;
      }

      id = R.id.view_pooling;
      View viewPooling = ViewBindings.findChildViewById(rootView, id);
      if (viewPooling == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, and the arguments must stay in the constructor's parameter order.
      return new ActivityPersonOrderBinding((ConstraintLayout) rootView, btnAircraft, btnChartered,
          btnEnd, btnNext, btnPooling, btnStart, ivAircraft, ivTip, ivTip2, layoutAddress,
          layoutEstimate, binding_layoutToolbar, line, rvCar, tvChartered, tvEnd, tvEndCity,
          tvEndContact, tvPassengersNum, tvPooling, tvRemark, tvStart, tvStartCity, tvStartTime,
          tvTip, tvTip2, tvTip3, view1, viewChartered, viewPooling);
    }
    // Turns the numeric id into its full resource name, so the message identifies the missing view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
