/*
 * Drives an order confirmation screen for a project or coupon product: it asks the presenter for
 * order info, renders a price breakdown from server-supplied charge rules, and lets the user
 * change the quantity, pick a coupon, address and bank card before submitting. The getOrderInfo
 * callback stores the verification flags, charge tables, rules and chargeData, then calls
 * commonCalculate(1). The quantity buttons and the coupon result first write discount or instead
 * totals into chargeData and then call commonCalculate. commonCalculate snapshots chargeData into
 * chargeDataObj, evaluates each rule, writes each row's result back into it and sets totalFee or
 * bookingFee. The submit handler sends those fees, or forwards them to CompleteInformationActivity
 * when required information is still missing.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerSubmitOrder1Component;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.CouponsCard;
import com.velridor.tsyt.entity.OrderInfo1;
import com.velridor.tsyt.entity.SubmitOrder;
import com.velridor.tsyt.event.ListEmptyEvent;
import com.velridor.tsyt.mvp.contract.SubmitOrder1Contract;
import com.velridor.tsyt.mvp.presenter.SubmitOrder1Presenter;
import com.velridor.tsyt.mvp.ui.dialog.CountDownDialogFragment;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.GlideUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ================================================
 * 提交订单
 * <p>
 * ================================================
 */
public class SubmitOrder1Activity extends MvpActivity<SubmitOrder1Presenter> implements SubmitOrder1Contract.View {


    /**
     * Its checked state is the only thing that enables the submit button, both at startup and
     * through onChcked.
     */
    @BindView(R.id.cb_user_protocol)
    CheckBox mCbUserProtocol;

    @BindView(R.id.tv_read_protocol)
    AppCompatTextView mTvReadProtocol;

    @BindView(R.id.tv_project_title)
    AppCompatTextView mTvProjectTitle;

    @BindView(R.id.tv_order_total_text)
    TextView mTvOrderTotalText;

    /**
     * Seconds left in the sold-out countdown. It bounds the interval's take() and is decremented
     * once per tick.
     */
    private int counTime = 3;
    /**
     * Last quantity applied by the plus or minus buttons. The coupon result handler reuses it to
     * recalculate at the current quantity, and it starts at 1 to match the initial
     * commonCalculate(1).
     */
    private int inputNums = 1;

    @BindView(R.id.tv_addr_name)
    TextView mTvDetailAddress;

    @BindView(R.id.iv_project_cover)
    ImageView mIvProjectCover;

    /**
     * Holds the current quantity as text. The plus and minus handlers parse it with
     * Integer.parseInt, and submit sends it as "quantity", so it must always contain a plain
     * integer.
     */
    @BindView(R.id.tv_ship_num)
    TextView mTvShipNum;

    /**
     * Shows the remaining stock, written by setShipNum.
     */
    @BindView(R.id.tv_surplus_ship)
    TextView mTvSurplusShip;

    @BindView(R.id.nickname)  //姓名
            TextView mTvUserName;

    @BindView(R.id.phone)      //电话
            TextView mTvUserPhone;

    @BindView(R.id.tv_add)
    TextView mTvAdd;

    /**
     * Container for the breakdown rows, which commonCalculate clears and rebuilds on every call.
     */
    @BindView(R.id.ll_invest)
    LinearLayoutCompat mLlContainer;

    @BindView(R.id.tv_minus)
    TextView mTvMinus;

    @BindView(R.id.tv_current_num)
    TextView mTvCurrentNum;

    @BindView(R.id.tv_unit_price)
    TextView mTvUnitPrice;


    @BindView(R.id.card_logo)
    AppCompatImageView mCardLogo;

    @BindView(R.id.card_name)
    AppCompatTextView mCardName;

    @BindView(R.id.card_username)
    AppCompatTextView mCardUserName;

    @BindView(R.id.bank_number)
    AppCompatTextView mBankNumber;
    private DecimalFormat formater;
    /**
     * Id of the address returned from the address list (request 1000), passed back as "id" when
     * that list is reopened.
     */
    private String id;

    /**
     * JSON snapshot of chargeData at the current quantity, plus each computed row's result stored
     * under its table name. The coupon click reads inv_amount from it, and the totals read
     * total_fee or booking_fee from it.
     */
    private JSONObject chargeDataObj;
    /**
     * Rule definitions keyed by table name. Each rule holds name, exp, style and optionally max
     * and display.
     */
    private JSONObject chargeRuleObj;
    /**
     * Bean whose quantity, discount_total and instead_total are changed in place before every
     * recalculation.
     */
    private OrderInfo1.ChargeDataBean chargeData;

    /**
     * Ordered table names. A row can refer to the result of an earlier row, because each result is
     * put into chargeDataObj before the next row is evaluated.
     */
    private List<String> chargeTables;
    /**
     * Greater than zero means a card exists, so the dividend row opens the card list instead of
     * the add-card form.
     */
    private int bankcardNum;
    /**
     * Greater than zero opens the address list instead of the add-address form.
     */
    private int addressNum;
    /**
     * Each flag satisfies its matching verify* requirement in the submit gate: "bind", "set" and
     * "verified" respectively.
     */
    private String bestsignFlag;
    private String dividendFlag;
    private String verifiedFlag;

    private String verifyAddress;//	需要输入地址
    private String verifyDividend;//	需要填写分红
    private String verifyVerified;//	需要填写实名认证
    private String verifyBestsign;//	需要签署电子合同
    /**
     * Set from inv_amount by the coupon click handler before the coupon picker is launched. The
     * coupon result later parses it as the base for percentage discounts.
     */
    private String orderTotalMoney;

    @BindView(R.id.cons_coupon)
    ConstraintLayout mConsCoupon;

    @BindView(R.id.cons_add_addr)
    View cons_add_addr;

    @BindView(R.id.coupon_nums)
    AppCompatTextView mCouponNums;


    @BindView(R.id.cons_address)
    View consAddr;

    @BindView(R.id.iv_arrow_right_add_address)
    View addrArrow;

