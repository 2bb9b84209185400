/*
 * Maps InputCodeContract.Model to InputCodeModel, so the verification code screen depends only on
 * the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.InputCodeContract;
import com.velridor.tsyt.mvp.model.InputCodeModel;

import dagger.Binds;
import dagger.Module;

/**
 * 验证码
 */
@Module
public abstract class InputCodeModule {

    @Binds
    abstract InputCodeContract.Model bindInputCodeModel(InputCodeModel model);

}
