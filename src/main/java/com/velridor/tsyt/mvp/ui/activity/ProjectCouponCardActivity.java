/*
 * Lists a project's coupons in pages of LENGTH items, and lets the user claim coupons or start
 * buying those whose is_pay is "1". initData reads the project id from the "proId" extra and loads
 * the page at offset 0. Pull-down reloads from 0, pull-up loads from the current item count, and
 * getCouponSuccess either replaces the list or appends to it. A Handler message loop lowers each
 * coupon's countdown once a second and tells the adapter which rows changed. Claims are sent with
 * their list position and remembered in mClaimedCoupons, so the reply can update the right coupon.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ProjectCouponCardAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerProjectCouponCardComponent;
import com.velridor.tsyt.entity.CheckOrder;
import com.velridor.tsyt.entity.CouponTip;
import com.velridor.tsyt.entity.ProjectCoupon;
import com.velridor.tsyt.mvp.contract.ProjectCouponCardContract;
import com.velridor.tsyt.mvp.presenter.ProjectCouponCardPresenter;
import com.velridor.tsyt.mvp.ui.dialog.CouponTipsDialog;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectCouponCardActivity extends MvpActivity<ProjectCouponCardPresenter> implements ProjectCouponCardContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private String mProId;
    /**
     * This list is shared with the adapter and is only cleared or extended in place, so the
     * adapter keeps seeing the same list object.
     */
    private ArrayList<ProjectCoupon> mProjectCoupons;
    /**
     * Coupon sent with each pending claim request, keyed by the position sent with it.
     */
    private final SparseArray<ProjectCoupon> mClaimedCoupons = new SparseArray<>();
    private ProjectCouponCardAdapter mCouponCardAdapter;
    /**
     * Page size. A page shorter than this marks the end of the data.
     */
    private static final int LENGTH = 12;
    /**
     * Offset of the next request. It is 0 for a fresh load; otherwise it is the adapter's item
     * count when load-more starts. getCouponSuccess uses it to choose between replacing and
     * appending.
     */
    private int mOffset;

    private static final int START_COUNT_DOWN = 0;

    /**
     * The Handler is created while the activity is constructed, so it runs on that thread's
     * Looper, and starCountDown can touch the adapter. Returning false still lets the Handler's
     * own handleMessage run.
     */
    private Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case START_COUNT_DOWN:
                starCountDown();
                break;
        }
        return false;
    });

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProjectCouponCardComponent
                .builder()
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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_project_coupon_card;
    }

    @Override
    protected boolean useSliding() {
        return true;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText("优惠卡券");
        mProId = getIntent().getStringExtra("proId");
        // Debounced to one click per 1000 ms, so rapid taps do not call onBackPressed repeatedly.
        ClickUtils.applySingleDebouncing(mIvBack, 1000, view -> onBackPressed());
        mProjectCoupons = new ArrayList<>();
        mCouponCardAdapter = new ProjectCouponCardAdapter(mProjectCoupons);
        mRecyclerView.setAdapter(mCouponCardAdapter);
        initStateView();
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        if (mPresenter != null) {
            mPresenter.getCoupons(mOffset, LENGTH, mProId);
        }
        // Installs the adapter callback that clears isStartCountDown, before any page starts the
        // tick loop.
        setStartCountDown();

        mCouponCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.tv_coupon_buy_state) {
                // mCoupon is kept for checkPurchaseSuccess, which needs the id of the coupon being
                // bought.
                ProjectCoupon coupon = mProjectCoupons.get(position);
                mCoupon = coupon;
                // An empty stock string counts as 0. The text is parsed with Integer.valueOf,
                // which throws NumberFormatException on non-numeric text.
                int inStock = TextUtils.isEmpty(coupon.getInstock()) ? 0 : Integer.valueOf(coupon.getInstock());
                // Taps are ignored when stock is 0, receive_status is "1", the countdown has
                // reached 0, or timeEnd is -1.
                if (inStock == 0) {
                    //已抢完
                    return;
                }
                if (TextUtils.equals(coupon.getReceive_status(), "1")) {
                    return;
                }
                if (coupon.getCountdown() == 0) {
                    return;
                }
                if (coupon.getTimeEnd() == -1) {
                    return;
                }

                if (!TextUtils.equals(coupon.getReceive_status(), "1")) {
                    //未抢
                    if (TextUtils.equals("1", coupon.getIs_pay())) {
                        //购买
                        if (mPresenter != null) {
                            // The reply to this request arrives in checkPurchaseSuccess.
                            mPresenter.checkPurchase(coupon.getId(), "1", "buy");
                        }
                    } else {
                        //领取
                        if (mPresenter != null) {
                            // Stored under the same position passed to couponsReceive;
                            // getCouponReceiveSuccess reads it back by that key.
                            mClaimedCoupons.put(position, coupon);
                            mPresenter.couponsReceive(coupon.getId(), position);
                        }
                    }
                }
            }

        });

        // Tapping the card itself runs the same four checks as the button, then requests the
        // coupon's detail instead of claiming it.
        mCouponCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectCoupon coupon = mProjectCoupons.get(position);
            int inStock = TextUtils.isEmpty(coupon.getInstock()) ? 0 : Integer.valueOf(coupon.getInstock());
            if (inStock == 0) {
                //已抢完
                return;
            }
            if (TextUtils.equals(coupon.getReceive_status(), "1")) {
                return;
            }
            if (coupon.getCountdown() == 0) {
                return;
            }
            if (coupon.getTimeEnd() == -1) {
                return;
            }
            if (mPresenter != null) {
                mPresenter.getDetail(coupon.getId());
            }
        });
    }


    @Override
    public void getCouponSuccess(List<ProjectCoupon> coupons) {
        // An empty page on the first load shows the empty state. On a later load, it only marks
        // the end of the data.
        if (coupons == null || coupons.size() == 0) {
            if (mOffset == 0) {
                mSimpleMultiStateView.showEmptyView("暂无优惠券");
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                mSimpleMultiStateView.showContent();
            }
            return;
        }
        if (mOffset == 0) {
            mProjectCoupons.clear();
            mProjectCoupons.addAll(coupons);
            mCouponCardAdapter.notifyDataSetChanged();
            // Pending ticks are removed before sending a new one; otherwise two loops would each
            // lower every countdown per second.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(START_COUNT_DOWN);
            // With LENGTH 12, for example, a first page of 7 coupons sets the no-more-data state
            // at once.
            if (mProjectCoupons.size() < LENGTH) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            int size = mProjectCoupons.size();
            mProjectCoupons.addAll(coupons);
            // Only the appended range is announced. For example, 12 existing rows plus 5 new ones
            // gives notifyItemRangeInserted(12, 5).
            mCouponCardAdapter.notifyItemRangeInserted(size, coupons.size());
            // The loop is restarted only when the flag says it is not running, so appending does
            // not start a second loop.
            if (!isStartCountDown) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessage(START_COUNT_DOWN);
            }
            if (coupons.size() < LENGTH) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        mSimpleMultiStateView.showContent();
    }

    /**
     * Set by starCountDown when any coupon still has time left, and cleared only by the adapter's
     * countdown-end callback. It decides whether another tick is scheduled.
     */
    private boolean isStartCountDown = false;

    /**
     * Each tick lowers every countdown above 0 by one and skips -1 and 0. For example, countdowns
     * 3, 1, -1 become 2, 0, -1: row 0 gets the "count_down" payload and row 1 gets "disabled", so
     * the adapter updates only that part of each row.
     */
    private void starCountDown() {
        if (mProjectCoupons != null && mProjectCoupons.size() != 0) {
            for (int i = 0; i < mProjectCoupons.size(); i++) {
                ProjectCoupon coupon = mProjectCoupons.get(i);
                long countdown = coupon.getCountdown();
                if (countdown == -1) {
                    continue;
                }
                if (countdown == 0) {
                    continue;
                }
                countdown -= 1;
                coupon.setCountdown(countdown);
                if (countdown == 0) {
                    mCouponCardAdapter.notifyItemChanged(i, "disabled");
                } else {
                    isStartCountDown = true;
                    mCouponCardAdapter.notifyItemChanged(i, "count_down");
                }
            }
            // The next tick is scheduled 1000 ms later only while the flag is true. Once it is
            // false, the loop stops until a new page restarts it.
            if (isStartCountDown) {
                mHandler.sendEmptyMessageDelayed(START_COUNT_DOWN, 1000);
            }
        }
    }

    private void setStartCountDown() {
        mCouponCardAdapter.setOnCountDownEndListener(position -> {
            isStartCountDown = false;
        });
    }

    @Override
    public void requestEnd() {
        // The state is read before each finish call, so only the gesture actually running is
        // closed.
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getCouponReceiveSuccess(ProjectCoupon coupon, int position) {
        if (coupon == null) {
            return;
        }
        // position is the one sent with the claim request. The list may have changed since then,
        // so the claimed coupon is looked up by its id.
        ProjectCoupon claimed = mClaimedCoupons.get(position);
        mClaimedCoupons.remove(position);
        if (claimed == null) {
            return;
        }
        // position is reused for the index found by id, with -1 meaning the coupon is no longer in
        // the list.
        position = -1;
        for (int i = 0; i < mProjectCoupons.size(); i++) {
            // Both ids go through String.valueOf, so they are compared in their text form.
            if (TextUtils.equals(String.valueOf(mProjectCoupons.get(i).getId()), String.valueOf(claimed.getId()))) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return;
        }
        ProjectCoupon projectCoupon = mProjectCoupons.get(position);
        // Only the claim-related fields are copied from the reply. The "coupons_receive" payload
        // lets the adapter refresh just that part of the row.
        projectCoupon.setReceive_status(coupon.getReceive_status());
        projectCoupon.setInstock(coupon.getInstock());
        projectCoupon.setIs_pay(coupon.getIs_pay());
        mCouponCardAdapter.notifyItemChanged(position, "coupons_receive");
    }


    @Override
    public void checkPurchaseSuccess(CheckOrder order) {

        switch (order.getFlag()) {
            case "ok":
                // The order screen opens, with mCoupon's id, only for flag "ok", verified "1" and
                // stock above 0. An unverified user is sent to real-name certification instead.
                if (TextUtils.equals(order.getVerified(), "1")) {
                    if (order.getInstock() > 0) {
                        Intent intent = new Intent(this, SubmitOrder1Activity.class);
                        intent.putExtra("id", mCoupon.getId());
                        intent.putExtra("type", "buy");
                        intent.putExtra("product_type", "coupon");
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(order.getTip());
                    }

                } else {
                    startActivity(new Intent(this, RealNameCertifyActivity.class));
                }
                break;
            // These three flags only show the server's tip text.
            case "not_support":
                ToastUtils.showShort(order.getTip());
                break;
            case "warm":
                ToastUtils.showShort(order.getTip());
                break;
            case "end":
                ToastUtils.showShort(order.getTip());
                break;

            case "offline":

                // The dialog is kept in a field so its button handlers can dismiss it. Confirming
                // also calls onSelfDestroying.
                mAlertdialog = new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.exit_tips))
                        .setMessage(getString(R.string.project_no_exits))
                        .setPositiveButton(getString(R.string.sure), (dialog, which) -> {
                            mAlertdialog.dismiss();
                            onSelfDestroying();
                        })
                        .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                            mAlertdialog.dismiss();
                        })
                        .create();
                mAlertdialog.show();
                // getButton returns the button only after show(), when the dialog has created its
                // buttons, so the colour is set here.
                mAlertdialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                break;
        }
    }


    private AlertDialog mAlertdialog;


    @Override
    public void couponTipSuccess(CouponTip couponTip) {
        CouponTipsDialog tipsDialog = new CouponTipsDialog(this, couponTip);
        if (!tipsDialog.isAdded() && !tipsDialog.isVisible()) {
            tipsDialog.show();
        }
    }

    private ProjectCoupon mCoupon;


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The offset is the number of rows already shown, for example 24 after two full pages.
        // With none shown, there is nothing to continue from.
        mOffset = mCouponCardAdapter.getItemCount();
        if (mOffset == 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (mPresenter != null) {
                mPresenter.getCoupons(mOffset, LENGTH, mProId);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes getCouponSuccess replace the list instead of appending to it.
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.getCoupons(mOffset, LENGTH, mProId);
        }
    }


    @Override
    protected void onRetry() {
        super.onRetry();
        mOffset = 0;
        if (mPresenter != null) {
            // Clears the no-more-data state left by an earlier short page, so load-more works
            // again after the reload.
            mRefreshLayout.setNoMoreData(false);
            mPresenter.getCoupons(mOffset, LENGTH, mProId);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Pending tick messages are dropped, so none run after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }
}
