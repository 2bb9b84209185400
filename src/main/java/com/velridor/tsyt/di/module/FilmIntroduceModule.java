/*
 * Maps FilmIntroduceContract.Model to FilmIntroduceModel, so injecting the interface yields that
 * class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.FilmIntroduceContract;
import com.velridor.tsyt.mvp.model.FilmIntroduceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FilmIntroduceModule {

    @Binds
    abstract FilmIntroduceContract.Model bindFilmIntroduceModel(FilmIntroduceModel model);
}
