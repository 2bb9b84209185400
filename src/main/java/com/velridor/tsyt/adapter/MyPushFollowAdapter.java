/*
 * Binds notifications that someone followed the current user, reusing the focus-list row layout.
 * The badge, avatar and name come from the sender's fields, and the intro line shows how long ago
 * they followed. On full binds the follow-back button mirrors is_follow. The host handles its tap
 * as a child click and can refresh just the button with the "change_bg" payload, which reads the
 * item's isHandCancel flag instead.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.FollowPushBean;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.TsytUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyPushFollowAdapter extends BaseQuickAdapter<FollowPushBean, BaseViewHolder> {
    public MyPushFollowAdapter(List<FollowPushBean> data) {
        // Shares MyFousAdapter's row layout, so the same view ids, including the follow button,
        // are bound here.
        super(R.layout.item_my_focus_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowPushBean item) {
        ImageView iv_certify = helper.getView(R.id.iv_certify);
        TsytUtil.addCertifyImg(item.getSend_is_investors(), item.getSend_cert_type(), iv_certify);
        ImageView iv_company_img = helper.getView(R.id.iv_company_img);
        GlideUtils.getInstance().loadCircleImage(mContext, iv_company_img, item.getSend_avatar(), R.mipmap.default_avatar);
        TextView tv_company_name = helper.getView(R.id.tv_company_name);
        tv_company_name.setText(item.getSend_nickname());
        TextView tv_company_introduction = helper.getView(R.id.tv_company_introduction);
        // The server's relative-time text gets "关注了你" ("followed you") appended.
        tv_company_introduction.setText(item.getTime_before()+"关注了你");
        helper.addOnClickListener(R.id.tv_complete_focus);
        // Only "0" means not followed back; any other value shows "已关注" selected.
        if (TextUtils.equals("0", item.getIs_follow())) {
            helper.getView(R.id.tv_complete_focus).setSelected(false);
            helper.setText(R.id.tv_complete_focus, "关注");
        } else {
            helper.getView(R.id.tv_complete_focus).setSelected(true);
            helper.setText(R.id.tv_complete_focus, "已关注");
        }

    }

    @Override
    protected void convertPayloads(BaseViewHolder holder, FollowPushBean item, List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);
        Object isfollow = payloads.get(0);
        if ("change_bg".equals(isfollow)) {
            TextView tv_concern_count = holder.getView(R.id.tv_complete_focus);
            // True means the follow was cancelled, giving "关注" unselected; false gives "已关注"
            // selected. Only the first payload is examined.
            boolean is_follow = item.isHandCancel();
            if (is_follow) {
                tv_concern_count.setText("关注");
                tv_concern_count.setSelected(false);
            } else {
                tv_concern_count.setText("已关注");
                tv_concern_count.setSelected(true);
            }
        }
    }
}
