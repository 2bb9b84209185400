/*
 * Shows each bank card of a list as one row with a circular bank logo, bank name, holder name and
 * card number. When the card's dividend field is "1", an extra icon is drawn at the end of the
 * bank name.
 */
package com.velridor.tsyt.adapter;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CardListAdapter extends BaseQuickAdapter<BankCardBean.ListBean, BaseViewHolder> {
    public CardListAdapter(List<BankCardBean.ListBean> data) {
        super(R.layout.item_card_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean.ListBean item) {
        ImageView cardLogo = helper.getView(R.id.card_logo);
        GlideUtils.getInstance().loadCircleImage(mContext, cardLogo, item.getIcon(), R.drawable.empty_drawable);
        AppCompatTextView cardName = helper.getView(R.id.card_name);
        cardName.setText(item.getBank_name());
        helper.setText(R.id.card_username, item.getActual_name());

        helper.setText(R.id.bank_number, item.getCard_number());
        // Comparing from the literal keeps a null dividend on the plain branch. The else clears
        // the icon, which a recycled row could otherwise keep.
        if ("1".equals(item.getDividend())) {
            cardName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.img_money_card, 0);
        } else {
            cardName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
