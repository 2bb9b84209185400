/*
 * Dagger module binding RevisePwdContract.Model to RevisePwdModel, so interface requests get that
 * class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.RevisePwdContract;
import com.velridor.tsyt.mvp.model.RevisePwdModel;

import dagger.Binds;

@dagger.Module
public abstract class RevisePwdModule {
    @Binds
    abstract RevisePwdContract.Model bindRevisePwdModel(RevisePwdModel model);
}
