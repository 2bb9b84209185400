/*
 * Full-screen gallery that pages through the image URLs passed in the starting Intent. It shows a
 * current/total counter, closes when an image is tapped, and has a download button. initData reads
 * the extras, builds one page view per URL and hands the views and URLs to the banner, whose
 * fillBannerItem callback loads each URL into that page's PhotoView. A download click passes the
 * current page's URL to the presenter's requestPermission, and getActivity exposes this activity
 * through the contract view.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerImagePreviewComponent;
import com.velridor.tsyt.mvp.contract.ImagePreviewContract;
import com.velridor.tsyt.mvp.presenter.ImagePreviewPresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 相册预览页面
 */
public class ImagePreviewActivity extends MvpActivity<ImagePreviewPresenter> implements ImagePreviewContract.View, BGABanner.Adapter<View, String>, BGABanner.Delegate<View, String> {
  @BindView(R.id.iv_back)
  ImageView mIvBack;
  @BindView(R.id.bga_banner)
  BGABanner mBGABanner;
  @BindView(R.id.tv_total_num)
  TextView mTvTotalNum;
  @BindView(R.id.tv_current)
  TextView mTvCurrent;
  /**
   * URLs from the "images" extra. initData and onClick read their size without a null check, so
   * callers must always supply this extra.
   */
  private ArrayList<String> mImages;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_image_preview;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerImagePreviewComponent //必须调用方法
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
  }


  @Override
  public void initData(Bundle savedInstanceState) {
    // The cast requires the back button's parent to be a ConstraintLayout. The new top margin is
    // the status-bar height plus 11 dp: a 72 px bar at density 3 gives 72 + 33 = 105 px.
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvBack.getLayoutParams();
    layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(11);
    mIvBack.setLayoutParams(layoutParams);

    Intent intent = getIntent();
    mImages = intent.getStringArrayListExtra("images");
    // Only the presence of "avatar" is checked, not its value. When it is present, both counter
    // views are hidden.
    boolean hasAvatar = intent.hasExtra("avatar");
    int position = intent.getIntExtra("position", 0);
    if (hasAvatar) {
      mTvCurrent.setVisibility(View.GONE);
      mTvTotalNum.setVisibility(View.GONE);
    } else {
      mTvCurrent.setVisibility(View.VISIBLE);
      // The counter is 1-based: position 2 with five images shows "3" and "/5".
      mTvCurrent.setText(position + 1 + "");
      mTvTotalNum.setVisibility(View.VISIBLE);
      mTvTotalNum.setText("/" + mImages.size());
    }
    List<View> dotViews = new ArrayList<>();
    // One item layout is inflated per URL, so the banner has a view to fill for each page.
    for (int i = 0; i < mImages.size(); i++) {
      dotViews.add(View.inflate(this, R.layout.item_image_gallery_preview, null));
    }

    mBGABanner.setDelegate(this);
    mBGABanner.setAutoPlayAble(false);
    mBGABanner.setAdapter(this);
    mBGABanner.setData(dotViews, mImages, new ArrayList<String>());
    // Set after setData so that the requested index already exists. Without a "position" extra,
    // the default of 0 opens the first image.
    mBGABanner.setCurrentItem(position);
    mBGABanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Uses the same 1-based conversion as initData. The text updates even when the counter is
        // hidden.
        mTvCurrent.setText((position + 1) + "");
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

  }

  @OnClick({R.id.iv_back, R.id.iv_down_load})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;
      case R.id.iv_down_load:
        // The size check avoids indexing an empty list. getCurrentItem gives the index of the page
        // on screen, which matches the order of mImages.
        if (mPresenter != null && mImages.size()>0){
          mPresenter.requestPermission(mImages.get(mBGABanner.getCurrentItem()));
        }
        break;
    }
  }


  @Override
  public void onBannerItemClick(BGABanner banner, View itemView, String model, int position) {
    // A tap on any image closes the preview.
    finish();
  }

  @Override
  public void finish() {
    // Passing 0 for both animations removes the window transition for every finish call, including
    // the image tap above.
    overridePendingTransition(0, 0);
    super.finish();
  }

  @Override
  public void fillBannerItem(BGABanner banner, View itemView, String model, int position) {
    // Each page view comes from item_image_gallery_preview and must contain a PhotoView with id
    // mPhotoView. default_bg is shown while the image loads and if the load fails.
    PhotoView photoView = itemView.findViewById(R.id.mPhotoView);
    Glide.with(itemView.getContext())
            .load(model)
            .apply(new RequestOptions()
                    .placeholder(R.mipmap.default_bg)
                    .error(R.mipmap.default_bg)
                    .dontAnimate())
            .into(photoView);
  }

  @Override
  public AppCompatActivity getActivity() {
    return this;
  }
}
