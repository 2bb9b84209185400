/*
 * Shared drawable id arrays, picked by index, for ranking badges and order status icons.
 */
package com.velridor.tsyt.utils;

import com.velridor.tsyt.R;

public class MipmapRes {
    /**
     * 排名样式图片mipmap
     */
    public static int[] rankImg = {R.mipmap.ranking, R.mipmap.ranking_second, R.mipmap.ranking_third, R.mipmap.ranking_fourth};

    public static int[] orderStatus = {R.mipmap.ic_completed, R.mipmap.ic_valid, R.mipmap.ic_wait_active, R.mipmap.ic_continue};
}
