/*
 * Shows the shipping progress of one exchanged order and lets the user confirm receipt. initData
 * reads the order passed in the launching Intent, fills in the goods header, and asks the injected
 * presenter for logistics using the order number. The presenter answers through
 * getOrderLogisticsSuccess, which sets the carrier text, decides whether the confirm button is
 * usable, and shows either the tracking list or the blank view. The confirm button opens a
 * HintDialog; confirming calls the presenter, which reports back through confirmRreceiptSuccess.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.OrderLogisticsAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerOrderLogisticsComponent;
import com.velridor.tsyt.entity.ExchangeRecordInfo;
import com.velridor.tsyt.entity.OrderLogisticsInfo;
import com.velridor.tsyt.mvp.contract.OrderLogisticsContract;
import com.velridor.tsyt.mvp.presenter.OrderLogisticsPresenter;
import com.velridor.tsyt.mvp.ui.dialog.HintDialog;
import com.velridor.tsyt.utils.GlideUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 物流信息
 */
public class OrderLogisticsActivity extends MvpActivity<OrderLogisticsPresenter> implements OrderLogisticsContract.View {

    /**
     * Order passed in by the caller; it stays null when the extra is missing, in which case no
     * logistics request is sent and confirming receipt does nothing.
     */
    ExchangeRecordInfo exchangeRecordInfo;
    /**
     * 返回
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * 商品图标
     */
    @BindView(R.id.iv_Goods)
    ImageView iv_Goods;
    /**
     * 商品名称
     */
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * 数量
     */
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    /**
     * 物流列表
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * 确认收货按钮
     */
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * 物流公司与单号
     */
    @BindView(R.id.tv_logistics_name_number)
    TextView tv_logistics_name_number;
    /**
     * 有数据视图
     */
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    /**
     * 没数据视图
     */
    @BindView(R.id.ll_blank)
    LinearLayout ll_blank;
    /**
     * 物流列表适配器
     */
    private OrderLogisticsAdapter orderLogisticsAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_logistics;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Asks for dark status-bar icons, passing 0.3f as the alpha argument, and enables the
        // keyboard option so input fields are not covered.
        mImmersionBar.statusBarDarkFont(true, 0.3f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra key "ExchangeRecordInfo" must match the key the launching screen used, and the
        // object arrives as a Serializable copy.
        exchangeRecordInfo = (ExchangeRecordInfo) getIntent().getSerializableExtra("ExchangeRecordInfo");
        if (exchangeRecordInfo != null) {
            tv_name.setText(exchangeRecordInfo.getGoods_name()); //商品名称
            // A goods_num of 3 is shown as "*3".
            tv_goods_num.setText("*" + exchangeRecordInfo.getGoods_num()); //商品数量
            GlideUtils.getInstance().loadRoundImage(this, iv_Goods, exchangeRecordInfo.getGoods_thumb(),
                    SizeUtils.dp2px(2), R.mipmap.default_bg); //商品图标

            //物流信息
            if (mPresenter != null) {
                // mPresenter is filled by the Dagger injection in setupActivityComponent; the null
                // check skips the request if injection did not happen.
                mPresenter.orderLogistics(exchangeRecordInfo.getOrder_no());
            }
        }
        // The adapter starts with no data; rows appear only when getOrderLogisticsSuccess calls
        // setNewData.
        orderLogisticsAdapter = new OrderLogisticsAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(orderLogisticsAdapter);
        initListener();
    }

    private void initListener() {
        // Clicks on the confirm button within 1000 ms of the previous one are ignored, so one tap
        // opens only one dialog.
        ClickUtils.applySingleDebouncing(tv_confirm, 1000, v -> {
            HintDialog dialog = new HintDialog(this);
            dialog.show("是否确认收货？", "确认", "取消");
            dialog.setAffirmListener(new HintDialog.AffirmListener() {
                @Override
                public void affirm() {
                    if (exchangeRecordInfo != null && mPresenter != null) {
                        mPresenter.confirmRreceipt(exchangeRecordInfo.getOrder_no());
                    }
                    // The dialog is dismissed whether or not the receipt request could be sent.
                    dialog.dismiss();
                }
            });
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's Dagger component from the app-wide component and this view, then
        // injects the presenter into the activity.
        DaggerOrderLogisticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Only the back button is listed; its listener is attached through the view binding with click
     * debouncing.
     */
    @OnClick({R.id.iv_back,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:  //返回
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the confirm button from is_sign and order_status: "0" disables it; "1" with status "2"
     * disables it and shows "已收货"; "1" with any other status enables and selects it. Any other
     * is_sign value, including null, leaves the button as the layout defined it.
     */
    @Override
    public void getOrderLogisticsSuccess(OrderLogisticsInfo orderLogisticsInfo) {
        if (orderLogisticsInfo != null) {
            tv_logistics_name_number.setText(orderLogisticsInfo.getLogistics_info().getLogistics_name() +
                    " 运单号：" + orderLogisticsInfo.getLogistics_info().getLogistics_number());
            if (TextUtils.equals(orderLogisticsInfo.getIs_sign(), "0")) {  //0 未签收
                tv_confirm.setSelected(false);
                tv_confirm.setEnabled(false);
            } else if (TextUtils.equals(orderLogisticsInfo.getIs_sign(), "1") &&
            TextUtils.equals(orderLogisticsInfo.getOrder_status(),"2")) { //1 已签收 //2已完成
                tv_confirm.setSelected(false);
                tv_confirm.setEnabled(false);
                tv_confirm.setText("已收货");
            }
            else if (TextUtils.equals(orderLogisticsInfo.getIs_sign(), "1") &&
                    !TextUtils.equals(orderLogisticsInfo.getOrder_status(),"2")) { //1 已签收 //2已完成
                tv_confirm.setSelected(true);
                tv_confirm.setEnabled(true);
            }
        }
        // The tracking list is shown only when logistics content is non-empty; a null result or an
        // empty list shows the blank view instead.
        if (orderLogisticsInfo != null && !orderLogisticsInfo.getLogistics_content().isEmpty()) {
            ll_data.setVisibility(View.VISIBLE);
            ll_blank.setVisibility(View.GONE);
            orderLogisticsAdapter.setNewData(orderLogisticsInfo.getLogistics_content());
        } else {
            ll_data.setVisibility(View.GONE);
            ll_blank.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void confirmRreceiptSuccess(List<String> list) {
        tv_confirm.setSelected(false);
        tv_confirm.setEnabled(false);
        tv_confirm.setText("已收货");
    }
}
