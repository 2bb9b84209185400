/*
 * Shows a bottom-sheet list of comments for one video. A logged-in user can post top-level
 * comments, reply to a comment, reply inside a reply list and like comments. The video arrives as
 * a serialized argument. initData reads it, sets up the adapter and the inflated VoiceEmojiView
 * input, and asks the presenter for the first page. Tapping the input bar, a row or a child reply
 * sets the shared reply state (commentId, replyName, parentPos and the two flags) before opening
 * the input. publishComment sends with that commentId. addCommentSuccess reads the flags to decide
 * where the new comment goes, then resets them.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.NewsCommentAdapter;
import com.velridor.tsyt.adapter.NewsSubCommentAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerHomeCommentDialogComponent;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.entity.NewVideoInfo;
import com.velridor.tsyt.event.UpdateCommentSum;
import com.velridor.tsyt.mvp.contract.HomeCommentDialogContract;
import com.velridor.tsyt.mvp.presenter.HomeCommentDialogPresenter;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.widget.VoiceEmojiView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeCommentDialogFragment extends MvpDialogFragment<HomeCommentDialogPresenter> implements HomeCommentDialogContract.View, VoiceEmojiView.onResultCallback, NewsCommentAdapter.childCommentClick {

    /**
     * Inflated from the ViewStub in initData. It holds the text input and its panels and hands
     * typed text back through publishComment.
     */
    private VoiceEmojiView mVoiceEmojiView;
    @BindView(R.id.tv_comment)
    AppCompatTextView mTvCommentInput;

    @BindView(R.id.constrain)
    ConstraintLayout mBottomInput;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.simpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;
    @BindView(R.id.vb_emoji)
    ViewStub mVbEmoji;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;

    private NewsCommentAdapter newsCommentAdapter;


    /**
     * deleteTempFile removes the file at this path after a voice comment succeeds; a null path is
     * skipped.
     */
    private String audioFileName;
    private String mNewsId;
    /**
     * Comment kind label put in the statistics map in addCommentSuccess; publishComment sets it to
     * the text kind.
     */
    private String type;
    /**
     * replyName and commentId are the target of the next comment. Both are empty for a top-level
     * comment. Otherwise replyName is the nickname shown in the input hint and commentId is the id
     * sent as the reply target.
     */
    private String replyName = "";
    private String commentId = "";
    /**
     * Index into the adapter's data list, without header rows, of the comment being replied to. It
     * is set by a row tap or from childClick's position argument.
     */
    private int parentPos;//父评论position
    /**
     * isChildComment is true for any reply and isChildChild only for a reply started from a child
     * row. Both are cleared after a successful post.
     */
    private boolean isChildComment; //是否是子评论
    private boolean isChildChild;//是否是子评论评论


    /**
     * Paging offset passed to getComment. showCommentList treats 0 as the first page and replaces
     * the data; any other value appends.
     */
    protected int offset = 0;


    private NewVideoInfo newVideoInfo;

    /**
     * Puts the video in the arguments bundle under "video", where initData reads it back, so the
     * fragment should be created through this method.
     */
    public static HomeCommentDialogFragment newInstance(NewVideoInfo newsInfo) {
        HomeCommentDialogFragment fragment = new HomeCommentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("video", newsInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into mPresenter.
        DaggerHomeCommentDialogComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off the immersion bar's own keyboard adjustment for this dialog.
        mImmersionBar.keyboardEnable(false).init();
    }

    @Override
    protected int initDialogAnim() {
        return R.style.BottomAnimStyle;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_comment_dialog, container, false);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is not null-checked, so the fragment needs arguments. A null video only
        // skips the title and the first load.
        newVideoInfo = (NewVideoInfo) getArguments().getSerializable("video");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsCommentAdapter = new NewsCommentAdapter(getActivity());
        mRecyclerView.setAdapter(newsCommentAdapter);

        // The stub is inflated on the first call only. The voice button and all three panels start
        // hidden.
        mVbEmoji.setLayoutResource(R.layout.view_emoji);
        if (mVoiceEmojiView == null) {
            mVoiceEmojiView = (VoiceEmojiView) mVbEmoji.inflate();
        }
        mVoiceEmojiView.mIvVoice.setVisibility(View.GONE);
        mVoiceEmojiView.mVoicePanel.setVisibility(View.GONE);
        mVoiceEmojiView.mEmojiPanel.setVisibility(View.GONE);
        mVoiceEmojiView.mInputPanel.setVisibility(View.GONE);
        mVoiceEmojiView.setOnResultCallback(this);

        if (newVideoInfo != null) {
            mNewsId = newVideoInfo.getId();
            // The title uses the count string from the video with ASCII parentheses, e.g. "12"
            // gives 全部评论(12). setCommentNums later rewrites it with full-width ones.
            tv_comment_num.setText("全部评论(" + newVideoInfo.getComment_sum_str() + ")");

            if (mPresenter != null) {
                //加载评论用户列表
                mPresenter.getComment(mNewsId, offset);
            }
        }
        initListener();

    }

    private void initListener() {
        // Taps on a reply inside a row's child list come back through childClick.
        newsCommentAdapter.setChildCommentClick(this);
        // A tap on a row replies to that top-level comment. isChildChild is cleared, so on
        // success the reply is added to the parent's child list.
        newsCommentAdapter.setOnItemClickListener((adapter, view, parentPos) -> {

            isChildComment = true;
            isChildChild = false;
            this.parentPos = parentPos;
            CommentList data = newsCommentAdapter.getData().get(parentPos);
            replyName = data.getNickname();
            commentId = data.getComment_id();
            // isLogin opens the input only for a logged-in user. The reply state just set stays in
            // place either way.
            isLogin();
        });


        // Logged-out users go to the login screen before the view id is checked, and only the like
        // button has an action.
        newsCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentList comment = newsCommentAdapter.getData().get(position);
            if (!GlobalUserInfo.getInstance().isLogin()) {
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                return;
            }
            switch (view.getId()) {
                case R.id.tv_zan: //点赞
                    if (mPresenter != null) {
                        // The data position is sent along so zanCommentSuccess can update the same
                        // row.
                        mPresenter.zanComment(comment.getComment_id(), position);
                    }
                    break;


            }
        });
    }


    @OnClick({R.id.tv_comment})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comment://评论框
            // A top-level comment clears the reply target first, so a previous reply's hint and
            // commentId are not reused. isChildChild is left as is but only matters while
            // isChildComment is true.
            if (GlobalUserInfo.getInstance().isLogin()) {
                commentId = "";
                replyName = "";
                isChildComment = false;
                showInputView();
            } else {
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
            }
            break;
    }
    }


    public void isLogin() {
        if (GlobalUserInfo.getInstance().isLogin()) {
            showInputView();
        } else {
            startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
        }
    }


    /**
     * Opens the keyboard with the emoji panel off and focuses the input. When replying, the hint
     * names the target, e.g. replyName "abc" gives 回复 abc:; otherwise the hint is blank.
     */
    private void showInputView() {
        KeyboardUtils.showSoftInput(getActivity());
        mVoiceEmojiView.setIsEmogiShow(false);
        mVoiceEmojiView.setFocusable();
        if (!TextUtils.isEmpty(replyName)) {
            mVoiceEmojiView.setHint("回复 " + replyName + ":");
        }else{
            mVoiceEmojiView.setHint("");
        }
    }


    @Override
    protected void setWindowAttributes(Dialog dialog) {

        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 7 * 5);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
    }


    @Override
    public void getRecordPermissionSuccess() {

    }

    @Override
    public void recordFinish(String fileName, long time) {//录音结果


    }

    @Override
    public void requestRecordPermission() {


    }

    /**
     * Sends the text with commentId as the reply target, empty for a top-level comment. The "1"
     * and the two empty strings are passed as they are.
     */
    @Override
    public void publishComment(String content) {
        if (mPresenter != null) {
            mPresenter.addComment(mNewsId, content, commentId, "1", "", "");
            type = "文本";
        }
    }

    @Override
    public void getToken(OssToken info) {

    }


    @Override
    public void addCommentSuccess(AddComment commentList) {
        KeyboardUtils.hideSoftInput(tv_comment_num);
        //统计评论次数
        Map<String, Object> map = new HashMap<>();
        // An empty commentId marks a top-level comment, so the event target is the news item
        // rather than a comment.
        if (TextUtils.isEmpty(commentId)) {
            map.put("target", "资讯");
        } else {
            map.put("target", "评论");
        }
        map.put("type", type);
        EventStatisticsUtil.onEvent(getActivity(), "comment", map);

        //如果有今日获取的积分
        if (commentList.getReceive_points() > 0) {
            // The toast shows only when the response reports points earned greater than 0.
            ToastUtils.showLong("今日评论资讯\n +" + commentList.getReceive_points());
        }
        // Only on the non-voice path is the input text cleared and the panels and keyboard hidden.
        if (TextUtils.equals("2",commentList.getNow_comment_data().getType())){//是否是语音

            deleteTempFile();
            hideLoading();
        } else {
            mVoiceEmojiView.setText("");
            hideView();
        }

        if (isChildComment) {

            CommentList commentListx = commentList.getNow_comment_data();
            if (isChildChild) {
                // The whole response goes to the adapter's addChildComment; parentPos is not read
                // on this path here.
                newsCommentAdapter.addChildComment(commentList);
            } else {

                // Puts the new reply at the front of the parent's child list. The position adds the
                // header count, and the payload rebinds just the child area.
                List<CommentList> list = new ArrayList<>();
                List<CommentList> oldChildren = newsCommentAdapter.getData().get(parentPos).getChild_list();
                // A null child list becomes an empty copy, so the first reply to a comment still
                // works.
                if (oldChildren != null) {
                    list.addAll(oldChildren);
                }
                list.add(0, commentListx);
                newsCommentAdapter.getData().get(parentPos).setChild_list(list);
                newsCommentAdapter.notifyItemChanged(parentPos + newsCommentAdapter.getHeaderLayoutCount(), "childadapter");

            }
        } else {

            // A new top-level comment removes any footer, and if the list was empty it swaps the
            // empty view for the content before inserting at index 0.
            if (newsCommentAdapter.getFooterLayoutCount() > 0) {
                newsCommentAdapter.removeAllFooterView();
            }
            if (newsCommentAdapter.getItemCount() == 0) {
                mSimpleMultiStateView.showContent();
            }
            newsCommentAdapter.addData(0, commentList.getNow_comment_data());
            int headerLayoutCount = newsCommentAdapter.getHeaderLayoutCount();

            // Scrolls to the first data row, which sits right after the header rows, where the new
            // comment now is.
            mRecyclerView.smoothScrollToPosition(headerLayoutCount);
        }
        //设置评论数目
        setCommentNums(commentList.getNews_comment_count());
        // Only the flags are reset here. commentId and replyName stay until the next tap on the
        // input bar, a row or a child reply sets them.
        isChildComment = false;
        isChildChild = false;
    }

    /**
     * At offset 0 the data replace the list, or the empty view shows when nothing comes back. At
     * any other offset the data are appended and load-more finishes, or load-more is marked as
     * having no more data when the page is empty.
     */
    @Override
    public void showCommentList(List<CommentList> commentLists) {

        if (commentLists != null && commentLists.size() > 0) {
            if (offset == 0) {
                newsCommentAdapter.setNewData(commentLists);
                mSimpleMultiStateView.showContent();
            } else {
                newsCommentAdapter.addData(commentLists);
                mSmartRefresh.finishLoadMore();
            }
        } else {
            if (offset == 0) {

                mSimpleMultiStateView.showEmptyView("暂无评论");
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }

        }

    }


    @Override
    public void zanCommentSuccess(ChangeState changeState, int pos) {
        int status = changeState.getStatus();
        newsCommentAdapter.getData().get(pos).setIs_like(status);
        newsCommentAdapter.getData().get(pos).setLike_count(changeState.getTotal());
        newsCommentAdapter.notifyItemChanged(pos + newsCommentAdapter.getHeaderLayoutCount(), "like");

    }


    @Override
    public void deleteCommentSuccess(AddComment addComment, int pos) {

    }

    @Override
    public void childClick(NewsSubCommentAdapter childCommentAdapter, CommentList commentList, int position, int pos) {
        isChildComment = true;
        isChildChild = true;
        parentPos = position;
        replyName = commentList.getNickname();
        commentId = commentList.getComment_id();
        isLogin();
    }

    /**
     * Deletes the recorded file after a voice comment, but only if a path is set and the file
     * exists; delete's result is not checked.
     */
    private void deleteTempFile() {
        if (audioFileName != null) {
            File file = new File(audioFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 隐藏视图
     */
    private void hideView() {
        KeyboardUtils.hideSoftInput(getActivity());
        mVoiceEmojiView.setVoicePanel(false);
        mVoiceEmojiView.setEmojiPanel(false);
        mVoiceEmojiView.setInputPanel(false);
    }


    /**
     * 设置评论数目
     *
     * @param commentNums
     */
    private void setCommentNums(String commentNums) {
        tv_comment_num.setText("全部评论（" + commentNums + "）");
        EventBus.getDefault().post(new UpdateCommentSum(commentNums,-1,mNewsId));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the soft keyboard is still visible as the fragment is destroyed, toggling the input
        // method closes it.
        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }
}
