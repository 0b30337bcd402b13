/*
 * Binds the activity_main layout, a ConstraintLayout root holding a toolbar, a tab indicator, a
 * ViewPager2, a frame, an empty-state layout and buttons, to ten typed final fields. Both inflate
 * overloads inflate the layout and pass it to bind. bind looks up each child by id and either
 * returns a binding holding all of them or throws naming the first id it could not find. The
 * private constructor sets the fields once, and they never change afterwards.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnClick1;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnMessage;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnClick1, @NonNull ImageButton btnMenu,
      @NonNull ImageButton btnMessage, @NonNull FrameLayout fragment,
      @NonNull LinearLayout layoutToolbar, @NonNull RelativeLayout rlEmpty,
      @NonNull MagicIndicator tabLayout, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.btnClick1 = btnClick1;
    this.btnMenu = btnMenu;
    this.btnMessage = btnMessage;
    this.fragment = fragment;
    this.layoutToolbar = layoutToolbar;
    this.rlEmpty = rlEmpty;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens through addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so that after a break out of the labeled block the
    // code below knows which view was missing.
    int id;
    // The first null breaks out of this block, so the lookups after it are skipped and only that
    // id is reported. For example, if btn_menu is absent, id is left as R.id.btn_menu even when
    // later ids are also absent.
    missingId: {
      id = R.id.btn_click1;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast at this assignment, so a view of another class under this id throws
      // ClassCastException.
      FoolTextView btnClick1 = ViewBindings.findChildViewById(rootView, id);
      if (btnClick1 == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnClick1, btnMenu, btnMessage,
          fragment, layoutToolbar, rlEmpty, tabLayout, toolbar, tvTitle, vpContainer);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
