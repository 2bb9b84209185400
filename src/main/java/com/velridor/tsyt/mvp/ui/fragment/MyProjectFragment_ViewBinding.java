/*
 * ButterKnife binding for MyProjectFragment: the constructor looks up the refresh layout and
 * recycler view in the inflated view and assigns them to the fragment, and unbind nulls both
 * fields. Lookups are required, so a layout missing either id fails at binding.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyProjectFragment_ViewBinding implements Unbinder {
    private MyProjectFragment target;

    public MyProjectFragment_ViewBinding(MyProjectFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or of another type, and the quoted
        // field name is used in that message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyProjectFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
