/*
 * Shows the user's shipping addresses in a pull-to-refresh, load-more list that the presenter
 * fills page by page. Loads start on resume, on refresh, on load-more and on retry from the state
 * view, each passing the offset field; showAddressList replaces the list when offset is 0 and
 * appends otherwise, and requestFinal stops whichever animation is running. Tapping an address
 * opens the edit screen when FROM_PAGE is "SettingActivity"; otherwise it returns the chosen
 * address as the result and finishes. The edit icon and the add button start the edit screen for a
 * result, and a RESULT_OK return triggers an automatic refresh.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ShipingAddressAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerShippingAddressComponent;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.event.ListEmptyEvent;
import com.velridor.tsyt.mvp.contract.ShoppingAddressContract;
import com.velridor.tsyt.mvp.presenter.ShoppingAddressPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的收货地址
 */
public class ShoppingAddressActivity extends MvpActivity<ShoppingAddressPresenter> implements ShoppingAddressContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.rv_address)
    RecyclerView mRvAddress;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;
    /**
     * Shared by the add and edit launches, so onActivityResult refreshes after either kind of
     * change.
     */
    private static final int REQUEST_CODE_ADDRESS = 1000;
    private ShipingAddressAdapter mAddressAdapter;
    /**
     * Read from the "id" extra and passed on unchanged when the edit icon opens the edit screen.
     */
    private String id;
    private String FROM_PAGE;//表示从哪个页面来的

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return refreshes; a cancelled edit leaves the list as it is.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK) {
            // autoRefresh plays the refresh animation and fires onRefresh, which reloads from
            // offset 0.
            mSmartRefresh.autoRefresh();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(R.id.c_title_view)
                .statusBarDarkFont(true, 0.2f)//状态栏亮色且黑色字体
                .init();
    }


    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shopping_address;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShippingAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mIvTitle.setText("收货地址");
        mTvRightOpo.setVisibility(View.VISIBLE);
        mTvRightOpo.setText("添加新地址");
        mTvRightOpo.setTextColor(0xff666666);
        RecyclerView.ItemDecoration divider = new CustomItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.item_split_10dp_f8f8f8, 0);
        mRvAddress.addItemDecoration(divider);
        // Starts with no data; showAddressList supplies it.
        mAddressAdapter = new ShipingAddressAdapter(null);
        mRvAddress.setAdapter(mAddressAdapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        // When the extra is absent, FROM_PAGE stays null, TextUtils.equals returns false, and item
        // taps take the return-selection branch.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            FROM_PAGE = getIntent().getStringExtra("FROM_PAGE");
        }
        initStateView();
        mAddressAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (TextUtils.equals(FROM_PAGE, "SettingActivity")) {//从设置界面进来的
                Intent intent = new Intent(this, EditAddressActivity.class);
                // Extras are attached only when the adapter holds data. Here indexId is the tapped
                // position as text, so the third item gives "2", while the edit-icon path puts the
                // address's own id in indexId.
                if (mAddressAdapter.getData().size() > 0) {
                    AddAdressBean addAdressBean = mAddressAdapter.getData().get(i);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("address", addAdressBean);
                    bundle.putString("id", addAdressBean.getId());
                    bundle.putString("indexId", "" + i);
                    intent.putExtras(bundle);
                }
                // Started without a result, so no refresh happens in onActivityResult; the list is
                // reloaded by onResume when this screen comes back.
                startActivity(intent);
            } else {//返回所选地址
                // The chosen bean is returned under "addressBean", and this screen finishes right
                // away, so the caller only receives it if it started this activity for a result.
                Intent intent = new Intent();
                intent.putExtra("addressBean", mAddressAdapter.getData().get(i));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mAddressAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Only the edit icon is handled; clicks on other child views are ignored.
            if (view.getId() == R.id.iv_edit_address) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("address", mAddressAdapter.getData().get(i));
                bundle.putString("indexId", mAddressAdapter.getData().get(i).getId());
                bundle.putString("id", id);
                Intent intent = new Intent(this, EditAddressActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_ADDRESS);
            }
        });
        // A retry from the state view resets offset to 0, so the response replaces the list
        // instead of appending to it.
        mSimpleMultiStateView.setonReLoadlistener(() -> {
            offset = 0;
            if (null != mPresenter) {
                mPresenter.getAddressList(offset);
            }
        });
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void onResume() {
        // Reloads with whatever offset currently holds; for example, after a load-more set it to
        // 10, a resume requests from 10 and the response is appended.
        super.onResume();
        if (null != mPresenter) {
            mPresenter.getAddressList(offset);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right_opo})
    public void onClick(View view) {
        // This local id is the clicked view's id and hides the field of the same name inside this
        // method.
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_right_opo) {
            Intent intent = new Intent(this, EditAddressActivity.class);
            // The "type" extra of "add" marks a new address; edit launches send an "address"
            // bundle instead.
            intent.putExtra("type", "add");
            startActivityForResult(intent, REQUEST_CODE_ADDRESS);
        }
    }

    @Override
    public void showAddressList(List<AddAdressBean> addAdressBeans) {
        // Both a null list and an empty list fall through to the no-data branch.
        if (addAdressBeans != null && addAdressBeans.size() > 0) {
            mSimpleMultiStateView.setViewState(10001);
            // A positive offset means a load-more page: with 10 items shown, onLoadMore requests
            // offset 10 and the new page is appended after them.
            if (offset > 0) {
                mAddressAdapter.addData(addAdressBeans);
            } else {
                mAddressAdapter.setNewData(addAdressBeans);
                // After a first-page load with data, the no-more flag is reset so load-more can
                // request later pages.
                mSmartRefresh.setNoMoreData(false);
                mSmartRefresh.finishLoadMore();
            }
            // Triggers a redraw of the whole list after either the append or the replace.
            mAddressAdapter.notifyDataSetChanged();
        } else {
            //如果没有数据时
            if (offset > 0) {
                //加载更多时没数据
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                //刷新时没有数据的处理
                mSimpleMultiStateView.setViewState(10003);
                // Passes the null or empty list through, so the adapter is cleared of any earlier
                // addresses.
                mAddressAdapter.setNewData(addAdressBeans);
                // An empty first page also turns off further load-more until a later first page
                // with data resets the flag.
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page starts after the items already held, so the offset equals the adapter's
        // item count.
        offset = mAddressAdapter.getItemCount();
        if (null != mPresenter) {
            mPresenter.getAddressList(offset);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        offset = 0;
        if (null != mPresenter) {
            mPresenter.getAddressList(offset);
        }
    }

    /**
     * Called after each request finishes, whether it succeeded or failed. It checks the two states
     * separately and ends only the animation that is actually running.
     */
    @Override
    public void requestFinal() {
        // The null check covers calls made after unbind has nulled the view fields.
        if (null != mSmartRefresh) {
            if (mSmartRefresh.getState() == RefreshState.Refreshing) {
                mSmartRefresh.finishRefresh();
            }
            if (mSmartRefresh.getState() == RefreshState.Loading) {
                mSmartRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void showNetError() {
        // Switches the state view to its network-error state; the retry listener set in initData
        // reloads from there.
        mSimpleMultiStateView.setViewState(10005);
    }

    /**
     * Posts the event only when the adapter exists and holds no addresses.
     */
    public void sendEmptyAddressMsg() {
        if (mAddressAdapter != null && mAddressAdapter.getData().size() == 0) {
            //如果地址列表为空，则发送通知
            EventBus.getDefault().post(new ListEmptyEvent());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the event is posted while this screen is already
        // finishing.
        sendEmptyAddressMsg();
    }
}
