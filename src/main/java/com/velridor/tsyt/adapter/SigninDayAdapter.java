/*
 * Shows one cell per sign-in day, switching the points badge and connector line between signed and
 * unsigned states.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.GetSignTaskInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SigninDayAdapter extends BaseQuickAdapter<GetSignTaskInfo.TimeListBean, BaseViewHolder> {
    public SigninDayAdapter(List<GetSignTaskInfo.TimeListBean> data) {
        super(R.layout.adapter_signin_day, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GetSignTaskInfo.TimeListBean item) {
        helper.setText(R.id.tv_day, item.getDay_str());

        // A day is signed only when is_sign is exactly "1". Its points text is cleared. Otherwise
        // the text shows the reward, so 5 points displays "+5". Both branches set both backgrounds
        // so recycled cells never mix states.
        if (TextUtils.equals(item.getIs_sign(), "1")) {
            helper.setText(R.id.tv_points, "");
            helper.setBackgroundRes(R.id.tv_points, R.mipmap.bg_project_select);
            helper.setBackgroundRes(R.id.iv_line, R.mipmap.icon_yes_signin_line);
        } else {
            helper.setBackgroundRes(R.id.tv_points, R.mipmap.icon_no_signin);
            helper.setText(R.id.tv_points, "+" + item.getPoints());
            helper.setBackgroundRes(R.id.iv_line, R.mipmap.icon_no_signin_line);
        }
    }
}
