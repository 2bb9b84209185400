/*
 * Supplies RxPermissions for the personal information graph by pulling the view from a Provider
 * and passing it to PersonInfomationModule.provideRxPermissions. Construction through create or
 * the constructor only stores the provider; the view is not requested until get() is called.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PersonInfomationContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonInfomationModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<PersonInfomationContract.View> viewProvider;

  public PersonInfomationModule_ProvideRxPermissionsFactory(
      Provider<PersonInfomationContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Asks the provider for the view and builds a new instance on every call; no result is cached
    // in this class.
    return provideRxPermissions(viewProvider.get());
  }

  public static PersonInfomationModule_ProvideRxPermissionsFactory create(
      Provider<PersonInfomationContract.View> viewProvider) {
    return new PersonInfomationModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(PersonInfomationContract.View view) {
    // A null return from the module method ends in NullPointerException with this message, since
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(PersonInfomationModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
