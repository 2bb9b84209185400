/*
 * Tells Dagger to supply MyFousModel wherever a MyFousContract.Model is injected, with no
 * hand-written provider code.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MyFousContract;
import com.velridor.tsyt.mvp.model.MyFousModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyFousModule {

    @Binds
    abstract MyFousContract.Model bindMyFousModel(MyFousModel model);
}
