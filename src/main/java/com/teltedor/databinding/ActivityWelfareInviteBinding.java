/*
 * Holds typed references to the activity_welfare_invite layout: a root LinearLayout, four
 * TextViews and a nested toolbar binding. Both inflate overloads end in bind. bind resolves each
 * child by id in a fixed order and stops at the first one absent, throwing with that id's resource
 * name.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivityWelfareInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnReward;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private; bind is the only caller, and only after every lookup succeeded.
   */
  private ActivityWelfareInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCode,
      @NonNull TextView btnReward, @NonNull TextView btnShare,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnReward = btnReward;
    this.btnShare = btnShare;
    this.layoutToolbar = layoutToolbar;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true value with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_welfare_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_code;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_reward;
      TextView btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested binding wraps the included toolbar view and throws if its own toolbar child is
      // missing.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if the layout's root is another type.
      return new ActivityWelfareInviteBinding((LinearLayout) rootView, btnCode, btnReward, btnShare,
          binding_layoutToolbar, tvInfo);
    }
    // The error names the resource, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
