/*
 * Binds the dialog_express_coupons layout: a ConstraintLayout root with a FoolTextView close
 * button, four Guidelines, a close ImageView, a coupons RecyclerView, content and tip TextViews
 * and a content View. inflate produces the root from the layout and hands it to bind. bind
 * resolves all ten children in a fixed order and passes them to the private constructor; if any
 * one is missing, no binding is made and an exception names it. Fields are final and set once, so
 * a binding reflects the tree as it stood when bind ran.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class DialogExpressCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnClose;

  /**
   * The four Guideline fields are bound like any other child, so each must carry its id in the
   * layout or bind fails.
   */
  @NonNull
  public final Guideline guideContentBottom;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final Guideline guideContentTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as a plain View, so the lookup succeeds for whatever view class carries view_content.
   */
  @NonNull
  public final View viewContent;

  private DialogExpressCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnClose, @NonNull Guideline guideContentBottom,
      @NonNull Guideline guideContentEnd, @NonNull Guideline guideContentStart,
      @NonNull Guideline guideContentTop, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCoupons, @NonNull TextView tvContent, @NonNull TextView tvTip,
      @NonNull View viewContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guideContentBottom = guideContentBottom;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.guideContentTop = guideContentTop;
    this.ivClose = ivClose;
    this.rvCoupons = rvCoupons;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root is free to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpressCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params and never attached here; when attachment is
    // requested, it is the single addView call below.
    View root = inflater.inflate(R.layout.dialog_express_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The ten lookups run in order. If, say, the first eight succeed and tv_tip is absent, id is
    // R.id.tv_tip at the break and view_content is never searched.
    missingId: {
      id = R.id.btn_close;
      FoolTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.guide_content_bottom;
      Guideline guideContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideContentBottom == null) {
        break missingId;
      }

      id = R.id.guide_content_end;
      Guideline guideContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideContentEnd == null) {
        break missingId;
      }

      id = R.id.guide_content_start;
      Guideline guideContentStart = ViewBindings.findChildViewById(rootView, id);
      if (guideContentStart == null) {
        break missingId;
      }

      id = R.id.guide_content_top;
      Guideline guideContentTop = ViewBindings.findChildViewById(rootView, id);
      if (guideContentTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the cast requires a ConstraintLayout
      // root.
      return new DialogExpressCouponsBinding((ConstraintLayout) rootView, btnClose, guideContentBottom, guideContentEnd, guideContentStart, guideContentTop, ivClose, rvCoupons, tvContent, tvTip, viewContent);
    }
    // getResourceName resolves the id recorded at the break into its full name and runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
