package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.widget.IndexBar;

/**
 * No child here is a nested binding, so bind stores every lookup result directly.
 */
public final class ActivitySearchCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnExpressDel;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ConstraintLayout cityToolbar;

  @NonNull
  public final EditText etExpressSearchCity;

  @NonNull
  public final FrameLayout flCityList;

  @NonNull
  public final IndexBar indexLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvToast;

  /**
   * The constructor is private; bind is the only caller, and it calls it after all ten lookups
   * succeed.
   */
  private ActivitySearchCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnExpressDel, @NonNull ImageButton btnUp,
      @NonNull ConstraintLayout cityToolbar, @NonNull EditText etExpressSearchCity,
      @NonNull FrameLayout flCityList, @NonNull IndexBar indexLayout, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvSearchResult, @NonNull TextView tvCurrentCity,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.btnExpressDel = btnExpressDel;
    this.btnUp = btnUp;
    this.cityToolbar = cityToolbar;
    this.etExpressSearchCity = etExpressSearchCity;
    this.flCityList = flCityList;
    this.indexLayout = indexLayout;
    this.rvList = rvList;
    this.rvSearchResult = rvSearchResult;
    this.tvCurrentCity = tvCurrentCity;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not turned into parameters
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The lookups run from btn_express_del through tv_toast. For example, if index_layout and
    // tv_toast are both missing, the exception names index_layout, and tv_toast is never searched.
    missingId: {
      id = R.id.btn_express_del;
      ImageButton btnExpressDel = ViewBindings.findChildViewById(rootView, id);
      if (btnExpressDel == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.city_toolbar;
      ConstraintLayout cityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cityToolbar == null) {
        break missingId;
      }

      id = R.id.et_express_search_city;
      EditText etExpressSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (etExpressSearchCity == null) {
        break missingId;
      }

      id = R.id.fl_city_list;
      FrameLayout flCityList = ViewBindings.findChildViewById(rootView, id);
      if (flCityList == null) {
        break missingId;
      }

      id = R.id.index_layout;
      // The result is cast to IndexBar at this assignment, so a view with this id of another class
      // throws ClassCastException rather than being reported as missing.
      IndexBar indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The root element of activity_search_city must be a ConstraintLayout for this cast to pass.
      return new ActivitySearchCityBinding((ConstraintLayout) rootView, btnExpressDel, btnUp,
          cityToolbar, etExpressSearchCity, flCityList, indexLayout, rvList, rvSearchResult,
          tvCurrentCity, tvToast);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
