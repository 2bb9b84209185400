/*
 * Runs the points centre: sign-in state and streak, a row of days, usable points, collectible
 * bubbles drawn by ScoreView, a task list and a banner. initData wires the adapters and click
 * routes, then asks the presenter for the sign task, the points list and the task list. Each
 * success callback fills only its own part, and signing in requests all three again. Tapping a
 * bubble queues its id in mCollecting before the collect request. collectPointsSuccess takes the
 * oldest queued id and adds that bubble's points from mBubblePoints to mUserPoints.
 * pointsListSuccess rebuilds both the map and the bubbles.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.tortevik.library.banner.BGABanner;
import com.tortevik.library.dialog.MessageDialog;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.SigninDayAdapter;
import com.velridor.tsyt.adapter.SigninTaskAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerSigninComponent;
import com.velridor.tsyt.entity.CollectPointsInfo;
import com.velridor.tsyt.entity.GetSignTaskInfo;
import com.velridor.tsyt.entity.OnlinePointsInfo;
import com.velridor.tsyt.entity.PointsListInfo;
import com.velridor.tsyt.entity.ScoreBean;
import com.velridor.tsyt.entity.TaskListInfo;
import com.velridor.tsyt.entity.UserSignInfo;
import com.velridor.tsyt.mvp.contract.SigninContract;
import com.velridor.tsyt.mvp.presenter.SigninPresenter;
import com.velridor.tsyt.mvp.ui.dialog.SigninDialogFragment;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.velridor.tsyt.view.ScoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Points centre: daily sign-in, collecting points bubbles, points tasks, and the way into the points store
 */
