/*
 * Maps MineArticleContract.Model to MineArticleModel, so the article list depends only on the
 * interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MineArticleContract;
import com.velridor.tsyt.mvp.model.MineArticleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineArticleModule {

    @Binds
    abstract MineArticleContract.Model bindMineArticleModel(MineArticleModel model);

}
