/*
 * Dagger members injector for MyProjectFragment: it fills only the fragment's presenter, passing a
 * fresh value from the provider to the base fragment's injection helper. The Dagger component
 * built in setupFragmentComponent calls it when it injects the fragment.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.MyProjectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyProjectFragment_MembersInjector implements MembersInjector<MyProjectFragment> {
  // The provider supplies the presenter and is asked for it once on each injectMembers call.
  private final Provider<MyProjectPresenter> mPresenterProvider;

  public MyProjectFragment_MembersInjector(Provider<MyProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyProjectFragment> create(
      Provider<MyProjectPresenter> mPresenterProvider) {
    return new MyProjectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyProjectFragment instance) {
    // The presenter field is declared on the base fragment, so its static helper assigns it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
