/*
 * Binds a timeline of project progress entries using two row layouts selected by each item's type:
 * 0 for ordinary entries and 1 for the future-entry row. Both types share projectList for the
 * date, text, up to two cover images and the timeline dot. The type-1 row also shows a count from
 * mFutureNum, which setFutureNum should set before binding, and opens FutureProgressActivity with
 * the item's project id when its shadow layout is tapped.
 */
package com.velridor.tsyt.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ProjectProgress;
import com.velridor.tsyt.mvp.ui.activity.FutureProgressActivity;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectProgressAdapter extends BaseMultiItemQuickAdapter<ProjectProgress, BaseViewHolder> {
    /**
     * The count shown on the type-1 row. The shadow layout stays hidden unless the count exceeds
     * 1, so 1 hides it and 3 shows "3".
     */
    private int mFutureNum;
    private RequestOptions mRequestOptions;

    public ProjectProgressAdapter(List<ProjectProgress> data) {
        super(data);
        addItemType(0, R.layout.item_project_progress);
        addItemType(1, R.layout.item_futrue_project_progress);
        // Built once and shared by every image load, so all covers get the same center crop and 2
        // dp rounded corners.
        mRequestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(2)));
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectProgress item) {
        // The type-1 row always shows its year, while type-0 rows show the year only when
        // isShowYear is true.
        if (helper.getItemViewType() == 1) {
            helper.getView(R.id.mShadowLayout).setVisibility(mFutureNum > 1 ? View.VISIBLE : View.GONE);
            helper.addOnClickListener(R.id.mShadowLayout);
            helper.setText(R.id.tv_num, String.valueOf(mFutureNum));
            projectList(helper, item);
            TextView tvYear = helper.getView(R.id.tv_year);
            tvYear.setText(item.getYear());
            tvYear.setVisibility(View.VISIBLE);

            // Debounced to one click per 1000 ms, so a quick double tap does not start the
            // activity twice.
            ClickUtils.applySingleDebouncing(helper.getView(R.id.mShadowLayout), 1000, view -> {
                Intent intent = new Intent(mContext, FutureProgressActivity.class);
                intent.putExtra("id", item.getPro_id());
                mContext.startActivity(intent);
            });
        } else {
            projectList(helper, item);
            TextView tvYear = helper.getView(R.id.tv_year);
            if (!item.isShowYear()) {
                tvYear.setText("");
                tvYear.setVisibility(View.GONE);
            } else {
                tvYear.setText(item.getYear());
                tvYear.setVisibility(View.VISIBLE);
            }
        }


    }

    private void projectList(BaseViewHolder helper, ProjectProgress item) {
        ImageView ivCover01 = helper.getView(R.id.iv_cover_01);
        ImageView ivCover02 = helper.getView(R.id.iv_cover_02);
        View viewDot = helper.getView(R.id.view_dot);
        TextView tvProgress = helper.getView(R.id.tv_progress_info);
        TextView tvDay = helper.getView(R.id.tv_day);
        tvDay.setText(item.getDay());
        TextView tvMonth = helper.getView(R.id.tv_month);
        tvMonth.setText(String.format("%s月", item.getMonth()));
        tvProgress.setText(item.getIntroduction());
        List<String> imgList = item.getImages();
        // A null or empty list hides both covers, and one image hides the second cover. Two or
        // more images show the first two and ignore the rest.
        if (imgList != null && imgList.size() != 0) {
            if (imgList.size() == 1) {
                ivCover01.setVisibility(View.VISIBLE);
                ivCover02.setVisibility(View.GONE);
                Glide.with(mContext).load(imgList.get(0))
                        .apply(mRequestOptions).into(ivCover01);

            } else {
                ivCover01.setVisibility(View.VISIBLE);
                ivCover02.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(imgList.get(0))
                        .apply(mRequestOptions).into(ivCover01);
                Glide.with(mContext).load(imgList.get(1))
                        .apply(mRequestOptions).into(ivCover02);
            }
        } else {
            ivCover01.setVisibility(View.GONE);
            ivCover02.setVisibility(View.GONE);
        }

        // is_futrue equal to 1 marks an entry that has not happened yet; any other value is drawn
        // as already happened.
        boolean isFuture = item.getIs_futrue() == 1;
        if (isFuture) {
            //未发生
            viewDot.setBackgroundResource(R.mipmap.ic_yet_progress);
        } else {
            //已发生
            viewDot.setBackgroundResource(R.mipmap.ic_current_progress);

        }
    }

    /**
     * Only read during convert, so rows that are already bound show a new count only after they
     * are rebound.
     */
    public void setFutureNum(int futureNum) {
        mFutureNum = futureNum;
    }
}
