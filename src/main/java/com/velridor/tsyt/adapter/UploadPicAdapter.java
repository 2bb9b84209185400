/*
 * Shows the pictures chosen for upload. An entry with isDef == 1 is the "add" placeholder cell,
 * and every other entry shows its picture. For picture cells, isRegain == 1 shows iv_finish_pic
 * and hides the bg_shape overlay, and any other value does the reverse. Taps on iv_finish_pic go
 * to the listener set through setUploadPicListener.
 */
package com.velridor.tsyt.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.UploadPic;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UploadPicAdapter extends BaseQuickAdapter<UploadPic,BaseViewHolder> {

    public UploadPicAdapter(List<UploadPic> data) {
        super(R.layout.item_upload_pic_def, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadPic item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        ImageView iv_finish_pic = helper.getView(R.id.iv_finish_pic);
        ImageView iv_def_pic = helper.getView(R.id.iv_def_pic);
        FrameLayout mBgShape = helper.getView(R.id.bg_shape);
        int isDef = item.getIsDef();
        String path = item.getUrl();
        if (isDef == 1) {
            imageView.setVisibility(View.GONE);
            iv_def_pic.setVisibility(View.VISIBLE);
            iv_finish_pic.setVisibility(View.GONE);
            // The placeholder cell shows only the add drawable; the picture, overlay and finish
            // icon are all hidden.
            iv_def_pic.setBackgroundResource(R.drawable.bg_add_upload);
            mBgShape.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(path).into(imageView);
            imageView.setVisibility(View.VISIBLE);
            iv_def_pic.setVisibility(View.GONE);
            // Clearing to transparent removes the add drawable a recycled placeholder cell may
            // have left behind.
            iv_def_pic.setBackgroundResource(R.color.transparent);

            if (item.getIsRegain() == 1) {
                mBgShape.setVisibility(View.GONE);
                iv_finish_pic.setVisibility(View.VISIBLE);
            } else {
                mBgShape.setVisibility(View.VISIBLE);
                iv_finish_pic.setVisibility(View.GONE);
            }
        }

        // Attached on every bind, even while the icon is hidden. The position is read at click
        // time, so it reflects the row's current place after inserts or removals. With no listener
        // set, the tap is ignored.
        iv_finish_pic.setOnClickListener((View view) -> {
            if (mUploadPicListener != null) {
                mUploadPicListener.onClickDelete(helper.getLayoutPosition());
            }
        });
    }

    public void setUploadPicListener(OnUploadPicListener uploadPicListener) {
        mUploadPicListener = uploadPicListener;
    }

    /**
     * Stays null until setUploadPicListener is called.
     */
    private OnUploadPicListener mUploadPicListener;

    public interface OnUploadPicListener {
        void onClickDelete(int position);
    }
}
