/*
 * Dagger module with one binding: RevisePhoneStepOneContract.Model requests are satisfied by an
 * injected RevisePhoneStepOneModel.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.RevisePhoneStepOneContract;
import com.velridor.tsyt.mvp.model.RevisePhoneStepOneModel;

import dagger.Binds;

@dagger.Module
public abstract class RevisePhoneStepOneModule {
    @Binds
    abstract RevisePhoneStepOneContract.Model bindRevisePhoneStepOneModel(RevisePhoneStepOneModel model);

}
