/*
 * Shows a sponsor's profile (company name, contact name, phone and address) and lets the user edit
 * the three contact fields one at a time. initData sets the title and pads the title bar below the
 * status bar. It then asks the injected presenter for the profile, which arrives through
 * sponsorInfo and fills the text views. Tapping an editable field opens EditInputActivity with
 * that field's current text. A confirmed result is shown at once and sent to the presenter as a
 * single-field update, and the reply message comes back through updateSponsorInfo as a toast.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerSponsorInfoComponent;
import com.velridor.tsyt.entity.SponsorDetailInfo;
import com.velridor.tsyt.mvp.contract.SponsorInfoContract;
import com.velridor.tsyt.mvp.presenter.SponsorInfoPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

public class SponsorInfoActivity extends MvpActivity<SponsorInfoPresenter> implements SponsorInfoContract.View {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_link_name)
    TextView mTvLinkName;
    @BindView(R.id.tv_link_phone)
    TextView mTvLinkPhone;
    @BindView(R.id.tv_link_address)
    TextView mTvLinkAddress;

    /**
     * Request codes for startActivityForResult. onActivityResult uses them to tell which field the
     * returned text belongs to, so each must stay distinct.
     */
    private static final int REQUEST_LINK_NAME = 0;
    private static final int REQUEST_LINK_PHONE = 1;
    private static final int REQUEST_LINK_ADDRESS = 2;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's Dagger component from the app-wide component and this view, then
        // injects the presenter into the activity.
        DaggerSponsorInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sponsor_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText("发起人资料");
        int dp11 = SizeUtils.dp2px(11f);
        // Top padding is the status bar height plus 11dp and bottom padding is 11dp, so the title
        // clears the status bar. For example, at density 3 with a 72px status bar the top padding
        // is 72 + 33 = 105px.
        mCTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(this) + dp11, 0, dp11);
        // The presenter is set only by injection, so each call to it is guarded. Without it the
        // fields stay empty.
        if (null != mPresenter) {
            mPresenter.sponsorInfo();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_company_name, R.id.tv_link_name, R.id.tv_link_phone, R.id.tv_link_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // The company name is shown but never editable; tapping it only shows a toast.
            case R.id.tv_company_name:
                FilmToast.showShortCenter("无法修改公司名称");
                break;
            case R.id.tv_link_name:
                // The trimmed current text is passed so the input screen starts from it. Limits
                // are 6 characters for the name, 15 numeric characters for the phone and 100 for
                // the address.
                startInput(REQUEST_LINK_NAME, "联系人", mTvLinkName.getText().toString().trim(), "请输入联系人", 6, 0);
                break;
            case R.id.tv_link_phone:
                startInput(REQUEST_LINK_PHONE, "联系电话", mTvLinkPhone.getText().toString().trim(), "请输入联系电话", 15, 1);
                break;
            case R.id.tv_link_address:
                startInput(REQUEST_LINK_ADDRESS, "联系地址", mTvLinkAddress.getText().toString().trim(), "请输入联系地址", 100, 0);
                break;
            default:
                break;
        }
    }

    /**
     * @param type 0-默认 1-数字
     */
    private void startInput(int requestCode, String title, String content, String hint, int maxLength, int type) {
        // Packs the title, text, hint and length limit into extras for EditInputActivity. The
        // inputType extra is added only for type 1, so any other type sends none.
        Intent intent = new Intent(this, EditInputActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("maxLength", maxLength);
        intent.putExtra("hint", hint);
        if (type == 1) {
            intent.putExtra("inputType", "number");
        }
        // The request code comes back unchanged in onActivityResult and decides which text view
        // and which update argument get the result.
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled input, or a result with no data, leaves both the view and the profile
        // untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String content = data.getStringExtra("content");
            switch (requestCode) {
                case REQUEST_LINK_NAME:
                    // The text view is updated right away, without waiting for the presenter's
                    // reply.
                    mTvLinkName.setText(content);
                    if (null != mPresenter) {
                        // Only the changed field is passed; the other two arguments are null.
                        mPresenter.updataSponsorInfo(content, null, null);
                    }
                    break;
                case REQUEST_LINK_PHONE:
                    mTvLinkPhone.setText(content);
                    if (null != mPresenter) {
                        mPresenter.updataSponsorInfo(null, content, null);
                    }
                    break;
                case REQUEST_LINK_ADDRESS:
                    mTvLinkAddress.setText(content);
                    if (null != mPresenter) {
                        mPresenter.updataSponsorInfo(null, null, content);
                    }
                    break;
            }
        }
    }

    @Override
    public void sponsorInfo(SponsorDetailInfo detailInfo) {
        // Overwrites all four views with the fetched detail, including any text set earlier from
        // an edit.
        mTvCompanyName.setText(detailInfo.getCert_name());
        mTvLinkAddress.setText(detailInfo.getAddress());
        mTvLinkName.setText(detailInfo.getName());
        mTvLinkPhone.setText(detailInfo.getTel());
    }

    @Override
    public void updateSponsorInfo(String msg) {
        // Shows the presenter's reply to an update as a short centered toast.
        FilmToast.showShortCenter(msg);
    }
}
