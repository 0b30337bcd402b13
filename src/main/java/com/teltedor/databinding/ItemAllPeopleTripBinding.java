/*
 * Binds one item_all_people_trip view tree, holding its share image, its price and text views, and
 * its LinearLayout root. inflate passes the new root to bind. bind resolves each required child by
 * id and throws if any is missing. The resulting object only hands out the stored views.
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
import com.teltedor.common.widget.text.FoolTextView;

public final class ItemAllPeopleTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  /**
   * Refers to the same object as the root, so it is exposed both through getRoot and through this
   * field.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMum;

  @NonNull
  public final FoolTextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  private ItemAllPeopleTripBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull LinearLayout llItem, @NonNull TextView tvEnd, @NonNull TextView tvMum,
      @NonNull FoolTextView tvPrice, @NonNull TextView tvStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.llItem = llItem;
    this.tvEnd = tvEnd;
    this.tvMum = tvMum;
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
  public static ItemAllPeopleTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPeopleTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the item gets layout params of that parent's type, but it is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_people_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPeopleTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ids are checked in the order iv_share, tv_end, tv_mum, tv_price, tv_start, tv_time, and the
    // first absent one is the one reported.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // llItem is the root itself, and findChildViewById searches only below the view it is given,
      // so it is taken by casting rootView instead. If the root is not a LinearLayout, this cast
      // throws before any of the later lookups run.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_mum;
      TextView tvMum = ViewBindings.findChildViewById(rootView, id);
      if (tvMum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FoolTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast again here for the root field, so both fields point at the same object.
      return new ItemAllPeopleTripBinding((LinearLayout) rootView, ivShare, llItem, tvEnd, tvMum,
          tvPrice, tvStart, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
