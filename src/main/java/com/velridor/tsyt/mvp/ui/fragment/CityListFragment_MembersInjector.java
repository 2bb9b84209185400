/*
 * Supplies a CityListFragment with its presenter. Each injectMembers call takes an instance from
 * the provider given at construction and stores it through the base fragment's presenter injection
 * helper.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.CityListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityListFragment_MembersInjector implements MembersInjector<CityListFragment> {
    private final Provider<CityListPresenter> mPresenterProvider;

    public CityListFragment_MembersInjector(Provider<CityListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CityListFragment> create(Provider<CityListPresenter> mPresenterProvider) {
        return new CityListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CityListFragment instance) {
        // The provider is called on every injection, so whether fragments share a presenter
        // depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
