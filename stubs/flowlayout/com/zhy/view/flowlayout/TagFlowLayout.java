// Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout.TagFlowLayout, not served): a flow of
// tags from a TagAdapter that the user selects and unselects by clicking. A selected tag is
// "checked" (android:state_checked, shared with the tag view). The layout attribute max_select
// limits the selection (1 = one at a time, the last click wins; -1, the default = no limit).
// Own code, written from the app's calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter adapter;
    private int maxSelect = -1;
    /**
     * The selection lives only in this set and is not saved with the view's instance state, while
     * the library's layout restores the selected positions after recreation.
     */
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) maxSelect = attrs.getAttributeIntValue(i, -1);
            }
        }
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        selected.clear();
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            final TagView tag = new TagView(getContext());
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                tag.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) lp));
            } else if (lp != null) {
                tag.setLayoutParams(new MarginLayoutParams(lp));
            }
            view.setDuplicateParentStateEnabled(true);
            view.setClickable(false);
            tag.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            final int position = i;
            tag.setOnClickListener(v -> onTagClick(tag, position));
            addView(tag);
        }
    }

    /** The positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(selected);
    }

    private void onTagClick(TagView tag, int position) {
        if (tag.isChecked()) {
            tag.setChecked(false);
            selected.remove(position);
            adapter.unSelected(position, tag.getChildAt(0));
            return;
        }
        if (maxSelect == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            TagView old = (TagView) getChildAt(previous);
            old.setChecked(false);
            selected.remove(previous);
            adapter.unSelected(previous, old.getChildAt(0));
        } else if (maxSelect > 0 && selected.size() >= maxSelect) {
            return;
        }
        tag.setChecked(true);
        selected.add(position);
        adapter.onSelected(position, tag.getChildAt(0));
    }

    /** Holds one tag's view and its checked state. */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) mergeDrawableStates(state, CHECKED);
            return state;
        }

        @Override
        public void setChecked(boolean value) {
            if (checked == value) return;
            checked = value;
            refreshDrawableState();
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
