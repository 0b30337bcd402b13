/*
 * Binds the dialog_hitch_common_route layout, a LinearLayout root holding two LinearLayout buttons
 * and two text views, into final fields. Callers inflate through either inflate overload, which
 * both end in bind, or call bind directly on an existing tree. bind finds each child by id in a
 * fixed order and throws on the first one that is missing. The private constructor is reached only
 * from bind, so every field of an instance is set and non-null.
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

public final class DialogHitchCommonRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private DialogHitchCommonRouteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnEnd, @NonNull LinearLayout btnStart, @NonNull TextView tvEnd,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHitchCommonRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHitchCommonRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root pick up layout params sized for that
    // parent. The separate addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_hitch_common_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHitchCommonRouteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_end and btn_start are typed as LinearLayout, so each must be that class or a subclass
      // of it in the layout, or the assignment fails with ClassCastException.
      id = R.id.btn_end;
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Arguments follow the constructor order btnEnd, btnStart, tvEnd, tvStart. Swapping two of
      // the same type here would compile but bind the wrong views.
      return new DialogHitchCommonRouteBinding((LinearLayout) rootView, btnEnd, btnStart, tvEnd,
          tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
