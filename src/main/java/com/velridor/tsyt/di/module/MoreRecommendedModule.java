/*
 * Maps MoreRecommendedContract.Model to MoreRecommendedModel, so the recommendations screen
 * receives its model through the interface only.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MoreRecommendedContract;
import com.velridor.tsyt.mvp.model.MoreRecommendedModel;

import dagger.Binds;
import dagger.Module;

/**
 * 更多推荐
 */
@Module
public abstract class MoreRecommendedModule {

    @Binds
    abstract MoreRecommendedContract.Model bindMoreRecommendedModel(MoreRecommendedModel model);

}
