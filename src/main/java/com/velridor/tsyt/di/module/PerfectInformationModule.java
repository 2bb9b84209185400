/*
 * Maps PerfectInformationContract.Model to PerfectInformationModel, so Dagger supplies the
 * concrete model wherever that contract model type is injected.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PerfectInformationContract;
import com.velridor.tsyt.mvp.model.PerfectInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PerfectInformationModule {

    @Binds
    abstract PerfectInformationContract.Model bindPerfectInformationModel(PerfectInformationModel model);
}
