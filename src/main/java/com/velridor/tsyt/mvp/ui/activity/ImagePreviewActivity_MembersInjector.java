/*
 * Supplies an ImagePreviewActivity with the presenter it later uses for requestPermission. Each
 * injectMembers call takes one presenter from the provider and passes it to the base activity
 * injector, which stores it on the instance. Whether that presenter is new or shared depends on
 * the provider's scope. create is a static factory that does the same as the constructor.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ImagePreviewPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePreviewActivity_MembersInjector
    implements MembersInjector<ImagePreviewActivity> {
  private final Provider<ImagePreviewPresenter> mPresenterProvider;

  public ImagePreviewActivity_MembersInjector(Provider<ImagePreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImagePreviewActivity> create(
      Provider<ImagePreviewPresenter> mPresenterProvider) {
    return new ImagePreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImagePreviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
