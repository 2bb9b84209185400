/*
 * Supplies PaySuccessActivity's presenter: it holds a provider for PaySuccessPresenter and, when
 * the component injects an activity, takes one presenter from it and stores it into mPresenter
 * through the base activity's injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.PaySuccessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySuccessActivity_MembersInjector implements MembersInjector<PaySuccessActivity> {
    private final Provider<PaySuccessPresenter> mPresenterProvider;

    public PaySuccessActivity_MembersInjector(Provider<PaySuccessPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PaySuccessActivity> create(Provider<PaySuccessPresenter> mPresenterProvider) {
        return new PaySuccessActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PaySuccessActivity instance) {
        // Calls get on each injection; whether that yields a new or a shared presenter depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
