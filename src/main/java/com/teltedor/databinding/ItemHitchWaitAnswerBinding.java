/*
 * Holds thirteen public view fields for the item_hitch_wait_answer layout: an ImageView, eleven
 * TextViews found by ID, and llItem, which is the LinearLayout root itself. Inflation through
 * either inflate overload always ends in bind. bind checks the twelve IDs in the order they appear
 * in its body and throws as soon as one is absent. Nothing is shared between instances; each
 * binding keeps references to one inflated tree, and getRoot hands back that tree's top view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ItemHitchWaitAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDiscountFee;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  private ItemHitchWaitAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llItem, @NonNull TextView tvCar, @NonNull TextView tvDiscountFee,
      @NonNull TextView tvDistance, @NonNull TextView tvEnd, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPercentage,
      @NonNull TextView tvPrice, @NonNull TextView tvStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llItem = llItem;
    this.tvCar = tvCar;
    this.tvDiscountFee = tvDiscountFee;
    this.tvDistance = tvDistance;
    this.tvEnd = tvEnd;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchWaitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container, and the caller must add it to wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchWaitAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so that the value handed to bind is the item root; a
    // true attachToParent with a null parent fails with NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_hitch_wait_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchWaitAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root's own view cannot come from a
      // lookup like this one and is taken by cast a few steps later.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // llItem aliases the root; if the root is not a LinearLayout, ClassCastException is thrown
      // here, before the missing-ID handling is ever reached.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_discountFee;
      TextView tvDiscountFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFee == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      return new ItemHitchWaitAnswerBinding((LinearLayout) rootView, ivImg, llItem, tvCar,
          tvDiscountFee, tvDistance, tvEnd, tvLevel, tvName, tvNum, tvPercentage, tvPrice, tvStart,
          tvTime);
    }
    // The ID is turned into its full resource name for the message; for example, a missing
    // tv_percentage is reported by that name after tv_car through tv_num were all found. The
    // Resources come from the root view, so this works even when the tree was never attached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
