/*
 * Dagger module binding RevisePhoneStepTwoContract.Model to RevisePhoneStepTwoModel, so the
 * interface resolves to that model class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.RevisePhoneStepTwoContract;
import com.velridor.tsyt.mvp.model.RevisePhoneStepTwoModel;

import dagger.Binds;

@dagger.Module
public abstract class RevisePhoneStepTwoModule {
    @Binds
    abstract RevisePhoneStepTwoContract.Model bindRevisePhoneStepTwoModel(RevisePhoneStepTwoModel model);
}
