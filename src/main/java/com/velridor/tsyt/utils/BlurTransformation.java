/*
 * Blurs a bitmap for Glide in three steps. It draws the source scaled down by sampling into a
 * pooled ARGB_8888 bitmap, runs the box blur twice across rows and then columns, and writes the
 * pixels back. The result is the small bitmap, not one of size outWidth by outHeight. equals,
 * hashCode and the disk cache key all depend on radius and sampling, so Glide caches one result
 * per pair.
 */
package com.velridor.tsyt.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide Gaussian blur: scales down by sampling, then box-blurs with radius radius (two passes each way, close
 * to Gaussian).
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.velridor.tsyt.utils.BlurTransformation";

    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For example, a 400x300 image with sampling 4 becomes 100x75. The max keeps at least one
        // pixel for tiny images.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The window half-width is half the radius with a floor of 1. Radius 10 gives r = 5, an
        // 11-pixel window, and any radius from 0 to 3 gives r = 1.
        int r = Math.max(1, radius / 2);
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, width, height, r, true);
            boxBlur(pixels, width, height, r, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One-dimensional sliding-window mean blur: by rows when horizontal is true, otherwise by columns.
     */
    private static void boxBlur(int[] pixels, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int len = horizontal ? width : height;
        // Each row or column is copied first, so the sums keep reading original pixels while
        // output is written in place.
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                // Positions outside the line clamp to the edge pixel, so the first window holds
                // r+1 copies of pixel 0.
                int c = line[Math.min(len - 1, Math.max(0, i))];
                // Alpha uses the unsigned shift so an opaque pixel's sign bit does not turn the
                // sum negative.
                a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
            }
            int div = 2 * r + 1;
            for (int i = 0; i < len; i++) {
                pixels[horizontal ? l * width + i : i * width + l] =
                        ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                // Slides the window one step by subtracting the pixel leaving at i-r and adding
                // the one entering at i+r+1, both clamped to the line. This makes each output
                // pixel cost constant work.
                int out = line[Math.max(0, i - r)];
                int in = line[Math.min(len - 1, i + r + 1)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
