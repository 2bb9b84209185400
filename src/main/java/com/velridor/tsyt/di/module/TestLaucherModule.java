/*
 * Binds TestLaucherModel to TestLaucherContract.Model for Dagger. Injecting the interface yields
 * the concrete model without any factory code here.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.TestLaucherContract;
import com.velridor.tsyt.mvp.model.TestLaucherModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 启动页
 * </pre>
 */
@Module
public abstract class TestLaucherModule {
    @Binds
    abstract TestLaucherContract.Model bindTestLaucherModel(TestLaucherModel model);
}
