/*
 * Tells Dagger to hand out a MyInviteFriendModel whenever a MyInviteFriendContract.Model is
 * requested, so presenters depend only on the contract type.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MyInviteFriendContract;
import com.velridor.tsyt.mvp.model.MyInviteFriendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyInviteFriendModule {

    @Binds
    abstract MyInviteFriendContract.Model bindMyInviteFriendModel(MyInviteFriendModel model);
}
