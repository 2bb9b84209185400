/*
 * Binds the fragment's three views by id and releases them again. The constructor looks up the
 * list, the refresh layout and the state view inside the inflated root and assigns them to the
 * fragment's fields; unbind nulls those fields and its own target reference.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserProjectCollectionFragment_ViewBinding implements Unbinder {
	private UserProjectCollectionFragment target;

	@UiThread
	public UserProjectCollectionFragment_ViewBinding(UserProjectCollectionFragment target, View source) {
		this.target = target;

		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
		target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
		target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UserProjectCollectionFragment target = this.target;
		// Because target is cleared first, a second unbind call is detected and fails instead of
		// running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerview = null;
		target.smartRefresh = null;
		target.mSimpleMultiStateView = null;
	}
}
