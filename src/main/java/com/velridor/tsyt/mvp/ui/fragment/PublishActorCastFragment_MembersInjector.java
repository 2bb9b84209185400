/*
 * Supplies a PublishActorCastFragment's presenter. The provider given to the constructor, or to
 * the static create, is asked for a PublishActorCastPresenter each time injectMembers runs, and
 * the result is stored through the base fragment's presenter injector.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.PublishActorCastPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishActorCastFragment_MembersInjector implements MembersInjector<PublishActorCastFragment> {
  private final Provider<PublishActorCastPresenter> mPresenterProvider;

  public PublishActorCastFragment_MembersInjector(
      Provider<PublishActorCastPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishActorCastFragment> create(
      Provider<PublishActorCastPresenter> mPresenterProvider) {
    return new PublishActorCastFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishActorCastFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
