/*
 * Shows a centred, full-width confirmation dialog with a title and a confirm button, run as an MVP
 * dialog fragment whose presenter Dagger supplies. setupFragmentComponent injects the presenter
 * and initView inflates the layout. initData then wires the confirm button and applies any pending
 * tips text, while setWindowAttributes positions and sizes the window. The title can be set before
 * or after the views exist: setTips stores the text in tips and also writes it straight to mTitle
 * once that field is bound. The confirm button only calls the listener and never closes the dialog
 * itself.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerCountDownDialogComponent;
import com.velridor.tsyt.mvp.contract.CountDownDialogContract;
import com.velridor.tsyt.mvp.presenter.CountDownDialogPresenter;
import com.jess.arms.di.component.AppComponent;

public class CountDownDialogFragment extends MvpDialogFragment<CountDownDialogPresenter> implements CountDownDialogContract.View {

    @BindView(R.id.title)
    AppCompatTextView mTitle;
    @BindView(R.id.sure)
    AppCompatTextView mSure;

    private FragmentActivity mActivity;

    private onPositiveClickListener onPositiveClickListener;
    public String tips;

    public void setOnPositiveClickListener(CountDownDialogFragment.onPositiveClickListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
    }

    public static CountDownDialogFragment newInstance() {
        return new CountDownDialogFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCountDownDialogComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity; any other Context throws
        // ClassCastException here.
        this.mActivity = (FragmentActivity) context;
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false leaves attaching the inflated view to the caller.
        return layoutInflater.inflate(R.layout.fragment_count_down_dialog, viewGroup, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no listener set, a tap on confirm does nothing.
        mSure.setOnClickListener(v -> {
            if (onPositiveClickListener != null) {
                onPositiveClickListener.onPositive();
            }
        });
        // A null or empty tips keeps the layout's own title.
        if (!TextUtils.isEmpty(tips)) {
            mTitle.setText(tips);
        }
    }

    @Override
    protected void setWindowAttributes(Dialog dialog) {
        Window window = dialog.getWindow();
        // Taps outside the window don't close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // The window spans the full width and takes only the height its content needs.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0f000000")));
        }
    }

    /**
     * Before the views are bound the text is kept in tips, which initData shows.
     */
    public void setTips(String tips) {
        this.tips = tips;
        // Unlike initData, this writes null or empty text too, so it can clear a title that is
        // already shown.
        if (mTitle != null) {
            mTitle.setText(tips);
        }
    }

    @Override
    protected int initDialogAnim() {
        // Style resource handed to the base class for the dialog's animation.
        return R.style.BaseDialogStyle;
    }

    public interface onPositiveClickListener {
        void onPositive();
    }
}
