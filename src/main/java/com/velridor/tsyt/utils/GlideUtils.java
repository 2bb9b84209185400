/*
 * Wraps Glide image loading behind one shared instance, offering plain, rounded-corner and
 * circular loads from either a URL string or a resource id. Each URL overload checks the string
 * first. When it is null or empty, it hands off to the resource-id overload of the same shape with
 * errPic as the image, so the view still shows the fallback. URL loads use errPic both as
 * placeholder and as error image, while resource loads set only a placeholder. A separate method
 * loads any Glide source as a bitmap, blurs it and shows it, keeping the view invisible until the
 * result or an error arrives.
 */
package com.velridor.tsyt.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevik.library.rx.IoMainScheduler;
import com.tortevik.library.utils.DoBulrUtil;
import com.velridor.tsyt.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;

public class GlideUtils {

    /**
     * 单例模式（静态内部类）
     */
    private GlideUtils() {
    }

    /**
     * The holder class builds the instance on first access, and every caller then shares it.
     */
    public static GlideUtils getInstance() {
        return GlideUtilsHolder.instance;
    }

    private static class GlideUtilsHolder {
        private static GlideUtils instance = new GlideUtils();
    }


    public void loadImage(Context context, ImageView iv, String uri, int errPic) {
        if(!TextUtils.isEmpty(uri)){
            Glide.with(context)
                .load(uri)
                .error(errPic).
                placeholder(errPic).
                transition(new DrawableTransitionOptions().crossFade()).
                into(iv);
        }else{
            loadImage(context,iv, errPic,errPic);
        }

    }


    /**
     * Center-crops first and then rounds the corners by 20 pixels, so the rounding lands on the
     * cropped image rather than on the source bitmap.
     */
    public void loadRoundImage(Context context, ImageView iv,  String uri,int errPic) {
        if(!TextUtils.isEmpty(uri)){
            Glide.with(context)
                    .load(uri)
                    .error(errPic).
                    placeholder(errPic).
                    transition(new DrawableTransitionOptions().crossFade())
                    .transform(new CenterCrop(),new RoundedCorners(20)).
                    into(iv);
        }else{
            loadRoundImage(context,iv,errPic,errPic);
        }
    }

    /**
     * Same as the 20-pixel variant, but with a caller-chosen radius and no transition animation.
     */
    public void loadRoundImage(Context context, ImageView iv,String uri,int roundCorner , int errPic) {
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(context)
                    .load(uri)
                    .error(errPic)
                    .placeholder(errPic)
                    .dontAnimate()
                    .transform(new CenterCrop() ,new RoundedCorners(roundCorner))
                    .into(iv);
        } else {
            // An empty uri falls back to the resource overload, which rounds by a fixed 20 pixels
            // instead of roundCorner and applies no center crop.
            loadRoundImage(context, iv, errPic,errPic);
        }
    }

    public void loadCircleImage(Context context, ImageView iv,String uri,int errPic) {
        if(!TextUtils.isEmpty(uri)){
            Glide.with(context)
                    .load(uri)
                    .error(errPic)
                    .placeholder(errPic)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .transform(new CircleCrop()).
                    into(iv);
        }else{
            loadCircleImage(context,iv,errPic,errPic);
        }
    }


    /**
     * Serves as the fallback of the URL overload, where resId and errPic are the same drawable.
     */
    public void loadImage(Context context, ImageView iv, int resId,int errPic){
        Glide.with(context)
                .load(resId)
                .placeholder(errPic)
                .into(iv);
    }

    public void loadRoundImage(Context context, ImageView iv, int resId,int errPic) {
        Glide.with(context)
                .load(resId)
                .placeholder(errPic)
                .transform(new RoundedCorners(20)).
                into(iv);
    }

    public void loadCircleImage(Context context, ImageView iv, int resId,int errPic) {
        Glide.with(context)
                .load(resId)
                .placeholder(errPic)
                .transform(new CircleCrop()).
                into(iv);
    }


    /**
     * 加载背景图片
     */
    public void displayBulrForViewGroup(final ImageView imageView, final Object object, final int radius) {
        // Hidden first so that neither a stale image nor the unblurred bitmap shows; one of the
        // two callbacks below makes it visible again.
        imageView.setVisibility(View.INVISIBLE);
        Glide.with(imageView.getContext()).asBitmap().dontAnimate().load(object).apply(new RequestOptions().centerCrop()
                .placeholder(R.mipmap.default_bg)
                .error(R.mipmap.default_bg)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull final Bitmap resource, @Nullable final Transition<? super Bitmap> transition) {
                // Wraps the decoded bitmap in an Observable so that the blur runs in the map step,
                // with threading set by the IoMainScheduler transformer; the subscriber then sets
                // the blurred drawable and shows the view.
                Observable.just(resource)
                        .map(bitmap -> new BitmapDrawable(DoBulrUtil.doBlur(resource, radius, true)))
                        .compose(new IoMainScheduler<>())
                        .subscribe(drawable -> {
                            imageView.setImageDrawable(drawable);
                            imageView.setVisibility(View.VISIBLE);
                        });
            }

            // On failure the error drawable, default_bg from the request options, is shown
            // instead, so the view does not stay invisible.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                imageView.setImageDrawable(errorDrawable);
                imageView.setVisibility(View.VISIBLE);
            }

        });
    }

}
