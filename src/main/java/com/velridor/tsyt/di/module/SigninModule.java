/*
 * Maps the SigninContract.Model interface to SigninModel, so Dagger can inject the concrete model
 * into any component that includes this module.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SigninContract;
import com.velridor.tsyt.mvp.model.SigninModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * {@link Module} 用来存放 {@link dagger.Provides} 如果有参数或其他需求, 在方法中添加形参即可
 * <p>
 */
@Module
public abstract class SigninModule {

    @Binds
    abstract SigninContract.Model bindSigninModel(SigninModel model);

}
