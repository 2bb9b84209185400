/*
 * Dagger module whose only binding lets SearchMovieNewsContract.Model be satisfied by an injected
 * SearchMovieNewsModel.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SearchMovieNewsContract;
import com.velridor.tsyt.mvp.model.SearchMovieNewsModel;

import dagger.Binds;

@dagger.Module
public abstract class SearchMovieNewsModule {
    @Binds
    abstract SearchMovieNewsContract.Model bindSearchMovieNewsModel(SearchMovieNewsModel model);
}
