/*
 * Lists project types, one row of item_project_type each, showing the type's name, its description
 * and an icon. Glide loads the icon with a center crop and uses default_avatar while loading and
 * on failure. Loading into a recycled row's ImageView replaces that view's pending request, so the
 * row does not end up showing the previous item's icon.
 */
package com.velridor.tsyt.adapter;

import android.widget.ImageView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ProjectTypes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectTypeAdapter extends BaseQuickAdapter<ProjectTypes, BaseViewHolder> {

    public ProjectTypeAdapter(List<ProjectTypes> data) {
        super(R.layout.item_project_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectTypes item) {
        helper.setText(R.id.tv_type_name, item.getName());
        helper.setText(R.id.tv_type_des, item.getDesc());
        Glide.with(mContext)
                .load(item.getIcon())
                .apply(RequestOptions.centerCropTransform()
                        .error(R.mipmap.default_avatar)
                        .placeholder(R.mipmap.default_avatar))
                .into((ImageView) helper.getView(R.id.iv_project_logo));
    }
}
