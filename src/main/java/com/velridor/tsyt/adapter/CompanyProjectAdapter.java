/*
 * Shows company film projects as cards with a progress bar, title, cover, status badge, remaining
 * days and raised amount. convert fills each card from one CompanyProject. Its status string picks
 * the badge, whether the days line shows and its wording, and an after-layout task decides whether
 * the type/director line fits under the title. A single spannable builder and two colour spans are
 * fields reused by every bind, so binds rely on running one at a time on the UI thread.
 */
package com.velridor.tsyt.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.CompanyProject;
import com.velridor.tsyt.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述：公司项目
 */
public class CompanyProjectAdapter extends BaseQuickAdapter<CompanyProject, BaseViewHolder> {
    /**
     * Its length marks where the grey label span ends and the dark value span begins.
     */
    private final String days = "剩余天数:";
    /**
     * Shared by all rows and cleared at the start of each status block, so text from the previous
     * bind is not carried over.
     */
    private SpannableStringBuilder mStringBuilder = new SpannableStringBuilder();
    private ForegroundColorSpan mColorSpan = new ForegroundColorSpan(Color.parseColor("#FF999999"));
    private ForegroundColorSpan mColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF333333"));

    public CompanyProjectAdapter(List<CompanyProject> data) {
        super(R.layout.item_tab_film, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyProject item) {
        RxRoundProgressBar pbBar = helper.getView(R.id.pb_bar);
        // The bar's value comes straight from the item's progress_speed.
        pbBar.setProgress(item.getProgress_speed());
        TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvOfferBuy = helper.getView(R.id.tv_offer_buy);
        //剧名
        TextView tvFilmTitle = helper.getView(R.id.tv_film_title);
        tvFilmTitle.setText(item.getTitle());
        ImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView ivProjectStatus = helper.getView(R.id.iv_project_status);
        TextView tvFilmType = helper.getView(R.id.tv_film_type);
        ImageView ivLine = helper.getView(R.id.iv_line);
        TextView tvFilmDirector = helper.getView(R.id.tv_film_director);
        String directorName = item.getDirector_name();
        String movieName = item.getMovie_type_str();
        // Posted so getLineCount is read after the title has been laid out. Until then the line
        // count is not yet known.
        tvFilmTitle.post(() -> {
            int lineCount = tvFilmTitle.getLineCount();
            // The type, divider and director line is shown only when the title fits on one line.
            // The divider appears only when both type and director are present; otherwise only
            // whichever is non-empty shows.
            if (lineCount <= 1) {
                if (!TextUtils.isEmpty(movieName)) {//电影类型不为空
                    if (TextUtils.isEmpty(directorName)) {//导演为空
                        tvFilmType.setVisibility(View.VISIBLE);
                        tvFilmType.setText(movieName);
                        ivLine.setVisibility(View.GONE);
                        tvFilmDirector.setVisibility(View.GONE);
                    } else {
                        tvFilmType.setVisibility(View.VISIBLE);
                        ivLine.setVisibility(View.VISIBLE);
                        tvFilmDirector.setVisibility(View.VISIBLE);
                        tvFilmType.setText(movieName);
                        tvFilmDirector.setText(directorName);
                    }
                } else {//电影类型为空
                    //导演不为空
                    if (!TextUtils.isEmpty(directorName)) {
                        ivLine.setVisibility(View.GONE);
                        tvFilmType.setVisibility(View.GONE);
                        tvFilmDirector.setVisibility(View.VISIBLE);
                        tvFilmDirector.setText(directorName);
                    } else {
                        //导演为空
                        tvFilmType.setVisibility(View.GONE);
                        ivLine.setVisibility(View.GONE);
                        tvFilmDirector.setVisibility(View.GONE);
                    }
                }
            } else {//超过一行全部隐藏
                tvFilmType.setVisibility(View.GONE);
                ivLine.setVisibility(View.GONE);
                tvFilmDirector.setVisibility(View.GONE);
            }
        });
        mStringBuilder.clear();
        String project_status = item.getPro_status();
        tvDay.setVisibility(View.VISIBLE);
        // reserve hides the days line and shows the "已认购" amount. preheating and crowdfunding show
        // the remaining days with a coloured label. Any other status, including null, is treated
        // as ended.
        if (TextUtils.equals(project_status, "reserve")) {//预约
            GlideUtils.getInstance().loadImage(mContext, ivProjectStatus, R.mipmap.ic_film_reserve, 0);
            tvDay.setVisibility(View.GONE);
            tvOfferBuy.setText("已认购￥" + item.getRaise_amount_str());
        } else if (TextUtils.equals(project_status, "preheating")) {//预热
            // With 12 days remaining the text is "剩余天数:12天" (8 chars). The label covers 0 to 5 in
            // grey (#FF999999) and "12天" covers 5 to 8 in dark grey (#FF333333).
            mStringBuilder.append(days).append(item.getDays_remaining()).append("天");
            mStringBuilder.setSpan(mColorSpan, 0, days.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mStringBuilder.setSpan(mColorSpan2, days.length(), mStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //剩余天数
            tvDay.setText(mStringBuilder);
            Glide.with(mContext).load(R.mipmap.ic_film_warm_up).into(ivProjectStatus);
            tvOfferBuy.setText("已认购￥" + item.getRaise_amount_str());
        } else if (TextUtils.equals(project_status, "crowdfunding")) {//众筹
            //剩余天数
            mStringBuilder.append(days).append(item.getDays_remaining()).append("天");
            mStringBuilder.setSpan(mColorSpan, 0, days.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mStringBuilder.setSpan(mColorSpan2, days.length(), mStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //剩余天数
            tvDay.setText(mStringBuilder);
            Glide.with(mContext).load(R.mipmap.ic_film_crowd_funding).into(ivProjectStatus);
            tvOfferBuy.setText("已认购￥" + item.getRaise_amount_str());
        } else {//结束（没有剩余天数）
            tvDay.setText("已结束");
            // The ended state sets grey text directly; the other branches set no text colour here.
            tvDay.setTextColor(0xFF999999);
            Glide.with(mContext).load(R.mipmap.ic_film_end).into(ivProjectStatus);
            // Ended projects say "共认购" instead of "已认购" before the same raised amount.
            tvOfferBuy.setText("共认购￥" + item.getRaise_amount_str());
        }
        // The cover falls back to default_bg while loading or when the thumb fails to load.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_bg)
                .placeholder(R.mipmap.default_bg);
        Glide.with(mContext).load(item.getThumb()).apply(options).into(ivCover);
    }
}
