/*
 * Binds SigninDialogFragment's views from an inflated layout and undoes that binding. The
 * constructor looks up the close image and both text views by id, stores them on the target, and
 * routes debounced clicks on the close image to target.onClick. unbind clears those references and
 * removes the listener.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class SigninDialogFragment_ViewBinding implements Unbinder {
    private SigninDialogFragment target;

    /**
     * Kept so unbind can remove the click listener from the close image after the target's fields
     * are cleared.
     */
    private View ivCloseView;

    @UiThread
    public SigninDialogFragment_ViewBinding(final SigninDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the quoted text names the
        // field and the method for that error.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SigninDialogFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_close = null;
        target.tv_unit = null;
        target.tv_points = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
