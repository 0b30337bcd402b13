/*
 * Gives typed access to the activity_feedback layout, whose root is a NestedScrollView holding
 * seventeen required child views. inflate creates the view tree and delegates to bind, which is
 * also the entry point for an existing root. bind fetches the children one by one in declaration
 * order, stopping at the first absent ID with a NullPointerException that names it. Only a full
 * set of lookups reaches the private constructor, which copies each reference into a final field
 * that never changes afterwards.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Declared as a RecyclerView; bind casts the btn_select_picture view to that class.
   */
  @NonNull
  public final RecyclerView btnSelectPicture;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds the nested binding for the included toolbar rather than the toolbar View.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutTravel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOtherTravel;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument comes from a lookup
   * that returned non-null.
   */
  private ActivityFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnConfirm, @NonNull RecyclerView btnSelectPicture,
      @NonNull EditText etFeedback, @NonNull EditText etPhone,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull ConstraintLayout layoutTravel,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llReport, @NonNull RecyclerView rvBottom,
      @NonNull RecyclerView rvTop, @NonNull TextView tvEnd, @NonNull TextView tvOtherTravel,
      @NonNull TextView tvStart, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvTip4, @NonNull TextView tvTip5) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSelectPicture = btnSelectPicture;
    this.etFeedback = etFeedback;
    this.etPhone = etPhone;
    this.layoutToolbar = layoutToolbar;
    this.layoutTravel = layoutTravel;
    this.llBottom = llBottom;
    this.llReport = llReport;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.tvEnd = tvEnd;
    this.tvOtherTravel = tvOtherTravel;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows the View return type of the ViewBinding interface to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params from it; the
    // view is added separately below only when requested.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A null parent with attachToParent true fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the throw below can report it.
    int id;
    // Every null lookup jumps out of this block, skipping the return and landing on the throw.
    missingId: {
      id = R.id.btn_confirm;
      // A view found under this ID but of a class other than TextView causes a ClassCastException
      // at this assignment.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_select_picture;
      RecyclerView btnSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPicture == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is looked up as a plain View and converted into its own binding before being
      // stored.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      // layout_travel is looked up after the toolbar; if both are absent, the error names
      // layout_toolbar because lookups stop at the first miss.
      id = R.id.layout_travel;
      ConstraintLayout layoutTravel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_other_travel;
      TextView tvOtherTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTravel == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_tip5;
      TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip5 == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView root; a different root class throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((NestedScrollView) rootView, btnConfirm, btnSelectPicture,
          etFeedback, etPhone, binding_layoutToolbar, layoutTravel, llBottom, llReport, rvBottom,
          rvTop, tvEnd, tvOtherTravel, tvStart, tvTime, tvTip, tvTip4, tvTip5);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
