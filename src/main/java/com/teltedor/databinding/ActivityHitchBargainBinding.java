/*
 * Binds the activity_hitch_bargain layout. inflate builds the view tree from that resource, adds
 * it to a parent if asked, and hands the root to bind. bind looks up ten required descendants by
 * id and stores them, with the root LinearLayout, in the final fields of a new instance. Callers
 * reach the views through those public fields and the root through getRoot. bind either returns an
 * object whose fields are all non-null or throws, so no partly filled binding ever reaches a
 * caller.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class ActivityHitchBargainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnRefresh;

  @NonNull
  public final FoolTextView btnShare;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBargainmoney;

  @NonNull
  public final TextView tvMaxmoney;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  private ActivityHitchBargainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnRefresh, @NonNull FoolTextView btnShare,
      @NonNull RelativeLayout ivBack, @NonNull LinearLayout llList, @NonNull ProgressBar pgProgress,
      @NonNull RecyclerView rvList, @NonNull TextView tvBargainmoney, @NonNull TextView tvMaxmoney,
      @NonNull TextView tvRule, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.llList = llList;
    this.pgProgress = pgProgress;
    this.rvList = rvList;
    this.tvBargainmoney = tvBargainmoney;
    this.tvMaxmoney = tvMaxmoney;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHitchBargainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHitchBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_hitch_bargain, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so
    // attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHitchBargainBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    // Each lookup searches rootView's descendants in field order, and the block can only end by
    // return or by break. If both btn_share and tv_time were absent, the message below would name
    // btn_share only.
    missingId: {
      id = R.id.btn_refresh;
      RelativeLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FoolTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_bargainmoney;
      TextView tvBargainmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainmoney == null) {
        break missingId;
      }

      id = R.id.tv_maxmoney;
      TextView tvMaxmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxmoney == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type raises
      // ClassCastException here, after all ten lookups have succeeded.
      return new ActivityHitchBargainBinding((LinearLayout) rootView, btnRefresh, btnShare, ivBack,
          llList, pgProgress, rvList, tvBargainmoney, tvMaxmoney, tvRule, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
