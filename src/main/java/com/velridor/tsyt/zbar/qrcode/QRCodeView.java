package com.velridor.tsyt.zbar.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Scan view: a preview area with a scan box. The camera is a device and is not opened here; the preview area
 * is just a black area. Pictures handed to decodeQRCode are decoded on a background thread while spotting is
 * on (startSpot), and the decoded text goes to Delegate.onScanQRCodeSuccess.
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
     * Shows the preview area (without opening a camera).
     */
    public void startCamera() {
        mPreview.setVisibility(VISIBLE);
    }

    /**
     * Closes the preview and hides the scan box.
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
     * There is no camera, so there is no flash to switch.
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
     * Decodes one frame; after a success decoding stops until startSpot is called again.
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
