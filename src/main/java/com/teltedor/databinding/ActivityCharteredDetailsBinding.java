/*
 * Binds activity_chartered_details, holding eleven required views on a ConstraintLayout root.
 * These are a Banner, an ImageButton, an ImageView, a LinearLayout, a nested ConstraintLayout,
 * five TextViews and a plain View. inflate creates the tree and passes its root to bind. bind
 * resolves the ids in order from banner through view_line, returning the binding or throwing with
 * the first absent id.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.youth.banner.Banner;

public final class ActivityCharteredDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner comes from the com.youth.banner library; the field is only the view reference, and
   * nothing here configures it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutSafeguard;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; getRoot returns the outer one, not
   * this.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvDiscountsText;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Twelve arguments, one per field; bind passes them in the same order as the fields are
   * declared.
   */
  private ActivityCharteredDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ImageButton btnUp, @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutSafeguard, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvDiscountsText, @NonNull TextView tvDriver, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnUp = btnUp;
    this.ivMore = ivMore;
    this.layoutSafeguard = layoutSafeguard;
    this.layoutTitle = layoutTitle;
    this.tvDiscountsText = tvDiscountsText;
    this.tvDriver = tvDriver;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharteredDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharteredDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating. Attaching separately keeps root as
    // the layout's own ConstraintLayout, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_chartered_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharteredDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_safeguard;
      LinearLayout layoutSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSafeguard == null) {
        break missingId;
      }

      // Found by searching the children of the root, so the root itself is not a candidate;
      // layout_title must be a descendant.
      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_discounts_text;
      TextView tvDiscountsText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsText == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all eleven ids were found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityCharteredDetailsBinding((ConstraintLayout) rootView, banner, btnUp, ivMore,
          layoutSafeguard, layoutTitle, tvDiscountsText, tvDriver, tvPrice, tvTip, tvTitle,
          viewLine);
    }
    // Example: with banner present but btn_up absent, the break leaves id at R.id.btn_up, so the
    // message names btn_up and none of the later ids are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
