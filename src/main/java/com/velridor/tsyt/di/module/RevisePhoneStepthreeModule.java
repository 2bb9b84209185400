/*
 * Dagger module whose only binding supplies RevisePhoneStepthreeModel wherever
 * RevisePhoneStepthreeContract.Model is requested for injection.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.RevisePhoneStepthreeContract;
import com.velridor.tsyt.mvp.model.RevisePhoneStepthreeModel;

import dagger.Binds;

@dagger.Module
public abstract class RevisePhoneStepthreeModule {
    @Binds
    abstract RevisePhoneStepthreeContract.Model bindRevisePhoneStepthreeModel(RevisePhoneStepthreeModel model);
}
