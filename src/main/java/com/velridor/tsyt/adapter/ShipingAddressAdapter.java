/*
 * Lists shipping addresses with name, phone and an edit button. The default address gets an inline
 * image before its text.
 */
package com.velridor.tsyt.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.utils.CenterAlignImageSpan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShipingAddressAdapter extends BaseQuickAdapter<AddAdressBean, BaseViewHolder> {
    public ShipingAddressAdapter(List<AddAdressBean> data) {
        super(R.layout.item_shiping_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddAdressBean item) {
        String name = item.getUsername();
        // Names longer than five characters are cut to the first five plus an ellipsis. A
        // seven-character name becomes five characters followed by "…".
        if (name.length() > 5) {
            name = name.substring(0, 5).concat("…");
        }
        helper.setText(R.id.tv_user_name, name)
                .setText(R.id.tv_user_phone, item.getPhone())
                .addOnClickListener(R.id.iv_edit_address);
        // The default address is marked by defaultX equal to "1". The image span covers the two
        // leading placeholder characters, range [0,2), and is followed by two spaces and the
        // address. Other rows get plain address text, which replaces any span left on a recycled
        // view.
        if ("1".equals(item.getDefaultX())) {
            TextView textView = helper.getView(R.id.et_detail_address);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("占位  " + item.getAddress());
            ImageSpan imageSpan = new CenterAlignImageSpan(mContext, R.mipmap.img_address, ImageSpan.ALIGN_BASELINE);
            spannableStringBuilder.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableStringBuilder);
        } else {
            helper.setText(R.id.et_detail_address, item.getAddress());
        }
    }
}
