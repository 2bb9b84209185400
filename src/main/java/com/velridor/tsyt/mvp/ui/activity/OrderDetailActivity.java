/*
 * Shows the detail screen for one order and sends the user's actions on it to the presenter.
 * initData reads the order number from the intent and asks for the details, and orderDetailSuccess
 * passes the result to showDetail. showDetail fills in the status, countdown, address, QR code,
 * sponsor, charge rows, info rows, bottom action buttons and contract section. The cancel callback
 * and the pay-success event call orderDetail again, so showDetail must cope with running many
 * times over the same views. Both button rows are rebuilt by finding existing children by tag,
 * detaching them, and adding them back in server order, with unused ones kept as GONE children.
 * The countdown timer is shared state: it is cancelled on each refresh and in onDestroy.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.dialog.MessageDialog;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerOrderDetailComponent;
import com.velridor.tsyt.entity.MoveOrder;
import com.velridor.tsyt.entity.OfferBuyBean;
import com.velridor.tsyt.entity.OrderDetailBean;
import com.velridor.tsyt.event.OrderMsgEvent;
import com.velridor.tsyt.mvp.contract.OrderDetailContract;
import com.velridor.tsyt.mvp.presenter.OrderDetailPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.TimeUtil;
import com.velridor.tsyt.utils.ZXingUtils;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.m7.imkfsdk.KfStartHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * MVP view for the order detail screen. Dagger supplies mPresenter through setupActivityComponent,
 * and every presenter call in this class first checks it for null.
 */
