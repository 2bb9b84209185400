/*
 * Makes the abstract scan view concrete by giving its background decoding step the zxing-based
 * QRCodeDecoder, which returns the decoded text or null.
 */
package com.velridor.tsyt.zbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.velridor.tsyt.zbar.qrcode.QRCodeDecoder;
import com.velridor.tsyt.zbar.qrcode.QRCodeView;

/**
 * QR code scanning view, decoded with zxing.
 */
public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String processBitmap(Bitmap bitmap) {
        return QRCodeDecoder.syncDecodeQRCode(bitmap);
    }
}
