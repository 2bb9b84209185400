/*
 * Binds the user's own article list. Each row shows the title, category, time, view and like
 * counts, and a cover image. A review status decides which of the status label, rejection icon and
 * comment count are visible. Delete and edit buttons appear only when can_del or can_edit is
 * exactly "1". Edit starts PublishArticleActivity directly with the content and id. Comment and
 * delete taps are registered as child clicks for the host's listener, and tapping the rejection
 * icon toasts the stored reason.
 */
package com.velridor.tsyt.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.MyArticle;
import com.velridor.tsyt.mvp.ui.activity.PublishArticleActivity;
import com.velridor.tsyt.utils.FilmToast;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyArticleAdapter extends BaseQuickAdapter<MyArticle, BaseViewHolder> {
    public MyArticleAdapter(List<MyArticle> data) {
        super(R.layout.item_my_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyArticle item) {
        // TextUtils.equals accepts null, so a missing flag simply hides the button, and GONE makes
        // it take no space.
        helper.getView(R.id.tv_delete_article).setVisibility(TextUtils.equals(item.getCan_del(), "1") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_edit_article).setVisibility(TextUtils.equals(item.getCan_edit(), "1") ? View.VISIBLE : View.GONE);

        helper.setText(R.id.tv_publish_time, item.getCreate_time());
        helper.setText(R.id.tv_text_title, item.getTitle());
        helper.setText(R.id.tv_type, item.getCategory());
        helper.setText(R.id.tv_publish_time, item.getRelease_time());
        // Counts arrive as preformatted strings and only get a suffix, e.g. "12" becomes "12人浏览".
        helper.setText(R.id.tv_browse, item.getPv_str() + "人浏览");
        helper.setText(R.id.tv_zan_num, item.getZan_sum_str() + "人点赞");
        ImageView iv_col = helper.getView(R.id.iv_convert);
        ImageView iv_no_pass = helper.getView(R.id.iv_no_pass);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_comment_num = helper.getView(R.id.tv_comment_num);
        // Verify codes "0" to "3" map to pending ("待审核"), reviewing ("审核中"), approved ("已通过") and
        // rejected ("未通过"). Each branch sets all three views because the holder is recycled and
        // would otherwise keep the previous row's visibility. A code outside these four leaves the
        // views as the previous bind left them.
        if (TextUtils.equals("0", item.getVerify())) {
            tv_status.setText("待审核");
            tv_status.setTextColor(0xFFFBC100);
            tv_status.setVisibility(View.VISIBLE);
            iv_no_pass.setVisibility(View.GONE);
            tv_comment_num.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", item.getVerify())) {
            tv_status.setText("审核中");
            tv_status.setTextColor(0xFFFBC100);
            tv_status.setVisibility(View.VISIBLE);
            iv_no_pass.setVisibility(View.GONE);
            tv_comment_num.setVisibility(View.GONE);
        } else if (TextUtils.equals("2", item.getVerify())) {
            // Approved articles hide the status label and show the comment count instead, e.g.
            // "评论5".
            tv_status.setText("已通过");
            tv_status.setTextColor(0xFFFBC100);
            tv_status.setVisibility(View.GONE);
            iv_no_pass.setVisibility(View.GONE);
            tv_comment_num.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_comment_num, "评论" + item.getComment_sum_str());
        } else if (TextUtils.equals("3", item.getVerify())) {
            tv_status.setText("未通过");
            // Only the rejected state uses a different colour and shows the icon whose tap reveals
            // the reason.
            tv_status.setTextColor(0xFFE62222);
            tv_status.setVisibility(View.VISIBLE);
            iv_no_pass.setVisibility(View.VISIBLE);
            tv_comment_num.setVisibility(View.GONE);
        }
        Glide.with(mContext)
                .load(item.getImage())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(2)))
                        .error(R.mipmap.default_bg)//资源异常（例如不可识 别的格式）的错误图片
                        .placeholder(R.mipmap.default_bg))//准备要显示的资源时显示的图片
                .into(iv_col);
        // The lambda captures this bind's item, and a fresh listener replaces the old one each
        // time the holder is reused.
        helper.getView(R.id.tv_edit_article).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PublishArticleActivity.class);
            intent.putExtra("content", item.getContent());
            intent.putExtra("newsId", item.getId());
            mContext.startActivity(intent);
        });
        // These calls only register ids; the taps are delivered to the OnItemChildClickListener
        // that the host sets on the adapter.
        helper.addOnClickListener(R.id.tv_comment_num);
        helper.addOnClickListener(R.id.tv_delete_article);
        helper.getView(R.id.iv_no_pass).setOnClickListener(v -> {
            FilmToast.showShortCenter(item.getReason());
        });
    }
}
