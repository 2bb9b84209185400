/*
 * Dagger module that binds AboutUsContract.Model to AboutUsModel, so requests for the interface
 * get that class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AboutUsContract;
import com.velridor.tsyt.mvp.model.AboutUsModel;

import dagger.Binds;

@dagger.Module
public abstract class AboutUsModule {
    @Binds
    abstract AboutUsContract.Model bindAboutUsModel(AboutUsModel model);
}
