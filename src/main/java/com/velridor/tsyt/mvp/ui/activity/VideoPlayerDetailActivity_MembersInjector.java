/*
 * Dagger MembersInjector for VideoPlayerDetailActivity that keeps a Provider of
 * VideoPlayerDetailPresenter and, on each injectMembers call, passes a presenter obtained from it
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.VideoPlayerDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerDetailActivity_MembersInjector implements MembersInjector<VideoPlayerDetailActivity> {
  private final Provider<VideoPlayerDetailPresenter> mPresenterProvider;

  public VideoPlayerDetailActivity_MembersInjector(
      Provider<VideoPlayerDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayerDetailActivity> create(
      Provider<VideoPlayerDetailPresenter> mPresenterProvider) {
    return new VideoPlayerDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerDetailActivity instance) {
    // A presenter is taken from the provider on each call; whether it is new depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
