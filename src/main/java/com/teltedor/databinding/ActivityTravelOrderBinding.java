/*
 * Binds the activity_travel_order layout to typed fields: the included toolbar, two RecyclerViews,
 * a FragmentContainerView, a MagicIndicator and two text views, all under a LinearLayout root. The
 * inflate overloads inflate the layout and delegate to bind. bind checks each ID in turn and
 * builds the object only when all seven are found. Otherwise it throws, naming the missing ID.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTravelOrderBinding implements ViewBinding
{

    /**
     * The view passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
     */
    private final LinearLayout rootView;
    public final BaseToolbarBinding layoutToolbar;
    public final RecyclerView rvFinishedOrders;
    public final RecyclerView rvUnfinishedOrders;
    public final FragmentContainerView serviceContainer;
    public final MagicIndicator tabLayout;
    public final TextView tvFinished;
    public final TextView tvUnfinished;

    /**
     * Called only from bind once every view has been found, so each field is non-null.
     */
    private ActivityTravelOrderBinding(LinearLayout rootView, BaseToolbarBinding layoutToolbar, RecyclerView rvFinishedOrders,
         RecyclerView rvUnfinishedOrders, FragmentContainerView serviceContainer, MagicIndicator tabLayout,
         TextView tvFinished, TextView tvUnfinished)
    {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.rvFinishedOrders = rvFinishedOrders;
        this.rvUnfinishedOrders = rvUnfinishedOrders;
        this.serviceContainer = serviceContainer;
        this.tabLayout = tabLayout;
        this.tvFinished = tvFinished;
        this.tvUnfinished = tvUnfinished;
    }

    /**
     * Same as the three-argument overload with a null parent and no attach.
     */
    public static ActivityTravelOrderBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent requires a non-null parent, because addView is called on it.
     */
    public static ActivityTravelOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // false keeps the inflater's return value as the layout root. With true, it would return
        // parent, and bind would look up IDs from the wrong view.
        View view = inflater.inflate(R.layout.activity_travel_order, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityTravelOrderBinding bind(View view)
    {
        // The toolbar is checked first, so a layout without it fails here before any other lookup
        // runs.
        int id = R.id.layout_toolbar;
        View toolbarView = ViewBindings.findChildViewById(view, R.id.layout_toolbar);
        if (toolbarView != null)
        {
            // The included toolbar gets its own binding instead of a widget cast.
            BaseToolbarBinding layoutToolbar = BaseToolbarBinding.bind(toolbarView);
            id = R.id.rv_finished_orders;
            RecyclerView rvFinishedOrders = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_finished_orders);
            if (rvFinishedOrders != null)
            {
                id = R.id.rv_unfinished_orders;
                RecyclerView rvUnfinishedOrders = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_unfinished_orders);
                if (rvUnfinishedOrders != null)
                {
                    id = R.id.service_container;
                    FragmentContainerView serviceContainer = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.service_container);
                    if (serviceContainer != null)
                    {
                        id = R.id.tab_layout;
                        // MagicIndicator is cast like any other widget; a different view type
                        // under tab_layout throws ClassCastException.
                        MagicIndicator tabLayout = (MagicIndicator)ViewBindings.findChildViewById(view, R.id.tab_layout);
                        if (tabLayout != null)
                        {
                            id = R.id.tv_finished;
                            TextView tvFinished = (TextView)ViewBindings.findChildViewById(view, R.id.tv_finished);
                            if (tvFinished != null)
                            {
                                id = R.id.tv_unfinished;
                                TextView tvUnfinished = (TextView)ViewBindings.findChildViewById(view, R.id.tv_unfinished);
                                if (tvUnfinished != null)
                                {
                                    // Reached only when all seven lookups succeeded; the root must
                                    // be a LinearLayout or the cast fails.
                                    return new ActivityTravelOrderBinding((LinearLayout)view, layoutToolbar, rvFinishedOrders, rvUnfinishedOrders, serviceContainer, tabLayout, tvFinished, tvUnfinished);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID whose lookup failed. For example, if service_container is missing, it
        // still holds service_container, and getResourceName turns it into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }
}
