/*
 * Collects an investment amount and one or two estimated box-office figures, checks them, and
 * opens CalculateResultActivity with the values as extras. initData reads the project id, the
 * minimum, the maximum and the movie type from the launching intent. It then shows only the input
 * rows that the movie type needs and installs input filters on the three fields. On calculate, the
 * check method matching the movie type reads and trims the fields, stores them in the string
 * fields and toasts the first problem it finds. onClick copies those stored strings into the
 * intent only after a check passes, so the check must run first.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.widget.ClearEditText;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerEarningsCalculatorComponent;
import com.velridor.tsyt.mvp.contract.EarningsCalculatorContract;
import com.velridor.tsyt.mvp.presenter.EarningsCalculatorPresenter;
import com.velridor.tsyt.utils.CashierInputFilter;
import com.velridor.tsyt.utils.FilmToast;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 收益测算activity
 */
public class EarningsCalculatorActivity extends MvpActivity<EarningsCalculatorPresenter> implements EarningsCalculatorContract.View {

    @BindView(R.id.et_tou_zi)
    ClearEditText mEtTouZi;
    @BindView(R.id.et_net_piao_fang)
    ClearEditText mEtNetPiaoFang;
    @BindView(R.id.et_cinema_piao_fang)
    ClearEditText mEtCinemaPiaoFang;
    @BindView(R.id.tv_calculate)
    TextView mTvCalculate;
    @BindView(R.id.l_net_type)
    LinearLayout mLNetType;
    @BindView(R.id.l_cinema_type)
    LinearLayout mLCinemaType;
    /**
     * Filled from the launching intent in initData and passed on unchanged as the projectId extra.
     */
    private String mProjectId;
    /**
     * Decides both which input rows are visible and which check runs on calculate.
     */
    private String mMoiveType;
    /**
     * Trimmed field text, written by the check methods and read by onClick when it builds the
     * result intent. A check that stops early leaves the later fields holding their previous
     * values.
     */
    private String mTouZi;
    private String mNetPiaoFang,mCinemaPiaoFang;
    /**
     * Lowest accepted investment, read from the "min" extra. When that extra is absent it is 0,
     * and the minimum check then passes any amount of zero or more.
     */
    private double mMinCrowdfunding;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.c_title_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEarningsCalculatorComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_earnings_calculator;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mProjectId = getIntent().getStringExtra("id");
        // A missing "max" extra defaults to 0, and that value goes straight into the investment
        // filter.
        double max = getIntent().getDoubleExtra("max", 0);
        mMinCrowdfunding = getIntent().getDoubleExtra("min", 0);
        mMoiveType = getIntent().getStringExtra("movieType");
        // Any other value falls to the last branch and shows both rows; this includes null from a
        // missing extra, since TextUtils.equals returns false for it.
        if (TextUtils.equals("0", mMoiveType)) {//0互联网，1院线，其他院线+互联网
            mLNetType.setVisibility(View.VISIBLE);
            mLCinemaType.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", mMoiveType)) {
            mLNetType.setVisibility(View.GONE);
            mLCinemaType.setVisibility(View.VISIBLE);
        } else {
            mLNetType.setVisibility(View.VISIBLE);
            mLCinemaType.setVisibility(View.VISIBLE);
        }
        InputFilter[] investFilters = new InputFilter[]{new CashierInputFilter(max, 0)};//投资范围
        // Both box-office fields get the same fixed filter arguments, unlike the investment
        // filter, which depends on the intent.
        InputFilter[] netFilters = new InputFilter[]{new CashierInputFilter(10000000, 2)};
        InputFilter[] cinemaFilters = new InputFilter[]{new CashierInputFilter(10000000, 2)};
        mEtNetPiaoFang.setFilters(netFilters);
        mEtCinemaPiaoFang.setFilters(cinemaFilters);
        // setFilters replaces any filters the field already had rather than adding to them.
        mEtTouZi.setFilters(investFilters);
        LogUtils.wTag("double",Double.MAX_VALUE + "");
    }

    @OnClick({R.id.tv_calculate, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_calculate:
                // The keyboard is hidden on every calculate click, whether or not validation
                // passes.
                KeyboardUtils.hideSoftInput(mTvCalculate);
                // Uses the same three-way split as initData, so the fields checked always match
                // the rows that were made visible.
                if (TextUtils.equals("0", mMoiveType)) {//网络
                    if (checkNetInput()) {
                        // For this type only the net figure is sent, and CalculateResultActivity
                        // gets no cinema extra.
                        Intent intent = new Intent(EarningsCalculatorActivity.this, CalculateResultActivity.class);
                        intent.putExtra("netPiaofang", mNetPiaoFang);
                        intent.putExtra("touzi", mTouZi);
                        intent.putExtra("projectId", mProjectId);
                        intent.putExtra("movieType", mMoiveType);
                        startActivity(intent);
                    }
                } else if (TextUtils.equals("1", mMoiveType)) {//院线
                    if (checkCinemaInput()) {
                        Intent intent = new Intent(EarningsCalculatorActivity.this, CalculateResultActivity.class);
                        intent.putExtra("cinemaPiaofang", mCinemaPiaoFang);
                        intent.putExtra("touzi", mTouZi);
                        intent.putExtra("projectId", mProjectId);
                        intent.putExtra("movieType", mMoiveType);
                        startActivity(intent);
                    }
                } else {//网络+院线
                    // For any type other than 0 and 1, including null, both box-office figures are
                    // required and both are sent.
                    if (checkNetAndCinemaInput()) {
                        Intent intent = new Intent(EarningsCalculatorActivity.this, CalculateResultActivity.class);
                        intent.putExtra("netPiaofang", mNetPiaoFang);
                        intent.putExtra("cinemaPiaofang", mCinemaPiaoFang);
                        intent.putExtra("touzi", mTouZi);
                        intent.putExtra("projectId", mProjectId);
                        intent.putExtra("movieType", mMoiveType);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.iv_back:
                onSelfDestroying();
                break;
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty investment, zero
     * investment, investment below mMinCrowdfunding, empty net figure, zero net figure. Example:
     * with min 1000, entering 500 passes the first two checks and fails the third with the
     * unit-price toast, and the net field is never read.
     */
    private boolean checkNetInput() {
        mTouZi = mEtTouZi.getText().toString().trim();
        if (TextUtils.isEmpty(mTouZi)) {
            FilmToast.showShort("请输入您的投资金额");
            return false;
        }
        // Zero is tested after parsing, so text such as 0.00 is caught here and not by the empty
        // check.
        if (Double.valueOf(mTouZi) == 0) {
            FilmToast.showShort("投资金额不得为0");
            return false;
        }
        if (Double.valueOf(mTouZi) < mMinCrowdfunding) {
            FilmToast.showShort("投资金额不得小于项目单价");
            return false;
        }
        mNetPiaoFang = mEtNetPiaoFang.getText().toString().trim();
        if (TextUtils.isEmpty(mNetPiaoFang)) {
            FilmToast.showShort("请输入预估网络票房金额");
            return false;
        }
        if (Double.valueOf(mNetPiaoFang) == 0) {
            FilmToast.showShort("预估网络票房金额不得为0");
            return false;
        }
        return true;
    }

    /**
     * Same order as checkNetInput, with the cinema field taking the place of the net field.
     */
    private boolean checkCinemaInput() {
        mTouZi = mEtTouZi.getText().toString().trim();
        if (TextUtils.isEmpty(mTouZi)) {
            FilmToast.showShort("请输入您的投资金额");
            return false;
        }
        if (Double.valueOf(mTouZi) == 0) {
            FilmToast.showShort("投资金额不得为0");
            return false;
        }
        if (Double.valueOf(mTouZi) < mMinCrowdfunding) {
            FilmToast.showShort("投资金额不得小于项目单价");
            return false;
        }
        mCinemaPiaoFang = mEtCinemaPiaoFang.getText().toString().trim();
        if (TextUtils.isEmpty(mCinemaPiaoFang)) {
            FilmToast.showShort("请输入预估院线票房金额");
            return false;
        }
        if (Double.valueOf(mCinemaPiaoFang) == 0) {
            FilmToast.showShort("预估院线票房金额不得为0");
            return false;
        }
        return true;
    }

    /**
     * Runs the investment checks, then the net checks, then the cinema checks. The first failure
     * shows its toast and leaves the later fields unread.
     */
    private boolean checkNetAndCinemaInput() {
        mTouZi = mEtTouZi.getText().toString().trim();
        if (TextUtils.isEmpty(mTouZi)) {
            FilmToast.showShort("请输入您的投资金额");
            return false;
        }
        if (Double.valueOf(mTouZi) == 0) {
            FilmToast.showShort("投资金额不得为0");
            return false;
        }
        if (Double.valueOf(mTouZi) < mMinCrowdfunding) {
            FilmToast.showShort("投资金额不得小于项目单价");
            return false;
        }
        mNetPiaoFang = mEtNetPiaoFang.getText().toString().trim();
        if (TextUtils.isEmpty(mNetPiaoFang)) {
            FilmToast.showShort("请输入预估网络票房金额");
            return false;
        }
        if (Double.valueOf(mNetPiaoFang) == 0) {
            FilmToast.showShort("预估网络票房金额不得为0");
            return false;
        }
        mCinemaPiaoFang = mEtCinemaPiaoFang.getText().toString().trim();
        if (TextUtils.isEmpty(mCinemaPiaoFang)) {
            FilmToast.showShort("请输入预估院线票房金额");
            return false;
        }
        if (Double.valueOf(mCinemaPiaoFang) == 0) {
            FilmToast.showShort("预估院线票房金额不得为0");
            return false;
        }
        return true;
    }

}
