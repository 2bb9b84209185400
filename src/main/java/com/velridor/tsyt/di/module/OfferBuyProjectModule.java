/*
 * Binds OfferBuyProjectModel as the ProjectOfferBuyContract.Model, so the module name and the
 * contract name differ but refer to one binding.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectOfferBuyContract;
import com.velridor.tsyt.mvp.model.OfferBuyProjectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OfferBuyProjectModule {

    @Binds
    abstract ProjectOfferBuyContract.Model bindOfferBuyProjectModel(OfferBuyProjectModel model);
}
