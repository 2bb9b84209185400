/*
 * Maps IndexContract.Model to IndexModel, so injected code depends only on the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.IndexContract;
import com.velridor.tsyt.mvp.model.IndexModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IndexModule {

    @Binds
    abstract IndexContract.Model bindIndexModel(IndexModel model);

}
