/*
 * Declares one Dagger binding: SponsorManageContract.Model is fulfilled by SponsorManageModel, so
 * SponsorManageModel must itself be obtainable from the graph.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SponsorManageContract;
import com.velridor.tsyt.mvp.model.SponsorManageModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 赞助管理
 * </pre>
 */
@Module
public abstract class SponsorManageModule {
    @Binds
    abstract SponsorManageContract.Model bindSponsorManageModel(SponsorManageModel model);
}
