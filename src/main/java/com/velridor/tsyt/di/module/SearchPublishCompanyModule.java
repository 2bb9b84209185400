/*
 * Dagger module that binds SearchPublishCompanyContract.Model to SearchPublishCompanyModel, so the
 * interface resolves to that model.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SearchPublishCompanyContract;
import com.velridor.tsyt.mvp.model.SearchPublishCompanyModel;

import dagger.Binds;

@dagger.Module
public abstract class SearchPublishCompanyModule {
    @Binds
    abstract SearchPublishCompanyContract.Model bindSearchPublishCompanyModel(SearchPublishCompanyModel model);
}
