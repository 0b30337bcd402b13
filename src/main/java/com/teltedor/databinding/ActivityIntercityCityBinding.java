/*
 * Binds the activity_intercity_city layout into one object with a typed field for each of its
 * twelve required children: two ImageButtons, an EditText, a FrameLayout, a LinearLayout, a
 * RecyclerView, three TextViews, a nested ConstraintLayout, the app's IndexBar and a nested
 * toolbar binding. Control always runs from inflate to bind to the private constructor. bind
 * resolves every child in a fixed order before constructing anything, so an instance never holds a
 * missing view. The root is a ConstraintLayout, and getRoot returns it with that type.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.widget.IndexBar;

public final class ActivityIntercityCityBinding implements ViewBinding {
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
    /**
     * Typed as the app's own IndexBar, so whatever view the layout declares under index_layout
     * must be that class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final IndexBar indexLayout;
    /**
     * A nested binding built from the view found under layout_toolbar, giving access to the
     * toolbar's own children.
     */
    @NonNull
    public final BaseToolbarBinding layoutToolbar;
    @NonNull
    public final LinearLayout llCity;
    @NonNull
    public final RecyclerView rvList;
    /**
     * Private, unlike the child fields; callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvLetter;
    @NonNull
    public final TextView tvToast;

    private ActivityIntercityCityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnExpressDel, @NonNull ImageButton btnUp, @NonNull ConstraintLayout cityToolbar, @NonNull EditText etExpressSearchCity, @NonNull FrameLayout flCityList, @NonNull IndexBar indexLayout, @NonNull BaseToolbarBinding layoutToolbar, @NonNull LinearLayout llCity, @NonNull RecyclerView rvList, @NonNull TextView tvCity, @NonNull TextView tvLetter, @NonNull TextView tvToast) {
        this.rootView = rootView;
        this.btnExpressDel = btnExpressDel;
        this.btnUp = btnUp;
        this.cityToolbar = cityToolbar;
        this.etExpressSearchCity = etExpressSearchCity;
        this.flCityList = flCityList;
        this.indexLayout = indexLayout;
        this.layoutToolbar = layoutToolbar;
        this.llCity = llCity;
        this.rvList = rvList;
        this.tvCity = tvCity;
        this.tvLetter = tvLetter;
        this.tvToast = tvToast;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityIntercityCityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root receives no layout parameters from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntercityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only shapes the root's layout
        // parameters. Attaching happens only through the explicit addView that follows, when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_intercity_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntercityCityBinding bind(@NonNull View rootView) {
        String missingId;
        // i is reassigned to each id right before its lookup, so after any failed check it
        // identifies the first view that was missing.
        int i = R.id.btn_express_del;
        ImageButton btnExpressDel = (ImageButton) ViewBindings.findChildViewById(rootView, i);
        if (btnExpressDel != null) {
            i = R.id.btn_up;
            ImageButton btnUp = (ImageButton) ViewBindings.findChildViewById(rootView, i);
            if (btnUp != null) {
                i = R.id.city_toolbar;
                ConstraintLayout cityToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (cityToolbar != null) {
                    i = R.id.et_express_search_city;
                    EditText etExpressSearchCity = (EditText) ViewBindings.findChildViewById(rootView, i);
                    if (etExpressSearchCity != null) {
                        i = R.id.fl_city_list;
                        FrameLayout flCityList = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                        if (flCityList != null) {
                            i = R.id.index_layout;
                            IndexBar indexLayout = (IndexBar) ViewBindings.findChildViewById(rootView, i);
                            if (indexLayout != null) {
                                // Unlike the other children, the toolbar is fetched as a plain
                                // View and handed to BaseToolbarBinding.bind, which builds a
                                // binding over the toolbar's own views.
                                i = R.id.layout_toolbar;
                                View toolbarView = ViewBindings.findChildViewById(rootView, i);
                                if (toolbarView != null) {
                                    BaseToolbarBinding layoutToolbar = BaseToolbarBinding.bind(toolbarView);
                                    i = R.id.ll_city;
                                    LinearLayout llCity = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (llCity != null) {
                                        i = R.id.rv_list;
                                        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                        if (rvList != null) {
                                            i = R.id.tv_city;
                                            TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (tvCity != null) {
                                                i = R.id.tv_letter;
                                                TextView tvLetter = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (tvLetter != null) {
                                                    i = R.id.tv_toast;
                                                    TextView tvToast = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (tvToast != null) {
                                                        // Reached only when all twelve lookups succeeded.
                                                        // The cast requires the passed-in root to be a
                                                        // ConstraintLayout, or a ClassCastException is
                                                        // thrown instead.
                                                        return new ActivityIntercityCityBinding((ConstraintLayout) rootView, btnExpressDel, btnUp, cityToolbar, etExpressSearchCity, flCityList, indexLayout, layoutToolbar, llCity, rvList, tvCity, tvLetter, tvToast);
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
        // For example, if the first eleven views exist but tv_toast does not, i equals
        // R.id.tv_toast and the NullPointerException message carries that id's full resource name.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
