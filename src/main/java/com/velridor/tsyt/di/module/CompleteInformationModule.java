/*
 * Tells Dagger to supply CompleteInformationModel wherever CompleteInformationContract.Model is
 * injected, using its injectable constructor rather than a provider method.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.CompleteInformationContract;
import com.velridor.tsyt.mvp.model.CompleteInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompleteInformationModule {

    @Binds
    abstract CompleteInformationContract.Model bindCompleteInformationModel(CompleteInformationModel model);
}
