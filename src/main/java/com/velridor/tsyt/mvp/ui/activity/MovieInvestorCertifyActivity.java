/*
 * Shows the movie investor certification screen: the presenter's getCertifyInfo result comes back
 * through getCertifyInfoSucess, and showCertifyHint fills the phone, overall hint, mail row and
 * real-name row from the CertifyInfoBean. That method also sets nameCertifyCanOpen and
 * mailCertifyCanOpen, which onViewClicked checks before opening RealNameCertifyActivity or
 * MailCertifyActivity. It also records step strings and an id for the real-name path. The info is
 * requested in initData on entry and again on every later onResume, so coming back from a certify
 * screen refreshes the rows. initData only sends the request when mPresenter has been injected
 * through setupActivityComponent; otherwise nothing loads.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerMovieInvestorCertifyComponent;
import com.velridor.tsyt.entity.CertifyInfoBean;
import com.velridor.tsyt.mvp.contract.MovieInvestorCertifyContract;
import com.velridor.tsyt.mvp.presenter.MovieInvestorCertifyPresenter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

/**
 * @Description: 影投人认证界面
 */
public class MovieInvestorCertifyActivity extends MvpActivity<MovieInvestorCertifyPresenter> implements MovieInvestorCertifyContract.View {

    @BindView(R.id.state_bar)
    View mStateBar;
    @BindView(R.id.cons_name_certify)
    ConstraintLayout mConsNameCertify;
    @BindView(R.id.cons_reg)
    ConstraintLayout mConsReg;
    @BindView(R.id.cons_mail_certify)
    ConstraintLayout mConsMailCertify;
    @BindView(R.id.cons_risk_review)
    ConstraintLayout mConsRiskReview;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    private int mStatusBarHeight;
    String companyStep = "1";//企业认证步骤 1：信息填写 2：已提交资料待认证 3：审核中 4：审核通过
    String perStep = "1";//个人认证步骤 1：信息填写 2：审核中 3：审核通过
    /**
     * Id of the company verification record, stored only when the company verify state is "0" or
     * "1"; any other state leaves the previous value in place.
     */
    private String moneyId;
    /**
     * Both flags start true and are cleared by showCertifyHint once the matching step is finished,
     * so onViewClicked then ignores taps on that row; some real-name states set the name flag back
     * to true.
     */
    private boolean nameCertifyCanOpen=true;
    private boolean mailCertifyCanOpen=true;

    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_name_certify)
    TextView mCertifyName;
    @BindView(R.id.tv_name_state)
    TextView mNameState;
    @BindView(R.id.tv_mail_certify)
    TextView mCertifyMail;
    @BindView(R.id.tv_hint)
    TextView mHint;
    @BindView(R.id.tv_phone_state)
    TextView mPhoneState;
    @BindView(R.id.tv_mail_state)
    TextView mMailState;
    /**
     * True only when the server sent an empty real-name type; recomputed on each showCertifyHint
     * call.
     */
    private boolean isNerverCertify = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The built component receives the app component and this activity as the view, and inject
        // then fills mPresenter through the activity's members injector.
        DaggerMovieInvestorCertifyComponent //如找不到该类, 请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_movie_investor_certify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The spacer is sized before the request, and the result later arrives through
        // getCertifyInfoSucess or getCertifyInfoFailed.
        initStateBar();
        if (mPresenter != null) {
            mPresenter.getCertifyInfo();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here and never reaches the snackbar;
        // launchActivity guards its intent the same way.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onSelfDestroying() {
        finish();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Makes the state_bar view exactly as tall as the system status bar, so content below it
     * starts under the immersive bar. The cast requires the view's parent to be a LinearLayout,
     * and any other parent type throws ClassCastException.
     */
    private void initStateBar() {
        mStatusBarHeight = ImmersionBar.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mStateBar.getLayoutParams();
        layoutParams.height = mStatusBarHeight;
        mStateBar.setLayoutParams(layoutParams);
    }

    /**
     * The two certify rows open their screens only while their flag is true, and the back icon
     * always closes the screen. Returning from either certify screen runs onResume, which reloads
     * the info.
     */
    @OnClick({R.id.cons_name_certify, R.id.cons_mail_certify, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cons_name_certify:
                if (nameCertifyCanOpen) {
                    startActivity(new Intent(this, RealNameCertifyActivity.class));
                }
                break;
            case R.id.cons_mail_certify:
                if (mailCertifyCanOpen) {
                    startActivity(new Intent(this, MailCertifyActivity.class));
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getCertifyInfoSucess(CertifyInfoBean certifyInfoBean) {
        // The whole bean is logged as JSON before it is rendered.
        LogUtils.debugInfo("获取影投人认证信息成功", GsonUtils.toJson(certifyInfoBean));
        //展示后台传递回来的影投人认证信息
        showCertifyHint(certifyInfoBean);
    }
/**
 * On failure nothing is changed, so the rows keep their layout defaults on first entry, or
 * whatever the last successful load showed.
 */
@Override
    public void getCertifyInfoFailed() {

    }

    /**
     * Renders the bean in three independent parts: the overall hint from investors_verify, the
     * mail row from email, and the real-name row from user_verified. It then disables both rows if
     * the investor review was rejected. A status value that none of the branches tests, for
     * example investors_verify "4", leaves that view showing its earlier text.
     */
    private void showCertifyHint(CertifyInfoBean certifyInfo) {
        //手机号
        mPhone.setText(certifyInfo.getPhone());
        if (TextUtils.equals(certifyInfo.getInvestors_verify(),"1")) {
            //当前认证处于审核中状态
            Drawable drawable = getResources().getDrawable(R.mipmap.img_reviewing);
            // Each status branch draws its icon at intrinsic size to the left of the hint, with
            // 6dp of padding converted to pixels for the screen density; at density 3 that gives
            // 18px.
            mHint.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mHint.setCompoundDrawablePadding(SizeUtils.dp2px(6));
            mHint.setText("您的影投人申请已提交，正在审核中");
        } else if (TextUtils.equals(certifyInfo.getInvestors_verify(),"2")) {
            //当前认证处于审核通过状态
            Drawable drawable = getResources().getDrawable(R.mipmap.img_certify_complete);
            mHint.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mHint.setCompoundDrawablePadding(SizeUtils.dp2px(6));
            mHint.setText("恭喜您已完成影投人认证");
        } else if (TextUtils.equals(certifyInfo.getInvestors_verify(),"3")) {
            //当前认证处于审核不通过状态
            Drawable drawable = getResources().getDrawable(R.mipmap.bg_warning);
            mHint.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mHint.setCompoundDrawablePadding(SizeUtils.dp2px(6));
            //后台传递
            mHint.setText(certifyInfo.getInvestors_reason());
        } else if (TextUtils.isEmpty(certifyInfo.getInvestors_verify())) {
            //当前未认证
            Drawable drawable = getResources().getDrawable(R.mipmap.bg_warning);
            mHint.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mHint.setCompoundDrawablePadding(SizeUtils.dp2px(6));
            mHint.setText("您尚未完成影投人认证，请完成下列步骤后提交审核");
        }
        //邮箱认证
        if (!(TextUtils.isEmpty(certifyInfo.getEmail()))) {
            //邮箱已经认证
            mCertifyMail.setText(certifyInfo.getEmail());
            mMailState.setText("已完成");
            mMailState.setTextColor(getResources().getColor(R.color.c_99999));
            mMailState.setBackground(null);
            // From here on onViewClicked ignores taps on the mail row.
            mailCertifyCanOpen=false;
        } else {
            //邮箱未进行认证
            mCertifyMail.setText("您还为认证邮箱，去认证吧");
            mMailState.setText("去完成");
            mMailState.setTextColor(getResources().getColor(R.color.white));
            mMailState.setBackground(getDrawable(R.drawable.bg_shape_15_complete_radius));
        }
        //实名认证 企业认证
        if (TextUtils.isEmpty(certifyInfo.getUser_verified().getType())) {
            //未实名认证
            mCertifyName.setText("您还未实名认证，去认证吧！");
            mNameState.setTextColor(getResources().getColor(R.color.white));
            mNameState.setBackground(getDrawable(R.drawable.bg_shape_15_complete_radius));
            mNameState.setText("去完成");
            // The empty-type branch sets only the texts and this flag; the step values and
            // nameCertifyCanOpen keep whatever they held.
            isNerverCertify = true;
        } else {
            isNerverCertify = false;
            CertifyInfoBean.UserVerifiedBean user_verified = certifyInfo.getUser_verified();

//                有reason字段显示 未通过
            if (!(TextUtils.isEmpty(user_verified.getReason()))) {
                //说明后台有审核不通过的原因 应该是未通过
                mCertifyName.setText("验证未通过");
                // A non-empty reason overrides type and verify: both step values go back to "1"
                // whatever verify says, and nameCertifyCanOpen is left unchanged.
                mNameState.setTextColor(getResources().getColor(R.color.c_E62222));
                mNameState.setBackground(null);
                mNameState.setText("未通过");
                perStep = "1";
                companyStep = "1";
            } else {
                // For personal verification, verify "1" sets step "2", while "2" sets step "3" and
                // locks the row. "3" or an empty value sets step "1" and opens the row again, and
                // any other value changes nothing.
                if (TextUtils.equals(user_verified.getType(), "per")) {
                    //per是个人认证
                    if (TextUtils.equals(user_verified.getVerify(),"1")) {
                        //正在审核中
                        mCertifyName.setText("认证资料已提交，审核中");
                        mNameState.setTextColor(getResources().getColor(R.color.c_99999));
                        mNameState.setBackground(null);
                        mNameState.setText("审核中");
                        perStep = "2";
                    } else  if (TextUtils.equals(user_verified.getVerify(),"2")) {
                        mCertifyName.setText(user_verified.getVerified_name());
                        //审核完成
                        mNameState.setTextColor(getResources().getColor(R.color.c_99999));
                        mNameState.setBackground(null);
                        mNameState.setText("已完成");
                        perStep = "3";
                        nameCertifyCanOpen=false;
                    } else if (TextUtils.equals(user_verified.getVerify(),"3")) {
                        //未通过
                        mCertifyName.setText(user_verified.getVerified_name());
                        mNameState.setTextColor(getResources().getColor(R.color.c_99999));
                        mNameState.setBackground(null);
                        mNameState.setText("未通过");
                        perStep = "1";
                        nameCertifyCanOpen=true;
                    } else if (TextUtils.isEmpty(user_verified.getVerify())) {
                        //状态为空 为没有认证的显示
                        mCertifyName.setText(user_verified.getVerified_name());
                        mNameState.setTextColor(getResources().getColor(R.color.c_E62222));
                        mNameState.setBackground(null);
                        mNameState.setText("去完成");
                        perStep = "1";
                        nameCertifyCanOpen=true;

                    }
                } else if (TextUtils.equals(user_verified.getType(), "com")) {
                    // For company verification, verify "0" sets step "2", "1" sets step "3", "2"
                    // sets step "4" and locks the row, and an empty value sets step "1". Only "0"
                    // and "1" copy the record id into moneyId.
                    if (TextUtils.equals(user_verified.getVerify(),"2")) {
                        //公司认证完成
                        mCertifyName.setText(user_verified.getVerified_name());
                        //审核完成
                        mNameState.setTextColor(getResources().getColor(R.color.c_99999));
                        mNameState.setBackground(null);
                        mNameState.setText("已完成");
                        nameCertifyCanOpen=false;
                        companyStep = "4";
                    } else if (TextUtils.equals(user_verified.getVerify(),"1")) {
                        //正在审核中
                        mCertifyName.setText("认证资料已提交,审核中");
                        mNameState.setTextColor(getResources().getColor(R.color.c_99999));
                        mNameState.setBackground(null);
                        mNameState.setText("审核中");
                        nameCertifyCanOpen=true;
                        companyStep = "3";
                        moneyId=user_verified.getId();
                    } else if (TextUtils.equals(user_verified.getVerify(),"0")) {
                        // State "0" shows the same in-review text as "1" but with the "去认证" label.
                        mCertifyName.setText("认证资料已提交,审核中");
                        mNameState.setTextColor(getResources().getColor(R.color.c_99999));
                        mNameState.setBackground(null);
                        mNameState.setText("去认证");
                        nameCertifyCanOpen=true;
                        companyStep = "2";
                        moneyId=user_verified.getId();
                    } else if (TextUtils.isEmpty(user_verified.getVerify())) {
                        //状态为空
                        mCertifyName.setText(user_verified.getVerified_name());
                        mNameState.setTextColor(getResources().getColor(R.color.white));
                        mNameState.setBackground(null);
                        mNameState.setBackground(getDrawable(R.drawable.bg_shape_15_complete_radius));
                        mNameState.setText("去完成");
                        nameCertifyCanOpen=true;
                        companyStep = "1";

                    }
                }
            }

        }

        // A rejected investor application makes both rows non-clickable regardless of the flags
        // set above. No code in this class sets them clickable again, so this lasts while the
        // activity lives.
        if (TextUtils.equals(certifyInfo.getInvestors_verify(),"3")) {
            mConsNameCertify.setClickable(false);
            mConsMailCertify.setClickable(false);
        }
    }

    /**
     * onResume also runs right after creation, so this flag skips that first call and the info is
     * requested only once on entry, from initData.
     */
    private boolean isFirstEnter = true;
    @Override
    protected void onResume() {
        super.onResume();
        //首次进入时已在initData中请求过，不重复请求
        if (isFirstEnter) {
            isFirstEnter=false;
            return;
        }
        // Every later resume reloads the info, which re-runs showCertifyHint and may change both
        // flags.
        if (mPresenter != null) {
            mPresenter.getCertifyInfo();
        }
    }
}
