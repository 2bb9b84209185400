/*
 * Lets Dagger satisfy requests for SponsorInfoContract.Model with a SponsorInfoModel. The class is
 * abstract because it only declares a binding.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SponsorInfoContract;
import com.velridor.tsyt.mvp.model.SponsorInfoModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 赞助
 * </pre>
 */
@Module
public abstract class SponsorInfoModule {
    @Binds
    abstract SponsorInfoContract.Model bindSponsorInfoModel(SponsorInfoModel model);
}
