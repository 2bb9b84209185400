/*
 * Shows the user's coupon cards in a paged list, and when opened for an order lets the user pick
 * one usable coupon and hand it back as the activity result. initData reads the intent extras and
 * builds the adapter over mCouponsCards. queryCouponList then asks the presenter for pages of 12
 * starting at mOffset. Each page comes back through getCouponListSuccess, which replaces or
 * appends rows. settingSelectorState then marks which cards are usable and restores the caller's
 * preselected coupon. mCurrentSelectorPosition and the cards' selector flags carry the choice, and
 * the back and use buttons read them to return either a "coupon" extra or a "noCoupon" extra.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.CouponCardsAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerCouponCardsComponent;
import com.velridor.tsyt.entity.CouponTip;
import com.velridor.tsyt.entity.CouponsCard;
import com.velridor.tsyt.mvp.contract.CouponCardsContract;
import com.velridor.tsyt.mvp.presenter.CouponCardsPresenter;
import com.velridor.tsyt.mvp.ui.dialog.CouponTipsDialog;
import com.velridor.tsyt.utils.FilmToast;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives list and tip results from the presenter as the contract view, and drives paging as the
 * SmartRefreshLayout refresh and load-more listener.
 */
public class CouponCardsActivity extends MvpActivity<CouponCardsPresenter> implements CouponCardsContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;

    @BindView(R.id.tv_immediate_use)
    TextView mTvImmediateUse;

    @BindView(R.id.view_shadow)
    View mViewShadow;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_coupon_num)
    TextView mTvCouponNum;

    /**
     * Backing list given to the adapter; it is cleared and refilled in place, never reassigned, so
     * the adapter keeps seeing the same rows.
     */
    private ArrayList<CouponsCard> mCouponsCards;

    private CouponCardsAdapter mCouponCardsAdapter;

    /**
     * Start index of the next page request; 0 means the first page, which replaces the list
     * instead of appending.
     */
    private int mOffset;
    /**
     * Index of the selected card, or -1 when none is selected.
     */
    private int mCurrentSelectorPosition = -1;

    /**
     * Order total used to decide which coupons are usable; it stays 0 unless opened from an order.
     */
    private double mOrderMoney;


    private String mProjectId;

    /**
     * Coupon id preselected by the caller; it is cleared once the user touches a selection or
     * refreshes, so it is not matched again.
     */
    private String mCouponId;

    /**
     * Page size sent with each request; a page shorter than this ends load-more.
     */
    private static final int length = 12;
    public static final int REQUEST_CODE = 100;


    /**
     * Opens the list in selection mode (isExpand true); money must be empty or numeric text
     * because initData parses it as a double.
     */
    public static void startActForResult(Activity context, String mFrom, String money, String projectId, String couponId) {

        Intent intent = new Intent(context, CouponCardsActivity.class);

        intent.putExtra("from", mFrom);

        intent.putExtra("isExpand", true);

        intent.putExtra("money", money);

        intent.putExtra("projectId", projectId);

        intent.putExtra("couponId", couponId);

        context.startActivityForResult(intent, REQUEST_CODE);

    }

    /**
     * Opens the list in browse mode (isExpand false), where a tap requests coupon details instead
     * of selecting.
     */
    public static void startAct(Context context, String mFrom) {

        Intent intent = new Intent(context, CouponCardsActivity.class);

        intent.putExtra("from", mFrom);

        intent.putExtra("isExpand", false);

        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context
        // such as the application.
        if (!(context instanceof Activity))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects the
        // presenter into mPresenter.
        DaggerCouponCardsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.state_bar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coupon_cards;
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("我的卡券");

        String mFrom = getIntent().getStringExtra("from");

        boolean mIsExpand = getIntent().getBooleanExtra("isExpand", false);

        // Only the order entry shows the use button and shadow and reads the order extras; a null
        // or other "from" value takes the browse branch.
        if (TextUtils.equals(mFrom, CouponEvent.order)) {

            mTvImmediateUse.setVisibility(View.VISIBLE);

            mViewShadow.setVisibility(View.VISIBLE);

            mProjectId = getIntent().getStringExtra("projectId");

            mCouponId = getIntent().getStringExtra("couponId");

            String money = getIntent().getStringExtra("money");

            // An empty or null money string becomes 0, so a card is usable only when its full
            // amount is 0 or less.
            mOrderMoney = TextUtils.isEmpty(money) ? 0 : Double.valueOf(money);

        } else {

            mTvImmediateUse.setVisibility(View.GONE);

            mViewShadow.setVisibility(View.GONE);

        }

        mCouponsCards = new ArrayList<>();

        mCouponCardsAdapter = new CouponCardsAdapter(mCouponsCards, mIsExpand);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setAdapter(mCouponCardsAdapter);

        // In selection mode a row tap toggles selection; otherwise it loads that coupon's details.
        mCouponCardsAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (mIsExpand) {

                selectorPosition(position);

            } else {

                showCouponDialog(position);
            }
        });

        // The selector icon toggles selection in either mode.
        mCouponCardsAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.iv_selector) {

                selectorPosition(position);
            }
        });

        initListener();

        initStateView();

        // First load runs with mOffset at its initial 0, so the page replaces the list.
        queryCouponList();

    }

    /**
     * Skipped when the presenter is not injected; the result arrives as a CouponTip callback.
     */
    private void showCouponDialog(int position) {

        if (mPresenter != null) {

            String couponId = mCouponsCards.get(position).getId();

            mPresenter.getCouponDetail(couponId);
        }

    }

    /**
     * Keeps at most one card selected. Tapping the selected card toggles it off, and tapping
     * another card clears every flag and selects the new one.
     */
    private void selectorPosition(int position) {

        // Clearing the caller's id stops later pages from re-picking it through
        // settingSelectorState after the user changes the choice.
        mCouponId = "";

        boolean visible = mCouponsCards.get(position).isVisible();

        // Cards that settingSelectorState marked unusable cannot be selected.
        if (!visible) return;

        if (mCurrentSelectorPosition == position) {

            CouponsCard entity = mCouponsCards.get(position);

            entity.setSelector(!entity.isSelector());

            mCouponCardsAdapter.notifyItemChanged(position, "selector");

        } else {

            for (CouponsCard card : mCouponsCards) {

                card.setSelector(false);
            }

            CouponsCard entity = mCouponsCards.get(position);

            entity.setSelector(!entity.isSelector());

            // Every row may have lost its flag, so the whole range is rebound with the "selector"
            // payload for a partial update.
            mCouponCardsAdapter.notifyItemRangeChanged(0, mCouponsCards.size(),"selector");

        }

        // The position is cleared when the card is toggled off; callers still check isSelector.
        mCurrentSelectorPosition = mCouponsCards.get(position).isSelector() ? position : -1;


    }

    private void queryCouponList() {

        if (mPresenter != null) {

            // mProjectId is null outside the order entry.
            mPresenter.getCouponList(mProjectId, 0, length, mOffset);
        }


    }


    private void initListener() {

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Debounced to one accepted click per 1000 ms; it returns the chosen card only if one is
        // both indexed and still flagged.
        ClickUtils.applySingleDebouncing(mTvImmediateUse, 1000, view -> {

            LogUtils.wTag("当前位置", "" + mCurrentSelectorPosition);

            if (mCurrentSelectorPosition == -1) {

                FilmToast.showShortCenter("请选择优惠券");

                return;
            }

            CouponsCard entity = mCouponsCards.get(mCurrentSelectorPosition);

            if (!entity.isSelector()) {

                FilmToast.showShortCenter("请选择优惠券");

                return;
            }

            Intent intent = new Intent();

            intent.putExtra("coupon", entity);

            setResult(RESULT_OK, intent);

            finish();
        });

        // Back always returns RESULT_OK: "noCoupon" when nothing is selected, otherwise the
        // selected card as "coupon".
        ClickUtils.applySingleDebouncing(mIvBack, 1000, view -> {

            if (mCurrentSelectorPosition == -1) {

                Intent intent = new Intent();

                intent.putExtra("noCoupon", "");

                setResult(RESULT_OK, intent);

                finish();

            } else {

                CouponsCard entity = mCouponsCards.get(mCurrentSelectorPosition);

                if (!entity.isSelector()) {

                    Intent intent = new Intent();

                    intent.putExtra("noCoupon", "");

                    setResult(RESULT_OK, intent);

                } else {

                    Intent intent = new Intent();

                    intent.putExtra("coupon", entity);

                    setResult(RESULT_OK, intent);
                }

                finish();
            }
        });
    }


    /**
     * On an empty page, the first page shows the empty state with the count, and a later page ends
     * load-more. A non-empty first page replaces the rows, and a later page appends them.
     */
    @Override
    public void getCouponListSuccess(int effectiveCouponCount, List<CouponsCard> list) {

        if (list == null || list.size() == 0) {

            if (mOffset == 0) {

                mTvCouponNum.setText(String.format(getString(R.string.coupon_num), effectiveCouponCount));

                mSimpleMultiStateView.showEmptyView();

            } else {

                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {

            if (mOffset == 0) {

                mTvCouponNum.setText(String.format(getString(R.string.coupon_num), effectiveCouponCount));

                mCouponsCards.clear();

                mCouponsCards.addAll(list);

                // Visibility and the restored selection must be set before notifying so the rows
                // bind with them.
                settingSelectorState();

                mCouponCardsAdapter.notifyDataSetChanged();

            } else {

                // Insert start equals the old size, e.g. 12 rows plus 5 new inserts at 12 with
                // count 5; since 5 < 12, load-more then ends.
                int page = mCouponsCards.size();

                mCouponsCards.addAll(list);

                settingSelectorState();

                mCouponCardsAdapter.notifyItemRangeInserted(page, list.size());

            }

            if (list.size() < length) {

                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            mSimpleMultiStateView.showContent();

        }
    }

    /**
     * Shows each CouponTip response in a new CouponTipsDialog.
     */
    @Override
    public void getCouponListSuccess(CouponTip response) {

        CouponTipsDialog couponTipsDialog = new CouponTipsDialog(this, response);

        if (!couponTipsDialog.isAdded() && !couponTipsDialog.isVisible()) {

            couponTipsDialog.show();
        }

    }

    /**
     * Recomputes usability for every card and, while nothing is selected, sets
     * mCurrentSelectorPosition to the first card whose id equals mCouponId.
     */
    private void settingSelectorState() {

        for (int i = 0; i < mCouponsCards.size(); i++) {

            boolean status = false;

            CouponsCard entity = mCouponsCards.get(i);

            double oneFullAmount = entity.getFull_amount();

            // With order money 50, a card with full amount 30 and use_status "0" is usable, but a
            // card with full amount 100 is not.
            if (mOrderMoney >= oneFullAmount && TextUtils.equals(entity.getUse_status(), "0")) {

                status = true;
            }

            entity.setVisible(status);

            if (mCurrentSelectorPosition == -1) {

                String couponId = entity.getId();

                if (!TextUtils.isEmpty(mCouponId)) {
                    if (mCurrentSelectorPosition == -1) {

                        if (TextUtils.equals(couponId, mCouponId)) {

                            mCurrentSelectorPosition = i;

                        }

                    }
                }

            }
        }

        // Reapplies the flag at the kept index after a refresh or a new page, dropping the index
        // when the list has become shorter.
        if (mCurrentSelectorPosition != -1) {

            if (mCouponsCards.size() > mCurrentSelectorPosition) {

                mCouponsCards.get(mCurrentSelectorPosition).setSelector(true);
            } else {

                mCurrentSelectorPosition = -1;
            }

        }

    }

    /**
     * Stops whichever refresh or load-more animation is running once a request finishes.
     */
    @Override
    public void questEnd() {

        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        }

        if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore();
        }


    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // The adapter's item count becomes the offset, e.g. 24 after two full pages.
        mOffset = mCouponCardsAdapter.getItemCount();

        // With no rows there is nothing to page from, so load-more ends without a request.
        if (mOffset == 0) {

            mRefreshLayout.finishLoadMoreWithNoMoreData();

        } else {

            queryCouponList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // mCurrentSelectorPosition is kept, so the same index is reselected in the reloaded list.
        mOffset = 0;

        mCouponId = "";

        queryCouponList();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Clears the no-more-data flag so load-more works again after the retry reload.
        mRefreshLayout.setNoMoreData(false);
        mOffset = 0;
        queryCouponList();
    }

    /**
     * Limits the "from" extra to these two values at lint time only; SOURCE retention keeps it out
     * of the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({CouponEvent.user_info, CouponEvent.order})
    public @interface CouponEvent {

        String user_info = "user_info";

        String order = "order";
    }
}
