/*
 * Binds ForgetPwdContract.Model to ForgetPwdModel, so injecting the interface gives that class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ForgetPwdContract;
import com.velridor.tsyt.mvp.model.ForgetPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetPwdModule {

    @Binds
    abstract ForgetPwdContract.Model bindForgetPwdModel(ForgetPwdModel model);
}
