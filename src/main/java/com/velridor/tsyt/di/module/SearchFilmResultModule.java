/*
 * Dagger module binding SearchFilmResultContract.Model to SearchFilmResultModel; it declares no
 * other bindings.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SearchFilmResultContract;
import com.velridor.tsyt.mvp.model.SearchFilmResultModel;

import dagger.Binds;

@dagger.Module
public abstract class SearchFilmResultModule {
    @Binds
    abstract SearchFilmResultContract.Model bindSearchFilmResultModel(SearchFilmResultModel model);
}