public class SigninActivity extends MvpActivity<SigninPresenter> implements SigninContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.sv)
    ScoreView sv;
    @BindView(R.id.tv_use_money)
    TextView tvUseMoney;
    @BindView(R.id.ll_to_shop)
    LinearLayout llToShop;
    @BindView(R.id.rc_day)
    RecyclerView rcDay;
    @BindView(R.id.rc_task)
    RecyclerView rcTask;
    @BindView(R.id.nes)
    NestedScrollView nes;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_continue_days)
    TextView tv_continue_days;
    @BindView(R.id.bga_banner)
    BGABanner mBanner;

    private SigninDayAdapter mDayAdapter;
    private SigninTaskAdapter mTaskAdapter;
    /**
     * Usable points as last reported by pointsList, plus any bubbles collected since then; it is
     * reset on every pointsListSuccess.
     */
    private int mUserPoints;
    /**
     * The points of the bubbles waiting to be collected, by id; added to the usable points once collected
     */
    private final Map<String, Integer> mBubblePoints = new HashMap<>();
    /**
     * Ids of the bubbles tapped and still waiting for the collect result
     */
    private final LinkedList<String> mCollecting = new LinkedList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSigninComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.ll_top).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_signin;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both lists start empty and are filled by the success callbacks.
        mDayAdapter = new SigninDayAdapter(new ArrayList<>());
        rcDay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcDay.setAdapter(mDayAdapter);
        mTaskAdapter = new SigninTaskAdapter(new ArrayList<>());
        rcTask.setLayoutManager(new LinearLayoutManager(this));
        rcTask.setAdapter(mTaskAdapter);
        // A task's child click opens its url through NativeProtocolHelper; tasks without a url are
        // ignored.
        mTaskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskListInfo.TaskListBean task = mTaskAdapter.getItem(position);
            if (task != null && !TextUtils.isEmpty(task.getUrl())) {
                NativeProtocolHelper.getInstance().jumpTo(this, task.getUrl(), null);
            }
        });
        // The id is queued before the request so the matching success can find it; nothing is
        // queued when there is no presenter.
        sv.setOnClickListenr(itemId -> {
            if (mPresenter != null) {
                mCollecting.add(itemId);
                mPresenter.collectPoints(itemId);
            }
        });
        // Banner images load through Glide with a placeholder, and a tap opens the banner's url.
        mBanner.setAdapter((BGABanner.Adapter<ImageView, TaskListInfo.BannerBean>) (banner, itemView, model, position) ->
                GlideUtils.getInstance().loadImage(this, itemView, model.getImage(), R.mipmap.default_bg));
        mBanner.setDelegate((BGABanner.Delegate<ImageView, TaskListInfo.BannerBean>) (banner, itemView, model, position) ->
                NativeProtocolHelper.getInstance().jumpTo(this, model.getUrl(), null));
        if (mPresenter != null) {
            mPresenter.getSignTask();
            mPresenter.pointsList();
            mPresenter.taskList();
            // The first visit to the points page after logging in collects the online reward
            if (SPUtils.getInstance().getBoolean("onlinePointsFirst", false)) {
                // The flag is cleared before the request, so one stored true triggers at most one
                // online-reward request, even if that request fails.
                SPUtils.getInstance().put("onlinePointsFirst", false);
                mPresenter.onlinePoints();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_rule, R.id.ll_to_shop, R.id.tv_sign})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule:
                // The rules dialog is given an empty cancel text, and both of its buttons just
                // dismiss it.
                new MessageDialog.Builder(this)
                        .setTitle("积分规则")
                        .setMessage("1. 每日签到可获得积分，连续签到奖励更多；\n2. 点击积分气泡即可领取积分；\n3. 完成积分任务可获得额外积分；\n4. 积分可在积分商城兑换商品。")
                        .setConfirm("我知道了")
                        .setCancel("")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.ll_to_shop:
                startActivity(new Intent(this, StoreActivity.class));
                break;
            case R.id.tv_sign:
                if (mPresenter != null) {
                    mPresenter.userSign();
                }
                break;
        }
    }

    @Override
    public void getSignTaskSuccess(GetSignTaskInfo info) {
        if (info == null) {
            return;
        }
        tv_continue_days.setText("已连续签到" + info.getContinue_days() + "天");
        boolean signed = TextUtils.equals(info.getIs_sign(), "1");
        tvSign.setText(signed ? "已签到" : "签到");
        tvSign.setEnabled(!signed);
        if (info.getTime_list() != null) {
            mDayAdapter.setNewData(info.getTime_list());
        }
    }

    @Override
    public void pointsListSuccess(PointsListInfo info) {
        if (info == null) {
            return;
        }
        mUserPoints = info.getUser_points();
        tvUseMoney.setText("可用积分 " + mUserPoints);
        List<ScoreBean> bubbles = new ArrayList<>();
        // Clearing the map means an id still waiting in mCollecting from before this refresh finds
        // no points on collect.
        mBubblePoints.clear();
        if (info.getPoints_list() != null) {
            for (PointsListInfo.PointsListBean bean : info.getPoints_list()) {
                int points = parsePoints(bean.getTotal_points());
                mBubblePoints.put(String.valueOf(bean.getId()), points);
                bubbles.add(new ScoreBean(String.valueOf(bean.getId()), bean.getRel_type_str(), points));
            }
        }
        // These ScoreView fields are assigned before setData runs, in either branch below.
        sv.defalutSocre = info.getToday_points();
        sv.frist = true;
        // ScoreView places the bubbles around its water ball, so it needs its layout first
        if (ViewCompat.isLaidOut(sv)) {
            sv.setData(bubbles);
        } else {
            sv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    // The listener removes itself, so later layout passes do not feed the bubbles
                    // in again.
                    sv.removeOnLayoutChangeListener(this);
                    sv.setData(bubbles);
                }
            });
        }
    }

    @Override
    public void getTaskListSuccess(TaskListInfo info) {
        if (info == null) {
            return;
        }
        if (info.getTask_list() != null) {
            mTaskAdapter.setNewData(info.getTask_list());
        }
        List<TaskListInfo.BannerBean> banners = info.getBanner();
        // The banner is hidden when the list is null or empty and shown again as soon as banners
        // arrive.
        if (banners == null || banners.isEmpty()) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setData(banners, null);
        }
    }

    @Override
    public void userSignSuccess(UserSignInfo info) {
        if (info != null) {
            SigninDialogFragment.newInstance(info).show(getSupportFragmentManager(), SigninDialogFragment.class.getSimpleName(), true);
        }
        if (mPresenter != null) {
            mPresenter.getSignTask();
            mPresenter.pointsList();
            mPresenter.taskList();
        }
    }

    @Override
    public void collectPointsSuccess(CollectPointsInfo info) {
        // The bubble has already flown into the water ball; here only its points are added to the usable
        // points
        String itemId = mCollecting.poll();
        Integer points = itemId == null ? null : mBubblePoints.remove(itemId);
        if (points != null) {
            mUserPoints += points;
            tvUseMoney.setText("可用积分 " + mUserPoints);
        }
    }

    @Override
    public void onlinePointsSuccess(OnlinePointsInfo info) {
        if (info != null && info.getReceive_points() > 0) {
            ToastUtils.showShort("在线奖励 +" + info.getReceive_points() + " 积分，点击气泡领取");
            if (mPresenter != null) {
                mPresenter.pointsList();
            }
        }
    }

    /**
     * Turns a points string into an int, with 0 for null or non-numeric text; for example "15"
     * gives 15 and "" gives 0.
     */
    private static int parsePoints(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
