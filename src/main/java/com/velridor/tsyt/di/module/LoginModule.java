/*
 * Maps LoginContract.Model to LoginModel, so the login screen depends only on the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.LoginContract;
import com.velridor.tsyt.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);

}
