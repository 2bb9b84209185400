/*
 * Maps MyArticleContract.Model to MyArticleModel, so injected code depends only on the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MyArticleContract;
import com.velridor.tsyt.mvp.model.MyArticleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyArticleModule {

    @Binds
    abstract MyArticleContract.Model bindMyArticleModel(MyArticleModel model);

}
