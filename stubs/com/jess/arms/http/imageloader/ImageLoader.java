// Stand-in for MVPArms' ImageLoader (not served): loads images through Glide.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ImageLoader {
    @Inject
    public ImageLoader() {
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
