// Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout.TagAdapter, not served): the data of
// a TagFlowLayout and the view of each tag. Own code, written from the app's calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when the tag at position gets selected by a click. */
    public void onSelected(int position, View view) {
    }

    /** Called when the tag at position gets unselected by a click. */
    public void unSelected(int position, View view) {
    }
}
