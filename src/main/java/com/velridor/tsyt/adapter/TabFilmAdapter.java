/*
 * Binds each ProjectShowIndex to a film project card: tag strip, title, two stat columns, time,
 * comment and on-chain lines, a status badge, a progress label and a rounded cover. The InitApp
 * config from GlobalUserInfo is read on every bind. When its android_review value is "1", every
 * card hides the progress and shows collect and view counts. Otherwise the pro_status string picks
 * which labels, icons and numbers appear. Labels are written in every branch so a recycled card
 * does not carry text from the item it showed before.
 */
package com.velridor.tsyt.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.entity.ProjectShowIndex;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.widget.GlideRoundTransform;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TabFilmAdapter extends BaseQuickAdapter<ProjectShowIndex, BaseViewHolder> {
    private SpannableStringBuilder mStringBuilder = new SpannableStringBuilder();
    /**
     * Points at the tag adapter of the most recently bound card only; each bind that has tags
     * replaces it.
     */
    private TagsAdapter tagsAdapter;
    public TabFilmAdapter(List<ProjectShowIndex> data) {
        super(R.layout.item_tab_film_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectShowIndex item) {
        // Fetched on every bind, so a change to the global config shows on the next rebind.
        // getAndroid_review must not return null, because equals is called on it.
        InitApp app = GlobalUserInfo.getInstance().getInitApp();

        RxRoundProgressBar pb_bar = ((RxRoundProgressBar)helper.getView(R.id.pb_bar));
        TextView tv_progress_text = ((TextView)helper.getView(R.id.tv_progress_text));
        TextView tv_right_hint = ((TextView)helper.getView(R.id.tv_right_hint));
        TextView tv_right = ((TextView)helper.getView(R.id.tv_right));
        TextView tv_offer_buy = ((TextView)helper.getView(R.id.tv_offer_buy));
        TextView tv_hint = ((TextView)helper.getView(R.id.tv_hint));
        TextView tv_film_title = ((TextView)helper.getView(R.id.tv_film_title));
        RecyclerView tagsRecyclerView = helper.getView(R.id.tagsRecyclerView);
        //封面
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        //项目状态
        ImageView iv_project_status = helper.getView(R.id.iv_project_status);
        //时间的文字和图标
        ImageView iv_time = helper.getView(R.id.iv_time);
        TextView tv_time = helper.getView(R.id.tv_time);
        //评论标题和图标
        ImageView iv_comment = helper.getView(R.id.iv_comment);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        //链上资料的连接和图标
        ImageView iv_blockchain = helper.getView(R.id.iv_blockchain);
        TextView tv_blockchain = helper.getView(R.id.tv_blockchain);

        // A fresh horizontal layout manager is set on every bind, since the nested RecyclerView
        // belongs to a recycled card.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL); //横向布局
        tagsRecyclerView.setLayoutManager(layoutManager);
        // A null or empty tag list hides the strip; otherwise a new TagsAdapter is built for this
        // item's tags.
        if(item.getTags() != null && item.getTags().size() > 0) {
            tagsRecyclerView.setVisibility(View.VISIBLE);
            tagsAdapter = new TagsAdapter(item.getTags());
            tagsRecyclerView.setAdapter(tagsAdapter);
        } else {
            tagsRecyclerView.setVisibility(View.GONE);
        }

        tv_film_title.setText(item.getTitle());
        String prjStatus = item.getPro_status();
        // Review mode ignores pro_status and progress: the bar is made INVISIBLE, which keeps its
        // space, while the percentage label is GONE.
        if (app.getAndroid_review().equals("1")) {
            pb_bar.setVisibility(View.INVISIBLE);
            tv_progress_text.setVisibility(View.GONE);
            tv_hint.setText("收藏量");
            tv_offer_buy.setText(item.getCollect_str());
            tv_right_hint.setText("浏览量");
            tv_right.setText(item.getPv_str());
            GlideUtils.getInstance().loadImage(mContext, iv_blockchain, R.mipmap.icon_blockchain, 0);
            GlideUtils.getInstance().loadImage(mContext, iv_time, R.mipmap.icon_publish, 0);
            GlideUtils.getInstance().loadImage(mContext, iv_comment, R.mipmap.icon_comment, 0);
            tv_time.setText(item.getCreate_time_str()+"前发布");
            tv_comment.setText(item.getComment_sum_str()+"讨论");
            // TextUtils.equals treats a null blockchain_saved as not "1", so a null value falls to
            // the second text.
            if (TextUtils.equals(item.getBlockchain_saved(), "1")) {
                tv_blockchain.setText("资料已上链");
            } else {
                tv_blockchain.setText("资料真实可信");
            }
        } else {
            // Progress is a percentage. At 0 or below the label is hidden; above 0 it is placed so
            // that it ends at the filled part of the bar.
            pb_bar.setProgress(item.getProgress_speed());
            if (item.getProgress_speed() > 0) {
                tv_progress_text.setVisibility(View.VISIBLE);
                // Bar width is estimated as screen width minus 56dp plus 1px. For example, a
                // 1080px screen at 3x density gives 1080 - 168 + 1 = 913.
                float viewWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56)) + 1;
                int textViewWidth = 0;
                tv_progress_text.setText(item.getProgress_speed() + "%");
                // measure(0, 0) asks for the unconstrained size, so the text width is known before
                // layout has run.
                tv_progress_text.measure(0, 0);
                textViewWidth = tv_progress_text.getMeasuredWidth();
                // Puts the label's right edge at the end of the filled part: at 50% with a 60px
                // label, 913 * 50 / 100 - 60 = 396.5.
                float position = viewWidth * 1f * item.getProgress_speed() / 100 - textViewWidth;
                // A label wider than the filled part is pinned to the left edge; for example, 5%
                // gives 45.65 - 60, which is below 0.
                position = position > 0? position : 0;

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_progress_text.getLayoutParams();
                if(position > 0) {
                    // Continuing with 396.5: (int)(397.5) = 397, plus dp2px(1) = 3 at 3x, gives a
                    // 400px margin. The cast requires a ConstraintLayout parent.
                    layoutParams.leftMargin = (int) (position + 1) + SizeUtils.dp2px(1);
                } else {
                    layoutParams.leftMargin = 0;
                }
                tv_progress_text.setLayoutParams(layoutParams);
            } else {
                tv_progress_text.setVisibility(View.GONE);
            }

            // Reserve cards show the same collect, view, publish-time and on-chain content as
            // review mode, plus the reserve badge.
            if (TextUtils.equals(prjStatus, "reserve")) {//预约中
                GlideUtils.getInstance().loadImage(mContext, iv_project_status, R.mipmap.ic_film_reserve, 0);
                tv_hint.setText("收藏量");
                tv_offer_buy.setText(item.getCollect_str());
                tv_right_hint.setText("浏览量");
                tv_right.setText(item.getPv_str());
                GlideUtils.getInstance().loadImage(mContext, iv_blockchain, R.mipmap.icon_blockchain, 0);
                GlideUtils.getInstance().loadImage(mContext, iv_time, R.mipmap.icon_publish, 0);
                GlideUtils.getInstance().loadImage(mContext, iv_comment, R.mipmap.icon_comment, 0);
                tv_time.setText(item.getCreate_time_str()+"前发布");
                tv_comment.setText(item.getComment_sum_str()+"讨论");
                if (TextUtils.equals(item.getBlockchain_saved(), "1")) {
                    tv_blockchain.setText("资料已上链");
                } else {
                    tv_blockchain.setText("资料真实可信");
                }
            } else {
                // Every non-reserve status shows the raise target on the right and the comment
                // count; the branches below fill in the rest.
                tv_right_hint.setText("目标额");
                tv_right.setText(item.getRaise_amount_str());
                GlideUtils.getInstance().loadImage(mContext, iv_comment, R.mipmap.icon_comment, 0);
                tv_comment.setText(item.getComment_sum_str()+"讨论");
                // Preheating and crowdfunding differ only in the badge and the left label (已预定
                // versus 已认购); both show days remaining and the on-chain text.
                if (TextUtils.equals(prjStatus, "preheating")) { //预热中
                    GlideUtils.getInstance().loadImage(mContext, iv_project_status, R.mipmap.ic_film_warm_up, 0);
                    tv_hint.setText("已预定");
                    tv_offer_buy.setText(item.getTotal_sales_str());
                    GlideUtils.getInstance().loadImage(mContext, iv_time, R.mipmap.icon_time_remaining, 0);
                    GlideUtils.getInstance().loadImage(mContext, iv_blockchain, R.mipmap.icon_blockchain, 0);
                    tv_time.setText("剩余" + item.getDays_remaining() + "天");
                    if (TextUtils.equals(item.getBlockchain_saved(), "1")) {
                        tv_blockchain.setText("资料已上链");
                    } else {
                        tv_blockchain.setText("资料真实可信");
                    }
                } else if (TextUtils.equals(prjStatus, "crowdfunding")) { //众筹中
                    GlideUtils.getInstance().loadImage(mContext, iv_project_status, R.mipmap.ic_film_crowd_funding, 0);
                    tv_hint.setText("已认购");
                    tv_offer_buy.setText(item.getTotal_sales_str());
                    GlideUtils.getInstance().loadImage(mContext, iv_time, R.mipmap.icon_time_remaining, 0);
                    GlideUtils.getInstance().loadImage(mContext, iv_blockchain, R.mipmap.icon_blockchain, 0);
                    tv_time.setText("剩余" + item.getDays_remaining() + "天");
                    if (TextUtils.equals(item.getBlockchain_saved(), "1")) {
                        tv_blockchain.setText("资料已上链");
                    } else {
                        tv_blockchain.setText("资料真实可信");
                    }
                } else { // 已结束
                    GlideUtils.getInstance().loadImage(mContext, iv_project_status, R.mipmap.ic_film_end, 0);
                    tv_hint.setText("已认购");
                    tv_offer_buy.setText(item.getTotal_sales_str());
                    GlideUtils.getInstance().loadImage(mContext, iv_time, R.mipmap.icon_time_over, 0);
                    GlideUtils.getInstance().loadImage(mContext, iv_blockchain, R.mipmap.icon_collect, 0);
                    tv_time.setText("已结束");
                    tv_blockchain.setText(item.getCollect_str()+"收藏");
                }
            }
        }
        mStringBuilder.clear();

        //圆角
        RequestOptions coverRequestOptions = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.default_bg)
                .error(R.mipmap.default_bg)
                .transform(new GlideRoundTransform(4)); //图片及圆角的角度
        // The cover is center-cropped and rounded by GlideRoundTransform(4), with default_bg used
        // both while loading and on failure.
        Glide.with(mContext).load(item.getThumb()).apply(coverRequestOptions).into(iv_cover);

    }
}
