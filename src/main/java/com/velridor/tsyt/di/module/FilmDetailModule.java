/*
 * Binds the film-detail model and gives one RxPermissions per activity-scoped component, built
 * from the film-detail view's activity.
 */
package com.velridor.tsyt.di.module;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.mvp.contract.FilmDetailContract;
import com.velridor.tsyt.mvp.model.FilmDetailModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class FilmDetailModule {

    @Binds
    abstract FilmDetailContract.Model bindFilmDetailModel(FilmDetailModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(FilmDetailContract.View view) {
        // The cast throws ClassCastException when getActivity() does not return a
        // FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
