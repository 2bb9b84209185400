/*
 * Shows the outcome of a finished payment and offers next steps. initData asks the presenter for
 * the payment result using the relNo value kept in GlobalUserInfo, and payResultSuccess then
 * prints the order number and total, picks which action blocks are visible, logs a statistics
 * event and posts an order event. order_no is the state shared between that callback and the click
 * handlers set up in initListener, which open other screens and then call onSelfDestroying.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerPaySuccessComponent;
import com.velridor.tsyt.entity.PaySuccessResult;
import com.velridor.tsyt.event.OrderMsgEvent;
import com.velridor.tsyt.mvp.contract.PaySuccessContract;
import com.velridor.tsyt.mvp.presenter.PaySuccessPresenter;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends MvpActivity<PaySuccessPresenter> implements PaySuccessContract.View {

    @BindView(R.id.order_no_tv)
    AppCompatTextView mOrderNoTv;
    @BindView(R.id.carry_on_pay)
    AppCompatTextView mCarrayOnPay;
    @BindView(R.id.chakan_order)
    AppCompatTextView mChaKanOrder;

    @BindView(R.id.llct)
    LinearLayoutCompat mLlct;
    @BindView(R.id.chakan_order1)
    AppCompatTextView mChaKanOrder1;
    @BindView(R.id.llc_perfect_information)
    LinearLayoutCompat llc_perfect_information;
    @BindView(R.id.tv_perfect_information)
    AppCompatTextView tv_perfect_information;
    @BindView(R.id.chakan_order2)
    AppCompatTextView mChaKanOrder2;

    /**
     * Set only by payResultSuccess; until it runs, the handlers that attach it pass null as the
     * extra.
     */
    private String order_no;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and gives the status bar a white background with
        // dark icons.
        mImmersionBar.titleBar(R.id.toolbar).statusBarColor(R.color.white).statusBarDarkFont(true, 0.3f).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this activity as the view and calling inject fills
        // mPresenter through PaySuccessActivity_MembersInjector; this has to happen before
        // initData reads mPresenter.
        DaggerPaySuccessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setUpBackToolbar("支付成功");

        String relNo = GlobalUserInfo.getInstance().getRelNo();
        // The null check skips the request when injection left no presenter, in which case nothing
        // here leads to payResultSuccess and the screen keeps its layout defaults.
        if (mPresenter != null) {
            mPresenter.getPayResult(relNo);
        }

        initListener();
    }

    private void initListener() {
        // Each handler debounces its own view for 1000 ms, so a double tap starts only one
        // activity, and each calls onSelfDestroying right after startActivity.
        ClickUtils.applySingleDebouncing(mCarrayOnPay, 1000, view -> {
            // Passed under the key orderNo; the perfect-information handler uses order_no instead,
            // so a receiver looking up one key won't find the other.
            startActivity(new Intent(this, PayOrderActivity.class).putExtra("orderNo", order_no));
            onSelfDestroying();
        });
        ClickUtils.applySingleDebouncing(mChaKanOrder, 1000, view -> {
            startActivity(new Intent(this, PurchaseProjectActivity.class).putExtra("orderNo", order_no));
            onSelfDestroying();
            // Besides this screen, asks AppManager to close three earlier screens of the purchase
            // flow, so they no longer sit behind the order list.
            AppManager.getAppManager().killActivity(SubmitOrder1Activity.class);
            AppManager.getAppManager().killActivity(FilmDetailActivity.class);
            AppManager.getAppManager().killActivity(CompleteInformationActivity.class);
        });
        ClickUtils.applySingleDebouncing(mChaKanOrder1, 1000, view -> {
            // mChaKanOrder1 and mChaKanOrder2 open the order list without an order number, unlike
            // mChaKanOrder.
            startActivity(new Intent(this, PurchaseProjectActivity.class));
            onSelfDestroying();
        });
        ClickUtils.applySingleDebouncing(mChaKanOrder2, 1000, view -> {
            startActivity(new Intent(this, PurchaseProjectActivity.class));
            onSelfDestroying();
        });
        ClickUtils.applySingleDebouncing(tv_perfect_information, 1000, view -> {
            startActivity(new Intent(this, PerfectInformationActivity.class).putExtra("order_no", order_no));
            onSelfDestroying();
        });
    }

    @Override
    public void payResultSuccess(PaySuccessResult paySuccessResult) {
        order_no = paySuccessResult.getOrder_no();
        String pay_total = paySuccessResult.getPay_total();
        mOrderNoTv.setText("订单编号：" + order_no + "\n支付总额：" + pay_total + "元");
        // TextUtils.equals treats null as unequal to "0", so a missing is_next takes the else
        // branch. Example: is_next "0" with is_perfect "0" hides mLlct, shows the
        // perfect-information block and hides mChaKanOrder1; is_next "1" shows mLlct and hides
        // both.
        if (TextUtils.equals(paySuccessResult.getIs_next(), "0")) {
            mLlct.setVisibility(View.GONE);
            if (TextUtils.equals(paySuccessResult.getIs_perfect(), "0")) {
                llc_perfect_information.setVisibility(View.VISIBLE);
                mChaKanOrder1.setVisibility(View.GONE);
            } else {
                mChaKanOrder1.setVisibility(View.VISIBLE);
                llc_perfect_information.setVisibility(View.GONE);
            }
        } else {
            mLlct.setVisibility(View.VISIBLE);
            mChaKanOrder1.setVisibility(View.GONE);
            llc_perfect_information.setVisibility(View.GONE);
        }
        // Runs after the views are updated, so each call logs one pay_success event and posts one
        // OrderMsgEvent to subscribers of the default EventBus.
        EventStatisticsUtil.onEvent(PaySuccessActivity.this, "pay_success", new HashMap<>());
        EventBus.getDefault().post(new OrderMsgEvent("ORDER_PAY_SUCESS"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The onResume and onPause calls are paired so the analytics library can time this page's
        // visit.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
