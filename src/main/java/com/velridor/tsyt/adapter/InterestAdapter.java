/*
 * Shows questionnaire interest options as a BaseAdapter, each with a rounded icon, a name and a
 * check mark taken from isChecked. The adapter keeps a reference to the caller's list, so toggling
 * isChecked there and then notifying the adapter redraws the marks.
 */
package com.velridor.tsyt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.QuestionNaire;
import com.velridor.tsyt.utils.GlideUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public class InterestAdapter extends BaseAdapter {
    private ArrayList<QuestionNaire.InterestBean> mDatas;
    private Context mContext;
    private LayoutInflater inflater;

    public InterestAdapter(Context context, ArrayList<QuestionNaire.InterestBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Returns the bean itself, while getItemId returns only the position.
     */
    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A new row caches its three views in a ViewHolder stored as its tag; recycled rows read
        // the holder back instead of looking the views up again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_interest_item, null);

            holder.mIvCover = (AppCompatImageView) convertView.findViewById(R.id.iv_cover);
            holder.mTvtitle = (AppCompatTextView) convertView.findViewById(R.id.tv_title);
            holder.mIvSingle = (AppCompatImageView) convertView.findViewById(R.id.single_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon is drawn with 4 dp corners and default_bg as the fallback.
        GlideUtils.getInstance().loadRoundImage(mContext, holder.mIvCover
                , mDatas.get(position).getIcon(), SizeUtils.dp2px(4), R.mipmap.default_bg);
        holder.mTvtitle.setText(mDatas.get(position).getName());
        // Checked items show ic_pay_selector and unchecked ones show question_un_choose_hook; the
        // mark is set on each bind, so recycled rows never keep an old one.
        holder.mIvSingle.setImageResource(mDatas.get(position).isChecked() ? R.mipmap.ic_pay_selector : R.mipmap.question_un_choose_hook);
        return convertView;
    }

    class ViewHolder {
        public AppCompatImageView mIvCover;
        public AppCompatTextView mTvtitle;
        public AppCompatImageView mIvSingle;
    }
}
