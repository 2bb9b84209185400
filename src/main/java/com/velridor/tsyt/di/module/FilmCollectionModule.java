/*
 * Binds FilmCollectionContract.Model to FilmCollectionModel, so the interface is satisfied by that
 * class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.FilmCollectionContract;
import com.velridor.tsyt.mvp.model.FilmCollectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FilmCollectionModule {

    @Binds
    abstract FilmCollectionContract.Model bindFilmCollectionModel(FilmCollectionModel model);
}
