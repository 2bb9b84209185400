/*
 * Displays one coupon from a CouponTip in a centred, cancelable dialog whose look depends on the
 * coupon type. The constructor does all the work. It inflates and binds the layout and builds the
 * BaseDialog. It then picks the top image, button background and time colour by type, fills the
 * texts from the CouponTip and attaches debounced click handlers. The use button shows only when
 * the coupon has a URL. Tapping it closes the dialog and hands that URL to NativeProtocolHelper to
 * navigate.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.BaseProjectDialogFragment;
import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.CouponTip;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;

public class CouponTipsDialog extends BaseProjectDialogFragment {

    private final BaseDialog mDialog;
    @BindView(R.id.iv_coupon_top)
    ImageView mIvCouponTop;
    @BindView(R.id.tv_use)
    TextView mTvUse;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_coupon_text)
    TextView mTvCouponText;
    @BindView(R.id.tv_coupon_time)
    TextView mTvCouponTime;
    @BindView(R.id.tv_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.tv_coupon_money)
    TextView mTvCouponMoney;
    @BindView(R.id.tv_coupon_unit)
    TextView mTvCouponUnit;

    public CouponTipsDialog(AppCompatActivity activity, CouponTip couponTip) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_coupon_tips, null);
        ButterKnife.bind(this, contentView);
        // The close icon isn't a bound field, so it is fetched directly from the inflated content.
        ImageView mCouponDismiss = contentView.findViewById(R.id.iv_dismiss);
        // Scales a 300-of-375 layout width to the screen: a 1080-pixel screen gives 1080*300/375 =
        // 864.
        int mWidth = ScreenUtils.getScreenWidth() * 300 / 375;
        mDialog = new Builder<>(activity)
                .setContentView(contentView)
                .setAnimStyle(BaseDialog.AnimStyle.IOS)
                .setWidth(mWidth)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        String type = couponTip.getType();
        //优惠券样式 instead=>代金券 不为代金券及为满减或者折扣券
        if (TextUtils.equals(type, "instead")) {
            Glide.with(activity).load(R.mipmap.ic_coupon_red_dialog_bg).into(mIvCouponTop);
            mTvUse.setBackgroundResource(R.drawable.bg_gradient_red);
            mTvCouponTime.setTextColor(0xffffb6bb);
            mTvCouponName.setText("代金券");
        } else {
            // The two non-"instead" types differ only in their label; both share the same image,
            // button background and time colour.
            if (TextUtils.equals("full", type)) {
                mTvCouponName.setText("满减券");
            } else {
                mTvCouponName.setText("折扣券");
            }
            Glide.with(activity).load(R.mipmap.ic_coupon_yellow_dialog_bg).into(mIvCouponTop);
            mTvUse.setBackgroundResource(R.drawable.bg_next_shape);
            mTvCouponTime.setTextColor(0xfffff3ca);
        }
        mTvCouponTime.setText(couponTip.getPeriods_str());
        mTvTips.setText(couponTip.getText());
        String url = couponTip.getUrl();
        // The button is hidden when url is null or empty, so its tap handler below can only fire
        // when there is a URL.
        mTvUse.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        mTvCouponMoney.setText(couponTip.getValue());
        mTvCouponUnit.setText(couponTip.getUnit());
        // Plain concatenation means a null field name is shown as the text null before the
        // full-width colon.
        mTvCouponText.setText(couponTip.getField_name() + "：");

        // Debounced at 1000 ms, so a second tap within a second on the same view is ignored.
        ClickUtils.applySingleDebouncing(mCouponDismiss, 1000, v -> dismiss());
        ClickUtils.applySingleDebouncing(mTvUse, 1000, v -> {
            // Closes first, then navigates with the url captured when the dialog was built,
            // passing an empty third argument.
            dismiss();
            NativeProtocolHelper.getInstance().jumpTo(activity, url, "");
        });
    }

    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
