/*
 * Maps MyFansContract.Model to MyFansModel, so the fans screen depends only on the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MyFansContract;
import com.velridor.tsyt.mvp.model.MyFansModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyFansModule {

    @Binds
    abstract MyFansContract.Model bindMyFansModel(MyFansModel model);

}
