/*
 * Dagger module that binds CardListContract.Model to CardListModel for injection through the
 * contract interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.CardListContract;
import com.velridor.tsyt.mvp.model.CardListModel;

import dagger.Binds;

@dagger.Module
public abstract class CardListModule {
    @Binds
    abstract CardListContract.Model bindCardListModel(CardListModel model);
}