public class OrderDetailActivity extends MvpActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.iv_order_status)
    ImageView mIvOrderStatus;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_phone)
    TextView mTvUserPhone;
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;
    @BindView(R.id.address_ll)
    LinearLayout mAddressLl;
    @BindView(R.id.iv_sponsor_avatar)
    ImageView mIvSponsorAvatar;
    @BindView(R.id.tv_sponsor_company)
    TextView mTvSponsorCompany;
    @BindView(R.id.iv_order_convent)
    ImageView mIvOrderCover;
    @BindView(R.id.tv_order_title)
    TextView mTvOrderTitle;
    @BindView(R.id.tv_order_unit_price)
    TextView mTvOrderUnitPrice;
    @BindView(R.id.tv_buy_time)
    TextView mTvBuyTime;
    @BindView(R.id.tv_buy_count)
    TextView mTvBuyCount;
    @BindView(R.id.ll_invest)
    LinearLayout mLlInvest;
    @BindView(R.id.ll_group)
    LinearLayoutCompat mLlGroup;
    @BindView(R.id.ll_order_info)
    LinearLayout mLlOrderInfo;
    @BindView(R.id.ll_online_service)
    LinearLayout mLlOnlineService;
    @BindView(R.id.ll_online_phone)
    LinearLayout mLlOnlinePhone;
    @BindView(R.id.tv_order_diss)
    TextView mTvDissOrder;
    @BindView(R.id.tv_order_delete)
    TextView mTvDeleteOrder;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;

    /**
     * Holds the last non-null bean passed to showDetail; a null result leaves the previous one and
     * its content in place.
     */
    OrderDetailBean detailBean;

    /**
     * Service number taken from the latest detail and read by showCallPhoneDialog; while it is
     * empty, no call dialog is offered.
     */
    String mServicePhone;
    /**
     * Only one countdown runs at a time: showDetail cancels the old timer before startCountTime
     * replaces it, and onDestroy cancels the last one.
     */
    private CountDownTimer mTimer;
    /**
     * Read once from the "order_no" intent extra and reused for every reload, pay, cancel, delete
     * and offer-buy request.
     */
    String order_no;
    int day = 0;
    int hour = 0;
    int minutes;
    int seconds;
    private KfStartHelper helper;
    @BindView(R.id.cl_qr_code)
    ConstraintLayout cl_qr_code;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.v_address)
    View v_address;


    @BindView(R.id.ll_but)
    LinearLayoutCompat viewGroup;
    @BindView(R.id.ll_contract)
    LinearLayout ll_contract;
    @BindView(R.id.v_contract)
    View v_contract;
    @BindView(R.id.tv_contract_number)
    TextView tv_contract_number;
    @BindView(R.id.tv_contract_title)
    TextView tv_contract_title;
    @BindView(R.id.tv_contract_state)
    TextView tv_contract_state;
    @BindView(R.id.tv_first_party)
    TextView tv_first_party;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_perfect)
    TextView tv_perfect;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_refusal)
    TextView tv_refusal;

    /**
     * Set from the contract info on each refresh; tv_sign opens it through NativeProtocolHelper
     * only when it is non-empty.
     */
    private String signing_url;
    /**
     * Contract URL opened by tv_check, again only when it is non-empty.
     */
    private String check_url;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the order-detail component from the app component and this view, then injects
        // this activity, which is how mPresenter gets set.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The immersion bar draws under the status bar, so the title row gets top padding of the
        // status bar height plus 11dp, and 11dp at the bottom.
        mCTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(this)+SizeUtils.dp2px(11), 0, SizeUtils.dp2px(11));
        order_no = getIntent().getStringExtra("order_no");
        // Without a presenter nothing is requested and the screen stays as laid out; a missing
        // extra leaves order_no null and it is passed on as is.
        if (mPresenter == null) {
            return;
        }

        mPresenter.orderDetail(order_no);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void orderDetailSuccess(OrderDetailBean detailBean) {
        showDetail(detailBean);
    }

    @Override
    public void deleteOrderSuccess(MoveOrder deleteOrder) {
        // Posts the delete event and then closes, because the deleted order has nothing left to
        // show; this screen's own paySuccess ignores that event type.
        EventBus.getDefault().post(new OrderMsgEvent("ORDER_DELETE_SUCESS"));
        finish();
    }

    @Override
    public void cancelOrderSuccess(MoveOrder cancelOrder) {
        EventBus.getDefault().post(new OrderMsgEvent("ORDER_CANCEL_SUCESS"));

        // A cancelled order stays on screen: the reload is posted on the title view one second
        // later. The isFinishing and presenter checks drop it if the screen has closed in the
        // meantime.
        mCTitleView.postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            if (mPresenter == null) {
                return;
            }
            mPresenter.orderDetail(order_no);
        }, 1000);
    }

    @Override
    public void requestPermissionSuccess() {
        // Reached after mPresenter.requestPermission succeeds from the phone row, so the
        // direct-call intent below only runs once permission has been granted.
        showCallPhoneDialog();
    }

    @Override
    public void offerBuySuccess(OfferBuyBean offerBuyBean) {
        // Opens payment under the "orderNo" key, using the order number returned by offer-buy
        // rather than order_no.
        if (offerBuyBean != null) {
            Intent intent = new Intent(this, PayOrderActivity.class);
            intent.putExtra("orderNo", offerBuyBean.getOrder_no());
            startActivity(intent);
        }
    }

    private void showCallPhoneDialog() {
        // An empty number shows a short toast instead of a dialog.
        if (TextUtils.isEmpty(mServicePhone)) {
            FilmToast.showShort("暂无电话");
            return;
        }
        new MessageDialog.Builder(OrderDetailActivity.this)
                .setCancel("取消")
                .setConfirm("拨打")
                .setTitle("提示")
                .setWidth(ScreenUtils.getScreenWidth() * 85 / 100)
                .setMessage("确定拨打客服热线：" + mServicePhone)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        // The number is checked again on confirm, because a reload that finishes
                        // while the dialog is open can replace mServicePhone.
                        if (!TextUtils.isEmpty(mServicePhone)) {
                            // ACTION_CALL places the call straight away instead of opening the
                            // dialer, which is why this path sits behind the permission request.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mServicePhone));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            FilmToast.showShortCenter("电话号码为空");
                        }
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @OnClick({R.id.iv_back, R.id.ll_online_service, R.id.ll_online_phone, R.id.tv_order_to_buy, R.id.tv_order_offer_buy,
            R.id.tv_order_cancel_booking, R.id.tv_order_delete, R.id.tv_order_diss, R.id.tv_check, R.id.tv_perfect,
            R.id.tv_sign})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_online_service:
                jumpOnlineService();
                break;
            case R.id.ll_online_phone:
                // The phone row does not dial here; it asks the presenter for permission, and the
                // dialog opens from requestPermissionSuccess.
                if (mPresenter == null) {
                    return;
                }
                mPresenter.requestPermission();
                break;
            case R.id.tv_order_to_buy:
                // Pays for the order shown on this screen, passing order_no under the "orderNo"
                // key that PayOrderActivity reads.
                Intent intent = new Intent(this, PayOrderActivity.class);
                intent.putExtra("orderNo", order_no);
                startActivity(intent);
                break;
            case R.id.tv_order_offer_buy:
                if (mPresenter == null) {
                    return;
                }
                mPresenter.offerBuy(order_no);
                break;
            // Both the cancel-booking button and tv_order_diss open the same cancel confirmation.
            case R.id.tv_order_cancel_booking:
                dissOrderDialog();
                break;
            case R.id.tv_order_delete:
                deleteOrderDialog();
                break;
            case R.id.tv_order_diss:
                dissOrderDialog();
                break;
            case R.id.tv_check:
                // The URL comes from the last contract info; taps before a detail with a URL has
                // loaded do nothing.
                if (!TextUtils.isEmpty(check_url)) {
                    NativeProtocolHelper.getInstance().jumpTo(getActivity(), check_url, null);
                }
                break;
            case R.id.tv_perfect:
                // Contract information is completed on a separate screen, keyed by the "order_no"
                // extra.
                Intent intent1 = new Intent(getActivity(), PerfectInformationActivity.class);
                intent1.putExtra("order_no", order_no);
                startActivity(intent1);
                break;
            case R.id.tv_sign:
                if (!TextUtils.isEmpty(signing_url)) {
                    NativeProtocolHelper.getInstance().jumpTo(getActivity(), signing_url, null);
                }
                break;
            default:
                break;
        }
    }

    private void jumpOnlineService() {
        // A new helper is created on each tap and kept in the helper field; chat opens with the
        // current user's nickname and user id.
        helper = new KfStartHelper(this);
        String nickname = GlobalUserInfo.getInstance().getUserModel().getNickname();
        String user_id = GlobalUserInfo.getInstance().getUserModel().getUser_id();
        helper.initSdkChat("YOUR_KF_ACCESS_ID", nickname , user_id);
    }

    private void jumpTelephone(String mobile) {
        // Opens the dialer with the number filled in but does not place the call, unlike the
        // ACTION_CALL path in showCallPhoneDialog.
        Intent data = new Intent(Intent.ACTION_DIAL);
        data.setData(Uri.parse("tel:" + mobile));
        startActivity(data);
    }

    /**
     * 动态set数据
     *
     * @param detailBean
     */
    private void showDetail(OrderDetailBean detailBean) {
        // A null bean returns early, leaving every view and field from the previous load
        // untouched.
        if (detailBean == null) {
            return;
        }
        this.detailBean = detailBean;
        // Refreshing this number here is what showCallPhoneDialog relies on.
        mServicePhone = detailBean.getService_tel();

        //订单状态，名称和图标
        GlideUtils.getInstance().loadCircleImage(this,
                mIvOrderStatus, detailBean.getStatus_info().getIcon(), R.mipmap.img_circle_default);
        mTvOrderStatus.setText(detailBean.getStatus_str());

        //刷新时停止旧的倒计时
        if (mTimer != null) {
            mTimer.cancel();
        }
        // A non-zero countdown, in seconds, starts the timer, and the timer rewrites mTvOrderTime
        // on each tick. Zero falls back to the status tip, and the row is hidden when that tip is
        // empty.
        if (detailBean.getCountdown() != 0) {
            startCountTime(detailBean.getCountdown());
        } else {
            if (!TextUtils.isEmpty(detailBean.getOrder_status_tip())) {
                mTvOrderTime.setVisibility(View.VISIBLE);
                mTvOrderTime.setText(detailBean.getOrder_status_tip());
            } else {
                mTvOrderTime.setVisibility(View.GONE);
            }
        }

        //展示地址
        OrderDetailBean.AddressBean address = detailBean.getAddress();
        // An address id of 0 means the order has no address, so the address block and its divider
        // are both hidden.
        if (address.getId() == 0) {
            mAddressLl.setVisibility(View.GONE);
            v_address.setVisibility(View.GONE);
        } else {
            mAddressLl.setVisibility(View.VISIBLE);
            v_address.setVisibility(View.VISIBLE);
            mTvUserName.setText(address.getUsername());
            mTvUserPhone.setText(address.getPhone());
            // The address is shown as province, city, area and street joined by single spaces.
            mTvAddressDetail.setText(address.getProvince() + " " + address.getCity() + " " + address.getArea() + " " + address.getAddress());
        }

        //电子核销码 二维码显示
        if (!TextUtils.isEmpty(detailBean.getQr_code_url())) {
            cl_qr_code.setVisibility(View.VISIBLE);
            // The QR bitmap is generated at iv_qr_code's current width and height, and
            // setImageBitmap replaces any earlier one.
            Bitmap bitmap = ZXingUtils.createQRImage(detailBean.getQr_code_url(), iv_qr_code.getWidth(), iv_qr_code.getHeight());
            iv_qr_code.setImageBitmap(bitmap);
        } else {
            cl_qr_code.setVisibility(View.GONE);
        }

        //赞助商logo和公司信息
        GlideUtils.getInstance().loadCircleImage(this, mIvSponsorAvatar, detailBean.getSponsor().getAvatar(), R.mipmap.default_avatar);
        mTvSponsorCompany.setText(detailBean.getSponsor().getCert_name());

        //电影封面，标题，单价等
        GlideUtils.getInstance().loadRoundImage(this, mIvOrderCover, detailBean.getThumb(),
                SizeUtils.dp2px(2), R.mipmap.default_bg);
        mTvOrderTitle.setText(detailBean.getTitle());
        mTvOrderUnitPrice.setText(detailBean.getBuy_price());
        mTvBuyTime.setText(detailBean.getEnd_time_str());
        mTvBuyCount.setText("x" + detailBean.getBuy_quantity());

        //投资收益
        List<OrderDetailBean.ChargeListBean> charge_list = detailBean.getCharge_list();
        // Charge rows are rebuilt only when the new list has entries; an empty or null list leaves
        // whatever rows are already in mLlInvest.
        if (charge_list != null && charge_list.size() > 0) {

            if (mLlInvest.getChildCount() > 0) {
                mLlInvest.removeAllViews();
            }
            for (OrderDetailBean.ChargeListBean bean : charge_list) {
                View mONView = LayoutInflater.from(this).inflate(R.layout.order_item_ll, mLlInvest, false);
                AppCompatTextView mInvestKey = mONView.findViewById(R.id.tv_tou_zi_text);
                AppCompatTextView mInvestVal = mONView.findViewById(R.id.tv_tou_zi);
                mInvestKey.setText(bean.getName());
                String charge_val = bean.getValue();
                // The style sets the sign and colour. For example, value "12.50" with style "exp"
                // shows as "-12.50\t元" in red, and with "inc" as "+12.50\t元". An unrecognised
                // style keeps the inflated colour and adds no sign.
                switch (bean.getStyle()) {
                    case "normal":
                        mInvestVal.setTextColor(getResources().getColor(R.color.c_181D23));
                        break;
                    case "exp":
                        charge_val = "-" + charge_val;
                        mInvestVal.setTextColor(getResources().getColor(R.color.c_E62222));
                        break;
                    case "inc":
                        charge_val = "+" + charge_val;
                        mInvestVal.setTextColor(getResources().getColor(R.color.c_181D23));
                        break;
                    case "total":
                        mInvestVal.setTextColor(getResources().getColor(R.color.c_FBC100));
                        break;
                }
                mInvestVal.setText(charge_val + "\t元");
                mLlInvest.addView(mONView);
            }
        }

        //订单信息
        showOrderInfo(detailBean.getTables());

        // Rebuilds the order action buttons in mLlGroup from detailBean.getBtns().
        showBottomView(mLlGroup, detailBean);

        //合同状态
        OrderDetailBean.ContractInfoBean contractInfoBean = detailBean.getContract_info();
        // A missing contract info hides the contract block and its divider. When present, the
        // block, the URLs and the button row are all refreshed.
        if (contractInfoBean != null) {
            ll_contract.setVisibility(View.VISIBLE);
            v_contract.setVisibility(View.VISIBLE);
            tv_contract_number.setText(contractInfoBean.getOrder_no());
            tv_contract_title.setText(contractInfoBean.getTitle());
            tv_first_party.setText(contractInfoBean.getSponsor_bestsign().getEnterprise_name());
            tv_time.setText(contractInfoBean.getTip().getText());
            signing_url = contractInfoBean.getSigning_url();
            check_url = contractInfoBean.getCheck_url();
            if (contractInfoBean.getContract_status_obj() != null) {
                tv_contract_state.setText(contractInfoBean.getContract_status_obj().getText());
                // Only "blue", "gray" and "green" change the badge background; any other colour
                // keeps the background from the previous load.
                if (TextUtils.equals(contractInfoBean.getContract_status_obj().getColor(), "blue")) {
                    tv_contract_state.setBackgroundResource(R.mipmap.icon_contract_blue);
                } else if (TextUtils.equals(contractInfoBean.getContract_status_obj().getColor(), "gray")) {
                    tv_contract_state.setBackgroundResource(R.mipmap.icon_contract_gray);
                } else if (TextUtils.equals(contractInfoBean.getContract_status_obj().getColor(), "green")) {
                    tv_contract_state.setBackgroundResource(R.mipmap.icon_contract_green);
                }
            }


            if (contractInfoBean.getBtns() != null) {

                Map<String, View> views = new HashMap<>();
                // The contract buttons are found by tag among ll_but's children. Children with
                // other tags are dropped by removeAllViews and never added back. Tags are read
                // with toString, so every child needs a tag.
                if (viewGroup != null && viewGroup.getChildCount() > 0) {
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        if (TextUtils.equals("sign", viewGroup.getChildAt(i).getTag().toString())) {
                            views.put("sign", viewGroup.getChildAt(i));
                        } else if (TextUtils.equals("reject", viewGroup.getChildAt(i).getTag().toString())) {
                            views.put("reject", viewGroup.getChildAt(i));
                        } else if (TextUtils.equals("check", viewGroup.getChildAt(i).getTag().toString())) {
                            views.put("check", viewGroup.getChildAt(i));
                        } else if (TextUtils.equals("perfect", viewGroup.getChildAt(i).getTag().toString())) {
                            views.put("perfect", viewGroup.getChildAt(i));
                        }
                    }
                    viewGroup.removeAllViews();
                    // Every found button goes back to the default selector background, white text
                    // and GONE before the server list decides which ones show.
                    resetContractBtns(views);
                }
                List<OrderDetailBean.ContractInfoBean.BtnsBean> btnBeans = contractInfoBean.getBtns();
                // Reversing and then walking from the end visits the buttons in their original
                // server order, so the first server entry is added first. The reverse also
                // reorders the bean's own list in place.
                Collections.reverse(btnBeans);
                for (int i = btnBeans.size() - 1; i >= 0; i--) {
                    // Each server type is matched to the tagged view of the same name; types with
                    // no such view, or with no child found, are skipped.
                    if (TextUtils.equals("sign", btnBeans.get(i).getType())) {
                        TextView tv_sign = (TextView) views.get("sign");
                        if (tv_sign != null) {
                            tv_sign.setVisibility(View.VISIBLE);
                            setBtnData(tv_sign, btnBeans.get(i).getColor());
                            tv_sign.setText(btnBeans.get(i).getName());
                            if (viewGroup != null) {
                                viewGroup.addView(tv_sign);
                            }
                        }
                    } else if (TextUtils.equals("reject", btnBeans.get(i).getType())) {
                        TextView tv_reject = (TextView) views.get(btnBeans.get(i).getType());
                        if (tv_reject != null) {
                            tv_reject.setVisibility(View.VISIBLE);
                            setBtnData(tv_reject, btnBeans.get(i).getColor());
                            tv_reject.setText(btnBeans.get(i).getName());
                            if (viewGroup != null) {
                                viewGroup.addView(tv_reject);
                            }
                        }
                    } else if (TextUtils.equals("check", btnBeans.get(i).getType())) {
                        TextView tv_check = (TextView) views.get(btnBeans.get(i).getType());
                        if (tv_check != null) {
                            tv_check.setVisibility(View.VISIBLE);
                            setBtnData(tv_check, btnBeans.get(i).getColor());
                            tv_check.setText(btnBeans.get(i).getName());
                            if (viewGroup != null) {
                                viewGroup.addView(tv_check);
                            }
                        }
                    } else if (TextUtils.equals("perfect", btnBeans.get(i).getType())) {
                        TextView tv_perfect = (TextView) views.get(btnBeans.get(i).getType());
                        if (tv_perfect != null) {
                            tv_perfect.setVisibility(View.VISIBLE);
                            setBtnData(tv_perfect, btnBeans.get(i).getColor());
                            tv_perfect.setText(btnBeans.get(i).getName());
                            if (viewGroup != null) {
                                viewGroup.addView(tv_perfect);
                            }
                        }
                    }
                }
                // Buttons not shown are added back as GONE, so that the next refresh can find them
                // by tag again.
                showBtns(views, viewGroup);
            }

        } else {
            ll_contract.setVisibility(View.GONE);
            v_contract.setVisibility(View.GONE);
        }
    }

    /**
     * "primary" clears and "gray" sets the selected state. "blue" sets the text colour and
     * background directly. Any other value leaves the button as resetContractBtns left it.
     */
    private void setBtnData(TextView tv_sign, String color) {
        if (TextUtils.equals(color, "primary")) {
            tv_sign.setSelected(false);
        } else if (TextUtils.equals(color, "gray")) {
            tv_sign.setSelected(true);
        } else if (TextUtils.equals(color, "blue")) {
            tv_sign.setTextColor(getResources().getColor(R.color.c_307EFE));
            tv_sign.setBackground(getResources().getDrawable(R.drawable.bg_shape_contract_examine));
        }
    }

    /**
     * activity销毁时一定要释放timer!!!
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick from writing to views and onFinish from running after the
        // activity has been destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }


    @Subscribe
    public void paySuccess(OrderMsgEvent event) {
        if (event == null) {
            return;
        }
        String opSucessType = event.opSucessType;
        // Only the pay-success event triggers a reload. The delete and cancel events that this
        // screen posts itself fall to default and are ignored.
        switch (opSucessType) {
            case "ORDER_PAY_SUCESS":
                if (mPresenter == null) {
                    return;
                }
                // A missing order number skips the reload, even when a presenter is available.
                if (!TextUtils.isEmpty(order_no)) {
                    mPresenter.orderDetail(order_no);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 动态set订单状态信息
     *
     * @param orderList
     */
    private void showOrderInfo(List<OrderDetailBean.TablesBean> orderList) {
        // Old info rows are cleared before refilling so a reload does not stack them.
        mLlOrderInfo.removeAllViews();
        // Each table entry becomes one inflated row, with its label on the left and its value on
        // the right, in list order.
        for (int i = 0; i < orderList.size(); i++) {
            RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.order_detail_item, mLlOrderInfo, false);
            TextView label = itemLayout.findViewById(R.id.label);
            TextView content = itemLayout.findViewById(R.id.content);
            label.setText(orderList.get(i).getLabel());
            content.setText(orderList.get(i).getValue());
            mLlOrderInfo.addView(itemLayout);

        }
    }

    private void startCountTime(int countdown) {
        // The total is countdown seconds times 1000 ms, with a tick every 1000 ms. For example, 90
        // gives 90000 ms, and the first tick shows TimeUtil's format of 90 (or just under)
        // followed by the auto-close suffix.
        mTimer = new CountDownTimer(countdown * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //时间戳去转换时长
                String formatTime = TimeUtil.getInstance().getTime(millisUntilFinished / 1000);
                // The null check keeps a tick from writing if the text view binding is already
                // gone.
                if (mTvOrderTime != null) {
                    mTvOrderTime.setText(formatTime + "后,自动关闭");
                }
            }

            @Override
            public void onFinish() {
                // When the countdown reaches zero, onSelfDestroying is called rather than a
                // reload.
                onSelfDestroying();
            }
        };
        mTimer.start();
    }

    /**
     * Rebuilds the order action row. For btns [pay, cancel_booking, delete], the loop adds delete,
     * then cancel_booking in grey, then pay last in the highlighted style. The tagged views that
     * were not used (buy, cancel_buy, refund) are added back as GONE.
     */
    private void showBottomView(LinearLayoutCompat view, OrderDetailBean detailBean) {
        Map<String, View> views = new HashMap<>();
        // The six tagged buttons are collected from the current children and then detached. Every
        // child is expected to carry a tag, and children with unmatched tags are not added back.
        if (view != null && view.getChildCount() > 0) {
            for (int i = 0; i < view.getChildCount(); i++) {
                if (TextUtils.equals("delete", view.getChildAt(i).getTag().toString())) {
                    views.put("delete", view.getChildAt(i));
                } else if (TextUtils.equals("cancel_buy", view.getChildAt(i).getTag().toString())) {
                    views.put("cancel_buy", view.getChildAt(i));
                } else if (TextUtils.equals("pay", view.getChildAt(i).getTag().toString())) {
                    views.put("pay", view.getChildAt(i));
                } else if (TextUtils.equals("cancel_booking", view.getChildAt(i).getTag().toString())) {
                    views.put("cancel_booking", view.getChildAt(i));
                } else if (TextUtils.equals("buy", view.getChildAt(i).getTag().toString())) {
                    views.put("buy", view.getChildAt(i));
                } else if (TextUtils.equals("refund", view.getChildAt(i).getTag().toString())) {
                    views.put("refund", view.getChildAt(i));
                }
            }
            view.removeAllViews();
            resetBtns(views);
        }

        List<OrderDetailBean.BtnsBean> btns = detailBean.getBtns();
        // Walking from the last entry to the first places the server's first button at the end of
        // the row.
        for (int i = btns.size() - 1; i >= 0; i--) {
            // The first server entry gets the highlighted yellow style and is looked up by its own
            // type, unless it is a payment type.
            if (i == 0 && !TextUtils.equals("pay", btns.get(i).getType()) && !TextUtils.equals("continue_pay", btns.get(i).getType())) {
                TextView status = (TextView) views.get(btns.get(i).getType());
                if (status != null) {
                    status.setVisibility(View.VISIBLE);
                    status.setTextColor(getResources().getColor(R.color.c_FFD30E));
                    status.setBackground(getResources().getDrawable(R.drawable.bg_shape_14_radius_to_btn_first));
                    status.setText(btns.get(i).getName());
                    if (view != null) {
                        view.addView(status);
                    }
                }
            } else if ((i == 0 && TextUtils.equals("pay", btns.get(i).getType()))
                    || i == 0 && TextUtils.equals("continue_pay", btns.get(i).getType())) {
                // Both "pay" and "continue_pay" use the single view tagged "pay", with only the
                // label text changing.
                TextView status = (TextView) views.get("pay");
                if (status != null) {
                    status.setVisibility(View.VISIBLE);
                    status.setTextColor(getResources().getColor(R.color.c_FFD30E));
                    status.setBackground(getResources().getDrawable(R.drawable.bg_shape_14_radius_to_btn_first));
                    status.setText(btns.get(i).getName());
                    if (view != null) {
                        view.addView(status);
                    }
                }
            } else {
                // All other entries get the grey secondary style; a type with no tagged view adds
                // nothing.
                TextView status = (TextView) views.get(btns.get(i).getType());
                if (status != null) {
                    status.setVisibility(View.VISIBLE);
                    status.setBackground(getResources().getDrawable(R.drawable.bg_shape_14_radius_to_btn_not_first));
                    status.setTextColor(getResources().getColor(R.color.c_666666));
                    status.setText(btns.get(i).getName());

                    if (view != null) {
                        view.addView(status);
                    }
                }
            }
        }
        showBtns(views, view);

        if (view != null) {
            // tv_back_money is looked up inside the group after the rebuild and hidden on every
            // refresh.
            TextView back_money = view.findViewById(R.id.tv_back_money);
            back_money.setVisibility(View.GONE);
        }
    }


    /**
     * Resets the contract buttons to the follow-selector background, white text and GONE, before
     * showDetail shows the ones the server lists.
     */
    private void resetContractBtns(Map<String, View> views) {
        for (Map.Entry<String, View> entry : views.entrySet()) {
            TextView button = (TextView) entry.getValue();
            button.setBackground(getResources().getDrawable(R.drawable.bg_follow_selector));
            button.setTextColor(getResources().getColor(R.color.white));
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Adds every button that was not made visible back to the row as GONE. This keeps all tagged
     * children in the row, so the next refresh's tag lookup finds them again.
     */
    private void showBtns(Map<String, View> views, LinearLayoutCompat view) {
        for (Map.Entry<String, View> entry : views.entrySet()) {
            TextView value = (TextView) entry.getValue();
            if (value.getVisibility() != View.VISIBLE) {
                value.setVisibility(View.GONE);
                view.addView(value);
            }
        }
    }

    /**
     * Sets every order action button to the grey secondary style and GONE, so a button left out of
     * the new server list stays hidden.
     */
    private void resetBtns(Map<String, View> views) {
        for (Map.Entry<String, View> entry : views.entrySet()) {
            TextView value = (TextView) entry.getValue();
            value.setBackground(getResources().getDrawable(R.drawable.bg_shape_14_radius_to_btn_not_first));
            value.setTextColor(getResources().getColor(R.color.c_666666));
            value.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    /**
     * Returns this activity; the dialogs and NativeProtocolHelper use it as their context.
     */
    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Confirming asks the presenter to delete order_no; deleteOrderSuccess then posts the delete
     * event and closes the screen.
     */
    public void deleteOrderDialog() {
        new MessageDialog.Builder(getActivity())
                .setMessage("确定删除此订单么")
                .setTitle("提示")
                .setCancel("取消")
                .setConfirm("确定")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (mPresenter == null) {
                            return;
                        }
                        mPresenter.deleteOrder(order_no);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Confirming asks the presenter to cancel order_no; cancelOrderSuccess then posts the cancel
     * event and reloads the details one second later.
     */
    public void dissOrderDialog() {
        if (getActivity() == null) {
            return;
        }
        new MessageDialog.Builder(getActivity())
                .setMessage("确定取消此订单么")
                .setTitle("提示")
                .setCancel("取消")
                .setConfirm("确定")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (mPresenter == null) {
                            return;
                        }
                        mPresenter.cancelOrder(order_no);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
