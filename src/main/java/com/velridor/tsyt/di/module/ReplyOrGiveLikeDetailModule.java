/*
 * Dagger module that binds ReplyOrGiveLikeDetailContract.Model to ReplyOrGiveLikeDetailModel, so
 * requests for the interface receive that model.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ReplyOrGiveLikeDetailContract;
import com.velridor.tsyt.mvp.model.ReplyOrGiveLikeDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class ReplyOrGiveLikeDetailModule {
    @Binds
    abstract ReplyOrGiveLikeDetailContract.Model bindReplyOrGiveLikeDetailModel(ReplyOrGiveLikeDetailModel model);
}
