/*
 * Base screen for an article detail. It reads the article id from the intent, asks the presenter
 * for the detail, and hands the result to the subclass's showArticleDetail while wiring a
 * scroll-driven author header. Once loadWebComplete runs, it inflates the comment list and the
 * voice/emoji input panel and then calls initListener; the input-related methods rely on those
 * views. Comment taps are ignored while the loading views are visible. Writing a comment or
 * opening the share menu requires login, otherwise the phone login screen opens. commentId,
 * replyName and isChildComment together describe the reply target before the input opens.
 */
package com.velridor.tsyt.mvp.ui.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.FrameAnimation;
import com.tortevik.library.utils.SoftKeyBoardUtils;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.NewsCommentAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.mvp.contract.ArticleDetail2Contract;
import com.velridor.tsyt.mvp.presenter.ArticleDetail2Presenter;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.TsytUtil;
import com.velridor.tsyt.view.web.WebHelper;
import com.velridor.tsyt.widget.MyScrollView;
import com.velridor.tsyt.widget.VoiceEmojiView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 新闻详情
 */
public abstract class BaseArticleDetailActivity extends MvpActivity<ArticleDetail2Presenter> implements ArticleDetail2Contract.View,
        VoiceEmojiView.onResultCallback,
        OnLoadMoreListener {

    @BindView(R.id.webView)
    protected FrameLayout frameLayout;
    @BindView(R.id.loading_iv)
    protected AppCompatImageView mLoadingIv;
    @BindView(R.id.vs_commentlist)
    protected ViewStub mVsCommentList;
    @BindView(R.id.tv_comment)
    protected AppCompatTextView mTvComment;
    @BindView(R.id.iv_share)
    protected AppCompatImageView mIvShare;
    @BindView(R.id.iv_collect)
    protected AppCompatImageView mIvCollect;
    @BindView(R.id.iv_like)
    protected AppCompatImageView mIvLike;
    @BindView(R.id.iv_comment)
    protected AppCompatImageView mIvComment;
    @BindView(R.id.tv_comment_nums)
    protected AppCompatTextView mTvCommentNums;
    @BindView(R.id.vb_emoji)
    protected ViewStub mVbEmoji;
    @BindView(R.id.scrollView)
    protected MyScrollView mScrollView;
    @BindView(R.id.head_cons)
    View mHeadCons;
    @BindView(R.id.head_avatar)
    protected AppCompatImageView mHeadAvatar;
    @BindView(R.id.head_name)
    protected AppCompatTextView mHeadName;
    @BindView(R.id.head_time)
    AppCompatTextView mHeadTime;
    @BindView(R.id.view_loading_bg)
    protected View mLoadingBg;
    @BindView(R.id.iv_certify)
    CircleImageView mIvCertify;
    protected WebHelper webHelper;
    protected ArticleDetail articleDetail;
    protected String newsId;
    protected int position;
    /**
     * The comment area and the views below it exist only after loadWebComplete inflates the stub;
     * they are null before that.
     */
    protected LinearLayout mCommentLayout;
    protected LinearLayout recLayout;
    protected AppCompatTextView mCommentNums;
    protected SmartRefreshLayout mSmartRefresh;
    protected RecyclerView mRecy;
    protected NewsCommentAdapter newsCommentAdapter;

    protected FrameAnimation mFrameAnimation;
    /**
     * Set only in loadWebComplete, so showInputView, hideView and getRecordPermissionSuccess need
     * that call to have happened first.
     */
    protected VoiceEmojiView mVoiceEmojiView;
    /**
     * Path of a recorded audio file that deleteTempFile removes; null means there is nothing to
     * delete.
     */
    protected String audioFileName;
    //类型  true 回复 false 评论
    protected boolean isChildComment;
    /**
     * Empty commentId and replyName mean a top-level comment; the comment button resets both.
     */
    protected String commentId = "";
    protected String replyName = "";
    protected int parentPos;
    /**
     * Whether the last comment-icon tap jumped to the bottom; it flips only in onClick, not on
     * manual scrolling.
     */
    protected boolean isScrollDown = false;
    protected boolean isChildChild;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_detail2;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.toolbar).statusBarDarkFont(true, 0.3f).init();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra falls back to -1, so newsId becomes "-1"; for example, news_id 42
            // gives "42".
            newsId = "" + getIntent().getIntExtra("news_id", -1);
            position = getIntent().getIntExtra("position", -1);
        }
        setUpBackToolbar("");
        // Loading animation on mLoadingIv, built from the frames TsytUtil.getRes returns and
        // released in onDestroy.
        mFrameAnimation = new FrameAnimation(mLoadingIv, TsytUtil.getRes(getActivity()), 16, true);
        // Skipped when injection left no presenter, in which case no detail is requested.
        if (mPresenter != null) {
            mPresenter.newsdetail(newsId);
        }
        // Records a "view" statistics event tagged with the news-detail target.
        Map<String, Object> map = new HashMap<>();
        map.put("target", "资讯详情");
        EventStatisticsUtil.onEvent(this, "view", map);
    }

    private void initWebView() {}

    /**
     * web页面加载完成后调用
     */
    protected void loadWebComplete() {
        // ViewStub.inflate replaces the stub and cannot run a second time, so this method may be
        // called only once per activity.
        mCommentLayout = (LinearLayout) mVsCommentList.inflate();
        recLayout = (LinearLayout) mCommentLayout.findViewById(R.id.ll_recomend);
        mCommentNums = (AppCompatTextView) mCommentLayout.findViewById(R.id.comment_nums);
        mSmartRefresh = (SmartRefreshLayout) mCommentLayout.findViewById(R.id.smart_refresh);
        mRecy = (RecyclerView) mCommentLayout.findViewById(R.id.recy);

        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The activity also serves as the load-more listener and the input panel callback, so
        // concrete subclasses must supply onLoadMore and the onResultCallback methods.
        newsCommentAdapter = new NewsCommentAdapter(this);
        mSmartRefresh.setOnLoadMoreListener(this);
        mRecy.setAdapter(newsCommentAdapter);

        mVoiceEmojiView = (VoiceEmojiView) mVbEmoji.inflate();
        mVoiceEmojiView.setOnResultCallback(this);

        // Runs last so the subclass's listeners can use the views inflated above.
        initListener();
    }


    @Override
    public void showNewsArticle(ArticleDetail data) {
        // Stored before the subclass hook runs, so showArticleDetail and later handlers can read
        // articleDetail.
        articleDetail = data;
        showArticleDetail(data);
        initScrollListener(data);
    }

    abstract protected void showArticleDetail(ArticleDetail data);

    /**
     * Each call replaces the scroll listener, so the header shows the latest article's author.
     */
    private void initScrollListener(final ArticleDetail mData) {
        mScrollView.setOnScrollListener(scrollY -> {
            // Past 120dp (360px at density 3), the compact author header appears and is refilled
            // on every scroll event. Above that it turns INVISIBLE, which keeps its layout space.
            if (scrollY >= SizeUtils.dp2px(120)) {
                mHeadCons.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadCircleImage(getActivity(), mHeadAvatar, mData.getAvatar(), 0);
                mHeadName.setText(mData.getNickname());
                mHeadTime.setText(mData.getCreate_time());
                TsytUtil.addCertifyImg(mData.getIs_investors(), mData.getCert_type(), mIvCertify);
            } else {
                mHeadCons.setVisibility(View.INVISIBLE);
            }
        });
    }

    protected abstract void initListener();

    @OnClick({R.id.tv_comment, R.id.iv_comment, R.id.tv_comment_nums})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_comment://锚定评论列表
            case R.id.tv_comment_nums:
                // Taps are ignored while either loading view is still visible.
                if (mLoadingIv.getVisibility() != View.VISIBLE && mLoadingBg.getVisibility() != View.VISIBLE) {
                    // Alternates between the bottom and the top: the first tap scrolls down and
                    // sets the flag, and the next tap scrolls back up.
                    if (isScrollDown) {
                        mScrollView.fullScroll(ScrollView.FOCUS_UP);
                    } else {
                        mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                    isScrollDown = !isScrollDown;
                }
                break;
            case R.id.tv_comment://评论
                if (mLoadingIv.getVisibility() != View.VISIBLE && mLoadingBg.getVisibility() != View.VISIBLE) {
                    if (GlobalUserInfo.getInstance().isLogin()) {
                        // Clearing the reply target makes the next submission a top-level comment
                        // rather than a reply.
                        commentId = "";
                        replyName = "";
                        isChildComment = false;
                        showInputView();
                    } else {
                        startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                    }
                }
                break;
        }
    }

    @Override
    public void getRecordPermissionSuccess() {
        // Once record permission is granted, the panel switches to voice input with the emoji
        // icon. The soft keyboard is hidden so it does not cover the voice panel.
        mVoiceEmojiView.setIsEmogiShow(false);
        mVoiceEmojiView.setIsVoiceShow(true);
        mVoiceEmojiView.setImageResource(R.mipmap.emoji);
        mVoiceEmojiView.setVoicePanel(true);
        mVoiceEmojiView.setInputPanel(true);
        mVoiceEmojiView.setEmojiPanel(false);
        KeyboardUtils.hideSoftInput(this);
    }

    private void showInputView() {
        SoftKeyBoardUtils.getInstance().showKeyboard(this);
        mVoiceEmojiView.setIsEmogiShow(false);
        mVoiceEmojiView.setFocusable();
        // A reply shows a hint such as "回复 abc:" for replyName "abc"; a top-level comment clears
        // the hint.
        if (!TextUtils.isEmpty(replyName)) {
            mVoiceEmojiView.setHint("回复 " + replyName + ":");
        } else {
            mVoiceEmojiView.setHint("");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 通过MenuInflater对象的inflate方法将我们自定义的菜单xml文件设置到menu中
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_articledetail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home finishes the screen, and the more item opens sharing for logged-in users only;
            // every item is reported as handled by returning true.
            case android.R.id.home:
                finish();
                break;
            case R.id.iv_more:
                if (GlobalUserInfo.getInstance().isLogin()) {
                    openShareDialog();
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
        }

        return true;
    }

    protected abstract void openShareDialog();

    protected void deleteTempFile() {
        // No-op when no audio was recorded or the file is already gone.
        if (audioFileName != null) {
            File file = new File(audioFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Closes the keyboard and all three input panels.
     */
    protected void hideView() {
        KeyboardUtils.hideSoftInput(this);
        mVoiceEmojiView.setVoicePanel(false);
        mVoiceEmojiView.setEmojiPanel(false);
        mVoiceEmojiView.setInputPanel(false);
    }

    protected void isLogin() {
        // Opens the input for logged-in users with whatever reply target is set, otherwise goes to
        // phone login.
        if (GlobalUserInfo.getInstance().isLogin()) {
            showInputView();
        } else {
            startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
        }
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initData never ran.
        if (mFrameAnimation != null) {
            mFrameAnimation.release();
        }
    }
}
