/*
 * Binds the keypad dialog's views to a KeyboardDialogFragment and routes clicks on the input
 * field, delete, dot, ten digit keys, confirm and hide keys to its single onClick method, which
 * tells keys apart by view id. Each clickable view is kept in its own field so that unbind can
 * remove its listener, while the title and unit labels only get their target fields set. Construct
 * this once on the inflated layout; unbind clears everything and may run only once.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class KeyboardDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null as the marker that bindings were already cleared.
   */
  private KeyboardDialogFragment target;

  /**
   * These fifteen view fields keep each clickable view only so that unbind can detach its
   * listener.
   */
  private View etInputNumView;

  private View fDeleteView;

  private View tvDotView;

  private View tvNum0View;

  private View tvNum1View;

  private View tvNum2View;

  private View tvNum3View;

  private View tvNum4View;

  private View tvNum5View;

  private View tvNum6View;

  private View tvNum7View;

  private View tvNum8View;

  private View tvNum9View;

  private View tvConfirmView;

  private View fHideKeyboardView;

  /**
   * Each lookup searches source by id. A missing id makes the lookup throw, and the quoted
   * description names the field or method that required it.
   */
  public KeyboardDialogFragment_ViewBinding(final KeyboardDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTvInputTitle = Utils.findRequiredViewAsType(source, R.id.tv_input_title, "field 'mTvInputTitle'", TextView.class);
    // Field and listener share one view, so it is found once untyped, then cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.et_input_num, "field 'mEdInputNum' and method 'onClick'");
    target.mEdInputNum = Utils.castView(view, R.id.et_input_num, "field 'mEdInputNum'", EditText.class);
    etInputNumView = view;
    // Each listener forwards the clicked view to target.onClick, after the debouncing base class
    // suppresses a burst of near-simultaneous clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The unit label takes no clicks, so a typed lookup is enough.
    target.mTvInputUnit = Utils.findRequiredViewAsType(source, R.id.tv_input_unit, "field 'mTvInputUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.f_delete, "field 'mFDelete' and method 'onClick'");
    target.mFDelete = Utils.castView(view, R.id.f_delete, "field 'mFDelete'", FrameLayout.class);
    fDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The dot key is bound even when initData later disables it; a disabled view simply delivers
    // no clicks.
    view = Utils.findRequiredView(source, R.id.tv_dot, "field 'mTvNumDot' and method 'onClick'");
    target.mTvNumDot = Utils.castView(view, R.id.tv_dot, "field 'mTvNumDot'", AppCompatTextView.class);
    tvDotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Digit keys have no target field. Only the listener is attached, and onClick tells them apart
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_num_0, "method 'onClick'");
    tvNum0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_1, "method 'onClick'");
    tvNum1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_2, "method 'onClick'");
    tvNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_3, "method 'onClick'");
    tvNum3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_4, "method 'onClick'");
    tvNum4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_5, "method 'onClick'");
    tvNum5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_6, "method 'onClick'");
    tvNum6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_7, "method 'onClick'");
    tvNum7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_8, "method 'onClick'");
    tvNum8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_9, "method 'onClick'");
    tvNum9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the digits, the confirm key gets a listener only, and onClick sends it to confirm.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The hide key is the last binding, and again only its listener is attached.
    view = Utils.findRequiredView(source, R.id.f_hide_keyboard, "method 'onClick'");
    fHideKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KeyboardDialogFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding counts as unbound from this point on.
    this.target = null;

    // Nulling the fields releases the fragment's references to the layout's views.
    target.mTvInputTitle = null;
    target.mEdInputNum = null;
    target.mTvInputUnit = null;
    target.mFDelete = null;
    target.mTvNumDot = null;

    // Removing each listener breaks the link from the views back to the fragment that the
    // anonymous listeners captured.
    etInputNumView.setOnClickListener(null);
    etInputNumView = null;
    fDeleteView.setOnClickListener(null);
    fDeleteView = null;
    tvDotView.setOnClickListener(null);
    tvDotView = null;
    tvNum0View.setOnClickListener(null);
    tvNum0View = null;
    tvNum1View.setOnClickListener(null);
    tvNum1View = null;
    tvNum2View.setOnClickListener(null);
    tvNum2View = null;
    tvNum3View.setOnClickListener(null);
    tvNum3View = null;
    tvNum4View.setOnClickListener(null);
    tvNum4View = null;
    tvNum5View.setOnClickListener(null);
    tvNum5View = null;
    tvNum6View.setOnClickListener(null);
    tvNum6View = null;
    tvNum7View.setOnClickListener(null);
    tvNum7View = null;
    tvNum8View.setOnClickListener(null);
    tvNum8View = null;
    tvNum9View.setOnClickListener(null);
    tvNum9View = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    fHideKeyboardView.setOnClickListener(null);
    fHideKeyboardView = null;
  }
}
