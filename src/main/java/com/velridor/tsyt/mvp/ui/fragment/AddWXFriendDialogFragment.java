/*
 * Full-screen dialog that asks the presenter for a chat account number, shows it, and copies it to
 * the clipboard as soon as it arrives. The account's id, kept in wechat_id, is what the close and
 * add buttons report back through the presenter. When that report succeeds, addWechatSuccess shows
 * the points received, posts a "refreshList" string on the EventBus and dismisses the dialog.
 * Until an id has arrived, both buttons skip the report.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.velridor.tsyt.di.component.DaggerAddWXFriendDialogComponent;
import com.velridor.tsyt.entity.AddWechatInfo;
import com.velridor.tsyt.entity.WechatInfo;
import com.velridor.tsyt.mvp.contract.AddWXFriendDialogContract;
import com.velridor.tsyt.mvp.presenter.AddWXFriendDialogPresenter;
import com.velridor.tsyt.utils.TsytUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.moor.imkf.utils.MoorUtils;

import org.greenrobot.eventbus.EventBus;

public class AddWXFriendDialogFragment extends MvpDialogFragment<AddWXFriendDialogPresenter> implements AddWXFriendDialogContract.View {

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_wx_account)
    TextView tv_wx_account;
    @BindView(R.id.tv_add)
    TextView tv_add;
    /**
     * Empty until getWechatNumuccess receives non-null info; the click handler uses this emptiness
     * to decide whether to report the add.
     */
    private String wechat_id;

    public static AddWXFriendDialogFragment newInstance() {
        return new AddWXFriendDialogFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAddWXFriendDialogComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_wxfriend_dialog, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The request starts as soon as data is set up; with no injected presenter the account
        // text keeps its layout value.
        if (mPresenter != null) {
            mPresenter.getWechatNum();
        }
    }

    @Override
    protected void setWindowAttributes(Dialog dialog) {
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        // The window may be null, in which case only the outside-touch setting applies; otherwise
        // it is stretched to the full screen in both directions and given the parsed background
        // color.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0f000000")));
        }
    }


    @Override
    protected int initDialogAnim() {
        return R.style.BaseDialogStyle;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void getWechatNumuccess(WechatInfo wechatInfo) {
        // Null info leaves the text, the id and the clipboard unchanged; otherwise the number is
        // shown and copied without the user tapping anything.
        if (wechatInfo != null) {
            tv_wx_account.setText(wechatInfo.getWechat_num());
            wechat_id = wechatInfo.getId();
            copyTxt(wechatInfo.getWechat_num());
        }
    }

    @Override
    public void addWechatSuccess(AddWechatInfo addWechatInfo) {
        ToastUtils.showShort("添加客服微信 +" + addWechatInfo.getReceive_points() + "金币");
        // The event is a plain String, so only subscribers that take a String parameter receive
        // it.
        EventBus.getDefault().post("refreshList");
        dismiss();
    }

    /**
     * 复制文本
     */
    public static void copyTxt(String text) {
        // Static, and takes its context from MoorUtils.getApp rather than from the fragment; the
        // new clip, labelled "text", replaces the current primary clip.
        ClipboardManager cie = (ClipboardManager) MoorUtils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        cie.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Both buttons report the add when an id is known; iv_close is then closed by the report's
     * success, otherwise at once. Only tv_add also opens the external app, or shows a toast if it is
     * not installed.
     */
    @OnClick({R.id.iv_close, R.id.tv_add})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (!TextUtils.isEmpty(wechat_id) && mPresenter != null) {
                    mPresenter.addWechatSuccess(wechat_id);
                } else {
                    dismiss();
                }
                break;
            case R.id.tv_add:
                if (!TextUtils.isEmpty(wechat_id) && mPresenter != null) {
                    mPresenter.addWechatSuccess(wechat_id);
                }
                // The launch neither waits for nor depends on the report above; the launch intent
                // comes from the package manager for a fixed package name.
                if (TsytUtil.isWeixinAvilible()) {
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    startActivity(intent);

                } else {
                    ToastUtils.showShort(R.string.no_install_wx);
                }

                break;
        }
    }
}
