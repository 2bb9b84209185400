/*
 * Dagger module that satisfies requests for PurchaseProjectContract.Model with an injected
 * PurchaseProjectModel and adds no other bindings.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PurchaseProjectContract;
import com.velridor.tsyt.mvp.model.PurchaseProjectModel;

import dagger.Binds;

@dagger.Module
public abstract class PurchaseProjectModule {
    @Binds
    abstract PurchaseProjectContract.Model bindPurchaseProjectModel(PurchaseProjectModel model);
}
