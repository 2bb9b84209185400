/*
 * Dagger module for the article-detail screen. It provides activity-scoped RxPermissions from the
 * view's activity and binds ArticleDetailContract.Model to ArticleDetailModel.
 */
package com.velridor.tsyt.di.module;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.mvp.contract.ArticleDetailContract;
import com.velridor.tsyt.mvp.model.ArticleDetailModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class ArticleDetailModule {

//-----------------------------------权限控制------------------------------------------------------
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ArticleDetailContract.View view) {
        // The activity from getActivity() is cast to FragmentActivity, so any other activity type
        // throws ClassCastException when the instance is built.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @Binds
    abstract ArticleDetailContract.Model bindArticleDetailModel(ArticleDetailModel model);

}
