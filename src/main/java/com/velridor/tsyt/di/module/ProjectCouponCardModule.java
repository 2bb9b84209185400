/*
 * Tells Dagger to provide a ProjectCouponCardModel wherever a ProjectCouponCardContract.Model is
 * injected, leaving its construction to Dagger.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectCouponCardContract;
import com.velridor.tsyt.mvp.model.ProjectCouponCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectCouponCardModule {

    @Binds
    abstract ProjectCouponCardContract.Model bindProjectCouponCardModel(ProjectCouponCardModel model);
}
