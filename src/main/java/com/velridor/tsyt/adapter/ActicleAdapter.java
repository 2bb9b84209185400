/*
 * Binds ArticlePic items into list rows that hold a normal image, a custom image and a selection
 * mark. A full bind uses isCustom to choose which image view is visible. Partial updates carry a
 * string payload, so a row can refresh only its mark or reload its custom image without a full
 * rebind.
 */
package com.velridor.tsyt.adapter;

import android.view.View;
import android.widget.ImageView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ArticlePic;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActicleAdapter extends BaseQuickAdapter<ArticlePic, BaseViewHolder> {

    public ActicleAdapter(List<ArticlePic> data) {
        super(R.layout.item_upload_acticle_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticlePic item) {
        ImageView normalImg = helper.getView(R.id.iv_pic);
        ImageView customImg = helper.getView(R.id.iv_def_pic);
        if (item.isCustom()) {
            normalImg.setVisibility(View.GONE);
            customImg.setVisibility(View.VISIBLE);
        } else {
            normalImg.setVisibility(View.VISIBLE);
            customImg.setVisibility(View.GONE);
            // On a full bind only non-custom items load their URL, and they load it into the
            // normal view; the custom view is filled through the custom or delete payload.
            Glide.with(mContext).load(item.getUrl()).into(normalImg);
        }
        refreshSelector(helper,item);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, ArticlePic item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the first payload is read, so the payload list must not be empty; an unknown
        // payload changes nothing.
        Object payload = payloads.get(0);
        if ("selector".equals(payload)) {
            refreshSelector(helper,item);
        } else if ("custom".equals(payload)) {
            ImageView customImg = helper.getView(R.id.iv_def_pic);
            Glide.with(mContext).load(item.getUrl()).into(customImg);
            refreshSelector(helper,item);
        } else if ("delete".equals(payload)) {
            ImageView customImg = helper.getView(R.id.iv_def_pic);
            Glide.with(mContext).load(item.getUrl()).into(customImg);
            refreshSelector(helper,item);
        }
    }

    private void refreshSelector(BaseViewHolder helper, ArticlePic item) {
        ImageView finishImg = helper.getView(R.id.iv_finish_pic);
        finishImg.setVisibility(item.isSelector() ? View.VISIBLE : View.GONE);
    }
}
