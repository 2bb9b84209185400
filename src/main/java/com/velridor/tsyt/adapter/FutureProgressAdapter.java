/*
 * Renders a timeline of ProjectProgress entries: each row shows day, month, introduction text, up
 * to two rounded images and a progress dot, plus an optional year header. convert fills the row
 * through projectList, then shows the year only for items flagged with isShowYear. All image loads
 * share one RequestOptions built in the constructor.
 */
package com.velridor.tsyt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ProjectProgress;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FutureProgressAdapter extends BaseQuickAdapter<ProjectProgress, BaseViewHolder> {

    /**
     * Built once and reused for every load: center crop first, then 2 dp rounded corners converted
     * to pixels, so the corners are cut on the cropped image.
     */
    private RequestOptions mRequestOptions;

    public FutureProgressAdapter(@Nullable List<ProjectProgress> data) {
        super(R.layout.item_project_progress, data);
        mRequestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(2)));
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectProgress item) {
        projectList(helper, item);
        TextView tvYear = helper.getView(R.id.tv_year);
        // When the flag is off, the year header is cleared and removed from layout, so a recycled
        // row never keeps an earlier year.
        if (!item.isShowYear()) {
            tvYear.setText("");
            tvYear.setVisibility(View.GONE);
        } else {
            tvYear.setText(item.getYear());
            tvYear.setVisibility(View.VISIBLE);
        }
    }

    private void projectList(BaseViewHolder helper, ProjectProgress item) {
        ImageView iv_cover_01 = helper.getView(R.id.iv_cover_01);
        ImageView iv_cover_02 = helper.getView(R.id.iv_cover_02);
        View dotView = helper.getView(R.id.view_dot);
        TextView tv_progress_info = helper.getView(R.id.tv_progress_info);
        TextView tv_day = helper.getView(R.id.tv_day);
        TextView tv_month = helper.getView(R.id.tv_month);


        tv_day.setText(item.getDay());
        // The month gets a month suffix appended, so month "3" is shown as "3月".
        tv_month.setText(String.format("%s月", item.getMonth()));
        tv_progress_info.setText(item.getIntroduction());


        List<String> images = item.getImages();
        // A null or empty list hides both image slots, one image fills only the first slot, and
        // two or more fill both; images past the second are not shown.
        if (images == null || images.size() == 0) {
            iv_cover_01.setVisibility(View.GONE);
            iv_cover_02.setVisibility(View.GONE);
        } else {
            if (images.size() == 1) {
                iv_cover_01.setVisibility(View.VISIBLE);
                iv_cover_02.setVisibility(View.GONE);
                Glide.with(mContext).load(images.get(0)).apply(mRequestOptions).into(iv_cover_01);
            } else {
                iv_cover_01.setVisibility(View.VISIBLE);
                iv_cover_02.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(images.get(0)).apply(mRequestOptions).into(iv_cover_01);
                Glide.with(mContext).load(images.get(1)).apply(mRequestOptions).into(iv_cover_02);
            }
        }

        // The dot uses the same progress icon for every item.
        dotView.setBackgroundResource(R.mipmap.ic_yet_progress);
    }
}
