/*
 * Feeds a recommendation list with two row kinds. Type 0 is a project card with thumbnail,
 * progress, tags, status badge, a blockchain link and a collect toggle that calls the server. Type
 * 1 is a horizontal row of users backed by a nested MoreRecommendedUserAdapter. A one-time hint on
 * the first project card is driven by the shared-preferences flag "First" and hidden after three
 * seconds by a CountDownTimer.
 */
package com.velridor.tsyt.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevik.library.rx.IoMainScheduler;
import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.decoration.GridSpacingItemDecoration;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectCollection;
import com.velridor.tsyt.entity.RecommendListInfo;
import com.velridor.tsyt.mvp.ui.activity.BlockChainActivity;
import com.velridor.tsyt.mvp.ui.activity.UserCenterActivity;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetHelperObserver;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.TimeUtil;
import com.velridor.tsyt.utils.retrofit.RetrofitHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each RecommendListInfo's item type selects one of the two layouts registered in the constructor.
 */
public class MoreRecommendedAdapter extends BaseMultiItemQuickAdapter<RecommendListInfo, BaseViewHolder> {
    /**
     * Set only when the first-run hint is shown.
     */
    private CountDownTimer mTimer;
    /**
     * Used as the host for collect requests and handed to each nested user adapter.
     */
    private FragmentActivity activity;
    /**
     * Points at the nested adapter created by the most recent type 1 bind that had users. Each
     * such bind replaces it.
     */
    public MoreRecommendedUserAdapter moreRecommendedUserAdapter;

