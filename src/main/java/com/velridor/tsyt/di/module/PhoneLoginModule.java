/*
 * Tells Dagger to inject a PhoneLoginModel wherever a PhoneLoginContract.Model is requested,
 * keeping construction inside Dagger.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PhoneLoginContract;
import com.velridor.tsyt.mvp.model.PhoneLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PhoneLoginModule {

    @Binds
    abstract PhoneLoginContract.Model bindPhoneLoginModel(PhoneLoginModel model);
}
