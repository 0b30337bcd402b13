/*
 * Gives typed access to the child views of the activity_city layout: a delete button, a text
 * field, a city list frame, an IndexBar, an input container, a toolbar and two RecyclerViews.
 * Inflating always ends in bind. bind checks every required child and fails on the first absent
 * one, so a returned instance never holds a null field.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.widget.IndexBar;

public final class ActivityCityBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDel;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final FrameLayout flCityList;

  @NonNull
  public final IndexBar indexLayout;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * Built by BaseToolbarBinding.bind from the included toolbar view rather than stored as the raw
   * view.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final RecyclerView rvSearchResult;

  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDel,
      @NonNull EditText etCity, @NonNull FrameLayout flCityList, @NonNull IndexBar indexLayout,
      @NonNull LinearLayout inputContainer, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull RecyclerView rvCityList, @NonNull RecyclerView rvSearchResult) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.etCity = etCity;
    this.flCityList = flCityList;
    this.indexLayout = indexLayout;
    this.inputContainer = inputContainer;
    this.layoutToolbar = layoutToolbar;
    this.rvCityList = rvCityList;
    this.rvSearchResult = rvSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the root unattached with no parent, for callers that will
    // set it as content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. Attachment is done separately below, so bind receives the
    // inflated layout root in both cases.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before every lookup, so on a break it holds the id of the first child that was
    // missing, in the order checked below.
    missingId: {
      id = R.id.btn_del;
      ImageButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.fl_city_list;
      FrameLayout flCityList = ViewBindings.findChildViewById(rootView, id);
      if (flCityList == null) {
        break missingId;
      }

      id = R.id.index_layout;
      IndexBar indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null, and it produces the nested
      // binding kept in layoutToolbar.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_city_list;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityCityBinding((LinearLayout) rootView, btnDel, etCity, flCityList,
          indexLayout, inputContainer, binding_layoutToolbar, rvCityList, rvSearchResult);
    }
    // Builds the error message from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
