/*
 * Tells Dagger to supply HomeCommentDialogModel wherever HomeCommentDialogContract.Model is
 * injected, keeping callers on the contract type.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.HomeCommentDialogContract;
import com.velridor.tsyt.mvp.model.HomeCommentDialogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeCommentDialogModule {

    @Binds
    abstract HomeCommentDialogContract.Model bindHomeCommentDialogModel(HomeCommentDialogModel model);

}
