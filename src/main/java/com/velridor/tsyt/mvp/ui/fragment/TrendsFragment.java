/*
 * Shows a paged feed of activity items in a pull-to-refresh list, where each item's more button
 * opens a popup for like and for follow or collect. Every load goes through the presenter with the
 * shared offset and a page size of 15. getDynamicList replaces the list when offset is 0 and
 * appends otherwise, and requestFinal stops whichever refresh or load-more animation is running.
 * Follow and collect results can remove items, and if that empties the list the first page is
 * fetched again. Resume while logged in, retry and pull-to-refresh all restart from offset 0.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.TrendsAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerTrendsComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.DynamicFriendCircle;
import com.velridor.tsyt.entity.DynamicZanInfo;
import com.velridor.tsyt.entity.ProjectCollection;
import com.velridor.tsyt.mvp.contract.TrendsContract;
import com.velridor.tsyt.mvp.presenter.TrendsPresenter;
import com.velridor.tsyt.mvp.ui.activity.FullSceenPlayActivity;
import com.velridor.tsyt.mvp.ui.activity.MoreRecommendedActivity;
import com.velridor.tsyt.mvp.ui.dialog.pop.SmartPopupWindow;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.pager.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @Description 动态
 */
public class TrendsFragment extends MvpFragment<TrendsPresenter> implements TrendsContract.View, OnRefreshLoadMoreListener {

    private TrendsAdapter trendsAdapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmart;
    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView mTitleTv;

    /**
     * Index of the first item to request. 0 means a fresh load that replaces the list, and any
     * other value means a load-more that appends. Before a load-more it is set to the adapter's
     * item count, e.g. 15 after one full page.
     */
    private int offset = 0;
    /**
     * Page size sent with every request; nothing here changes it.
     */
    private int length = 15;

    /**
     * Popup of the item whose more button was tapped last. It is kept so result callbacks can
     * dismiss it and so a second tap on the same item closes it.
     */
    private SmartPopupWindow mSmartPopupWindow;
    /**
     * Scratch field reused for whichever icon is being assigned; no value is read from it later.
     */
    private Drawable drawable;

    public static TrendsFragment newInstance() {
        return new TrendsFragment();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The same dark status-bar call is repeated in onResume and onHiddenChanged, so the style
        // comes back whenever the fragment is shown again.
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this fragment as the view, which sets mPresenter.
        // requestNet skips any request while mPresenter is still null.
        DaggerTrendsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trends, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置透明状态栏
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The spacer takes the status bar's height so the title sits below it. The cast requires
        // the spacer's layout params to be LinearLayout params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statusBarView.setLayoutParams(layoutParams);

        // Adapter starts without data; the first getDynamicList call with offset 0 fills it.
        trendsAdapter = new TrendsAdapter(null);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(trendsAdapter);

        initStateView();
        mSimpleMultiStateView.setEmptyViewClick(true);
        // An empty feed shows a dedicated layout whose recommend action is wired in initListener.
        mSimpleMultiStateView.setEmptyResource(R.layout.layout_trends_empty).build();

        // Pull-down calls onRefresh and pull-up calls onLoadMore, and both go through requestNet.
        mSmart.setOnRefreshLoadMoreListener(this);

        requestNet();
        initListener();
    }

    @Override
    public void requestFinal() {
        // Each state is checked separately, so only the animation actually running is finished.
        // The null check covers a callback that arrives after the views were unbound.
        if (mSmart != null) {
            if (mSmart.getState() == RefreshState.Refreshing) {
                mSmart.finishRefresh();
            }
            if (mSmart.getState() == RefreshState.Loading) {
                mSmart.finishLoadMore();
            }
        }

    }


    @Override
    public void getDynamicList(List<DynamicFriendCircle> friendCircleList) {
        if (friendCircleList != null && friendCircleList.size() > 0) {
            // For a non-empty page, offset 0 replaces the list and switches from the empty view to
            // the content. Any other offset appends to the existing items.
            if (offset == 0) {
                trendsAdapter.setNewData(friendCircleList);
                mSimpleMultiStateView.showContent();
            } else {
                trendsAdapter.addData(friendCircleList);
            }
        } else {
            // For an empty page during load-more, the list is kept and marked as having no more
            // data. On a fresh load, the list is cleared and the empty layout is shown.
            if (offset > 0) {
                mSmart.finishLoadMoreWithNoMoreData();
            } else {
                trendsAdapter.getData().clear();
                trendsAdapter.notifyDataSetChanged();
                mSimpleMultiStateView.showEmptyView();
            }
        }
    }

