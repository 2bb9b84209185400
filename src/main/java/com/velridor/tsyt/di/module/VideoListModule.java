/*
 * Maps VideoListContract.Model to VideoListModel, so Dagger injects the concrete model where the
 * interface is requested.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.VideoListContract;
import com.velridor.tsyt.mvp.model.VideoListModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 *     desc   : 视频
 * </pre>
 */
@Module
public abstract class VideoListModule {
    @Binds
    abstract VideoListContract.Model bindVideoListModel(VideoListModel model);
}
