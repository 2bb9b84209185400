/*
 * Dagger module with one binding that injects SearchFilmProjectModel for each request of
 * SearchFilmProjectContract.Model.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SearchFilmProjectContract;
import com.velridor.tsyt.mvp.model.SearchFilmProjectModel;

import dagger.Binds;

@dagger.Module
public abstract class SearchFilmProjectModule {
    @Binds
    abstract SearchFilmProjectContract.Model bindSearchFilmProjectModel(SearchFilmProjectModel model);
}