    @BindView(R.id.cons_fenhong)
    View consFenHong;

    @BindView(R.id.iv_arrow_right_set_fenhong)
    AppCompatImageView mIvSetFenHong;


    /**
     * Currently selected coupon. It is null when none is chosen, and the minus handler clears it
     * when the new total drops below its full_amount.
     */
    private CouponsCard couponsCard; // 传递给下个界面的优惠卡券实体
    private BigDecimal decimalDiscount;//  折扣
    /**
     * Latest computed reduction. The discount_total or instead_total value is derived from it
     * after flooring to two decimals.
     */
    private double discountAmount = (double) 0;

    private String totalFee;//订单总额（类型为buy） 传入下一界面
    private String bookingFee;//预定总额（类型为booking）传入下一界面
    /**
     * Comes from the order info response and picks the labels and which fee is shown. This is
     * separate from the intent-supplied type that is sent on submit.
     */
    private String orderInfoType;//    buy购买 booking预定

    private String addressId;//地址Id
    private String type;    //app端传类型  booking ||  buy
    private String product_type;//	project  项目，coupon 卡券
    private String mProjectId;
    private OrderInfo1 mOrderInfo;
    /**
     * Selected coupon id. An empty string means no coupon, and it is sent as coupon_ids only when
     * non-empty.
     */
    private String idd = "";

    /**
     * Subscription for the sold-out countdown, disposed in onDestroy.
     */
    private Disposable disposable;//定时任务
    private AddAdressBean mAddAdressBean;
    private BankCardBean.ListBean bankListBean;


    @BindView(R.id.tv_order_total)
    TextView mTvOrderTotal;

    @BindView(R.id.tv_submit_order)
    TextView mTvSubmitOrder;

    @BindView(R.id.buy_limit)
    TextView mBuyLimit;

    @BindView(R.id.end_time)
    TextView mEndTime;

    @BindView(R.id.ll_about_setting_up_dividends)
    ConstraintLayout mLlAboutSettinfupDividends;

    @BindView(R.id.ll_about_drawback)
    LinearLayout ll_about_drawback;

    @BindView(R.id.about_drawback_tv)
    AppCompatTextView about_drawback_tv;

    @BindView(R.id.tv_title)
    TextView mTvTitle;


