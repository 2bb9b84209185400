/*
 * Binds VideoDetailModel as the implementation Dagger supplies for VideoDetailContract.Model, and
 * declares nothing else.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.VideoDetailContract;
import com.velridor.tsyt.mvp.model.VideoDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 视频
 * </pre>
 */
@Module
public abstract class VideoDetailModule {
    @Binds
    abstract VideoDetailContract.Model bindVideoDetailModel(VideoDetailModel model);
}
