/*
 * Supplies a VideoCommentActivity with its presenter. A Provider of VideoCommentPresenter is kept
 * from construction, and each injectMembers call asks it for a presenter and hands that to the
 * base activity's injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.VideoCommentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCommentActivity_MembersInjector implements MembersInjector<VideoCommentActivity> {
  private final Provider<VideoCommentPresenter> mPresenterProvider;

  public VideoCommentActivity_MembersInjector(Provider<VideoCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoCommentActivity> create(
      Provider<VideoCommentPresenter> mPresenterProvider) {
    return new VideoCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoCommentActivity instance) {
    // get is called once per injection, and the field itself is set through the base activity's
    // injector rather than here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