    /**
     * Handles returns from the screens started in onClick (codes 999–1002) and from the coupon
     * picker. Only RESULT_OK results are processed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == 999) {

                // A first address was just added, so the list is reloaded and
                // getAddressListSuccess shows its first entry.
                if (mPresenter != null) mPresenter.getAddressList();

            } else if (requestCode == 1000) {

                AddAdressBean addAdressBean = (AddAdressBean) data.getSerializableExtra("addressBean");
                if (addAdressBean == null) {
                    return;
                }
                // The chosen id is remembered so that reopening the list can pass it back.
                id = addAdressBean.getId();
                updateAddressUi(addAdressBean);

            } else if (requestCode == 1001) {

                // A card was added only when an id came back; the card list is then reloaded and
                // getCardListSuccess shows its first entry.
                if (!TextUtils.isEmpty(data.getStringExtra("id"))) {
                    if (mPresenter != null) mPresenter.getCardList();
                }

            } else if (requestCode == 1002) {

                BankCardBean.ListBean listBean = (BankCardBean.ListBean) data.getSerializableExtra("listBean");
                if (listBean == null) return;
                initFenHongData(listBean);

            } else if (requestCode == CouponCardsActivity.REQUEST_CODE) {//卡卷列表返回的 优惠卡卷数据
                if (data == null) return;
                couponsCard = data.getParcelableExtra("coupon");
                // The "noCoupon" extra means the user cleared the selection. The id is cleared,
                // the label is reset to the available count, both totals are zeroed, and the
                // screen is recalculated at the end.
                if (data.hasExtra("noCoupon")) {
                    idd = "";
                    mCouponNums.setText("您有" + mOrderInfo.getCoupon_total() + "张优惠卡券可以使用");
                    chargeData.setDiscount_total((double) 0);
                    chargeData.setInstead_total((double) 0);
                } else {
                    if (couponsCard == null) {
                        ToastUtils.showShort("返回数据有误！");
                        return;
                    }
                    String type = couponsCard.getType();
                    String coupon_name = couponsCard.getCoupon_name();
                    if (TextUtils.equals(type, "instead")) {//抵账卡卷
                        String title = couponsCard.getTitle();
                        mCouponNums.setText("您已选择1张" + title);
                    } else {
                        // The value parts form the label. One part is used as is and two are
                        // concatenated; with any other count the string stays empty. The loop
                        // produces the same value on every pass because it depends only on the
                        // list size.
                        List<String> value = couponsCard.getValue();
                        if (value != null && value.size() > 0) {
                            String couponsMoneyNum = "";
                            for (int i = 0; i < value.size(); i++) {
                                if (value.size() == 1) {
                                    couponsMoneyNum = value.get(0);
                                } else if (value.size() == 2) {
                                    couponsMoneyNum = value.get(0) + value.get(1);
                                }
                            }
                            mCouponNums.setText("您已选择1张" + couponsMoneyNum + coupon_name);
                        }
                    }
                    idd = couponsCard.getId();

                    // orderTotalMoney must already be numeric; it was set from inv_amount when the
                    // picker was opened.
                    BigDecimal decimal = new BigDecimal(orderTotalMoney);
                    // Grouping size 0 keeps separators out, so the formatted text parses back with
                    // Double.parseDouble. For example, 12345.678 floors to 12345.67.
                    formater = new DecimalFormat();
                    formater.setMaximumFractionDigits(2);
                    formater.setGroupingSize(0);
                    formater.setRoundingMode(RoundingMode.FLOOR);

                    // Both totals are reset first so that only the newly chosen coupon type
                    // contributes, even when switching from an instead coupon to a discount one.
                    chargeData.setDiscount_total((double) 0);//用于组会价格 一共减去的优惠金额
                    chargeData.setInstead_total((double) 0);//用于组会价格 一共抵算的金额

                    if (TextUtils.equals(type, "discount")) {//折扣卡券
                        //折扣
                        String discount = couponsCard.getDiscount();
                        // The discount is the fraction still paid, so the reduction is total −
                        // discount × total. For example, a total of 200 with 0.9 gives 200 − 180 =
                        // 20 as discount_total.
                        decimalDiscount = new BigDecimal(discount);
                        //使用卡券后减免的额度
                        discountAmount = decimal.subtract(decimalDiscount.multiply(decimal)).doubleValue();
                        String discountStr = formater.format(discountAmount);
                        chargeData.setDiscount_total(Double.parseDouble(discountStr));
                    } else if (TextUtils.equals(type, "full")) {//满减卡券
                        String less_amount = couponsCard.getLess_amount();
                        // A full-reduction coupon subtracts a fixed less_amount, independent of
                        // the order total.
                        discountAmount = new BigDecimal(less_amount).doubleValue();
                        String discountStr = formater.format(discountAmount);
                        chargeData.setDiscount_total(Double.parseDouble(discountStr));
                    } else if (TextUtils.equals(type, "instead")) {//抵账卡券
                        String instead_amount = couponsCard.getInstead_amount();
                        // An instead coupon writes instead_total, not discount_total, so rules can
                        // treat it as a separate term.
                        discountAmount = new BigDecimal(instead_amount).doubleValue();
                        String discountStr = formater.format(discountAmount);
                        chargeData.setInstead_total(Double.parseDouble(discountStr));
                    }
                }
                // Re-evaluates every row with the new coupon amounts at the last chosen quantity.
                commonCalculate(inputNums);
            }
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component, which injects mPresenter with this activity as its view.
        DaggerSubmitOrder1Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_submit_order1;
    }

    @Override
    public boolean useEventBus() {
        // Registers with EventBus so that AddressEmpty receives ListEmptyEvent.
        return true;
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.c_title_view).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The "id", "type" and "product_type" extras go to the order-info request and are sent
        // again on submit.
        mProjectId = getIntent().getStringExtra("id");

        type = getIntent().getStringExtra("type");
        product_type = getIntent().getStringExtra("product_type");
        setUserrotocol();
        // Submit stays disabled until the protocol box is checked.
        mTvSubmitOrder.setEnabled(mCbUserProtocol.isChecked());

        initListener();
    }

    /**
     * Besides building the protocol text, this starts the order-info request whose result arrives
     * in getOrderInfo.
     */
    private void setUserrotocol() {
        if (mPresenter != null) mPresenter.getOrderInfo(mProjectId, type, product_type);

        // The text has two clickable spans. Each opens WebJsActivity with its own URL taken from
        // GlobalUserInfo's H5 settings.
        mTvReadProtocol.setText(new SpanUtils().append("本人已仔细阅读").setForegroundColor(getResources().getColor(R.color.c_666666))
                .append(" 《用户投资协议书》 ").setClickSpan(new ClickableSpan() {
                    // The links use the primary color and no underline, so they stand out from the
                    // gray surrounding text.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.colorPrimary));
                        ds.setUnderlineText(false);

                    }

                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(SubmitOrder1Activity.this, WebJsActivity.class);
                        intent.putExtra("url", GlobalUserInfo.getInstance().getAppH5().getInvestment_agreement());
                        startActivity(intent);
                    }
                }).append("和").setForegroundColor(getResources().getColor(R.color.c_666666))
                .append(" 《投资风险提示书》 ").setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.colorPrimary));
                        ds.setUnderlineText(false);

                    }

                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(SubmitOrder1Activity.this, WebJsActivity.class);
                        intent.putExtra("url", GlobalUserInfo.getInstance().getAppH5().getInvestment_risk_reminder());
                        startActivity(intent);
                    }
                }).append("，天使影投平台已向本人充分说明了股权投资的风险，投资项目是经过本人独立判断之后做出的符合本人真实意愿的决定，本人自愿承担投资风险。")
                .setForegroundColor(getResources().getColor(R.color.c_666666)).create());
        // ClickableSpan clicks are delivered only when the TextView has LinkMovementMethod.
        mTvReadProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private void initListener() {
        // Debounced to one click per second. It reads chargeDataObj, so it depends on getOrderInfo
        // having run commonCalculate. The picker is priced on inv_amount only.
        ClickUtils.applySingleDebouncing(mConsCoupon, 1000L, view -> {

            String pla_service_fee = chargeDataObj.getString("pla_service_fee");
            String inv_amount = chargeDataObj.getString("inv_amount");
            BigDecimal totalMoney = new BigDecimal(inv_amount);
            BigDecimal pla_service_fee_decimal = new BigDecimal(pla_service_fee);
            orderTotalMoney = totalMoney.toPlainString();

            // Passes the current coupon id, or an empty string, so the picker knows the existing
            // selection.
            CouponCardsActivity.startActForResult(SubmitOrder1Activity.this, "order", orderTotalMoney, mProjectId, couponsCard == null ? "" : couponsCard.getId());
        });

        ClickUtils.applySingleDebouncing(mTvSubmitOrder, 1000L, view -> {
            // Submits directly only when no address is required and each of dividend, real-name
            // verification and contract is either not required or already satisfied. getOrderInfo
            // uses the same test for the button label.
            if (TextUtils.equals(verifyAddress, "0") && (TextUtils.equals(verifyDividend, "0") || TextUtils.equals(dividendFlag, "set")) && (TextUtils.equals(verifyVerified, "0") || TextUtils.equals(verifiedFlag, "verified")) && (TextUtils.equals(verifyBestsign, "0") || TextUtils.equals(bestsignFlag, "bind"))) {
                if (mPresenter != null) {
                    String quantity = mTvShipNum.getText().toString();

                    HttpParams params = new HttpParams();
                    params.put("quantity", quantity);
                    params.put("pro_id", mProjectId);
                    params.put("type", type);
                    // The fee key follows the intent type: "booking" sends booking_fee and
                    // anything else sends total_fee. Both values come from the last
                    // commonCalculate.
                    if (TextUtils.equals(type, "booking")) params.put("booking_fee", bookingFee);
                    else params.put("total_fee", totalFee);
                    params.put("product_type", product_type);
                    if (!TextUtils.isEmpty(idd)) params.put("coupon_ids", idd);
                    mPresenter.getOrderInfo(params);
                }
            } else {
                // When something is still missing, everything needed to rebuild the request is
                // forwarded to CompleteInformationActivity instead.
                Intent intent = new Intent(SubmitOrder1Activity.this, CompleteInformationActivity.class);
                intent.putExtra("idd", idd);
                intent.putExtra("totalFee", totalFee);
                intent.putExtra("bookingFee", bookingFee);
                intent.putExtra("quantity", mTvShipNum.getText().toString());
                intent.putExtra("id", mProjectId);
                intent.putExtra("type", type);
                intent.putExtra("product_type", product_type);
                intent.putExtra("orderInfoType", orderInfoType);
                startActivity(intent);
            }
        });
    }


    /**
     * The presenter's order-info callback. All state that commonCalculate reads (chargeTables,
     * chargeRuleObj, chargeData, orderInfoType) is stored before commonCalculate(1) runs.
     */
    @Override
    public void getOrderInfo(OrderInfo1 orderInfo) {
        mOrderInfo = orderInfo;

        // Use_coupons "0" hides the coupon row. Any other value shows it with the available coupon
        // count.
        if (TextUtils.equals(orderInfo.getUse_coupons(), "0")) {//不可使用优惠卡卷 不显示
            mConsCoupon.setVisibility(View.GONE);
        } else {
            mConsCoupon.setVisibility(View.VISIBLE);
            mCouponNums.setText("您有" + orderInfo.getCoupon_total() + "张优惠卡券可以使用");
        }

        verifyDividend = orderInfo.getVerify_dividend();
        addressNum = orderInfo.getAddress_num();
        verifyAddress = orderInfo.getVerify_address();
        verifyVerified = orderInfo.getVerify_verified();
        verifyBestsign = orderInfo.getVerify_bestsign();
        dividendFlag = orderInfo.getDividend_flag();
        verifiedFlag = orderInfo.getVerified_flag();
        bestsignFlag = orderInfo.getBestsign_flag();
        chargeTables = orderInfo.getCharge_tables();
        // The rules are round-tripped through a JSON string into a JSONObject so that each rule
        // can be looked up by its table-name string.
        chargeRuleObj = JSONObject.parseObject(JSONObject.toJSONString(orderInfo.getCharge_rules()));
        chargeData = orderInfo.getCharge_data();

        orderInfoType = orderInfo.getType();
        if (TextUtils.equals(orderInfoType, "booking")) {
            mTvTitle.setText("立即预定");
            mTvOrderTotalText.setText("预定金额：");
        } else if (TextUtils.equals(orderInfoType, "buy")) {
            mTvTitle.setText("提交订单");
            mTvOrderTotalText.setText("订单总额：");
        }

        // The button reads "next step" when information must be completed first; otherwise its
        // label follows the order type.
        if (TextUtils.equals(verifyAddress, "0") && (TextUtils.equals(verifyDividend, "0") || TextUtils.equals(dividendFlag, "set")) && (TextUtils.equals(verifyVerified, "0") || TextUtils.equals(verifiedFlag, "verified")) && (TextUtils.equals(verifyBestsign, "0") || TextUtils.equals(bestsignFlag, "bind"))) {
            if (TextUtils.equals(orderInfoType, "booking")) {
                mTvSubmitOrder.setText("立即预定");
            } else if (TextUtils.equals(orderInfoType, "buy")) {
                mTvSubmitOrder.setText("提交订单");
            }
        } else {
            mTvSubmitOrder.setText("下一步");
        }
        // The initial breakdown is always computed for a quantity of 1.
        commonCalculate(1);

        GlideUtils.getInstance().loadRoundImage(this, mIvProjectCover, orderInfo.getThumb(), SizeUtils.dp2px(2), 0);

        mTvProjectTitle.setText(orderInfo.getTitle());
        mEndTime.setText(orderInfo.getEnd_time_str());
        BigDecimal decimal = new BigDecimal(orderInfo.getRaise_price());
        // Trailing zeros are stripped for display, so "100.00" shows as "100".
        String raisePrice = decimal.stripTrailingZeros().toPlainString();
        mTvUnitPrice.setText(new SpanUtils().append("单价：").setForegroundColor(getResources().getColor(R.color.c_99999))
                .append(raisePrice + "元").setForegroundColor(getResources().getColor(R.color.c_181D23)).create());


        // Only the first refund detail is shown. The section is hidden when the list is null or
        // empty.
        if (orderInfo.getRefund_details() == null || orderInfo.getRefund_details().size() <= 0) {
            ll_about_drawback.setVisibility(View.GONE);
        } else {
            ll_about_drawback.setVisibility(View.VISIBLE);
            about_drawback_tv.setText(orderInfo.getRefund_details().get(0));
        }


        // When stock is 0, a countdown dialog closes the screen, and the plus and minus listeners
        // are never attached, so the quantity stays fixed.
        int instock = orderInfo.getInstock();
        if (instock == 0) {

            countDownDialogFragment = new CountDownDialogFragment();
            countDownDialogFragment.setTips("项目份额已售罄，你还有3s即将退出本页面");

            // Confirming closes the screen right away. The interval's isFinishing check then stops
            // further tick updates.
            countDownDialogFragment.setOnPositiveClickListener(() -> {
                countDownDialogFragment.dismissAllowingStateLoss();
                onSelfDestroying();
            });
            countDownDialogFragment.show(getSupportFragmentManager(), CountDownDialogFragment.class.getSimpleName(), true);

            // With counTime 3, the interval emits three ticks, one per second. The ticks bring
            // counTime to 2 and then 1, updating the tip each time, and the third tick reaches 0,
            // which dismisses the dialog and exits.
            disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(counTime)
                    .subscribe(aLong -> {
                        counTime--;
                        // The decrement happens before this check, so the count keeps advancing
                        // even when the UI update is skipped.
                        if (isFinishing()) return;
                        if (counTime > 0) {
                            countDownDialogFragment.setTips("项目份额已售罄，你还有" + counTime + "s即将退出本页面");
                        } else {
                            countDownDialogFragment.dismissAllowingStateLoss();
                            onSelfDestroying();
                        }
                    }, Throwable::printStackTrace);
        } else {

            int purchasedQuantity = orderInfo.getPurchased_quantity();
            int buy_limit = orderInfo.getBuy_limit();

            // A buy_limit of 0 means no per-person limit, so the label is hidden.
            if (buy_limit == 0) {
                mBuyLimit.setVisibility(View.GONE);
            } else {
                mBuyLimit.setVisibility(View.VISIBLE);
                mBuyLimit.setText("每人限购（" + buy_limit + "份）");
            }

            setShipNum(instock);

            // Quantity bounds are captured by the button listeners at this point and do not change
            // until the order info is reloaded.
            setLinstener(instock, purchasedQuantity, buy_limit, raisePrice, orderInfo);
        }
    }

    /**
     * When pay_order is present, this screen and the detail and completion screens are closed and
     * PurchaseProjectActivity opens. Otherwise PayOrderActivity opens with the order number. Both
     * paths then log an "order" analytics event.
     */
    @Override
    public void verityOrder(SubmitOrder submitOrder) {
        if (submitOrder == null) return;
        if (submitOrder.getPay_order() != null) {
            AppManager.getAppManager().killActivity(SubmitOrder1Activity.class);
            AppManager.getAppManager().killActivity(FilmDetailActivity.class);
            AppManager.getAppManager().killActivity(CompleteInformationActivity.class);

            startActivity(new Intent(this, PurchaseProjectActivity.class));


        } else {

            Intent intent = new Intent(this, PayOrderActivity.class);
            intent.putExtra("orderNo", submitOrder.getOrder_no());
            startActivity(intent);
        }

        Map<String, Object> map = new HashMap<>();
        // The product label is set only for "project" or "coupon"; any other product_type logs the
        // event with an empty map.
        if (TextUtils.equals(product_type, "project")) {
            map.put("product", "项目");
        } else if (TextUtils.equals(product_type, "coupon")) {
            map.put("product", "卡券");
        }
        EventStatisticsUtil.onEvent(this, "order", map);
    }

    @Override
    public void getCardListSuccess(BankCardBean bankCardBean) {
        bankcardNum = 1;
        initFenHongData(bankCardBean.getList().get(0));
    }

    @Override
    public void getAddressListSuccess(List<AddAdressBean> list) {
        addressNum = 1;
        updateAddressUi(list.get(0));
    }

    /**
     * Shows the address block, hides the add arrow, and records the id. The region parts are
     * joined without separators.
     */
    public void updateAddressUi(AddAdressBean addAdressBean) {
        mAddAdressBean = addAdressBean;
        addressId = addAdressBean.getId();
        consAddr.setVisibility(View.VISIBLE);
        addrArrow.setVisibility(View.GONE);
        mTvUserName.setText(addAdressBean.getUsername());
        mTvUserPhone.setText(addAdressBean.getPhone());
        mTvDetailAddress.setText(addAdressBean.getProvince() +
                addAdressBean.getCity() +
                addAdressBean.getArea() +
                addAdressBean.getAddress());
    }

    /**
     * Replaces the set-dividend arrow with the card block. A dividend value of "1" adds the
     * money-card icon next to the bank name, and any other value clears it.
     */
    private void initFenHongData(BankCardBean.ListBean listBean) {
        mIvSetFenHong.setVisibility(View.GONE);
        consFenHong.setVisibility(View.VISIBLE);
        bankListBean = listBean;
        GlideUtils.getInstance().loadCircleImage(this, mCardLogo, listBean.getIcon(), 0);
        if (TextUtils.equals("1", listBean.getDividend())) {
            mCardName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.img_money_card, 0);
        } else {
            mCardName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        mCardName.setText(listBean.getBank_name());
        String card_number = listBean.getCard_number();
        // Only the last four characters are shown, so "6222000011112222" displays as "2222".
        // card_number must have at least four characters.
        String bankNum = card_number.substring(card_number.length() - 4);
        mBankNumber.setText(bankNum);
        mCardUserName.setText(listBean.getActual_name());
    }


    private void setShipNum(int instock) {

        // Writes the stock count followed by two tabs. The selected quantity is left unchanged.
        mTvSurplusShip.setText(instock + "份" + "\t\t");

    }

    /**
     * 共用的 项目 卡券计算算法
     *
     * @param inputNums
     */
    private void commonCalculate(int inputNums) {
        // For each table name, exp[0] is the operator ("*" or "+") and exp[1..] are chargeDataObj
        // keys, each optionally prefixed by "-" or "+". For example, ["*","price","quantity"] with
        // price 100 and quantity 3 gives 300. As another example,
        // ["+","inv_amount","-discount_total"] with 300 and 20 gives 280.
        if (mLlContainer.getChildCount() > 0) {
            mLlContainer.removeAllViews();
        }
        // Quantity is set on the bean before the snapshot, so terms that reference quantity see
        // the new value.
        chargeData.setQuantity(inputNums);
        // The snapshot is rebuilt from the bean on each call, so results stored for rows in the
        // previous pass are discarded.
        chargeDataObj = JSONObject.parseObject(JSONObject.toJSONString(chargeData));
        if (chargeTables != null && chargeTables.size() > 0) {

            for (String s : chargeTables) {
                View rootView = LayoutInflater.from(this).inflate(R.layout.order_item_ll, mLlContainer, false);
                AppCompatTextView touziText = rootView.findViewById(R.id.tv_tou_zi_text);
                AppCompatTextView touziNum = rootView.findViewById(R.id.tv_tou_zi);

                JSONObject jsonObject = JSONObject.parseObject(chargeRuleObj.getString(s));
                touziText.setText(jsonObject.getString("name"));
                JSONArray expJson = jsonObject.getJSONArray("exp");
                double expStrValue = 0d;
                String resultAmountStr = null;
                // Evaluation starts at index 1 because index 0 holds the operator.
                for (int i = 1; i < expJson.size(); i++) {
                    String s1 = expJson.getString(i);

                    String fuhao = null;
                    String specialValue = null;
                    // When the term contains a sign, its first character is taken as that sign and
                    // the rest as the key.
                    if (s1.contains("-") || s1.contains("+")) {
                        specialValue = s1.substring(1);
                        fuhao = s1.substring(0, 1);
                    }

                    // Each key must map to a numeric value in chargeDataObj, either a bean field
                    // or an earlier row's result.
                    double aDouble = Double.parseDouble(chargeDataObj.getString(TextUtils.isEmpty(specialValue) ? s1 : specialValue));

                    // The first term sets the starting value, negated when it carries "-".
                    if (i == 1) {

                        if (!TextUtils.isEmpty(fuhao)) {
                            if (TextUtils.equals(fuhao, "-")) {
                                expStrValue = new BigDecimal(-aDouble).doubleValue();
                                Log.d("zjp", "commonCalculate: expStrValue=" + expStrValue);
                            } else if (TextUtils.equals(fuhao, "+")) {
                                expStrValue = new BigDecimal(aDouble).doubleValue();
                            }
                        } else {
                            expStrValue = new BigDecimal(aDouble).doubleValue();
                        }

                    } else {

                        // Later terms are combined through BigDecimal built from Double.toString,
                        // which avoids binary artifacts such as 0.1 + 0.2 becoming
                        // 0.30000000000000004. An operator other than "*" or "+" leaves the first
                        // term's value unchanged.
                        if (TextUtils.equals(expJson.getString(0), "*")) {
                            if (!TextUtils.isEmpty(fuhao)) {
                                if (TextUtils.equals(fuhao, "-")) {
                                    expStrValue = new BigDecimal(Double.toString(expStrValue)).multiply(new BigDecimal(Double.toString(-aDouble))).doubleValue();
                                } else if (TextUtils.equals(fuhao, "+")) {
                                    expStrValue = new BigDecimal(Double.toString(expStrValue)).multiply(new BigDecimal(Double.toString(aDouble))).doubleValue();
                                }
                            } else {
                                expStrValue = new BigDecimal(Double.toString(expStrValue)).multiply(new BigDecimal(Double.toString(aDouble))).doubleValue();
                            }
                        } else if (TextUtils.equals(expJson.getString(0), "+")) {

                            if (!TextUtils.isEmpty(fuhao)) {
                                if (TextUtils.equals(fuhao, "-")) {
                                    expStrValue = new BigDecimal(Double.toString(expStrValue)).add(new BigDecimal(Double.toString(-aDouble))).doubleValue();
                                } else if (TextUtils.equals(fuhao, "+")) {
                                    expStrValue = new BigDecimal(Double.toString(expStrValue)).add(new BigDecimal(Double.toString(aDouble))).doubleValue();
                                }
                            } else {
                                expStrValue = new BigDecimal(Double.toString(expStrValue)).add(new BigDecimal(Double.toString(aDouble))).doubleValue();
                            }
                        }
                    }

                    // The display text is rebuilt after every term, but only the last one is kept.
                    // A positive fraction whose text is longer than four characters is floored to
                    // two decimals, so 280.555 becomes "280.55" while "1.25" is kept as is. Whole
                    // or negative values are truncated to an int, so −12.5 gives "−12".
                    int expInt = (int) expStrValue;
                    double subtract = expStrValue - expInt;
                    if (subtract > 0) {//有小数位
                        resultAmountStr = String.valueOf(expStrValue);
                        if (!TextUtils.isEmpty(resultAmountStr)) {
                            int length = resultAmountStr.length();
                            if (length > 4) {
                                DecimalFormat formater = new DecimalFormat();
                                formater.setMaximumFractionDigits(2);
                                formater.setGroupingSize(0);
                                formater.setRoundingMode(RoundingMode.FLOOR);
                                String exp = formater.format(expStrValue);
                                resultAmountStr = exp;
                            }
                        }
                    } else {
                        resultAmountStr = String.valueOf(expInt);
                    }

                }
                String style = jsonObject.getString("style");
                if (TextUtils.isEmpty(resultAmountStr)) {
                    resultAmountStr = "0";
                }
                // When a rule has max and discount_total exceeds inv_amount, the row is capped at
                // inv_amount. For example, a 250 discount on 200 shows 200.
                if (!TextUtils.isEmpty(jsonObject.getString("max"))) {
                    double inv_amount = chargeDataObj.getDouble("inv_amount");
                    if (chargeDataObj.getDouble("discount_total") - inv_amount > 0) {
                        DecimalFormat formater = new DecimalFormat();
                        formater.setMaximumFractionDigits(2);
                        formater.setGroupingSize(0);
                        formater.setRoundingMode(RoundingMode.FLOOR);
                        resultAmountStr = formater.format(inv_amount);
                    }
                }

                // Zero or negative results are shown as "0", so no row can go below zero.
                if (Double.parseDouble(resultAmountStr) <= 0) {
                    resultAmountStr = "0";
                }
                // The unprefixed result is stored under the table name, which lets later rows and
                // the total lookups use it.
                chargeDataObj.put(s, resultAmountStr);
                // Every rule needs a style. "inc" prefixes "+", "exp" prefixes "-" in red, "total"
                // is highlighted, and any other value keeps the default color with no prefix.
                switch (style) {
                    case "inc":
                        resultAmountStr = "+" + resultAmountStr;
                        touziNum.setTextColor(getResources().getColor(R.color.c_181D23));
                        break;
                    case "normal":
                        touziNum.setTextColor(getResources().getColor(R.color.c_181D23));
                        break;
                    case "exp":
                        resultAmountStr = "-" + resultAmountStr;
                        touziNum.setTextColor(getResources().getColor(R.color.c_E62222));
                        break;
                    case "total":
                        touziNum.setTextColor(getResources().getColor(R.color.c_FBC100));
                        break;
                }

                touziNum.setText(resultAmountStr + "\t元");


                // An empty display always adds the row, ">0" adds it only when nonzero (abs covers
                // the "-" prefix), and any other value hides it. The result is stored either way.
                String displayTips = jsonObject.getString("display");
                if (TextUtils.isEmpty(displayTips)) {
                    mLlContainer.addView(rootView);
                } else {
                    if (TextUtils.equals(">0", displayTips)) {

                        if (Math.abs(Double.parseDouble(resultAmountStr)) > 0) {
                            mLlContainer.addView(rootView);
                        }
                    }
                }
            }
        }

        // The total comes from chargeDataObj, so it is either the bean's own value or a row
        // computed under that name.
        if (TextUtils.equals(orderInfoType, "booking")) {
            bookingFee = chargeDataObj.getString("booking_fee");
            mTvOrderTotal.setText(bookingFee + "\t元");
        } else {
            totalFee = chargeDataObj.getString("total_fee");
            mTvOrderTotal.setText(totalFee + "\t元");
        }
    }


    /**
     * Installs the plus and minus handlers with the stock, purchased count and limit captured for
     * their bounds.
     */
    private void setLinstener(int instock, int purchasedQuantity, int buy_limit, String raisePrice, OrderInfo1 orderInfo) {
        mTvAdd.setOnClickListener(v -> {
            // The current quantity is re-read from the TextView on every click.
            int shipNum = Integer.parseInt(mTvShipNum.getText().toString());
            if (buy_limit == 0) {
                // With no limit, the quantity can rise up to the remaining stock.
                if (shipNum < instock) {
                    ++shipNum;
                    setShipNum(instock);
                    this.inputNums = shipNum;
                    // The coupon amount is recomputed against price × new quantity. For example,
                    // price 50, quantity 4 and discount 0.8 give 200 − 160 = 40.
                    if (couponsCard != null) {
                        String type = couponsCard.getType();
                        String price = chargeDataObj.getString("price");
                        BigDecimal decimal = new BigDecimal(price).multiply(new BigDecimal(shipNum));
                        BigDecimal decimal1 = new BigDecimal(decimal.toPlainString());

                        DecimalFormat formater = new DecimalFormat();
                        formater.setMaximumFractionDigits(2);
                        formater.setGroupingSize(0);
                        formater.setRoundingMode(RoundingMode.FLOOR);

                        if (TextUtils.equals(type, "discount")) {//折扣
                            //折扣
                            String discount = couponsCard.getDiscount();
                            decimalDiscount = new BigDecimal(discount);

                            discountAmount = decimal1.subtract(decimalDiscount.multiply(decimal1)).doubleValue();
                            String discountStr = formater.format(discountAmount);
                            chargeData.setDiscount_total(Double.parseDouble(discountStr));
                        } else if (TextUtils.equals(type, "full")) {//满减
                            String less_amount = couponsCard.getLess_amount();
                            discountAmount = new BigDecimal(less_amount).doubleValue();
                            String discountStr = formater.format(discountAmount);
                            chargeData.setDiscount_total(Double.parseDouble(discountStr));
                        } else if (TextUtils.equals(type, "instead")) {//抵账卡券
                            String instead_amount = couponsCard.getInstead_amount();
                            discountAmount = new BigDecimal(instead_amount).doubleValue();
                            String discountStr = formater.format(discountAmount);
                            chargeData.setInstead_total(Double.parseDouble(discountStr));
                        }
                    }
                    // The breakdown is recalculated before the quantity label is updated.
                    commonCalculate(shipNum);
                    mTvShipNum.setText(shipNum + "");
                } else {
                    FilmToast.showShort("超出剩余份数");
                }
            } else {
                // With a limit, the cap is min(limit − purchased, stock). For example, limit 5,
                // purchased 3 and stock 10 allow up to 2.
                if (shipNum < Math.min(buy_limit - purchasedQuantity, instock)) {
                    ++shipNum;
                    this.inputNums = shipNum;
                    if (couponsCard != null) {
                        String type = couponsCard.getType();
                        String price = chargeDataObj.getString("price");
                        BigDecimal decimal = new BigDecimal(price).multiply(new BigDecimal(shipNum));
                        BigDecimal decimal1 = new BigDecimal(decimal.toPlainString());

                        BigDecimal decimal2 = new BigDecimal(decimal1.toPlainString());

                        DecimalFormat formater = new DecimalFormat();
                        formater.setMaximumFractionDigits(2);
                        formater.setGroupingSize(0);
                        formater.setRoundingMode(RoundingMode.FLOOR);

                        if (TextUtils.equals(type, "discount")) {//折扣
                            //折扣
                            String discount = couponsCard.getDiscount();
                            decimalDiscount = new BigDecimal(discount);
                            discountAmount = decimal2.subtract(decimalDiscount.multiply(decimal2)).doubleValue();
                            String discountStr = formater.format(discountAmount);
                            chargeData.setDiscount_total(Double.parseDouble(discountStr));
                        } else if (TextUtils.equals(type, "full")) {//满减
                            String less_amount = couponsCard.getLess_amount();
                            discountAmount = new BigDecimal(less_amount).doubleValue();
                            String discountStr = formater.format(discountAmount);
                            chargeData.setDiscount_total(Double.parseDouble(discountStr));
                        } else if (TextUtils.equals(type, "instead")) {//抵账卡券
                            String instead_amount = couponsCard.getInstead_amount();
                            discountAmount = new BigDecimal(instead_amount).doubleValue();
                            String discountStr = formater.format(discountAmount);
                            chargeData.setInstead_total(Double.parseDouble(discountStr));
                        }
                    }
                    commonCalculate(shipNum);
                    mTvShipNum.setText(shipNum + "");
                } else {
                    // Shown once the per-person cap is reached.
                    FilmToast.showShort("每人限购" + buy_limit + "份");
                }
            }
        });

        mTvMinus.setOnClickListener(v -> {
            int shipNum = Integer.parseInt(mTvShipNum.getText().toString());
            // The quantity never goes below 1.
            if (shipNum == 1) {
                FilmToast.showShort("数量不能小于1哟");
            } else {
                --shipNum;
                // Refreshes the stock label; the stock value itself is unchanged.
                setShipNum(instock);
                this.inputNums = shipNum;
                if (couponsCard != null) {
                    String type = couponsCard.getType();
                    String price = chargeDataObj.getString("price");
                    BigDecimal decimal = new BigDecimal(price).multiply(new BigDecimal(shipNum));
                    // Every selected coupon must carry a numeric full_amount, because the
                    // threshold is parsed here for all coupon types.
                    BigDecimal decimal1 = new BigDecimal(couponsCard.getFull_amount());
                    // The coupon is dropped when the new total falls below its threshold. For
                    // example, full_amount 300 and price 100 going from 3 to 2 gives 200 < 300, so
                    // the coupon is cleared.
                    if (decimal.compareTo(decimal1) < 0) {//不满足满减条件，不能使用优惠卡卷
                        chargeData.setDiscount_total((double) 0);
                        chargeData.setInstead_total((double) 0);
                        idd = "";
                        mCouponNums.setText("您有" + mOrderInfo.getCoupon_total() + "张优惠卡券可以使用");
                        couponsCard = null;
                    } else {
                        BigDecimal decimal2 = new BigDecimal(decimal.toPlainString());

                        DecimalFormat formater = new DecimalFormat();
                        formater.setMaximumFractionDigits(2);
                        formater.setGroupingSize(0);
                        formater.setRoundingMode(RoundingMode.FLOOR);
                        if (TextUtils.equals(type, "discount")) {//折扣
                            //折扣
                            String discount = couponsCard.getDiscount();
                            decimalDiscount = new BigDecimal(discount);

                            //使用卡券后减免的额度
                            discountAmount = decimal2.subtract(decimalDiscount.multiply(decimal2)).doubleValue();
                            String discountStr = formater.format(discountAmount);
                            chargeData.setDiscount_total(Double.parseDouble(discountStr));
                        } else if (TextUtils.equals(type, "full")) {//满减卡券
                            String less_amount = couponsCard.getLess_amount();
                            discountAmount = new BigDecimal(less_amount).doubleValue();
                            String discountStr = formater.format(discountAmount);
                            chargeData.setDiscount_total(Double.parseDouble(discountStr));
                        } else if (TextUtils.equals(type, "instead")) {//抵账卡券
                            String instead_amount = couponsCard.getInstead_amount();
                            discountAmount = new BigDecimal(instead_amount).doubleValue();
                            String discountStr = formater.format(discountAmount);
                            chargeData.setInstead_total(Double.parseDouble(discountStr));
                        }
                    }
                }
                // Recalculates with the possibly cleared coupon totals, then shows the new
                // quantity.
                commonCalculate(shipNum);
                mTvShipNum.setText(shipNum + "");
            }
        });
    }


    /**
     * The address and dividend rows choose between list and add screens by the stored counts.
     * Their request codes (999–1002) match the branches in onActivityResult.
     */
    @OnClick({R.id.ll_about_setting_up_dividends, R.id.iv_back, R.id.cons_add_addr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onSelfDestroying();
                break;
            case R.id.cons_add_addr:
                if (addressNum > 0) {
                    Intent intent = new Intent(SubmitOrder1Activity.this, ShoppingAddressActivity.class);
                    intent.putExtra("id", id);
                    startActivityForResult(intent, 1000);
                } else {
                    Intent intent = new Intent(SubmitOrder1Activity.this, EditAddressActivity.class);
                    intent.putExtra("type", "add");
                    intent.putExtra("emptyAddress", "emptyAddress");
                    startActivityForResult(intent, 999);
                }
                break;
            case R.id.ll_about_setting_up_dividends:
                if (bankcardNum > 0) {
                    Intent intent = new Intent(SubmitOrder1Activity.this, CardListActivity.class);
                    intent.putExtra("FROM_PAGE", "submitorder");
                    startActivityForResult(intent, 1002);
                } else {
                    Intent intent = new Intent(SubmitOrder1Activity.this, AddCardActivity.class);
                    intent.putExtra("emptyBank", "emptyBank");
                    startActivityForResult(intent, 1001);
                }
                break;
        }
    }

    /**
     * Keeps the submit button's enabled state in step with the protocol checkbox.
     */
    @OnCheckedChanged({R.id.cb_user_protocol})
    public void onChcked(CheckBox box) {
        switch (box.getId()) {
            case R.id.cb_user_protocol:
                mTvSubmitOrder.setEnabled(box.isChecked());
                break;
        }
    }

    /**
     * Kept in a field so that the countdown ticks and the confirm button can update or dismiss the
     * same dialog.
     */
    private CountDownDialogFragment countDownDialogFragment;

    /**
     * Called on the main thread when ListEmptyEvent is posted, which hides the displayed address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddressEmpty(ListEmptyEvent listEmptyEvent) {
        if (listEmptyEvent == null) return;
        clearAddressUi();
    }


    /**
     * 删除地址的Ui
     */
    private void clearAddressUi() {
        // Hides the address block and brings back the add arrow.
        consAddr.setVisibility(View.GONE);
        addrArrow.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops any pending countdown tick from running after the activity is destroyed.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

}
