// Stand-in for Android-PickerView (not served): a bottom dialog holding a title bar (cancel / title / confirm)
// and the picker's wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {

    protected final PickerOptions mOptions;
    private final Dialog mDialog;
    /** The confirm button, handed to the select listener. */
    protected View mClickView;

    /**
     * The picker always lives in a bottom Dialog here, while the library by default adds it to the
     * activity's decor view and uses a dialog only in dialog mode.
     */
    protected BasePickerView(PickerOptions options) {
        mOptions = options;
        mDialog = new Dialog(options.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(options.outSideCancelable);
    }

    protected void setContent(View content) {
        mDialog.setContentView(content);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Title bar over the wheels; confirm runs onSubmit and closes. */
    protected View withTitleBar(View wheels, Runnable onSubmit) {
        int pad = dp(15);
        LinearLayout bar = new LinearLayout(mOptions.context);
        bar.setBackgroundColor(mOptions.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(mOptions.cancelText, mOptions.cancelColor, 16, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(mOptions.titleText, Color.BLACK, mOptions.titleSize, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(mOptions.submitText, mOptions.submitColor, 16, pad);
        submit.setOnClickListener(v -> {
            mClickView = v;
            onSubmit.run();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        LinearLayout root = new LinearLayout(mOptions.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView text(String value, int color, int sizeSp, int pad) {
        TextView view = new TextView(mOptions.context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    protected WheelView newWheel(LinearLayout row) {
        WheelView wheel = new WheelView(mOptions.context);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected LinearLayout newWheelRow() {
        LinearLayout row = new LinearLayout(mOptions.context);
        row.setPadding(0, dp(10), 0, dp(10));
        return row;
    }

    private int dp(int value) {
        return (int) (value * mOptions.context.getResources().getDisplayMetrics().density);
    }

    public void show() {
        mDialog.show();
    }

    /**
     * The flag is ignored, so no enter animation plays, unlike the library.
     */
    public void show(boolean withAnim) {
        show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
