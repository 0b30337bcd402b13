/*
 * Gives the taxi-fare screen typed access to sixteen views from the activity_taxi_fare layout:
 * three RelativeLayout rows, three FoolTextView items, five text views, three LinearLayouts, one
 * plain divider View and the included toolbar. Either inflate overload inflates the layout and
 * hands it to bind. bind looks up each ID in a fixed order and constructs the binding only when
 * every lookup succeeds. Otherwise it throws an exception naming the first ID it could not find.
 * getRoot exposes the LinearLayout root for use as the activity's content view.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class ActivityTaxiFareBinding implements ViewBinding
{

    /**
     * The same object bind was given, cast to LinearLayout; getRoot returns it with that narrower
     * type.
     */
    private final LinearLayout rootView;
    public final RelativeLayout btnFans;
    public final RelativeLayout btnReward;
    public final RelativeLayout btnRule;
    /**
     * Declared as FoolTextView, so bind casts btn_share to that class and throws
     * ClassCastException if the layout holds another widget there.
     */
    public final FoolTextView btnShare;
    public final FoolTextView btnWithdrawal;
    /**
     * A plain TextView, unlike btnWithdrawal just above it, which is a FoolTextView; the cast in
     * bind follows these declared types.
     */
    public final TextView btnWithdrawalinfo;
    public final BaseToolbarBinding layoutToolbar;
    public final LinearLayout llActivity;
    public final LinearLayout llOne;
    /**
     * Typed as FoolTextView, unlike the LinearLayout fields around it; bind casts ll_share to that
     * class.
     */
    public final FoolTextView llShare;
    public final LinearLayout llWholeShare;
    public final TextView tvAline;
    public final TextView tvBline;
    public final TextView tvCashFee;
    public final TextView tvFreezeFee;
    /**
     * Kept as a bare View, so bind applies no cast and accepts any widget type under view_line.
     */
    public final View viewLine;

    /**
     * Private so that instances come only from bind, which guarantees that all sixteen references
     * are non-null.
     */
    private ActivityTaxiFareBinding(LinearLayout rootView, RelativeLayout btnFans, RelativeLayout btnReward,
         RelativeLayout btnRule, FoolTextView btnShare, FoolTextView btnWithdrawal,
         TextView btnWithdrawalinfo, BaseToolbarBinding layoutToolbar, LinearLayout llActivity,
         LinearLayout llOne, FoolTextView llShare, LinearLayout llWholeShare,
         TextView tvAline, TextView tvBline, TextView tvCashFee, TextView tvFreezeFee, View viewLine)
    {
        this.rootView = rootView;
        this.btnFans = btnFans;
        this.btnReward = btnReward;
        this.btnRule = btnRule;
        this.btnShare = btnShare;
        this.btnWithdrawal = btnWithdrawal;
        this.btnWithdrawalinfo = btnWithdrawalinfo;
        this.layoutToolbar = layoutToolbar;
        this.llActivity = llActivity;
        this.llOne = llOne;
        this.llShare = llShare;
        this.llWholeShare = llWholeShare;
        this.tvAline = tvAline;
        this.tvBline = tvBline;
        this.tvCashFee = tvCashFee;
        this.tvFreezeFee = tvFreezeFee;
        this.viewLine = viewLine;
    }

    /**
     * Convenience overload with a null parent and no attach; the root is then inflated without
     * parent-specific layout params.
     */
    public static ActivityTaxiFareBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static ActivityTaxiFareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // false is passed on purpose, so the call returns the layout root and not parent. The view
        // is then added manually when requested, and bind receives the right view in both cases.
        View view = inflater.inflate(R.layout.activity_taxi_fare, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id is reassigned before each lookup, so it names whichever view was being sought when a
     * check fails. If btn_fans and btn_reward exist but btn_rule does not, the message names
     * btn_rule.
     */
    public static ActivityTaxiFareBinding bind(View view)
    {
        // Lookups run in this fixed order. A layout missing several views therefore reports only
        // the first absent one; later ones are not checked.
        int id = R.id.btn_fans;
        RelativeLayout btnFans = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.btn_fans);
        if (btnFans != null)
        {
            id = R.id.btn_reward;
            RelativeLayout btnReward = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.btn_reward);
            if (btnReward != null)
            {
                id = R.id.btn_rule;
                RelativeLayout btnRule = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.btn_rule);
                if (btnRule != null)
                {
                    id = R.id.btn_share;
                    FoolTextView btnShare = (FoolTextView)ViewBindings.findChildViewById(view, R.id.btn_share);
                    if (btnShare != null)
                    {
                        id = R.id.btn_withdrawal;
                        FoolTextView btnWithdrawal = (FoolTextView)ViewBindings.findChildViewById(view, R.id.btn_withdrawal);
                        if (btnWithdrawal != null)
                        {
                            id = R.id.btn_withdrawalinfo;
                            TextView btnWithdrawalinfo = (TextView)ViewBindings.findChildViewById(view, R.id.btn_withdrawalinfo);
                            if (btnWithdrawalinfo != null)
                            {
                                id = R.id.layout_toolbar;
                                // Found as a plain View because the toolbar is an included layout;
                                // BaseToolbarBinding.bind below wraps it.
                                View toolbarView = ViewBindings.findChildViewById(view, R.id.layout_toolbar);
                                if (toolbarView != null)
                                {
                                    BaseToolbarBinding layoutToolbar = BaseToolbarBinding.bind(toolbarView);
                                    id = R.id.ll_activity;
                                    LinearLayout llActivity = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_activity);
                                    if (llActivity != null)
                                    {
                                        id = R.id.ll_one;
                                        LinearLayout llOne = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_one);
                                        if (llOne != null)
                                        {
                                            id = R.id.ll_share;
                                            FoolTextView llShare = (FoolTextView)ViewBindings.findChildViewById(view, R.id.ll_share);
                                            if (llShare != null)
                                            {
                                                id = R.id.ll_whole_share;
                                                LinearLayout llWholeShare = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_whole_share);
                                                if (llWholeShare != null)
                                                {
                                                    id = R.id.tv_aline;
                                                    TextView tvAline = (TextView)ViewBindings.findChildViewById(view, R.id.tv_aline);
                                                    if (tvAline != null)
                                                    {
                                                        id = R.id.tv_bline;
                                                        TextView tvBline = (TextView)ViewBindings.findChildViewById(view, R.id.tv_bline);
                                                        if (tvBline != null)
                                                        {
                                                            // The R.id names must match the layout's IDs
                                                            // exactly, including the camelCase in tv_cashFee and
                                                            // tv_freezeFee, which differs from the snake_case
                                                            // IDs around them.
                                                            id = R.id.tv_cashFee;
                                                            TextView tvCashFee = (TextView)ViewBindings.findChildViewById(view, R.id.tv_cashFee);
                                                            if (tvCashFee != null)
                                                            {
                                                                id = R.id.tv_freezeFee;
                                                                TextView tvFreezeFee = (TextView)ViewBindings.findChildViewById(view, R.id.tv_freezeFee);
                                                                if (tvFreezeFee != null)
                                                                {
                                                                    id = R.id.view_line;
                                                                    // No cast here, matching the bare View field.
                                                                    View viewLine = ViewBindings.findChildViewById(view, R.id.view_line);
                                                                    if (viewLine != null)
                                                                    {
                                                                        // Built only after all sixteen lookups succeed. The
                                                                        // root cast to LinearLayout throws
                                                                        // ClassCastException if the layout's top element has
                                                                        // another type.
                                                                        return new ActivityTaxiFareBinding((LinearLayout)view, btnFans, btnReward, btnRule, btnShare, btnWithdrawal, btnWithdrawalinfo, layoutToolbar, llActivity, llOne, llShare, llWholeShare, tvAline, tvBline, tvCashFee, tvFreezeFee, viewLine);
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
        }
        // Reached from any failed check. getResourceName converts the int ID held in id into its
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }
}
