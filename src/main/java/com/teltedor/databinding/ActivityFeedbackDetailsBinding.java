/*
 * Binds the activity_feedback_details layout, a NestedScrollView root with twenty-four required
 * children, to typed final fields. inflate builds the tree and forwards the root to bind, and code
 * holding an existing root calls bind itself. bind walks the IDs in a fixed order, stops at the
 * first one that finds no view and throws a NullPointerException carrying its resource name. When
 * every lookup succeeds, the included toolbar is wrapped in a BaseToolbarBinding and all
 * references go to the private constructor, so a built instance never has a missing view.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivityFeedbackDetailsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  /**
   * A nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutTravel;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final TextView tvComplaintTime;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSituation;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvSystemFeedback;

  @NonNull
  public final TextView tvTime;

  /**
   * tvTip through tvTip9 are independent TextViews, each resolved from its own ID in bind.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final TextView tvTip6;

  @NonNull
  public final TextView tvTip7;

  @NonNull
  public final TextView tvTip8;

  @NonNull
  public final TextView tvTip9;

  /**
   * Only bind calls this, after each of its twenty-five arguments has been found.
   */
  private ActivityFeedbackDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout layoutFeedback, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout layoutTravel, @NonNull RecyclerView rvFeedback,
      @NonNull TextView tvComplaintTime, @NonNull TextView tvComplaintType,
      @NonNull TextView tvEnd, @NonNull TextView tvFeedback, @NonNull TextView tvPhone,
      @NonNull TextView tvSituation, @NonNull TextView tvSort, @NonNull TextView tvStart,
      @NonNull TextView tvSubmitTime, @NonNull TextView tvSystemFeedback, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTip4, @NonNull TextView tvTip5, @NonNull TextView tvTip6,
      @NonNull TextView tvTip7, @NonNull TextView tvTip8, @NonNull TextView tvTip9) {
    this.rootView = rootView;
    this.layoutFeedback = layoutFeedback;
    this.layoutToolbar = layoutToolbar;
    this.layoutTravel = layoutTravel;
    this.rvFeedback = rvFeedback;
    this.tvComplaintTime = tvComplaintTime;
    this.tvComplaintType = tvComplaintType;
    this.tvEnd = tvEnd;
    this.tvFeedback = tvFeedback;
    this.tvPhone = tvPhone;
    this.tvSituation = tvSituation;
    this.tvSort = tvSort;
    this.tvStart = tvStart;
    this.tvSubmitTime = tvSubmitTime;
    this.tvSystemFeedback = tvSystemFeedback;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvTip6 = tvTip6;
    this.tvTip7 = tvTip7;
    this.tvTip8 = tvTip8;
    this.tvTip9 = tvTip9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Covariant return: the interface declares View, and this gives callers the NestedScrollView
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives the layout's own root;
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_feedback_details, parent, false);
    // When true, parent must be non-null; addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the ID whose lookup ran last.
    int id;
    // The labelled block gives one exit for all twenty-four checks: a break skips the constructor
    // call and falls through to the throw.
    missingId: {
      id = R.id.layout_feedback;
      // The lookup result is cast to ConstraintLayout at assignment; a view of another class here
      // throws ClassCastException instead of breaking.
      ConstraintLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Converts the included toolbar View into its BaseToolbarBinding; this runs only after the
      // null check above.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.layout_travel;
      ConstraintLayout layoutTravel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravel == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_complaint_time;
      TextView tvComplaintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTime == null) {
        break missingId;
      }

      id = R.id.tv_complaint_type;
      TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_situation;
      TextView tvSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvSituation == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_system_feedback;
      TextView tvSystemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemFeedback == null) {
        break missingId;
      }

      // Example of ordering: if tv_time and tv_tip are both absent, the lookup here fails first,
      // so the error names tv_time and tv_tip is never checked.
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

      id = R.id.tv_tip6;
      TextView tvTip6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip6 == null) {
        break missingId;
      }

      id = R.id.tv_tip7;
      TextView tvTip7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip7 == null) {
        break missingId;
      }

      id = R.id.tv_tip8;
      TextView tvTip8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip8 == null) {
        break missingId;
      }

      id = R.id.tv_tip9;
      TextView tvTip9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip9 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a root of another class throws ClassCastException
      // even with all children present.
      return new ActivityFeedbackDetailsBinding((NestedScrollView) rootView, layoutFeedback,
          binding_layoutToolbar, layoutTravel, rvFeedback, tvComplaintTime, tvComplaintType, tvEnd,
          tvFeedback, tvPhone, tvSituation, tvSort, tvStart, tvSubmitTime, tvSystemFeedback, tvTime,
          tvTip, tvTip2, tvTip3, tvTip4, tvTip5, tvTip6, tvTip7, tvTip8, tvTip9);
    }
    // Resolves the ID left over from the failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure is reported as a NullPointerException carrying that name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
