/*
 * Dagger module for the step-T article screen that binds its Model contract to
 * PublishArticleStepTModel and builds RxPermissions from the view's activity.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PublishArticleStepTContract;
import com.velridor.tsyt.mvp.model.PublishArticleStepTModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class PublishArticleStepTModule {
    @Binds
    abstract PublishArticleStepTContract.Model bindPublishArticleStepTModel(PublishArticleStepTModel model);

    /**
     * Activity-scoped, so the component reuses one RxPermissions per activity instead of creating
     * one per injection.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(PublishArticleStepTContract.View view) {
        return new RxPermissions(view.getActivity());
    }
}
