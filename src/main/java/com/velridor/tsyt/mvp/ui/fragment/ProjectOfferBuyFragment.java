/*
 * Shows a project's subscription plan, gated first by login and then by real-name verification.
 * Lazy loading reads the verification type from the hosting FilmDetailActivity and runs
 * loginStatusChange, which shows the login prompt, the verification prompt or the content panel;
 * only the content path asks the presenter for the plan. projectOffserBuySuccess refills the plan
 * rows and stores the amounts and the movie type that the calculator button later passes to
 * EarningsCalculatorActivity. A LoginChangeEvent re-runs the logged-in path.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.OffserBuyAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerOfferBuyProjectComponent;
import com.velridor.tsyt.entity.OffserBuy;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.mvp.contract.ProjectOfferBuyContract;
import com.velridor.tsyt.mvp.presenter.ProjectOfferBuyPresenter;
import com.velridor.tsyt.mvp.ui.activity.EarningsCalculatorActivity;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.RealNameCertifyActivity;
import com.velridor.tsyt.utils.FilmToast;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 认购方案
 */
public class ProjectOfferBuyFragment extends MvpLazyFragment<ProjectOfferBuyPresenter> implements ProjectOfferBuyContract.View {

    @BindView(R.id.iv_offer_buy)
    ImageView mIvOfferBuy;
    private String mProjectId;
    @BindView(R.id.tv_try_calculate)
    TextView mTvTryCalculate;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_income_other)
    TextView mTvIncomeOther;
    @BindView(R.id.tv_income_other_text)
    TextView mTvIncomeOtherText;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.s_no_login)
    NestedScrollView mSNoLogin;
    @BindView(R.id.s_no_cert)
    NestedScrollView mSNoCert;
    @BindView(R.id.tv_cert)
    TextView mTvCert;
    /**
     * Row data handed to the adapter in initData; each response refills this same list in place
     * rather than replacing it.
     */
    private List<OffserBuy.BaseInfo> mBaseInfos;
    private OffserBuyAdapter mOffserBuyAdapter;
    /**
     * Raise amount and raise price from the last response, sent to the calculator as its max and
     * min; they stay 0.0 until a response arrives.
     */
    private double mCrowdfunding;
    private double mRaisePrice;
    /**
     * Null until a non-null response arrives; the calculator click refuses to open while it is
     * empty.
     */
    private String mMovieType;
    private String mCertType;
    /**
     * Host activity set in onAttach and used to read the verification type.
     */
    private FilmDetailActivity mActivity;


    /**
     * Stores the project id under "id" for initData to read back.
     */
    public static ProjectOfferBuyFragment newInstance(String id) {
        ProjectOfferBuyFragment offerBuyFragment = new ProjectOfferBuyFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        offerBuyFragment.setArguments(args);
        return offerBuyFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless this fragment is attached to a
        // FilmDetailActivity, which lazyLoadData relies on.
        mActivity = (FilmDetailActivity) context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOfferBuyProjectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offer_buy_project, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mProjectId = getArguments().getString("id");

        mBaseInfos = new ArrayList<>();
        mOffserBuyAdapter = new OffserBuyAdapter(mBaseInfos);
        mRecyclerView.setAdapter(mOffserBuyAdapter);
    }

    /**
     * The verification type is read each time lazy loading runs, so it matches the host activity
     * at that moment.
     */
    @Override
    protected void lazyLoadData() {
        //实名认证
        mCertType = mActivity.getCertType();
        //登录
        loginStatusChange(GlobalUserInfo.getInstance().isLogin());
    }

    private void loginStatusChange(boolean isLogin) {
        // Both panels are hidden first; certStatutsChange then shows either the verification
        // prompt or the content. An empty type or the value "none" counts as unverified, so a type
        // of "none" shows the prompt and sends no request.
        if (isLogin) {
            mScrollView.setVisibility(View.GONE);
            mSNoLogin.setVisibility(View.GONE);

            //状态判断
            if (TextUtils.isEmpty(mCertType) || TextUtils.equals("none", mActivity.getCertType())) {
                //未实名认证
                certStatutsChange(true);
                // Returns so the verified path below does not also run.
                return;
            }
            //已实名认证
            certStatutsChange(false);
        } else {
            mScrollView.setVisibility(View.GONE);
            mSNoLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A true argument shows the verification prompt with its message and hides the other panels. A
     * false argument shows the content panel and requests the plan, unless the presenter is null.
     */
    private void certStatutsChange(boolean isCert) {
        if (!isCert) {
            mSNoCert.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            mSNoLogin.setVisibility(View.GONE);
            //请求接口
            if (mPresenter != null) {
                mPresenter.projectOffserBuy(mProjectId);
            }

        } else {
            mTvCert.setText("实名认证后，可查看认购方案");
            mSNoCert.setVisibility(View.VISIBLE);
            mSNoLogin.setVisibility(View.GONE);
            mScrollView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void loginSuccess(LoginChangeEvent event) {
        // Any LoginChangeEvent is taken as a login and re-runs the checks, so a verified user gets
        // a new plan request.
        loginStatusChange(true);
    }

    @Override
    public boolean useEventBus() {
        // Opts in to EventBus so loginSuccess receives LoginChangeEvent.
        return true;
    }

    @OnClick({R.id.tv_try_calculate, R.id.mShadowLayout,R.id.l_cert})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.l_cert://实名认证
                startActivity(new Intent(mContext, RealNameCertifyActivity.class));
                break;
            case R.id.mShadowLayout:
            case R.id.tv_try_calculate:
                // The movie type serves as the readiness check, since only a non-null response
                // sets it; the amounts stay 0.0 before that.
                if (TextUtils.isEmpty(mMovieType)) {
                    FilmToast.showShortCenter("请稍后再试");
                    return;
                }
                Intent intent = new Intent(mContext, EarningsCalculatorActivity.class);
                // Example: a response with raise amount 500000 and raise price 1000 opens the
                // calculator with max 500000.0 and min 1000.0 as double extras.
                intent.putExtra("max", mCrowdfunding);
                intent.putExtra("min", mRaisePrice);
                intent.putExtra("id", mProjectId);
                intent.putExtra("movieType", mMovieType);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void projectOffserBuySuccess(OffserBuy data) {

        // A null response changes nothing, so earlier rows and amounts stay, and the calculator
        // stays blocked if no data ever arrived.
        if (data != null) {
            mCrowdfunding = data.getRaise_amount();
            mRaisePrice = data.getRaise_price();
            mMovieType = data.getMovie_type();
            String income_other = data.getIncome_other();
            // Empty or null other-income text hides both its label and its value view.
            if (TextUtils.isEmpty(income_other)) {
                mTvIncomeOther.setVisibility(View.GONE);
                mTvIncomeOtherText.setVisibility(View.GONE);
            } else {
                mTvIncomeOther.setText(income_other);
                mTvIncomeOther.setVisibility(View.VISIBLE);
                mTvIncomeOtherText.setVisibility(View.VISIBLE);
            }
            // Clearing before addAll makes each response replace the rows instead of adding to
            // them.
            mBaseInfos.clear();
            mBaseInfos.addAll(data.getBase());

            mOffserBuyAdapter.notifyDataSetChanged();
            Glide.with(mContext).load(R.mipmap.ic_offser_buy).into(mIvOfferBuy);
        }
    }
}
