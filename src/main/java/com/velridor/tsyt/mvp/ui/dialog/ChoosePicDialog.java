/*
 * Shows a three-fifths-width picker dialog that can't be cancelled, and passes each tap to a
 * listener the caller supplies. The constructor inflates the layout, binds views with ButterKnife,
 * shows or hides the preview option, and then wraps the content in a BaseDialog. show and dismiss
 * then act on that wrapped dialog. Taps arrive in onClick, which turns each option into an index
 * or a previewBigImage call. Only cancel also closes the dialog, so the listener decides when the
 * other choices close it.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.BaseProjectDialogFragment;
import com.velridor.tsyt.R;
import com.blankj.utilcode.util.ScreenUtils;

public class ChoosePicDialog extends BaseProjectDialogFragment {

    /**
     * The dialog that is actually displayed; show and dismiss both act only on this instance.
     */
    private BaseDialog mDialog;
    @BindView(R.id.tv_preview_big_image)
    AppCompatTextView mTvPreviewBigImage;

    private OnAlbumOrCameraListener mAlbumOrCameraListener;

    public ChoosePicDialog(FragmentActivity context, boolean isHavePreview) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_pic, null);
        // Binding has to come before the visibility check below, because mTvPreviewBigImage is
        // only set by this call.
        ButterKnife.bind(this, contentView);
        if (isHavePreview) {
            mTvPreviewBigImage.setVisibility(View.VISIBLE);
        } else {
            mTvPreviewBigImage.setVisibility(View.GONE);
        }
        mDialog = new Builder<>(context)
                .setContentView(contentView)
                .setWidth(ScreenUtils.getScreenWidth() * 3 / 5)
                .setAnimStyle(BaseDialog.AnimStyle.IOS)
                .setCancelable(false)
                .create();
    }

    @OnClick({R.id.tv_open_album,
            R.id.tv_open_camera,
            R.id.tv_cancel,
            R.id.tv_preview_big_image})
    public void onClick(View view) {
        // Album sends index 0, camera 1 and cancel 2; with no listener set, every tap is ignored
        // except cancel, which still closes the dialog.
        switch (view.getId()) {
            case R.id.tv_open_album:
                if (mAlbumOrCameraListener != null) {
                    mAlbumOrCameraListener.albumOrCamera(0);
                }
                break;
            case R.id.tv_open_camera:
                if (mAlbumOrCameraListener != null) {
                    mAlbumOrCameraListener.albumOrCamera(1);
                }
                break;
            case R.id.tv_cancel:
                if (mAlbumOrCameraListener != null) {
                    mAlbumOrCameraListener.albumOrCamera(2);
                }
                // Cancel notifies the listener first and then closes, so the listener sees index 2
                // while the dialog is still showing.
                dismiss();
                break;
            case R.id.tv_preview_big_image:
                if (mAlbumOrCameraListener != null) {
                    mAlbumOrCameraListener.previewBigImage();
                }
                break;
            default:
                break;
        }
    }

    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setAlbumOrCameraListener(OnAlbumOrCameraListener listener) {
        mAlbumOrCameraListener = listener;
    }

    public interface OnAlbumOrCameraListener {
        void albumOrCamera(int index);

        void previewBigImage();
    }
}
