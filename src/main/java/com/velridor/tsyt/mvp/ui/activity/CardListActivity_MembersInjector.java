/*
 * Injects the presenter into a CardListActivity. Each injectMembers call takes one instance from
 * the provider and passes it to BaseActivity_MembersInjector.injectMPresenter. The static create
 * method wraps a given provider in a new injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.CardListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListActivity_MembersInjector implements MembersInjector<CardListActivity> {
  private final Provider<CardListPresenter> mPresenterProvider;

  public CardListActivity_MembersInjector(Provider<CardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardListActivity> create(
      Provider<CardListPresenter> mPresenterProvider) {
    return new CardListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
