/*
 * Supplies SupportRecordModel wherever SupportRecordContract.Model is injected. Binding through
 * the interface keeps callers unaware of the concrete model class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SupportRecordContract;
import com.velridor.tsyt.mvp.model.SupportRecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 支持记录
 * </pre>
 */
@Module
public abstract class SupportRecordModule {
    @Binds
    abstract SupportRecordContract.Model bindSupportRecordModel(SupportRecordModel model);
}
