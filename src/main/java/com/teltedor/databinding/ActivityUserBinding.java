/*
 * Binds the activity_user layout, whose root is a ConstraintLayout, to typed fields for an
 * agreement container, a login FoolTextView, an up ImageButton, an avatar image, a RecyclerView
 * and a nickname text view. Unlike most of the screen bindings beside it, this layout is bound
 * without an included toolbar. bind finds all six children in order and builds the object only
 * when none is missing. The inflate overloads just inflate activity_user and delegate to bind.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class ActivityUserBinding implements ViewBinding
{

    /**
     * The view bind received, cast to ConstraintLayout, which getRoot returns with that type.
     */
    private final ConstraintLayout rootView;
    public final LinearLayoutCompat btnAgreement;
    public final FoolTextView btnLogin;
    public final ImageButton btnUp;
    public final ImageView ivAvatar;
    public final RecyclerView rvModule;
    public final TextView tvNickName;

    private ActivityUserBinding(ConstraintLayout rootView, LinearLayoutCompat btnAgreement,
         FoolTextView btnLogin, ImageButton btnUp, ImageView ivAvatar, RecyclerView rvModule,
         TextView tvNickName)
    {
        this.rootView = rootView;
        this.btnAgreement = btnAgreement;
        this.btnLogin = btnLogin;
        this.btnUp = btnUp;
        this.ivAvatar = ivAvatar;
        this.rvModule = rvModule;
        this.tvNickName = tvNickName;
    }

    public static ActivityUserBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. The inflater is told not to attach, so the
     * returned view is the layout root that bind expects.
     */
    public static ActivityUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        View view = inflater.inflate(R.layout.activity_user, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityUserBinding bind(View view)
    {
        // id tracks the lookup in progress, so a failed check reports that view. If btn_agreement
        // and btn_login are found but btn_up is not, the message names btn_up.
        int id = R.id.btn_agreement;
        // Cast to LinearLayoutCompat, so btn_agreement must be that class or a subclass in the
        // layout.
        LinearLayoutCompat btnAgreement = (LinearLayoutCompat)ViewBindings.findChildViewById(view, R.id.btn_agreement);
        if (btnAgreement != null)
        {
            id = R.id.btn_login;
            FoolTextView btnLogin = (FoolTextView)ViewBindings.findChildViewById(view, R.id.btn_login);
            if (btnLogin != null)
            {
                id = R.id.btn_up;
                ImageButton btnUp = (ImageButton)ViewBindings.findChildViewById(view, R.id.btn_up);
                if (btnUp != null)
                {
                    id = R.id.iv_avatar;
                    ImageView ivAvatar = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_avatar);
                    if (ivAvatar != null)
                    {
                        id = R.id.rv_module;
                        RecyclerView rvModule = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_module);
                        if (rvModule != null)
                        {
                            id = R.id.tv_nick_name;
                            TextView tvNickName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_nick_name);
                            if (tvNickName != null)
                            {
                                // Built only after all six lookups succeed. The cast requires the
                                // layout root to be a ConstraintLayout and throws
                                // ClassCastException otherwise.
                                return new ActivityUserBinding((ConstraintLayout)view, btnAgreement, btnLogin, btnUp, ivAvatar, rvModule, tvNickName);
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here; getResourceName turns the stored int ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }
}
