/*
 * Shows a company profile: initData reads the "id" extra, attaches empty lists to the project and
 * case adapters, and asks the presenter for the detail and the first page of each list. Replies
 * come back through companyDetailSuccess, companyCasesSuccess and companyProjectSuccess. Paging is
 * offset based: a "more" click sets the offset to the adapter's current item count and requests
 * again, and each success callback reads that same offset to choose between replacing and
 * appending. A scroll listener fades in the title bar and switches the status-bar font and back
 * icon, using mIsDarkFont to avoid repeating the switch.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.CompanyCaseAdapter;
import com.velridor.tsyt.adapter.CompanyProjectAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerCompanyInfoComponent;
import com.velridor.tsyt.entity.CompanyCases;
import com.velridor.tsyt.entity.CompanyDetail;
import com.velridor.tsyt.entity.CompanyProject;
import com.velridor.tsyt.mvp.contract.CompanyInfoContract;
import com.velridor.tsyt.mvp.presenter.CompanyInfoPresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoActivity extends MvpActivity<CompanyInfoPresenter> implements CompanyInfoContract.View {
    @BindView(R.id.iv_company_bg)
    ImageView mIvCompanyBg;
    @BindView(R.id.iv_company_avatar)
    CircleImageView mIvCompanyAvatar;
    @BindView(R.id.iv_company_logo)
    ImageView mIvCompanyLogo;
    @BindView(R.id.view_02)
    View mView02;
    @BindView(R.id.rv_project)
    RecyclerView mRvProject;
    @BindView(R.id.rv_cases)
    RecyclerView mRvCases;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_company_introduction)
    TextView mTvCompanyIntroduction;
    @BindView(R.id.tv_company_phone)
    TextView mTvCompanyPhone;
    @BindView(R.id.tv_company_address)
    TextView mTvCompanyAddress;
    @BindView(R.id.tv_company_website)
    TextView mTvCompanyWebsite;
    @BindView(R.id.tv_project_more)
    TextView mTvProjectMore;
    @BindView(R.id.tv_cases_more)
    AppCompatTextView mTvCasesMore;
    @BindView(R.id.iv_case_more)
    ImageView mIvCaseMore;
    @BindView(R.id.tv_company_title)
    TextView mTvCompanyNameTitle;
    @BindView(R.id.tv_company_name_2)
    TextView mTvCompanyName2;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.nest_scroll_view)
    NestedScrollView mNestScrollView;
    @BindView(R.id.l_list)
    LinearLayout mLayout;
    @BindView(R.id.l_produce_case)
    LinearLayout mLProduceCase;

    /**
     * Company id from the "id" extra, sent with every presenter request; getStringExtra gives null
     * if the extra is absent.
     */
    private String mProjectId;
    /**
     * Success callbacks change this list in place and then call notifyDataSetChanged on
     * mProjectAdapter, which was built from it.
     */
    private List<CompanyProject> mCompanyProjects;
    private CompanyProjectAdapter mProjectAdapter;
    private List<CompanyCases> mCompanyCases;
    private CompanyCaseAdapter mCompanyCaseAdapter;
    /**
     * Offset of the last project request. It starts at 0 so the first reply replaces the list;
     * before each later request it is set to the shown item count, e.g. 10 items gives offset 10.
     */
    private int mProjectOffset;
    /**
     * Same scheme as mProjectOffset, for the case list.
     */
    private int mCaseOffset;
    /**
     * True once the title is fully opaque and the dark status-bar font is applied. Set back to
     * false only when the view scrolls to the top.
     */
    private boolean mIsDarkFont = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCompanyInfoComponent.builder()
                .appComponent(appComponent)
                .view(CompanyInfoActivity.this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_company_info;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Content is drawn under the status bar, which is why initData adds the status-bar height
        // to the top padding of the title and back icon.
        mImmersionBar.fullScreen(true).init();
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding is the status-bar height plus 11dp, so the title text sits below the status
        // bar in full-screen layout.
        mTvCompanyNameTitle.setPadding(0, ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(11), 0, SizeUtils.dp2px(11));
        mIvBack.setPadding(SizeUtils.dp2px(16), ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(8), 0, SizeUtils.dp2px(11));
        // Starts with the icon used over the header image; the scroll listener swaps it.
        mIvBack.setImageResource(R.mipmap.ic_back_gray_shape);

        mProjectId = getIntent().getStringExtra("id");
        // 初始化项目列表
        mCompanyProjects = new ArrayList<>();
        mProjectAdapter = new CompanyProjectAdapter(mCompanyProjects);
        mRvProject.setAdapter(mProjectAdapter);
        // 初始化代表案例列表
        mCompanyCases = new ArrayList<>();
        mCompanyCaseAdapter = new CompanyCaseAdapter(mCompanyCases);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRvCases.setLayoutManager(manager);
        mRvCases.setAdapter(mCompanyCaseAdapter);

        // Both offsets are still 0 here, so the first list replies replace the lists instead of
        // appending.
        if (mPresenter != null) {
            mPresenter.getCompanyDetail(mProjectId);
            mPresenter.getCompanyCases(mProjectId, mCaseOffset);
            mPresenter.getCompanyProject(mProjectId, mProjectOffset);
        }

        // Must run after the adapters are created, because the click listeners are set on them.
        initScrollListener();
        initItemClickListener();
    }

    private void initItemClickListener() {
        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Finishes any FilmDetailActivity that AppManager tracks, then opens a new one for the
            // tapped project's id.
            AppManager.getAppManager().killActivity(FilmDetailActivity.class);
            Intent intent = new Intent(this, FilmDetailActivity.class);
            intent.putExtra("id", mCompanyProjects.get(position).getId());
            startActivity(intent);
        });
        mCompanyCaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // TODO: 待完善
        });
    }

    private void initScrollListener() {
        mNestScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scroll distance where fading starts: the list section's top minus the title height.
            // Alpha grows from 0 at alphaHeight to 1 at twice alphaHeight; with alphaHeight 400,
            // scrollY 600 gives (600-400)/400 = 0.5, and scrollY 800 or more is clamped to 1.
            int alphaHeight = mLayout.getTop() - mTvCompanyNameTitle.getHeight();
            // At the top, hide the title, restore the light font and gray icon, and clear
            // mIsDarkFont so the dark switch can happen again.
            if (scrollY <= 0) {
                mImmersionBar.statusBarDarkFont(false, 0.2f).init();
                mTvCompanyNameTitle.setAlpha(0);
                mIsDarkFont = false;
                mIvBack.setImageResource(R.mipmap.ic_back_gray_shape);
            } else if (scrollY >= alphaHeight) {
                float alpha = (float) (scrollY - alphaHeight) / alphaHeight;
                if (alpha > 1) {
                    alpha = 1;
                }
                mTvCompanyNameTitle.setAlpha(alpha);
                // 如果改变过字体颜色就不再设置
                if (!mIsDarkFont && alpha == 1) {
                    mIsDarkFont = true;
                    mImmersionBar.statusBarDarkFont(true, 0.2f).init();
                    mIvBack.setImageResource(R.mipmap.left_back);
                }
            }
        });
    }

    @OnClick({R.id.tv_project_more, R.id.tv_cases_more, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_project_more:
                // 获取下一页的偏移量，等于当前 item 个数
                mProjectOffset = mProjectAdapter.getItemCount();
                // An offset of 0 means nothing is loaded, so the button shows the end text and
                // loses its icon instead of sending a request.
                if (mProjectOffset == 0) {
                    mTvProjectMore.setText("没有更多数据");
                    mTvProjectMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                } else {
                    if (mPresenter != null) {
                        mPresenter.getCompanyProject(mProjectId, mProjectOffset);
                    }
                }
                break;
            case R.id.tv_cases_more:
                // 获取下一页的偏移量，等于当前 item 个数
                mCaseOffset = mCompanyCaseAdapter.getItemCount();
                // Same rule for cases: with no items loaded, show the end text and hide the arrow
                // image.
                if (mCaseOffset == 0) {
                    mTvCasesMore.setText("没有更多数据");
                    mIvCaseMore.setVisibility(View.GONE);
                } else {
                    if (mPresenter != null) {
                        mPresenter.getCompanyCases(mProjectId, mCaseOffset);
                    }
                }
                break;
            case R.id.iv_back:
                onSelfDestroying();
                break;
        }
    }

    @Override
    public void companyDetailSuccess(CompanyDetail companyDetail) {
        // The background uses default_bg both while loading and on error. The avatar URL is loaded
        // twice: plain into the avatar view and circle-cropped into the logo view.
        Glide.with(this).load(companyDetail.getBg_image())
                .apply(new RequestOptions()
                        .error(R.mipmap.default_bg)
                        .placeholder(R.mipmap.default_bg))
                .into(mIvCompanyBg);
        Glide.with(this).load(companyDetail.getAvatar())
                .apply(RequestOptions
                        .placeholderOf(R.mipmap.default_avatar))
                .into(mIvCompanyAvatar);
        Glide.with(this).load(companyDetail.getAvatar())
                .apply(RequestOptions
                        .circleCropTransform()
                        .placeholder(R.mipmap.default_avatar))
                .into(mIvCompanyLogo);
        mTvCompanyIntroduction.setText(companyDetail.getIntroduction());
        mTvCompanyPhone.setText(companyDetail.getPhone());
        mTvCompanyAddress.setText(companyDetail.getAddress());
        mTvCompanyWebsite.setText(companyDetail.getWebsite());
        // The name is shown in three places, including the title that the scroll listener fades
        // in.
        mTvCompanyNameTitle.setText(companyDetail.getName());
        mTvCompanyName2.setText(companyDetail.getName());
        mTvCompanyName.setText(companyDetail.getName());
    }

    @Override
    public void companyCasesSuccess(List<CompanyCases> companyCases) {
        // An offset of 0 marks the first page: clear old items, and if the reply is empty, hide
        // the whole case section, its more text, its arrow and mView02.
        if (mCaseOffset == 0) {
            mCompanyCases.clear();
            if (companyCases.size() == 0) {
                mTvCasesMore.setVisibility(View.GONE);
                mIvCaseMore.setVisibility(View.GONE);
                mLProduceCase.setVisibility(View.GONE);
                mView02.setVisibility(View.GONE);
            }
        } else {
            // An empty later page means the end: show the end text and hide the arrow. Items from
            // a non-empty page are still appended below.
            if (companyCases.size() == 0) {
                mTvCasesMore.setText("没有更多数据");
                mIvCaseMore.setVisibility(View.GONE);
            }
        }
        mCompanyCases.addAll(companyCases);
        mCompanyCaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void companyProjectSuccess(List<CompanyProject> companyProjects) {
        // A first page that comes back empty hides the more text and the whole mLayout section.
        if (mProjectOffset == 0) {
            mCompanyProjects.clear();
            if (companyProjects.size() == 0) {
                mTvProjectMore.setVisibility(View.GONE);
                mLayout.setVisibility(View.GONE);
            }
        } else {
            if (companyProjects.size() == 0) {
                mTvProjectMore.setText("没有更多数据");
                mTvProjectMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        }
        // Items are appended after any that are already shown, then the whole adapter is
        // refreshed.
        mCompanyProjects.addAll(companyProjects);
        mProjectAdapter.notifyDataSetChanged();
    }
}
