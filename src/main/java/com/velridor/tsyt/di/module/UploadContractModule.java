/*
 * Binds UploadContractModel to UploadContractContract.Model and provides an RxPermissions built
 * from the view's fragment. The view binding must come from the component that installs this
 * module.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.UploadContractContract;
import com.velridor.tsyt.mvp.model.UploadContractModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * <pre>
 *     desc   : 上传合同文件
 * </pre>
 */
@Module
public abstract class UploadContractModule {
    @Binds
    abstract UploadContractContract.Model bindUploadContractModel(UploadContractModel model);

    /**
     * Cached once per fragment-scoped component. getFragment must return an attached fragment,
     * because RxPermissions is constructed directly from it.
     */
    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(UploadContractContract.View view) {
        return new RxPermissions(view.getFragment());
    }
}
