/*
 * Shows, pages and edits the comment list of a project inside the film detail screen. After a lazy
 * load or a login event it hides the not-logged-in view and asks the presenter for a page; the
 * presenter answers through showCommentList, zanCommentSuccess and deleteCommentSuccess. The host
 * activity feeds new comments back through addComment, addChildComment and addChildChildComment. A
 * reply starts here: the clicked row is recorded in parentPos and the host's input view is opened,
 * so a click must set parentPos before a reply is added. The shared offset decides whether a page
 * replaces or extends the list.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.NewsSubCommentAdapter;
import com.velridor.tsyt.adapter.ProjectCommentAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerProjectDiscussComponent;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.event.UpdateArticleDetailComment;
import com.velridor.tsyt.mvp.contract.ProjectDiscussContract;
import com.velridor.tsyt.mvp.presenter.ProjectDiscussPresenter;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.mvp.ui.dialog.ReportDialogFragment;
import com.velridor.tsyt.widget.audio.AudioPlaybackManager;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProjectDiscussFragment extends MvpLazyFragment<ProjectDiscussPresenter>
        implements ProjectDiscussContract.View,
        OnLoadMoreListener,
        ProjectCommentAdapter.childCommentClick {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefresh;
    //滑动容器
    @BindView(R.id.s_no_login)
    NestedScrollView mSNoLogin;
    @BindView(R.id.recy)
    RecyclerView mRecy;

    private ProjectCommentAdapter projectCommentAdapter;

    //父布局位置
    private int parentPos;

    /**
     * Reused across long-press menus; a new report dialog is built only when none exists or the
     * current one is neither added nor showing.
     */
    private ReportDialogFragment reportDialogFragment;
    //回复的人
    private String replyName = "";
    //评论id
    private String commentId = "";
    //是否是初始化
    private boolean isViewCreated;
    /**
     * Project id read from the arguments in initData and sent with every comment-list request.
     */
    private String mProjectId;
    //评论逻辑传递过去
    private FilmDetailActivity filmDetailActivity;

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Puts the id under the "id" key that initData reads back.
     */
    public static ProjectDiscussFragment newInstance(String id) {
        ProjectDiscussFragment discussFragment = new ProjectDiscussFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        discussFragment.setArguments(args);
        return discussFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerProjectDiscussComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_discuss, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //项目 id
        mProjectId = getArguments().getString("id");

        projectCommentAdapter = new ProjectCommentAdapter(getActivity());
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecy.setAdapter(projectCommentAdapter);
        //影片详情页
        filmDetailActivity = (FilmDetailActivity) getActivity();
        // The host must be a FilmDetailActivity, because the cast above throws ClassCastException
        // otherwise. Listeners are attached after the adapter exists because they register on it.
        initListener();
        // Set last, so setUserVisibleHint touches audio only once the views and adapter are ready.
        isViewCreated = true;
    }

    private void initListener() {
        mRefresh.setOnLoadMoreListener(this::onLoadMore);
        // A logged-out user who taps a child view is sent to phone login. For a logged-in user
        // only the like view sends a request, and it carries the row position so zanCommentSuccess
        // can update that row.
        projectCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentList commentList = projectCommentAdapter.getData().get(position);
            if (!GlobalUserInfo.getInstance().isLogin()) {
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
            } else {
                if (view.getId() == R.id.tv_zan) {
                    mPresenter.zanComment(commentList.getComment_id(), position);
                }
            }
        });

        // A tap on a row starts a reply to that comment: the row index, nickname and comment id
        // are kept, and the host switches to child-comment mode before opening its input view.
        projectCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            parentPos = position;
            CommentList commentList = projectCommentAdapter.getData().get(position);
            replyName = commentList.getNickname();
            commentId = commentList.getComment_id();
            //回复
            filmDetailActivity.setIsChildComment(true);
            filmDetailActivity.showInputView(replyName,commentId);
        });

        projectCommentAdapter.setChildCommentClick(this::childClick);

        // A long press picks one of four menus by two tests: whether the comment's user id matches
        // the logged-in user, and whether its type equals "1". Own comments get copy and delete,
        // or delete only; others' comments get copy and report, or report only. Returning true
        // consumes the long press.
        projectCommentAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (!GlobalUserInfo.getInstance().isLogin()) {
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
            } else {
                CommentList commentList = projectCommentAdapter.getData().get(position);
                String user_id = commentList.getUser_id();
                AlertDialog.Builder dialog=new AlertDialog.Builder(getActivity());
                String isOwn = commentList.getType();
                if (TextUtils.equals(user_id, GlobalUserInfo.getInstance().getUserModel().getUser_id())) {
                    if(TextUtils.equals(isOwn,"1")){
                        dialog.setItems(getResources().getStringArray(R.array.news_array_my), (dialog12, which) -> {
                            switch (which) {
                                case 0:
                                    // Copies the comment text to the system clipboard as plain
                                    // text.
                                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newPlainText("Label", commentList.getContent());
                                    cm.setPrimaryClip(mClipData);
                                    ToastUtils.showShort(R.string.copy_success);
                                    dialog12.dismiss();
                                    break;
                                case 1:
                                    // The row position is passed along so deleteCommentSuccess
                                    // removes the right row.
                                    mPresenter.deleteComment(commentList.getComment_id(), position);
                                    dialog12.dismiss();
                                    break;
                            }
                        });
                    }else{
                        dialog.setItems(getResources().getStringArray(R.array.delete_array), (dialog1, which) -> {
                            switch (which) {
                                case 0:
                                    mPresenter.deleteComment(commentList.getComment_id(), position);
                                    dialog1.dismiss();
                                    break;
                            }
                        });
                    }


                } else {
                    if(TextUtils.equals(isOwn,"1")){
                        dialog.setItems(getResources().getStringArray(R.array.news_array), (dialog1, which) -> {
                            switch (which) {
                                case 0:
                                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newPlainText("Label", commentList.getContent());
                                    cm.setPrimaryClip(mClipData);
                                    ToastUtils.showShort(R.string.copy_success);
                                    break;
                                case 1:
                                    // A new report dialog is built only when none exists or the
                                    // previous one is neither added nor showing. It is then shown
                                    // only if it is not already on screen, so repeated taps cannot
                                    // stack two dialogs.
                                    if (reportDialogFragment == null || (!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing()))
                                        reportDialogFragment = ReportDialogFragment.newInstance(user_id, commentList.getComment_id(),commentList.getContent());
                                    if (!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing())
                                        reportDialogFragment.show(getChildFragmentManager(), ReportDialogFragment.class.getSimpleName(),true);
                                    break;
                            }
                            // Dismisses the menu after either choice.
                            dialog1.dismiss();
                        });
                    }else{
                        dialog.setItems(getResources().getStringArray(R.array.report_array), (dialog12, which) -> {
                            switch (which) {
                                case 0:
                                    if (reportDialogFragment == null || (!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing()))
                                        reportDialogFragment = ReportDialogFragment.newInstance(user_id, commentList.getComment_id(),commentList.getContent());
                                    if (!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing())
                                        reportDialogFragment.show(getChildFragmentManager(), ReportDialogFragment.class.getSimpleName(),true);
                                    break;
                            }
                        });
                    }

                }
                // The same builder serves all four menus; it shows whichever items were set above.
                dialog.create().show();
            }
            return true;
        });
    }

    @Override
    protected void lazyLoadData() {
        loginStatusChange(GlobalUserInfo.getInstance().isLogin());
    }

    //登陆情况
    private void loginStatusChange(boolean status) {
        // Exactly one of the refresh layout and the not-logged-in view is visible. The request
        // uses the current offset and is skipped while no presenter has been injected.
        if(status){
            //登陆
            mRefresh.setVisibility(View.VISIBLE);
            mSNoLogin.setVisibility(View.GONE);
            initNestStateView();
            if (mPresenter != null) {
                mPresenter.getCommentList(offset, mProjectId);
            }
        }else{
            //没有登陆
            mRefresh.setVisibility(View.GONE);
            mSNoLogin.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(UpdateArticleDetailComment event) {
        // Only the comment count is forwarded to the host; the list itself is not reloaded here.
        if(event != null){
            String commentNum = event.commentNum;
            //评论条数
            filmDetailActivity.setCommentNums(commentNum);
        }
    }

    @Subscribe
    public void loginSuccess(LoginChangeEvent event){
        // The list is requested again from the first page.
        offset = 0;
        // This shows the logged-in view without reading anything from the event.
        loginStatusChange(true);
    }

    public void addComment(AddComment addComment) {
        //直接添加到顶部
        projectCommentAdapter.addData(0, addComment.getNow_comment_data());
        // The header count is the adapter position of the first data row, so scrolling there
        // brings the new top comment into view; with one header view it scrolls to position 1.
        int headerLayoutCount = projectCommentAdapter.getHeaderLayoutCount();
        mRecy.smoothScrollToPosition(headerLayoutCount);
        // The content view is shown in case the list was in its empty state before this comment.
        mSimpleMultiStateView.showContent();
    }

    /**
     * The new reply is appended to the parent's existing child list. The "childadapter" payload
     * lets the adapter rebind just that part of the row.
     */
    public void addChildComment(AddComment addComment) {
        // A new list is built from the existing replies instead of appending in place, and a null
        // child list counts as empty; for example, a parent with two replies ends up with three.
        List<CommentList> list = new ArrayList<>();
        List<CommentList> oldData = projectCommentAdapter.getData().get(parentPos).getChild_list();
        if (oldData != null) {
            list.addAll(oldData);
        }
        list.add(addComment.getNow_comment_data());
        projectCommentAdapter.getData().get(parentPos).setChild_list(list);
        projectCommentAdapter.notifyItemChanged(parentPos,"childadapter");
    }

    /**
     * A reply to a reply is passed to the adapter unchanged.
     */
    public void addChildChildComment(AddComment addComment) {
        projectCommentAdapter.addChildComment(addComment);
    }

    @Override
    public void showCommentList(List<CommentList> list) {
        // With offset 0, a non-empty page replaces the list and an empty one shows the empty
        // state. With a larger offset, a page is appended and an empty one ends paging with no
        // more data.
        if (list != null && list.size() > 0) {
            if (offset == 0) {
                projectCommentAdapter.setNewData(list);
                mSimpleMultiStateView.showContent();
            } else {
                projectCommentAdapter.addData(list);
                mRefresh.finishLoadMore();
            }
        } else {
            if (offset == 0) {
                mSimpleMultiStateView.showEmptyView();
            } else {
                mRefresh.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    public void zanCommentSuccess(ChangeState changeState, int position) {
        // Both the like flag and the total come from the server response, and the "like" payload
        // limits the rebind to that part of the row.
        int status = changeState.getStatus();
        projectCommentAdapter.getData().get(position).setIs_like(status);
        projectCommentAdapter.getData().get(position).setLike_count(changeState.getTotal());
        projectCommentAdapter.notifyItemChanged(position,"like");
    }

    @Override
    public void deleteCommentSuccess(AddComment addComment, int position) {
        projectCommentAdapter.remove(position);
        // Removing the last comment switches to the empty state; the host's count text is updated
        // from the server's sum either way.
        if(projectCommentAdapter.getData().size() == 0){
            mSimpleMultiStateView.showEmptyView();
        }
        filmDetailActivity.setCommentNums(addComment.getComment_sum_str());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page starts at the adapter's current item count; with 20 rows loaded, the
        // request asks from offset 20.
        offset = projectCommentAdapter.getItemCount();
        mPresenter.getCommentList(offset, mProjectId);
    }

    @Override
    public void childClick(NewsSubCommentAdapter adapter, CommentList commentList, int parentPos, int position) {
        // A reply inside a child list sets both child flags on the host, while a tap on a
        // top-level row sets only the first.
        this.parentPos = parentPos;
        //回复
        filmDetailActivity.setIsChildComment(true);
        //子里面的回复
        filmDetailActivity.setisChildChildComment(true);
        replyName = commentList.getNickname();
        commentId = commentList.getComment_id();
        filmDetailActivity.showInputView(replyName,commentId);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Resetting to 0 makes showCommentList replace the list instead of appending to it.
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getCommentList(offset, mProjectId);
        }
    }

    //切换tab
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The guard skips audio handling for visibility changes that arrive before initData has
        // finished; once ready, hiding the tab stops any playing audio.
        if (isViewCreated) {
            if (!isVisibleToUser) {
                AudioPlaybackManager.getInstance().stopAudio();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio is also stopped whenever the fragment pauses, whether or not its tab is visible.
        AudioPlaybackManager.getInstance().stopAudio();
    }
}
