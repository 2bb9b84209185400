/*
 * Lets Dagger answer PasswordLoginContract.Model requests with a PasswordLoginModel, so the login
 * presenter sees only the contract interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PasswordLoginContract;
import com.velridor.tsyt.mvp.model.PasswordLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PasswordLoginModule {

    @Binds
    abstract PasswordLoginContract.Model bindPasswordLoginModel(PasswordLoginModel model);
}
