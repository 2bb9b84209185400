/*
 * Declares that Dagger should provide a TrendsModel whenever a TrendsContract.Model is requested
 * in the graph.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.TrendsContract;
import com.velridor.tsyt.mvp.model.TrendsModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 动态模块
 * </pre>
 */
@Module
public abstract class TrendsModule {
    @Binds
    abstract TrendsContract.Model bindTrendsModel(TrendsModel model);
}
