/*
 * Gives a CompanyCertifyFragment its presenter. injectMembers asks the provider held since
 * construction for an instance and passes it to the base fragment's presenter injection helper.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.CompanyCertifyPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyCertifyFragment_MembersInjector implements MembersInjector<CompanyCertifyFragment> {
    private final Provider<CompanyCertifyPresenter> mPresenterProvider;

    public CompanyCertifyFragment_MembersInjector(Provider<CompanyCertifyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * A static factory that does the same as the constructor, taking the same provider.
     */
    public static MembersInjector<CompanyCertifyFragment> create(Provider<CompanyCertifyPresenter> mPresenterProvider) {
        return new CompanyCertifyFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CompanyCertifyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
