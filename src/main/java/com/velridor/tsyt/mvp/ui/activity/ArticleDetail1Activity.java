/*
 * Shows one article, its comments and related recommendations, with like, collect, share and
 * comment actions. If the intent carries h5url, that page is loaded at once and the detail is
 * fetched after it renders. Otherwise the detail is fetched first and showNewsArticle builds the
 * web page from the detail's URL. Presenter callbacks fill the comment list, the recommendation
 * block and the bottom bar. The fields isChildComment, isChildChild, parentPos, commentId and
 * replyName are set by click handlers before the input panel opens, and addCommentSuccess reads
 * them to place the new comment. Voice comments run recordFinish → upLoadToken → getToken upload
 * thread → addComment, and count changes are posted over EventBus with position and newsId.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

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
import com.velridor.tsyt.di.component.DaggerArticleDetail1Component;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.event.BaseEvent;
import com.velridor.tsyt.event.UpdateArticleDetailComment;
import com.velridor.tsyt.event.UpdateCommentSum;
import com.velridor.tsyt.event.UpdateZanNum;
import com.velridor.tsyt.interfaces.OnCallBackInfoCompleted;
import com.velridor.tsyt.mvp.contract.ArticleDetail1Contract;
import com.velridor.tsyt.mvp.presenter.ArticleDetail1Presenter;
import com.velridor.tsyt.mvp.ui.dialog.ReportDialogFragment;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.velridor.tsyt.view.web.WebHelper;
import com.velridor.tsyt.widget.MyScrollView;
import com.velridor.tsyt.widget.VoiceEmojiView;
import com.velridor.tsyt.widget.audio.AudioPlaybackManager;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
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

@Deprecated
public class ArticleDetail1Activity extends MvpActivity<ArticleDetail1Presenter> implements ArticleDetail1Contract.View, OnLoadMoreListener, VoiceEmojiView.onResultCallback, NewsCommentAdapter.childCommentClick {

    @BindView(R.id.constrain)
    ConstraintLayout mConstrain;
    @BindView(R.id.scrollView)
    MyScrollView mScrollView;
    @BindView(R.id.comment_nums)
    AppCompatTextView mCommentNums;
    @BindView(R.id.vb_emoji)
    ViewStub mVbEmoji;
    @BindView(R.id.recy)
    RecyclerView mRecy;
    /**
     * Holds the related-article rows; getArticleRecommend clears and rebuilds it on each non-empty
     * result.
     */
    @BindView(R.id.ll_recomend)
    LinearLayout mLlRecomend;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.iv_collect)
    AppCompatImageView mIvCollect;
    @BindView(R.id.iv_like)
    AppCompatImageView mIvLike;
    @BindView(R.id.iv_share)
    AppCompatImageView mIvShare;
    @BindView(R.id.tv_comment)
    AppCompatTextView mTvComment;
    @BindView(R.id.iv_comment)
    AppCompatImageView mIvComment;
    @BindView(R.id.tv_comment_nums)
    AppCompatTextView mTvCommentNums;
    @BindView(R.id.iv_certify)
    CircleImageView mIvCertify;
    @BindView(R.id.head_avatar)
    AppCompatImageView mHeadAvatar;
    @BindView(R.id.head_name)
    AppCompatTextView mHeadName;
    @BindView(R.id.head_time)
    AppCompatTextView mHeadTime;
    /**
     * Compact author header shown by the scroll listener once the page scrolls past 120dp, and
     * hidden again below that.
     */
    @BindView(R.id.head_cons)
    View mHeadCons;
    /**
     * Loading indicator; it is hidden only when mhanler receives message 1 or 2 after the web page
     * finishes rendering.
     */
    @BindView(R.id.ll_progressbar)
    LinearLayout mLlProgress;
    /**
     * Container that both WebHelper variants return from getWebRootView, so the web page renders
     * inside it.
     */
    @BindView(R.id.f_web_root)
    FrameLayout fWebRoot;

    /**
     * Built from an int extra plus "", so a missing extra yields the string "-1".
     */
    private String newsId;
    /**
     * Null until it is built, either in initData when h5url is present or in showNewsArticle when
     * it is not; followSuccess and getLikeArticle branch on whether it exists.
     */
    private WebHelper webHelper;

    /**
     * Set only by showNewsArticle; the scroll listener, the avatar and name clicks and
     * followSuccess's non-web branch read it afterwards.
     */
    private ArticleDetail mArticleDetail;

    private NewsCommentAdapter newsCommentAdapter;
    private boolean isChildComment;//是否是回复子评论

    private VoiceEmojiView mVoiceEmojiView;
    /**
     * Path of the last recording, set by recordFinish; getToken uploads this file and
     * deleteTempFile removes it after a voice comment is posted.
     */
    private String audioFileName;
    /**
     * Recording length from recordFinish, sent as a string alongside the uploaded URL when the
     * voice comment is added.
     */
    private long recordTotalTime;
    /**
     * "1" means liked, as tested in showNewsArticle and getLikeArticle; the value is handed to the
     * share dialog opened from the menu.
     */
    private String likeStatus;

    private int position;//分享成功 or 评论成功后回调父界面的位置
    /**
     * Collected state from the detail or from newsCollectSuccess, where "0" means not collected;
     * it is also handed to the menu's share dialog.
     */
    private String collectStatus;
    private ShareDialogFragment mShareDialogFragment;
    private ReportDialogFragment reportDialogFragment;
    /**
     * Callback id received with the page's follow request, kept so followSuccess can return it to
     * the page with the result.
     */
    private String mCallBackId;
    private String h5url;
    /**
     * Name used in the reply hint; an empty value gives an empty hint.
     */
    private String replyName = "";
    /**
     * Parent comment id sent with text and voice comments; empty means a top-level comment, and
     * the tv_comment click resets it to empty.
     */
    private String commentId = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mShareDialogFragment != null) {
            mShareDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
    //一级评论回复position
    private int parentPos;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        DaggerArticleDetail1Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override

    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.toolbar).statusBarDarkFont(true,0.3f).init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        // Layout resource returned for the base class to inflate before the bound views are used.
        return R.layout.activity_article_detail1;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        if (getIntent() != null) {
            // A missing news_id gives -1, which becomes the string "-1" and is still sent to the
            // presenter.
            newsId = getIntent().getIntExtra("news_id", -1) + "";
            // -1 when absent; this value rides in UpdateCommentSum and UpdateZanNum so the opening
            // screen knows which row to update.
            position = getIntent().getIntExtra("position", -1);
            h5url = getIntent().getStringExtra("h5url");
        }
        // Must run before initListener, which attaches listeners to the adapter created here.
        initUI();

        // Picks the loading path: a given h5url is shown first, otherwise the detail request comes
        // first.
        if (!TextUtils.isEmpty(h5url)) {
            webHelper = new WebHelper(this, null, Color.parseColor("#fffffe")) {
                @Override
                public String getLoaderUrl() {
                    return h5url;
                }

                @Override
                public ViewGroup getWebRootView() {
                    return fWebRoot;
                }

                @Override
                public void renderCommentFinish(String url, String title) {
                    super.renderCommentFinish(url, title);
                    mhanler.sendEmptyMessage(1);
                }

                @Override
                public void changeFollowStatus(String type, String userId, String callBackId) {
                    super.changeFollowStatus(type, userId, callBackId);
                    mCallBackId = callBackId;
                    if (mPresenter != null) {
                        mPresenter.follow(userId);
                    }
                }
            };


        } else {
            // With no h5url, the WebHelper is built later in showNewsArticle, once the detail
            // supplies the page URL.
            getNewDetail();

        }

        // Runs on both paths, after initUI, so the input panel and the click listeners exist
        // before any data arrives.
        initListener();
    }


    private void getNewDetail() {
        if (mPresenter != null) {
            mPresenter.newsdetail(newsId);
        }
    }

    private void initUI() {
        setUpBackToolbar("");
        mRecy.setLayoutManager(new LinearLayoutManager(ArticleDetail1Activity.this));
        newsCommentAdapter = new NewsCommentAdapter(this);
        mRecy.setAdapter(newsCommentAdapter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_articledetail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
            return true;
        } else if (i == R.id.iv_more) {
            //判断是否登陆了
            if (GlobalUserInfo.getInstance().isLogin()) {
                // A new dialog is created on every tap, and it carries like and collect callbacks
                // that the share button's dialog does not get.
                mShareDialogFragment = ShareDialogFragment.newInstance(newsId, "news");
                mShareDialogFragment.setOnCallBack(new OnCallBackInfoCompleted() {
                    @Override
                    public void clickZan() {
                        if (mPresenter != null) {
                            mPresenter.likeArticle(newsId);
                            // The dialog is dismissed only when a presenter exists, in the same
                            // block as the request.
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
                    // The dialog shows the like and collect state recorded from the loaded detail
                    // or the latest toggle responses.
                    mShareDialogFragment.likeStatus = likeStatus;
                    mShareDialogFragment.collectStatus = collectStatus;
                    mShareDialogFragment.froMoreIcon = true;
                    mShareDialogFragment.show(getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
                }
            } else {
                // Without a login the user is sent to the login screen instead of the dialog.
                Intent intent = new Intent(getActivity(), PhoneLoginActivity.class);
                startActivity(intent);
            }
        }
        return true;
    }


    @Override
    public void showNewsArticle(final ArticleDetail articleDetail) {
        KeyboardUtils.hideSoftInput(ArticleDetail1Activity.this);
        mArticleDetail = articleDetail;
        likeStatus = articleDetail.getUser_like_status();
        collectStatus = articleDetail.getUser_collect_status();
        // In the h5url path the WebHelper already exists, so only the first comment page is
        // requested here.
        if (TextUtils.isEmpty(h5url)) {
            webHelper = new WebHelper(ArticleDetail1Activity.this, null, Color.parseColor("#fffffe")) {
                @Override
                public String getLoaderUrl() {
                    if (GlobalUserInfo.getInstance().isLogin()) {
                        // A logged-in user id is appended as a query, e.g. page ".../n" with user
                        // 42 becomes ".../n?user_id=42".
                        return articleDetail.getH5_new_url() + "?user_id=" + GlobalUserInfo.getInstance().getUserModel().getUser_id();
                    }
                    return articleDetail.getH5_new_url();
                }

                @Override
                public ViewGroup getWebRootView() {
                    return fWebRoot;
                }

                @Override
                public void renderCommentFinish(String url, String title) {
                    super.renderCommentFinish(url, title);
                    // Message 2 only hides the progress view; in this path the recommendations and
                    // the first comment page are requested right after the page renders.
                    mhanler.sendEmptyMessage(2);
                    if (mPresenter != null) {
                        mPresenter.recommendDetail(newsId);
                        mPresenter.getComment(newsId, offset);
                    }
                }

                @Override
                public void changeFollowStatus(String type, String userId, String callBackId) {
                    super.changeFollowStatus(type, userId, callBackId);
                    mCallBackId = callBackId;
                    if (mPresenter != null) {
                        mPresenter.follow(userId);
                    }

                }
            };
        } else {
            if (mPresenter != null) {

                // Reached in the h5url path after message 1 has already requested recommendations,
                // so only comments are fetched here.
                mPresenter.getComment(newsId, offset);
            }
        }

        showView();

        // "1" means collected; any other value, including null, shows the uncollected icon.
        if (TextUtils.equals(articleDetail.getUser_collect_status(), "1")) {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_have);
        } else {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_unhave);

        }
        if (TextUtils.equals(articleDetail.getUser_like_status(), "1")) {
            mIvLike.setSelected(true);
        } else {

            mIvLike.setSelected(false);
        }

        mCommentNums.setVisibility(View.VISIBLE);
        // Fills both the header label and the bottom-bar count from the detail's comment total.
        setCommentNums("" + articleDetail.getComment_sum_str());

        // Installed last because the listener reads mArticleDetail, which is set above.
        initScrollListener();
    }

    /**
     * Receives message 1 from the h5url WebHelper and message 2 from the detail-built WebHelper;
     * returning false lets Handler's own handleMessage run, which does nothing here.
     */
    private Handler mhanler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mLlProgress.setVisibility(View.GONE);
                    getNewDetail();
                    mPresenter.recommendDetail(newsId);
                    break;
                case 2:
                    mLlProgress.setVisibility(View.GONE);
                    break;
            }
            return false;
        }
    });

    private void initScrollListener() {
        // Past 120dp of scroll the author header is shown and refilled on every scroll event; e.g.
        // on a density-3 screen the threshold is 360px. Below it the header becomes INVISIBLE, so
        // it keeps its layout space.
        mScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if (scrollY >= SizeUtils.dp2px(120)) {
                    mHeadCons.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().loadCircleImage(getActivity(), mHeadAvatar, mArticleDetail.getAvatar(), 0);
                    mHeadName.setText(mArticleDetail.getNickname());
                    mHeadTime.setText(mArticleDetail.getCreate_time());

                } else {
                    mHeadCons.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    @Override
    public void showCommentList(List<CommentList> commentList) {

        if (commentList != null && commentList.size() > 0) {
            if (offset == 0) {
                newsCommentAdapter.setNewData(commentList);
            } else {
                newsCommentAdapter.addData(commentList);
                mSmartRefresh.finishLoadMore();
            }
        } else {
            if (offset == 0) {
                addEmptyView();
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Shows emptiness as a footer view; posting a top-level comment removes all footers again.
     */
    public void addEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        newsCommentAdapter.addFooterView(emptyView);
    }

    private void showView() {
        mConstrain.setVisibility(View.VISIBLE);
        // Returns to the top so a freshly loaded article starts at its beginning.
        mScrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * 设置评论数
     *
     * @param commentCounts
     */
    private void setCommentNums(String commentCounts) {
        // For "12" the header reads "12条评论" and the bottom bar reads "12".
        mCommentNums.setText(commentCounts + "条评论");
        mTvCommentNums.setText(commentCounts);
    }


    @Override
    public void followSuccess(BaseResponse<ChangeState> changeStateBaseResponse) {
        if (webHelper != null) {
            ChangeState changeState = changeStateBaseResponse.getData();
            webHelper.statusFollowSuccess(changeState.getStatus()+"", changeState.getFans_num_str(), changeState.getFollow_num_str(), mCallBackId);
        } else {

            if (changeStateBaseResponse.getData().getStatus() == 1) {
                mArticleDetail.setIs_follow(0);
            } else {
                mArticleDetail.setIs_follow(1);
            }


        }

        // The server message is toasted on both branches.
        ToastUtils.showShort(changeStateBaseResponse.getMessage());
    }

    @Override
    public void getRecordPermissionSuccess() {
        //切换至录音模式
        mVoiceEmojiView.setIsEmogiShow(false);
        mVoiceEmojiView.setIsVoiceShow(true);
        mVoiceEmojiView.setImageResource(R.mipmap.emoji);
        mVoiceEmojiView.setVoicePanel(true);
        mVoiceEmojiView.setInputPanel(true);
        mVoiceEmojiView.setEmojiPanel(false);
        KeyboardUtils.hideSoftInput(ArticleDetail1Activity.this);
    }

    @Override
    public void zanCommentSuccess(ChangeState changeState, int pos) {
        int status = changeState.getStatus();
        newsCommentAdapter.getData().get(pos).setIs_like(status);
        newsCommentAdapter.getData().get(pos).setLike_count(changeState.getTotal());
        newsCommentAdapter.notifyItemChanged(pos + newsCommentAdapter.getHeaderLayoutCount(), "like");
    }

    @Override
    public void deleteCommentSuccess(AddComment addComment, int position) {
        newsCommentAdapter.remove(position);
        setCommentNums(addComment.getComment_sum_str());
        if (addComment.getComment_sum_str().equals("0")) {
            addEmptyView();
        }

    }

    @Override
    public void newsCollectSuccess(ChangeState changeState) {
        collectStatus = changeState.getUser_collect_status();
        if (TextUtils.equals(collectStatus, "0")) {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_unhave);
        } else {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_have);
        }
    }


    @Override
    public void getToken(OssToken ossToken) {
        OssUploadRunnable ossUploadRunnable = new OssUploadRunnable(ossToken, audioFileName);
        getLifecycle().addObserver(ossUploadRunnable);
        ossUploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadSuccess(String url) {
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.addComment(newsId, "", commentId, "2", recordTotalTime + "", url);
                }
            }

            @Override
            public void uploadFailure(String failStr) {
                hideLoading();
                ToastUtils.showShort(failStr);
            }

            @Override
            public void uploadProgress(float progress) {

            }
        });
        new Thread(ossUploadRunnable).start();
    }

    @Override
    public void getTokenFailed(String errormsg) {

        hideLoading();
    }

    @Override
    public void addCommentSuccess(AddComment addComment) {
        if ((TextUtils.equals("2", addComment.getNow_comment_data().getType()))) {
            deleteTempFile();
            hideLoading();
        } else {
            mVoiceEmojiView.setText("");
            hideView();
        }
        // 回复的是一级评论
        if (isChildComment) {
            CommentList commentList = addComment.getNow_comment_data();
            // Reply to a reply: the adapter places it itself.
            if (isChildChild) {
                newsCommentAdapter.addChildComment(addComment);
            } else {
                // A new list is built from the old children plus the new reply, so a null child
                // list starts from empty.
                List<CommentList> childlist = new ArrayList<>();
                List<CommentList> oldData = newsCommentAdapter.getData().get(parentPos).getChild_list();
                if (oldData != null) {
                    childlist.addAll(oldData);
                }
                childlist.add(commentList);
                // Replying to a top-level comment appends the new reply to that item's child list,
                // indexed by parentPos as a data index.
                newsCommentAdapter.getData().get(parentPos).setChild_list(childlist);
                newsCommentAdapter.notifyItemChanged(parentPos + newsCommentAdapter.getHeaderLayoutCount(), "childadapter");
            }


        } else {
            // The empty-state footer would otherwise stay under the first real comment.
            if (newsCommentAdapter.getFooterLayoutCount() > 0) {
                newsCommentAdapter.removeAllFooterView();
            }
            // New top-level comments go at index 0, ahead of loaded pages.
            newsCommentAdapter.addData(0, addComment.getNow_comment_data());
            // Scrolls to the bottom because the comment list sits below the article in the scroll
            // view.
            mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
        // The opening screen receives the new total with this screen's position and newsId.
        EventBus.getDefault().post(new UpdateCommentSum(addComment.getNews_comment_count(), position, newsId));
        setCommentNums(addComment.getNews_comment_count());

        // Reset so a later publish counts as top-level unless a click sets the flags again;
        // commentId and replyName are not reset here.
        isChildComment = false;
        isChildChild = false;
    }

    @Override
    public void addCommentFailed(String s) {
        // Closes the loading dialog left open by a failed voice comment; text comments open none.
        hideLoading();
    }

    @Override
    public void handleHttpThrowable(int status, String msg) {
        // Any HTTP error closes a loading dialog, so the upload dialog cannot stay on screen after
        // a failure.
        hideLoading();
        super.handleHttpThrowable(status, msg);
    }

    @Override
    public void getLikeArticle(ChangeState changeState) {

        likeStatus = changeState.getUser_like_status();
        String refresh_num = changeState.getNum();
        if (TextUtils.equals(changeState.getUser_like_status(), "1")) {
            mIvLike.setSelected(true);
        } else {
            mIvLike.setSelected(false);
        }

        EventBus.getDefault().post(new UpdateZanNum(refresh_num, position, newsId));
        if (webHelper != null) {
            webHelper.statusZanSuccess(refresh_num);
        }
    }

    /**
     * 相关推荐
     *
     * @param articleListMultiples
     */
    @Override
    public void getArticleRecommend(List<ArticleListMultiple> articleListMultiples) {
        if (articleListMultiples != null && articleListMultiples.size() > 0) {
            if (mLlRecomend.getChildCount() > 0) {
                mLlRecomend.removeAllViews();
            }
            for (ArticleListMultiple multiple : articleListMultiples) {
                // Inflated with the container as parent for its layout params but not attached,
                // because addView attaches it below.
                View view = LayoutInflater.from(this).inflate(R.layout.news_detail_recommend_item, mLlRecomend, false);
                AppCompatImageView coverIv = view.findViewById(R.id.cover_iv);
                AppCompatTextView imgNums = view.findViewById(R.id.tv_imgnums);
                AppCompatTextView titleTv = view.findViewById(R.id.title_tv);

                List<String> imagelist = multiple.getImagelist();
                if (imagelist != null && imagelist.size() > 0) {
                    GlideUtils.getInstance().loadRoundImage(this, coverIv, imagelist.get(0), SizeUtils.dp2px(2), R.mipmap.default_bg);
                    imgNums.setText(imagelist.size() + "图");
                    coverIv.setVisibility(View.VISIBLE);
                    imgNums.setVisibility(View.VISIBLE);

                } else {

                    imgNums.setVisibility(View.GONE);
                    coverIv.setVisibility(View.GONE);
                }
                titleTv.setText(multiple.getTitle());
                view.setOnClickListener(v -> {
                    // Opening a recommendation is handled by NativeProtocolHelper using the whole
                    // list item.
                    NativeProtocolHelper.getInstance().jumpTo(this, multiple);
                });
                mLlRecomend.addView(view);
            }
        }
    }

    /**
     * True only for replies started from a child row; addCommentSuccess then hands the result to
     * addChildComment instead of appending it to the parent's child list.
     */
    private boolean isChildChild;//是否为子评论的回复
    @Override
    public void childClick(NewsSubCommentAdapter adapter, CommentList child, int pos, int parentPos) {
        isChildComment = true;
        isChildChild=true;
        this.parentPos = pos - newsCommentAdapter.getHeaderLayoutCount();
        replyName = child.getNickname();
        commentId = child.getComment_id();
        // The flags stay set even if this routes to login instead of opening the input.
        isLogin();


    }

    /**
     * 删除临时文件
     */
    private void deleteTempFile() {
        // No file is recorded before the first recording, so a null path is skipped; the result of
        // delete is ignored.
        if (audioFileName != null) {
            File tempFile = new File(audioFileName);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }
    }

    @Override
    public void requestRecordPermission() {
        // Unlike most presenter calls here, a null presenter throws NullPointerException instead
        // of being skipped.
        Objects.requireNonNull(mPresenter).getRecordPermission();
    }

    @Override
    public void publishComment(String comment) {
        if (mPresenter != null) {
            // Text comments use type "1" with no duration or URL; the current commentId makes it a
            // reply or, when empty, top-level.
            mPresenter.addComment(newsId, comment, commentId, "1", "", "");
        }
    }

    @Override
    public void recordFinish(String audioFileName, long duration) {

        this.audioFileName = audioFileName;
        recordTotalTime = duration;
        hideView();
        showLoadingDialog(getString(R.string.upload_send), false);

        if (mPresenter != null) {
            mPresenter.upLoadToken(audioFileName, newsId);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page starts at the adapter's current item count; e.g. with 20 rows showing it
        // requests from 20.
        offset = newsCommentAdapter.getItemCount();
        if (mPresenter != null) {
            mPresenter.getComment(newsId, offset);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideView() {
        // Closes the keyboard and all three panels; onPause, recordFinish, a posted text comment
        // and the long-press menu call it.
        KeyboardUtils.hideSoftInput(ArticleDetail1Activity.this);
        mVoiceEmojiView.setVoicePanel(false);
        mVoiceEmojiView.setEmojiPanel(false);
        mVoiceEmojiView.setInputPanel(false);
    }

    public void isLogin() {
        // Opens the comment input for a logged-in user, otherwise sends them to the login screen.
        if (GlobalUserInfo.getInstance().isLogin()) {
            showInputView();

        } else {
            Intent intent = new Intent(getActivity(), PhoneLoginActivity.class);
            startActivity(intent);

        }
    }

    /**
     * 显示输入框
     */
    private void showInputView() {
        // A non-empty replyName shows a hint such as "回复 Ann:"; an empty one clears the hint.
        SoftKeyBoardUtils.getInstance().showKeyboard(ArticleDetail1Activity.this);
        mVoiceEmojiView.setIsEmogiShow(false);
        mVoiceEmojiView.setFocusable();
        if (!TextUtils.isEmpty(replyName)) {
            mVoiceEmojiView.setHint("回复 " + replyName + ":");

        } else {
            mVoiceEmojiView.setHint("");

        }
    }


    /**
     * 初始化所有的监听
     */
    private void initListener() {
        // The stub can be inflated only once, so this method must run once, as initData does.
        mVoiceEmojiView = (VoiceEmojiView) mVbEmoji.inflate();
        mSmartRefresh.setOnLoadMoreListener(this);
        mVoiceEmojiView.setOnResultCallback(this);
        // Only the tv_zan child view reacts, and only after the login check; the position is sent
        // along so zanCommentSuccess can update that row.
        newsCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentList commentList = newsCommentAdapter.getData().get(position);
            if (!GlobalUserInfo.getInstance().isLogin()) {
                Intent intent = new Intent(getActivity(), PhoneLoginActivity.class);
                startActivity(intent);
                return;
            }
            if (view.getId() == R.id.tv_zan) {
                if (mPresenter != null) {
                    mPresenter.zanComment(commentList.getComment_id(), position);
                }
            }
        });

        newsCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isChildChild is cleared, so this reply goes through the parent's child list.
            isChildComment = true;
            isChildChild = false;
            // The click position is used directly as a data index, unlike childClick, which
            // subtracts the header count.
            parentPos = position;
            CommentList commentList = newsCommentAdapter.getData().get(position);
            replyName = commentList.getNickname();
            commentId = commentList.getComment_id();
            isLogin();

        });

        newsCommentAdapter.setChildCommentClick(this);

        // Builds a menu from the comment's owner and type: own text gives copy or delete, own
        // voice gives delete, another user's text gives copy or report, and another user's voice
        // gives report. The selected index maps to the order of the chosen string array.
        newsCommentAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (!GlobalUserInfo.getInstance().isLogin()) {
                Intent intent = new Intent(getActivity(), PhoneLoginActivity.class);
                startActivity(intent);
                return true;
            }
            hideView();
            final CommentList commentList = newsCommentAdapter.getData().get(position);
            final String uid = commentList.getUser_id();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String type = commentList.getType();
            // Ownership is decided by comparing the comment's user id with the logged-in user's
            // id.
            if (TextUtils.equals(uid, GlobalUserInfo.getInstance().getUserModel().getUser_id())) {
                //自己的评论
                if (TextUtils.equals(type, "1")) {
                    //文本
                    builder.setItems(getResources().getStringArray(R.array.news_array_my), (dialog, which) -> {
                        switch (which) {
                            case 0:
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Label", commentList.getContent());
                                if (clipboard != null) {
                                    clipboard.setPrimaryClip(clip);
                                }
                                dialog.dismiss();
                                break;

                            case 1:
                                if (mPresenter != null) {
                                    // The data position is passed on so deleteCommentSuccess
                                    // removes the same row.
                                    mPresenter.deleteComment(commentList.getComment_id(), position);
                                }
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    });
                } else {
                    builder.setItems(getResources().getStringArray(R.array.delete_array), (dialog, which) -> {
                        switch (which) {

                            case 0:
                                if (mPresenter != null) {
                                    mPresenter.deleteComment(commentList.getComment_id(), position);
                                }
                                dialog.dismiss();
                                break;

                            default:
                                break;
                        }
                    });
                }

            } else {
                //其他人评论
                if (TextUtils.equals(type, "1")) {
                    //文本
                    builder.setItems(getResources().getStringArray(R.array.news_array), (dialog, which) -> {
                        switch (which) {
                            case 0:
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Label", commentList.getContent());
                                if (clipboard != null) {
                                    clipboard.setPrimaryClip(clip);
                                }
                                break;
                            case 1:
                                // A report dialog that is currently added is reused; otherwise a
                                // new one is created for this comment.
                                if (reportDialogFragment == null || !reportDialogFragment.isAdded()) {
                                    reportDialogFragment = ReportDialogFragment.newInstance(uid, commentList.getComment_id(), commentList.getContent());
                                }
                                if (!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing()) {
                                    reportDialogFragment.show(getSupportFragmentManager(), ReportDialogFragment.class.getSimpleName(), true);
                                }
                                break;

                            default:
                                break;
                        }
                        // For another user's text, the menu is dismissed after any choice,
                        // including a copy.
                        dialog.dismiss();
                    });

                } else {
                    //语音评论
                    builder.setItems(getResources().getStringArray(R.array.report_array), (dialog, which) -> {
                        switch (which) {
                            case 0:
                                if (reportDialogFragment == null || !reportDialogFragment.isAdded()) {
                                    reportDialogFragment = ReportDialogFragment.newInstance(uid, commentList.getComment_id(), commentList.getContent());
                                }
                                if (!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing()) {
                                    reportDialogFragment.show(getSupportFragmentManager(), ReportDialogFragment.class.getSimpleName(), true);
                                }
                                break;

                            default:
                                break;
                        }
                    });
                }

            }
            builder.create().show();
            return true;
        });

        // Debounced to one tap per 1000ms so quick taps do not send repeated toggle requests.
        ClickUtils.applySingleDebouncing(mIvCollect, 1000, v -> {
            if (mPresenter != null) {
                mPresenter.collectArticle(newsId);
            }
        });
        ClickUtils.applySingleDebouncing(mIvLike, 1000, v -> {
            if (mPresenter != null) {
                mPresenter.likeArticle(newsId);
            }
        });
        ClickUtils.applySingleDebouncing(mIvShare, 1000, v -> {
            if (GlobalUserInfo.getInstance().isLogin()) {
                mShareDialogFragment = ShareDialogFragment.newInstance(newsId, "news");
                // Unlike the more item, this dialog gets no like/collect callbacks or statuses,
                // and froMoreIcon is false.
                if (!mShareDialogFragment.isAdded() && !mShareDialogFragment.isShowing()) {
                    mShareDialogFragment.froMoreIcon = false;
                    mShareDialogFragment.show(getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
                }
            } else {
                Intent intent = new Intent(getActivity(), PhoneLoginActivity.class);
                startActivity(intent);
            }
        });
        // Opens the author's profile from the compact header, which the scroll listener fills only
        // after the detail has loaded.
        ClickUtils.applySingleDebouncing(mHeadAvatar, 1000, v -> {
            Intent intent = new Intent(this,UserCenterActivity.class);
            intent.putExtra("USER_ID", mArticleDetail.getUser_id());
            startActivity(intent);
        });

        ClickUtils.applySingleDebouncing(mHeadName, 1000, v -> {
            Intent intent = new Intent(this,UserCenterActivity.class);
            intent.putExtra("USER_ID", mArticleDetail.getUser_id());
            startActivity(intent);
        });
    }

    /**
     * 是否滚动到底部
     */
    private boolean isScrollDown = false;

    @OnClick({R.id.tv_comment_nums, R.id.tv_comment, R.id.iv_comment})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_comment_nums:
            case R.id.iv_comment:
                //滚动到评论布局,即到底部与顶部之间切换
                if (isScrollDown) {
                    mScrollView.fullScroll(ScrollView.FOCUS_UP);
                } else {
                    mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
                isScrollDown = !isScrollDown;
                break;
            case R.id.tv_comment:
                if (GlobalUserInfo.getInstance().isLogin()) {
                    commentId = "";
                    replyName = "";
                    isChildComment = false;
                    showInputView();

                } else {
                    Intent intent = new Intent(getActivity(), PhoneLoginActivity.class);
                    startActivity(intent);
                }
                break;


            default:
                break;

        }
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 更改评论数
     *
     * @param baseEvent
     */
    @Subscribe
    public void onEvent(BaseEvent baseEvent) {
        if (baseEvent != null && baseEvent instanceof UpdateArticleDetailComment) {
            String commentCounts = ((UpdateArticleDetailComment) baseEvent).commentNum;
            setCommentNums(commentCounts);
            EventBus.getDefault().post(new UpdateCommentSum(commentCounts, position, newsId));
        }


    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onPause() {
        // Closes the input panels and stops any comment audio when the screen leaves the
        // foreground.
        super.onPause();
        hideView();
        AudioPlaybackManager.getInstance().stopAudio();
    }

    @Override
    protected void onDestroy() {
        // Drops pending messages 1 and 2 so their handlers do not run after the activity is
        // destroyed.
        super.onDestroy();
        if (mhanler != null) {
            mhanler.removeCallbacksAndMessages(null);
            mhanler = null;
        }
    }
}
