/*
 * Shows a swipe-through guide of four bundled images and, on the last page, an enter button that
 * pulses until it is tapped. initData fills the banner's model list with drawable ids,
 * fillBannerItem loads each one into its page with Glide, and a page listener toggles the
 * indicator dots and the button as the user scrolls. playAnim, the listener's else-branch and
 * onDestroy all read mEnterAnimSet to start, check or cancel the pulse. Tapping the button updates
 * the first-run flags in GlobalUserInfo and opens MainActivity.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerGuidePageComponent;
import com.velridor.tsyt.mvp.contract.GuidePageContract;
import com.velridor.tsyt.mvp.presenter.GuidePagePresenter;
import com.velridor.tsyt.view.anim.BreatheInterpolator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 引导页Activity
 */
public class GuidePageActivity extends MvpActivity<GuidePagePresenter> implements GuidePageContract.View, BGABanner.Adapter<ImageView, Object>, BGABanner.Delegate<ImageView, Object> {
    @BindView(R.id.bga_banner)
    BGABanner mBGABanner;
    @BindView(R.id.iv_enter_app)
    ImageView mIvEnterApp;
    /**
     * Banner models. These are Integer resource ids, which Glide accepts as load sources in
     * fillBannerItem.
     */
    private List<Object> mDrawableId = new ArrayList<>();
    /**
     * The running pulse, or null before the last page is first reached. It is kept so it can be
     * cancelled later.
     */
    private AnimatorSet mEnterAnimSet;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guide_page;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGuidePageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Cleared first so that a repeated initData call does not add a second copy of the four
        // pages.
        mDrawableId.clear();
        mDrawableId.add(R.mipmap.guide_1);
        mDrawableId.add(R.mipmap.guide_2);
        mDrawableId.add(R.mipmap.guide_3);
        mDrawableId.add(R.mipmap.guide_4);
        // Autoplay is off, so pages change only when the user swipes.
        mBGABanner.setAutoPlayAble(false);
        mBGABanner.setAdapter(this);
        mBGABanner.setData(mDrawableId, new ArrayList<>());

        // onPageScrolled reports the left-most visible page on every scroll frame. With four
        // pages, the button appears only once page 3 is fully reached, and it hides as soon as a
        // drag back toward page 2 begins.
        mBGABanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //设置是否显示立即体验的按钮
                if (position == mDrawableId.size() - 1) {
                    mBGABanner.setPointContainerLlVisiable(View.GONE);
                    mIvEnterApp.setVisibility(View.VISIBLE);
                    // This runs on every scroll frame while the last page is shown. The isStarted
                    // guard in playAnim stops each call from starting a new pulse.
                    playAnim(mIvEnterApp);
                } else {
                    mBGABanner.setPointContainerLlVisiable(View.VISIBLE);
                    mIvEnterApp.setVisibility(View.GONE);
                    // clearAnimation stops only view animations. The property animators in
                    // mEnterAnimSet need the explicit cancel below.
                    mIvEnterApp.clearAnimation();
                    if (mEnterAnimSet != null) {
                        mEnterAnimSet.cancel();
                    }
                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mIvEnterApp.setOnClickListener(view -> {
            GlobalUserInfo.getInstance().setFirstEnter(false);
            GlobalUserInfo.getInstance().setFirstLogin(true);
            startActivity(new Intent(GuidePageActivity.this, MainActivity.class));
            onSelfDestroying();
        });
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, Object model, int position) {

    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, Object model, final int position) {
        // dontAnimate skips Glide's crossfade. The drawable is set on the page view by hand once
        // the SimpleTarget receives it.
        Glide.with(itemView.getContext())
                .load(model)
                .apply(new RequestOptions().dontAnimate())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(
                            Drawable resource,
                            Transition<? super Drawable> transition
                    ) {
                        itemView.setImageDrawable(resource);
                    }
                });
    }

    private void playAnim(View view) {
        // Returns early while a pulse is running, so the scroll listener's repeated calls share
        // one animation. After cancel, isStarted is false and the next call builds a fresh set.
        if (mEnterAnimSet != null && mEnterAnimSet.isStarted()) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        mEnterAnimSet = set;
        // Both axes scale from full size down to 95% and repeat without end, so the set stops only
        // when it is cancelled.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, .95F);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, .95F);
        animatorX.setRepeatCount(ValueAnimator.INFINITE);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);
        set.playTogether(animatorX, animatorY);
        // setDuration on the set gives both child animators the same 700 ms cycle.
        set.setDuration(700);
        set.setInterpolator(new BreatheInterpolator());
        set.start();
    }

    @Override
    protected void onDestroy() {
        // The infinitely repeating animators would otherwise keep running and keep a reference to
        // the button after the activity is gone.
        if (mEnterAnimSet != null) {
            mEnterAnimSet.cancel();
        }
        super.onDestroy();
    }

}
