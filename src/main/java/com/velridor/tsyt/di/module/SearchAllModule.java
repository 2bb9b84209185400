/*
 * Dagger module whose single binding resolves SearchAllContract.Model to SearchAllModel.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SearchAllContract;
import com.velridor.tsyt.mvp.model.SearchAllModel;

import dagger.Binds;

@dagger.Module
public abstract class SearchAllModule {
    @Binds
    abstract SearchAllContract.Model bindSearchAllModel(SearchAllModel model);
}
