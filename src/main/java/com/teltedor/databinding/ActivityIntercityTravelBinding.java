/*
 * Binds the activity_intercity_travel layout into one object with typed fields for eight required
 * children: an AMap TextureMapView, a FloatingActionButton, two ImageViews, a LinearLayout, a
 * TextView, the app's OrderTravelStateView and a nested toolbar binding. inflate creates the tree
 * and passes it to bind. bind resolves the children in a fixed order and only then builds the
 * instance, so a finished binding never lacks a view. getRoot returns the ConstraintLayout root.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teltedor.R;
import com.teltedor.widget.OrderTravelStateView;

public final class ActivityIntercityTravelBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton btnLocation;
    /**
     * Typed as ImageView despite the btn prefix, because bind casts the view under btn_safety to
     * ImageView.
     */
    @NonNull
    public final ImageView btnSafety;
    @NonNull
    public final ImageView ivGaode;
    @NonNull
    public final LinearLayout layoutNotice;
    @NonNull
    public final BaseToolbarBinding layoutToolbar;
    @NonNull
    public final TextureMapView mapView;
    /**
     * Typed as the app's OrderTravelStateView, so the layout must declare that class, or a
     * subclass, under order_state.
     */
    @NonNull
    public final OrderTravelStateView orderState;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvNotice;

    private ActivityIntercityTravelBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton btnLocation, @NonNull ImageView btnSafety, @NonNull ImageView ivGaode, @NonNull LinearLayout layoutNotice, @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextureMapView mapView, @NonNull OrderTravelStateView orderState, @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.btnLocation = btnLocation;
        this.btnSafety = btnSafety;
        this.ivGaode = ivGaode;
        this.layoutNotice = layoutNotice;
        this.layoutToolbar = layoutToolbar;
        this.mapView = mapView;
        this.orderState = orderState;
        this.tvNotice = tvNotice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityIntercityTravelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntercityTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the parent, when given, only sets layout parameters;
        // the following addView attaches the root only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_intercity_travel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntercityTravelBinding bind(@NonNull View rootView) {
        String missingId;
        // i is updated before each lookup, so when a check fails it still holds the id that was
        // not found.
        int i = R.id.btn_location;
        FloatingActionButton btnLocation = (FloatingActionButton) ViewBindings.findChildViewById(rootView, i);
        if (btnLocation != null) {
            i = R.id.btn_safety;
            ImageView btnSafety = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (btnSafety != null) {
                i = R.id.iv_gaode;
                ImageView ivGaode = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivGaode != null) {
                    i = R.id.layout_notice;
                    LinearLayout layoutNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (layoutNotice != null) {
                        i = R.id.layout_toolbar;
                        // The toolbar is found as a plain View and wrapped by
                        // BaseToolbarBinding.bind, which exposes the included toolbar's own views.
                        View toolbarView = ViewBindings.findChildViewById(rootView, i);
                        if (toolbarView != null) {
                            BaseToolbarBinding layoutToolbar = BaseToolbarBinding.bind(toolbarView);
                            i = R.id.map_view;
                            TextureMapView mapView = (TextureMapView) ViewBindings.findChildViewById(rootView, i);
                            if (mapView != null) {
                                i = R.id.order_state;
                                OrderTravelStateView orderState = (OrderTravelStateView) ViewBindings.findChildViewById(rootView, i);
                                if (orderState != null) {
                                    i = R.id.tv_notice;
                                    TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvNotice != null) {
                                        // Runs only after all eight lookups succeed. The cast
                                        // requires the root to be a ConstraintLayout.
                                        return new ActivityIntercityTravelBinding((ConstraintLayout) rootView, btnLocation, btnSafety, ivGaode, layoutNotice, layoutToolbar, mapView, orderState, tvNotice);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything through order_state exists but tv_notice does not, i equals
        // R.id.tv_notice and the NullPointerException names that id's full resource name.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
