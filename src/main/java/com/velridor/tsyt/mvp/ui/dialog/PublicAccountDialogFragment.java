/*
 * Shows a company's bank account details (name, bank, account number and remark) passed in through
 * newInstance, and lets the user copy the account number. newInstance stores the four strings in
 * the arguments bundle. initData reads them back into fields and text views, then wires the close
 * icon and the copy button. Outside taps do not close the dialog; the close icon does.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerPublicAccountComponent;
import com.velridor.tsyt.mvp.contract.PublicAccountContract;
import com.velridor.tsyt.mvp.presenter.PublicAccountPresenter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 对公帐户信息
 */
public class PublicAccountDialogFragment extends MvpDialogFragment<PublicAccountPresenter> implements PublicAccountContract.View {

    @BindView(R.id.close)
    AppCompatImageView mClose;
    @BindView(R.id.company_name)
    AppCompatTextView mCompanyName;
    @BindView(R.id.open_bank_name)
    AppCompatTextView mOpenBankName;
    @BindView(R.id.card_number)
    AppCompatTextView mCardNumber;
    @BindView(R.id.remark)
    AppCompatTextView mRemark;
    @BindView(R.id.copy)
    AppCompatTextView mCopy;


    private String name;
    private String bank;
    private String account;
    private String remark;

    /**
     * Any argument may be null; it is stored as-is, and the matching text view then shows nothing.
     */
    public static PublicAccountDialogFragment newInstance(String name, String bank, String account, String remark) {
        PublicAccountDialogFragment fragment = new PublicAccountDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name",name);
        bundle.putString("bank",bank);
        bundle.putString("account",account);
        bundle.putString("remark",remark);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPublicAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_public_account, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments, the fields stay null and the text views keep their layout text, but
        // both buttons are still wired.
        if (arguments != null) {
            name = arguments.getString("name");
            bank = arguments.getString("bank");
            account = arguments.getString("account");
            remark = arguments.getString("remark");
            mCompanyName.setText(name);
            mOpenBankName.setText(bank);
            mCardNumber.setText(account);
            mRemark.setText(remark);
        }

        // The close icon dismisses at once, with no debounce.
        mClose.setOnClickListener(v -> dismiss());

        // A one-second single debounce drops repeat taps. Only the account number is copied, as
        // plain text under the label "Label", replacing the clipboard's current content, and a
        // short toast then confirms the copy.
        ClickUtils.applySingleDebouncing(mCopy, 1000, v -> {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", account);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastUtils.showShort(R.string.copy_success);
        });
    }

    @Override
    protected void setWindowAttributes(Dialog dialog) {
        Window window = dialog.getWindow();
        // The window spans the screen width, wraps its content height, sits centred and uses a
        // mostly transparent black backdrop.
        dialog.setCanceledOnTouchOutside(false);
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0f000000")));
        }
    }

    @Override
    protected int initDialogAnim() {
        return R.style.BaseDialogStyle;
    }
}
