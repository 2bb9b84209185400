/*
 * Shows a project's disclosure documents in three sections (open to all, to participants, and to
 * verified users), but only while the user is logged in. Lazy loading or a LoginChangeEvent runs
 * loginStatusChange, which switches between the content panel and the not-logged-in panel and asks
 * the presenter for the disclosure of the project id taken from the arguments. The response
 * arrives through infoDisclosureSuccess, which stores the two access flags and hands each list to
 * its own builder. Each builder appends one inflated row per document and wires its click. Rows
 * are only appended, never removed, so only the first successful response is rendered.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerProjectInfoComponent;
import com.velridor.tsyt.event.InfoDisclosure;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.mvp.contract.ProjectInfoContract;
import com.velridor.tsyt.mvp.presenter.ProjectInfoPresenter;
import com.velridor.tsyt.mvp.ui.activity.InfoDisclosureActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 项目信息
 */
public class ProjectInfoFragment extends MvpLazyFragment<ProjectInfoPresenter> implements ProjectInfoContract.View {


    @BindView(R.id.l_publish_file)
    LinearLayoutCompat mLPublishFile;
    @BindView(R.id.l_publish_root)
    LinearLayoutCompat mLPublishRoot;
    @BindView(R.id.l_realname_file)
    LinearLayoutCompat mLRealnameFile;
    @BindView(R.id.l_realname_root)
    LinearLayoutCompat mLRealnameRoot;
    @BindView(R.id.l_part_file)
    LinearLayoutCompat mLPartFile;
    @BindView(R.id.l_part_root)
    LinearLayoutCompat mLPartRoot;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.s_no_login)
    NestedScrollView mSNoLogin;
    @BindView(R.id.view_public)
    View mViewPublic;
    @BindView(R.id.view_part)
    View mViewPart;

    /**
     * Created in initData from mContext and used by the three row builders to inflate one item per
     * document.
     */
    private LayoutInflater mInflater;
    private String mProjectId;
    /**
     * Access flags copied from the response and read when a row is tapped; a zero makes
     * participant or verified rows show a toast instead of opening the document.
     */
    private int mIsPart;
    private int mIsCertified;
    //是否请求过数据
    private boolean isRequestSuccess;

    /**
     * Stores the project id under "id" for initData to read back, so the fragment must be created
     * here or getArguments() returns null there.
     */
    public static ProjectInfoFragment newInstance(String id) {
        ProjectInfoFragment filmInfoFragment = new ProjectInfoFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        filmInfoFragment.setArguments(args);
        return filmInfoFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerProjectInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_info, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mInflater = LayoutInflater.from(mContext);
        mProjectId = getArguments().getString("id");
    }

    @Override
    protected void lazyLoadData() {
        // Takes the login state as it is at load time; later logins arrive through loginSuccess
        // instead.
        loginStatusChange(GlobalUserInfo.getInstance().isLogin());
    }

    private void loginStatusChange(boolean isLogin) {
        // Logged in shows the content panel and requests the disclosure; a null presenter skips
        // the request and leaves the content panel without data.
        if (isLogin) {
            mScrollView.setVisibility(View.VISIBLE);
            mSNoLogin.setVisibility(View.GONE);
            initNestStateView();
            //请求接口
            if (mPresenter != null)
                mPresenter.infoDisclosure(mProjectId);
        } else {
            mScrollView.setVisibility(View.GONE);
            mSNoLogin.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe
    public void loginSuccess(LoginChangeEvent event) {
        // Any LoginChangeEvent is taken as a successful login, whatever it carries, and re-runs
        // the logged-in path including a new request.
        loginStatusChange(true);
    }

    @Override
    public boolean useEventBus() {
        // Opts this fragment in to EventBus so loginSuccess can receive LoginChangeEvent.
        return true;
    }

    @Override
    public void infoDisclosureSuccess(InfoDisclosure disclosure) {
        // Only the first response is rendered, because rows are appended with addView and never
        // cleared; a second request, for example after loginSuccess, would otherwise duplicate
        // every row. The flag is set before the null and empty checks, so an empty first response
        // also blocks later ones.
        if (isRequestSuccess) {
            return;
        }
        isRequestSuccess = true;
        if (disclosure == null) {
            mSimpleMultiStateView.showEmptyView();
            return;
        }
        // Kept for the click handlers built below, which read them only when a row is tapped.
        mIsPart = disclosure.getIs_part();
        mIsCertified = disclosure.getIs_certified();
        List<InfoDisclosure.Public> anPublic = disclosure.getPublics();
        List<InfoDisclosure.Part> part = disclosure.getPart();
        List<InfoDisclosure.Certified> certified = disclosure.getCertified();

        // The whole page shows as empty only when all three lists are empty; otherwise each
        // section decides alone. Example: 2 public, 0 participant and 1 verified document give a
        // public section with 2 rows, a hidden participant section with mViewPublic hidden, and a
        // verified section with 1 row.
        if (anPublic.size() == 0 && part.size() == 0 && certified.size() == 0) {
            mSimpleMultiStateView.showEmptyView();
            return;
        }
        //公示文件
        publicFile(anPublic);
        //参投人可见文件
        part(part);
        //实名可见文件
        certified(certified);

        mSimpleMultiStateView.showContent();

    }

    /**
     * Builds the open section: an empty list hides it; otherwise each document gets a bulleted row
     * whose click opens InfoDisclosureActivity with its detail url, file and name, with no access
     * check.
     */
    private void publicFile(List<InfoDisclosure.Public> list) {
        if (list.size() == 0) {
            mLPublishRoot.setVisibility(View.GONE);
            return;
        }
        mLPublishRoot.setVisibility(View.VISIBLE);
        for (InfoDisclosure.Public aPublic : list) {
            // Inflated with no parent, then added to the section's file container.
            View view = mInflater.inflate(R.layout.item_info_disclosure, null);
            TextView textView = view.findViewById(R.id.tv_file_name);
            textView.setText(String.format("• %s", aPublic.getDocument_name()));
            mLPublishFile.addView(view);

            view.setOnClickListener(v -> InfoDisclosureActivity.startInfoDisclosureActivity(mContext, aPublic.getDetail_url(),
                    aPublic.getDocument_file(), aPublic.getDocument_name()));
        }
    }

    /**
     * Builds the participant section the same way, but an empty list also hides mViewPublic. Each
     * row checks mIsPart when tapped: zero shows a toast, any other value opens the document.
     */
    private void part(List<InfoDisclosure.Part> list) {
        if (list.size() == 0) {
            mLPartRoot.setVisibility(View.GONE);
            mViewPublic.setVisibility(View.GONE);
            return;
        }
        mLPartRoot.setVisibility(View.VISIBLE);
        for (InfoDisclosure.Part part : list) {
            View view = mInflater.inflate(R.layout.item_info_disclosure, null);
            TextView textView = view.findViewById(R.id.tv_file_name);
            textView.setText(String.format("• %s", part.getDocument_name()));
            mLPartFile.addView(view);

            view.setOnClickListener(v -> {
                if (mIsPart == 0) {
                    ToastUtils.showShort("参投人可见");
                } else {
                    InfoDisclosureActivity.startInfoDisclosureActivity(mContext, part.getDetail_url(),
                            part.getDocument_file(), part.getDocument_name());
                }
            });
        }
    }

    /**
     * Builds the verified section the same way; an empty list also hides mViewPart, and a tapped
     * row opens only if mIsCertified is nonzero, otherwise it shows a toast.
     */
    private void certified(List<InfoDisclosure.Certified> list) {
        if (list.size() == 0) {
            mLRealnameRoot.setVisibility(View.GONE);
            mViewPart.setVisibility(View.GONE);
            return;
        }
        mLRealnameRoot.setVisibility(View.VISIBLE);
        for (InfoDisclosure.Certified certified : list) {
            View view = mInflater.inflate(R.layout.item_info_disclosure, null);
            TextView textView = view.findViewById(R.id.tv_file_name);

            textView.setText(String.format("• %s", certified.getDocument_name()));
            mLRealnameFile.addView(view);
            view.setOnClickListener(v -> {
                if (mIsCertified == 0) {
                    ToastUtils.showShort("实名认证可见");
                } else {
                    InfoDisclosureActivity.startInfoDisclosureActivity(mContext, certified.getDetail_url(),
                            certified.getDocument_file(), certified.getDocument_name());
                }
            });
        }
    }
}
