/*
 * Injects a presenter into an MvpLazyFragment. The stored provider supplies one presenter per
 * injectMembers call, and BaseFragment_MembersInjector.injectMPresenter assigns it.
 */
package com.velridor.tsyt.app.mvp;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpLazyFragment_MembersInjector<P extends IPresenter> implements MembersInjector<MvpLazyFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public MvpLazyFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<MvpLazyFragment<P>> create(Provider<P> mPresenterProvider) {
        // Static factory equivalent to calling the constructor with the same provider.
        return new MvpLazyFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(MvpLazyFragment<P> instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
