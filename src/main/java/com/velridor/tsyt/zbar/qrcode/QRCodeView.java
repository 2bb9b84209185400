package com.velridor.tsyt.zbar.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 扫码视图：预览区加扫描框。相机是设备，这里不打开相机，预览区只是一块黑底；交给 decodeQRCode
 * 的图片在识别开启（startSpot）时于后台线程识别，识别出的文字回调 Delegate.onScanQRCodeSuccess。
 */
public abstract class QRCodeView extends RelativeLayout {

    protected final View mPreview;
    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    protected boolean mSpotAble;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreview = new View(context);
        mPreview.setBackgroundColor(0xff000000);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * 显示预览区（不打开相机）。
     */
    public void startCamera() {
        mPreview.setVisibility(VISIBLE);
    }

    /**
     * 关闭预览并隐藏扫描框。
     */
    public void stopCamera() {
        stopSpot();
        mScanBoxView.setVisibility(GONE);
    }

    public void startSpot() {
        mSpotAble = true;
    }

    public void stopSpot() {
        mSpotAble = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(VISIBLE);
    }

    /**
     * 没有相机，闪光灯无从开关。
     */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mHandler.removeCallbacksAndMessages(null);
        mDelegate = null;
    }

    /**
     * 识别一帧画面；识别成功后停止识别，直到再次 startSpot。
     */
    public void decodeQRCode(Bitmap bitmap) {
        if (!mSpotAble) {
            return;
        }
        new Thread(() -> {
            String result = processBitmap(bitmap);
            if (result != null) {
                mHandler.post(() -> {
                    if (mSpotAble && mDelegate != null) {
                        mSpotAble = false;
                        mDelegate.onScanQRCodeSuccess(result);
                    }
                });
            }
        }).start();
    }

    protected abstract String processBitmap(Bitmap bitmap);
}
