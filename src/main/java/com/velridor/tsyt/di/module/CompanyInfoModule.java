/*
 * Binds CompanyInfoContract.Model to CompanyInfoModel, so injecting the interface yields that
 * concrete model.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.CompanyInfoContract;
import com.velridor.tsyt.mvp.model.CompanyInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyInfoModule {

    @Binds
    abstract CompanyInfoContract.Model bindCompanyInfoModel(CompanyInfoModel model);
}
