/*
 * Tells Dagger to fulfil VideoPlayerDetailContract.Model with VideoPlayerDetailModel.
 * VideoPlayerDetailModel must itself be constructible by the component.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.VideoPlayerDetailContract;
import com.velridor.tsyt.mvp.model.VideoPlayerDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : Video详情页
 * </pre>
 */
@Module
public abstract class VideoPlayerDetailModule {
    @Binds
    abstract VideoPlayerDetailContract.Model bindVideoPlayerDetailModel(VideoPlayerDetailModel model);
}
