/*
 * Lists tasks with icon, title, description and an action button. Completed tasks show a fixed
 * label and cannot be tapped.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.TaskListInfo;
import com.velridor.tsyt.utils.GlideUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SigninTaskAdapter extends BaseQuickAdapter<TaskListInfo.TaskListBean, BaseViewHolder> {
    public SigninTaskAdapter(List<TaskListInfo.TaskListBean> data) {
        super(R.layout.adapter_task, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListInfo.TaskListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_description, item.getDescription());
        TextView textView = helper.getView(R.id.tv_button_title);

        // The icon is loaded with 4dp rounded corners, with default_bg as the placeholder.
        GlideUtils.getInstance().loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_icon), item.getIcon(), SizeUtils.dp2px(4), R.mipmap.default_bg);

        // Completion means is_complete is exactly "1". The selected state drives the button's
        // look, and the null listener removes tap handling. Unfinished tasks show their own button
        // title and report taps as a child click.
        if (TextUtils.equals(item.getIs_complete(), "1")) {
            textView.setText("已完成");
            textView.setSelected(true);
            textView.setOnClickListener(null);
        } else {
            textView.setText(item.getButton_title());
            textView.setSelected(false);
            helper.addOnClickListener(R.id.tv_button_title);


        }
    }

}
