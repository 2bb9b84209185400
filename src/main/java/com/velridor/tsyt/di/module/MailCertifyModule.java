/*
 * Maps MailCertifyContract.Model to MailCertifyModel, so the mail certification screen depends
 * only on the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MailCertifyContract;
import com.velridor.tsyt.mvp.model.MailCertifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MailCertifyModule {

    @Binds
    abstract MailCertifyContract.Model bindMailCertifyModel(MailCertifyModel model);

}
