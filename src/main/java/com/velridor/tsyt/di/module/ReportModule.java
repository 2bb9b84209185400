/*
 * Dagger module whose single binding maps ReportContract.Model onto ReportModel.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ReportContract;
import com.velridor.tsyt.mvp.model.ReportModel;

import dagger.Binds;

@dagger.Module
public abstract class ReportModule {
    @Binds
    abstract ReportContract.Model bindReportModel(ReportModel model);
}
