/*
 * Supplies the fragment's presenter through Dagger: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from that provider and passes it to the base fragment
 * injector, which stores it as the fragment's mPresenter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.UserProjectCollectionPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProjectCollectionFragment_MembersInjector
		implements MembersInjector<UserProjectCollectionFragment> {
	private final Provider<UserProjectCollectionPresenter> mPresenterProvider;

	public UserProjectCollectionFragment_MembersInjector(
			Provider<UserProjectCollectionPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<UserProjectCollectionFragment> create(
			Provider<UserProjectCollectionPresenter> mPresenterProvider) {
		return new UserProjectCollectionFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(UserProjectCollectionFragment instance) {
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
