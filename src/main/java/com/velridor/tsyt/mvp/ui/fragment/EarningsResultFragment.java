/*
 * Shows the outcome of an earnings calculation: a project title, an estimated amount and ratio,
 * and two lists filled from a CalculateResult. newInstance packs five inputs into the arguments
 * bundle. initData reads them back, attaches adapters to two RecyclerViews over lists the fragment
 * owns, chooses which box-office figure to send, and asks the presenter for incomeResult. The
 * presenter answers through incomeResult(CalculateResult), which refills those same lists in
 * place. A debounced button closes the calculator activity and then the host activity.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.EstimateEarningsAdapter;
import com.velridor.tsyt.adapter.EstimatePiaoAdapter;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerEarningsResultComponent;
import com.velridor.tsyt.entity.CalculateResult;
import com.velridor.tsyt.mvp.contract.EarningsResultContract;
import com.velridor.tsyt.mvp.presenter.EarningsResultPresenter;
import com.velridor.tsyt.mvp.ui.activity.EarningsCalculatorActivity;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <pre>
 *     desc   :  收益结果
 * </pre>
 */
public class EarningsResultFragment extends MvpFragment<EarningsResultPresenter> implements EarningsResultContract.View {

    @BindView(R.id.tv_project_name)
    AppCompatTextView mTvProjectName;
    @BindView(R.id.tv_estimate_account)
    AppCompatTextView mTvEstimateAccount;
    @BindView(R.id.tv_estimate_percent)
    AppCompatTextView mTvEstimatePercent;
    @BindView(R.id.tv_money_unit)
    TextView mTvMoneyUnit;
    @BindView(R.id.tv_go_invest)
    TextView mTvGoInvest;
    @BindView(R.id.rv_yu_gu)
    RecyclerView mRvYuGu;
    @BindView(R.id.rv_piao_fang)
    RecyclerView mRvPiaoFang;
    private EstimateEarningsAdapter mEarningsAdapter;
    private EstimatePiaoAdapter mPiaoAdapter;
    /**
     * These backing lists are created in initData and handed to the adapters there. incomeResult
     * clears and refills them, so they must not be reassigned, or the adapters would keep showing
     * the old lists.
     */
    private List<CalculateResult.CalculatePiao> mCalculatePiaos;
    private List<CalculateResult.CalculateEarnings> mEarningsList;
    private String mProjectId;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * The keys written here must match the ones initData reads. project_id is stored under
     * projectId. Any value may be null, and initData then reads null for it.
     */
    public static EarningsResultFragment newInstance(String movieType, String netPiaofang, String cinemaPiaofang, String touzi, String project_id) {
        EarningsResultFragment fragment = new EarningsResultFragment();
        Bundle args = new Bundle();
        args.putString("netPiaofang", netPiaofang);
        args.putString("cinemaPiaofang", cinemaPiaofang);
        args.putString("touzi", touzi);
        args.putString("movieType", movieType);
        args.putString("projectId", project_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Building the component and injecting it fills mPresenter. initData checks mPresenter for
        // null, so no request is sent if injection has not happened.
        DaggerEarningsResultComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_earnings_result, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments the method stops here, so no lists or adapters are created and no
        // request is made.
        if (arguments == null) {
            return;
        }
        String netPiaofang = arguments.getString("netPiaofang");
        String cinemaPiaofang = arguments.getString("cinemaPiaofang");
        String touzi = arguments.getString("touzi");
        String movieType = arguments.getString("movieType");
        mProjectId = arguments.getString("projectId");
        mCalculatePiaos = new ArrayList<>();
        mEarningsList = new ArrayList<>();
        // Caps the amount and ratio views at half the screen width minus 40dp each. For a
        // 1080px-wide screen at density 3, that is 540 - 120 = 420px.
        mTvEstimatePercent.setMaxWidth(ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(40));
        mTvEstimateAccount.setMaxWidth(ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(40));
        mEarningsAdapter = new EstimateEarningsAdapter(mEarningsList);
        // The earnings adapter goes into rv_piao_fang and the piao adapter goes into rv_yu_gu.
        mRvPiaoFang.setAdapter(mEarningsAdapter);
        mPiaoAdapter = new EstimatePiaoAdapter(mCalculatePiaos);
        mRvYuGu.setAdapter(mPiaoAdapter);
        if (mPresenter != null) {
            // Chooses the box-office figure by movieType. cinema sends cinemaPiaofang and internet
            // sends netPiaofang. Any other value, including null, prefers netPiaofang and falls
            // back to cinemaPiaofang when netPiaofang is empty or null. For example, type null,
            // net null and cinema "500" sends "500".
            if (TextUtils.equals("cinema", movieType)) {
                mPresenter.incomeResult(movieType, mProjectId, cinemaPiaofang, touzi);
            } else if (TextUtils.equals("internet", movieType)) {
                mPresenter.incomeResult(movieType, mProjectId, netPiaofang, touzi);
            } else {
                String piaofang = TextUtils.isEmpty(netPiaofang) ? cinemaPiaofang : netPiaofang;
                mPresenter.incomeResult(movieType, mProjectId, piaofang, touzi);
            }
        }
        // Clicks within 1000 ms of the previous one are ignored. The calculator activity is closed
        // through AppManager first, then the host activity is finished. requireNonNull throws if
        // the fragment is no longer attached to an activity.
        ClickUtils.applySingleDebouncing(mTvGoInvest, 1000, view -> {
            AppManager.getAppManager().killActivity(EarningsCalculatorActivity.class);
            Objects.requireNonNull(getActivity()).finish();
        });
    }

    @Override
    public void incomeResult(CalculateResult calculateResult) {
        // A null result leaves the previous contents on screen.
        if (calculateResult == null) {
            return;
        }
        mTvProjectName.setText(calculateResult.getTitle());
        mTvEstimateAccount.setText(calculateResult.getArrival_amount());
        mTvEstimatePercent.setText(calculateResult.getArrival_ratio());
        // Clearing and refilling the shared lists, then notifying each adapter, keeps each adapter
        // in step with its data. addAll throws if the result's accounts or earnings list is null.
        mCalculatePiaos.clear();
        mCalculatePiaos.addAll(calculateResult.getAccounts());
        mPiaoAdapter.notifyDataSetChanged();
        mEarningsList.clear();
        mEarningsList.addAll(calculateResult.getEarnings());
        mEarningsAdapter.notifyDataSetChanged();
    }
}
