/*
 * Wraps the inflated activity_settings layout so callers get typed references to its logout
 * button, included toolbar, six RelativeLayout rows and three text views without looking each one
 * up. Both inflate overloads inflate the layout and pass the result to bind. bind finds every
 * child by ID, stops at the first one that is absent, and calls the private constructor only when
 * all are present. getRoot then returns the LinearLayout at the top of that tree. The fields are
 * final, so an instance keeps the same views for its whole life.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;

public final class ActivitySettingsBinding implements ViewBinding
{

    /**
     * Private and reachable only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout; it is the very view bind received, cast.
     */
    private final LinearLayout rootView;
    public final Button btnLogout;
    public final BaseToolbarBinding layoutToolbar;
    public final RelativeLayout rlAbout;
    public final RelativeLayout rlClearCache;
    public final RelativeLayout rlMyinfo;
    public final RelativeLayout rlMyshare;
    public final RelativeLayout rlUnsubscribe;
    public final RelativeLayout rlVersionUpdate;
    public final TextView tvCacheSize;
    public final TextView tvUs;
    public final TextView tvVersion;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so no field of a built
     * instance is ever null.
     */
    private ActivitySettingsBinding(LinearLayout rootView, Button btnLogout, BaseToolbarBinding layoutToolbar,
         RelativeLayout rlAbout, RelativeLayout rlClearCache, RelativeLayout rlMyinfo,
         RelativeLayout rlMyshare, RelativeLayout rlUnsubscribe, RelativeLayout rlVersionUpdate,
         TextView tvCacheSize, TextView tvUs, TextView tvVersion)
    {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.layoutToolbar = layoutToolbar;
        this.rlAbout = rlAbout;
        this.rlClearCache = rlClearCache;
        this.rlMyinfo = rlMyinfo;
        this.rlMyshare = rlMyshare;
        this.rlUnsubscribe = rlUnsubscribe;
        this.rlVersionUpdate = rlVersionUpdate;
        this.tvCacheSize = tvCacheSize;
        this.tvUs = tvUs;
        this.tvVersion = tvVersion;
    }

    /**
     * Inflates with no parent and no attach, so layout params that depend on a parent's type are
     * not applied to the root.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it
     * directly.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Always passes false and attaches by hand below. The root still gets parent's layout
        // params, but the inflater returns the layout root rather than parent. With true, the
        // returned view would be parent itself, and bind would search and cast the wrong view.
        View view = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySettingsBinding bind(View view)
    {
        // id always holds the ID of the lookup in progress, so a failed check reports that view.
        // For example, if btn_logout is found but layout_toolbar is not, id is still
        // layout_toolbar when execution reaches the throw.
        int id = R.id.btn_logout;
        Button btnLogout = (Button)ViewBindings.findChildViewById(view, R.id.btn_logout);
        if (btnLogout != null)
        {
            id = R.id.layout_toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.layout_toolbar);
            if (toolbarView != null)
            {
                // The toolbar is an included layout, so it gets its own binding object instead of
                // a cast to a widget class.
                BaseToolbarBinding layoutToolbar = BaseToolbarBinding.bind(toolbarView);
                id = R.id.rl_about;
                RelativeLayout rlAbout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_about);
                if (rlAbout != null)
                {
                    id = R.id.rl_clear_cache;
                    RelativeLayout rlClearCache = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_clear_cache);
                    if (rlClearCache != null)
                    {
                        id = R.id.rl_myinfo;
                        RelativeLayout rlMyinfo = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_myinfo);
                        if (rlMyinfo != null)
                        {
                            id = R.id.rl_myshare;
                            RelativeLayout rlMyshare = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_myshare);
                            if (rlMyshare != null)
                            {
                                id = R.id.rl_unsubscribe;
                                RelativeLayout rlUnsubscribe = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_unsubscribe);
                                if (rlUnsubscribe != null)
                                {
                                    id = R.id.rl_version_update;
                                    RelativeLayout rlVersionUpdate = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_version_update);
                                    if (rlVersionUpdate != null)
                                    {
                                        id = R.id.tv_cache_size;
                                        TextView tvCacheSize = (TextView)ViewBindings.findChildViewById(view, R.id.tv_cache_size);
                                        if (tvCacheSize != null)
                                        {
                                            id = R.id.tv_us;
                                            TextView tvUs = (TextView)ViewBindings.findChildViewById(view, R.id.tv_us);
                                            if (tvUs != null)
                                            {
                                                id = R.id.tv_version;
                                                TextView tvVersion = (TextView)ViewBindings.findChildViewById(view, R.id.tv_version);
                                                if (tvVersion != null)
                                                {
                                                    // Reached only after all eleven lookups succeed. The
                                                    // cast assumes the layout root is a LinearLayout and
                                                    // throws ClassCastException if it is not.
                                                    return new ActivitySettingsBinding((LinearLayout)view, btnLogout, layoutToolbar, rlAbout, rlClearCache, rlMyinfo, rlMyshare, rlUnsubscribe, rlVersionUpdate, tvCacheSize, tvUs, tvVersion);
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
        // Every failed check falls through to this line. getResourceName turns the numeric ID into
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }
}
