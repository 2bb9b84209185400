/*
 * Binds VideoCommentModel to VideoCommentContract.Model and provides an activity-scoped
 * RxPermissions built from the view's hosting activity. The view itself must already be bound in
 * the installing component.
 */
package com.velridor.tsyt.di.module;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.mvp.contract.VideoCommentContract;
import com.velridor.tsyt.mvp.model.VideoCommentModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class VideoCommentModule {

    @Binds
    abstract VideoCommentContract.Model bindVideoCommentModel(VideoCommentModel commentModel);

    /**
     * Created once per activity-scoped component and reused for every injection within it.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(VideoCommentContract.View view) {
        // The cast requires getActivity to return a FragmentActivity; any other activity type
        // throws ClassCastException here.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
