/*
 * Binds article rows with a rounded cover, read or unread styling, an edit-mode selection icon,
 * the title, a dot-separated date and a comment count. Selection changes can be shown with
 * notifyItemChanged and the payload "selector", which redraws only the selection icon through
 * refreshSelector instead of rebinding the whole row.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FilmNewsBeanAdapter extends BaseQuickAdapter<ArticleListMultiple, BaseViewHolder> {
    public FilmNewsBeanAdapter(List<ArticleListMultiple> data) {
        super(R.layout.item_film_news_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleListMultiple newsBean) {
        ImageView imageView = holder.getView(R.id.iv_news_img);
        GlideUtils.getInstance().loadRoundImage(mContext, imageView,
                newsBean.getCover_picture(),
                10, R.mipmap.img_default);
        View viewShadow = holder.getView(R.id.view_shadow);
        String readStatus = newsBean.getStatus();
        RelativeLayout rl_item_film = holder.getView(R.id.rl_item_film);
        // Only the status "0" is treated as unread; it shows the shadow and uses the lighter title
        // color. Any other value, null included, counts as read, which hides the shadow, darkens
        // the title and sets the selector_bg background on the row.
        if (TextUtils.equals(readStatus, "0")) {
            //未读
            viewShadow.setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tv_film_news, mContext.getResources().getColor(R.color.c_99999));
        } else {
            viewShadow.setVisibility(View.GONE);
            holder.setTextColor(R.id.tv_film_news, mContext.getResources().getColor(R.color.c_222222));
            rl_item_film.setBackground(mContext.getDrawable(R.drawable.selector_bg));
        }

        ImageView selector = holder.getView(R.id.iv_select);
        // The selection icon shows only while the item is expanded, and its image is chosen only
        // in that case; a collapsed item keeps whatever image it had, hidden.
        if (newsBean.isExpand()) {
            selector.setVisibility(View.VISIBLE);
        } else {
            selector.setVisibility(View.GONE);
        }

        if (newsBean.isExpand() && newsBean.isSelect()) {
            selector.setImageResource(R.mipmap.bg_project_select);
        }
        if (newsBean.isExpand() && !newsBean.isSelect()) {
            selector.setImageResource(R.mipmap.bg_project_unselect);
        }

        holder.setText(R.id.tv_film_news, newsBean.getTitle());
        if (!TextUtils.isEmpty(newsBean.getCreate_time())) {
            // Every dash becomes a dot, so "X-Y-Z" is shown as "X.Y.Z". A null or empty time
            // clears the text so a recycled row shows nothing old.
            holder.setText(R.id.tv_date, newsBean.getCreate_time().replace("-", "."));
        } else {
            holder.setText(R.id.tv_date, "");
        }
        // The count is joined with the 评论 suffix, so a count of 3 shows as "3评论".
        holder.setText(R.id.tv_comment, newsBean.getComment_sum() + "评论");
    }

    /**
     * Repeats convert's selection-icon logic so the icon can change without reloading the cover or
     * resetting the text.
     */
    private void refreshSelector(BaseViewHolder holder, ArticleListMultiple item) {
        ImageView selector = holder.getView(R.id.iv_select);
        if (item.isExpand()) {
            selector.setVisibility(View.VISIBLE);
        } else {
            selector.setVisibility(View.GONE);
        }

        if (item.isExpand() && item.isSelect()) {
            selector.setImageResource(R.mipmap.bg_project_select);
        }else if (item.isExpand() && !item.isSelect()) {
            selector.setImageResource(R.mipmap.bg_project_unselect);
        }
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, ArticleListMultiple item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // The superclass runs first, then only the first payload is checked. "selector".equals
        // keeps a non-string payload from matching, and any other payload leaves the row as it is.
        if ("selector".equals(payloads.get(0))) {
            // 处理选择状态
            refreshSelector(helper, item);
        }
    }

}
