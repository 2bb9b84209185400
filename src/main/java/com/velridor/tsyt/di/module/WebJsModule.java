/*
 * Binds WebJsModel to WebJsContract.Model, so Dagger can hand the concrete model to anything
 * injecting the contract.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.WebJsContract;
import com.velridor.tsyt.mvp.model.WebJsModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : web
 * </pre>
 */
@Module
public abstract class WebJsModule {
    @Binds
    abstract WebJsContract.Model bindWebJsModel(WebJsModel model);
}