    public MoreRecommendedAdapter(List<RecommendListInfo> data,FragmentActivity fragmentActivity) {
        super(data);
        addItemType(0, R.layout.item_morerecommended_project);
        addItemType(1, R.layout.item_morerecommended_user);
        activity=fragmentActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendListInfo item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The hint shows only while "First" is true and only on the row at layout position
                // 0, which also clears the flag so the hint appears once. Other project rows bound
                // while the flag is still true get the hint hidden. After the flag is cleared,
                // this block no longer touches ll_hint.
                if (SPUtils.getInstance().getBoolean("First")) {
                    if (helper.getLayoutPosition() == 0) {
                        SPUtils.getInstance().put("First", false);
                        // setGone with true makes the view visible; with false it sets the view to
                        // GONE.
                        helper.setGone(R.id.ll_hint, true);
                        startCountTime(3, helper);
                    } else {
                        helper.setGone(R.id.ll_hint, false);
                    }
                }

                GlideUtils.getInstance().loadRoundImage(mContext, helper.getView(R.id.iv_thumb)
                        , item.getThumb()
                        , SizeUtils.dp2px(4)
                        , R.mipmap.default_bg
                );
                helper.setText(R.id.tv_project_title, item.getTitle());
                helper.setText(R.id.tv_raise_amount, item.getRaise_amount_str());
                RxRoundProgressBar progress = helper.getView(R.id.pb_bar);
                progress.setProgress(item.getProgress_speed());//进度pro

                // The blockchain link shows only when blockchain_saved is exactly "1". Tapping it
                // opens BlockChainActivity without passing the project.
                if (TextUtils.equals(item.getBlockchain_saved(), "1")) {
                    helper.setGone(R.id.ll_block_chain, true);
                } else {
                    helper.setGone(R.id.ll_block_chain, false);
                }

                helper.setOnClickListener(R.id.ll_block_chain, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BlockChainActivity.class);
                        ActivityUtils.startActivity(intent);
                    }
                });

                FlexboxLayout f_film_label = helper.getView(R.id.f_film_label);
                // Cleared first because a recycled holder may still hold labels from another item.
                // One item_film_label view is then inflated for each tag, in order.
                f_film_label.removeAllViews();
                for (String string : item.getTag()) {
                    View film_labels = LayoutInflater.from(mContext).inflate(R.layout.item_film_label, null);
                    TextView tv_f_label = film_labels.findViewById(R.id.tv_film_label);
                    tv_f_label.setText(string);
                    f_film_label.addView(film_labels);
                }
                // reserve, preheating and crowdfunding each have their own badge image. Any other
                // value, including null, shows the ended image.
                if (TextUtils.equals(item.getPro_status(), "reserve")) {
                    GlideUtils.getInstance().loadImage(mContext,
                            (ImageView) helper.getView(R.id.iv_pro_status), R.mipmap.ic_film_reserve, 0);
                } else if (TextUtils.equals(item.getPro_status(), "preheating")) {
                    GlideUtils.getInstance().loadImage(mContext,
                            (ImageView) helper.getView(R.id.iv_pro_status), R.mipmap.ic_film_warm_up, 0);
                } else if (TextUtils.equals(item.getPro_status(), "crowdfunding")) {
                    GlideUtils.getInstance().loadImage(mContext,
                            (ImageView) helper.getView(R.id.iv_pro_status), R.mipmap.ic_film_crowd_funding, 0);
                } else {
                    GlideUtils.getInstance().loadImage(mContext,
                            (ImageView) helper.getView(R.id.iv_pro_status), R.mipmap.ic_film_end, 0);
                }

                // The initial state comes from is_collection being "1". The label text and the
                // selected state of ll_collection always change together.
                if (item.getIs_collection().equals("1")) {
                    //已收藏
                    helper.setText(R.id.tv_collection, "已收藏");
                    helper.getView(R.id.ll_collection).setSelected(true);
                } else {
                    //未收藏
                    helper.setText(R.id.tv_collection, "收藏");
                    helper.getView(R.id.ll_collection).setSelected(false);

                }

                // A tap calls the server instead of flipping the state locally. The view changes
                // only when the reply arrives.
                helper.setOnClickListener(R.id.ll_collection, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        collection(item.getId(),helper);
                    }
                });
                // Taps on the card body go to the adapter's OnItemChildClickListener.
                helper.addOnClickListener(R.id.ll_project);
                break;
            case 1:
                final RecyclerView mRecyView = helper.getView(R.id.recy_proj);
                // A new horizontal LinearLayoutManager is set on every bind, replacing the
                // previous one.
                LinearLayoutManager mLayout = new LinearLayoutManager(mContext);
                mLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyView.setLayoutManager(mLayout);
                // The count check stops each rebind of a reused holder from stacking another 5dp
                // spacing decoration.
                if (mRecyView.getItemDecorationCount() == 0) {
                    mRecyView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(5)
                            , mContext.getResources().getColor(R.color.white)));
                }
                List<RecommendListInfo.DataBean> data = item.getData();
                // When there are no users, no adapter is set, so the list keeps whatever adapter
                // an earlier bind left on it, or none.
                if (data != null && data.size() > 0) {
                    moreRecommendedUserAdapter = new MoreRecommendedUserAdapter(data,activity);
                    moreRecommendedUserAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(mContext, UserCenterActivity.class);
                            // Opens the user's page with their USER_ID and with position set to
                            // the tapped index inside this row's list.
                            intent.putExtra("USER_ID", ((MoreRecommendedUserAdapter) adapter).getItem(position).getUser_id());
                            intent.putExtra("position",position);
                            mContext.startActivity(intent);
                        }
                    });
                    mRecyView.setAdapter(moreRecommendedUserAdapter);
                }
                break;
        }
    }

    /**
     * 收藏(取消收藏)
     * @param id
     */
    private void collection(String id,BaseViewHolder helper){
        // Toggle request that sends only project_id. The status the server returns decides what is
        // shown, not the previous UI state.
        HttpParams httpParams=new HttpParams();
        httpParams.put("project_id",id);
        RetrofitHelper.getInstance().create(ApiService.class).projectCollection(httpParams).compose(new IoMainScheduler<>())
                .subscribe(new NetHelperObserver(activity,new NetCallback<BaseResponse<ProjectCollection>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectCollection> response) {
                        // Status "1" means the project is now collected; any other status is
                        // treated as not collected. Both outcomes log a statistics event with the
                        // same target value.
                        if(response.getData().getStatus().equals("1")){
                            //已收藏
                            helper.setText(R.id.tv_collection,"已收藏");
                            helper.getView(R.id.ll_collection).setSelected(true);

                            Map<String,Object> param=new HashMap<>();
                            param.put("target","项目");
                            EventStatisticsUtil.onEvent(mContext,"collection",param);

                        }else {
                            //未收藏
                            helper.setText(R.id.tv_collection,"收藏");
                            helper.getView(R.id.ll_collection).setSelected(false);

                            Map<String,Object> param=new HashMap<>();
                            param.put("target","项目");
                            EventStatisticsUtil.onEvent(mContext,"cancel_collection",param);
                        }
                    }

                    // Errors are ignored, so the label and selection stay as they were.
                    @Override
                    public void onError(int errCode, String errMsg) {

                    }
                }));
    }

    /**
     * For time 3 the timer runs 3000 ms with a tick every 1000 ms, then hides the hint.
     */
    private void startCountTime(int time, BaseViewHolder helper) {
        mTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Passes the remaining time to TimeUtil, truncated to whole seconds.
                TimeUtil.getInstance().getTime(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Acts on the holder captured when the timer was started.
                helper.setGone(R.id.ll_hint, false);
            }
        };
        mTimer.start();
    }
}
