/*
 * Binds the list of users the current user follows, showing a certification badge, circular avatar
 * via GlideUtils, nickname, signature with fallback text, and a follow button. The button is a
 * registered child click, so the host handles the tap. After updating the item, the host can
 * refresh just that button by notifying with the "change_bg" payload. convertPayloads then derives
 * the label from the item's isHandCancel flag rather than from is_follow.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.MyFocusBean;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.TsytUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyFousAdapter extends BaseQuickAdapter<MyFocusBean, BaseViewHolder> {
    public MyFousAdapter(List<MyFocusBean> data) {
        super(R.layout.item_my_focus_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFocusBean item) {
        ImageView iv_certify = helper.getView(R.id.iv_certify);
        TsytUtil.addCertifyImg(item.getIs_investors(), item.getCert_type(), iv_certify);
        ImageView iv_company_img = helper.getView(R.id.iv_company_img);
        GlideUtils.getInstance().loadCircleImage(mContext, iv_company_img, item.getAvatar(), R.mipmap.default_avatar);
        TextView tv_company_name = helper.getView(R.id.tv_company_name);
        tv_company_name.setText(item.getNickname());
        TextView tv_company_introduction = helper.getView(R.id.tv_company_introduction);
        // An empty or null signature falls back to a fixed "mysterious person, left nothing" line.
        tv_company_introduction.setText(TextUtils.isEmpty(item.getSign()) ? "此人很神秘，什么也没留下" : item.getSign());
        helper.addOnClickListener(R.id.tv_complete_focus);
        // Only "0" shows unfollowed; any other value, null included, shows "已关注" selected.
        if (TextUtils.equals("0", item.getIs_follow())) {
            helper.getView(R.id.tv_complete_focus).setSelected(false);
            helper.setText(R.id.tv_complete_focus, "关注");
        } else {
            helper.getView(R.id.tv_complete_focus).setSelected(true);
            helper.setText(R.id.tv_complete_focus, "已关注");
        }

    }

    @Override
    protected void convertPayloads(BaseViewHolder holder, MyFocusBean item, List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);
        // Only the first payload is read; any further entries in the list are ignored.
        Object isfollow = payloads.get(0);
        if ("change_bg".equals(isfollow)) {
            TextView tv_concern_count = holder.getView(R.id.tv_complete_focus);
            // The flag reads inverted: true means the user cancelled, so the button returns to
            // "关注" unselected; false shows "已关注" selected.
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
