/*
 * Supplies RxPermissions for a component by pulling the view from its provider and passing it to
 * InviteFriendsModule.provideRxPermissions.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.InviteFriendsContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteFriendsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is fetched on every get(), not at construction, so it only has to be resolvable when
   * permissions are first requested.
   */
  private final Provider<InviteFriendsContract.View> viewProvider;

  public InviteFriendsModule_ProvideRxPermissionsFactory(
      Provider<InviteFriendsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static InviteFriendsModule_ProvideRxPermissionsFactory create(
      Provider<InviteFriendsContract.View> viewProvider) {
    return new InviteFriendsModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Wraps the module call in a null check that throws NullPointerException with the message below;
   * nothing is cached here, so each call builds a new instance.
   */
  public static RxPermissions provideRxPermissions(InviteFriendsContract.View view) {
    return Preconditions.checkNotNull(
        InviteFriendsModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
