/*
 * Dagger module that binds ArticleContract.Model to ArticleModel, so the model is injected through
 * its contract interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ArticleContract;
import com.velridor.tsyt.mvp.model.ArticleModel;

import dagger.Binds;

@dagger.Module
public abstract class ArticleModule {
    @Binds
    abstract ArticleContract.Model bindArticleModel(ArticleModel model);
}
