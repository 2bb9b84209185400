/*
 * Scans QR codes from the live camera or from one album image and sends the decoded text to the
 * presenter, whose answer either opens QrcodeLoginActivity or jumps through NativeProtocolHelper.
 * The camera runs only between onStart and onStop. An album pick goes through onActivityResult, a
 * background decode and the handler before it joins the camera path in onScanQRCodeSuccess. Each
 * hit replaces mMediaPlayer to play the scan sound and vibrates before the lookup starts.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerQrCodeComponent;
import com.velridor.tsyt.entity.QrcodeLogin;
import com.velridor.tsyt.entity.ScanInfo;
import com.velridor.tsyt.mvp.contract.QrCodeContract;
import com.velridor.tsyt.mvp.presenter.QrCodePresenter;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.velridor.tsyt.zbar.ZBarView;
import com.velridor.tsyt.zbar.qrcode.QRCodeDecoder;
import com.velridor.tsyt.zbar.qrcode.QRCodeView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 *
 * 扫一扫界面
 * <p>
 *
 * ================================================
 */
public class QrCodeActivity extends MvpActivity<QrCodePresenter> implements QrCodeContract.View, QRCodeView.Delegate {
    @BindView(R.id.zbarview)
    ZBarView mZbarView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    AppCompatTextView mTtitleTv;
    @BindView(R.id.right_tv)
    AppCompatTextView mRightTv;
    @BindView(R.id.scancode_lamplight)
    AppCompatToggleButton mToggleBtn;
    /**
     * Player for the latest hit's sound. It is released and recreated on every hit, and cleared on
     * a playback error or in onDestroy.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Overwritten by each picker result. Only its first entry is ever read.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there. The
     * worker thread in codeDiscriminate posts what 1 with the decoded text, and a null obj is
     * dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (msg.obj != null) {
                        onScanQRCodeSuccess(msg.obj.toString());
                    }
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to CHOOSE_REQUEST is used, so a cancelled pick changes nothing.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // The picker allows one image (maxSelectNum 1), so entry 0 is the pick. A
                        // null or empty list leaves the screen as it was.
                        if (selectList != null && selectList.size() > 0) {
                            String path = selectList.get(0).getPath();
                            codeDiscriminate(path);
                        }
                        break;
                    default:
                        break;

                }
                break;
        }
    }

    /**
     * Decodes the image file off the main thread. Only a non-empty result goes back through the
     * handler to onScanQRCodeSuccess, so the album and camera paths share one flow.
     */
    private void codeDiscriminate(String path) {
        new Thread(() -> {
            // Gives the worker thread a looper before any toast is shown from it.
            Looper.prepare();
            String result ;
            // API 19 (KitKat) and newer use syncDecodeQRCode, and older versions use
            // syncDecodeQRCode2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                result = QRCodeDecoder.syncDecodeQRCode(path);
            } else {
                result = QRCodeDecoder.syncDecodeQRCode2(path);
            }
            // An empty decode only shows a toast: no sound, no vibration, no lookup.
            if (TextUtils.isEmpty(result)) {
                ToastUtils.showShort("扫描的结果为空,请把照片拍清楚点");
            } else {
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // A transparent status bar with light icons sits over the toolbar, and the navigation bar
        // is black, to suit the camera preview.
        mImmersionBar.titleBar(R.id.toolbar)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Supplies the app component and this view, then injects mPresenter through
        // QrCodeActivity_MembersInjector.
        DaggerQrCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Set before onStart starts the camera, so every scan, brightness and camera-error
        // callback comes to this activity.
        mZbarView.setDelegate(this);

        setUpBackToolbar(getString(R.string.scan));
        mToolbar.setNavigationIcon(R.mipmap.ic_film_back);
        // A transparent toolbar with white text lets the preview show through behind the title.
        mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        mTtitleTv.setTextColor(getResources().getColor(R.color.white));

        // The right-hand text becomes the album button, and initListener wires its click.
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setTextColor(getResources().getColor(R.color.white));
        mRightTv.setText(R.string.album);

        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stopCamera in onStop, so coming back to this screen restarts the preview and
        // spotting.
        mZbarView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别

        mZbarView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Reached from the scan view and from the handler. The previous player is released first
        // so only one is held.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = MediaPlayer.create(QrCodeActivity.this, R.raw.scan_voice);
        mMediaPlayer.start();
        // On error the field is cleared as well, so onDestroy does not stop or release the same
        // player again.
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (mMediaPlayer != null) {
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            return false;
        });
        vibrate();
        // The scan view stops spotting after a hit. It restarts here only for an empty result, and
        // otherwise once the lookup leaves the user on this screen (or onStart on return).
        if (TextUtils.isEmpty(result)) {
            mZbarView.startSpot(); // 开始识别
            ToastUtils.showShort(R.string.no_scan_result);
        } else {
            Log.d("qrscan", "onScanQRCodeSuccess: result=" + result);
            if (mPresenter != null) {
                // The reply arrives in getScanInfoNewSuccess.
                mPresenter.getScanInfoNew(result);
            }
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The tip is edited in place. With tip "A" in the dark it becomes "A" + suffix. When light
        // returns it is cut back at the suffix's index to "A".
        String tipText = mZbarView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // Repeated dark callbacks would append the suffix again without this check.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZbarView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZbarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast: the camera is not retried here.
        ToastUtils.showShort(R.string.open_scan_error);
    }

    @Override
    protected void onStop() {
        // The camera stops before super.onStop so the preview ends while the view is still
        // attached.
        mZbarView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scan view is destroyed before super, and the player is stopped, released and cleared
        // after it.
        mZbarView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_qr_code;
    }

    private void initListener() {
        //设置开闭灯
        mToggleBtn.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mZbarView.openFlashlight();
            } else {
                mZbarView.closeFlashlight();
            }
        });

