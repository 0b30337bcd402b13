/*
 * Binds the activity_goods_type layout into an object of typed, final references to its required
 * children: a next button, a goods container, two RecyclerViews, text views and a nested toolbar
 * binding. inflate creates the tree and hands its root to bind. bind checks each id in order and
 * either constructs the object or throws, naming the first id that is missing.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivityGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout layoutGoods;

  /**
   * Nested binding made from the layout_toolbar child, so toolbar views are reached through it
   * rather than by searching this root again.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * Only bind calls this, after every reference has passed its null check.
   */
  private ActivityGoodsTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ConstraintLayout layoutGoods, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvSize, @NonNull TextView tvClause,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutGoods = layoutGoods;
    this.layoutToolbar = layoutToolbar;
    this.rvGoods = rvGoods;
    this.rvSize = rvSize;
    this.tvClause = tvClause;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not resolved and nothing is attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind expects. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_goods_type, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsTypeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, used in the error message.
    int id;
    // For example, if btn_next and layout_goods are found but layout_toolbar is not, the break
    // leaves id at R.id.layout_toolbar, so BaseToolbarBinding.bind is skipped and the message
    // names layout_toolbar.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      ConstraintLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Made only after the toolbar view is known to exist; an exception from this call leaves
      // this bind without a result.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_size;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      id = R.id.tv_clause;
      TextView tvClause = ViewBindings.findChildViewById(rootView, id);
      if (tvClause == null) {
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

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // All nine lookups succeeded here; the cast fails with ClassCastException if the root is not
      // a ConstraintLayout.
      return new ActivityGoodsTypeBinding((ConstraintLayout) rootView, btnNext, layoutGoods,
          binding_layoutToolbar, rvGoods, rvSize, tvClause, tvTip, tvTip2, tvTip3);
    }
    // Converts the id held at the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
