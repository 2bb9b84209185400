package com.velridor.tsyt.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.velridor.tsyt.R;

/**
 * 通用小工具：认证角标、性别图标、项目状态角标、第三方客户端是否安装。
 */
public class TsytUtil {

    /**
     * 认证角标：投资人（is_investors 为 "1"）用影投人图标，cert_type "per" 个人、"com" 企业，
     * 其他值（含空）隐藏，复用的列表项不会留下旧角标。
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
     * 性别图标："1" 男，"2" 女，其他返回 0（清空图标）。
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
     * 项目状态角标：reserve 预约、preheating 预热、crowdfunding 认购中，其余为已结束。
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
     * 加载中的帧动画资源，按数组顺序。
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
