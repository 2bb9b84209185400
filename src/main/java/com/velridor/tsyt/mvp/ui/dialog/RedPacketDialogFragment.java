/*
 * Shows the user's red packets in a horizontal carousel that scales and fades side items and snaps
 * to the centre, and opens one when tapped. Opening is a chain through the presenter. A tap stores
 * the packet and its two images and calls checkwx. checkwxSuccess either plays the opening
 * animation and calls redpackOpen, or opens the binding screen. redpackOpenSuccess then shows an
 * error, or launches the detail screen with a shared-element transition. The list is requested
 * again on every onStart.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.RedPacketAdapter;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerRedPacketDialogComponent;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.entity.RedpackListInfo;
import com.velridor.tsyt.entity.RedpackOpenInfo;
import com.velridor.tsyt.mvp.contract.RedPacketDialogContract;
import com.velridor.tsyt.mvp.presenter.RedPacketDialogPresenter;
import com.velridor.tsyt.mvp.ui.activity.BindWXAndAccountsActivity;
import com.velridor.tsyt.mvp.ui.activity.RedPacketDetailActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.leochuan.CenterSnapHelper;
import com.leochuan.ScaleLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 红包弹框
 */
public class RedPacketDialogFragment extends MvpFragment<RedPacketDialogPresenter> implements RedPacketDialogContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_blank)
    LinearLayout ll_blank;

    @BindView(R.id.rl_data)
    RelativeLayout rl_data;

    private ScaleLayoutManager mScaleLayoutManager;
    private CenterSnapHelper centerSnapHelper = null;
    private RedPacketAdapter mPacketAdapter;
    private AnimationDrawable mAnimationDrawable;
    /**
     * Single slots written by the tap callback and read by the later presenter callbacks, so a
     * second tap before a reply replaces them.
     */
    private RedpackListInfo.ListBean redpacketBean;
    /**
     * Replaced by each non-empty list that loads; redpackOpenSuccess removes the opened packet
     * from it.
     */
    private List<RedpackListInfo.ListBean> redpackList = new ArrayList<>();
    private ImageView imageViewTop;
    private ImageView imageViewBot;

    public static RedPacketDialogFragment newInstance() {
        return new RedPacketDialogFragment();
    }



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRedPacketDialogComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_red_packet_dialog, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The adapter starts without data; items come from getRedpackListSuccess.
        mPacketAdapter = new RedPacketAdapter(null);
        mScaleLayoutManager = new ScaleLayoutManager(getActivity(), SizeUtils.dp2px(10));
        mRecyclerView.setLayoutManager(mScaleLayoutManager);
        mRecyclerView.setAdapter(mPacketAdapter);
        // Items away from the centre shrink to 90% size and 80% alpha.
        mScaleLayoutManager.setMinAlpha(0.8f);
        mScaleLayoutManager.setMinScale(0.9f);//recyclerview----中间item显示
        mScaleLayoutManager.scrollHorizontallyBy(50, null, null);
        // The snap helper is created once and reused if initData runs again.
        if (centerSnapHelper == null) {
            centerSnapHelper = new CenterSnapHelper();
        }
        centerSnapHelper.attachToRecyclerView(mRecyclerView);
        mPacketAdapter.setOnClickListenr(new RedPacketAdapter.OnClickListenr() {
            @Override
            public void openRedpack(ImageView view, ImageView imageView, ImageView imageBox, RedpackListInfo.ListBean listBean, int position) {
                redpacketBean = listBean;
                imageViewTop = view;
                imageViewBot = imageView;
                // The tapped item's box image is passed through so checkwxSuccess animates that
                // same view.
                if (mPresenter != null)
                    mPresenter.checkwx(imageBox);
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();
        // Requesting the list on each start refreshes it after returning from the detail or
        // binding screen.
        if (mPresenter != null)
            mPresenter.myRedpackList();
    }

    @Override
    public void redpackOpenSuccess(RedpackOpenInfo redpackOpenInfo) {

        // A non-empty err_msg means opening failed: a one-button dialog shows it, and the opening
        // animation is stopped.
        if (!TextUtils.isEmpty(redpackOpenInfo.getErr_msg())) {
            HintDialogAButton hintDialogAButton = new HintDialogAButton(getActivity());
            hintDialogAButton.show(redpackOpenInfo.getErr_msg(), "确定");
            hintDialogAButton.setAffirmListener(new HintDialog.AffirmListener() {
                @Override
                public void affirm() {
                    hintDialogAButton.dismiss();
                }
            });
            if (mAnimationDrawable != null) {
                mAnimationDrawable.stop();
            }
        } else {
            // Each stored image is paired with its own transition name for the shared-element
            // launch of the detail screen.
            Pair<View, String> pair = new Pair<View, String>(imageViewTop, ViewCompat.getTransitionName(imageViewTop));
            Pair<View, String> pair2 = new Pair<View, String>(imageViewBot, ViewCompat.getTransitionName(imageViewBot));

            ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pair, pair2);

            Intent intent = new Intent(getActivity(), RedPacketDetailActivity.class);
            intent.putExtra("redpackOpenInfo", redpackOpenInfo);
            getActivity().startActivity(intent, transitionActivityOptions.toBundle());
            // The opened packet leaves the local list before the adapter is notified.
            redpackList.remove(redpacketBean);
            mPacketAdapter.notifyDataSetChanged();
            if (mAnimationDrawable != null) {
                mAnimationDrawable.stop();
            }
            mRecyclerView.setLayoutManager(mScaleLayoutManager);
            mRecyclerView.setAdapter(mPacketAdapter);

        }
    }

    @Override
    public void checkwxSuccess(CheckwxInfo checkwxInfo, ImageView imageView) {
        // Opening needs both bind_wx and is_subscribe to equal "1".
        if (checkwxInfo.getBind_wx().equals("1") && checkwxInfo.getIs_subscribe().equals("1")) {
            // The box image switches to the frame animation, which is started and kept in
            // mAnimationDrawable so redpackOpenSuccess can stop it.
            imageView.setImageResource(R.drawable.open_redpacket_animation);
            mAnimationDrawable = (AnimationDrawable) imageView.getDrawable();
            mAnimationDrawable.start();
            if (mPresenter != null)
                mPresenter.redpackOpen(redpacketBean.getId(), imageView);
        } else {
            // Otherwise the check result goes to the binding screen and no open request is made.
            Intent intent = new Intent(getActivity(), BindWXAndAccountsActivity.class);
            intent.putExtra("checkwxInfo", checkwxInfo);
            startActivity(intent);
        }
    }

    @Override
    public void getRedpackListSuccess(RedpackListInfo redpackListInfo) {
        // An empty list shows the blank layout and leaves redpackList and the adapter unchanged.
        if (!redpackListInfo.getList().isEmpty()) {
            redpackList = redpackListInfo.getList();
            rl_data.setVisibility(View.VISIBLE);
            ll_blank.setVisibility(View.GONE);
            mPacketAdapter.setNewData(redpackList);
        } else {
            rl_data.setVisibility(View.GONE);
            ll_blank.setVisibility(View.VISIBLE);
        }
    }


}
