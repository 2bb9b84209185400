/*
 * Assigns ProjectManagerDialog's RecyclerView field from the given view and fails if the id is
 * absent. unbind clears the field and throws if it is called a second time.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ProjectManagerDialog_ViewBinding implements Unbinder {
  private ProjectManagerDialog target;

  public ProjectManagerDialog_ViewBinding(ProjectManagerDialog target, View source) {
    this.target = target;

    target.mRvOpoProject = Utils.findRequiredViewAsType(source, R.id.rv_opo_project, "field 'mRvOpoProject'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectManagerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOpoProject = null;
  }
}
