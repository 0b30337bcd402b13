/*
 * Binds the activity_help_center layout into an object holding typed references to its four
 * FoolTextView buttons, an ExpandableListView, a container, a divider, two text views and a nested
 * toolbar binding. inflate produces the view tree and passes its root to bind. bind looks up each
 * required id in sequence and either constructs the object or throws, naming the first id it could
 * not find. Since every field is final, a caller that changes the tree must bind again to see the
 * new views.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's FoolTextView, so the view under btn_help must be that class or a
   * subclass; the other three buttons follow the same rule.
   */
  @NonNull
  public final FoolTextView btnHelp;

  @NonNull
  public final FoolTextView btnPolice;

  @NonNull
  public final FoolTextView btnProgress;

  @NonNull
  public final FoolTextView btnReport;

  /**
   * Required like the others, so a layout variant without elv_help makes bind throw instead of
   * leaving this field null.
   */
  @NonNull
  public final ExpandableListView elvHelp;

  @NonNull
  public final ConstraintLayout layoutOther;

  /**
   * The nested BaseToolbarBinding made from the layout_toolbar child; toolbar contents are read
   * through it.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private: only bind constructs this, after each reference has passed its null check.
   */
  private ActivityHelpCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnHelp, @NonNull FoolTextView btnPolice,
      @NonNull FoolTextView btnProgress, @NonNull FoolTextView btnReport,
      @NonNull ExpandableListView elvHelp, @NonNull ConstraintLayout layoutOther,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull View line, @NonNull TextView tvTip,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnPolice = btnPolice;
    this.btnProgress = btnProgress;
    this.btnReport = btnReport;
    this.elvHelp = elvHelp;
    this.layoutOther = layoutOther;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes stay unresolved and the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root, not the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, used in the error message.
    int id;
    // For example, if the four buttons and elv_help exist but layout_other does not, the break
    // leaves id at R.id.layout_other, so the toolbar, line and tips are never looked up.
    missingId: {
      id = R.id.btn_help;
      FoolTextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_police;
      FoolTextView btnPolice = ViewBindings.findChildViewById(rootView, id);
      if (btnPolice == null) {
        break missingId;
      }

      id = R.id.btn_progress;
      FoolTextView btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.btn_report;
      FoolTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.elv_help;
      ExpandableListView elvHelp = ViewBindings.findChildViewById(rootView, id);
      if (elvHelp == null) {
        break missingId;
      }

      id = R.id.layout_other;
      ConstraintLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View since only its presence is tested here; the typed wrapper is made
      // next.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Called only after the null check above; an exception from BaseToolbarBinding.bind ends
      // this bind with no result.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // All ten lookups succeeded here; the root cast throws ClassCastException if it is not a
      // ConstraintLayout.
      return new ActivityHelpCenterBinding((ConstraintLayout) rootView, btnHelp, btnPolice,
          btnProgress, btnReport, elvHelp, layoutOther, binding_layoutToolbar, line, tvTip, tvTip2);
    }
    // Turns the id held at the break into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
