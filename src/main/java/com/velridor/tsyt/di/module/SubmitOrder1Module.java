/*
 * Binds SubmitOrder1Model as Dagger's implementation of SubmitOrder1Contract.Model. The parameter
 * is never called directly; Dagger only reads its type.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SubmitOrder1Contract;
import com.velridor.tsyt.mvp.model.SubmitOrder1Model;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 商城模块
 * </pre>
 */
@Module
public abstract class SubmitOrder1Module {
    @Binds
    abstract SubmitOrder1Contract.Model bindSubmitOrder1Model(SubmitOrder1Model model);
}
