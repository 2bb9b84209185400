/*
 * Screen for redeeming one goods item: it reads the goods id, title and fields from the launching
 * intent, asks the presenter for the default address, and shapes the form from the reply. When the
 * reply has no phone the form is address based: the address block is shown, addressNum and
 * addressId track whether and which address is chosen, and choosing or adding one goes through an
 * activity that returns a result. When the reply carries a phone the form asks for a phone number
 * instead. The exchange button, wired only after that reply, sends the goods id with quantity 1
 * and either the address id or the phone; success posts an event and closes the screen.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerExchangeComponent;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.DefaultAddressInfo;
import com.velridor.tsyt.entity.ExchangeGoodsInfo;
import com.velridor.tsyt.mvp.contract.ExchangeContract;
import com.velridor.tsyt.mvp.presenter.ExchangePresenter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * @ProjectName: tsyt
 * @Package: com.velridor.tsyt.mvp.ui.activity
 * @Description: 立即兑换
 */
public class ExchangeActivity extends MvpActivity<ExchangePresenter> implements ExchangeContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;

    @BindView(R.id.nickname)
    TextView mTvUserName;
    @BindView(R.id.phone)
    TextView mTvUserPhone;
    @BindView(R.id.tv_addr_name)
    TextView mTvDetailAddress;
    @BindView(R.id.cons_address)
    View consAddr;
    //添加收货地址的箭头
    @BindView(R.id.iv_arrow_right_add_address)
    View addrArrow;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.cons_add_addr)
    ConstraintLayout cons_add_addr;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;

    /**
     * Both come from the intent; fields is passed unchanged to the default address request.
     */
    private String title, fields;
    /**
     * Set only by updateAddressUi; in address mode the exchange button refuses to submit while
     * this is empty.
     */
    private String addressId;
    /**
     * Saved address count as last reported; above 0 the add-address row opens the address list,
     * otherwise it opens the editor to add a first address.
     */
    private int addressNum = 0;
    private String goodsId;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExchangeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays the title container out under the status bar and switches the status bar to dark
        // text.
        mImmersionBar.titleBar(R.id.c_title_view).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_exchange;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        Intent intent = getIntent();
        if (intent != null) {
            goodsId = intent.getStringExtra("goods_id");
            title = intent.getStringExtra("title");
            fields = intent.getStringExtra("fields");
            // A missing or empty title falls back to the default title text.
            if (TextUtils.isEmpty(title)) {
                mIvTitle.setText("立即兑换");
            } else {
                mIvTitle.setText(title);
            }
        }
        // If mPresenter is null the request is skipped, and since the exchange button's handler is
        // set only in getDefaultAddressSuccess, the button then does nothing.
        if (mPresenter != null) {
            mPresenter.defaultAddress(fields);
        }
    }

    @OnClick({R.id.iv_back,R.id.cons_add_addr})
    public void onViewClicked(@NotNull View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cons_add_addr://新增收货地址
                // Request codes 1000 and 999 tell onActivityResult which screen answered: 1000
                // returns a chosen address, 999 means an address was added.
                if (addressNum> 0) {//跳转到收货地址列表
                    Intent intent = new Intent(this, ShoppingAddressActivity.class);
                    // Passes the current addressId, which is still null if no address has been
                    // shown yet.
                    intent.putExtra("id",addressId);
                    startActivityForResult(intent, 1000);
                } else {//跳转到编辑
                    Intent intent = new Intent(ExchangeActivity.this, EditAddressActivity.class);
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
     * 显示兑换成功
     *
     * @param result
     */
    @Override
    public void exchangeGoodsSuccess(@NotNull ExchangeGoodsInfo result) {
        ToastUtils.showShort("兑换成功");
        //刷新签到
        EventBus.getDefault().post("signinRefresh");
        finish();
    }

    /**
     * 获取收货地址列表
     *
     * @param result
     */
    @Override
    public void getAddressListSuccess(@NotNull List<AddAdressBean> result) {
        // Only the first address of the list is used, and addressNum becomes 1 so the next tap on
        // the add row opens the list instead of the editor. The entry is copied field by field
        // because updateAddressUi takes a DefaultAddressBean.
        addressNum = 1;
        DefaultAddressInfo.DefaultAddressBean defaultAddressBean = new DefaultAddressInfo.DefaultAddressBean();
        defaultAddressBean.setId(result.get(0).getId());
        defaultAddressBean.setUsername(result.get(0).getUsername());
        defaultAddressBean.setPhone(result.get(0).getPhone());
        defaultAddressBean.setProvince(result.get(0).getProvince());
        defaultAddressBean.setCity(result.get(0).getCity());
        defaultAddressBean.setArea(result.get(0).getArea());
        defaultAddressBean.setAddress(result.get(0).getAddress());
        updateAddressUi(defaultAddressBean);
    }

    /**
     * 获取收货地址
     *
     * @param result
     */
    @Override
    public void getDefaultAddressSuccess(@NotNull DefaultAddressInfo result) {
        // An empty phone selects address mode; a non-empty phone selects phone mode with the
        // add-address row hidden.
        if (TextUtils.isEmpty(result.getPhone())) {
            ll_phone.setVisibility(View.GONE);
            cons_add_addr.setVisibility(View.VISIBLE);
            //有地址显示，没有就显示没有
            addressNum = result.getAddress_num();
            // With no saved addresses, or a default address lacking a province, the address card
            // is hidden and only the arrow shows; addressId stays unset, so submitting is refused
            // until an address is picked.
            if (result.getAddress_num() == 0||TextUtils.isEmpty(result.getDefault_address().getProvince())) {
                consAddr.setVisibility(View.GONE);
                addrArrow.setVisibility(View.VISIBLE);
            } else {
                updateAddressUi(result.getDefault_address());
            }
        } else {
            ll_phone.setVisibility(View.VISIBLE);
            cons_add_addr.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(result.getPhone())){
                et_phone.setText(result.getPhone());
            }
        }
        // The handler is set again on every reply and captures that reply, so the latest response
        // fixes the mode; taps less than 1000 ms apart are ignored.
        ClickUtils.applySingleDebouncing(tv_exchange,1000, v -> {
            if (TextUtils.isEmpty(result.getPhone())) {
                if (!TextUtils.isEmpty(addressId)) {
                    mPresenter.exchangeGoods(goodsId, 1, addressId, "");
                } else {
                    ToastUtils.showShort("请填写收货地址");
                }
            } else {
                // The phone is read at tap time, so edits made after the reply are sent; it is
                // checked only for being non-empty.
                if (!TextUtils.isEmpty(et_phone.getText().toString())) {
                    mPresenter.exchangeGoods(goodsId, 1, "", et_phone.getText().toString());
                } else {
                    ToastUtils.showShort("请填写手机号码");
                }
            }
        });
    }

    /**
     * 获取编辑地址返回的数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the form as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 999) {
                if (mPresenter != null) {
                    // After an address is added the whole list is fetched again, and
                    // getAddressListSuccess shows its first entry.
                    mPresenter.getAddressList();
                }
            } else if (requestCode == 1000) {
                // The list screen returns the chosen address as a serializable extra; if it is
                // absent the current address stays.
                AddAdressBean addressBean = (AddAdressBean) data.getSerializableExtra("addressBean");
                if (addressBean != null) {
                    DefaultAddressInfo.DefaultAddressBean defaultAddressBean = new DefaultAddressInfo.DefaultAddressBean();
                    defaultAddressBean.setId(addressBean.getId());
                    defaultAddressBean.setUsername(addressBean.getUsername());
                    defaultAddressBean.setPhone(addressBean.getPhone());
                    defaultAddressBean.setProvince(addressBean.getProvince());
                    defaultAddressBean.setCity(addressBean.getCity());
                    defaultAddressBean.setArea(addressBean.getArea());
                    defaultAddressBean.setAddress(addressBean.getAddress());
                    updateAddressUi(defaultAddressBean);
                }
            }
        }

    }

    /**
     * Shared by all three address sources and the only place addressId is set; it swaps the arrow
     * for the filled address card. The detail line joins province, city, area and street with no
     * separator, so parts "A", "B", "C", "D" show as "ABCD".
     */
    public void updateAddressUi(DefaultAddressInfo.DefaultAddressBean defaultAddressBean) {
        addressId = defaultAddressBean.getId();
        mTvUserName.setText(defaultAddressBean.getUsername());
        mTvUserPhone.setText(defaultAddressBean.getPhone());
        mTvDetailAddress.setText(defaultAddressBean.getProvince()
                + defaultAddressBean.getCity() + defaultAddressBean.getArea() + defaultAddressBean.getAddress());
        consAddr.setVisibility(View.VISIBLE);
        addrArrow.setVisibility(View.GONE);
    }
}
