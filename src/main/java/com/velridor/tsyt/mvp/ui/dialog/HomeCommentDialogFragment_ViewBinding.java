/*
 * Binds the comment dialog's views to fields of a HomeCommentDialogFragment and wires the comment
 * input text view so that a click on it reaches the fragment's onClick. unbind later nulls those
 * fields and removes that listener. The constructor must run once on the inflated layout before
 * the fields are used, and unbind may run only once after that.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeCommentDialogFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so that a second unbind call can detect that the bindings were already
   * cleared.
   */
  private HomeCommentDialogFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the comment input view.
   */
  private View tvCommentView;

  /**
   * Each lookup searches source by id, and the quoted text names the field or method in the error
   * when the id is missing.
   */
  public HomeCommentDialogFragment_ViewBinding(final HomeCommentDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottomInput = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'mBottomInput'", ConstraintLayout.class);
    // The same view is both stored in a field and given a click listener, so it is found untyped
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvCommentInput' and method 'onClick'");
    target.mTvCommentInput = Utils.castView(view, R.id.tv_comment, "field 'mTvCommentInput'", AppCompatTextView.class);
    tvCommentView = view;
    // The anonymous listener captures target and passes the clicked view to its onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The stub is only bound here, and its inflation is left to the fragment.
    target.mVbEmoji = Utils.findRequiredViewAsType(source, R.id.vb_emoji, "field 'mVbEmoji'", ViewStub.class);
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.simpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  public void unbind() {
    HomeCommentDialogFragment target = this.target;
    // A second call finds target null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the layout's views.
    target.tv_comment_num = null;
    target.mSmartRefresh = null;
    target.mRecyclerView = null;
    target.mBottomInput = null;
    target.mTvCommentInput = null;
    target.mVbEmoji = null;
    target.mSimpleMultiStateView = null;

    // Detaching the listener drops the link from the view back to the fragment that the anonymous
    // listener captured.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
