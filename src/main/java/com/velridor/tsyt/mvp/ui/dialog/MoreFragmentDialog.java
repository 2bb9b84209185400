/*
 * Shows a bottom sheet with close, share and report actions for a given user id and content type.
 * newInstance stores both values as arguments and keeps the new instance in a static field.
 * showBottomDialog shows that last instance and remembers the manager in a second static field.
 * The share and report actions later use that manager to open follow-up dialogs. onStart reads the
 * arguments and hides report when the target id matches the signed-in user's id, and onDestroy
 * unbinds the views and clears the stored manager.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.utils.FilmToast;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class MoreFragmentDialog extends DialogFragment {

    /**
     * Holds the latest instance from newInstance. showBottomDialog shows this one, so each
     * newInstance call replaces the instance it would display.
     */
    static MoreFragmentDialog fragment;
    String toUid;
    String type;
    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tv_report)
    TextView mTvReport;

    Unbinder unbinder;

    public static MoreFragmentDialog newInstance(String toUid,String type) {
        Bundle bundle = new Bundle();
        bundle.putString("TO_UID", toUid);
        bundle.putString("TYPE", type);
        fragment = new MoreFragmentDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView also runs in onStart, so the window attributes are applied both here and once
        // the dialog starts.
        initView();
        View view = inflater.inflate(R.layout.dialog_fragment_more, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Hides the system bars for this dialog with FLAG_HIDE_BAR and turns off navigation bar
        // handling.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .navigationBarEnable(false)
                .init();
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        initView();
        getData();
    }

    private void getData() {
        Bundle data = getArguments();
        if (data != null) {
            toUid = data.getString("TO_UID");
            type = data.getString("TYPE");

            UserInfo userModel = GlobalUserInfo.getInstance().getUserModel();

            try {
                // TextUtils.equals treats two nulls as equal, so a null target id also hides
                // report when the user's id is null. A NullPointerException thrown in this block
                // falls back to showing report.
                if(userModel!=null && TextUtils.equals(toUid,userModel.getUser_id())){
                    mTvReport.setVisibility(View.GONE);
                }else {
                    mTvReport.setVisibility(View.VISIBLE);
                }
            }catch (NullPointerException ignore){
                mTvReport.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // Anchors the window at the bottom, full width and content height, with the rising
        // animation.
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        attributes.windowAnimations = R.style.Animation_Bottom_Rising;
        // Clearing the decor padding lets the content reach the screen edges at MATCH_PARENT
        // width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        getDialog().setCanceledOnTouchOutside(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    static FragmentManager mFragmentManager;

    public static void showBottomDialog(FragmentManager fragmentManager) {
        // The manager is stored even when no instance exists yet, so share and report can use it
        // later.
        mFragmentManager = fragmentManager;
        if (fragment != null) {
            fragment.show(fragmentManager, "");
        }

    }

    @OnClick({R.id.tv_close, R.id.tv_share, R.id.tv_report})
    public void onClick(View view) {
        // Every action dismisses this dialog first. Share and report then open their dialog only
        // when showBottomDialog has stored a manager.
        switch (view.getId()) {
            case R.id.tv_close:
                Dialog dialog = getDialog();
                if (dialog!=null){
                    dialog.dismiss();
                }
                break;
            case R.id.tv_share:
                Dialog shareDialog = getDialog();
                if (shareDialog!=null){
                    shareDialog.dismiss();
                }
                // Share opens through the stored manager, when one is set, after this dialog has
                // been dismissed.
                if (mFragmentManager!=null){
                    ShareDialogFragment.newInstance(toUid, type).show(mFragmentManager, "");
                }
                break;
            case R.id.tv_report:

                Dialog reportDialog = getDialog();
                if (reportDialog!=null){
                    reportDialog.dismiss();
                }

                // A logged-out user gets a toast and the phone login screen, and no report dialog
                // is created.
                if (!GlobalUserInfo.getInstance().isLogin()) {
                    FilmToast.showShort("尚未登录,请先登录");
                    Intent intent = new Intent(this.getContext(), PhoneLoginActivity.class);
                    this.startActivity(intent);
                    return;
                }

                //举报dialog
                ReportDialogFragment  reportDialogFragment=ReportDialogFragment.newInstance(toUid,"","");
                // The report dialog gets only the target id, with empty strings for its other two
                // arguments.
                if (mFragmentManager!=null){
                    reportDialogFragment.show(mFragmentManager, ReportDialogFragment.class.getSimpleName(),true);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
        // Clearing the static manager means a later share or report click on another instance
        // opens nothing until showBottomDialog stores a manager again.
        mFragmentManager = null;
    }
}
