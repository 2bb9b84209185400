/*
 * Runs the cashier screen for one order, whose number comes from the "orderNo" intent extra.
 * initData asks the presenter for cashier info; getCashierInfo then fills in the amounts, the
 * pay-once or pay-in-parts mode, the channel list and a one-second countdown whose last tick calls
 * checkValidity. The debounced pay button sends the fields is_multiple, type and an amount to
 * payMent. Alipay or WeChat payloads come back to aliPaySuccess or wxPaySuccess and are handed to
 * PayUtils, while the final outcome arrives through the PayResultListener added in onCreate and
 * removed in onDestroy. A bank card comes either from InputBankCardActivity through
 * onActivityResult and cardDetailSuccess, or from a BankCardChoiceEvent, and is submitted as an
 * offline record.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.widget.ClearEditText;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.PayTypeArrayAdapter;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerPayOrderComponent;
import com.velridor.tsyt.entity.Alipay;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.CashierInfo;
import com.velridor.tsyt.entity.PublicAccount;
import com.velridor.tsyt.entity.VerifyOrder;
import com.velridor.tsyt.entity.WxPay;
import com.velridor.tsyt.event.BankCardChoiceEvent;
import com.velridor.tsyt.mvp.contract.PayOrderContract;
import com.velridor.tsyt.mvp.presenter.PayOrderPresenter;
import com.velridor.tsyt.mvp.ui.dialog.CountDownDialogFragment;
import com.velridor.tsyt.mvp.ui.dialog.PublicAccountDialogFragment;
import com.velridor.tsyt.utils.TimeUtil;
import com.velridor.tsyt.utils.pay.PayListenerUtils;
import com.velridor.tsyt.utils.pay.PayResultListener;
import com.velridor.tsyt.utils.pay.PayUtils;
import com.velridor.tsyt.view.ListViewForScrollView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>订单支付</p>
 */
