/*
 * Collects the extra details an order needs before it is submitted: a dividend bank card, a
 * contract address, real-name certification and a Bestsign account binding. initData reads the
 * order parameters from the launching Intent and asks the presenter for order info, and
 * getOrderInfo then shows or hides each section from the server's verify_* values. A value of "1"
 * makes a section mandatory, and "2" only shows it. Tapping a section opens another screen for a
 * result, which onActivityResult applies or reloads through the presenter. submitOrder blocks on
 * missing mandatory items, then sends the order, and the reply arrives in verityOrder.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerCompleteInformationComponent;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.AuthenticationInfo;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.BestsignCallbackInfo;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.BndingUrlInfo;
import com.velridor.tsyt.entity.GetUserBestsignInfo;
import com.velridor.tsyt.entity.OrderInfo1;
import com.velridor.tsyt.entity.SubmitOrder;
import com.velridor.tsyt.mvp.contract.CompleteInformationContract;
import com.velridor.tsyt.mvp.presenter.CompleteInformationPresenter;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompleteInformationActivity extends MvpActivity<CompleteInformationPresenter> implements CompleteInformationContract.View {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_opo)
    TextView tv_right_opo;
    @BindView(R.id.cons_address)
    View consAddr;
    @BindView(R.id.nickname)
    TextView mTvUserName;
    @BindView(R.id.phone)
    TextView mTvUserPhone;
    @BindView(R.id.tv_addr_name)
    TextView mTvDetailAddress;
    @BindView(R.id.iv_arrow_right_add_address)
    View addrArrow;
    @BindView(R.id.tv_submit_order)
    TextView mTvSubmitOrder;
    @BindView(R.id.ll_about_setting_up_dividends)
    ConstraintLayout mLlAboutSettinfupDividends;

    @BindView(R.id.card_logo)
    AppCompatImageView mCardLogo;
    @BindView(R.id.card_name)
    AppCompatTextView mCardName;
    @BindView(R.id.bank_number)
    AppCompatTextView mBankNumber;
    @BindView(R.id.card_username)
    AppCompatTextView mCardUserName;
    @BindView(R.id.cons_fenhong)
    View consFenHong;

    @BindView(R.id.iv_arrow_right_set_fenhong)
    AppCompatImageView mIvSetFenHong;
    @BindView(R.id.cons_add_addr)
    View cons_add_addr;
    /**
     * Address currently chosen; together with addressId it satisfies the address check in
     * submitOrder.
     */
    private AddAdressBean mAddAdressBean;
    private OrderInfo1 mOrderInfo;
    /**
     * Address id passed as the "id" extra to the address list screen; it is updated only by
     * request 1000, not by the default address from the order info.
     */
    private String id;
    private String quantity;
    private String mProjectId;
    private String type;
    private String product_type;
    private String orderInfoType;
    private String bookingFee;
    private String totalFee;
    /**
     * Coupon ids from the Intent, sent as coupon_ids only when non-empty.
     */
    private String idd;
    /**
     * Card currently shown. submitOrder treats the dividend card as set when this is non-null or
     * the card name text is non-empty.
     */
    private BankCardBean.ListBean bankListBean;
    @BindView(R.id.cons_real_name)
    ConstraintLayout cons_real_name;
    @BindView(R.id.iv_arrow)
    AppCompatImageView iv_arrow;
    @BindView(R.id.real_name)
    TextView real_name;
    @BindView(R.id.tv_attestation_type)
    TextView tv_attestation_type;
    @BindView(R.id.ID_number)
    TextView ID_number;
    @BindView(R.id.cons_real_name_conent)
    ConstraintLayout cons_real_name_conent;
    @BindView(R.id.tv_real_name_hint)
    TextView tv_real_name_hint;
    @BindView(R.id.iv_bestsign_right)
    ImageView iv_bestsign_right;
    @BindView(R.id.cons_bestsign)
    ConstraintLayout cons_bestsign;
    @BindView(R.id.iv_arrow_bestsign)
    ImageView iv_arrow_bestsign;
    @BindView(R.id.tv_bestsign)
    TextView tv_bestsign;
    @BindView(R.id.tv_bestsign_type)
    TextView tv_bestsign_type;
    @BindView(R.id.cons_bestsign_conent)
    ConstraintLayout cons_bestsign_conent;
    @BindView(R.id.tv_bestsign_hint)
    TextView tv_bestsign_hint;
    @BindView(R.id.tv_quick_order)
    TextView tv_quick_order;
    @BindView(R.id.tv_must_set_fenhong)
    TextView tv_must_set_fenhong;
    @BindView(R.id.tv_must_buy_contract)
    TextView tv_must_buy_contract;
    @BindView(R.id.tv_must_real_name)
    TextView tv_must_real_name;
    private String dividendFlag;
    /**
     * "notverified" blocks submitOrder when verifyVerified is "1".
     */
    private String verifiedFlag;
    /**
     * Set by getOrderInfo and refreshed by getUserBestsignSuccess; "notbind" blocks submitOrder
     * when verifyBestsign is "1".
     */
    private String bestsignFlag;
    private String addressId;
    /**
     * Address count from the server: above 0 opens the address list, otherwise the add-address
     * screen. It becomes 1 once an address list arrives.
     */
    private int addressNum;
    /**
     * "1" means required, "2" means shown but optional, and any other value hides the section; the
     * same scheme holds for the other three verify fields.
     */
    private String verifyDividend;
    private String verifyAddress;
    private String verifyBestsign;
    private String verifyVerified;
    @BindView(R.id.tv_must_bestsign)
    TextView tv_must_bestsign;
    @BindView(R.id.tv_later_tip)
    TextView tv_later_tip;
    /**
     * Same role as addressNum, but it decides between the card list and the add-card screen.
     */
    private int bankcardNum;

    /**
     * Request codes match those started in onClick: 999 means an address was added when none
     * existed, so the list is reloaded; 1000 means an address was picked; 1001 means a card was
     * added, so the cards are reloaded; 1002 means a card was picked. Results other than RESULT_OK
     * are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 999:
                    //地址
                    if (mPresenter != null) {
                        mPresenter.getAddressList();
                    }
                    break;
                case 1000:
                    AddAdressBean addAddressBean = (AddAdressBean) data.getSerializableExtra("addressBean");
                    if (addAddressBean != null) {
                        id = addAddressBean.getId();
                        updateAddressUi(addAddressBean);
                    }
                    break;

                case 1001:
                    // Reloads cards only when the add-card screen returned a non-empty id.
                    if (!TextUtils.isEmpty(data.getStringExtra("id"))) {
                        if (mPresenter != null) {
                            mPresenter.getCardList();
                        }
                    }
                    break;
                case 1002:
                    BankCardBean.ListBean listBean = (BankCardBean.ListBean) data.getSerializableExtra("listBean");
                    if (listBean != null) {
                        initFenHongData(listBean);
                    }
                    break;
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter, which explains the null checks on
        // mPresenter elsewhere.
        DaggerCompleteInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the title bar below the status bar and asks for dark status bar icons, with 0.2 as
        // the alpha argument.
        mImmersionBar.titleBar(R.id.c_title_view).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_complete_information;
    }

    /**
     * The "id" extra is the project id. orderInfoType only changes button texts, and values other
     * than "booking" or "buy" keep the layout's texts.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        idd = getIntent().getStringExtra("idd");
        totalFee = getIntent().getStringExtra("totalFee");
        bookingFee = getIntent().getStringExtra("bookingFee");
        quantity = getIntent().getStringExtra("quantity");
        mProjectId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        product_type = getIntent().getStringExtra("product_type");
        orderInfoType = getIntent().getStringExtra("orderInfoType");
        tv_right_opo.setVisibility(View.GONE);
        mTvTitle.setText("完善信息");
        if (TextUtils.equals(orderInfoType, "booking")) {
            mTvSubmitOrder.setText("立即预定");
            tv_quick_order.setText("快捷预定");
        } else if (TextUtils.equals(orderInfoType, "buy")) {
            mTvSubmitOrder.setText("提交订单");
            tv_quick_order.setText("快捷下单");
        }
        if (mPresenter != null) {
            // The response reaches getOrderInfo, which drives the visibility of every section.
            mPresenter.getOrderInfo(mProjectId, type, product_type);
        }
        initListener();
    }

    private void initListener() {
        // Both buttons run the same checks; the 1000 ms debounce keeps one rapid double tap from
        // submitting twice.
        ClickUtils.applySingleDebouncing(tv_quick_order, 1000, view -> submitOrder());
        ClickUtils.applySingleDebouncing(mTvSubmitOrder, 1000, view -> submitOrder());
    }

    /**
     * Empty body kept only to satisfy the contract interface.
     */
    @Override
    public void userAuthentication(AuthenticationInfo authenticationInfo) {
    }

    @OnClick({R.id.iv_back, R.id.cons_add_addr, R.id.cons_real_name, R.id.cons_bestsign, R.id.ll_about_setting_up_dividends})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onSelfDestroying();
                break;
            case R.id.cons_real_name:
                startActivity(new Intent(CompleteInformationActivity.this, RealNameCertifyActivity.class));
                break;
            case R.id.cons_bestsign:
                // The dialog is dismissed in bindingUrlSuccess, which also opens the returned
                // binding URL.
                showLoadingDialog("加载中...", true);
                mPresenter.bindingUrl();
                break;
            case R.id.ll_about_setting_up_dividends:
                // With no cards yet, the add-card screen opens instead; its result (1001) triggers
                // a card reload.
                if (bankcardNum > 0) {
                    Intent intent = new Intent(this, CardListActivity.class);
                    intent.putExtra("FROM_PAGE", "submitorder");
                    startActivityForResult(intent, 1002);
                } else {
                    Intent intent = new Intent(this, AddCardActivity.class);
                    intent.putExtra("emptyBank", "emptyBank");
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.cons_add_addr:
                // With no addresses yet, the edit screen opens in add mode; its result (999)
                // triggers an address reload.
                if (addressNum > 0) {
                    Intent intent = new Intent(this, ShoppingAddressActivity.class);
                    intent.putExtra("id", id);
                    startActivityForResult(intent, 1000);
                } else {
                    Intent intent = new Intent(this, EditAddressActivity.class);
                    intent.putExtra("type", "add");
                    intent.putExtra("emptyAddress", "emptyAddress");
                    startActivityForResult(intent, 999);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in the order real name, dividend card, address, Bestsign, and the first failure
     * shows a toast and returns. Each check applies only when its verify value is "1", so for
     * example verifyAddress "2" with no address still submits.
     */
    private void submitOrder() {
        if (TextUtils.equals(verifyVerified, "1") && TextUtils.equals(verifiedFlag, "notverified")) {
            ToastUtils.showShort("请完成实名认证");
            return;
        }
        if (TextUtils.equals(verifyDividend, "1") && (TextUtils.isEmpty(mCardName.getText().toString())) && bankListBean == null) {
            ToastUtils.showShort("请设置分红卡");
            return;
        }
        if (TextUtils.equals(verifyAddress, "1") && TextUtils.isEmpty(addressId) && mAddAdressBean == null) {
            ToastUtils.showShort("请添加合同地址");
            return;
        }
        if (TextUtils.equals(verifyBestsign, "1") && TextUtils.equals(bestsignFlag, "notbind")) {
            ToastUtils.showShort("请绑定上上签");
            return;
        }

        if (mPresenter != null) {
            HttpParams params = new HttpParams();
            params.put("quantity", quantity);
            params.put("pro_id", mProjectId);
            // address_id is left out when no address was chosen, which is allowed for optional or
            // hidden address sections.
            if (!TextUtils.isEmpty(addressId))
                params.put("address_id", addressId);
            params.put("type", type);
            // The fee key depends on type, not orderInfoType: type "booking" sends booking_fee,
            // and any other type sends total_fee.
            if (TextUtils.equals(type, "booking")) {
                params.put("booking_fee", bookingFee);
            } else {
                params.put("total_fee", totalFee);
            }
            params.put("product_type", product_type);
            if (!TextUtils.isEmpty(idd))
                params.put("coupon_ids", idd);
            mPresenter.submitOrder(params);
        }
    }

    @Override
    public void getOrderInfo(OrderInfo1 orderInfo) {
        mOrderInfo = orderInfo;
        dividendFlag = orderInfo.getDividend_flag();
        verifiedFlag = orderInfo.getVerified_flag();
        bestsignFlag = orderInfo.getBestsign_flag();

        tv_later_tip.setText(orderInfo.getLater_tip());

        verifyDividend = orderInfo.getVerify_dividend();
        verifyBestsign = orderInfo.getVerify_bestsign();
        addressNum = orderInfo.getAddress_num();
        bankcardNum = orderInfo.getBankcard_num();
        verifyAddress = orderInfo.getVerify_address();
        verifyVerified = orderInfo.getVerify_verified();

        //分红卡
        if (TextUtils.equals(verifyDividend, "1") || TextUtils.equals(verifyDividend, "2")) {
            mLlAboutSettinfupDividends.setVisibility(View.VISIBLE);
            BankCardBean.ListBean dividend_bankcard = mOrderInfo.getDividend_bankcard();
            // An empty dividend field means no card is set up yet, so the card details stay hidden
            // and only the arrow prompt shows.
            if (!TextUtils.isEmpty(dividend_bankcard.getDividend())) {
                initFenHongData(dividend_bankcard);
            } else {
                consFenHong.setVisibility(View.GONE);
                mIvSetFenHong.setVisibility(View.VISIBLE);
            }
        } else {
            mLlAboutSettinfupDividends.setVisibility(View.GONE);
        }

        //地址
        if (TextUtils.equals(verifyAddress, "1") || TextUtils.equals(verifyAddress, "2")) {
            cons_add_addr.setVisibility(View.VISIBLE);
            AddAdressBean orderInfoDefaultAddress = mOrderInfo.getDefault_address();
            // An empty area means there is no default address, so only the arrow prompt shows.
            if (!TextUtils.isEmpty(orderInfoDefaultAddress.getArea())) {
                updateAddressUi(orderInfoDefaultAddress);
            } else {
                consAddr.setVisibility(View.GONE);
                addrArrow.setVisibility(View.VISIBLE);
            }
        } else {
            cons_add_addr.setVisibility(View.GONE);
        }

        //实名认证
        if (TextUtils.equals(verifyVerified, "1") || TextUtils.equals(verifyVerified, "2")) {
            cons_real_name.setVisibility(View.VISIBLE);
            // A cert_type other than "none" counts as certified, and the row is disabled so the
            // certification screen cannot be reopened.
            if (!mOrderInfo.getCert_info().getCert_type().equals("none")) {//已认证
                iv_arrow.setVisibility(View.GONE);
                cons_real_name_conent.setVisibility(View.VISIBLE);
                real_name.setText(mOrderInfo.getCert_info().getCert_name());
                tv_attestation_type.setText(mOrderInfo.getCert_info().getCert_type_str());
                ID_number.setText(mOrderInfo.getCert_info().getPaperwork_no());
                cons_real_name.setEnabled(false);
            } else {
                iv_arrow.setVisibility(View.VISIBLE);
                cons_real_name_conent.setVisibility(View.GONE);
                cons_real_name.setEnabled(true);
                // Empty verify gives the neutral hint, "0" or "1" mean under review, and "3" means
                // rejected. Any other value leaves the hint as it was.
                if (TextUtils.isEmpty(mOrderInfo.getCert_info().getVerify())) {
                    tv_real_name_hint.setText("用于核实投资人身份信息");
                } else if (TextUtils.equals(mOrderInfo.getCert_info().getVerify(), "0") || TextUtils.equals(mOrderInfo.getCert_info().getVerify(), "1")) {
                    tv_real_name_hint.setText("您的认证信息正在审核中");
                } else if (TextUtils.equals(mOrderInfo.getCert_info().getVerify(), "3")) {
                    tv_real_name_hint.setText("您的认证信息未通过");
                }
            }
        } else {
            cons_real_name.setVisibility(View.GONE);
        }

        //上上签
        if (TextUtils.equals(verifyBestsign, "1") || TextUtils.equals(verifyBestsign, "2")) {
            cons_bestsign.setVisibility(View.VISIBLE);
            // A bound account disables the row, so a tap no longer requests a binding URL.
            if (TextUtils.equals(bestsignFlag, "bind")) {
                iv_arrow_bestsign.setVisibility(View.GONE);
                cons_bestsign.setEnabled(false);
                cons_bestsign_conent.setVisibility(View.VISIBLE);
                if (mOrderInfo.getBestsign_info() != null) {
                    tv_bestsign.setText(mOrderInfo.getBestsign_info().getAccount());
                    tv_bestsign_type.setText(mOrderInfo.getBestsign_info().getUser_type());
                    tv_bestsign_hint.setText("用于签署上上签电子合同");
                }
            } else {
                iv_arrow_bestsign.setVisibility(View.VISIBLE);
                cons_bestsign.setEnabled(true);
                cons_bestsign_conent.setVisibility(View.GONE);
                tv_bestsign_hint.setText("请绑定上上签账号用于签署电子合同");
            }
        } else {
            cons_bestsign.setVisibility(View.GONE);
        }


        // The quick order button shows when the dividend, address or real-name section is
        // optional; Bestsign "2" does not count here.
        if (TextUtils.equals(verifyDividend, "2") || TextUtils.equals(verifyAddress, "2") || TextUtils.equals(verifyVerified, "2")) {
            tv_quick_order.setVisibility(View.VISIBLE);
        } else {
            tv_quick_order.setVisibility(View.GONE);
        }

        // The "must" markers are only switched to VISIBLE here, never back to GONE.
        if (TextUtils.equals(verifyDividend, "1")) {
            tv_must_set_fenhong.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(verifyAddress, "1")) {
            tv_must_buy_contract.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(verifyVerified, "1")) {
            tv_must_real_name.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(verifyBestsign, "1")) {
            tv_must_bestsign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void verityOrder(SubmitOrder info) {
        if (info == null) {
            return;
        }
        if (info.getPay_order() != null) {
            AppManager.getAppManager().killActivity(SubmitOrder1Activity.class);
            AppManager.getAppManager().killActivity(FilmDetailActivity.class);
            AppManager.getAppManager().killActivity(CompleteInformationActivity.class);
            startActivity(new Intent(this, PurchaseProjectActivity.class));
        } else {
            Intent intent = new Intent(this, PayOrderActivity.class);
            intent.putExtra("orderNo", info.getOrder_no());
            startActivity(intent);
        }
        Map<String, Object> params = new HashMap<>();
        // The product label is added only for "project" and "coupon"; other types log the event
        // with an empty map.
        if (TextUtils.equals(product_type, "project")) {
            params.put("product", "项目");
        } else if (TextUtils.equals(product_type, "coupon")) {
            params.put("product", "卡券");
        }
        EventStatisticsUtil.onEvent(this, "order", params);
    }

    @Override
    public void getCardListSuccess(BankCardBean bankCardBean) {
        bankcardNum = 1;
        BankCardBean.ListBean listBean = bankCardBean.getList().get(0);
        initFenHongData(listBean);
    }

    @Override
    public void getAddressListSuccess(List<AddAdressBean> addAdressBeans) {
        addressNum = 1;
        AddAdressBean addressBean = addAdressBeans.get(0);
        updateAddressUi(addressBean);
    }

    @Override
    public void bindingUrlSuccess(BaseResponse<BndingUrlInfo> t) {

        hideLoading();
        // Stores this screen's name under key "bindBestsign" in SharedPreferences, then opens the
        // binding URL through NativeProtocolHelper.
        SPUtils.getInstance().put("bindBestsign", "CompleteInformationActivity");
        NativeProtocolHelper.getInstance().jumpTo(this, t.getData().getUrl(), null);
    }

    @Override
    public void bindPlatFormSuccess(BaseResponse<BindThirdPlatform> response) {
        // Once the platform bind succeeds, the Bestsign status is fetched again so
        // getUserBestsignSuccess can redraw the row.
        mPresenter.getUserBestsign();
    }

    @Override
    public void getUserBestsignSuccess(BaseResponse<GetUserBestsignInfo> t) {
        bestsignFlag = t.getData().getBestsign_flag();
        if (TextUtils.equals(bestsignFlag, "bind")) {
            iv_arrow_bestsign.setVisibility(View.GONE);
            cons_bestsign.setEnabled(false);
            cons_bestsign_conent.setVisibility(View.VISIBLE);
            if (t.getData() != null) {

                tv_bestsign.setText(t.getData().getAccount());
                tv_bestsign_type.setText(t.getData().getUser_type());
                tv_bestsign_hint.setText("用于签署上上签电子合同");
            }
        } else {
            iv_arrow_bestsign.setVisibility(View.VISIBLE);
            cons_bestsign.setEnabled(true);
            cons_bestsign_conent.setVisibility(View.GONE);
            tv_bestsign_hint.setText("请绑定上上签账号");
        }
    }

    /**
     * Also sets addressId, which submitOrder sends as address_id. The address line joins province,
     * city, area and detail with no separators.
     */
    public void updateAddressUi(AddAdressBean info) {
        mAddAdressBean = info;
        addressId = info.getId();
        consAddr.setVisibility(View.VISIBLE);
        addrArrow.setVisibility(View.GONE);
        mTvUserName.setText(info.getUsername());
        mTvUserPhone.setText(info.getPhone());
        mTvDetailAddress.setText(info.getProvince() + info.getCity() + info.getArea() + info.getAddress());
    }

    /**
     * Shows the card details in place of the arrow and keeps the card for submitOrder's dividend
     * check. A badge drawable appears only when dividend is "1".
     */
    private void initFenHongData(BankCardBean.ListBean listBean) {
        mIvSetFenHong.setVisibility(View.GONE);
        consFenHong.setVisibility(View.VISIBLE);
        bankListBean = listBean;
        //银行logo
        GlideUtils.getInstance().loadCircleImage(this, mCardLogo, listBean.getIcon(), 0);
        if (TextUtils.equals("1", listBean.getDividend())) {
            mCardName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.img_money_card, 0);
        } else {
            mCardName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        //银行名字
        mCardName.setText(listBean.getBank_name());
        String acct = listBean.getCard_number();
        // Only the last four digits are shown, for example "6222020200112233" becomes "2233".
        String str = acct.substring(acct.length() - 4);
        mBankNumber.setText(str);
        mCardUserName.setText(listBean.getActual_name());
    }

    /**
     * Static and read by bindBestsign; while it is null, nothing is bound.
     */
    public static BestsignCallbackInfo bestsignCallbackInfo;

    @Override
    protected void onResume() {
        // Each time the screen returns to the foreground, such as after the binding web page, it
        // tries to bind with any stored callback data.
        super.onResume();
        bindBestsign();
    }

    /**
     * Sends the Bestsign openid, uuid, nickname and avatar to the presenter's bindPlat, whose
     * success runs bindPlatFormSuccess.
     */
    public void bindBestsign() {
        if (bestsignCallbackInfo != null) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("type", "bestsign");
            httpParams.put("openid", bestsignCallbackInfo.getData().getOpenid());
            httpParams.put("uuid", bestsignCallbackInfo.getData().getUuid());
            httpParams.put("nickname", bestsignCallbackInfo.getData().getNickname());
            httpParams.put("avatar", bestsignCallbackInfo.getData().getAvatar());
            if (mPresenter != null) {
                mPresenter.bindPlat(httpParams);
            }
        }
    }
}
