/*
 * Builds a dialog that cannot be cancelled and shows a helper's avatar and description from a
 * popup layer. A tap on the help button reports that layer's id. The constructor inflates the
 * layout, binds views with ButterKnife, wraps the content in a BaseDialog 300/375 of screen width
 * and fills in the data. show and dismiss forward to that dialog only when its showing state calls
 * for it. The callback is read at click time, so setCallback may be called after construction.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.BaseProjectDialogFragment;
import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ShareInstallInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Friend Help dialog
 */
public class FriendHelpDialog extends BaseProjectDialogFragment {

    @BindView(R.id.tv_help)
    TextView mTvHelp;
    @BindView(R.id.tv_info_detail)
    TextView mTvInfoDetail;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;


    private final BaseDialog mDialog;
    private FriendHelpCallback mCallback;

    public interface FriendHelpCallback {
        void onFriendHelp(String popupLayerId);
    }


    public FriendHelpDialog(AppCompatActivity context, ShareInstallInfo.PopupLayer popupLayer) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_friend_help, null);
        ButterKnife.bind(this, inflate);
        // Scales the 300-unit design width to the screen, multiplying before dividing to keep
        // integer precision: on a 1080-pixel screen, 1080 * 300 / 375 = 864.
        int width = ScreenUtils.getScreenWidth() * 300 / 375;
        mDialog = new BaseProjectDialogFragment.Builder<>(context)
                .setContentView(inflate)
                .setWidth(width)
                .setAnimStyle(BaseDialog.AnimStyle.IOS)
                .setCancelable(false)
                .create();

        Glide.with(mIvAvatar).load(popupLayer.getAvatar())
                .apply(RequestOptions
                        .errorOf(R.mipmap.default_avatar)
                        .placeholder(R.mipmap.default_avatar))
                .into(mIvAvatar);
        mTvInfoDetail.setText(popupLayer.getDesc());

        // A tap within 1500 ms of the last accepted one is dropped, so a quick double tap sends
        // one help request, and nothing is sent while no callback is set.
        ClickUtils.applySingleDebouncing(mTvHelp, 1500, view -> {
            if (mCallback != null) {
                mCallback.onFriendHelp(popupLayer.getId());
            }
        });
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

    public void setCallback(FriendHelpCallback callback) {
        this.mCallback = callback;
    }

}