public class PayOrderActivity extends MvpActivity<PayOrderPresenter> implements PayOrderContract.View, PayResultListener {


    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNums;
    @BindView(R.id.tv_order_money_unit)
    TextView mTvOrderMoney;
    @BindView(R.id.tv_payed_unit)
    TextView mTvPaid;
    @BindView(R.id.tv_remain_pay_unit)
    TextView mTvRemainPay;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.tv_once_pay)
    TextView mTvOncePay;
    @BindView(R.id.tv_more_pay)
    TextView mTvMorePay;
    @BindView(R.id.more_pay)
    ConstraintLayout mMorePay;
    @BindView(R.id.et_piao_fang)
    ClearEditText mEtPiaoFang;
    @BindView(R.id.min_pay_money)
    AppCompatTextView mMinPayMoney;
    @BindView(R.id.countdown_tv)
    TextView mCountDown;
    @BindView(R.id.listview)
    ListViewForScrollView mListView;
    @BindView(R.id.tv_pay_order)
    TextView mTvPayOrder;

    @BindView(R.id.expand_layout)
    AppCompatImageView mExpandLayout;
    @BindView(R.id.ll_card_number)
    LinearLayoutCompat mLlCardNumber;
    @BindView(R.id.tv_input_card_num)
    TextView mTvInputCardNum;
    @BindView(R.id.l_offline_choose_input)
    LinearLayoutCompat mLOfflineChooseInput;
    @BindView(R.id.l_offline_choose_input_sencond)
    LinearLayoutCompat mOfflineChoose;
    @BindView(R.id.ll_bottom)
    View ll_bottom;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.id_card)
    EditText mEtIdCard;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.submit_tv)
    AppCompatTextView mSubmitTv;
    @BindView(R.id.see_account)
    AppCompatTextView mSeeAccount;
    @BindView(R.id.ll_bank_name)
    View ll_bank_name;
    @BindView(R.id.tv_bank_name)
    AppCompatTextView mTvBankName;
    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_order_total)
    TextView mTvOrderTotal;
    @BindView(R.id.tv_more_pay_tips_02)
    TextView mTvMorePayTips02;
    @BindView(R.id.tv_order_total_text)
    TextView mTvOrderTotalText;

    /**
     * True while the card-number, bottom and offline-form views are shown; the expand_layout click
     * flips it after changing their visibility.
     */
    private boolean expandStatus;

    /**
     * Holds whichever interval subscription was started last; the three timers assign it, and
     * onDestroy disposes only what it holds then.
     */
    private Disposable disposable;

    /**
     * "0" means pay the remaining total at once and "1" means pay an entered part. While it is
     * null or any other value, the pay button click does nothing.
     */
    private String is_multiple;
    /**
     * Channel type of the checked payment platform, taken from the first platform in multitypePay
     * and replaced on each list click; it goes to payMent as the first argument.
     */
    private String type;
    //存储扫描图片 or 主动输入

    private boolean isScanPicture = false;

    /**
     * Saved card whose id is submitted when the offline form is hidden; onActivityResult replaces
     * it with an empty ListBean.
     */
    private BankCardBean.ListBean bankCardBean;
    /**
     * Position last clicked in the channel list, starting at -1; a click on the same position
     * again is ignored.
     */
    private int touchPos = -1;
    /**
     * Seconds left before the order expires, from the server; each countdown tick subtracts one.
     */
    private int countdown;
    /**
     * Server minimum for a partial payment, kept as a decimal string and compared with BigDecimal.
     */
    private String mulMinAmount;
    private static final int REQUEST_CODE_INPUT_CARD_NUM = 1;
    /**
     * Remaining amount from the server, sent as the payment amount when paying at once.
     */
    private String need_total;
    private String orderNo;
    private boolean cardNumberEmpty;
    /**
     * Ticks for the exit dialogs. take(4) with a decrement before each check shows 3, 2 and 1
     * seconds, then leaves on the fourth tick.
     */
    private int counTime = 4;
    private CountDownDialogFragment countDownDialogFragment;
    private PublicAccountDialogFragment publicAccountDialogFragment;


    @SuppressLint("CheckResult")
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into mPresenter.
        DaggerPayOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the title view for the immersive status bar and switches the bar to dark icons.
        mImmersionBar.titleBar(R.id.c_title_view)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_order;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIvTitle.setText("支付");
        if (getIntent() != null) {
            // orderNo stays null when the extra is missing and is passed on unchanged to every
            // presenter call.
            orderNo = getIntent().getStringExtra("orderNo");
        }
        mExpandLayout.setImageResource(R.mipmap.arrow_down);
        if (mPresenter != null) {
            mPresenter.getCashierInfo(orderNo);
        }
        // The listeners read fields that getCashierInfo fills in later. A pay click before the
        // info arrives finds is_multiple null and does nothing.
        initListener();
    }

    @OnClick({R.id.iv_back, R.id.tv_more_pay, R.id.tv_once_pay, R.id.tv_input_card_num, R.id.expand_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more_pay:
                setChoosePayTimes(false);
                break;
            case R.id.tv_once_pay:
                setChoosePayTimes(true);
                break;
            case R.id.expand_layout:
                // Expanding shows the offline form only when cardDetailSuccess has already filled
                // in a bank name; collapsing hides all of these views.
                if (!expandStatus) {
                    mLlCardNumber.setVisibility(View.VISIBLE);
                    ll_bottom.setVisibility(View.VISIBLE);
                    mExpandLayout.setImageResource(R.mipmap.arrow_up);
                    if (!TextUtils.isEmpty(mTvBankName.getText().toString())) {
                        mOfflineChoose.setVisibility(View.VISIBLE);
                    }
                } else {
                    ll_bottom.setVisibility(View.GONE);
                    mExpandLayout.setImageResource(R.mipmap.arrow_down);
                    mLlCardNumber.setVisibility(View.GONE);
                    mOfflineChoose.setVisibility(View.GONE);
                }
                expandStatus = !expandStatus;
                // Posted so the scroll runs after the visibility changes have been laid out, which
                // brings the newly shown views into sight.
                mScrollView.post(() -> mScrollView.fullScroll(NestedScrollView.FOCUS_DOWN));
                break;
            case R.id.tv_input_card_num:
                String cardNumber = mTvInputCardNum.getText().toString();
                // Passes the current text so it can be edited; the result comes back to
                // onActivityResult under REQUEST_CODE_INPUT_CARD_NUM.
                Intent intent = new Intent(this, InputBankCardActivity.class);
                intent.putExtra("cardNumber", cardNumber);
                intent.putExtra("type", "payOrder");
                startActivityForResult(intent, REQUEST_CODE_INPUT_CARD_NUM);
                break;
            case R.id.iv_back:
                // Closes any open PurchaseProjectActivity and starts a new one for the same order
                // before closing this screen and the other activities of the order flow.
                AppManager.getAppManager().killActivity(PurchaseProjectActivity.class);
                Intent intent1 = new Intent(this, PurchaseProjectActivity.class);
                intent1.putExtra("orderNo", orderNo);
                startActivity(intent1);
                onSelfDestroying();
                AppManager.getAppManager().killActivity(OrderDetailActivity.class);
                AppManager.getAppManager().killActivity(SubmitOrder1Activity.class);
                AppManager.getAppManager().killActivity(FilmDetailActivity.class);
                AppManager.getAppManager().killActivity(CompleteInformationActivity.class);
                break;
        }
    }

    private void initListener() {
        // Clicks within 1000 ms of an accepted click are dropped, so one tap triggers a single
        // payment request.
        ClickUtils.applySingleDebouncing(mTvPayOrder, 1000,view->{
            if (TextUtils.equals(is_multiple,"0")){
                // Paying at once sends need_total as the amount.
                mPresenter.payMent(type, orderNo, is_multiple, need_total);
            }else if (TextUtils.equals(is_multiple,"1")){
                String multiPay = mEtPiaoFang.getText().toString();
                if (TextUtils.isEmpty(multiPay)) {
                    ToastUtils.showShort("请输入本次支付的金额");
                    return;
                }
                // A missing server minimum stops the request without any message.
                if (TextUtils.isEmpty(mulMinAmount)){
                    return;
                }

                BigDecimal multiPayMoney;
                try {
                    multiPayMoney = new BigDecimal(multiPay);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入本次支付的金额");
                    return;
                }
                BigDecimal mulMinAmountMoney = new BigDecimal(mulMinAmount);

                // The two comparisons together mean "strictly below the minimum". With a minimum
                // of "10.00", the input "9.99" is rejected and "10" is accepted, because compareTo
                // ignores scale.
                if (multiPayMoney.compareTo(mulMinAmountMoney)<1&&multiPayMoney.compareTo(mulMinAmountMoney)!=0){
                    ToastUtils.showShort("支付金额不得小于"+mulMinAmount+"元");
                    return;
                }
                // The entered text is sent as typed, not the parsed BigDecimal.
                mPresenter.payMent(type, orderNo, is_multiple, multiPay);
            }
        });

        ClickUtils.applySingleDebouncing(mSubmitTv, 1000, view -> {
            // Card numbers are displayed in space-separated groups, so the spaces are removed
            // before checking and sending.
            String bankCardNumber = mTvInputCardNum.getText().toString().trim().replaceAll(" ", "");

            if (TextUtils.isEmpty(bankCardNumber)) {
                ToastUtils.showShort("付款卡号不能为空");
                return;
            }

            // A visible offline form means a card entered by hand, which needs holder details. A
            // hidden form means a saved card chosen through BankCardChoiceEvent, which is sent by
            // id only.
            if (mOfflineChoose.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(mTvInputCardNum.getText().toString())) {
                    ToastUtils.showShort("付款银行不能为空");
                    return;
                }
                String name = mEtName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("持卡人不能为空");
                    return;
                }
                String identifyNum = mEtIdCard.getText().toString();
                if (TextUtils.isEmpty(identifyNum)) {
                    ToastUtils.showShort("身份证号不能为空");
                    return;
                }
                String cardNum = mEtPhone.getText().toString();
                // The phone field's text is passed as the last argument, and it may be empty.
                mPresenter.submitOfflineRecord(orderNo, name, bankCardNumber, identifyNum, cardNum);
            } else if (mOfflineChoose.getVisibility() == View.GONE) {
                // With no saved card chosen, the click sends nothing and shows no message.
                if (bankCardBean != null) {
                    mPresenter.submitOfflineRecord(orderNo, bankCardBean.getId());
                }
            }
        });

        ClickUtils.applySingleDebouncing(mSeeAccount, 1000, view -> {
            if (mPresenter != null) {
                // The account details come back to getPublicAccount.
                mPresenter.get_public_account();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code with data is handled; any other result
        // leaves the card fields unchanged.
        if (resultCode == RESULT_OK && null != data && requestCode == REQUEST_CODE_INPUT_CARD_NUM) {
            isScanPicture = true;
            bankCardBean = new BankCardBean.ListBean();
            String bankCard = data.getStringExtra("cardNum");
            mTvInputCardNum.setText(bankCard);
            // The displayed number keeps its spaces; only the lookup uses the number with the
            // spaces removed.
            bankCard = bankCard.replaceAll(" ", "");
            // The lookup answer goes to cardDetailSuccess, which shows the offline form so the
            // submit click takes the hand-entered path.
            mPresenter.cardDetail("", bankCard);
        }
    }


    /**
     * Switches is_multiple and the tab selection, and shows the partial-amount input only for
     * paying in parts; choosing to pay at once also hides the soft keyboard.
     */
    private void setChoosePayTimes(boolean once) {
        if (once) {
            is_multiple = "0";
            mTvOncePay.setSelected(true);
            mTvMorePay.setSelected(false);
            mMorePay.setVisibility(View.GONE);
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
        } else {
            is_multiple = "1";
            mTvOncePay.setSelected(false);
            mTvMorePay.setSelected(true);
            mMorePay.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Delivered on the main thread because useEventBus returns true. Hiding the offline form makes
     * the submit click send only this card's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bankCardChoice(BankCardChoiceEvent event) {
        isScanPicture = false;
        bankCardBean = event.getBankCardBean();
        mTvInputCardNum.setText(bankCardBean.getCard_number());
        mOfflineChoose.setVisibility(View.GONE);
    }

    @Override
    public void getCashierInfo(CashierInfo cashierInfo) {
        if (cashierInfo != null) {
            CashierInfo.OrderBean order = cashierInfo.getOrder();
            countdown = order.getCountdown();
            // Runs countdown ticks (at least one), one per second, on the main thread. With countdown = 5 the
            // label shows 4 to 1, then the last tick asks the server about the order.
            disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(Math.max(countdown, 1))
                    .subscribe(aLong -> {
                        countdown--;
                        // countdown has already been decremented, so the expiry check still
                        // reaches zero on schedule; only the UI work is skipped once the activity
                        // is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        if (countdown > 0) {
                            countDown(countdown);
                        } else {
                            //倒计时结束
                            mPresenter.checkValidity(orderNo);
                        }
                    });

            mTvOrderNums.setText(order.getOrder_no());
            mTvOrderMoney.setText(order.getTotal_fee() + " 元");
            mTvPaid.setText(order.getPaid_fee() + " 元");
            // Stored because the pay-at-once request sends it as the amount.
            need_total = order.getNeed_total();
            mTvRemainPay.setText(need_total + " 元");
            mTvOrderTotal.setText(need_total + "元");

            mulMinAmount = cashierInfo.getMul_min_amount();
            mMinPayMoney.setText("本次支付金额不得小于" + mulMinAmount + "元");
            is_multiple = cashierInfo.getIs_multiple();
            List<CashierInfo.PayChannelsBean.PayPlatformBean> pay_platform = cashierInfo.getPay_channels().getPay_platform();
            // An empty mode shows both tabs, selects paying at once and shows the divider. "0" or
            // "1" shows only that tab, already selected. Any other value leaves the tabs as laid
            // out.
            if (TextUtils.isEmpty(is_multiple)) {
                setChoosePayTimes(true);
                viewDivider.setVisibility(View.VISIBLE);
            } else {
                viewDivider.setVisibility(View.GONE);
                if (TextUtils.equals(is_multiple, "0")) {
                    is_multiple = "0";
                    mTvOncePay.setVisibility(View.VISIBLE);
                    mTvOncePay.setSelected(true);
                    mTvMorePay.setVisibility(View.GONE);
                    mMorePay.setVisibility(View.GONE);
                } else if (TextUtils.equals(is_multiple, "1")) {
                    is_multiple = "1";
                    mTvOncePay.setVisibility(View.GONE);
                    mTvMorePay.setVisibility(View.VISIBLE);
                    mTvMorePay.setSelected(true);
                    mMorePay.setVisibility(View.VISIBLE);
                }
            }
            // Builds the channel list and sets the initial type.
            multitypePay(pay_platform);
        }
    }

    @Override
    public void aliPaySuccess(Alipay alipay) {
        // Hands the server payload to PayUtils to start the payment; the outcome returns through
        // onPaySuccess, onPayError or onPayCancel.
        PayUtils.getInstance(this).pay(alipay);
        // Records which channel was used in the shared user info.
        GlobalUserInfo.getInstance().setPayMehtod("alipay_app");
    }

    @Override
    public void wxPaySuccess(WxPay wxPay) {
        PayUtils.getInstance(this).pay(wxPay);
        GlobalUserInfo.getInstance().setPayMehtod("wxpay_app");
    }

    /**
     * Called when the order countdown has ended. It puts the server tip on the countdown label and
     * shows a dialog that counts down before leaving for a fresh PurchaseProjectActivity, either
     * on a positive click or on the last tick.
     */
    @Override
    public void checkValidSuccess(VerifyOrder verifyOrder) {
        btnState(verifyOrder.getTip());
        countDownDialogFragment = new CountDownDialogFragment();
        String temp = verifyOrder.getTip() + ",你还有3s即将退出本页面";
        countDownDialogFragment.setTips(temp);
        countDownDialogFragment.setOnPositiveClickListener(new CountDownDialogFragment.onPositiveClickListener() {
            @Override
            public void onPositive() {
                countDownDialogFragment.dismissAllowingStateLoss();
                AppManager.getAppManager().killActivity(PurchaseProjectActivity.class);
                AppManager.getAppManager().killActivity(OrderDetailActivity.class);
                startActivity(new Intent(PayOrderActivity.this, PurchaseProjectActivity.class));
                onSelfDestroying();
            }
        });
        countDownDialogFragment.show(getSupportFragmentManager(), CountDownDialogFragment.class.getSimpleName(), true);

        // Replaces the reference to the order countdown, whose last tick led here.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(counTime)
                .subscribe(aLong -> {
                    counTime--;
                    if (isFinishing()) {
                        return;
                    }
                    // With counTime at 4, the ticks leave 3, 2 and 1 and update the tips; the
                    // fourth tick leaves 0 and closes the screen.
                    if (counTime > 0) {
                        String tips = verifyOrder.getTip() + ",你还有" + counTime + "s即将退出本页面";
                        countDownDialogFragment.setTips(tips);
                    } else {
                        countDownDialogFragment.dismissAllowingStateLoss();
                        AppManager.getAppManager().killActivity(PurchaseProjectActivity.class);
                        AppManager.getAppManager().killActivity(OrderDetailActivity.class);
                        startActivity(new Intent(PayOrderActivity.this, PurchaseProjectActivity.class));
                        onSelfDestroying();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Shows the server message in the same three-second exit dialog that checkValidSuccess uses.
     */
    @Override
    public void submitOfflineRecordSuccess(BaseResponse baseResponse) {

        countDownDialogFragment = new CountDownDialogFragment();
        String temp = baseResponse.getMessage() + ",你还有3s即将退出本页面";
        countDownDialogFragment.setTips(temp);
        countDownDialogFragment.setOnPositiveClickListener(new CountDownDialogFragment.onPositiveClickListener() {
            @Override
            public void onPositive() {
                countDownDialogFragment.dismissAllowingStateLoss();
                AppManager.getAppManager().killActivity(PurchaseProjectActivity.class);
                AppManager.getAppManager().killActivity(OrderDetailActivity.class);
                startActivity(new Intent(PayOrderActivity.this, PurchaseProjectActivity.class));
                onSelfDestroying();
            }
        });
        countDownDialogFragment.show(getSupportFragmentManager(), CountDownDialogFragment.class.getSimpleName(), true);


        // Disposes the order countdown first so it cannot reach zero and call checkValidity while
        // this dialog counts down.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(counTime)
                .subscribe(aLong -> {
                    counTime--;
                    if (isFinishing()) {
                        return;
                    }
                    if (counTime > 0) {
                        String tips = baseResponse.getMessage() + ",你还有" + counTime + "s即将退出本页面";
                        countDownDialogFragment.setTips(tips);
                    } else {
                        countDownDialogFragment.dismissAllowingStateLoss();
                        AppManager.getAppManager().killActivity(PurchaseProjectActivity.class);
                        AppManager.getAppManager().killActivity(OrderDetailActivity.class);
                        startActivity(new Intent(PayOrderActivity.this, PurchaseProjectActivity.class));
                        onSelfDestroying();
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void cardDetailSuccess(BankCardBean.ListBean listBean) {
        // The form is shown whether or not the lookup found a card; the bank-name row appears only
        // for a non-null result.
        mOfflineChoose.setVisibility(View.VISIBLE);
        if (listBean != null) {
            ll_bank_name.setVisibility(View.VISIBLE);
            mTvBankName.setText(listBean.getBank_name());

        } else {
            ll_bank_name.setVisibility(View.GONE);
        }
        mScrollView.post(() -> mScrollView.fullScroll(NestedScrollView.FOCUS_DOWN));
    }

    @Override
    public void getPublicAccount(PublicAccount data) {
        // The dialog is built once from the first response; later calls reuse it with those first
        // values.
        if (publicAccountDialogFragment == null) {
            publicAccountDialogFragment = PublicAccountDialogFragment.newInstance(data.getName(), data.getBank(), data.getAccount(), data.getRemark());
        }
        // Returning here keeps a second click from showing the same fragment again while it is
        // already attached.
        if (publicAccountDialogFragment.isAdded() || publicAccountDialogFragment.isShowing()) {
            return;
        }
        publicAccountDialogFragment.show(getSupportFragmentManager(), PublicAccountDialogFragment.class.getSimpleName(), true);
    }

    /**
     * Copies each platform's icon, name and type into a new bean and marks only index 0 as
     * checked, matching the initial type. An empty list sets no adapter, which leaves type null.
     */
    private void multitypePay(List<CashierInfo.PayChannelsBean.PayPlatformBean> pay_platform) {
        final List<CashierInfo.PayChannelsBean.PayPlatformBean> listPayPlatform = new ArrayList<>();
        for (int i = 0; i < pay_platform.size(); i++) {
            CashierInfo.PayChannelsBean.PayPlatformBean payPlatformBean = new CashierInfo.PayChannelsBean.PayPlatformBean();
            CashierInfo.PayChannelsBean.PayPlatformBean originData = pay_platform.get(i);
            if (i == 0) {
                payPlatformBean.setChecked(true);
            } else {
                payPlatformBean.setChecked(false);
            }
            payPlatformBean.setIcon(originData.getIcon());
            payPlatformBean.setName(originData.getName());
            payPlatformBean.setType(originData.getType());
            listPayPlatform.add(payPlatformBean);
        }
        if (listPayPlatform.size() > 0) {
            type = listPayPlatform.get(0).getType();
            PayTypeArrayAdapter payTypeArrayAdapter = new PayTypeArrayAdapter(this, 0, listPayPlatform);
            mListView.setAdapter(payTypeArrayAdapter);
            // Unchecks every platform, checks the clicked one, takes its type for the next payment
            // and redraws the list.
            mListView.setOnItemClickListener((parent, view, position, id) -> {
                if (touchPos == position) {
                    return;
                }
                //更改当前选中的状态
                for (CashierInfo.PayChannelsBean.PayPlatformBean payPlatform : listPayPlatform) {
                    payPlatform.setChecked(false);
                }
                listPayPlatform.get(position).setChecked(true);
                type = listPayPlatform.get(position).getType();
                payTypeArrayAdapter.notifyDataSetChanged();
                touchPos = position;
            });
        }
    }

    /**
     * 倒计时
     */
    @SuppressLint("SetTextI18n")
    private void countDown(long time) {
        // Formats the remaining seconds with TimeUtil into the expiry notice on the countdown
        // label.
        btnState("请在提交订单后：" + TimeUtil.getInstance().getTime(time) + "内完成支付，否则订单自动取消");
    }

    private void btnState(String tip) {
        mCountDown.setText(tip);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the interval referenced last is disposed; it is cleared so it is not disposed
        // twice.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Pairs with addListener in onCreate, so a destroyed screen stops receiving payment
        // results.
        PayListenerUtils.getInstance().removeListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, so results from PayUtils reach this screen while it
        // exists.
        PayListenerUtils.getInstance().addListener(this);
    }

    @Override
    public void onPaySuccess() {
        // Opens the success screen and closes this one.
        startActivity(new Intent(this, PaySuccessActivity.class));
        onSelfDestroying();
    }

    @Override
    public void onPayError() {
        ToastUtils.showShort("支付失败");
    }

    @Override
    public void onPayCancel() {
        ToastUtils.showShort("你取消了支付");
    }

    @Override
    public boolean useEventBus() {
        // Makes the base activity register this screen on EventBus, which bankCardChoice needs.
        return true;
    }
}
