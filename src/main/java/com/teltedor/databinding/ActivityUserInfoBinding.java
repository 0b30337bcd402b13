/*
 * Binds the activity_user_info layout to typed fields: an avatar image, four LinearLayout
 * sections, the included toolbar and three text views under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and call bind. bind checks the nine children in a fixed order, with
 * the toolbar sixth. It constructs the binding only when all nine are present, and otherwise
 * throws an exception naming the first absent ID.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivityUserInfoBinding implements ViewBinding
{

    /**
     * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivAvatar;
    public final LinearLayout layoutBirthday;
    public final LinearLayout layoutSex;
    public final LinearLayout layoutTip;
    public final LinearLayout layoutTip2;
    public final BaseToolbarBinding layoutToolbar;
    public final TextView tvBirthday;
    public final TextView tvNickName;
    public final TextView tvSex;

    /**
     * Only bind calls this, after confirming every view exists, so all nine references are
     * non-null.
     */
    private ActivityUserInfoBinding(ConstraintLayout rootView, ImageView ivAvatar, LinearLayout layoutBirthday,
         LinearLayout layoutSex, LinearLayout layoutTip, LinearLayout layoutTip2,
         BaseToolbarBinding layoutToolbar, TextView tvBirthday, TextView tvNickName, TextView tvSex)
    {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.layoutBirthday = layoutBirthday;
        this.layoutSex = layoutSex;
        this.layoutTip = layoutTip;
        this.layoutTip2 = layoutTip2;
        this.layoutToolbar = layoutToolbar;
        this.tvBirthday = tvBirthday;
        this.tvNickName = tvNickName;
        this.tvSex = tvSex;
    }

    /**
     * Inflates with a null parent and no attach, so parent-dependent layout params are not
     * applied.
     */
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since addView is called on it.
     */
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // false makes the inflater return the layout root instead of parent; attaching is done
        // separately just below.
        View view = inflater.inflate(R.layout.activity_user_info, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityUserInfoBinding bind(View view)
    {
        // id always names the lookup in progress. If the first five views exist but layout_toolbar
        // does not, the exception reports layout_toolbar.
        int id = R.id.iv_avatar;
        ImageView ivAvatar = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_avatar);
        if (ivAvatar != null)
        {
            id = R.id.layout_birthday;
            LinearLayout layoutBirthday = (LinearLayout)ViewBindings.findChildViewById(view, R.id.layout_birthday);
            if (layoutBirthday != null)
            {
                id = R.id.layout_sex;
                LinearLayout layoutSex = (LinearLayout)ViewBindings.findChildViewById(view, R.id.layout_sex);
                if (layoutSex != null)
                {
                    id = R.id.layout_tip;
                    LinearLayout layoutTip = (LinearLayout)ViewBindings.findChildViewById(view, R.id.layout_tip);
                    if (layoutTip != null)
                    {
                        id = R.id.layout_tip2;
                        LinearLayout layoutTip2 = (LinearLayout)ViewBindings.findChildViewById(view, R.id.layout_tip2);
                        if (layoutTip2 != null)
                        {
                            id = R.id.layout_toolbar;
                            // Fetched as a plain View because the toolbar is an included layout,
                            // then wrapped by BaseToolbarBinding.bind.
                            View toolbarView = ViewBindings.findChildViewById(view, R.id.layout_toolbar);
                            if (toolbarView != null)
                            {
                                BaseToolbarBinding layoutToolbar = BaseToolbarBinding.bind(toolbarView);
                                id = R.id.tv_birthday;
                                TextView tvBirthday = (TextView)ViewBindings.findChildViewById(view, R.id.tv_birthday);
                                if (tvBirthday != null)
                                {
                                    id = R.id.tv_nick_name;
                                    TextView tvNickName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_nick_name);
                                    if (tvNickName != null)
                                    {
                                        id = R.id.tv_sex;
                                        TextView tvSex = (TextView)ViewBindings.findChildViewById(view, R.id.tv_sex);
                                        if (tvSex != null)
                                        {
                                            // Reached only when all nine lookups returned
                                            // non-null. The root cast fails with
                                            // ClassCastException if the layout's top element is
                                            // not a ConstraintLayout.
                                            return new ActivityUserInfoBinding((ConstraintLayout)view, ivAvatar, layoutBirthday, layoutSex, layoutTip, layoutTip2, layoutToolbar, tvBirthday, tvNickName, tvSex);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName converts the int in id to a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }
}
