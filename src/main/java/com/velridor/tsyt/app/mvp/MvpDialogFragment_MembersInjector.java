/*
 * Injects a presenter into an MvpDialogFragment. The provider given to the constructor or to
 * create is stored, and each injectMembers call takes one presenter from it and passes it to
 * BaseDialogFragment_MembersInjector.injectMPresenter to assign.
 */
package com.velridor.tsyt.app.mvp;

import com.jess.arms.base.BaseDialogFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpDialogFragment_MembersInjector<P extends IPresenter> implements MembersInjector<MvpDialogFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public MvpDialogFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<MvpDialogFragment<P>> create(Provider<P> mPresenterProvider) {
        return new MvpDialogFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(MvpDialogFragment<P> instance) {
        // get() runs once per injection; whether it returns a fresh presenter depends on the
        // provider.
        BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
