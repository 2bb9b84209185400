/*
 * Shows one article: an HTML asset template is filled with the article body plus a script holding
 * header data as a JSON string, and a WebHelper displays it, while native views handle like,
 * collect, share, comments and voice replies. When the page reports its comment area rendered, a
 * handler message hides the loading views and calls loadWebComplete, which applies or refreshes
 * article data and requests recommendations and the first comment page. Presenter callbacks update
 * the shared state (likeStatus, collectStatus, articleDetail, the comment adapter) and post
 * EventBus count events. Click handlers set the reply target fields (isChildComment, isChildChild,
 * parentPos, commentId) before a comment is sent, and addCommentSuccess reads them back. A voice
 * reply goes recordFinish, then upLoadToken, then getToken starts an upload thread, then
 * addComment with type "2".
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.NewsCommentAdapter;
import com.velridor.tsyt.adapter.NewsSubCommentAdapter;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.di.component.DaggerArticleDetail2Component;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.event.UpdateArticleDetailComment;
import com.velridor.tsyt.event.UpdateCommentSum;
import com.velridor.tsyt.event.UpdateZanNum;
import com.velridor.tsyt.interfaces.OnCallBackInfoCompleted;
import com.velridor.tsyt.mvp.ui.activity.base.BaseArticleDetailActivity;
import com.velridor.tsyt.mvp.ui.dialog.ReportDialogFragment;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.velridor.tsyt.view.web.WebHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements childCommentClick so taps inside a comment's sub-comment list arrive in childClick.
 */
