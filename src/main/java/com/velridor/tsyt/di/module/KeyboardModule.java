/*
 * Maps KeyboardContract.Model to KeyboardModel, so injected code depends only on the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.KeyboardContract;
import com.velridor.tsyt.mvp.model.KeyboardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class KeyboardModule {

    @Binds
    abstract KeyboardContract.Model bindKeyboardModel(KeyboardModel model);

}
