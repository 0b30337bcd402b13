/*
 * Gives typed access to the dialog_passenger_num layout: a ConstraintLayout root holding the
 * counter CounterView and two TextViews. inflate builds the view tree from the layout and hands it
 * to bind, which resolves all three children by id before calling the private constructor, so a
 * binding exists only when the layout is complete.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.widget.CounterView;

/**
 * @noinspection ALL
 */
public final class DialogPassengerNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CounterView counter;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  private DialogPassengerNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull CounterView counter, @NonNull TextView tvTip, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.counter = counter;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPassengerNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassengerNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is attached by the addView
    // call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_passenger_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassengerNumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Three lookups run in the order counter, tv_tip, tv_tip2; with counter and tv_tip present but
    // tv_tip2 absent, the break leaves id equal to R.id.tv_tip2.
    missingId: {
      id = R.id.counter;
      CounterView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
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

      return new DialogPassengerNumBinding((ConstraintLayout) rootView, counter, tvTip, tvTip2);
    }
    // The numeric id is mapped back to its resource name so the exception names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
