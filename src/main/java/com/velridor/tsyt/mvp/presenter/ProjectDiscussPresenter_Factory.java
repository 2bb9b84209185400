/*
 * Creates ProjectDiscussPresenter for Dagger from six providers: the model and view feed the
 * constructor, and the error handler, Application, image loader and app manager are written into
 * fields right after. get() performs both steps, while newInstance runs only the constructor. Each
 * get() fetches new values from every provider, so any sharing depends on how the providers are
 * scoped.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ProjectDiscussContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectDiscussPresenter_Factory implements Factory<ProjectDiscussPresenter> {
  private final Provider<ProjectDiscussContract.Model> modelProvider;
  
  private final Provider<ProjectDiscussContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  public ProjectDiscussPresenter_Factory(Provider<ProjectDiscussContract.Model> modelProvider, Provider<ProjectDiscussContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  public ProjectDiscussPresenter get() {
    // The instance has to exist before its fields can be set, so construction comes first.
    ProjectDiscussPresenter result = new ProjectDiscussPresenter(this.modelProvider.get(), this.rootViewProvider.get());
    // These are the same static setters ProjectDiscussPresenter_MembersInjector uses, called in
    // the same order.
    ProjectDiscussPresenter_MembersInjector.injectMErrorHandler(result, this.mErrorHandlerProvider.get());
    ProjectDiscussPresenter_MembersInjector.injectMApplication(result, this.mApplicationProvider.get());
    ProjectDiscussPresenter_MembersInjector.injectMImageLoader(result, this.mImageLoaderProvider.get());
    ProjectDiscussPresenter_MembersInjector.injectMAppManager(result, this.mAppManagerProvider.get());
    return result;
  }
  
  /**
   * Forwards its arguments unchanged to the constructor.
   */
  public static ProjectDiscussPresenter_Factory create(Provider<ProjectDiscussContract.Model> modelProvider, Provider<ProjectDiscussContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ProjectDiscussPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Leaves all four injected fields null, so the request methods would pass a null mErrorHandler
   * to NetObserver unless it is set another way.
   */
  public static ProjectDiscussPresenter newInstance(ProjectDiscussContract.Model model, ProjectDiscussContract.View rootView) {
    return new ProjectDiscussPresenter(model, rootView);
  }
}
