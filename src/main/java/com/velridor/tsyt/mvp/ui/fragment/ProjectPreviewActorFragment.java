/*
 * Serves the cast page of a project preview. setupFragmentComponent injects the presenter,
 * initView inflates fragment_project_preview_actor, and initData reads and binds nothing.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerProjectPreviewActorComponent;
import com.velridor.tsyt.mvp.contract.ProjectPreviewActorContract;
import com.velridor.tsyt.mvp.presenter.ProjectPreviewActorPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * Project preview: cast. Its contract declares no requests, so the page is a static layout.
 */
public class ProjectPreviewActorFragment extends MvpFragment<ProjectPreviewActorPresenter> implements ProjectPreviewActorContract.View {

    public static ProjectPreviewActorFragment newInstance() {
        return new ProjectPreviewActorFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment as the contract view so the component can build the presenter for
        // it.
        DaggerProjectPreviewActorComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_preview_actor, container, false);
    }

    /**
     * Left empty: neither saved state nor arguments are read, so the page shows the layout's own
     * content.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }
}
