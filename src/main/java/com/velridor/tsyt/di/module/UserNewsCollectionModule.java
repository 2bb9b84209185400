/*
 * Declares one Dagger binding that resolves UserNewsCollectionContract.Model to a
 * UserNewsCollectionModel instance for any component using this module.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.UserNewsCollectionContract;
import com.velridor.tsyt.mvp.model.UserNewsCollectionModel;

import dagger.Binds;
import dagger.Module;

/**
 * 我的收藏-新闻
 */
@Module
public abstract class UserNewsCollectionModule {
    @Binds
    abstract UserNewsCollectionContract.Model bindUserNewsCollectionModel(UserNewsCollectionModel model);
}
