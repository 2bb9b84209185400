/*
 * Dagger module that binds SearchFilmContract.Model to SearchFilmModel and builds an
 * activity-scoped RxPermissions from the SearchFilmContract view.
 */
package com.velridor.tsyt.di.module;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.mvp.contract.SearchFilmContract;
import com.velridor.tsyt.mvp.model.SearchFilmModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SearchFilmNewsModule {
    @Binds
    abstract SearchFilmContract.Model bindSearchFilmNewsModel(SearchFilmModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(SearchFilmContract.View view) {
        // The activity is cast to FragmentActivity before being wrapped; a different activity type
        // throws ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
