/*
 * Binds activity_chartered: a LinearLayout root, a FrameLayout found under constraint_layout, and
 * an included toolbar held as a nested BaseToolbarBinding. inflate builds the tree and passes the
 * root to bind. bind checks the two ids in order and returns the binding, or throws with the
 * resource name of the first id that is absent.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivityCharteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  /**
   * Private; bind is the only caller, so the constructor never receives a null view.
   */
  private ActivityCharteredBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout constraintLayout, @NonNull BaseToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The view is attached afterwards by hand so this
    // method always gets the layout's own root back rather than the parent.
    View root = inflater.inflate(R.layout.activity_chartered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharteredBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraint_layout;
      FrameLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The toolbar is checked after constraint_layout, so its nested bind runs only when the
      // container was found, and a missing container is reported first.
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      return new ActivityCharteredBinding((LinearLayout) rootView, constraintLayout,
          binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