        //打开相册
        ClickUtils.applySingleDebouncing(mRightTv, 1000, o -> PictureSelector.create(QrCodeActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_style)
                .maxSelectNum(1)
                .enableCrop(false)
                .forResult(PictureConfig.CHOOSE_REQUEST));

    }

    @Override
    public void getScanInfoSuccess(QrcodeLogin qrcodeLogin) {
        // "expired" shows the tip and "ok" opens QrcodeLoginActivity with code, title and type
        // extras. Any other flag does nothing here.
        String flag = qrcodeLogin.getFlag();
        if (TextUtils.equals("expired", flag)) {
            ToastUtils.showShort(qrcodeLogin.getTip());
        } else if (TextUtils.equals("ok", flag)) {
            Intent intent = new Intent(QrCodeActivity.this, QrcodeLoginActivity.class);
            intent.putExtra("qrcode", qrcodeLogin.getCode());
            intent.putExtra("title", qrcodeLogin.getTitle());
            intent.putExtra("type", qrcodeLogin.getType());
            startActivity(intent);
        }
    }

    /**
     * A null result is ignored, and a flag other than "ok" shows the tip and resumes spotting. For
     * "ok", the type picks the action. "confirm" opens QrcodeLoginActivity unless confirm_info is
     * null. "url" and "local" jump via NativeProtocolHelper with the url or protocol, and only when
     * that value is non-empty. Since the types are compared for equality, at most one branch runs.
     */
    @Override
    public void getScanInfoNewSuccess(ScanInfo scanInfo) {
        if (scanInfo != null) {
            if (TextUtils.equals(scanInfo.getFlag(), "ok")) {
                if (TextUtils.equals(scanInfo.getType(), "confirm")) {
                    if (scanInfo.getConfirm_info() != null) {
                        Intent intent = new Intent(QrCodeActivity.this, QrcodeLoginActivity.class);
                        intent.putExtra("confirm_info", scanInfo.getConfirm_info());
                        startActivity(intent);
                    }
                } else if (TextUtils.equals(scanInfo.getType(), "url") && !TextUtils.isEmpty(scanInfo.getUrl())) {
                    NativeProtocolHelper.getInstance().jumpTo(QrCodeActivity.this, false, null, scanInfo.getUrl(), null);
                }
                if (TextUtils.equals(scanInfo.getType(), "local") && !TextUtils.isEmpty(scanInfo.getProtocol())) {
                    NativeProtocolHelper.getInstance().jumpTo(QrCodeActivity.this, false, null, scanInfo.getProtocol(), null);
                }
            } else {
                mZbarView.startSpot();
                ToastUtils.showShort(scanInfo.getTip());
            }
        }
    }
}
