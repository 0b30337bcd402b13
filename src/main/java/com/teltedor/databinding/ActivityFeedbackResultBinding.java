/*
 * Binds the activity_feedback_result layout, a LinearLayout root with a FoolTextView under
 * btn_back and an included toolbar, to typed fields; inflate defers to bind, which throws a
 * NullPointerException naming the first missing ID.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class ActivityFeedbackResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnBack;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  private ActivityFeedbackResultBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnBack, @NonNull BaseToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_result, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      // A view under btn_back that is not a FoolTextView throws ClassCastException at this
      // assignment.
      FoolTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar View is turned into a BaseToolbarBinding, which is what the field stores.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      // Requires the root to be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ActivityFeedbackResultBinding((LinearLayout) rootView, btnBack,
          binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
