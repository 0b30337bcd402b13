/*
 * Binds the item_hitch_received_invite layout: a LinearLayout root with nine required descendant
 * views, plus llItem, which is the root itself rather than a looked-up child. The inflate
 * overloads create the tree and pass it to bind. bind checks the nine IDs in a fixed order, stops
 * at the first one that is absent and throws with that view's resource name. Fields are final and
 * set once in the private constructor, so a binding can only be obtained through bind.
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

public final class ItemHitchReceivedInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final FoolTextView btnRefuse;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDiscountFee;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemHitchReceivedInviteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAccept, @NonNull FoolTextView btnRefuse, @NonNull ImageView ivImg,
      @NonNull LinearLayout llItem, @NonNull TextView tvCar, @NonNull TextView tvDiscountFee,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.ivImg = ivImg;
    this.llItem = llItem;
    this.tvCar = tvCar;
    this.tvDiscountFee = tvDiscountFee;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchReceivedInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchReceivedInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated item root; the optional attach is done
    // separately below, so bind always receives the item and not the parent.
    View root = inflater.inflate(R.layout.item_hitch_received_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchReceivedInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      // The generic lookup casts to the declared type on assignment, so a view with this ID that
      // is not a FoolTextView throws ClassCastException rather than the missing-view error.
      FoolTextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // No lookup is needed: llItem is the root view itself, so llItem and getRoot() return the
      // same object.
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHitchReceivedInviteBinding((LinearLayout) rootView, btnAccept, btnRefuse,
          ivImg, llItem, tvCar, tvDiscountFee, tvLevel, tvName, tvPrice, tvTime);
    }
    // id still holds the ID that failed, because each step assigns it before searching; for
    // example, if tv_level is absent the message names tv_level, and tv_name, tv_price and tv_time
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
