/*
 * Binds order list rows: order number, status text, cover, a project-state badge, title with an
 * optional type icon, a deadline tip, and price and quantity lines. The action buttons of each row
 * are fixed children of rl_order_operation, found by their string tags. Every bind removes them,
 * resets them to the secondary style, and adds back those named in the item's btns list, with the
 * first entry drawn in the primary style and placed last. Buttons that are not requested are
 * appended again as GONE so the next bind can still find them by tag. Taps are only registered as
 * child clicks here and are handled by whoever listens on the adapter.
 */
package com.velridor.tsyt.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.OrderList;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.TextViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderAdapter extends BaseQuickAdapter<OrderList.ListBean, BaseViewHolder> {

    private String type;
    private Map<String, String> map;

    public OrderAdapter(List<OrderList.ListBean> datas, String type) {
        super(R.layout.item_order_layout, datas);
        this.type = type;
        map = new HashMap<>();
        map.put("0", "待支付");
        map.put("1", "已支付");
        map.put("2", "退款中");
        map.put("3", "分账中");
        map.put("4", "已完成");
        map.put("5", "已关闭");
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderList.ListBean item) {
        helper.setText(R.id.tv_order_numcode, item.getOrder_no());
        helper.setText(R.id.tv_order_type, item.getStatus_str());
        GlideUtils.getInstance().loadRoundImage(mContext, helper.getView(R.id.iv_pic), item.getThumb(), 10, R.mipmap.img_default);

        ImageView imageView = helper.getView(R.id.iv_state);
        // pro_status picks the badge image: preheating, crowdfunding, over and reserve each have
        // one, and any other value or null removes the badge.
        if (TextUtils.equals("preheating", item.getPro_status())) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.ic_film_warm_up);
        } else if (TextUtils.equals("crowdfunding", item.getPro_status())) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.ic_film_crowd_funding);
        } else if (TextUtils.equals("over", item.getPro_status())) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.ic_film_end);
        } else if (TextUtils.equals("reserve", item.getPro_status())) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.ic_film_reserve);
        } else {
            imageView.setVisibility(View.GONE);

        }
        TextView textView = helper.getView(R.id.tv_order_text);
        // Booking and free titles get their icon drawn after the text through TextViewUtils; other
        // types show the plain title.
        if (TextUtils.equals("booking", item.getType())) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.img_booking);
            TextViewUtils.addDrawableInEnd(textView, mContext, drawable, item.getTitle());
        } else if (TextUtils.equals("free", item.getType())) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.img_free);
            TextViewUtils.addDrawableInEnd(textView, mContext, drawable, item.getTitle());
        } else {
            textView.setText(item.getTitle());
        }
        // An empty or null tip hides both the deadline text and the hint icon; a non-empty tip
        // shows both.
        if (TextUtils.isEmpty(item.getOrder_status_tip())) {
            helper.setGone(R.id.tv_dead_time, false);
            View view = helper.getView(R.id.iv_order_hint);
            view.setVisibility(View.GONE);
        } else {
            helper.setGone(R.id.tv_dead_time, true)
                    .setText(R.id.tv_dead_time, item.getOrder_status_tip()).setGone(R.id.iv_order_hint, true);
        }

        helper.setText(R.id.tv_order_money, item.getBuy_price());
        // With buy_quantity 2 and total_fee "30.00", the row reads "x2", "2份" and "¥ 30.00";
        // buy_price is shown exactly as given.
        helper.setText(R.id.tv_order_num, "x" + item.getBuy_quantity());
        helper.setText(R.id.tv_order_summary_count, item.getBuy_quantity() + "份");
        helper.setText(R.id.tv_order_summary_money, "¥ " + item.getTotal_fee());
        LinearLayout linearLayout = helper.getView(R.id.rl_order_operation);
        // Holds this row's buttons by tag for this bind only.
        Map<String, View> viewMap = new HashMap<>();
        // Every child must carry a tag, since getTag().toString() is called on it. Children whose
        // tag is none of the seven names are dropped by removeAllViews and never added back.
        if (linearLayout != null && linearLayout.getChildCount() > 0) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                if (TextUtils.equals("delete", linearLayout.getChildAt(i).getTag().toString())) {
                    viewMap.put("delete", linearLayout.getChildAt(i));
                } else if (TextUtils.equals("cancel_buy", linearLayout.getChildAt(i).getTag().toString())) {
                    viewMap.put("cancel_buy", linearLayout.getChildAt(i));
                } else if (TextUtils.equals("pay", linearLayout.getChildAt(i).getTag().toString())) {
                    viewMap.put("pay", linearLayout.getChildAt(i));
                } else if (TextUtils.equals("cancel_booking", linearLayout.getChildAt(i).getTag().toString())) {
                    viewMap.put("cancel_booking", linearLayout.getChildAt(i));
                } else if (TextUtils.equals("buy", linearLayout.getChildAt(i).getTag().toString())) {
                    viewMap.put("buy", linearLayout.getChildAt(i));
                } else if (TextUtils.equals("refund", linearLayout.getChildAt(i).getTag().toString())) {
                    viewMap.put("refund", linearLayout.getChildAt(i));
                } else if (TextUtils.equals("perfect", linearLayout.getChildAt(i).getTag().toString())) {
                    viewMap.put("perfect", linearLayout.getChildAt(i));
                }
            }
            // Removing all views first lets the loop below add them back in the order btns asks
            // for. resetBtns then hides every collected button and gives it the secondary style,
            // so no state from the previous item survives.
            linearLayout.removeAllViews();
            resetBtns(viewMap);
        }
        // btns must not be null. Walking from the end means the first entry is added last and sits
        // at the end of the row. For example, [pay, cancel_buy, delete] gives delete, cancel_buy,
        // pay, with only pay in the primary colors.
        List<OrderList.ListBean.BtnsBean> btns = item.getBtns();
        for (int i = btns.size() - 1; i >= 0; i--) {
            // Index 0 with a type other than pay or continue_pay: the view of that type gets the
            // primary style.
            if ((i == 0 && !TextUtils.equals("pay", btns.get(i).getType())) && !TextUtils.equals("continue_pay", btns.get(i).getType())) {
                TextView view = (TextView) viewMap.get(btns.get(i).getType());
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    view.setTextColor(mContext.getResources().getColor(R.color.c_FFD30E));
                    view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_14_radius_to_btn_first));
                    view.setText((btns.get(i).getName()));
                    if (linearLayout != null)
                        linearLayout.addView(view);
                }

            } else if ((i == 0 && TextUtils.equals("pay", btns.get(i).getType())) || (i == 0 && TextUtils.equals("continue_pay", btns.get(i).getType()))) {
                // At index 0, pay and continue_pay both use the pay view, which shows the entry's
                // own name.
                TextView view = (TextView) viewMap.get("pay");
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    view.setTextColor(mContext.getResources().getColor(R.color.c_FFD30E));
                    view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_14_radius_to_btn_first));
                    view.setText((btns.get(i).getName()));
                    if (linearLayout != null)
                        linearLayout.addView(view);
                }
            } else {
                // Later entries get the secondary style. A type with no tagged view, continue_pay
                // among them, is skipped.
                TextView view = (TextView) viewMap.get(btns.get(i).getType());
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_14_radius_to_btn_not_first));
                    view.setTextColor(mContext.getResources().getColor(R.color.c_666666));
                    view.setText(btns.get(i).getName());
                    if (linearLayout != null)
                        linearLayout.addView(view);
                }
            }
        }

        // Runs after the loop, so it appends only the views the loop left hidden. viewMap is
        // filled only when linearLayout is non-null, so showBtns never adds to a null layout.
        showBtns(viewMap, linearLayout);
        if (linearLayout != null) {
            // tv_back_money is hidden after the buttons are placed, even if btns made it visible.
            // It must exist inside the row, because the lookup result is used without a check.
            View viewById = linearLayout.findViewById(R.id.tv_back_money);
            viewById.setVisibility(View.GONE);
        }
        TextView goBuy = helper.getView(R.id.tv_order_to_buy);

        // Registers these ids as child clicks so the adapter's item-child-click listener receives
        // them; they are registered again on every bind.
        helper.addOnClickListener(R.id.tv_order_to_buy);
        helper.addOnClickListener(R.id.tv_order_diss);
        helper.addOnClickListener(R.id.tv_order_delete);
        helper.addOnClickListener(R.id.tv_order_cancel_booking);
        helper.addOnClickListener(R.id.tv_order_offer_buy);
        helper.addOnClickListener(R.id.tv_perfect_information);

    }

    /**
     * Gives the primary style to the visible child nearest the end of the group and leaves the
     * others unchanged. An empty group, or one with no visible child, is left as it is; every
     * child is cast to TextView.
     */
    private void setViews(ViewGroup linearLayout) {
        if (linearLayout != null && linearLayout.getChildCount() > 0) {
            for (int i = linearLayout.getChildCount() - 1; i >= 0; i--) {
                if (linearLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                    TextView view = (TextView) linearLayout.getChildAt(i);
                    view.setTextColor(mContext.getResources().getColor(R.color.c_FFD30E));
                    view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_14_radius_to_btn_first));
                    return;
                }
            }
        }
    }

    /**
     * Appends each map view that is not VISIBLE, set to GONE, so it stays in the row for the next
     * bind's tag scan. Visible views were already added by convert.
     */
    private void showBtns(Map<String, View> map, LinearLayout linearLayout) {
        Set<Map.Entry<String, View>> entrySet = map.entrySet();
        Iterator<Map.Entry<String, View>> it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry<String, View> entry = it.next();
            TextView value = (TextView) entry.getValue();
            if (value.getVisibility() != View.VISIBLE) {
                value.setVisibility(View.GONE);
                linearLayout.addView(value);
            }

        }
    }

    /**
     * Sets every collected button back to the secondary background and gray text and hides it, so
     * each bind starts from the same state.
     */
    private void resetBtns(Map<String, View> map) {
        Set<Map.Entry<String, View>> entrySet = map.entrySet();
        Iterator<Map.Entry<String, View>> it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry<String, View> entry = it.next();
            TextView value = (TextView) entry.getValue();
            value.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_14_radius_to_btn_not_first));
            value.setTextColor(mContext.getResources().getColor(R.color.c_666666));
            value.setVisibility(View.GONE);

        }
    }
}
