/*
 * Gives typed access to the three child views of the activity_hot_route layout: a nested toolbar
 * binding, a RecyclerView and a TextView. Either inflate overload builds the view tree and passes
 * it to bind, and bind can also wrap a tree that already exists. The instance holds only the views
 * it was built with and adds no other state.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivityHotRouteBinding implements ViewBinding {
    @NonNull
    public final BaseToolbarBinding layoutToolbar;
    @NonNull
    public final RecyclerView rvHotRoute;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCity;

    private ActivityHotRouteBinding(@NonNull LinearLayout rootView, @NonNull BaseToolbarBinding layoutToolbar, @NonNull RecyclerView rvHotRoute, @NonNull TextView tvCity) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.rvHotRoute = rvHotRoute;
        this.tvCity = tvCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHotRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters; attaching, when asked for, is done by the addView step
        // instead.
        View root = inflater.inflate(R.layout.activity_hot_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotRouteBinding bind(@NonNull View rootView) {
        String missingId;
        // i is set to each id just before that id is looked up, so when a lookup returns null, i
        // names the view that was missing.
        int i = R.id.layout_toolbar;
        View toolbarView = ViewBindings.findChildViewById(rootView, i);
        if (toolbarView != null) {
            BaseToolbarBinding layoutToolbar = BaseToolbarBinding.bind(toolbarView);
            i = R.id.rv_hot_route;
            RecyclerView rvHotRoute = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (rvHotRoute != null) {
                i = R.id.tv_city;
                TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvCity != null) {
                    // The cast assumes the passed-in root is a LinearLayout and fails with
                    // ClassCastException otherwise.
                    return new ActivityHotRouteBinding((LinearLayout) rootView, layoutToolbar, rvHotRoute, tvCity);
                }
            }
        }
        // Reached only when a lookup returned null. For example, with the toolbar and list present
        // but no tv_city, i still equals R.id.tv_city and the message ends with that id's full
        // resource name.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
