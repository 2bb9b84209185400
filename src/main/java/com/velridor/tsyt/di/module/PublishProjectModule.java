/*
 * Dagger module with one binding: wherever PublishProjectContract.Model is requested, a
 * PublishProjectModel is injected.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PublishProjectContract;
import com.velridor.tsyt.mvp.model.PublishProjectModel;

import dagger.Binds;

@dagger.Module
public abstract class PublishProjectModule {
    @Binds
    abstract PublishProjectContract.Model bindPublishProjectModel(PublishProjectModel model);
}