public class ArticleDetail2Activity extends BaseArticleDetailActivity implements NewsCommentAdapter.childCommentClick {
    /**
     * Last known like and collect states, "1" meaning set as updateView compares them; copied into
     * the share dialog opened from openShareDialog.
     */
    private String likeStatus, collectStatus;
    private ReportDialogFragment reportDialogFragment;
    private ShareDialogFragment mShareDialogFragment;
    /**
     * Length of the last recorded voice comment, stored by recordFinish and sent as a string with
     * the uploaded audio URL.
     */
    private long recordTotalTime;
    /**
     * Statistics label of the last requested comment, text or voice, set when addComment is called
     * and read in addCommentSuccess.
     */
    private String type;
    /**
     * Callback id of the page's follow request, kept so followSuccess can answer the same page
     * call.
     */
    private String mCallBackId;
    /**
     * Message 1 comes once the page's comment area is rendered; the visibility check lets the
     * teardown and loadWebComplete run only once, since both views are GONE afterwards.
     */
    private Handler mhanler = new Handler(message -> {
        if (message.what == 1) {
            if (mLoadingIv.getVisibility() != View.GONE || mLoadingBg.getVisibility() != View.GONE) {
                mLoadingIv.setVisibility(View.GONE);
                mLoadingBg.setVisibility(View.GONE);
                if (mFrameAnimation != null) {
                    mFrameAnimation.release();
                }
                loadWebComplete();
            }
        }
        // Returning false lets the Handler's own handleMessage run as well, which does nothing for
        // a plain Handler.
        return false;
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the share dialog only when one exists; it stays null until a share action
        // creates it.
        if (mShareDialogFragment != null){
            mShareDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the generated Dagger component with this activity as the view and injects this
        // activity's dependencies.
        DaggerArticleDetail2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void showArticleDetail(ArticleDetail articleDetail) {
        // 网页内容
        String content = articleDetail.getContent();
        // 网页数据注入
        String scriptText = "<script>";
        scriptText += "window['_init_json']='" + escapeJsString(splitJson(articleDetail, null).toString()) + "'";
        scriptText += "</script>";

        // 网页样式
        String viewJson = ResourceUtils.readAssets2String("article/article_detail.html");
        // The article HTML followed by the data script replaces __CONTENT__, so the script sits
        // after the body markup.
        viewJson = viewJson.replace("__CONTENT__", content + scriptText);
        // The page is built from the HTML string with a transparent background and hosted in
        // frameLayout; getLoaderUrl returns null since no URL is loaded.
        webHelper = new WebHelper(this, viewJson, Color.TRANSPARENT) {
            @Override
            public ViewGroup getWebRootView() {
                return frameLayout;
            }

            @Override
            public String getLoaderUrl() {
                return null;
            }

            /**
             * 关注/取关的回调
             */
            @Override
            public void changeFollowStatus(String type, String data, String callbackId) {
                super.changeFollowStatus(type, data, callbackId);
                // Stored before the presenter call so followSuccess can pass it back with the
                // result.
                mCallBackId = callbackId;
                if (mPresenter != null) {
                    mPresenter.follow(data);
                }
            }

            @Override
            public void renderCommentFinish(String js, String webLink) {
                super.renderCommentFinish(js, webLink);
                // Posting to mhanler moves the loading teardown and loadWebComplete onto the
                // thread this activity created the handler on.
                mhanler.sendEmptyMessage(1);
            }
        };
    }

    // 转义为单引号包裹的JS字符串内容
    private static String escapeJsString(String value) {
        // Capacity is padded by 16 because escapes make the output longer than the input.
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '<':
                case '>':
                case '&':
                case '\n':
                case '\r':
                case '\u2028':
                case '\u2029':
                    sb.append(String.format("\\u%04x", (int) c));
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();
    }

    // 拆分json
    private JSONObject splitJson(ArticleDetail articleDetail, String zan) {
        // Holds only the header fields the page reads; a JSONException leaves the fields put
        // before it.
        JSONObject object = new JSONObject();
        try {
            object.put("title", articleDetail.getTitle());
            object.put("nickname", articleDetail.getNickname());
            object.put("avatar", articleDetail.getAvatar());
            object.put("user_icon", articleDetail.getUser_icon());
            object.put("time", articleDetail.getCreate_time_int());
            object.put("pv", articleDetail.getPv_str());
            // A null or empty zan falls back to the article's formatted like count; both callers
            // here pass null.
            object.put("zan", TextUtils.isEmpty(zan)?articleDetail.getZan_sum_str():zan);
            object.put("idol_uid", articleDetail.getUser_id());
            // Sent as a string, e.g. is_follow 1 becomes "1".
            object.put("follow_status", articleDetail.getIs_follow() + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    protected void openShareDialog() {
        // A new dialog is built on every call, so the callbacks below act on this instance.
        mShareDialogFragment = ShareDialogFragment.newInstance(newsId, "news");
        mShareDialogFragment.setOnCallBack(new OnCallBackInfoCompleted() {
            @Override
            public void clickZan() {
                // Like and collect from the dialog go to the presenter and close the dialog;
                // without a presenter the dialog stays open.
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
        // Like and collect states are copied before show so the dialog opens with them;
        // froMoreIcon is true here and false from the share button.
        if (!mShareDialogFragment.isAdded() && !mShareDialogFragment.isShowing()) {
            mShareDialogFragment.likeStatus = likeStatus;
            mShareDialogFragment.collectStatus = collectStatus;
            mShareDialogFragment.froMoreIcon = true;
            mShareDialogFragment.show(getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
        }
    }

    @Override
    protected void initListener() {
        // 点赞
        newsCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The comment is read before the login check; only the tv_zan view acts, and its
            // position lets zanCommentSuccess update that row.
            CommentList commentList = newsCommentAdapter.getData().get(position);
            if (!GlobalUserInfo.getInstance().isLogin()) {
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
            } else {
                switch (view.getId()) {
                    case R.id.tv_zan:
                        if (mPresenter != null) {
                            mPresenter.zanComment(commentList.getComment_id(), position);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // 回复
        newsCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a top-level comment makes it the reply target; isChildChild false makes
            // addCommentSuccess append the reply to the child list at parentPos.
            isChildComment = true;
            isChildChild = false;
            parentPos = position;
            CommentList commentList = newsCommentAdapter.getData().get(position);
            replyName = commentList.getNickname();
            commentId = commentList.getComment_id();
            isLogin();
        });
        newsCommentAdapter.setChildCommentClick(this);
        // 长按删除评论
        newsCommentAdapter.setOnItemLongClickListener((adapter, view, i) -> {
            if (!GlobalUserInfo.getInstance().isLogin()) {
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
            } else {
                hideView();
                CommentList commentList = newsCommentAdapter.getData().get(i);
                String userId = commentList.getUser_id();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                final String type = commentList.getType();
                // can_delete "1" gives delete menus, otherwise report menus; type "1" adds copy as
                // item 0, moving the other action to item 1.
                if (commentList.getCan_delete().equals("1")) {
                    if (TextUtils.equals(type, "1")) {
                        builder.setItems(getResources().getStringArray(R.array.news_array_my), (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    // Copies the comment text as plain text; a null
                                    // ClipboardManager skips the copy.
                                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    //创建ClipData对象
                                    ClipData clipData = ClipData.newPlainText("Label", commentList.getContent());
                                    //添加ClipData对象到ClipboardManager中
                                    if (cm != null) {
                                        cm.setPrimaryClip(clipData);
                                    }
                                    dialog.dismiss();
                                    break;
                                case 1:
                                    if (mPresenter != null) {
                                        // The position is passed along so deleteCommentSuccess
                                        // removes the same row.
                                        mPresenter.deleteComment(commentList.getComment_id(), i);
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
                                        mPresenter.deleteComment(commentList.getComment_id(), i);
                                    }
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        });
                    }
                } else {
                    if (TextUtils.equals(type, "1")) {
                        builder.setItems(getResources().getStringArray(R.array.news_array), (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    //创建ClipData对象
                                    ClipData clipData = ClipData.newPlainText("Label", commentList.getContent());
                                    //添加ClipData对象到ClipboardManager中
                                    if (cm != null) {
                                        cm.setPrimaryClip(clipData);
                                    }
                                    break;
                                case 1:
                                    // A report dialog that is not showing is made again for the
                                    // long-pressed comment.
                                    if (reportDialogFragment == null || !reportDialogFragment.isAdded()) {
                                        reportDialogFragment = ReportDialogFragment.newInstance(userId, commentList.getComment_id(),
                                                commentList.getContent());
                                    }
                                    // The isAdded and isShowing checks keep a second tap from
                                    // showing the dialog twice.
                                    if (!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing()) {
                                        reportDialogFragment.show(getSupportFragmentManager(), ReportDialogFragment.class.getSimpleName(), true);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Dismiss runs after every choice in this menu, copy or report.
                            dialog.dismiss();
                        });
                    } else {
                        builder.setItems(getResources().getStringArray(R.array.report_array), (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    if (reportDialogFragment == null || !reportDialogFragment.isAdded()) {
                                        reportDialogFragment = ReportDialogFragment.newInstance(userId, commentList.getComment_id(),
                                                commentList.getContent());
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
            }
            // Returning true marks the long press as handled.
            return true;
        });
        // Collect, like and share ignore taps within 1000 ms of the last one and while the loading
        // views are visible, i.e. until the handler has hidden them.
        ClickUtils.applySingleDebouncing(mIvCollect, 1000, view -> {
            if (mLoadingIv.getVisibility() != View.VISIBLE && mLoadingBg.getVisibility() != View.VISIBLE) {
                if (mPresenter != null) {
                    // 收藏
                    mPresenter.collectArticle(newsId);
                }
            }
        });
        ClickUtils.applySingleDebouncing(mIvLike, 1000, view -> {
            if (mLoadingIv.getVisibility() != View.VISIBLE && mLoadingBg.getVisibility() != View.VISIBLE) {
                if (mPresenter != null) {
                    // 点赞
                    mPresenter.likeArticle(newsId);
                }
            }
        });
        // Share requires login; this path builds a fresh dialog with froMoreIcon false and without
        // the like and collect states or callbacks.
        ClickUtils.applySingleDebouncing(mIvShare, 1000, view -> {
            if (mLoadingIv.getVisibility() != View.VISIBLE && mLoadingBg.getVisibility() != View.VISIBLE) {
                if (GlobalUserInfo.getInstance().isLogin()) {
                    mShareDialogFragment = ShareDialogFragment.newInstance(newsId, "news");
                    if (!mShareDialogFragment.isAdded() && !mShareDialogFragment.isShowing()) {
                        mShareDialogFragment.froMoreIcon = false;
                        mShareDialogFragment.show(getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
                    }
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
            }
        });
        // Avatar and name both open the author's user center; articleDetail is read at tap time,
        // so a later refreshArticle is reflected.
        ClickUtils.applySingleDebouncing(mHeadAvatar, 1000, view -> {
            Intent intent = new Intent(this, UserCenterActivity.class);
            intent.putExtra("USER_ID", articleDetail.getUser_id());
            startActivity(intent);
        });
        ClickUtils.applySingleDebouncing(mHeadName, 1000, view -> {
            Intent intent = new Intent(this, UserCenterActivity.class);
            intent.putExtra("USER_ID", articleDetail.getUser_id());
            startActivity(intent);
        });
    }

    @Override
    protected void loadWebComplete() {
        super.loadWebComplete();
        // Data whose isNet is false is refreshed through the presenter instead of applied;
        // otherwise updateView applies it now.
        if (!articleDetail.isNet()) {
            if (mPresenter != null) {
                mPresenter.refreshDetailAsync(newsId);
            }
        } else {
            updateView();
        }
        // Recommendations and the comment page at the current offset are requested in both cases.
        if (mPresenter != null) {
            mPresenter.recommendDetail(newsId);
            mPresenter.getComment(newsId, offset);
        }
    }

    private void updateView() {
        // Mirrors the article's comment count and its like and collect states into the fields and
        // bottom icons.
        setCommentNums(articleDetail.getComment_sum_str() + "");
        collectStatus = articleDetail.getUser_collect_status();
        if (TextUtils.equals(articleDetail.getUser_collect_status(), "1")) {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_have);
        } else {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_unhave);
        }
        likeStatus = articleDetail.getUser_like_status();
        if (TextUtils.equals(articleDetail.getUser_like_status(), "1")) {
            mIvLike.setSelected(true);
        } else {
            mIvLike.setSelected(false);
        }
    }

    private void setCommentNums(String comment) {
        // A count of "12" shows "12条评论" in one view and "12" in the other.
        mCommentNums.setText(comment + "条评论");
        mTvCommentNums.setText(comment);
    }

    @Override
    public void getArticleRecommend(List<ArticleListMultiple> articleListMultiples) {
        // A null or empty list keeps the current rows; otherwise old rows are cleared so a second
        // call does not duplicate them.
        if (articleListMultiples != null && articleListMultiples.size() > 0) {
            if (recLayout.getChildCount() > 0) {
                recLayout.removeAllViews();
            }
            for (ArticleListMultiple articleListMultiple : articleListMultiples) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.news_detail_recommend_item, recLayout, false);
                AppCompatImageView cover_iv = view.findViewById(R.id.cover_iv);
                AppCompatTextView tv_imgnums = view.findViewById(R.id.tv_imgnums);
                AppCompatTextView title_tv = view.findViewById(R.id.title_tv);
                List<String> covers = articleListMultiple.getImagelist();
                // The first image is the cover with 2 dp corners and the badge shows the count,
                // e.g. 3 images give "3图"; with none both views are hidden.
                if (covers != null && covers.size() > 0) {
                    GlideUtils.getInstance().loadRoundImage(this, cover_iv, covers.get(0), SizeUtils.dp2px(2),
                            R.mipmap.default_bg);
                    tv_imgnums.setText(covers.size() + "图");
                    cover_iv.setVisibility(View.VISIBLE);
                    tv_imgnums.setVisibility(View.VISIBLE);
                } else {
                    tv_imgnums.setVisibility(View.GONE);
                    cover_iv.setVisibility(View.GONE);
                }
                title_tv.setText(articleListMultiple.getTitle());
                view.setOnClickListener(v -> {
                    // The tap is routed with the whole list item by NativeProtocolHelper.
                    NativeProtocolHelper.getInstance().jumpTo(getActivity(), articleListMultiple);
                });
                recLayout.addView(view);
            }
        }
    }

    @Override
    public void showCommentList(List<CommentList> list) {
        // Offset 0 is the first page: data replaces the list, or the empty footer is added if
        // none. Later pages append and end load-more, or mark no more data when empty.
        if (list != null && list.size() > 0) {
            if (offset == 0) {
                newsCommentAdapter.setNewData(list);
            } else {
                newsCommentAdapter.addData(list);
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

    @Override
    public void getLikeArticle(ChangeState status) {
        // The new state is stored in likeStatus and articleDetail, the icon selected for "1", and
        // the count posted with this article's position and id; the detail is then refreshed.
        likeStatus = status.getUser_like_status();
        String num = status.getNum();
        articleDetail.setUser_like_status(status.getUser_like_status());
        if (TextUtils.equals(status.getUser_like_status(), "1")) {
            mIvLike.setSelected(true);
        } else {
            mIvLike.setSelected(false);
        }
        EventBus.getDefault().post(new UpdateZanNum(num, position, newsId));
        mPresenter.refreshDetailAsync(newsId);
    }

    @Override
    public void followSuccess(BaseResponse<ChangeState> baseResponse) {
        // With a WebHelper, the page gets the new status, fan and follow counts with the stored
        // callback id; otherwise articleDetail's follow flag is set and a statistics event sent.
        if (webHelper != null) {
            ChangeState changeState = baseResponse.getData();
            String followStatus = changeState.getStatus() + "";
            String fansNum = changeState.getFans_num_str();
            String followNum = changeState.getFollow_num_str();
            webHelper.statusFollowSuccess(followStatus, fansNum, followNum, mCallBackId);
        } else {
            if (baseResponse.getData().getStatus() == 1) {
                articleDetail.setIs_follow(0);
                EventStatisticsUtil.onEvent(this, "follow");
            } else {
                articleDetail.setIs_follow(1);
                EventStatisticsUtil.onEvent(this, "cancel_follow");
            }
        }
        ToastUtils.showShort(baseResponse.getMessage());
    }

    @Override
    public void zanCommentSuccess(ChangeState changeState, int position) {
        // Updates the row in place; the "like" payload is handed to the adapter for a partial
        // rebind.
        int status = changeState.getStatus();
        newsCommentAdapter.getData().get(position).setIs_like(status);
        newsCommentAdapter.getData().get(position).setLike_count(changeState.getTotal());
        newsCommentAdapter.notifyItemChanged(position, "like");
    }

    @Override
    public void deleteCommentSuccess(AddComment addComment, int position) {
        // Removes the row, shows the server's new count, and adds the empty footer when the count
        // is "0".
        newsCommentAdapter.remove(position);
        setCommentNums(addComment.getComment_sum_str() + "");
        if (addComment.getComment_sum_str().equals("0")) {
            addEmptyView();
        }
    }

    @Override
    public void newsCollectSuccess(ChangeState status) {
        collectStatus = status.getUser_collect_status();
        // Any status other than "0" is shown as collected.
        if (TextUtils.equals(collectStatus, "0")) {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_unhave);
            Map<String, Object> map = new HashMap<>();
            map.put("target", "资讯");
            EventStatisticsUtil.onEvent(getActivity(), "cancel_collection", map);
        } else {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_have);
            Map<String, Object> map = new HashMap<>();
            map.put("target", "资讯");
            EventStatisticsUtil.onEvent(getActivity(), "collection", map);
        }
    }

    @Override
    public void getToken(OssToken ossToken) {
        // The upload runs on a new thread; adding the runnable as a lifecycle observer ties it to
        // this activity's lifecycle.
        OssUploadRunnable uploadRunnable = new OssUploadRunnable(ossToken, audioFileName);
        getLifecycle().addObserver(uploadRunnable);
        uploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadProgress(float progress) {

            }

            @Override
            public void uploadSuccess(String url) {
                hideLoading();
                if (mPresenter != null) {
                    // The uploaded URL becomes a type "2" comment with the recorded length,
                    // replying to commentId when one is set.
                    mPresenter.addComment(newsId, "", commentId, "2", recordTotalTime + "", url);
                    type = "语音";
                }
            }

            @Override
            public void uploadFailure(String message) {
                hideLoading();
                ToastUtils.showShort(message);
            }
        });
        new Thread(uploadRunnable).start();
    }

    @Override
    public void getTokenFailed(String message) {
        hideLoading();
    }

    @Override
    public void addCommentSuccess(AddComment addComment) {
        Map<String, Object> map = new HashMap<>();
        // An empty commentId means a comment on the article, otherwise a reply to a comment.
        if (TextUtils.isEmpty(commentId)) {
            map.put("target", "资讯");
        } else {
            map.put("target", "评论");
        }
        map.put("type", type);
        EventStatisticsUtil.onEvent(getActivity(), "comment", map);

        // Points above zero are shown in a centered toast.
        if (addComment.getReceive_points() > 0) {
            FilmToast.showShortCenter("今日评论资讯  +" + addComment.getReceive_points() + "金币");
        }
        // A type "2" result deletes the temporary recording and closes the loading dialog;
        // otherwise the input is cleared and the keyboard hidden.
        if (TextUtils.equals("2", addComment.getNow_comment_data().getType())) {
            deleteTempFile();
            hideLoading();
        } else {
            mVoiceEmojiView.setText("");
            KeyboardUtils.hideSoftInput(this);
        }
        // A reply to a sub-comment goes through the adapter. A reply to a top-level comment is
        // appended to that comment's existing child list.
        if (isChildComment) {
            CommentList commentList = addComment.getNow_comment_data();
            if (isChildChild) {
                newsCommentAdapter.addChildComment(addComment);
            } else {
                List<CommentList> mlist = new ArrayList<>();
                // The child list is copied into a new list before the reply is added; a null child
                // list starts empty.
                List<CommentList> oldData = newsCommentAdapter.getData().get(parentPos).getChild_list();
                if (oldData != null) {
                    mlist.addAll(oldData);
                }
                mlist.add(commentList);
                newsCommentAdapter.getData().get(parentPos).setChild_list(mlist);
                // The "childadapter" payload is handed to the adapter so it can rebind just the
                // sub-comment list.
                newsCommentAdapter.notifyItemChanged(parentPos, "childadapter");
            }
        } else {
            // A new top-level comment removes the empty footer and goes in at position 0.
            if (newsCommentAdapter.getFooterLayoutCount() > 0) {
                newsCommentAdapter.removeAllFooterView();
            }
            newsCommentAdapter.addData(0, addComment.getNow_comment_data());
            // 定位评论列表
            mScrollView.fullScroll(View.FOCUS_DOWN);
        }
        // news_comment_count feeds both the event, posted with this article's position and id, and
        // the on-screen counters.
        EventBus.getDefault().post(new UpdateCommentSum(addComment.getNews_comment_count(), position, newsId));
        setCommentNums(addComment.getNews_comment_count());
    }

    @Override
    public void addCommentFailed(String message) {
        hideLoading();
    }

    @Override
    public void refreshArticle(ArticleDetail articleDetail) {
        // Replaces the article, updates the bottom bar, and sends the same header JSON to the page
        // through refreshArticleData.
        this.articleDetail = articleDetail;
        updateView();
        JSONObject object = splitJson(articleDetail, null);
        if (webHelper != null) {
            webHelper.refreshArticleData(object.toString());
        }
    }

    public void addEmptyView() {
        // The empty view is added as a footer, which addCommentSuccess removes when a top-level
        // comment arrives.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        newsCommentAdapter.addFooterView(emptyView);
    }

    @Override
    public void requestRecordPermission() {
        // Objects.requireNonNull throws on a null presenter instead of skipping the call.
        Objects.requireNonNull(mPresenter).getRecordPermission();
    }

    @Override
    public void publishComment(String content) {
        if (mPresenter != null) {
            // Text comments are type "1" with empty duration and URL, replying to commentId when
            // set.
            mPresenter.addComment(newsId, content, commentId, "1", "", "");
            type = "文本";
        }
    }

    @Override
    public void recordFinish(String audioFileName, long recordTotalTime) {
        // File name and length are kept for getToken and the upload callback; the loading dialog
        // stays until the upload or comment finishes or fails.
        this.audioFileName = audioFileName;
        this.recordTotalTime = recordTotalTime;
        hideView();
        showLoadingDialog(getString(R.string.upload_send), false);
        if (mPresenter != null) {
            mPresenter.upLoadToken(audioFileName, newsId);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page starts at the adapter's item count, e.g. 20 rows shown request offset 20.
        offset = newsCommentAdapter.getItemCount();
        if (mPresenter != null) {
            mPresenter.getComment(newsId, offset);
        }
    }

    @Override
    public void childClick(NewsSubCommentAdapter adapter, CommentList commentList, int position, int childPos) {
        // isChildChild true makes addCommentSuccess hand the reply to addChildComment; parentPos
        // subtracts the header count, e.g. position 3 with one header gives 2.
        isChildComment = true;
        isChildChild = true;
        parentPos = position - newsCommentAdapter.getHeaderLayoutCount();
        replyName = commentList.getNickname();
        commentId = commentList.getComment_id();
        isLogin();
    }

    @Subscribe
    public void eventBus(UpdateArticleDetailComment articleDetailComment) {
        if (articleDetailComment != null) {
            // Shows a comment count posted from another screen.
            setCommentNums(articleDetailComment.commentNum);
        }
    }

    @Override
    public boolean useEventBus() {
        // Opting in to EventBus lets eventBus receive UpdateArticleDetailComment events.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mhanler != null){
            // Pending messages are removed so no teardown or loadWebComplete runs after destroy;
            // the field is then nulled.
            mhanler.removeCallbacksAndMessages(null);
            mhanler = null;
        }
    }
}
