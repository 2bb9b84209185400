/*
 * Shows a full-screen dialog with a points value. newInstance stores the points as a string
 * argument, and initData reads that argument back and fills the two text views. The close image
 * dismisses the dialog. setupFragmentComponent wires the presenter through the Dagger component,
 * and setWindowAttributes and initDialogAnim supply the window size, background and animation
 * style to the base class.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerSigninDialogComponent;
import com.velridor.tsyt.entity.UserSignInfo;
import com.velridor.tsyt.mvp.contract.SigninDialogContract;
import com.velridor.tsyt.mvp.presenter.SigninDialogPresenter;
import com.jess.arms.di.component.AppComponent;

public class SigninDialogFragment extends MvpDialogFragment<SigninDialogPresenter> implements SigninDialogContract.View {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_points)
    TextView tv_points;
    /**
     * Points text copied from the arguments in initData and shown once there; nothing else reads
     * it.
     */
    private String points;
    public static SigninDialogFragment newInstance(UserSignInfo userSignInfo) {
        SigninDialogFragment fragment = new SigninDialogFragment();
        Bundle bundle = new Bundle();
        // Whatever getPoints returns is turned into text by concatenating an empty string, so a
        // number 15 is stored as "15".
        bundle.putString("points",userSignInfo.getPoints()+"");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSigninDialogComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signin_dialog, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // getArguments is read without a null check, so the fragment depends on being created
        // through newInstance.
        points = arguments.getString("points");
        tv_unit.setText("金币");
        tv_points.setText(points);
    }
    @OnClick({R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the close image is listed in @OnClick, so the default branch is not reached
            // through that binding.
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setWindowAttributes(Dialog dialog) {
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        if (window != null) {
            // The window fills the screen over a mostly transparent black (alpha 0x0f in the
            // #AARRGGBB string), so the content behind it stays visible.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0f000000")));
        }
    }

    @Override
    protected int initDialogAnim() {
        return R.style.BaseDialogStyle;
    }
}
