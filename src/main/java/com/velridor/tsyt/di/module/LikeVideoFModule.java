/*
 * Maps LikeVideoContract.Model to LikeVideoModel, so the liked-videos view depends only on the
 * interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.LikeVideoContract;
import com.velridor.tsyt.mvp.model.LikeVideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LikeVideoFModule {

    @Binds
    abstract LikeVideoContract.Model bindLikeVideoFModel(LikeVideoModel model);

}
