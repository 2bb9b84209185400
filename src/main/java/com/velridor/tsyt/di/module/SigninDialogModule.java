/*
 * Binds SigninDialogModel as the implementation Dagger injects for SigninDialogContract.Model. The
 * method has no body because Dagger generates the wiring.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SigninDialogContract;
import com.velridor.tsyt.mvp.model.SigninDialogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SigninDialogModule {

    @Binds
    abstract SigninDialogContract.Model bindSigninDialogModel(SigninDialogModel dialogModel);

}
