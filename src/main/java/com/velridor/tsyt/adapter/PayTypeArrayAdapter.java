/*
 * Shows payment platforms in an AdapterView, each row with an icon, a name and a checkbox that
 * mirrors the bean's checked flag. getView uses the view-holder pattern: the views are looked up
 * once when a row is inflated and cached in the row's tag for reuse. Count, item and id all come
 * from the list reference kept by the constructor, the same list handed to the superclass.
 */
package com.velridor.tsyt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.CashierInfo;
import com.velridor.tsyt.utils.GlideUtils;

import java.util.List;

public class PayTypeArrayAdapter extends ArrayAdapter<CashierInfo.PayChannelsBean.PayPlatformBean> {
    private Context context;
    private List<CashierInfo.PayChannelsBean.PayPlatformBean> objects;

    private static class ViewHolder {
        AppCompatTextView tv_pay_name;
        AppCompatCheckBox checkbox;
        AppCompatImageView bank_icon;
    }

    private int touchIndex = -1;

    /**
     * getView inflates baseadapter_pay_type itself, so the layout drawn for each row does not
     * depend on textViewResourceId.
     */
    public PayTypeArrayAdapter(Context context, int textViewResourceId, List<CashierInfo.PayChannelsBean.PayPlatformBean> objects) {
        super(context, textViewResourceId, objects);
        this.objects = objects;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is read from the shared list on each call, so the view shows list changes only
        // after notifyDataSetChanged.
        return objects.size();
    }

    @Override
    public CashierInfo.PayChannelsBean.PayPlatformBean getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Passing the parent with attachToRoot false gives the row layout params from the
            // parent without adding it to the parent, which the AdapterView does itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.baseadapter_pay_type, parent, false);
            viewHolder.bank_icon  = (AppCompatImageView) convertView.findViewById(R.id.bank_icon);
            viewHolder.tv_pay_name = (AppCompatTextView) convertView.findViewById(R.id.tv_pay_name);
            viewHolder.checkbox = (AppCompatCheckBox) convertView.findViewById(R.id.checkbox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CashierInfo.PayChannelsBean.PayPlatformBean map = objects.get(position);
        // A null entry leaves a recycled row showing the icon, name and checkbox state of whatever
        // item it displayed before.
        if (null != map) {
            // The checkbox follows the bean's flag. Changing the selection means updating
            // isChecked on the beans and then notifying the adapter.
            if (map.isChecked()) {
                viewHolder.checkbox.setChecked(true);
            } else {
                viewHolder.checkbox.setChecked(false);
            }
            GlideUtils.getInstance().loadImage(context, viewHolder.bank_icon, map.getIcon(), 0);
            viewHolder.tv_pay_name.setText(map.getName());
            // Any change listener on the reused checkbox is removed, so a tap on the box does not
            // update the bean's flag.
            viewHolder.checkbox.setOnCheckedChangeListener(null);
        }
        return convertView;
    }
}
