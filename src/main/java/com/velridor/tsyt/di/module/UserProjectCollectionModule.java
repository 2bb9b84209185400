/*
 * Lets Dagger provide a UserProjectCollectionModel wherever a UserProjectCollectionContract.Model
 * is injected. The module carries no fields, scope or provision logic of its own.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.UserProjectCollectionContract;
import com.velridor.tsyt.mvp.model.UserProjectCollectionModel;

import dagger.Binds;
import dagger.Module;

      /**
       * 我的收藏-项目
       */
      @Module
public abstract class UserProjectCollectionModule {
    @Binds
    abstract UserProjectCollectionContract.Model bindUserProjectCollectionModel(UserProjectCollectionModel model);
}