    @Override
    public void collectionProjSuccess(ProjectCollection projectCollection, AppCompatTextView tv, int position) {
        // The new status is stored as text on the tapped item, so reopening its menu shows the
        // matching label.
        if (trendsAdapter.getData().get(position).getProject() != null) {
            trendsAdapter.getData().get(position).getProject().setIs_collection(projectCollection.getStatus() + "");
        }
        // Status "1" means the project is now collected: the event is logged and the button
        // switches to the collected icon and label.
        if (projectCollection.getStatus().equals("1")) {
            Map<String, Object> values = new HashMap<>();
            values.put("target", "项目");
            EventStatisticsUtil.onEvent(getActivity(), "collection", values);

            // Icons are sized to 16dp square before being set. setCompoundDrawables draws with
            // these bounds as given.
            drawable = mContext.getResources().getDrawable(R.mipmap.dynamic_collect);
            drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
            tv.setCompoundDrawables(drawable, null, null, null);
            tv.setText("已收藏");
        } else {
            Map<String, Object> values = new HashMap<>();
            values.put("target", "项目");
            EventStatisticsUtil.onEvent(getActivity(), "cancel_collection", values);

            drawable = mContext.getResources().getDrawable(R.mipmap.dynamic_uncollect);
            drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
            tv.setCompoundDrawables(drawable, null, null, null);
            tv.setText("收藏");

            // After un-collecting, every item about the same project is removed unless the
            // response marks it bought ("1"). For example, three posts about one project all go
            // when is_buy_pro is "0".
            String currentID = trendsAdapter.getData().get(position).getProject().getId();
            List<DynamicFriendCircle> list = trendsAdapter.getData();
            // Removing through the iterator keeps the loop valid while the adapter's own list
            // shrinks.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                DynamicFriendCircle object = (DynamicFriendCircle) it.next();
                if (object.getProject() != null) {
                    if (object.getProject().getId().equals(currentID)) {
                        if (!projectCollection.getIs_buy_pro().equals("1")) {
                            it.remove();
                        }
                    }
                }
            }
        }
        // The whole list is rebound, since items may have been removed anywhere in it.
        trendsAdapter.notifyDataSetChanged();
        if (mSmartPopupWindow != null) {
            mSmartPopupWindow.dismiss();
        }

