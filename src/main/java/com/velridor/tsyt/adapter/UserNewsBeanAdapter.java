/*
 * Binds article entries to rows showing a rounded cover, title, date and comment count.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserNewsBeanAdapter extends BaseQuickAdapter<ArticleListMultiple,BaseViewHolder> {

    public UserNewsBeanAdapter(List<ArticleListMultiple> data) {
        super(R.layout.item_film_news_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleListMultiple item) {
        ImageView iv_news_img = helper.getView(R.id.iv_news_img);
        // Corner value 10, with img_default as the fallback while loading or on error.
        GlideUtils.getInstance().loadRoundImage(mContext, iv_news_img, item.getCover_picture(), 10, R.mipmap.img_default);
        helper.setText(R.id.tv_film_news, item.getTitle());
        // Dashes become dots, so YYYY-MM-DD is shown as YYYY.MM.DD. An empty create_time clears
        // tv_date.
        if (!TextUtils.isEmpty(item.getCreate_time()))
            helper.setText(R.id.tv_date, item.getCreate_time().replace("-", "."));
        else
            helper.setText(R.id.tv_date, "");
        // The comment count is followed by its label, so 0 shows as "0评论".
        helper.setText(R.id.tv_comment, item.getComment_sum() + "评论");
    }

    /**
     * Shows iv_select only while the item is expanded, and picks the selected or unselected image
     * from isSelect. When the item is collapsed, the image is hidden but its resource is left
     * unchanged.
     */
    private void refreshSelector(BaseViewHolder helper, ArticleListMultiple item) {

        ImageView img_select = helper.getView(R.id.iv_select);
        if (item.isExpand()) {
            img_select.setVisibility(View.VISIBLE);
        } else {
            img_select.setVisibility(View.GONE);
        }

        if (item.isExpand() && item.isSelect()) {
            img_select.setImageResource(R.mipmap.bg_project_select);
        }

        if (item.isExpand() && !item.isSelect()) {
            img_select.setImageResource(R.mipmap.bg_project_unselect);
        }
    }
}
