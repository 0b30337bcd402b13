/*
 * Inflates the invite-friends layout, or wraps a view tree that is already inflated, and keeps
 * direct references to its named child views so callers skip repeated id lookups. Both inflate
 * overloads end in bind. bind looks up each required id in a fixed order, wraps the included
 * toolbar in its own BaseToolbarBinding, and then either builds the instance or throws naming the
 * first absent id. Instances are created only through these static factories and their fields
 * never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class ActivityInviteFriendsrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnShare;

  @NonNull
  public final ImageView ivGaga;

  /**
   * Holds the included toolbar as a nested binding rather than a raw view, so its children are
   * reached through it.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvText;

  private ActivityInviteFriendsrBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnShare, @NonNull ImageView ivGaga,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RecyclerView rvInvite,
      @NonNull TextView tvSee, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivGaga = ivGaga;
    this.layoutToolbar = layoutToolbar;
    this.rvInvite = rvInvite;
    this.tvSee = tvSee;
    this.tvText = tvText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityInviteFriendsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets that parent's layout parameters; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_invite_friendsr, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsrBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_share;
      FoolTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_gaga;
      ImageView ivGaga = ViewBindings.findChildViewById(rootView, id);
      if (ivGaga == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the later ids are checked, so anything this call throws
      // surfaces first.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_invite;
      RecyclerView rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ActivityInviteFriendsrBinding((LinearLayout) rootView, btnShare, ivGaga,
          binding_layoutToolbar, rvInvite, tvSee, tvText);
    }
    // For example, with tv_see absent the lookups stop there and the message reads "Missing
    // required view with ID: <package>:id/tv_see", because getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
