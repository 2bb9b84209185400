/*
 * Binds contract list entries to rows that show the order number, title, first party, a tip line,
 * a status badge and a row of action buttons. The badge background is chosen from the status
 * color. The buttons are tagged children of one LinearLayout that convert reuses on every bind. It
 * gathers them by tag into a map, detaches them and restyles them with resetBtns. It then re-adds
 * those named in the item's btns list, styled by setBtnData, and showBtns appends the rest as
 * GONE. When btns is null the children are only hidden.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ContractBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrderConstractAdapter extends BaseQuickAdapter<ContractBean.ListBean, BaseViewHolder> {

    public OrderConstractAdapter(List<ContractBean.ListBean> data) {
        super(R.layout.item_order_contract, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBean.ListBean item) {
        helper.setText(R.id.tv_contract_number, item.getOrder_no());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_first_party, item.getSponsor_bestsign().getEnterprise_name());
        helper.setText(R.id.tv_time, item.getTip().getText());
        // Only "blue", "gray" and "green" set a background. Any other color leaves the background
        // the recycled view already had from an earlier bind.
        if (item.getContract_status_obj() != null) {
            helper.setText(R.id.tv_contract_state, item.getContract_status_obj().getText());
            if (TextUtils.equals(item.getContract_status_obj().getColor(), "blue")) {
                helper.setBackgroundRes(R.id.tv_contract_state, R.mipmap.icon_contract_blue);
            } else if (TextUtils.equals(item.getContract_status_obj().getColor(), "gray")) {
                helper.setBackgroundRes(R.id.tv_contract_state, R.mipmap.icon_contract_gray);
            } else if (TextUtils.equals(item.getContract_status_obj().getColor(), "green")) {
                helper.setBackgroundRes(R.id.tv_contract_state, R.mipmap.icon_contract_green);
            }
        }
        if (item.getBtns() != null) {
            LinearLayout linearLayout = helper.getView(R.id.ll_but);
            Map<String, View> viewMap = new HashMap<>();
            // Every child is expected to have a tag whose toString is one of the four button
            // names. A child with any other tag is removed below and never added back, and
            // getTag().toString() throws if a child has no tag.
            if (linearLayout != null && linearLayout.getChildCount() > 0) {
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    if (TextUtils.equals("sign", linearLayout.getChildAt(i).getTag().toString())) {
                        viewMap.put("sign", linearLayout.getChildAt(i));
                    } else if (TextUtils.equals("reject", linearLayout.getChildAt(i).getTag().toString())) {
                        viewMap.put("reject", linearLayout.getChildAt(i));
                    } else if (TextUtils.equals("check", linearLayout.getChildAt(i).getTag().toString())) {
                        viewMap.put("check", linearLayout.getChildAt(i));
                    } else if (TextUtils.equals("perfect", linearLayout.getChildAt(i).getTag().toString())) {
                        viewMap.put("perfect", linearLayout.getChildAt(i));
                    }
                }
                // Every collected button is detached first because addView throws if a view still
                // has a parent. This lets the loop below rebuild the row in the item's own order.
                linearLayout.removeAllViews();
                // Rows are recycled, so the look from a previous item is undone here. Every button
                // goes back to the default background, white text and GONE before this item's
                // buttons are made visible.
                resetBtns(viewMap);
            }
            List<ContractBean.ListBean.BtnsBean> list = new ArrayList<>(item.getBtns());
            // Reversing changes only a copy of the item's list. Together with the backward loop, the buttons
            // are added in the order the list had before this call. Types with no matching tagged
            // child are skipped, and each type may appear only once, since a view cannot be added
            // while it still has a parent.
            Collections.reverse(list);
            // Worked order: btns [sign, reject] is reversed to [reject, sign]. The loop starts at
            // index 1 and adds sign first, then reject.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (TextUtils.equals("sign", list.get(i).getType())) {
                    TextView textView = (TextView) viewMap.get("sign");
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                        // Styling runs before setText and on every bind, because the same TextView
                        // may have been styled differently for the row it showed before.
                        setBtnData(textView, list.get(i).getColor());
                        textView.setText(list.get(i).getName());
                        // When the layout is null the map is empty, so no view is found and this
                        // add is never reached.
                        if (linearLayout != null) {
                            linearLayout.addView(textView);
                        }
                    }
                } else if (TextUtils.equals("reject", list.get(i).getType())) {
                    TextView textView = (TextView) viewMap.get(list.get(i).getType());
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                        setBtnData(textView, list.get(i).getColor());
                        textView.setText(list.get(i).getName());
                        if (linearLayout != null) {
                            linearLayout.addView(textView);
                        }
                    }
                } else if (TextUtils.equals("check", list.get(i).getType())) {
                    TextView textView = (TextView) viewMap.get(list.get(i).getType());
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                        setBtnData(textView, list.get(i).getColor());
                        textView.setText(list.get(i).getName());
                        if (linearLayout != null) {
                            linearLayout.addView(textView);
                        }
                    }
                } else if (TextUtils.equals("perfect", list.get(i).getType())) {
                    TextView textView = (TextView) viewMap.get(list.get(i).getType());
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                        setBtnData(textView, list.get(i).getColor());
                        textView.setText(list.get(i).getName());
                        if (linearLayout != null) {
                            linearLayout.addView(textView);
                        }
                    }
                }
            }
            // Unused buttons are appended after the visible ones. Visible buttons therefore come
            // first in btns order, and the hidden ones follow in HashMap order, which has no
            // effect on layout because they are GONE.
            showBtns(viewMap, linearLayout);
            // Listeners are registered for four view ids on every bind. The host tells the buttons
            // apart by view id in the adapter's child-click callback, and a button only responds
            // while it is attached and visible.
            helper.addOnClickListener(R.id.tv_refusal);
            helper.addOnClickListener(R.id.tv_sign);
            helper.addOnClickListener(R.id.tv_check);
            helper.addOnClickListener(R.id.tv_perfect);
        } else {
            // With no btns the children are only hidden. Their order and styling from an earlier
            // bind stay until a later item with btns rebuilds them.
            LinearLayout linearLayout = helper.getView(R.id.ll_but);
            if (linearLayout != null) {
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    linearLayout.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }

    }

    private void setBtnData(TextView textView, String backColor) {
        // "primary" clears and "gray" sets the view's selected state, keeping the background and
        // white text set by resetBtns. "blue" replaces the text color and background directly. Any
        // other value leaves the reset look unchanged.
        if (TextUtils.equals(backColor, "primary")) {
            textView.setSelected(false);
        } else if (TextUtils.equals(backColor,"gray")) {
            textView.setSelected(true);
        } else if (TextUtils.equals(backColor,"blue")) {
            textView.setTextColor(mContext.getResources().getColor(R.color.c_307EFE));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_contract_examine));
        }
    }

    // Buttons not used by this item are re-attached as GONE so they stay in the layout
    private void showBtns(Map<String, View> viewMap, LinearLayout linearLayout) {
        // resetBtns made every collected button GONE, and the main loop made only the used ones
        // VISIBLE. Visibility therefore separates used from unused buttons here.
        Iterator<Map.Entry<String, View>> iterator = viewMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, View> entry = iterator.next();
            TextView textView = (TextView) entry.getValue();
            if (!(textView.getVisibility() == View.VISIBLE)) {
                textView.setVisibility(View.GONE);
                linearLayout.addView(textView);
            }
        }
    }

    /**
     * Reset is applied to every collected button, so styling that setBtnData's "blue" case set on
     * a previous bind does not carry over to this item.
     */
    private void resetBtns(Map<String, View> viewMap) {
        Iterator<Map.Entry<String, View>> iterator = viewMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, View> entry = iterator.next();
            TextView textView = (TextView) entry.getValue();
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_follow_selector));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setVisibility(View.GONE);
        }
    }
}
