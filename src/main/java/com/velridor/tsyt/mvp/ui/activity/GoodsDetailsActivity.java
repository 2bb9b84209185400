/*
 * Shows one redeemable goods item and lets the user redeem it with gold coins. initData reads the
 * goods id from the intent and asks the presenter for details. getGoodsDetailSuccess fills the
 * banner, name, sales, price and stock state. When the item's rel_type is "entity" it shows the
 * address row and, if no address is chosen yet, requests the address list. getAddressListSuccess
 * and onActivityResult both pass the chosen address to updateAddressUi, which stores addressId.
 * The debounced redeem button reads addressId, and a successful exchange reloads the details.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerGoodsDetailsComponent;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.ExchangeGoodsInfo;
import com.velridor.tsyt.entity.GoodsDetailInfo;
import com.velridor.tsyt.mvp.contract.GoodsDetailsContract;
import com.velridor.tsyt.mvp.presenter.GoodsDetailsPresenter;
import com.velridor.tsyt.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods details: pictures, name, price and sales; a physical item is redeemed with gold coins after choosing
 * a shipping address
 */
public class GoodsDetailsActivity extends MvpActivity<GoodsDetailsPresenter> implements GoodsDetailsContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.nes)
    NestedScrollView nes;
    @BindView(R.id.ll_add_addr)
    LinearLayout ll_add_addr;
    @BindView(R.id.tv_nickname)
    TextView mTvUserName;
    @BindView(R.id.tv_phone)
    TextView mTvUserPhone;
    @BindView(R.id.tv_addr_name)
    TextView mTvDetailAddress;
    @BindView(R.id.bga_banner)
    BGABanner mBanner;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;
    @BindView(R.id.tv_addr_hint)
    TextView tv_addr_hint;
    @BindView(R.id.ll_addr)
    LinearLayout ll_addr;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * Read once from the "goods_id" extra and reused for every detail reload and exchange request.
     */
    private String goodsId;
    /**
     * Empty until updateAddressUi runs, which is its only writer; once set, later detail reloads
     * skip fetching the address list.
     */
    private String addressId;
    /**
     * Only physical items need a shipping address
     */
    private boolean needAddress;
    /**
     * Size of the last address list received. It stays 0 until that list arrives, so tapping the
     * address row before then opens the add-address screen.
     */
    private int addressNum;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.ll_top).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tv_title.setText("商品详情");
        goodsId = getIntent().getStringExtra("goods_id");
        // Autoplay is off. The adapter loads each image URL into its banner page, with default_bg
        // as the placeholder.
        mBanner.setAutoPlayAble(false);
        mBanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) ->
                GlideUtils.getInstance().loadImage(this, itemView, model, R.mipmap.default_bg));
        // Taps within 1000 ms are dropped. A physical item with no address gets only a prompt;
        // otherwise the request is for quantity 1, with an empty address for non-physical items.
        ClickUtils.applySingleDebouncing(tv_exchange, 1000, v -> {
            if (needAddress && TextUtils.isEmpty(addressId)) {
                ToastUtils.showShort("请填写收货地址");
            } else if (mPresenter != null) {
                mPresenter.exchangeGoods(goodsId, 1, needAddress ? addressId : "", "");
            }
        });
        // First details request; the rest of the screen is filled in by getGoodsDetailSuccess.
        if (mPresenter != null) {
            mPresenter.goodsDetail(goodsId);
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_add_addr})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_addr:
                // With at least one saved address, the list screen opens with the current
                // addressId (possibly null) and answers under request 1000. With none, the add
                // screen opens under request 999.
                if (addressNum > 0) {//选择收货地址
                    Intent intent = new Intent(this, ShoppingAddressActivity.class);
                    intent.putExtra("id", addressId);
                    startActivityForResult(intent, 1000);
                } else {//新增收货地址
                    Intent intent = new Intent(this, EditAddressActivity.class);
                    intent.putExtra("type", "add");
                    intent.putExtra("emptyAddress", "emptyAddress");
                    startActivityForResult(intent, 999);
                }
                break;
        }
    }

    @Override
    public void getGoodsDetailSuccess(GoodsDetailInfo info) {
        if (info == null) {
            return;
        }
        // The full image list is preferred, then the single thumb. With neither, an empty list is
        // passed, which leaves the banner blank.
        List<String> images = new ArrayList<>();
        if (info.getImages() != null && !info.getImages().isEmpty()) {
            images.addAll(info.getImages());
        } else if (!TextUtils.isEmpty(info.getThumb())) {
            images.add(info.getThumb());
        }
        mBanner.setData(images, null);
        tv_name.setText(info.getName());
        tv_sales.setText("已兑" + info.getSales() + "件");
        tv_price.setText(info.getPrice() + "金币");
        // Only instock == 0 disables the button. Any other value re-enables it, which matters when
        // details are reloaded after an exchange.
        if (info.getInstock() == 0) {
            tv_exchange.setText("已抢光");
            tv_exchange.setEnabled(false);
        } else {
            tv_exchange.setText("立即兑换");
            tv_exchange.setEnabled(true);
        }
        // needAddress is true only when rel_type equals "entity" exactly. The address list is
        // fetched only if no address is chosen yet, so a reload keeps the user's choice.
        needAddress = TextUtils.equals("entity", info.getRel_type());
        ll_add_addr.setVisibility(needAddress ? View.VISIBLE : View.GONE);
        if (needAddress && TextUtils.isEmpty(addressId) && mPresenter != null) {
            mPresenter.getAddressList();
        }
    }

    @Override
    public void getAddressListSuccess(List<AddAdressBean> list) {
        // Picks the first address whose defaultX is "1", or else the first in the list. With
        // defaultX values "0", "1", "1" it picks the second.
        addressNum = list.size();
        if (addressNum == 0) {
            return;
        }
        AddAdressBean address = list.get(0);
        for (AddAdressBean bean : list) {
            if (TextUtils.equals("1", bean.getDefaultX())) {
                address = bean;
                break;
            }
        }
        updateAddressUi(address);
    }

    @Override
    public void exchangeGoodsSuccess(ExchangeGoodsInfo exchangeGoodsInfo) {
        // Posts the plain string "signinRefresh" on EventBus, then reloads the details so stock
        // and sales show the new values.
        ToastUtils.showShort("兑换成功");
        //刷新签到
        EventBus.getDefault().post("signinRefresh");
        if (mPresenter != null) {
            mPresenter.goodsDetail(goodsId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request 999 re-fetches the list, so the default
        // address is chosen again. Request 1000 carries the picked address as the "addressBean"
        // serializable extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 999) {
                if (mPresenter != null) {
                    mPresenter.getAddressList();
                }
            } else if (requestCode == 1000 && data != null) {
                AddAdressBean addressBean = (AddAdressBean) data.getSerializableExtra("addressBean");
                if (addressBean != null) {
                    updateAddressUi(addressBean);
                }
            }
        }
    }

    /**
     * Sole writer of addressId. The address text is province, city, area and street joined with no
     * separators, and the hint is swapped for the filled address block.
     */
    private void updateAddressUi(AddAdressBean address) {
        addressId = address.getId();
        mTvUserName.setText(address.getUsername());
        mTvUserPhone.setText(address.getPhone());
        mTvDetailAddress.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddress());
        ll_addr.setVisibility(View.VISIBLE);
        tv_addr_hint.setVisibility(View.GONE);
    }
}
