/*
 * Binds the activity_guide layout into one object with final, typed references to its two agree
 * buttons, two constraint Groups, a logo, several text views and a FoolTextView. inflate builds
 * the view tree and passes its root to bind, which resolves every id in a fixed order. If any id
 * is absent, no object is built and the error names that id. Unlike the other screen bindings
 * here, this layout has no nested toolbar binding, so every field is a direct view reference.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnAgree2;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility to the views it
   * references. Here it is found by id like any other child and is required in the same way.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  /**
   * Declared as the app's FoolTextView, so the view found under tv_disagree must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FoolTextView tvDisagree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Reached only through bind, which has rejected any null argument before this call.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnAgree2, @NonNull Group group1, @NonNull Group group2,
      @NonNull ImageView ivLogo, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull FoolTextView tvDisagree, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnAgree2 = btnAgree2;
    this.group1 = group1;
    this.group2 = group2;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvDisagree = tvDisagree;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object bind received; callers attach or display this root, not the individual fields.
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not resolved and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // needs; adding to the parent is left to the flag below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // When the flag is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, used in the error message.
    int id;
    // Ids are checked top to bottom and the first null ends the block. For example, if btn_agree
    // exists but btn_agree_2 does not, id is R.id.btn_agree_2 at the break, and the groups and
    // texts after it are never looked up.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_agree_2;
      Button btnAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree2 == null) {
        break missingId;
      }

      id = R.id.group_1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      // The lookup's generic return type is cast to FoolTextView here, so a view of another class
      // under this id fails at this line rather than later.
      FoolTextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Every one of the eleven lookups succeeded; the root cast throws ClassCastException unless
      // it is a ConstraintLayout.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnAgree, btnAgree2, group1,
          group2, ivLogo, tvContent, tvContent2, tvDisagree, tvName, tvTitle, tvTitle2);
    }
    // Turns the id still held at the break into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
