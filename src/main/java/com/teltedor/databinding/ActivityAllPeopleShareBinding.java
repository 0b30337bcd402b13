/*
 * Collects the eight required views of activity_all_people_share behind one object whose getRoot
 * returns the outer LinearLayout. These include a RecyclerView, an included toolbar and two
 * FoolTextView widgets. inflate produces the view tree and passes its root to bind. bind looks
 * each id up in declaration order and converts the toolbar view into its nested binding as soon as
 * it is found. It either calls the private constructor with everything or throws for the first id
 * that is absent.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class ActivityAllPeopleShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnShareRecord;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final FoolTextView lineFor;

  @NonNull
  public final FoolTextView lineForMe;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvReceived;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFor;

  @NonNull
  public final TextView tvForMe;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityAllPeopleShareBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnShareRecord, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull FoolTextView lineFor, @NonNull FoolTextView lineForMe,
      @NonNull RecyclerView rvReceived, @NonNull TextView tvAddress, @NonNull TextView tvFor,
      @NonNull TextView tvForMe) {
    this.rootView = rootView;
    this.btnShareRecord = btnShareRecord;
    this.layoutToolbar = layoutToolbar;
    this.lineFor = lineFor;
    this.lineForMe = lineForMe;
    this.rvReceived = rvReceived;
    this.tvAddress = tvAddress;
    this.tvFor = tvFor;
    this.tvForMe = tvForMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPeopleShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the returned root is detached and
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPeopleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_people_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPeopleShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_share_record;
      // Assigned to a RelativeLayout, so if the layout uses another class for btn_share_record
      // this assignment throws ClassCastException instead of the missing-view error.
      RelativeLayout btnShareRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnShareRecord == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is bound here, between btn_share_record and line_for. Anything its own bind
      // raises therefore surfaces before line_for and the later ids are checked.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.line_for;
      FoolTextView lineFor = ViewBindings.findChildViewById(rootView, id);
      if (lineFor == null) {
        break missingId;
      }

      id = R.id.line_for_me;
      FoolTextView lineForMe = ViewBindings.findChildViewById(rootView, id);
      if (lineForMe == null) {
        break missingId;
      }

      id = R.id.rv_received;
      RecyclerView rvReceived = ViewBindings.findChildViewById(rootView, id);
      if (rvReceived == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_for;
      TextView tvFor = ViewBindings.findChildViewById(rootView, id);
      if (tvFor == null) {
        break missingId;
      }

      id = R.id.tv_for_me;
      TextView tvForMe = ViewBindings.findChildViewById(rootView, id);
      if (tvForMe == null) {
        break missingId;
      }

      return new ActivityAllPeopleShareBinding((LinearLayout) rootView, btnShareRecord,
          binding_layoutToolbar, lineFor, lineForMe, rvReceived, tvAddress, tvFor, tvForMe);
    }
    // Example: if all lookups pass up to rv_received and tv_address is absent, id equals
    // R.id.tv_address here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
