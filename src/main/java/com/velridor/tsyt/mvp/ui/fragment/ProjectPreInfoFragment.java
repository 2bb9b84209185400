/*
 * Sets up a screen whose file-upload rows sit inside a ViewStub that is inflated only once the
 * fragment's data step runs. Dagger injects the presenter through setupFragmentComponent, initView
 * inflates the outer layout, and Butter Knife binds the stub. initData then inflates the stub and
 * looks up three pairs of text and row views for adding open, investor and real-name files.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerProjectPreInfoComponent;
import com.velridor.tsyt.mvp.contract.ProjectPreInfoContract;
import com.velridor.tsyt.mvp.presenter.ProjectPreInfoPresenter;
import com.jess.arms.di.component.AppComponent;

public class ProjectPreInfoFragment extends MvpFragment<ProjectPreInfoPresenter> implements ProjectPreInfoContract.View {

    /**
     * Bound by Butter Knife from the layout that initView inflates, so it is set before initData
     * calls inflate on it.
     */
    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    public static ProjectPreInfoFragment newInstance() {
        return new ProjectPreInfoFragment();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Asks for dark status-bar text, passing 0.2f as the second setting; nothing takes effect
        // until init() is called.
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this fragment as the view, then
        // injects the presenter into this fragment.
        DaggerProjectPreInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_pre_info, container, false);
    }

    TextView mTvAddOpenFile;
    private LinearLayoutCompat mLAddOpenFile;
    private TextView mTvAddInvestorFile;
    private LinearLayoutCompat mLAddInvestorFile;
    private TextView mTvAddRealnameFile;
    private LinearLayoutCompat mLAddRealnameFile;

    @Override
    public void initData(Bundle savedInstanceState) {
        // A ViewStub can only be inflated once, because it removes itself from its parent. A
        // second call on the same stub throws, so initData must run only once per created view.
        View mView = mViewStub.inflate();
        mTvAddOpenFile = mView.findViewById(R.id.tv_add_open_file);
        mLAddOpenFile = mView.findViewById(R.id.l_add_open_file);
        mTvAddInvestorFile = mView.findViewById(R.id.tv_add_investor_file);
        mLAddInvestorFile = mView.findViewById(R.id.l_add_investor_file);
        mTvAddRealnameFile = mView.findViewById(R.id.tv_add_realname_file);
        mLAddRealnameFile = mView.findViewById(R.id.l_add_realname_file);
    }
}
