/*
 * Binds the fragment_express layout, a screen with a map, tab indicator and several buttons, image
 * views and text views, to typed fields. Both inflate overloads end in bind, which searches the
 * root for fifteen required children in a fixed order and only then calls the private constructor.
 * A missing child aborts binding with a NullPointerException naming its id. The resulting object
 * just holds references: it sets no listeners, adapters or map state, so all behaviour lives in
 * the code that uses these fields.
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
import com.teltedor.widget.ExpressCreatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentExpressBinding implements ViewBinding {
    /**
     * Root of the layout, typed as ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btnLocation and btnLocation1 are separate views with separate ids and types, a floating
     * action button and a plain ImageView, and both must be present.
     */
    @NonNull
    public final FloatingActionButton btnLocation;

    @NonNull
    public final ImageView btnLocation1;

    @NonNull
    public final ImageView btnSafety;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivPoint;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final ConstraintLayout layoutActivity;

    @NonNull
    public final ConstraintLayout layoutOrderInfo;

    @NonNull
    public final LinearLayout layoutUnOrder;

    /**
     * Map view from the map library; bind only stores the reference and makes no calls on the map
     * itself.
     */
    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final TextView tvMarkerHint;

    @NonNull
    public final TextView tvPickup;

    @NonNull
    public final ExpressCreatorView viewExpressCreator;

    /**
     * Typed as plain View, so any view class under view_line satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, after all fifteen children have been found.
     */
    private FragmentExpressBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton btnLocation,
                                   @NonNull ImageView btnLocation1, @NonNull ImageView btnSafety,
                                   @NonNull ImageView ivArrow, @NonNull ImageView ivPoint, @NonNull ImageView ivTip,
                                   @NonNull ConstraintLayout layoutActivity,
                                   @NonNull ConstraintLayout layoutOrderInfo, @NonNull LinearLayout layoutUnOrder,
                                   @NonNull TextureMapView mapView, @NonNull MagicIndicator tabLayout,
                                   @NonNull TextView tvMarkerHint, @NonNull TextView tvPickup,
                                   @NonNull ExpressCreatorView viewExpressCreator, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnLocation = btnLocation;
        this.btnLocation1 = btnLocation1;
        this.btnSafety = btnSafety;
        this.ivArrow = ivArrow;
        this.ivPoint = ivPoint;
        this.ivTip = ivTip;
        this.layoutActivity = layoutActivity;
        this.layoutOrderInfo = layoutOrderInfo;
        this.layoutUnOrder = layoutUnOrder;
        this.mapView = mapView;
        this.tabLayout = tabLayout;
        this.tvMarkerHint = tvMarkerHint;
        this.tvPickup = tvPickup;
        this.viewExpressCreator = viewExpressCreator;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater receives parent only for layout parameters; attaching is done by the branch
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_express, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpressBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns each failed lookup into a jump to the error code after the
        // block; the return inside the block is reached only when every lookup succeeded.
        missingId:
        {
            // The order of these lookups decides which id is reported when several views are
            // missing, since the first miss ends the search.
            id = R.id.btn_location;
            FloatingActionButton btnLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.btn_location1;
            ImageView btnLocation1 = ViewBindings.findChildViewById(rootView, id);
            if (btnLocation1 == null) {
                break missingId;
            }

            id = R.id.btn_safety;
            ImageView btnSafety = ViewBindings.findChildViewById(rootView, id);
            if (btnSafety == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_point;
            ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.layout_activity;
            ConstraintLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
            if (layoutActivity == null) {
                break missingId;
            }

            id = R.id.layout_order_info;
            ConstraintLayout layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderInfo == null) {
                break missingId;
            }

            id = R.id.layout_un_order;
            LinearLayout layoutUnOrder = ViewBindings.findChildViewById(rootView, id);
            if (layoutUnOrder == null) {
                break missingId;
            }

            id = R.id.map_view;
            // The return type of findChildViewById is inferred from the variable, so a view of the
            // wrong class under map_view throws ClassCastException on this assignment, not the
            // missing-view error.
            TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_marker_hint;
            TextView tvMarkerHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkerHint == null) {
                break missingId;
            }

            id = R.id.tv_pickup;
            TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
            if (tvPickup == null) {
                break missingId;
            }

            id = R.id.view_express_creator;
            ExpressCreatorView viewExpressCreator = ViewBindings.findChildViewById(rootView, id);
            if (viewExpressCreator == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Requires the layout's root element to be a ConstraintLayout; otherwise this cast
            // throws ClassCastException after all children were found.
            return new FragmentExpressBinding((ConstraintLayout) rootView, btnLocation, btnLocation1, btnSafety,
                    ivArrow, ivPoint, ivTip, layoutActivity, layoutOrderInfo, layoutUnOrder, mapView, tabLayout,
                    tvMarkerHint, tvPickup, viewExpressCreator, viewLine);
        }
        // Example: if every view up to ivPoint is found but iv_tip is absent, id is R.id.iv_tip,
        // and the exception names that id by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
