/*
 * Dagger module for the reply-detail screen that binds its Model contract to ReplyDetailModel and
 * builds an activity-scoped RxPermissions from the view.
 */
package com.velridor.tsyt.di.module;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.mvp.contract.ReplyDetailContract;
import com.velridor.tsyt.mvp.model.ReplyDetailModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class ReplyDetailModule {
    @Binds
    abstract ReplyDetailContract.Model bindReplyDetailModel(ReplyDetailModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ReplyDetailContract.View view) {
        // The view's activity is cast to FragmentActivity first; any other activity type throws
        // ClassCastException here.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
