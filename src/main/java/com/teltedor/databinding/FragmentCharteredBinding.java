/*
 * Binds the fragment_chartered layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds five required child views by id and passes them to the private
 * constructor. Callers reach the root through getRoot and the children through public final fields
 * that do not change after construction.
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

public final class FragmentCharteredBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which the ViewBinding interface requires; its type
     * matches the cast made in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutUnOrder;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvSort;

    private FragmentCharteredBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutUnOrder,
                                     @NonNull RecyclerView rvProduct, @NonNull TextView tvCarType,
                                     @NonNull TextView tvCity, @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.layoutUnOrder = layoutUnOrder;
        this.rvProduct = rvProduct;
        this.tvCarType = tvCarType;
        this.tvCity = tvCity;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCharteredBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCharteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is always false, so the inflater still uses parent to build layout
        // parameters for root while adding the view is left to the branch below; attachToParent
        // may only be true with a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_chartered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCharteredBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so after a break, id holds the first view that
        // was not found and later ids are never tried.
        missingId:
        {
            id = R.id.layout_un_order;
            LinearLayout layoutUnOrder = ViewBindings.findChildViewById(rootView, id);
            if (layoutUnOrder == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // fails here with a ClassCastException rather than the missing-view error.
            return new FragmentCharteredBinding((LinearLayout) rootView, layoutUnOrder, rvProduct, tvCarType, tvCity,
                    tvSort);
        }
        // Example: if layout_un_order is found but rv_product is not, id is R.id.rv_product and
        // the message ends with its resource name, of the form package:id/rv_product.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
