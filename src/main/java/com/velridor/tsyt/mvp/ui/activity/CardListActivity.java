/*
 * Lists the user's bank cards with pull-to-refresh and paging, and lets a card be picked, set as
 * default, or deleted. The presenter's getBankCardList(offset) results arrive in
 * getBankCardListSuccess, where offset 0 replaces the list and a larger offset appends.
 * refreshData resets offset to 0, and onLoadMore sets it to the current item count. A tap returns
 * the card through a BankCardChoiceEvent when type is "payOrder" or FROM_PAGE is
 * InputBankCardActivity; otherwise a dialog offers set-default or delete. Both operations go
 * through bankOpera, which records the row in mCurrent or listBean for the matching success
 * callback; after a default change, leaving the screen returns listBean as the result.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.CardListAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerCardListComponent;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.event.BankCardChoiceEvent;
import com.velridor.tsyt.mvp.contract.CardListContract;
import com.velridor.tsyt.mvp.presenter.CardListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的银行卡列表
 */
public class CardListActivity extends MvpActivity<CardListPresenter> implements CardListContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.tv_my_card)
    TextView mTvMyCard;
    @BindView(R.id.tv_my_card_num)
    TextView mTvMyCardNum;
    @BindView(R.id.rv_card_list)
    RecyclerView mRvCardList;
    @BindView(R.id.iv_add_card)
    ImageView mIvAddCard;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;

    /**
     * Dialog labels: index 0 means set as default, and any other index means delete, as read in
     * the item click dialog.
     */
    @BindArray(R.array.set_dividend)
    String[] mItems;

    private CardListAdapter mCardListAdapter;
    private List<BankCardBean.ListBean> cardBeansList;
    /**
     * FROM_PAGE extra; when it equals InputBankCardActivity, a tap on a non-default card returns
     * that card instead of opening the dialog.
     */
    private String fromPage;
    private String type;//我是订单支付页面过来的，在此标记
    /**
     * Row index of the pending delete, read by deleteBankCardSuccess.
     */
    private int mCurrent;
    /**
     * Set once a default change succeeds; from then on, back navigation returns listBean as the
     * activity result.
     */
    private boolean isSetDividend;
    /**
     * Assigned just before setDividendBankCard is sent, and marked "1" in place when that request
     * succeeds.
     */
    private BankCardBean.ListBean listBean;//设为默认卡的那一条数据

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code used when opening AddCardActivity; a successful add reloads
        // from the first page.
        if(requestCode == 10000){
            if(resultCode == RESULT_OK){
                refreshData();
            }
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCardListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_card_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(R.id.c_title_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fromPage = getIntent().getStringExtra("FROM_PAGE");
        type = getIntent().getStringExtra("type");

        mIvTitle.setText("银行卡");
        initStateView();
        // Starts empty; the first page is requested by refreshData, called from initListener.
        mCardListAdapter = new CardListAdapter(null);
        mRvCardList.addItemDecoration(new CustomItemDecoration(this, LinearLayoutManager.VERTICAL,R.drawable.divider_gray,0));
        mRvCardList.setAdapter(mCardListAdapter);
        initListener();
    }
    private void initListener() {
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        // The first load is requested only after the adapter is attached, so the success callback
        // has an adapter to fill.
        refreshData();
        mCardListAdapter.setOnItemClickListener((adapter, view, position) ->{
            // A dividend of "1" marks the current default card.
            String dividend = mCardListAdapter.getItem(position).getDividend();
            // Order-payment callers get any card back, including the default one, because this
            // check comes before the default-card check.
            if(!TextUtils.isEmpty(type) && TextUtils.equals(type,"payOrder")){
                setResult(RESULT_OK,new Intent());
                EventBus.getDefault().post(new BankCardChoiceEvent().setBankCardBean(mCardListAdapter.getData().get(position)));
                finish();
            }else {
                //已是默认卡，不处理
                if(TextUtils.equals(dividend,"1")){
                    return;
                }
                if ("InputBankCardActivity".equals(fromPage)) {
                    setResult(RESULT_OK,new Intent());
                    EventBus.getDefault().post(new BankCardChoiceEvent().setBankCardBean(mCardListAdapter.getData().get(position)));
                    finish();
                } else {
                    //显示对话框，有setDividend和delete的按钮
                    new AlertDialog.Builder(CardListActivity.this)
                            .setItems(mItems, (dialogInterface, i) -> {
                                if(i == 0){//设为默认卡
                                    bankOpera(dividend,position);
                                }else {//删除
                                    bankOpera("1",position);
                                }
                            }).show();
                }
            }
        });
    }

    private void refreshData() {
        // Offset 0 tells getBankCardListSuccess to replace the list rather than append to it.
        offset = 0;
        if(mPresenter != null){
            mPresenter.getBankCardList(offset);
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        refreshData();
    }
    /**
     * The dividend argument doubles as an operation code: "1" deletes the row at position, and
     * anything else sets that row as default. For example, dialog index 1 on row 3 calls
     * bankOpera("1", 3), which stores 3 in mCurrent and deletes that card.
     */
    public void bankOpera(String dividend,int position) {//类型点击条目的删除或者是设置为默认卡的操作
        mCurrent = position;
        if(TextUtils.equals(dividend,"1")){//删除业务

            if(mPresenter != null){
                mPresenter.deleteBankCard(mCardListAdapter.getData().get(position).getId());
            }
        }else {//设为默认卡
            if(mPresenter != null){
                listBean = mCardListAdapter.getData().get(position);
                mPresenter.setDividendBankCard(listBean.getId());
            }
        }

    }

    @Override
    public void getBankCardListSuccess(BankCardBean bankCardBean) {
        //显示银行卡张数
        if(bankCardBean != null){
            // A null response leaves the list, the count text and the load-more footer unchanged.
            int total_num = bankCardBean.getTotal_num();
            mTvMyCardNum.setText("共"+total_num+"张");
            cardBeansList = bankCardBean.getList();
            //有数据，显示内容，无数据，显示empty
            if(cardBeansList != null && cardBeansList.size() > 0){
                mSimpleMultiStateView.showContent();
                // Appends when paging and replaces on refresh; a refresh also re-enables load-more
                // that an earlier empty page had switched off.
                if(offset > 0){
                    mCardListAdapter.addData(cardBeansList);
                }else {
                    mCardListAdapter.setNewData(cardBeansList);
                    mSmartRefresh.setNoMoreData(false);
                    mSmartRefresh.finishLoadMore();
                }
            }else {
                // An empty page after the first marks the end of the list, so the content stays
                // and load-more stops. An empty first page shows the empty view and hands the
                // empty list to the adapter.
                if(offset > 0){
                    mSimpleMultiStateView.showContent();
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }else {
                    mSimpleMultiStateView.showEmptyView();
                    mCardListAdapter.setNewData(cardBeansList);
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }


    /**
     * The switch acts only on iv_add_card and iv_back; any other bound view does nothing here.
     */
    @OnClick({2131296924, 2131298314, 2131298252, 2131296456, 2131298100, 2131298101, 2131296913, 2131297576,
            2131296282, 2131297659})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_card://添加银行卡
                startActivityForResult(new Intent(this, AddCardActivity.class),10000);
                break;
            case R.id.iv_back:
                // The result is set before finish, so the caller receives it.
                callBackUpActivity();
                finish();
                break;
        }
    }

    /**
     * Without a successful default change no result is set, so the caller gets the activity's
     * default cancelled result.
     */
    private void callBackUpActivity() {
        if(isSetDividend){
            //需要返回的数据，更新设为默认卡之后的UI变化
            Intent intent = new Intent();
            intent.putExtra("listBean",listBean);
            setResult(RESULT_OK,intent);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page starts after the rows already shown; for example, with 10 rows loaded the
        // request uses offset 10.
        offset = mCardListAdapter.getItemCount();
        //列表为空时不加载更多
        if (offset == 0) {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
            return;
        }
        if(mPresenter != null){
            mPresenter.getBankCardList(offset);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void requestFinal() {
        if (mSmartRefresh != null) {
            if (mSmartRefresh.getState() == RefreshState.Refreshing) {
                mSmartRefresh.finishRefresh();
            }
            if (mSmartRefresh.getState() == RefreshState.Loading) {
                mSmartRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void deleteBankCardSuccess(BaseResponse baseResponse) {
        //删除业务
        removeIndex(mCurrent);
        if(mCardListAdapter.getItemCount() == 0){
            //若删除后列表没数据了，则显示empty view
            mSimpleMultiStateView.showEmptyView();
        }
    }
    private void removeIndex(int position) {

        // Removes the row and rebinds the rows after it. For example, deleting row 1 of 5 leaves
        // 4, notifies a changed range starting at 1 with count 3, and the count text becomes 共4张.
        cardBeansList.remove(position);
        mCardListAdapter.notifyItemRemoved(position);
        mCardListAdapter.notifyItemRangeChanged(position,cardBeansList.size() - position);
        int size = cardBeansList.size();
        mTvMyCardNum.setText("共"+size+"张");
    }

    @Override
    public void setDividendBankCardSuccess(BaseResponse baseResponse) {
        //更新设为默认卡之后的UI变化
        List<BankCardBean.ListBean> data = mCardListAdapter.getData();
        if(data != null && data.size() > 0){
            listBean.setDividend("1");
            // The response data holds the new default's id as a String; every other card is marked
            // "0" by comparing it with each card's id as text.
            String dividendId = (String) baseResponse.getData();
            for (BankCardBean.ListBean cardItem : data) {
                if(!TextUtils.equals(dividendId,cardItem.getId()+"")){
                    cardItem.setDividend("0");
                }
            }
            mCardListAdapter.notifyDataSetChanged();
            // From now on, leaving the screen returns listBean to the caller.
            isSetDividend = true;
        }
    }

    @Override
    public void showNetError() {
        mSimpleMultiStateView.showNoNetView();
    }

    @Override
    public void onBackPressed() {
        // Sets the result before the default back handling finishes the activity.
        callBackUpActivity();
        super.onBackPressed();
    }
}
