/*
 * Binds SupportRecord items to the item_support_record row layout in a BaseQuickAdapter list.
 * convert fills a whole row: tv_payed visibility from the global InitApp review flag, then
 * nickname, time, a count label worded by mIsBuy, follow state, certification badge and avatar.
 * convertPayloads handles partial refreshes and redraws only the follow button when the first
 * payload is "follow".
 */
package com.velridor.tsyt.entity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.utils.TsytUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SupportRecordAdapter extends BaseQuickAdapter<SupportRecord, BaseViewHolder> {

    /**
     * Set once in the constructor; it picks the label prefix in convert, 已认购 when true and 已预定
     * when false.
     */
    private boolean mIsBuy;


    public SupportRecordAdapter(List<SupportRecord> data, boolean isBuy) {
        super(R.layout.item_support_record, data);
        mIsBuy = isBuy;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupportRecord item) {

        InitApp initApp = GlobalUserInfo.getInstance().getInitApp();

        // With no InitApp, or a review flag other than "0" or "1", tv_payed keeps the visibility
        // it already had. INVISIBLE still keeps the label's space in the row.
        if (initApp != null) {

            if (initApp.getAndroid_review().equals("0")) {

                helper.getView(R.id.tv_payed).setVisibility(View.VISIBLE);
            } else if (initApp.getAndroid_review().equals("1")) {

                helper.getView(R.id.tv_payed).setVisibility(View.INVISIBLE);
            }
        }


        helper.setText(R.id.tv_nickname, item.getNickname());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // For example, mIsBuy true and a buy quantity of 3 gives "已认购3份".
        helper.setText(R.id.tv_payed, (mIsBuy ? "已认购" : "已预定") + item.getBuy_quantity() + "份");
        followStatus(helper, item);

        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        CircleImageView iv_certify = helper.getView(R.id.iv_certify);
        TsytUtil.addCertifyImg(item.getIs_investors(), item.getCert_type(), iv_certify);

        String avatar = item.getAvatar();
        if (TextUtils.isEmpty(avatar)) {
            Glide.with(mContext).load(R.mipmap.default_avatar)
                    .into(iv_avatar);
        } else {
            Glide.with(mContext)
                    .load(avatar)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(R.mipmap.default_avatar)
                            .error(R.mipmap.default_avatar))
                    .into(iv_avatar);
        }
    }


    @Override
    protected void convertPayloads(BaseViewHolder helper, SupportRecord item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Reads payloads.get(0), so it expects at least one payload; any first payload other than
        // "follow" leaves the row unchanged.
        if (TextUtils.equals("follow", payloads.get(0).toString())) {
            followStatus(helper, item);
        }
    }

    /**
     * Registers tv_follow_status for child clicks on every bind. is_follow 1 selects the view and
     * shows 已关注; any other value deselects it and shows 关注.
     */
    private void followStatus(BaseViewHolder baseViewHolder, SupportRecord item) {
        int isFollow = item.getIs_follow();

        TextView textView = baseViewHolder.getView(R.id.tv_follow_status);
        baseViewHolder.addOnClickListener(R.id.tv_follow_status);

        if (isFollow == 1) {
            textView.setSelected(true);
            textView.setText("已关注");
        } else {
            textView.setSelected(false);
            textView.setText("关注");
        }
    }


}
