/*
 * Shows an article with its comment thread. The article is a web page hosted in a header view of a
 * comment RecyclerView, and a bottom bar handles commenting, collecting and sharing. If an "h5url"
 * extra is present, the header and web page are built first and the detail request is sent only
 * after the page reports its comments rendered. Without that extra, the detail request goes out at
 * once and showNewsArticle builds the header from the returned URL. The reply target lives in
 * isChildComment, isChildChild, parentPos, commentId and replyName: the click that opens the input
 * sets them and addCommentSuccess reads them. A voice comment runs recordFinish, then upLoadToken,
 * then the upload thread in getToken, then addComment with type "2".
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.utils.SoftKeyBoardUtils;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.NewsCommentAdapter;
import com.velridor.tsyt.adapter.NewsSubCommentAdapter;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerArticleDetailComponent;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.event.BaseEvent;
import com.velridor.tsyt.event.UpdateArticleDetailComment;
import com.velridor.tsyt.event.UpdateCommentSum;
import com.velridor.tsyt.event.UpdateZanNum;
import com.velridor.tsyt.interfaces.OnCallBackInfoCompleted;
import com.velridor.tsyt.mvp.contract.ArticleDetailContract;
import com.velridor.tsyt.mvp.presenter.ArticleDetailPresenter;
import com.velridor.tsyt.mvp.ui.dialog.ReportDialogFragment;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.TsytUtil;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.velridor.tsyt.view.web.WebHelper;
import com.velridor.tsyt.widget.VoiceEmojiView;
import com.velridor.tsyt.widget.audio.AudioPlaybackManager;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 文章详情Activity
 */
