/*
 * Turns a loaded bitmap into a rounded image for Glide by first cropping it to fill the requested
 * size, then rounding the corners at a radius fixed when the object is built. equals, hashCode and
 * the disk-cache key all depend on that radius, so Glide keeps a separate cache entry for each
 * radius.
 */
package com.velridor.tsyt.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide rounded-corner transform: centre-crops to the target size, then rounds the corners by dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.velridor.tsyt.widget.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(int dp) {
        // Converted to pixels once, so two instances built with the same dp on one device compare
        // equal.
        this.radius = SizeUtils.dp2px(dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the rounding lands on the visible corners of the final outWidth by
        // outHeight bitmap.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key changes with the radius, so an image rounded at 8px is never served from disk
        // for a 16px request.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
