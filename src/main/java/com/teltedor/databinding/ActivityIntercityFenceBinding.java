/*
 * Binds the activity_intercity_fence layout into one object with a typed field for each of fifteen
 * required children. These include an AMap TextureMapView, a FloatingActionButton, two EditTexts,
 * three ImageViews, the app's FoolTextView, two nested layouts, a plain View and a nested toolbar
 * binding. inflate builds the tree and hands it to bind. bind looks up every child in a fixed
 * order and calls the private constructor only once all of them are found. The object stores
 * references and nothing else; it forwards no calls to the map or to any other view.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.teltedor.common.widget.text.FoolTextView;

public final class ActivityIntercityFenceBinding implements ViewBinding {
    /**
     * Typed as TextView even though its name starts with btn, because bind casts the view under
     * btn_confirm to TextView. Any TextView subclass declared in the layout therefore fits.
     */
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final FloatingActionButton btnLocation;
    @NonNull
    public final EditText etContacts;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivGaode;
    @NonNull
    public final ImageView ivPoint;
    @NonNull
    public final ConstraintLayout layoutAddress;
    @NonNull
    public final LinearLayout layoutGoods;
    @NonNull
    public final BaseToolbarBinding layoutToolbar;
    /**
     * The map widget from the AMap SDK. This class only keeps the reference and forwards no
     * lifecycle calls to it.
     */
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as the app's FoolTextView, so the layout must declare that class, or a subclass, under
     * tv_address.
     */
    @NonNull
    public final FoolTextView tvAddress;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvMarkerHint;
    /**
     * Kept as a plain View with no cast in bind, so any view type may sit under view_map.
     */
    @NonNull
    public final View viewMap;

    private ActivityIntercityFenceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm, @NonNull FloatingActionButton btnLocation, @NonNull EditText etContacts, @NonNull EditText etPhone, @NonNull ImageView ivArrow, @NonNull ImageView ivGaode, @NonNull ImageView ivPoint, @NonNull ConstraintLayout layoutAddress, @NonNull LinearLayout layoutGoods, @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextureMapView mapView, @NonNull FoolTextView tvAddress, @NonNull TextView tvHint, @NonNull TextView tvMarkerHint, @NonNull View viewMap) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnLocation = btnLocation;
        this.etContacts = etContacts;
        this.etPhone = etPhone;
        this.ivArrow = ivArrow;
        this.ivGaode = ivGaode;
        this.ivPoint = ivPoint;
        this.layoutAddress = layoutAddress;
        this.layoutGoods = layoutGoods;
        this.layoutToolbar = layoutToolbar;
        this.mapView = mapView;
        this.tvAddress = tvAddress;
        this.tvHint = tvHint;
        this.tvMarkerHint = tvMarkerHint;
        this.viewMap = viewMap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityIntercityFenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntercityFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so the parent only provides layout parameters.
        // Attaching is left to the addView below, which runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_intercity_fence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntercityFenceBinding bind(@NonNull View rootView) {
        String missingId;
        // i is reassigned to each id just before its lookup, so the failure path below always
        // reports the first view that was not found.
        int i = R.id.btn_confirm;
        TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (btnConfirm != null) {
            i = R.id.btn_location;
            FloatingActionButton btnLocation = (FloatingActionButton) ViewBindings.findChildViewById(rootView, i);
            if (btnLocation != null) {
                i = R.id.et_contacts;
                EditText etContacts = (EditText) ViewBindings.findChildViewById(rootView, i);
                if (etContacts != null) {
                    i = R.id.et_phone;
                    EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, i);
                    if (etPhone != null) {
                        i = R.id.iv_arrow;
                        ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (ivArrow != null) {
                            i = R.id.iv_gaode;
                            ImageView ivGaode = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (ivGaode != null) {
                                i = R.id.iv_point;
                                ImageView ivPoint = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (ivPoint != null) {
                                    i = R.id.layout_address;
                                    ConstraintLayout layoutAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (layoutAddress != null) {
                                        i = R.id.layout_goods;
                                        LinearLayout layoutGoods = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (layoutGoods != null) {
                                            // The toolbar is fetched as a plain View and wrapped
                                            // by BaseToolbarBinding.bind, which gives typed access
                                            // to the included toolbar's own views.
                                            i = R.id.layout_toolbar;
                                            View toolbarView = ViewBindings.findChildViewById(rootView, i);
                                            if (toolbarView != null) {
                                                BaseToolbarBinding layoutToolbar = BaseToolbarBinding.bind(toolbarView);
                                                i = R.id.map_view;
                                                // The cast requires the view under map_view to be a
                                                // TextureMapView, or a subclass of it.
                                                TextureMapView mapView = (TextureMapView) ViewBindings.findChildViewById(rootView, i);
                                                if (mapView != null) {
                                                    i = R.id.tv_address;
                                                    FoolTextView tvAddress = (FoolTextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (tvAddress != null) {
                                                        i = R.id.tv_hint;
                                                        TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (tvHint != null) {
                                                            i = R.id.tv_marker_hint;
                                                            TextView tvMarkerHint = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (tvMarkerHint != null) {
                                                                i = R.id.view_map;
                                                                View viewMap = ViewBindings.findChildViewById(rootView, i);
                                                                if (viewMap != null) {
                                                                    // Reached only after all fifteen lookups succeed.
                                                                    // The cast requires the root to be a
                                                                    // ConstraintLayout, or a ClassCastException is
                                                                    // thrown.
                                                                    return new ActivityIntercityFenceBinding((ConstraintLayout) rootView, btnConfirm, btnLocation, etContacts, etPhone, ivArrow, ivGaode, ivPoint, layoutAddress, layoutGoods, layoutToolbar, mapView, tvAddress, tvHint, tvMarkerHint, viewMap);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view through tv_marker_hint exists but view_map does not, i equals
        // R.id.view_map and the message ends with that id's full resource name.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
