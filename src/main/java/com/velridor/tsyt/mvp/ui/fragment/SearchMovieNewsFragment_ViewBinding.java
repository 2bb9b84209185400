/*
 * Connects a SearchMovieNewsFragment to its inflated layout: the constructor finds the refresh
 * layout and the list by id and writes them into the fragment's fields, and unbind sets those
 * fields back to null.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchMovieNewsFragment_ViewBinding implements Unbinder {
    private SearchMovieNewsFragment target;

    public SearchMovieNewsFragment_ViewBinding(SearchMovieNewsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing from the layout or the
        // view has another type.
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchMovieNewsFragment target = this.target;
        // unbind may run only once; a second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefresh = null;
        target.mRecyclerView = null;
    }
}
