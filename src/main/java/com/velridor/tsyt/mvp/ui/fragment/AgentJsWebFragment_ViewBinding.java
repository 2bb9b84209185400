/*
 * Binds the fragment's root layout. The constructor finds R.id.l_root_view in the source view and
 * assigns it to mLRootView, failing if the view is absent or of another type. unbind clears the
 * field and throws if it is called a second time.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class AgentJsWebFragment_ViewBinding implements Unbinder {
  private AgentJsWebFragment target;

  public AgentJsWebFragment_ViewBinding(AgentJsWebFragment target, View source) {
    this.target = target;

    target.mLRootView = Utils.findRequiredViewAsType(source, R.id.l_root_view, "field 'mLRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgentJsWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLRootView = null;
  }
}
