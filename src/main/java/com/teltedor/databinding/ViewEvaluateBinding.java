/*
 * Binds the view_evaluate layout as typed fields: a text button, a ScaleRatingBar, a TagFlowLayout
 * and four text views. Unlike a binding with its own root, the only inflate method here inflates
 * the layout straight into a caller-supplied parent and then binds that parent. getRoot therefore
 * returns the parent itself. bind looks up seven children by id beneath the given root and throws
 * on the first absent one, so all fields of an instance are non-null.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ViewEvaluateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnIssue;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TagFlowLayout rvComment;

  @NonNull
  public final TextView tvAnonymity;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentBlue;

  @NonNull
  public final TextView tvTitle;

  private ViewEvaluateBinding(@NonNull View rootView, @NonNull TextView btnIssue,
      @NonNull ScaleRatingBar ratingBar, @NonNull TagFlowLayout rvComment,
      @NonNull TextView tvAnonymity, @NonNull TextView tvComment, @NonNull TextView tvCommentBlue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIssue = btnIssue;
    this.ratingBar = ratingBar;
    this.rvComment = rvComment;
    this.tvAnonymity = tvAnonymity;
    this.tvComment = tvComment;
    this.tvCommentBlue = tvCommentBlue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEvaluateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check throws a
    // NullPointerException with message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the inflated views to
    // parent, so they become parent's children.
    inflater.inflate(R.layout.view_evaluate, parent);
    // The parent, not a new layout root, is bound. The lookups in bind therefore search beneath
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_issue;
      TextView btnIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnIssue == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      TagFlowLayout rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_anonymity;
      TextView tvAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymity == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_blue;
      TextView tvCommentBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentBlue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so bind works for any root type as long
      // as the seven children are found.
      return new ViewEvaluateBinding(rootView, btnIssue, ratingBar, rvComment, tvAnonymity,
          tvComment, tvCommentBlue, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
