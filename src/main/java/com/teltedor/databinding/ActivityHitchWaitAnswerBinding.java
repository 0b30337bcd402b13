/*
 * Binds the hitch wait-answer layout's 25 child views to typed final fields; the toolbar among
 * them is held as a nested binding. Both inflate overloads end in bind, which looks up each id in
 * a fixed order and calls the private constructor only after every lookup has succeeded. The
 * fields are final and non-null from then on. The first missing id stops construction with a
 * NullPointerException that names it.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHitchWaitAnswerBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout because bind casts the incoming view to that class before
   * constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnAddMoney;

  @NonNull
  public final FoolTextView btnBargain;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnCollect;

  @NonNull
  public final FoolTextView btnRecord;

  @NonNull
  public final FoolTextView btnShare;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  @NonNull
  public final LinearLayout layoutTip;

  /**
   * Holds a nested binding, built by BaseToolbarBinding.bind from the view found under
   * layout_toolbar, rather than a plain view.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  /**
   * Only the reference is kept; no refresh or load-more listener is attached here, so
   * pull-to-refresh behaviour is wired up by whoever owns the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBargain;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * No adapter or layout manager is set here; a RecyclerView lays out no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvWait;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvBargain;

  @NonNull
  public final TextView tvBargainInfo;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvThankFee;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind once every lookup has returned a view, so no field can be null
   * afterwards.
   */
  private ActivityHitchWaitAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnAddMoney, @NonNull FoolTextView btnBargain,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnCollect,
      @NonNull FoolTextView btnRecord, @NonNull FoolTextView btnShare, @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutOrderInfo, @NonNull LinearLayout layoutTip,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBargain, @NonNull RelativeLayout rlShare,
      @NonNull RecyclerView rvWait, @NonNull TextView tvAppointment, @NonNull TextView tvBargain,
      @NonNull TextView tvBargainInfo, @NonNull TextView tvCollect, @NonNull TextView tvEnd,
      @NonNull TextView tvInfo, @NonNull TextView tvOrder, @NonNull TextView tvRemarks,
      @NonNull TextView tvStart, @NonNull TextView tvThankFee, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAddMoney = btnAddMoney;
    this.btnBargain = btnBargain;
    this.btnCancel = btnCancel;
    this.btnCollect = btnCollect;
    this.btnRecord = btnRecord;
    this.btnShare = btnShare;
    this.ivMore = ivMore;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.refreshLayout = refreshLayout;
    this.rlBargain = rlBargain;
    this.rlShare = rlShare;
    this.rvWait = rvWait;
    this.tvAppointment = tvAppointment;
    this.tvBargain = tvBargain;
    this.tvBargainInfo = tvBargainInfo;
    this.tvCollect = tvCollect;
    this.tvEnd = tvEnd;
    this.tvInfo = tvInfo;
    this.tvOrder = tvOrder;
    this.tvRemarks = tvRemarks;
    this.tvStart = tvStart;
    this.tvThankFee = tvThankFee;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same LinearLayout that bind received, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the returned root has no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHitchWaitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHitchWaitAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; a non-null parent
    // only provides layout params for it.
    View root = inflater.inflate(R.layout.activity_hitch_wait_answer, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach has already happened when bind runs, so a missing view throws after the root has
    // been added to parent.
    return bind(root);
  }

  /**
   * The ids must be found among the children of rootView; findChildViewById does not check
   * rootView's own id.
   */
  @NonNull
  public static ActivityHitchWaitAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block. For example, if rv_wait is
      // absent, every earlier lookup succeeds and the toolbar's nested bind runs before id is set
      // to R.id.rv_wait, so the exception names rv_wait.
      id = R.id.btn_add_money;
      FoolTextView btnAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoney == null) {
        break missingId;
      }

      id = R.id.btn_bargain;
      FoolTextView btnBargain = ViewBindings.findChildViewById(rootView, id);
      if (btnBargain == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      RelativeLayout btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_record;
      FoolTextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FoolTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_order_info;
      LinearLayout layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a plain View, then handed to BaseToolbarBinding.bind to obtain the typed
      // toolbar binding.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before refreshLayout and the views after it are looked up, so the nested bind takes
      // place even if one of those later views is missing.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      // The R field keeps the id exactly as spelled in the layout, here camelCase unlike the
      // others, so renaming the id in the layout means changing this line and the field it fills.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bargain;
      RelativeLayout rlBargain = ViewBindings.findChildViewById(rootView, id);
      if (rlBargain == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rv_wait;
      RecyclerView rvWait = ViewBindings.findChildViewById(rootView, id);
      if (rvWait == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_bargain;
      TextView tvBargain = ViewBindings.findChildViewById(rootView, id);
      if (tvBargain == null) {
        break missingId;
      }

      id = R.id.tv_bargain_info;
      TextView tvBargainInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainInfo == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_thank_fee;
      TextView tvThankFee = ViewBindings.findChildViewById(rootView, id);
      if (tvThankFee == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeeded; the cast assumes the layout's root element is
      // a LinearLayout.
      return new ActivityHitchWaitAnswerBinding((LinearLayout) rootView, btnAddMoney, btnBargain,
          btnCancel, btnCollect, btnRecord, btnShare, ivMore, layoutOrderInfo, layoutTip,
          binding_layoutToolbar, refreshLayout, rlBargain, rlShare, rvWait, tvAppointment, tvBargain,
          tvBargainInfo, tvCollect, tvEnd, tvInfo, tvOrder, tvRemarks, tvStart, tvThankFee, tvTime);
    }
    // getResourceName gives the package:type/entry name of the failing id, so the message
    // identifies which view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
