package com.velridor.tsyt.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.velridor.tsyt.R;

/**
 * Small common helpers: verification badges, gender icons, project status badges, and whether a third-party
 * client is installed.
 */
public class TsytUtil {

    /**
     * Verification badge: an investor (is_investors "1") gets the film investor icon, cert_type "per"
     * personal, "com" company; any other value (empty too) hides it, so a reused list row keeps no old badge.
     */
    public static void addCertifyImg(String isInvestors, String certType, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        boolean investor = TextUtils.equals("1", isInvestors);
        if (TextUtils.equals("per", certType)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(investor ? R.mipmap.img_per_mov_real_name : R.mipmap.img_per_real_name);
        } else if (TextUtils.equals("com", certType)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(investor ? R.mipmap.img_com_mov_real_name : R.mipmap.img_com_real_name);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Gender icon: "1" male, "2" female, anything else returns 0 (clears the icon).
     */
    public static int getGender(String gender) {
        if (TextUtils.equals("1", gender)) {
            return R.mipmap.male;
        } else if (TextUtils.equals("2", gender)) {
            return R.mipmap.female;
        }
        return 0;
    }

    /**
     * Project status badge: reserve reservation, preheating warm-up, crowdfunding on sale, anything else
     * ended.
     */
    public static int getOrderStatus(String proStatus) {
        if (TextUtils.equals("reserve", proStatus)) {
            return R.mipmap.ic_film_reserve;
        } else if (TextUtils.equals("preheating", proStatus)) {
            return R.mipmap.ic_film_warm_up;
        } else if (TextUtils.equals("crowdfunding", proStatus)) {
            return R.mipmap.ic_film_crowd_funding;
        }
        return R.mipmap.ic_film_end;
    }

    /**
     * The loading frame animation's resources, in array order.
     */
    public static int[] getRes(Context context) {
        TypedArray ta = context.getResources().obtainTypedArray(R.array.anim_article_loading);
        int[] res = new int[ta.length()];
        for (int i = 0; i < res.length; i++) {
            res[i] = ta.getResourceId(i, -1);
        }
        ta.recycle();
        return res;
    }

    public static boolean isWeixinAvilible() {
        return AppUtils.isAppInstalled("com.tencent.mm");
    }

    public static boolean isQQClientAvailable() {
        return AppUtils.isAppInstalled("com.tencent.mobileqq") || AppUtils.isAppInstalled("com.tencent.tim");
    }

    public static boolean isSinaClientAvailable() {
        return AppUtils.isAppInstalled("com.sina.weibo");
    }
}
