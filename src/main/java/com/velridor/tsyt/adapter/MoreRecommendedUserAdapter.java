/*
 * Binds recommended-user rows that show the avatar, nickname, certification name and badge, plus a
 * follow button whose label and selected state mirror the item's is_follow string. Tapping the
 * button calls follow. It posts the user_id through the Retrofit ApiService, runs the request with
 * IoMainScheduler, and receives the result through a NetHelperObserver tied to the stored
 * activity. On success the server's status is written back into the same DataBean and the same
 * view holder is repainted, so the item and its row stay in step without notifying the adapter.
 */
package com.velridor.tsyt.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.RecommendListInfo;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetHelperObserver;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.TsytUtil;
import com.velridor.tsyt.utils.retrofit.RetrofitHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoreRecommendedUserAdapter extends BaseQuickAdapter<RecommendListInfo.DataBean, BaseViewHolder> {
    /**
     * Host activity handed to NetHelperObserver for each follow request; convert itself loads
     * images with the adapter's mContext instead.
     */
    private FragmentActivity activity;
    public MoreRecommendedUserAdapter(List<RecommendListInfo.DataBean> data, FragmentActivity activity) {
        super(R.layout.item_item_morerecommended_user, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendListInfo.DataBean item) {
        // Circle-cropped avatar with the default avatar as both placeholder and error image;
        // DiskCacheStrategy.ALL keeps both the source and the transformed copy on disk.
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(item.getAvatar()).apply(options).into((ImageView)helper.getView(R.id.iv_head_img));

        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_attestation,item.getCert_name());

        TsytUtil.addCertifyImg(item.getIs_investors(),item.getCert_type(), (ImageView) helper.getView(R.id.iv_certify));

        // Only the exact string "1" counts as followed ("已关注", selected); any other value shows
        // "关注" unselected. The same two branches reappear in onSuccess, so both must change
        // together.
        if (item.getIs_follow().equals("1")) {
            helper.setText(R.id.tv_attention, "已关注");
            helper.getView(R.id.tv_attention).setSelected(true);
        } else {
            helper.setText(R.id.tv_attention, "关注");
            helper.getView(R.id.tv_attention).setSelected(false);
        }
        // A new listener is set on every bind, replacing the one left from whatever item this
        // recycled holder showed before.
        helper.setOnClickListener(R.id.tv_attention, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                follow(item,helper);
            }
        });
    }

    private void follow(RecommendListInfo.DataBean dataBean,BaseViewHolder helper) {
        HttpParams params = new HttpParams();
        // The request carries only the target user's id; the server's reply decides whether the
        // user is now followed.
        params.put("user_id", dataBean.getUser_id());
        RetrofitHelper.getInstance().create(ApiService.class)
                .follow(params)
                .compose(new IoMainScheduler<>())
                .subscribe(new NetHelperObserver<>(activity, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        // The status is concatenated into a string so a numeric 1 becomes "1" and
                        // matches the check below; the returned value, not a local flip, sets the
                        // new state.
                        dataBean.setIs_follow(response.getData().getStatus()+"");
                        if (dataBean.getIs_follow().equals("1")) {
                            helper.setText(R.id.tv_attention, "已关注");
                            helper.getView(R.id.tv_attention).setSelected(true);
                            // Statistics events are named after the resulting state: "follow" once
                            // followed, "cancel_follow" for any other status.
                            EventStatisticsUtil.onEvent(mContext, "follow");
                        } else {
                            helper.setText(R.id.tv_attention, "关注");
                            helper.getView(R.id.tv_attention).setSelected(false);
                            EventStatisticsUtil.onEvent(mContext, "cancel_follow");
                        }
                    }
                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }
}
