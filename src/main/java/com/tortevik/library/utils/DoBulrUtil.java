package com.tortevik.library.utils;

import android.graphics.Bitmap;

/**
 * Image blur: two box-blur passes over the pixels, horizontal and vertical
 */
public final class DoBulrUtil {

    private DoBulrUtil() {
    }

    /**
     * @param sentBitmap       the source image
     * @param radius           blur radius (px); below 1 the image is returned as it is
     * @param canReuseInBitmap whether to blur a mutable source in place; otherwise a copy is blurred
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1 || bitmap == null) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        blurPass(pixels, temp, w, h, radius, true);
        blurPass(temp, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One box-blur pass: by rows when horizontal is true, otherwise by columns, averaging over a sliding
     * window
     */
    private static void blurPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[index(line, clamp(i, length), w, horizontal)];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                count++;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] = (int) (a / count) << 24 | (int) (r / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                int pOut = in[index(line, clamp(i - radius, length), w, horizontal)];
                int pIn = in[index(line, clamp(i + radius + 1, length), w, horizontal)];
                a += (pIn >>> 24) - (pOut >>> 24);
                r += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
