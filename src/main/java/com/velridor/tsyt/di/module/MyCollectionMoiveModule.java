/*
 * Maps MyCollectionMoiveContract.Model to MyCollectionMoiveModel, so the collection screen
 * receives its model through the interface only.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MyCollectionMoiveContract;
import com.velridor.tsyt.mvp.model.MyCollectionMoiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCollectionMoiveModule {

    @Binds
    abstract MyCollectionMoiveContract.Model bindMyCollectionMoiveModel(MyCollectionMoiveModel model);

}
