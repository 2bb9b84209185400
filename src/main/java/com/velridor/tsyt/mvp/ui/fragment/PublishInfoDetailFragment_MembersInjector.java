/*
 * Gives a PublishInfoDetailFragment its presenter. The provider passed in at construction or
 * through create is asked for a presenter on each injectMembers call. The base fragment's injector
 * then stores that presenter in the fragment's mPresenter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.PublishInfoDetailPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishInfoDetailFragment_MembersInjector implements MembersInjector<PublishInfoDetailFragment> {
  private final Provider<PublishInfoDetailPresenter> mPresenterProvider;

  public PublishInfoDetailFragment_MembersInjector(
      Provider<PublishInfoDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishInfoDetailFragment> create(
      Provider<PublishInfoDetailPresenter> mPresenterProvider) {
    return new PublishInfoDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishInfoDetailFragment instance) {
    // A fresh get() runs on every call, so the provider's own scope decides whether repeated
    // injections share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
