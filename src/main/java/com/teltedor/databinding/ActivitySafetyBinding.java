package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

/**
 * Only bind creates instances, and it does so only after all twelve lookups succeed, so no field
 * is ever null.
 */
public final class ActivitySafetyBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the interface's View
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnAuth;

  @NonNull
  public final FoolTextView btnContact;

  @NonNull
  public final FoolTextView btnPolice;

  @NonNull
  public final FoolTextView btnService;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ConstraintLayout layoutAuth;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutRecord;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTips;

  private ActivitySafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnAuth, @NonNull FoolTextView btnContact,
      @NonNull FoolTextView btnPolice, @NonNull FoolTextView btnService,
      @NonNull ImageButton btnUp, @NonNull ConstraintLayout layoutAuth,
      @NonNull ConstraintLayout layoutContact, @NonNull ConstraintLayout layoutRecord,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnContact = btnContact;
    this.btnPolice = btnPolice;
    this.btnService = btnService;
    this.btnUp = btnUp;
    this.layoutAuth = layoutAuth;
    this.layoutContact = layoutContact;
    this.layoutRecord = layoutRecord;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to build parameters from,
    // so the caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects.
    // Attaching is done separately by addView, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The ids are tried from btn_auth through tv_tips in this order, so only the first absent view
    // is reported. For example, if btn_up and tv_tip are both missing, the exception names btn_up,
    // and tv_tip is never looked up.
    missingId: {
      id = R.id.btn_auth;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this id
      // that is not a FoolTextView throws ClassCastException rather than reaching the missing-view
      // path.
      FoolTextView btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      FoolTextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_police;
      FoolTextView btnPolice = ViewBindings.findChildViewById(rootView, id);
      if (btnPolice == null) {
        break missingId;
      }

      id = R.id.btn_service;
      FoolTextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.layout_auth;
      ConstraintLayout layoutAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuth == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      ConstraintLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_record;
      ConstraintLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the root element of activity_safety to be a ConstraintLayout.
      return new ActivitySafetyBinding((ConstraintLayout) rootView, btnAuth, btnContact, btnPolice,
          btnService, btnUp, layoutAuth, layoutContact, layoutRecord, tvTip, tvTip2, tvTip3,
          tvTips);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the id
    // even across packages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
