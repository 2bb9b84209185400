/*
 * Supplies the activity's presenter. injectMembers asks the stored Provider for a
 * MovieInvestorCertifyPresenter and passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which sets the base activity's mPresenter. The constructor and create only keep the provider, so
 * whether each call gets a new presenter or a shared one depends on how the provider is scoped.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.MovieInvestorCertifyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieInvestorCertifyActivity_MembersInjector implements MembersInjector<MovieInvestorCertifyActivity> {
    private final Provider<MovieInvestorCertifyPresenter> mPresenterProvider;

    public MovieInvestorCertifyActivity_MembersInjector(Provider<MovieInvestorCertifyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MovieInvestorCertifyActivity> create(Provider<MovieInvestorCertifyPresenter> mPresenterProvider) {
        return new MovieInvestorCertifyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MovieInvestorCertifyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
