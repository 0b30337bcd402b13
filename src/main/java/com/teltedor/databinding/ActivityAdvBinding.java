/*
 * Gives typed access to the three required views of the activity_adv layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and passes its root to bind. bind finds each id
 * in a fixed order and either returns a binding or throws with the name of the first absent id.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class ActivityAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnJump;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivSplash;

  private ActivityAdvBinding(@NonNull ConstraintLayout rootView, @NonNull FoolTextView btnJump,
      @NonNull ImageView ivAdv, @NonNull ImageView ivSplash) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.ivAdv = ivAdv;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_jump;
      // The view found under btn_jump is assigned to a FoolTextView variable, so a layout that
      // uses another class there fails with a ClassCastException rather than the missing-view
      // error.
      FoolTextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this bind only accepts a root of that type; any
      // other type throws ClassCastException.
      return new ActivityAdvBinding((ConstraintLayout) rootView, btnJump, ivAdv, ivSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