@Deprecated
public class ArticleDetailActivity extends MvpActivity<ArticleDetailPresenter> implements ArticleDetailContract.View,
        OnLoadMoreListener, VoiceEmojiView.onResultCallback, NewsCommentAdapter.childCommentClick {
    /**
     * Views bound by ButterKnife from activity_article_detail. initData already uses
     * mStatesBarView, so binding must be complete before it runs.
     */
    @BindView(R.id.recy)
    RecyclerView mRecy;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_comment_nums)
    AppCompatTextView mTvCommentNums;
    @BindView(R.id.tv_comment)
    AppCompatTextView mTvComment;
    @BindView(R.id.vb_emoji)
    ViewStub mVbEmoji;
    @BindView(R.id.iv_comment)
    AppCompatImageView mIvComment;
    @BindView(R.id.iv_collect)
    AppCompatImageView mIvCollect;
    @BindView(R.id.iv_share)
    AppCompatImageView mIvShare;

    /**
     * Bottom container, made visible by showView once the article detail has arrived.
     */
    @BindView(R.id.constrain)
    ConstraintLayout mConstrain;

    /**
     * Compact author bar, shown or hidden by the scroll listener depending on how far the list has
     * scrolled.
     */
    @BindView(R.id.head_cons)
    View mHeadCons;
    @BindView(R.id.head_avatar)
    AppCompatImageView mHeadAvatar;
    @BindView(R.id.head_name)
    AppCompatTextView mHeadName;
    @BindView(R.id.head_time)
    AppCompatTextView mHeadTime;
    @BindView(R.id.iv_certify)
    CircleImageView mIvCertify;

    /**
     * Loading indicator, hidden when the web page reports through renderCommentFinish that its
     * comments have rendered.
     */
    @BindView(R.id.ll_progressbar)
    LinearLayout mLlProgress;

    /**
     * Spacer view whose height initData sets to the status bar height, so content starts below the
     * status bar.
     */
    @BindView(R.id.state_bar)
    View mStatesBarView;

    /**
     * Count label inside the inflated header view, distinct from mTvCommentNums in the bottom bar.
     * It stays null until a header is built, and setCommentNums writes to both.
     */
    private AppCompatTextView mCommentNums;

    /**
     * Web wrapper for the header page. With no h5url it stays null until showNewsArticle runs, and
     * followSuccess and getLikeArticle branch on whether it exists.
     */
    private WebHelper webHelper;
    //表情
    VoiceEmojiView mVoiceEmojiView;
    //是否回复评论
    private boolean isChildComment;
    //是否回复子评论
    private boolean isChildChild;
    /**
     * Holds the int extra as a string: 42 becomes "42", and a missing extra becomes "-1".
     */
    private String newsId;
    /**
     * Local path of the last recorded clip. getToken uploads it and deleteTempFile removes it
     * after a voice comment posts.
     */
    private String audioFileName;
    //评论适配器
    private NewsCommentAdapter newsCommentAdapter;
    //评论的名字
    private String replyName = "";
    //评论id
    private String commentId = "";
    //父评论位置
    private int parentPos;
    /**
     * Null until showNewsArticle runs. The avatar and name clicks and the scroll listener read it.
     */
    private ArticleDetail mArticleDetail;
    private String h5url;
    private FrameLayout fWebRoot;
    /**
     * Callback id that the page passed to changeFollowStatus, returned to the page in
     * followSuccess.
     */
    private String mCallBackId;
    /**
     * Most recently created share dialog. onActivityResult forwards results to it, and the menu
     * callbacks dismiss it.
     */
    private ShareDialogFragment mShareDialogFragment;
    /**
     * Recording length from recordFinish, sent as a string with the voice comment.
     */
    private long recordTotalTime;
    /**
     * List position supplied by the launching screen (-1 if absent). It is only passed along in
     * posted events.
     */
    private int position;
    /**
     * Like and collect states, refreshed by the detail and action callbacks and handed to the
     * share dialog opened from the menu.
     */
    private String likeStatus;
    private String collectStatus;
    /**
     * Kept so the dialog is reused while it is still added, instead of stacking a second report
     * dialog.
     */
    private ReportDialogFragment reportDialogFragment;

    /**
     * Forwards results to the last created share dialog; when none has been created, the result is
     * dropped here after the superclass call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mShareDialogFragment != null) {
            mShareDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.3f).init();
    }

    /**
     * Builds the Dagger component with this activity as the view and injects it, which is how
     * mPresenter gets set.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerArticleDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout id for the base class to inflate before initData is called.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sizes the spacer to the real status bar height so the layout clears the bar.
        ViewGroup.LayoutParams params = mStatesBarView.getLayoutParams();
        params.height = ImmersionBar.getStatusBarHeight(this);
        mStatesBarView.setLayoutParams(params);
        if (getIntent() != null) {
            newsId = getIntent().getIntExtra("news_id", -1) + "";
            position = getIntent().getIntExtra("position", -1);
            h5url = getIntent().getStringExtra("h5url");
        }
        // Must run before the header checks below, because it creates newsCommentAdapter.
        initUI();
        //如果头布局已经有了，那么久先清空头布局。以免一直加头
        if (newsCommentAdapter.getHeaderLayoutCount() > 0) {
            newsCommentAdapter.removeAllHeaderView();
        }
        // With an h5url the header is built now, and the page URL comes from the intent rather
        // than from the detail response.
        if (!TextUtils.isEmpty(h5url)) {
            // Inflated against the RecyclerView's parent only for layout params and not attached
            // (false), because the adapter adds it as a header.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_news_webview_head, ((ViewGroup) mRecy.getParent()), false);
            //添加头布局
            newsCommentAdapter.addHeaderView(view);
            mCommentNums = view.findViewById(R.id.comment_nums);
            fWebRoot = view.findViewById(R.id.f_web_root);
            View mView01 = view.findViewById(R.id.view);
            View mView02 = view.findViewById(R.id.view_02);
            fWebRoot.setVisibility(View.VISIBLE);
            webHelper = new WebHelper(this, null,
                    Color.parseColor("#fffffe")) {
                @Override
                public String getLoaderUrl() {
                    return h5url;
                }

                @Override
                public ViewGroup getWebRootView() {
                    return fWebRoot;
                }

                // UI changes are posted to the main thread, and the isFinishing check skips them
                // once the activity is closing. In this path the detail request is sent here, so
                // showNewsArticle runs only after the page finishes rendering.
                @Override
                public void renderCommentFinish(String from, String callBackId) {
                    super.renderCommentFinish(from, callBackId);
                    ArticleDetailActivity.this.runOnUiThread(() -> {
                        if (isFinishing()) {
                            return;
                        }
                        mCommentNums.setVisibility(View.VISIBLE);
                        mView01.setVisibility(View.VISIBLE);
                        mView02.setVisibility(View.VISIBLE);
                        mLlProgress.setVisibility(View.GONE);
                    });
                    if (mPresenter != null) {
                        mPresenter.newsdetail(newsId);
                    }
                }

                @Override
                public void changeFollowStatus(String fromApp, String id, String callbackId) {
                    super.changeFollowStatus(fromApp, id, callbackId);
                    mCallBackId = callbackId;
                    if (mPresenter != null) {
                        mPresenter.follow(id);
                    }
                }
            };
        } else {
            // Without an h5url the detail is requested immediately, and showNewsArticle builds the
            // header from the response.
            if (mPresenter != null) {
                mPresenter.newsdetail(newsId);
            }
        }
        // Inflates the ViewStub. A ViewStub can be inflated only once, so this must not run a
        // second time.
        initListener();
    }

    @Override
    public void showNewsArticle(ArticleDetail articleDetail) {
        KeyboardUtils.hideSoftInput(this);
        mArticleDetail = articleDetail;
        likeStatus = mArticleDetail.getUser_like_status();
        collectStatus = mArticleDetail.getUser_collect_status();
        // An empty h5url means the header does not exist yet and is built here from the detail's
        // URL.
        if (TextUtils.isEmpty(h5url)) {
            //如果头布局已经有了，那么久先清空头布局。以免一直加头
            if (newsCommentAdapter.getHeaderLayoutCount() > 0) {
                newsCommentAdapter.removeAllHeaderView();
            }
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_news_webview_head, ((ViewGroup) mRecy.getParent()), false);
            //添加头布局
            newsCommentAdapter.addHeaderView(view);
            mCommentNums = view.findViewById(R.id.comment_nums);
            fWebRoot = view.findViewById(R.id.f_web_root);
            fWebRoot.setVisibility(View.VISIBLE);
            View mView01 = view.findViewById(R.id.view);
            View mView02 = view.findViewById(R.id.view_02);
            mCommentNums.setVisibility(View.VISIBLE);
            webHelper = new WebHelper(this, null,
                    Color.parseColor("#fffffe")) {
                @Override
                public String getLoaderUrl() {
                    // Appends the user id when logged in. For example, a detail URL ".../a" and
                    // user 7 give ".../a?user_id=7".
                    if (GlobalUserInfo.getInstance().isLogin()) {
                        return articleDetail.getH5_new_url() + "?user_id=" + GlobalUserInfo.getInstance().getUserModel().getUser_id();
                    }
                    return articleDetail.getH5_new_url();
                }

                @Override
                public ViewGroup getWebRootView() {
                    return fWebRoot;
                }

                @Override
                public void renderCommentFinish(String from, String callBackId) {
                    super.renderCommentFinish(from, callBackId);
                    ArticleDetailActivity.this.runOnUiThread(() -> {
                        mLlProgress.setVisibility(View.GONE);
                        mView01.setVisibility(View.VISIBLE);
                        mView02.setVisibility(View.VISIBLE);
                    });
                }

                @Override
                public void changeFollowStatus(String fromApp, String id, String callbackId) {
                    super.changeFollowStatus(fromApp, id, callbackId);
                    mCallBackId = callbackId;
                    if (mPresenter != null) {
                        mPresenter.follow(id);
                    }
                }
            };
            setCommentNums(mArticleDetail.getComment_sum_str() + "");
        } else {
            setCommentNums(mArticleDetail.getComment_sum_str() + "");
        }
        mCommentNums.setVisibility(View.VISIBLE);
        //显示评论
        if (mPresenter != null) {
            // Requests a comment page at the current offset. showCommentList compares offset with
            // 0 to choose between replacing and appending.
            mPresenter.getComment(newsId, offset);
        }
        showView();
        // Only "1" shows the filled collect icon; any other value, null included, shows the empty
        // one.
        if (TextUtils.equals(mArticleDetail.getUser_collect_status(), "1")) {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_have);
        } else {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_unhave);
        }
        // Added here, after mArticleDetail is set, because the listener reads the author fields
        // from it.
        initScrollListener();
    }

    /**
     * Sets the back toolbar and attaches a new comment adapter to the list. Every other adapter
     * use depends on this having run.
     */
    private void initUI() {
        setUpBackToolbar("");
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsCommentAdapter = new NewsCommentAdapter(this);
        mRecy.setAdapter(newsCommentAdapter);
    }

    private void initListener() {
        mVbEmoji.setLayoutResource(R.layout.view_emoji);
        mVoiceEmojiView = (VoiceEmojiView) mVbEmoji.inflate();
        mSmartRefresh.setOnLoadMoreListener(this);
        mVoiceEmojiView.setOnResultCallback(this);
        // Handles the like button on a comment, and requires a logged-in user. The position
        // indexes getData(), so zanCommentSuccess adds the header count when it refreshes the row.
        newsCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final CommentList commentList = newsCommentAdapter.getData().get(position);
            if (!GlobalUserInfo.getInstance().isLogin()) {
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                return;
            }
            if (view.getId() == R.id.tv_zan) {
                if (mPresenter != null) {
                    mPresenter.zanComment(commentList.getComment_id(), position);
                }
            }
        });
        newsCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This marks a reply to a top-level comment. isChildChild is set to false, so
            // addCommentSuccess stores the reply under the comment at parentPos.
            this.isChildComment = true;
            this.isChildChild = false;
            this.parentPos = position;
            CommentList commentList = newsCommentAdapter.getData().get(position);
            replyName = commentList.getNickname();
            commentId = commentList.getComment_id();
            isLogin();
        });
        newsCommentAdapter.setChildCommentClick(this);
        // Long press opens a menu whose options depend on ownership and type. Type "1" is the text
        // type that publishComment posts, so only those comments offer copy; voice comments (type
        // "2") do not.
        newsCommentAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (!GlobalUserInfo.getInstance().isLogin()) {
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
            } else {
                hideView();
                final CommentList commentList = newsCommentAdapter.getData().get(position);
                final String userId = commentList.getUser_id();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                String type = commentList.getType();
                // The comment's author matches the logged-in user, so the menu offers delete (plus
                // copy for text) instead of report.
                if (TextUtils.equals(userId, GlobalUserInfo.getInstance().getUserModel().getUser_id())) {
                    if (TextUtils.equals(type, "1")) {
                        // The "which" index follows the string array order: 0 copies the text to
                        // the clipboard and 1 deletes the comment.
                        alertDialog.setItems(getResources().getStringArray(R.array.news_array_my), (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newPlainText("Label", commentList.getContent());
                                    if (cm != null) {
                                        cm.setPrimaryClip(mClipData);
                                    }
                                    dialog.dismiss();
                                    break;
                                case 1:
                                    if (mPresenter != null) {
                                        mPresenter.deleteComment(commentList.getComment_id(), position);
                                    }
                                    dialog.dismiss();
                                    break;
                            }
                        });
                    } else {
                        alertDialog.setItems(getResources().getStringArray(R.array.delete_array), (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    if (mPresenter != null) {
                                        mPresenter.deleteComment(commentList.getComment_id(), position);
                                    }
                                    dialog.dismiss();
                                    break;
                            }
                        });
                    }
                } else {
                    if (TextUtils.equals(type, "1")) {
                        alertDialog.setItems(getResources().getStringArray(R.array.news_array), (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newPlainText("Label", commentList.getContent());
                                    if (cm != null) {
                                        cm.setPrimaryClip(mClipData);
                                    }
                                    break;
                                case 1:
                                    // A new report dialog is created unless the stored one is
                                    // still added; the second check then avoids showing one that
                                    // is already on screen.
                                    if (reportDialogFragment == null || !reportDialogFragment.isAdded()) {
                                        reportDialogFragment = ReportDialogFragment.newInstance(userId, commentList.getComment_id(), commentList.getContent());
                                    }
                                    if (!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing()) {
                                        reportDialogFragment.show(this.getSupportFragmentManager(), ReportDialogFragment.class.getSimpleName(), true);
                                    }
                                    break;
                            }
                            // In this branch the menu is dismissed after either choice, copy or
                            // report.
                            dialog.dismiss();
                        });
                    } else {
                        alertDialog.setItems(getResources().getStringArray(R.array.report_array), (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    if (reportDialogFragment == null || !reportDialogFragment.isAdded()) {
                                        reportDialogFragment = ReportDialogFragment.newInstance(userId, commentList.getComment_id(), commentList.getContent());
                                    }
                                    if (!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing()) {
                                        reportDialogFragment.show(this.getSupportFragmentManager(), ReportDialogFragment.class.getSimpleName(), true);
                                    }
                                    break;
                            }
                        });
                    }
                }
                alertDialog.create().show();
            }
            // Returns true to consume the long press so no normal click fires after it.
            return true;
        });

        // The 1000 ms debounce ignores repeat taps within a second, so rapid taps send one collect
        // request.
        ClickUtils.applySingleDebouncing(mIvCollect, 1000, (view -> {
            if (mPresenter != null) {
                mPresenter.collectArticle(newsId);
            }
        }));
        ClickUtils.applySingleDebouncing(mIvShare, 1000, (view -> {
            if (GlobalUserInfo.getInstance().isLogin()) {
                // Creates a fresh dialog on each tap. froMoreIcon false marks it as opened from
                // the bottom bar rather than the menu.
                mShareDialogFragment = ShareDialogFragment.newInstance(newsId, "news");
                if (!mShareDialogFragment.isAdded() && !mShareDialogFragment.isShowing()) {
                    mShareDialogFragment.froMoreIcon = false;
                    mShareDialogFragment.show(this.getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
                }
            } else {
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
            }
        }));
        // Both the avatar and the name open the author's profile. These views are filled only
        // after the detail has loaded.
        ClickUtils.applySingleDebouncing(mHeadAvatar, 1000, (view -> {
            Intent intent = new Intent(this, UserCenterActivity.class);
            intent.putExtra("USER_ID", mArticleDetail.getUser_id());
            startActivity(intent);
        }));
        ClickUtils.applySingleDebouncing(mHeadName, 1000, (view -> {
            Intent intent = new Intent(this, UserCenterActivity.class);
            intent.putExtra("USER_ID", mArticleDetail.getUser_id());
            startActivity(intent);
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_articledetail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.iv_more:
                if (GlobalUserInfo.getInstance().isLogin()) {
                    mShareDialogFragment = ShareDialogFragment.newInstance(newsId, "news");
                    // Dialog actions call the presenter and then dismiss the dialog. If there is
                    // no presenter, nothing happens and the dialog stays open.
                    mShareDialogFragment.setOnCallBack(new OnCallBackInfoCompleted() {
                        @Override
                        public void clickZan() {
                            if (mPresenter != null) {
                                mPresenter.likeArticle(newsId);
                                mShareDialogFragment.dismiss();
                            }
                        }

                        @Override
                        public void collect() {
                            if (mPresenter != null) {
                                mPresenter.collectArticle(newsId);
                                mShareDialogFragment.dismiss();
                            }
                        }
                    });
                    if (!mShareDialogFragment.isAdded() && !mShareDialogFragment.isShowing()) {
                        mShareDialogFragment.likeStatus = likeStatus;
                        mShareDialogFragment.collectStatus = collectStatus;
                        mShareDialogFragment.froMoreIcon = true;
                        mShareDialogFragment.show(this.getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
                    }
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
        }
        return true;
    }

    @OnClick({R.id.iv_comment, R.id.tv_comment, R.id.tv_comment_nums})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment:
                //评论第一条
                if (GlobalUserInfo.getInstance().isLogin()) {
                    // Clearing commentId and replyName makes the next post a top-level comment
                    // with no reply hint.
                    commentId = "";
                    replyName = "";
                    //清空，证明不是回复评论
                    isChildComment = false;
                    showInputView();
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.iv_comment:
            case R.id.tv_comment_nums:
                RecyclerView.LayoutManager layoutManager = mRecy.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    //获取第一个可见view的位置
                    final int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    //获取最后一个可见view的位置
                    final int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // If only row 0 (the header) is visible, jump to row 1, the first comment.
                    // Otherwise return to the top: with rows 2–5 visible, it scrolls to 0.
                    if (firstItemPosition == 0 && lastItemPosition == 0) {
                        mRecy.scrollToPosition(1);
                    } else {
                        mRecy.scrollToPosition(0);
                    }
                }
                break;
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page starts at the number of comments already loaded.
        offset = newsCommentAdapter.getData().size();
        // For example, with 20 comments loaded the request asks for offset 20.
        if (mPresenter != null) {
            mPresenter.getComment(newsId, offset);
        }
    }

    /**
     * Shows the bottom bar and resets the list to the article header.
     */
    private void showView() {
        mConstrain.setVisibility(View.VISIBLE);
        mRecy.scrollToPosition(0);
    }

    @Override
    public void showCommentList(List<CommentList> commentList) {
        if (commentList == null || commentList.size() <= 0) {
            if (offset == 0) {
                addEmptyView();
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (offset == 0) {
                newsCommentAdapter.setNewData(commentList);
            } else {
                newsCommentAdapter.addData(commentList);
                mSmartRefresh.finishLoadMore();
            }
        }
    }

    public void addEmptyView() {
        // Added as a footer so the header stays in place. addCommentSuccess removes all footers
        // before inserting a new top-level comment.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        newsCommentAdapter.addFooterView(emptyView);
    }

    @Override
    public void followSuccess(BaseResponse<ChangeState> followStatusInfoBaseResponse) {
        // With a web page, the new status and the fan and follow counts go back to the page with
        // the stored callback id. Otherwise status 1 stores is_follow 0, and any other status
        // stores 1.
        if (webHelper != null) {
            ChangeState data = followStatusInfoBaseResponse.getData();
            webHelper.statusFollowSuccess(data.getStatus() + "",
                    data.getFans_num_str(), data.getFollow_num_str(), mCallBackId);
        } else {
            if (followStatusInfoBaseResponse.getData().getStatus() == 1) {
                mArticleDetail.setIs_follow(0);
            } else {
                mArticleDetail.setIs_follow(1);
            }
        }
        ToastUtils.showShort(followStatusInfoBaseResponse.getMessage());
    }

    @Override
    public void getRecordPermissionSuccess() {
        mVoiceEmojiView.setIsEmogiShow(false);
        mVoiceEmojiView.setIsVoiceShow(true);
        mVoiceEmojiView.setImageResource(R.mipmap.emoji);
        mVoiceEmojiView.setVoicePanel(true);
        mVoiceEmojiView.setInputPanel(true);
        mVoiceEmojiView.setEmojiPanel(false);
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void zanCommentSuccess(ChangeState data, int position) {
        // Updates like state and count in place, then refreshes only the "like" payload at the
        // adapter position (data index plus header count).
        int status = data.getStatus();
        newsCommentAdapter.getData().get(position).setIs_like(status);
        newsCommentAdapter.getData().get(position).setLike_count(data.getTotal());
        newsCommentAdapter.notifyItemChanged(position + newsCommentAdapter.getHeaderLayoutCount(), "like");
    }

    @Override
    public void deleteCommentSuccess(AddComment comment, int position) {
        // The position is the data index captured on long press. If the returned total is the
        // string "0", the empty footer is added again.
        newsCommentAdapter.remove(position);
        setCommentNums(comment.getComment_sum_str());
        if (comment.getComment_sum_str().equals("0")) {
            addEmptyView();
        }
    }

    @Subscribe
    public void onEvent(BaseEvent event) {
        // Only UpdateArticleDetailComment is handled; the instanceof test also rules out null. The
        // count is shown and re-posted as UpdateCommentSum with this screen's position and news
        // id.
        if (event != null && event instanceof UpdateArticleDetailComment) {
            String commentNums = ((UpdateArticleDetailComment) event).commentNum;
            setCommentNums(commentNums);
            EventBus.getDefault().post(new UpdateCommentSum(commentNums, position, newsId));
        }
    }

    @Override
    public void newsCollectSuccess(ChangeState data) {
        // Only "0" shows the empty icon here; every other value shows it as collected.
        collectStatus = data.getUser_collect_status();
        if (TextUtils.equals(collectStatus, "0")) {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_unhave);
        } else {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_have);
        }
    }

    @Override
    public void getToken(OssToken ossToken) {
        // Uploads the recorded file on a new thread, observed by the activity lifecycle. On
        // success it posts a type "2" comment with the duration and the remote path, replying to
        // commentId if one is set.
        OssUploadRunnable mUploadRunnable = new OssUploadRunnable(ossToken, audioFileName);
        getLifecycle().addObserver(mUploadRunnable);
        mUploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadSuccess(String fileNetPath) {
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.addComment(newsId, "", commentId, "2", recordTotalTime + "", fileNetPath);
                }
            }

            @Override
            public void uploadProgress(float progress) {

            }

            @Override
            public void uploadFailure(String failure) {
                // Failure only hides the loading dialog and shows the message. The local file is
                // kept, and the reply flags stay set.
                hideLoading();
                ToastUtils.showShort(failure);
            }
        });

        Thread thread = new Thread(mUploadRunnable);
        thread.start();
    }

    @Override
    public void addCommentSuccess(AddComment comment) {
        if (TextUtils.equals("2", comment.getNow_comment_data().getType())) {
            deleteTempFile();
            hideLoading();
        } else {
            mVoiceEmojiView.setText("");
            hideView();
        }
        if (isChildComment) {
            CommentList commentList = comment.getNow_comment_data();
            //如果是回复子评论，就直接添加到列表
            if (isChildChild) {
                // A reply to a sub-comment is handed to the adapter, which uses its own stored
                // target. parentPos was already converted to a data index in childClick.
                newsCommentAdapter.addChildComment(comment);
            } else {
                List<CommentList> mData = new ArrayList<>();
                List<CommentList> oldData = newsCommentAdapter.getData().get(parentPos).getChild_list();
                if (oldData != null) {
                    mData.addAll(oldData);
                }
                mData.add(commentList);
                // This is a reply to a top-level comment. The new reply is appended to the parent's
                // existing child list. The header count converts parentPos to an adapter
                // position for the "childadapter" rebind.
                newsCommentAdapter.getData().get(parentPos).setChild_list(mData);
                newsCommentAdapter.notifyItemChanged(parentPos + newsCommentAdapter.getHeaderLayoutCount(), "childadapter");
            }
        } else {
            // A top-level comment removes the empty footer, goes to data index 0 and scrolls to
            // the header count, which is the first comment row. With one header it scrolls to row
            // 1.
            if (newsCommentAdapter.getFooterLayoutCount() > 0) {
                newsCommentAdapter.removeAllFooterView();
            }
            newsCommentAdapter.addData(0, comment.getNow_comment_data());
            int headerLayoutCount = newsCommentAdapter.getHeaderLayoutCount();
            mRecy.scrollToPosition(headerLayoutCount);
        }
        // Shares the new total with this screen's position and news id. commentId and replyName
        // are not cleared here; tv_comment clears them.
        EventBus.getDefault().post(new UpdateCommentSum(comment.getNews_comment_count(), position, newsId));
        //更新评论数
        setCommentNums(comment.getNews_comment_count());
        //清空第一次二次评论的标记
        isChildComment = false;
        isChildChild = false;
    }

    @Override
    public void getLikeArticle(ChangeState data) {
        likeStatus = data.getUser_like_status();
        String num = data.getNum();
        EventBus.getDefault().post(new UpdateZanNum(num, position, newsId));
        if (webHelper != null) {
            webHelper.statusZanSuccess(num);
        }
    }

    /**
     * Hides the keyboard and closes the voice, emoji and input panels, leaving any typed text in
     * place.
     */
    private void hideView() {
        KeyboardUtils.hideSoftInput(this);
        mVoiceEmojiView.setVoicePanel(false);
        mVoiceEmojiView.setEmojiPanel(false);
        mVoiceEmojiView.setInputPanel(false);
    }

    private void deleteTempFile() {
        // Removes the recorded clip after a voice comment posts; the result of delete() is not
        // checked.
        if (audioFileName != null) {
            File file = new File(audioFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private void setCommentNums(String commentNums) {
        // For example, "12" shows as "12条评论" in the header and "12" in the bottom bar.
        // mCommentNums must already be set, so a header must exist.
        mCommentNums.setText(commentNums + "条评论");
        mTvCommentNums.setText(commentNums);
    }

    @Override
    public void requestRecordPermission() {
        // Unlike the other presenter calls, this one throws NullPointerException when there is no
        // presenter instead of skipping.
        Objects.requireNonNull(mPresenter).getRecordPermission();
    }

    @Override
    public void publishComment(String mCommentContent) {
        if (mPresenter != null) {
            mPresenter.addComment(newsId, mCommentContent, commentId, "1", "", "");
        }
    }

    @Override
    public void recordFinish(String audioFileName, long recordTotalTime) {
        this.audioFileName = audioFileName;
        this.recordTotalTime = recordTotalTime;
        hideView();
        showLoadingDialog(getString(R.string.upload_send), false);
        if (mPresenter != null) {
            mPresenter.upLoadToken(audioFileName, newsId);
        }
    }

    private void initScrollListener() {
        mRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The compact bar is shown once the estimated scroll passes the header bar's
                // bottom plus 50 dp. For example, a bottom of 120 px plus 150 px (50 dp at 3x
                // density) gives 270 px. The avatar, name and time are loaded only when the bar
                // changes to visible.
                if (mHeadCons != null) {
                    if (getScollYDistance() >= (mHeadCons.getBottom() + SizeUtils.dp2px(50))) {
                        if (mHeadCons.getVisibility() != View.VISIBLE) {
                            mHeadCons.setVisibility(View.VISIBLE);
                            GlideUtils.getInstance()
                                    .loadCircleImage(getActivity(),
                                            mHeadAvatar,
                                            mArticleDetail.getAvatar(), 0);
                            mHeadName.setText(mArticleDetail.getNickname());
                            mHeadTime.setText(mArticleDetail.getCreate_time());
                        }
                        // Runs on every scroll while the bar is visible, not only when it first
                        // appears.
                        TsytUtil.addCertifyImg(mArticleDetail.getIs_investors(), mArticleDetail.getCert_type(), mIvCertify);
                    } else {
                        mHeadCons.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    public int getScollYDistance() {
        // Estimates scroll as position × height − top, using the first visible row's height for
        // every row above it. For example, row 2 of 400 px with top −100 gives 900, and the header
        // at top −300 gives 300. It returns 0 when there is no manager or view.
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mRecy.getLayoutManager();
        if (mLinearLayoutManager != null) {
            int position = mLinearLayoutManager.findFirstVisibleItemPosition();
            View firstVisiableChildView = mLinearLayoutManager.findViewByPosition(position);
            if (firstVisiableChildView != null) {
                int itemHeight = firstVisiableChildView.getHeight();
                return (position) * itemHeight - firstVisiableChildView.getTop();
            }
        }
        return 0;
    }

    @Override
    protected void onPause() {
        // Closes the input panels and stops any playing comment audio when the screen leaves the
        // foreground.
        super.onPause();
        hideView();
        AudioPlaybackManager.getInstance().stopAudio();
    }

    public void isLogin() {
        // Opens the comment input for a logged-in user; otherwise goes to phone login with the
        // reply fields left set.
        if (GlobalUserInfo.getInstance().isLogin()) {
            showInputView();
        } else {
            startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
        }
    }

    private void showInputView() {
        // Shows the keyboard and focuses the input. A non-empty replyName shows "回复 name:" as the
        // hint, and an empty one clears the hint.
        SoftKeyBoardUtils.getInstance().showKeyboard(this);
        mVoiceEmojiView.setIsEmogiShow(false);
        mVoiceEmojiView.setFocusable();
        if (!TextUtils.isEmpty(replyName)) {
            mVoiceEmojiView.setHint("回复 " + replyName + ":");
        } else {
            mVoiceEmojiView.setHint("");
        }
    }

    @Override
    public void childClick(NewsSubCommentAdapter newsSubCommentAdapter, CommentList item, int parentPos, int childPos) {
        this.isChildComment = true;
        this.isChildChild = true;
        this.parentPos = parentPos - newsCommentAdapter.getHeaderLayoutCount();
        this.replyName = item.getNickname();
        this.commentId = item.getComment_id();
        isLogin();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected boolean useSliding() {
        return true;
    }
}