        // If the removals left nothing, offset is reset and the first page is requested instead of
        // leaving the list blank.
        if (trendsAdapter.getData().isEmpty()) {
            offset = 0;
            requestNet();
        }
    }

    @Override
    public void followStatusSuccess(ChangeState changeState, AppCompatTextView tv, int position) {
        // Follow status arrives as an int and is stored on the item's user as text.
        trendsAdapter.getData().get(position).getUser().setIs_follow(changeState.getStatus() + "");
        if (changeState.getStatus() == 1) {
            EventStatisticsUtil.onEvent(getActivity(), "follow");

            drawable = mContext.getResources().getDrawable(R.mipmap.dynamic_follow);
            drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
            tv.setCompoundDrawables(drawable, null, null, null);
            tv.setText("已关注");
        } else {
            EventStatisticsUtil.onEvent(getActivity(), "cancel_follow");

            drawable = mContext.getResources().getDrawable(R.mipmap.dynamic_unfollow);
            drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
            tv.setCompoundDrawables(drawable, null, null, null);
            tv.setText("关注");

            // 取消关注后将本条数据所关注的用户在列表中全部移除
            String currentID = trendsAdapter.getData().get(position).getUser().getUser_id();
            List<DynamicFriendCircle> list = trendsAdapter.getData();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                DynamicFriendCircle object = (DynamicFriendCircle) it.next();
                if (object.getUser() != null) {
                    // Matching is by user id, so every post by that user is removed, not only the
                    // tapped one.
                    if (object.getUser().getUser_id().equals(currentID)) {
                        it.remove();
                    }
                }
            }
        }
        trendsAdapter.notifyDataSetChanged();
        if (mSmartPopupWindow != null) {
            mSmartPopupWindow.dismiss();
        }

        // Applies the same reload-when-empty rule as the collect path.
        if (trendsAdapter.getData().isEmpty()) {
            offset = 0;
            requestNet();
        }
    }

    @Override
    public void dynamicZanSuccess(DynamicZanInfo dynamicZanInfo, AppCompatTextView v, int position) {
        //刷新点赞菜单
        if (dynamicZanInfo.getIs_zan().equals("1")) {
            drawable = mContext.getResources().getDrawable(R.mipmap.dynamic_like);
            drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
            v.setCompoundDrawables(drawable, null, null, null);
            v.setText("已赞");
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.dynamic_unlike);
            drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
            v.setCompoundDrawables(drawable, null, null, null);
            v.setText("赞");
        }

        //修改动态列表数据
        trendsAdapter.getData().get(position).setZan_sum(dynamicZanInfo.getZan_sum());
        // Like count and flag are copied from the response, so the next menu opening reads the new
        // state.
        trendsAdapter.getData().get(position).setIs_zan(dynamicZanInfo.getIs_zan());
        if (mSmartPopupWindow != null) {
            mSmartPopupWindow.dismiss();
        }

        // Only this row is rebound, because liking never removes items.
        trendsAdapter.notifyItemChanged(position);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The status bar style is reapplied only when this fragment is the page the user sees.
        if (getUserVisibleHint()) {
            mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        }
        // For a logged-in user, every resume reloads the first page, replacing whatever was
        // already loaded.
        if (GlobalUserInfo.getInstance().isLogin()) {
            offset = 0;
            requestNet();
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry from the error view always starts over at the first page.
        offset = 0;
        requestNet();
    }


    private void requestNet() {
        // Sends the current offset and length. With offset 0 the result replaces the list, and
        // otherwise it is appended.
        if (mPresenter != null) {
            mPresenter.getDynamicList(offset, length);
        }
    }


    private void initListener() {
        //空布局推荐
        mSimpleMultiStateView.setOnOpenMoreRecommended(new MultiStateView.OnOpenMoreRecommended() {
            @Override
            public void OpenMoreRecommended() {
                // The recommend action on the empty layout opens the recommended list screen.
                Intent intent = new Intent(getActivity(), MoreRecommendedActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // One listener handles every child click in the list, and it inflates a fresh popup view
        // on each click.
        trendsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            View popView = getLayoutInflater().inflate(R.layout.pop_friend_circle_comment, null);
            AppCompatTextView popLike = popView.findViewById(R.id.tv_star);
            AppCompatTextView popCollect = popView.findViewById(R.id.tv_collect_comment);

            DynamicFriendCircle currentBean = trendsAdapter.getData().get(position);
            // Source decides the popup's second button. "follow_user" items follow or unfollow the
            // user, "collection_project" and "order_project" items collect the project, and other
            // sources keep the layout's default label.
            String type = currentBean.getSource();
            switch (view.getId()) {
                case R.id.iv_more: //菜单
                    // Set only for project items and handed to initClickListener.
                    String currentIsCollection = null;
                    if (TextUtils.equals(type, "follow_user")) {
                        if (TextUtils.equals(currentBean.getUser().getIs_follow(), "1")) {
                            drawable = mContext.getResources().getDrawable(R.mipmap.dynamic_follow);
                            drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                            popCollect.setCompoundDrawables(drawable, null, null, null);
                            popCollect.setText("已关注");
                        } else {
                            drawable = mContext.getResources().getDrawable(R.mipmap.dynamic_unfollow);
                            drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                            popCollect.setCompoundDrawables(drawable, null, null, null);
                            popCollect.setText("关注");
                        }
                    } else if (TextUtils.equals(type, "collection_project") || TextUtils.equals(type, "order_project")) {
                        if (TextUtils.equals(currentBean.getProject().getIs_collection(), "1")) {
                            drawable = mContext.getResources().getDrawable(R.mipmap.dynamic_collect);
                            drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                            popCollect.setCompoundDrawables(drawable, null, null, null);
                            popCollect.setText("已收藏");
                        } else {
                            drawable = mContext.getResources().getDrawable(R.mipmap.dynamic_uncollect);
                            drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                            popCollect.setCompoundDrawables(drawable, null, null, null);
                            popCollect.setText("收藏");
                        }
                        // Recorded after the label, from the same project field the label was
                        // chosen from.
                        currentIsCollection = currentBean.getProject().getIs_collection();
                    }

                    //点赞
                    if (TextUtils.equals(currentBean.getIs_zan(), "1")) {
                        drawable = mContext.getResources().getDrawable(R.mipmap.dynamic_like);
                        drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                        popLike.setCompoundDrawables(drawable, null, null, null);
                        popLike.setText("已赞");
                    } else {
                        drawable = mContext.getResources().getDrawable(R.mipmap.dynamic_unlike);
                        drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                        popLike.setCompoundDrawables(drawable, null, null, null);
                        popLike.setText("赞");
                    }

                    // Missing project or user ids are passed as empty strings. The listeners
                    // capture the like flag as it is when the menu opens, so the menu is rebuilt
                    // on each open.
                    initClickListener(popLike, popCollect, type,
                            currentBean.getProject() != null && !TextUtils.isEmpty(currentBean.getProject().getId()) ? currentBean.getProject().getId() : "",
                            currentBean.getUser() != null && !TextUtils.isEmpty(currentBean.getUser().getUser_id()) ? currentBean.getUser().getUser_id() : "",
                            currentBean.getIs_zan(),
                            currentBean.getId(),
                            position, currentIsCollection);

                    //同一条数据点击才收起，否则展开
                    if (mSmartPopupWindow != null && mSmartPopupWindow.isShowing() && mSmartPopupWindow.getShowPosition() == position) {
                        mSmartPopupWindow.dismiss();
                        mSmartPopupWindow = null;
                    } else {
                        mSmartPopupWindow = SmartPopupWindow.Builder.build(getActivity(), popView).createPopupWindow();
                        mSmartPopupWindow.setFocusable(false);
                        mSmartPopupWindow.showAtAnchorView(view, SmartPopupWindow.VERTICAL_CENTER, SmartPopupWindow.HORIZONTAL_LEFT);
                        mSmartPopupWindow.setShowPosition(position);
                    }

                    break;
                case R.id.tv_start_rengou: //认购
                    currentBean.getProject();
                    break;
                case R.id.iv_avatar:
                case R.id.tv_project_name:
                    //点击头像或名称，跳转用户主页或项目详情
                    if (TextUtils.equals(type, "follow_user")) {
                        // Avatar or name opens the target described by the user's or project's
                        // protocol string, depending on source. Other sources do nothing.
                        NativeProtocolHelper.getInstance().jumpTo(mContext, false, null, currentBean.getUser().getProtocol(), null);
                    } else if (TextUtils.equals(type, "collection_project") || TextUtils.equals(type, "order_project")) {
                        NativeProtocolHelper.getInstance().jumpTo(mContext, false, null, currentBean.getProject().getProtocol(), null);
                    }
                    break;

                case R.id.iv_start:
                    //点击播放，跳转全屏播放页
                    DynamicFriendCircle.VideoDataBean videoDataBean = currentBean.getVideo_data();
                    // The full-screen player receives the video URL and a type tag naming this
                    // list as the caller.
                    Intent intentFullVideo = new Intent(getActivity(), FullSceenPlayActivity.class);
                    intentFullVideo.putExtra("video_url", videoDataBean.getUrl());
                    intentFullVideo.putExtra("type", "trends_list_video");
                    startActivity(intentFullVideo);
                    break;
            }

        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back from hidden restores the dark status-bar style.
        if (!hidden) {
            mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page starts after the items already shown, e.g. 30 loaded items give offset 30.
        // Items removed by follow or collect changes lower this count.
        offset = trendsAdapter.getItemCount();
        requestNet();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down refresh always requests the first page again.
        offset = 0;
        requestNet();
    }

    private void initClickListener(AppCompatTextView popLike, AppCompatTextView tv, String source, String projectID, String userID, String isZan,
                                   String circleId, int position, String isCollection) {
        //点赞
        ClickUtils.applySingleDebouncing(popLike, 200, v -> {
            if (TextUtils.equals(isZan, "1")) {
                mPresenter.dynamicZan("0", circleId, popLike, position);
            } else {
                mPresenter.dynamicZan("1", circleId, popLike, position);
            }
        });
        //关注|收藏
        ClickUtils.applySingleDebouncing(tv, 200, v -> {
            // Follow toggling uses the user id. Every other source sends a collect request for
            // projectID.
            if (TextUtils.equals(source, "follow_user")) {
                //我的关注|我推荐的用户
                mPresenter.followStatus(userID, tv, position);
            } else {
                //收藏项目
                mPresenter.collectProj(projectID, tv, position);
            }
        });
    }
}
