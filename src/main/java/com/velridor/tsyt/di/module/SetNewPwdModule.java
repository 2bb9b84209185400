/*
 * Dagger module binding SetNewPwdContract.Model to SetNewPwdModel for injection.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SetNewPwdContract;
import com.velridor.tsyt.mvp.model.SetNewPwdModel;

import dagger.Binds;

@dagger.Module
public abstract class SetNewPwdModule {
    @Binds
    abstract SetNewPwdContract.Model bindSetNewPwdModel(SetNewPwdModel model);
}
