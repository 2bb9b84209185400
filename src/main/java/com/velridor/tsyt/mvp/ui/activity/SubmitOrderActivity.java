/*
 * Shows the order form for buying or booking shares of a project and sends the order to the
 * presenter. initData reads the project id and type and asks the presenter for order info. The
 * getOrderInfo callback then fills in the dividend card, the address, prices and the quantity
 * buttons, or starts a sold-out countdown when stock is 0. setShipNum recomputes the investment,
 * service fee, total and booking amount into total_fee and bookMoney, which the submit click sends
 * with the quantity and addressId. Results from the address and card screens come back through
 * onActivityResult by request code, and a ListEmptyEvent clears the address.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerSubmitOrderComponent;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.OrderInfo;
import com.velridor.tsyt.entity.SubmitOrder;
import com.velridor.tsyt.event.ListEmptyEvent;
import com.velridor.tsyt.mvp.contract.SubmitOrderContract;
import com.velridor.tsyt.mvp.presenter.SubmitOrderPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.GlideUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//入参 productId ,type(举例如下) 立即预定用 booking ,立即购买用 buy ,
// 出参 :title 项目名称,thumb项目图片,raise_price 单价,pla_service_pro 平台服务费比例,
//end_time_str 预售截止时间,instock 还剩库存,address_num 用户有无设置地址,default_address 默认地址,buy_limit 限购数额,purchased_quantity 已购数量
//dividend_bankcard 用户是否设置了分红银行卡
@Deprecated
public class SubmitOrderActivity extends MvpActivity<SubmitOrderPresenter> implements SubmitOrderContract.View {


    @BindView(R.id.about_drawback_tv)
    AppCompatTextView about_drawback_tv;
    @BindView(R.id.iv_arrow_right_add_address)
    View addrArrow;
    @BindView(R.id.cons_address)
    View consAddr;

    @BindView(R.id.cons_fenhong)
    View consFenHong;
    @BindView(R.id.iv_arrow_right_set_fenhong)
    AppCompatImageView mIvSetFenHong;

    @BindView(R.id.iv_project_cover)
    ImageView mIvProjectCover;
    @BindView(R.id.tv_project_title)
    TextView mTvProjectTitle;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.buy_limit)
    TextView mBuyLimit;
    @BindView(R.id.tv_unit_price)
    TextView mTvUnitPrice;
    @BindView(R.id.tv_current_num)
    TextView mTvCurrentNum;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_minus)
    TextView mTvMinus;
    @BindView(R.id.tv_ship_num)
    TextView mTvShipNum;
    @BindView(R.id.tv_surplus_ship)
    TextView mTvSurplusShip;
    @BindView(R.id.tv_tou_zi)
    TextView mTvTouZi;
    @BindView(R.id.tv_fu_wu)
    TextView mTvFuWu;
    @BindView(R.id.tv_oder_total)
    TextView mTvOderTotal;
    @BindView(R.id.tv_order_total)
    TextView mTvOrderTotal;
    @BindView(R.id.tv_submit_order)
    TextView mTvSubmitOrder;
    @BindView(R.id.cb_user_protocol)
    CheckBox mCbUserProtocol;
    @BindView(R.id.tv_read_protocol)
    AppCompatTextView mTvReadProtocol;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cons_coupon)
    ConstraintLayout mConsCoupon;
    @BindView(R.id.nickname)
    TextView mTvUserName;
    @BindView(R.id.phone)
    TextView mTvUserPhone;
    @BindView(R.id.tv_addr_name)
    TextView mTvDetailAddress;


    @BindView(R.id.card_logo)
    AppCompatImageView mCardLogo;
    @BindView(R.id.card_name)
    AppCompatTextView mCardName;
    @BindView(R.id.bank_number)
    AppCompatTextView mBankNumber;
    @BindView(R.id.card_username)
    AppCompatTextView mCardUserName;
    @BindView(R.id.cons_add_addr)
    View cons_add_addr;

    @BindView(R.id.tv_fu_wu_text)
    TextView mTvFuwuText;
    @BindView(R.id.tv_order_total_text)
    TextView mTvOrderTotalText;
    @BindView(R.id.book_order_text)
    AppCompatTextView mBookOrderText;
    @BindView(R.id.book_order_money)
    AppCompatTextView mBookOrderMoney;
    @BindView(R.id.ll_about_drawback)
    LinearLayout ll_about_drawback;


    /**
     * Project id from the "id" intent extra; used for the order info request, the coupon screen
     * and submit.
     */
    private String mProjectId;
    /**
     * Order type from the "type" intent extra ("booking" or "buy"); it goes into the order info
     * request and the submit call.
     */
    private String type;
    /**
     * Total order amount as text, written by every setShipNum call and sent on submit; it stays
     * null until order info has arrived.
     */
    private String total_fee;
    /**
     * Dividend card currently shown; submit refuses to proceed while this is null.
     */
    private BankCardBean.ListBean bankListBean;
    /**
     * Address count from order info; it picks the address list (above 0) or the add-address screen
     * on tap, and is set to 1 after a reload.
     */
    private int addressNum;
    /**
     * Card count from order info; it picks the card list or the add-card screen on tap, and is set
     * to 1 once a card list loads.
     */
    private int bankcardNum;
    /**
     * Sent to the address list as the current selection, updated from a 1000 result and cleared
     * when the address list becomes empty.
     */
    private String id;
    /**
     * Id of the address on screen; updateAddressUi sets it, clearAddressUi nulls it, and submit
     * sends it.
     */
    private String addressId;
    /**
     * Address on screen; submit refuses to proceed while this is null.
     */
    private AddAdressBean mAddAdressBean;
    /**
     * Booking deposit text, set only when the order type is "booking"; for "buy" it stays null
     * when it is sent on submit.
     */
    private String bookMoney;


    /**
     * Each request code matches one screen opened from here: 999 add-address, 1000 address list,
     * 1001 add-card, 1002 card list, plus the coupon screen. Cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == 999) {
            if (mPresenter == null) return;
            // A first address was just created, so the list is reloaded and getAddressListSuccess
            // shows its first entry.
            mPresenter.getAddressList();
        } else if (requestCode == 1000) {
            AddAdressBean addressBean = (AddAdressBean) data.getSerializableExtra("addressBean");
            if (addressBean == null) return;
            // Only this branch updates the selection id that is passed back to the address list;
            // updateAddressUi sets addressId but not id.
            this.id = addressBean.getId();

            updateAddressUi(addressBean);
        } else if (requestCode == 1001) {
            // This local shadows the id field; it is only checked for emptiness as a sign that a
            // card was added.
            String id = data.getStringExtra("id");
            if (TextUtils.isEmpty(id)) return;
            if (mPresenter == null) return;
            // Reloading the card list leads to getCardListSuccess, which shows the first card as
            // the dividend card.
            mPresenter.getCardList();
        } else if (requestCode == 1002) {
            BankCardBean.ListBean listBean = (BankCardBean.ListBean) data.getSerializableExtra("listBean");
            if (listBean == null) {
                return;
            }
            initFenHongData(listBean);
        } else if (requestCode == CouponCardsActivity.REQUEST_CODE) {
            //优惠券回显
            if (data == null) return;
            // The returned coupon ids are only shown in a toast; no price is recalculated.
            String stringExtra = data.getStringExtra("couponIds");
            FilmToast.showShortCenter(stringExtra);

        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter, which the other methods null-check before use.
        DaggerSubmitOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the title view below the status bar and uses dark status bar icons over the light
        // page.
        mImmersionBar.titleBar(R.id.c_title_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected boolean useSliding() {
        return true;//是否允许滑动退出
    }

    @Override
    public boolean useEventBus() {
        // Needed so the ListEmptyEvent subscriber AddressEmpty receives events.
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extras are read before setUserrotocol because that method sends mProjectId and type
        // in the order info request.
        mProjectId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        setUserrotocol();
        // Submit starts out matching the checkbox, and onChcked keeps them in step afterwards, so
        // an order cannot be sent before the agreements are accepted.
        mTvSubmitOrder.setEnabled(mCbUserProtocol.isChecked());
        initListener();
    }

    private void initListener() {
        // A 1000 ms single debounce stops double taps from opening the coupon screen twice.
        ClickUtils.applySingleDebouncing(mConsCoupon, 1000, v -> {
            //String type, String category, String categoryId, String calculate_amount
            CouponCardsActivity.startActForResult(this, "order", "800", mProjectId, "");
        });
        //提交
        ClickUtils.applySingleDebouncing(mTvSubmitOrder, 1000, v -> {
            // Card is checked before address, so with both missing only the card toast appears.
            if (bankListBean == null) {
                ToastUtils.showShort("请设置分红卡");
                return;
            }
            if (mAddAdressBean == null) {
                ToastUtils.showShort("请添加合同地址");
                return;
            }
            if (mPresenter == null) return;
            // The quantity comes from the counter text, which only the plus and minus handlers
            // change.
            String quantity = mTvShipNum.getText().toString();
            // total_fee and bookMoney are whatever the last setShipNum call computed for this
            // quantity.
            mPresenter.getOrderInfo(quantity, mProjectId, addressId, total_fee, type, bookMoney);
        });
    }

    /**
     * Besides building the agreement text, this fires the order info request; nothing is requested
     * if injection has not supplied a presenter.
     */
    private void setUserrotocol() {
        if (mPresenter != null) {
            mPresenter.getOrderInfo(mProjectId, type);
        }

        mTvReadProtocol.setText(new SpanUtils()
                .append("本人已仔细阅读")
                .setForegroundColor(getResources().getColor(R.color.c_666666))
                .append(" 《用户投资协议书》 ")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the investment agreement page with the URL held in the global app
                        // H5 config.
                        Intent intent = new Intent(SubmitOrderActivity.this, WebJsActivity.class);
                        intent.putExtra(
                                "url",
                                GlobalUserInfo.getInstance().getAppH5().getInvestment_agreement());
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Draws the link in the primary color with no underline, unlike the grey
                        // text around it.
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    }
                })
                .append("和")
                .setForegroundColor(getResources().getColor(R.color.c_666666))
                .append(" 《投资风险提示书》 ")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the risk notice page with the URL from the same global config.
                        Intent intent = new Intent(SubmitOrderActivity.this, WebJsActivity.class);
                        intent.putExtra(
                                "url",
                                GlobalUserInfo.getInstance().getAppH5().getInvestment_risk_reminder());
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    }
                })
                .append("，云帆平台已向本人充分说明了股权投资的风险，投资项目是经过本人独立判断之后做出的符合本人真实意愿的决定，本人自愿承担投资风险。")
                .setForegroundColor(getResources().getColor(R.color.c_666666))
                .create());
        // Without LinkMovementMethod, taps on the two clickable spans would not reach their
        // onClick.
        mTvReadProtocol.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @OnClick({R.id.cons_add_addr, R.id.iv_back, R.id.ll_about_setting_up_dividends})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_about_setting_up_dividends://分红银行卡
                // Users who already have a card pick one from the list (1002 returns it directly);
                // others add a card first (1001 triggers a list reload).
                if (bankcardNum > 0) {
                    Intent intent = new Intent(SubmitOrderActivity.this, CardListActivity.class);
                    intent.putExtra("FROM_PAGE", "submitorder");
                    startActivityForResult(intent, 1002);
                } else {
                    Intent intent = new Intent(SubmitOrderActivity.this, AddCardActivity.class);
                    intent.putExtra("emptyBank", "emptyBank");
                    startActivityForResult(intent, 1001);
                }
                break;

            case R.id.cons_add_addr://设置地址
                // The current selection id goes to the list screen (1000 returns the chosen
                // address); with no addresses, the add screen (999) triggers a list reload.
                if (addressNum > 0) {//跳转收货地址管理界面
                    Intent intent = new Intent(this, ShoppingAddressActivity.class);
                    intent.putExtra("id", id);
                    startActivityForResult(intent, 1000);
                } else {//跳转新增地址界面
                    Intent intent = new Intent(this, EditAddressActivity.class);
                    intent.putExtra("type", "add");
                    intent.putExtra("emptyAddress", "emptyAddress");
                    startActivityForResult(intent, 999);
                }
                break;
            case R.id.iv_back:
                onSelfDestroying();
                break;
            default:
                break;
        }
    }

    /**
     * The first argument is only displayed as the share count in mTvSurplusShip; the sums use num
     * and raisePrice. Example: num 3, price "100", rate "0.015" gives investment 300, fee 4.500
     * cut to 4.50, total 304.50.
     */
    private void setShipNum(int shipNum, int num, String raisePrice, OrderInfo orderInfo) {
        String pla_service_pro = orderInfo.getPla_service_pro();
        //剩余份数
        mTvSurplusShip.setText(shipNum + "份" + "\t\t");
        //投资金额=单价*购买份数
        BigDecimal totalInvestments = new BigDecimal(num).multiply(new BigDecimal(raisePrice));
        mTvTouZi.setText(totalInvestments.toPlainString() + " 元");
        //服务费 = 投资金额*比例
        BigDecimal serviceCharge = totalInvestments.multiply(new BigDecimal(pla_service_pro));
        // The whole-number part of the fee is used to tell whether it has a fraction. Example: a
        // fee of 2.00 has no fraction and shows "+ 2 元", while 4.500 shows "+ 4.50 元".
        int integer = (int) serviceCharge.doubleValue();
        // ROUND_DOWN truncates the fee to cents, so 4.509 becomes 4.50; this truncated value is
        // what goes into the total.
        BigDecimal decimal1 = new BigDecimal(serviceCharge.toPlainString()).setScale(2, BigDecimal.ROUND_DOWN);


        if (serviceCharge.doubleValue() - integer > 0) {
            mTvFuWu.setText("+ " + decimal1.toPlainString() + " 元");
        } else {
            mTvFuWu.setText("+ " + integer + " 元");
        }
        //总计 =
        BigDecimal add = totalInvestments.add(decimal1);
        String toPlainString = add.toPlainString();
        // The fraction of the total decides its display. Example: 304.50 keeps its decimals, while
        // 202.00 has none.
        double v1 = add.doubleValue() - (int) add.doubleValue();
        if (v1 > 0) {
            total_fee = toPlainString;
            mTvOderTotal.setText(toPlainString + " 元");
        } else {
            // When the price has at most two decimals, the sum has scale 2, so cutting three
            // characters turns "202.00" into "202".
            toPlainString = toPlainString.substring(0, toPlainString.length() - 3);
            total_fee = toPlainString;
            mTvOderTotal.setText(toPlainString + " 元");

        }

        // This follows the type returned by the server in orderInfo, not the intent extra.
        if (TextUtils.equals(orderInfo.getType(), "booking")) {
            String booking_gold = orderInfo.getBooking_gold();
            // 预定金额 = 比例 * 订单总额
            double xuye = new BigDecimal(booking_gold).multiply(new BigDecimal(toPlainString)).doubleValue();

            DecimalFormat format = new DecimalFormat();
            format.setMaximumFractionDigits(2);    //设置小数最大位数
            format.setGroupingSize(0); // 设置分组的大小
            format.setRoundingMode(RoundingMode.FLOOR);//所谓截取不是四舍五入的方式  // 设置取舍模式
            String format1 = format.format(xuye);

            // The deposit becomes the submitted bookMoney and replaces the total in the bottom
            // total label.
            bookMoney = format1;
            mTvOrderTotal.setText(format1 + " 元");
            mBookOrderMoney.setText(format1 + "元");
        } else {
            mTvOrderTotal.setText(toPlainString + "元");
        }
    }

    @OnCheckedChanged(R.id.cb_user_protocol)
    public void onChcked(CheckBox checkBox) {
        switch (checkBox.getId()) {
            case R.id.cb_user_protocol:
                mTvSubmitOrder.setEnabled(checkBox.isChecked());
                break;
            default:
        }

    }


    @Override
    public void getOrderInfo(OrderInfo info) {
        //判断是否设置分红卡
        BankCardBean.ListBean dividend_bankcard = info.getDividend_bankcard();
        bankcardNum = info.getBankcard_num();
        if (!TextUtils.isEmpty(dividend_bankcard.getDividend())) {
            initFenHongData(dividend_bankcard);
        } else {
            consFenHong.setVisibility(View.GONE);
            mIvSetFenHong.setVisibility(View.VISIBLE);
        }

        String type = info.getType();
        // Only "booking" shows the deposit row; a type that is neither value leaves the titles as
        // the layout defines them.
        if (TextUtils.equals(type, "booking")) {
            mTvTitle.setText("立即预定");
            mTvSubmitOrder.setText("立即预定");
            mBookOrderText.setVisibility(View.VISIBLE);
            mBookOrderMoney.setVisibility(View.VISIBLE);
            mBookOrderText.setText("预定金额（订单总额的" + info.getBooking_gold_str() + "）：");
            mTvOrderTotalText.setText("预定金额：");
        } else if (TextUtils.equals(type, "buy")) {
            mTvTitle.setText("提交订单");
            mTvSubmitOrder.setText("提交订单");
            mBookOrderText.setVisibility(View.GONE);
            mBookOrderMoney.setVisibility(View.GONE);
            mTvOrderTotalText.setText("订单总额：");

        }


        //地址
        addressNum = info.getAddress_num();
        AddAdressBean defaultAddress = info.getDefault_address();
        // An empty area means there is no default address, so the add-address arrow is shown
        // instead.
        if (!TextUtils.isEmpty(defaultAddress.getArea())) {
            updateAddressUi(defaultAddress);
        } else {
            consAddr.setVisibility(View.GONE);
            addrArrow.setVisibility(View.VISIBLE);
        }
        mTvProjectTitle.setText(info.getTitle());
        GlideUtils.getInstance().loadRoundImage(this, mIvProjectCover, info.getThumb(), SizeUtils.dp2px(2), 0);

        mEndTime.setText(info.getEnd_time_str() + "众筹结束");

        // Trailing zeros are stripped for display and the sums, so "100.00" becomes "100" and
        // "12.50" becomes "12.5".
        String raise_price = new BigDecimal(info.getRaise_price()).stripTrailingZeros().toPlainString();

        mTvUnitPrice.setText(
                new SpanUtils()
                        .append("单价：")
                        .setForegroundColor(getResources().getColor(R.color.c_99999))
                        .append(raise_price + "元")
                        .setForegroundColor(getResources().getColor(R.color.c_181D23))
                        .create());


        mTvFuwuText.setText("平台服务费（投资金额的" + info.getPla_service_pro_str() + "） :");

        // Only the first refund detail entry is shown.
        if (info.getRefund_details() != null && info.getRefund_details().size() > 0) {
            ll_about_drawback.setVisibility(View.VISIBLE);
            about_drawback_tv.setText(info.getRefund_details().get(0));
        } else {
            ll_about_drawback.setVisibility(View.GONE);
        }


        int instock = info.getInstock();
        // At zero stock no quantity controls are set up; a non-cancelable dialog counts down and
        // then leaves the page.
        if (instock == 0) {//库存0
            alertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.tips))
                    .setCancelable(false)
                    .setMessage("项目份额已售罄，你还有3s即将退出本页面")
                    .setPositiveButton(getString(R.string.sure), (dialog, which) -> {
                        alertDialog.dismiss();
                        onSelfDestroying();
                    })
                    .create();

            alertDialog.show();
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);


            // The countdown text is written straight into the dialog's message view, reached
            // through the private mAlert and mMessageView fields. If those fields are missing, the
            // exception is printed and the dialog keeps its fixed 3s text with no timer.
            try {
                Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
                mAlert.setAccessible(true);
                //  获得了类的成员变量了，这里是AlertController类型对象。
                Object mAlertController = mAlert.get(alertDialog);
                //  获得成员变量的类型 AlertController 类
                Field mMessage = mAlertController.getClass().getDeclaredField("mMessageView");
                mMessage.setAccessible(true);

                //  获得mMessage变量的，即TextView类型的对象
                TextView mMessageView = (TextView) mMessage.get(mAlertController);
                // take(counTime) reads 3 at subscription, so three ticks run one second apart.
                // Example: counTime goes 2, then 1 (the text updates each time), then 0, which
                // dismisses the dialog and leaves the page.
                disposable = Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())//设置发射事件运行在io线程
                        .observeOn(AndroidSchedulers.mainThread())//设置消费事件运行在主线程
                        .take(counTime) // 倒计时秒数
                        .subscribe(aLong -> {
                            counTime--;
                            // Ticks are ignored once the activity is finishing, for example after
                            // the user has already pressed the button.
                            if (isFinishing()) return;
                            if (counTime > 0) {
                                mMessageView.setText("项目份额已售罄，你还有" + counTime + "s即将退出本页面");
                            } else {
                                alertDialog.dismiss();
                                onSelfDestroying();
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                        });
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            // Leaves before the quantity, price and button setup, so a sold-out order never gets a
            // total_fee.
            return;
        }
        int hasBuy = info.getPurchased_quantity();
        int buyLimit = info.getBuy_limit();

        //数量设置最大值显示

        if (buyLimit == 0) {
            mBuyLimit.setVisibility(View.GONE);
            int shipNum = 1;
            setShipNum(instock, shipNum, raise_price, info);
        } else {
            mBuyLimit.setVisibility(View.VISIBLE);
            mBuyLimit.setText("每单限购（" + buyLimit + "份）");
            setShipNum(buyLimit, 1, raise_price, info);
        }


        // The plus and minus handlers capture these values once, so they use the stock and limits
        // from this response.
        setLinstener(instock, hasBuy, buyLimit, raise_price, info);
    }

    @Override
    public void verityOrder(SubmitOrder submitOrder) {
        // A successful submit opens payment with the returned order number; a null result does
        // nothing.
        if (submitOrder == null) return;
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("orderNo", submitOrder.getOrder_no());
        startActivity(intent);
    }

    @Override
    public void getCardListSuccess(BankCardBean bankCardBean) {
        // Setting the count to 1 sends the next tap to the card list instead of the add-card
        // screen.
        bankcardNum = 1;
        initFenHongData(bankCardBean.getList().get(0));
    }


    @Override
    public void getAddressListSuccess(List<AddAdressBean> addressLis) {
        // Setting the count to 1 sends the next tap to the address list instead of the add screen.
        addressNum = 1;
        AddAdressBean addressBean = addressLis.get(0);
        updateAddressUi(addressBean);
    }

    /**
     * Stores the card for the submit check and swaps the set-card arrow for the card block.
     */
    private void initFenHongData(BankCardBean.ListBean bankListBean) {
        mIvSetFenHong.setVisibility(View.GONE);
        consFenHong.setVisibility(View.VISIBLE);
        this.bankListBean = bankListBean;
        GlideUtils.getInstance().loadCircleImage(this, mCardLogo, bankListBean.getIcon(), 0);
        // A dividend value of "1" adds the money-card icon after the bank name; any other value
        // removes it.
        if (TextUtils.equals("1", bankListBean.getDividend())) {  //有资金卡标识 标识 默认0 没有 1有
            mCardName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.img_money_card, 0);
        } else {
            mCardName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        mCardName.setText(bankListBean.getBank_name());
        String card_number = bankListBean.getCard_number();
        // Only the last four digits of the card number are shown.
        String substring = card_number.substring(card_number.length() - 4);

        mBankNumber.setText(substring);
        mCardUserName.setText(bankListBean.getActual_name());
    }

    /**
     * Installs the plus and minus handlers; each change calls setShipNum first, which takes the
     * new count as an argument, and then writes the counter text.
     */
    private void setLinstener(int instock, int hasBuy, int buyLimit, String raise_price, OrderInfo orderInfo) {
        orderInfo.getPla_service_pro();


        mTvAdd.setOnClickListener((v) -> {


            // The current quantity is read back from the counter text on each tap.
            int shipNum = Integer.parseInt(mTvShipNum.getText().toString());
            // buyLimit 0 means no per-order limit, capped only by stock. A zero
            // difference otherwise means the quota is used up. Example: buyLimit 5, hasBuy 2,
            // instock 10 allows up to 3.
            int shanguo = buyLimit - hasBuy;
            int limit = buyLimit == 0 ? instock : Math.max(shanguo, 0);
            if (limit == 0) {
                //限购了
                if (buyLimit == hasBuy && buyLimit == 0 && hasBuy == 0) {

                    //库存还有，数量小于库存
                    if (shipNum < instock) {
                        shipNum++;
                        setShipNum(instock, shipNum, raise_price, orderInfo);
                        mTvShipNum.setText(shipNum + "");
                    } else {
                        FilmToast.showShort("超出剩余份数");
                    }
                } else {

                    // The per-order limit has been reached by earlier purchases.
                    FilmToast.showShort("你已经无额度了");

                }

            } else {
                // The cap is the smaller of the remaining quota and the stock. Example: buyLimit
                // 5, hasBuy 2 and instock 10 stop at 3 with the limit toast, while instock 2 stops
                // at 2 with the stock toast.
                if (shipNum < Math.min(limit, instock)) {
                    shipNum++;
                    setShipNum(instock, shipNum, raise_price, orderInfo);
                    mTvShipNum.setText(shipNum + "");
                } else {
                    FilmToast.showShort(shipNum >= instock ? "超出剩余份数" : "每单限购" + buyLimit + "份");
                }
            }

        });
        mTvMinus.setOnClickListener((v) -> {
            int shipNum = Integer.parseInt(mTvShipNum.getText().toString());
            // The quantity never drops below 1.
            if (shipNum == 1) {
                FilmToast.showShort("数量不能小于1哟");
            } else {
                shipNum--;
                setShipNum(instock, shipNum, raise_price, orderInfo);
                mTvShipNum.setText(shipNum + "");
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddressEmpty(ListEmptyEvent event) {
        if (event == null) return;
        clearAddressUi();
    }

    public void updateAddressUi(AddAdressBean addressBean) {
        // Stores both the bean (for the submit check) and its id (sent on submit), then swaps the
        // arrow for the address block.
        mAddAdressBean = addressBean;
        addressId = addressBean.getId();
        consAddr.setVisibility(View.VISIBLE);
        addrArrow.setVisibility(View.GONE);
        mTvUserName.setText(addressBean.getUsername());
        mTvUserPhone.setText(addressBean.getPhone());
        mTvDetailAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getAddress());
    }

    private void clearAddressUi() {
        // Clears all three address values, so neither the submit nor the address list sees a
        // deleted address.
        mAddAdressBean = null;
        addressId = null;
        id = null;
        consAddr.setVisibility(View.GONE);
        addrArrow.setVisibility(View.VISIBLE);
    }


    /**
     * The sold-out dialog; the countdown lambda and its button use this field to dismiss it.
     */
    private AlertDialog alertDialog;
    /**
     * Seconds left before the sold-out dialog leaves the page; each timer tick lowers it by one.
     */
    private int counTime = 3;
    /**
     * Subscription of the sold-out countdown; null unless stock was 0.
     */
    private Disposable disposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval, so no further ticks touch the dialog or call
        // onSelfDestroying after destruction.
        if (disposable == null) return;
        disposable.dispose();
        disposable = null;
    }
}
