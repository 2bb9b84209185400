/*
 * Connects the reward dialog's four annotated fields to views in its layout and routes close-icon
 * clicks to OnClick. Only the close view is stored, because it alone has a listener to remove on
 * unbind.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class NewWelfareDialogFragment_ViewBinding implements Unbinder {
  private NewWelfareDialogFragment target;

  private View closeIvView;

  public NewWelfareDialogFragment_ViewBinding(final NewWelfareDialogFragment target,
      View source) {
    this.target = target;

    target.ivGet = Utils.findRequiredViewAsType(source, R.id.iv_get, "field 'ivGet'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'close_iv' and method 'OnClick'");
    target.close_iv = Utils.castView(view, R.id.close_iv, "field 'close_iv'", ImageView.class);
    closeIvView = view;
    // The debounced listener runs OnClick for one click and ignores repeats until it re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewWelfareDialogFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGet = null;
    target.tvTip = null;
    target.mRecyclerView = null;
    target.close_iv = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
