/*
 * Maps FilmNewsContract.Model to FilmNewsModel, so requests for the interface get that class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.FilmNewsContract;
import com.velridor.tsyt.mvp.model.FilmNewsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FilmNewsModule {

    @Binds
    abstract FilmNewsContract.Model bindFilmNewsModel(FilmNewsModel model);
}
