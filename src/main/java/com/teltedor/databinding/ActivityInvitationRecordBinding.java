/*
 * Binds the activity_invitation_record layout into one object with typed fields for seven required
 * children: a nested toolbar binding, two of the app's FoolTextViews, a RecyclerView, a
 * MagicIndicator and two TextViews. inflate creates the tree and hands it to bind, which looks
 * each child up in a fixed order. The private constructor runs only once every view is found.
 * getRoot returns the FrameLayout root.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInvitationRecordBinding implements ViewBinding {
    @NonNull
    public final BaseToolbarBinding layoutToolbar;
    /**
     * Typed as the app's FoolTextView, so the layout must declare that class, or a subclass, under
     * line_for; the same holds for lineForMe under line_for_me.
     */
    @NonNull
    public final FoolTextView lineFor;
    @NonNull
    public final FoolTextView lineForMe;
    @NonNull
    public final RecyclerView rvReceived;
    @NonNull
    private final FrameLayout rootView;
    /**
     * A MagicIndicator from the magicindicator library, typed as such, so bind's cast needs that
     * class under tab_layout.
     */
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final TextView tvFor;
    @NonNull
    public final TextView tvForMe;

    private ActivityInvitationRecordBinding(@NonNull FrameLayout rootView, @NonNull BaseToolbarBinding layoutToolbar, @NonNull FoolTextView lineFor, @NonNull FoolTextView lineForMe, @NonNull RecyclerView rvReceived, @NonNull MagicIndicator tabLayout, @NonNull TextView tvFor, @NonNull TextView tvForMe) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.lineFor = lineFor;
        this.lineForMe = lineForMe;
        this.rvReceived = rvReceived;
        this.tabLayout = tabLayout;
        this.tvFor = tvFor;
        this.tvForMe = tvForMe;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a given parent only supplies layout parameters;
        // attaching happens only through the addView below, when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_invitation_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitationRecordBinding bind(@NonNull View rootView) {
        String missingId;
        // i is set to each id right before its lookup, so after a failed check it names the
        // missing view. The toolbar is fetched first as a plain View and wrapped by
        // BaseToolbarBinding.bind.
        int i = R.id.layout_toolbar;
        View toolbarView = ViewBindings.findChildViewById(rootView, i);
        if (toolbarView != null) {
            BaseToolbarBinding layoutToolbar = BaseToolbarBinding.bind(toolbarView);
            i = R.id.line_for;
            FoolTextView lineFor = (FoolTextView) ViewBindings.findChildViewById(rootView, i);
            if (lineFor != null) {
                i = R.id.line_for_me;
                FoolTextView lineForMe = (FoolTextView) ViewBindings.findChildViewById(rootView, i);
                if (lineForMe != null) {
                    i = R.id.rv_received;
                    RecyclerView rvReceived = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                    if (rvReceived != null) {
                        i = R.id.tab_layout;
                        MagicIndicator tabLayout = (MagicIndicator) ViewBindings.findChildViewById(rootView, i);
                        if (tabLayout != null) {
                            i = R.id.tv_for;
                            TextView tvFor = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvFor != null) {
                                i = R.id.tv_for_me;
                                TextView tvForMe = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvForMe != null) {
                                    // Reached only when all seven lookups succeed. The cast
                                    // requires the root to be a FrameLayout, or a
                                    // ClassCastException is thrown.
                                    return new ActivityInvitationRecordBinding((FrameLayout) rootView, layoutToolbar, lineFor, lineForMe, rvReceived, tabLayout, tvFor, tvForMe);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view through tv_for exists but tv_for_me does not, i equals
        // R.id.tv_for_me and the message ends with that id's full resource name.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
