/*
 * Wires the invite friends screen: binds InviteFriendsModel to its contract and builds an
 * RxPermissions instance from the view's activity.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.InviteFriendsContract;
import com.velridor.tsyt.mvp.model.InviteFriendsModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class InviteFriendsModule {

    /**
     * Activity scope means one RxPermissions per component, shared by every injection point on
     * that screen.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(InviteFriendsContract.View view) {
        return new RxPermissions(view.getActivity());
    }

    @Binds
    abstract InviteFriendsContract.Model bindInviteFriendsModel(InviteFriendsModel model);

}
