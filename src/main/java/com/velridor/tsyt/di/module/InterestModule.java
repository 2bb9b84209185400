/*
 * Maps InterestContract.Model to InterestModel, so the interest picker depends only on the
 * interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.InterestContract;
import com.velridor.tsyt.mvp.model.InterestModel;

import dagger.Binds;
import dagger.Module;

/**
 * 你平时喜欢看什么?
 */
@Module
public abstract class InterestModule {

    @Binds
    abstract InterestContract.Model bindInterestModel(InterestModel model);

}
