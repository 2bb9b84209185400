/*
 * Supplies BlockChainActivity's presenter. injectMembers takes one instance from the provider per
 * call and passes it to the base activity's injector, which stores it as mPresenter. create only
 * wraps the constructor.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.BlockChainPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockChainActivity_MembersInjector implements MembersInjector<BlockChainActivity> {
  private final Provider<BlockChainPresenter> mPresenterProvider;

  public BlockChainActivity_MembersInjector(Provider<BlockChainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlockChainActivity> create(
      Provider<BlockChainPresenter> mPresenterProvider) {
    return new BlockChainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BlockChainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
