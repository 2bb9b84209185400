/*
 * Encodes a string as a QR code with ZXing using UTF-8 and copies the module matrix into an opaque
 * black-and-white ARGB bitmap of the requested size. It returns null for null or empty input and
 * when ZXing throws a WriterException.
 */
package com.velridor.tsyt.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class ZXingUtils {

    /**
     * 根据内容生成二维码
     *
     * @param url    二维码内容
     * @param width  宽
     * @param height 高
     * @return Bitmap
     */
    public static Bitmap createQRImage(String url, final int width, final int height) {
        try {
            // 判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            // UTF-8 lets non-ASCII content, such as Chinese text, encode and scan back correctly.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 生成二维矩阵,编码时指定大小
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);

            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];
            // Row-major packing: pixel (x, y) goes to index y * width + x. For example, with width
            // 200, pixel (3, 2) lands at 2 * 200 + 3 = 403.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = Color.BLACK;
                    } else {
                        pixels[y * width + x] = Color.WHITE;
                    }

                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array is packed with no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        } catch (WriterException e) {
            // The failure is only printed, and control falls through to the null return below.
            e.printStackTrace();
        }
        return null;
    }
}
