/*
 * Binds the fragment_hitch layout, a screen with a map, start and end address controls, a route
 * list and several text views, to typed fields. inflate builds the view tree, and bind finds
 * eighteen required children by id in a fixed order before the private constructor stores them.
 * The first missing child aborts binding with a NullPointerException that names its id, so a
 * partial binding is never returned. The object holds only view references; listeners, adapters
 * and map setup belong to whoever uses the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teltedor.R;

public final class FragmentHitchBinding implements ViewBinding {
    /**
     * Layout root, exposed through getRoot and typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LinearLayout, as is btnStart, so the layout must place a LinearLayout or a subclass
     * under btn_end.
     */
    @NonNull
    public final LinearLayout btnEnd;

    /**
     * btnLocation is a floating action button and btnLocation1 a plain ImageView; both ids must
     * exist in the layout.
     */
    @NonNull
    public final FloatingActionButton btnLocation;

    @NonNull
    public final ImageView btnLocation1;

    @NonNull
    public final ImageView btnSafety;

    @NonNull
    public final LinearLayout btnStart;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivPoint;

    @NonNull
    public final ConstraintLayout layoutAddress;

    @NonNull
    public final ConstraintLayout layoutOrderInfo;

    @NonNull
    public final LinearLayout layoutUnOrder;

    /**
     * Map view from the map library; the binding stores the reference and makes no calls on it.
     */
    @NonNull
    public final TextureMapView mapView;

    /**
     * bind attaches no adapter or layout manager here; it only finds the RecyclerView.
     */
    @NonNull
    public final RecyclerView rvRoute;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvManage;

    @NonNull
    public final TextView tvMarkerHint;

    @NonNull
    public final TextView tvOperation;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTip;

    /**
     * Private, so instances come only from bind, once all eighteen children are found.
     */
    private FragmentHitchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnEnd,
                                 @NonNull FloatingActionButton btnLocation, @NonNull ImageView btnLocation1,
                                 @NonNull ImageView btnSafety, @NonNull LinearLayout btnStart,
                                 @NonNull ImageView ivArrow, @NonNull ImageView ivPoint,
                                 @NonNull ConstraintLayout layoutAddress,
                                 @NonNull ConstraintLayout layoutOrderInfo, @NonNull LinearLayout layoutUnOrder,
                                 @NonNull TextureMapView mapView, @NonNull RecyclerView rvRoute,
                                 @NonNull TextView tvEnd, @NonNull TextView tvManage, @NonNull TextView tvMarkerHint,
                                 @NonNull TextView tvOperation, @NonNull TextView tvStart, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btnEnd = btnEnd;
        this.btnLocation = btnLocation;
        this.btnLocation1 = btnLocation1;
        this.btnSafety = btnSafety;
        this.btnStart = btnStart;
        this.ivArrow = ivArrow;
        this.ivPoint = ivPoint;
        this.layoutAddress = layoutAddress;
        this.layoutOrderInfo = layoutOrderInfo;
        this.layoutUnOrder = layoutUnOrder;
        this.mapView = mapView;
        this.rvRoute = rvRoute;
        this.tvEnd = tvEnd;
        this.tvManage = tvManage;
        this.tvMarkerHint = tvMarkerHint;
        this.tvOperation = tvOperation;
        this.tvStart = tvStart;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater receives parent only to create layout parameters; attaching happens in the
        // branch below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_hitch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHitchBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the labeled block by break skips the return and reaches the error code after the
        // block, with id still set to the view that was missing.
        missingId:
        {
            // The lookups run in this fixed order, and the first miss ends the search, so when
            // several views are missing only the earliest one in this sequence is reported.
            id = R.id.btn_end;
            LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
            if (btnEnd == null) {
                break missingId;
            }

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

            id = R.id.btn_start;
            LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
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

            id = R.id.layout_address;
            ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress == null) {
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
            // findChildViewById infers its return type from the variable, so a view of another
            // class under map_view throws ClassCastException on this assignment instead of the
            // missing-view error.
            TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.rv_route;
            RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
            if (rvRoute == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_manage;
            TextView tvManage = ViewBindings.findChildViewById(rootView, id);
            if (tvManage == null) {
                break missingId;
            }

            id = R.id.tv_marker_hint;
            TextView tvMarkerHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkerHint == null) {
                break missingId;
            }

            id = R.id.tv_operation;
            TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
            if (tvOperation == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Requires the layout's root element to be a ConstraintLayout; otherwise this cast
            // throws ClassCastException even though every child was found.
            return new FragmentHitchBinding((ConstraintLayout) rootView, btnEnd, btnLocation, btnLocation1, btnSafety,
                    btnStart, ivArrow, ivPoint, layoutAddress, layoutOrderInfo, layoutUnOrder, mapView, rvRoute, tvEnd,
                    tvManage, tvMarkerHint, tvOperation, tvStart, tvTip);
        }
        // Example: if all views through tvStart are found but tv_tip is absent, id is R.id.tv_tip
        // and the message ends with its resource name, of the form package:id/tv_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
