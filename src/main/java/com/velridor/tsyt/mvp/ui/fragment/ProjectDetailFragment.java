/*
 * Shows a project's detail page behind a login check. When the fragment is first lazily loaded, or
 * when a login-change event arrives, it either reveals the scroll container and asks the presenter
 * for the project detail, or shows the not-logged-in view instead. The presenter answers through
 * projectDetailSuccess, which builds a web helper that loads the returned app URL into the scroll
 * container. The project id comes in through the arguments bundle from newInstance and is read in
 * initData before any request is made.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerProjectDetailComponent;
import com.velridor.tsyt.entity.ProjectDetailInfo;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.mvp.contract.ProjectDetailContract;
import com.velridor.tsyt.mvp.presenter.ProjectDetailPresenter;
import com.velridor.tsyt.view.web.WebHelper;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;

public class ProjectDetailFragment extends MvpLazyFragment<ProjectDetailPresenter>
        implements ProjectDetailContract.View {

    //滑动容器
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    //未登录界面
    @BindView(R.id.s_no_login)
    NestedScrollView mSNoLogin;

    // 项目 id
    private String mProjectId;

    /**
     * Registering with the event bus is what lets loginSuccess receive LoginChangeEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Stores the id under the "id" key that initData reads back; a fragment created without these
     * arguments makes initData throw a NullPointerException.
     */
    public static ProjectDetailFragment newInstance(String id) {
        ProjectDetailFragment discussFragment = new ProjectDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        discussFragment.setArguments(args);
        return discussFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerProjectDetailComponent .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_detail, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //项目 id
        mProjectId = getArguments().getString("id");
    }

    @Override
    protected void lazyLoadData() {
        //修改登陆逻辑
        loginStatusChange(GlobalUserInfo.getInstance().isLogin());
    }

    //登陆情况
    private void loginStatusChange(boolean login) {
        // Exactly one of the two containers is visible at a time; the detail request is sent only
        // for a logged-in user and is skipped while no presenter has been injected.
        if(login){
            //登陆
            mScrollView.setVisibility(View.VISIBLE);
            mSNoLogin.setVisibility(View.GONE);
            if (mPresenter != null) {
                mPresenter.projectDetail(mProjectId);
            }
        }else{
            //没有登陆
            mScrollView.setVisibility(View.GONE);
            mSNoLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every LoginChangeEvent is treated as logged in: the content container is shown and the
     * detail is requested again.
     */
    @Subscribe
    public void loginSuccess(LoginChangeEvent  event){
        loginStatusChange(true);
    }

    @Override
    public void requestPermissionSuccess(String type) {

    }

    @Override
    public void projectDetailSuccess(ProjectDetailInfo projectDetailInfo) {
        // The web helper needs a live activity, so the page is built only while the host exists
        // and is not finishing; a response arriving later is dropped.
        if(getActivity() != null && !getActivity().isFinishing()){
            new WebHelper((AppCompatActivity) getActivity(),"", Color.parseColor("#fffffe")) {
                @Override
                public String getLoaderUrl() {
                    return projectDetailInfo.getApp_url();
                }

                @Override
                public ViewGroup getWebRootView() {
                    return mScrollView;
                }
            };
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
