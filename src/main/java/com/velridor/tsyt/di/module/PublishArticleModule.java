/*
 * Binds PublishArticleModel as the PublishArticleContract.Model and builds an RxPermissions from
 * the view's activity, which requires a PublishArticleContract.View in the graph.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PublishArticleContract;
import com.velridor.tsyt.mvp.model.PublishArticleModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PublishArticleModule {

    @Binds
    abstract PublishArticleContract.Model bindPublishArticleModel(PublishArticleModel model);
    /**
    * 提供 RxPermissions
    */
     @ActivityScope
     @Provides
    static RxPermissions provideRxPermissions(PublishArticleContract.View view){
    // Under @ActivityScope, Dagger reuses this single instance across the component, so every
    // consumer shares one helper tied to that activity.
    return new RxPermissions(view.getActivity());
}
}
