/*
 * Runs the screen for one live course, identified by the "course_id" intent extra. It asks the
 * presenter for the course detail and then either plays the stream in a danmaku video player or
 * shows a not-started or ended page. It also opens a websocket for chat, likes, entry notices and
 * moderation. Incoming chats, likes and entries are buffered in lists and drained one item at a
 * time by mHandler, so bursts appear gradually. Outgoing actions go through mSocketSendEvent and
 * are allowed only while mWebSocketAvailable is true. Landscape mode relies on OrientationUtils
 * and the player's full-window copy, and several callbacks first return to portrait before acting.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortevik.library.FrameAnimation;
import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.MessageDialog;
import com.tortevik.library.widget.FlutteringLayout;
import com.tortevik.library.widget.SmoothLinearManager;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.LiveChatAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerCourseDetailComponent;
import com.velridor.tsyt.entity.LiveChat;
import com.velridor.tsyt.entity.LiveDetail;
import com.velridor.tsyt.entity.LiveFinishDetail;
import com.velridor.tsyt.entity.LiveNotice;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.event.LiveEndEvent;
import com.velridor.tsyt.event.LiveNoticeEvent;
import com.velridor.tsyt.mvp.contract.CourseDetailContract;
import com.velridor.tsyt.mvp.presenter.CourseDetailPresenter;
import com.velridor.tsyt.mvp.ui.dialog.LiveHoriSrceenDialogFragment;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.velridor.tsyt.mvp.ui.dialog.UserInfoDialogFragment;
import com.velridor.tsyt.net.HttpThrowable;
import com.velridor.tsyt.socket.event.EnterRoom;
import com.velridor.tsyt.socket.event.FinishLiveRoom;
import com.velridor.tsyt.socket.event.GetOut;
import com.velridor.tsyt.socket.event.LeaveRoom;
import com.velridor.tsyt.socket.event.LiveRoomStatus;
import com.velridor.tsyt.socket.event.NoTalking;
import com.velridor.tsyt.socket.event.SendFlower;
import com.velridor.tsyt.socket.event.SetManager;
import com.velridor.tsyt.socket.event.SocketSendEvent;
import com.velridor.tsyt.socket.lsitener.MessageListener;
import com.velridor.tsyt.utils.BlurTransformation;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.StringUtils;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.velridor.tsyt.view.player.DanmakuVideoPlayer;
import com.velridor.tsyt.view.room.EnterLiveRoomAnimView;
import com.velridor.tsyt.widget.VoiceEmojiView;
import com.velridor.tsyt.widget.audio.AudioPlaybackManager;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.kdou.gsyplayer.GSYVideoManager;
import com.kdou.gsyplayer.utils.OrientationUtils;
import com.kdou.gsyplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程详情
 */
public class CourseDetailActivity extends MvpActivity<CourseDetailPresenter> implements CourseDetailContract.View, DanmakuVideoPlayer.OnLandGiveLikeListener, LiveHoriSrceenDialogFragment.addBarrageListener, UserInfoDialogFragment.UserBehaviorCallback {
    /**
     * These are the message codes for mHandler. ADD_CHAT_CONTENT drains the chat buffer,
     * ENTER_LIVE_ROOM drains the entry-notice queue, GIVE_A_LIKE drains the like queue, and
     * SHOW_SEND_NUM hides the like total after a delay.
     */
    private static final int ADD_CHAT_CONTENT = 0;
    private static final int ENTER_LIVE_ROOM = 1;
    private static final int GIVE_A_LIKE = 2;
    private static final int SHOW_SEND_NUM = 3;
    /**
     * Adapter position of the voice message that last started playing. The value -1 means nothing
     * has played yet. When a different item starts, the item at this position is refreshed.
     */
    private int mCurrentPosition = -1;
    @BindView(R.id.f_user_enter_room_01)
    FrameLayout mFUserEnterRoom01;
    @BindView(R.id.f_user_enter_room_02)
    FrameLayout mFUserEnterRoom02;
    @BindView(R.id.l_port_give_a_like)
    FlutteringLayout mLPortGiveALike;
    @BindView(R.id.iv_port_give_a_like)
    AppCompatImageView mIvPortGiveALike;
    @BindView(R.id.tv_send_flower_num)
    TextView mTvSendFlowerNum;
    @BindView(R.id.iv_voice)
    ImageView mIvVoice;
    @BindView(R.id.iv_emoji)
    ImageView mIvEmoji;
    @BindView(R.id.tv_input_content)
    TextView mTvInputContent;
    @BindView(R.id.tv_chat_unread)
    TextView mTvChatUnread;
    @BindView(R.id.chat_view)
    ConstraintLayout mChatView;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.tv_online_total)
    TextView mTvOnlineTotal;
    @BindView(R.id.view_live_player)
    ViewStub mViewLivePlayer;
    @BindView(R.id.view_live_no_start)
    ViewStub mViewLiveNoStart;
    @BindView(R.id.vb_emoji)
    ViewStub mVbEmoji;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * These views belong to the not-started layout. They are assigned only after initNoStartView
     * inflates it.
     */
    ImageView mIvBack;
    ImageView mIvMoreOpo;
    private LinearLayout mLCourseTip;
    private ImageView mIvLiveTipStatus;
    private TextView mTvLiveTipStatus;
    private DanmakuVideoPlayer mDanmakuVideoPlayer;
    private OrientationUtils mOrientationUtils;
    private LiveDetail mLiveDetail;
    private View mPlayerView;
    private View mNoLiveView;
    private VoiceEmojiView mVoiceEmojiView;
    private boolean mHasNotchScreen;
    private String mCourseId;
    private AudioPlaybackManager mAudioPlaybackManager;
    private LiveChatAdapter mLiveChatAdapter;
    /**
     * mLiveChats is a pending buffer of messages not yet shown. mLiveChatList is the adapter's
     * backing list, and addHistoryItem moves items from the first to the second.
     */
    private List<LiveChat> mLiveChats;
    private List<LiveChat> mLiveChatList;
    private ShareDialogFragment mShareDialogFragment;
    private Random mRandom;
    private LiveHoriSrceenDialogFragment liveHoriSrceenDialogFragment;
    /**
     * The course status from the detail response. A value of 1 shows the live player, and a value
     * of 2 shows the ended text on the not-started page.
     */
    private int mCourseStatus;
    /**
     * The comment status last applied by noTalking. A value of 0 means the user is muted, and it
     * is also passed to both players.
     */
    private int mCommentStatus;
    private int mNoticeStatus;
    private String mAtUids; //@的人 用户id
    private String mAtNickname; // 被@人昵称
    private BaseDialog mExitRoomDialog;
    private FrameAnimation mFrameAnimation;
    /**
     * True while the user has scrolled the chat up or a voice message is playing. While true, new
     * messages raise the unread counter instead of auto-scrolling to the bottom.
     */
    private boolean mTouchUpScroll;
    private int mUnReadMsgCount; //未读消息数量
    /**
     * This is a queue of pending heart animations, where each entry stands for one heart and its
     * string value is never read. A new batch starts draining only when the queue was empty before
     * the batch was added.
     */
    private List<String> mGiveLikes = new ArrayList<>(20);
    /**
     * These are queued entry notices, shown in the two entry slots in arrival order.
     */
    private List<EnterRoom> mEnterLiveRoom = new ArrayList<>(20);
    /**
     * The text and danmaku colour used for outgoing messages. addDanMuKu replaces it with the
     * colour chosen in the landscape input, and later portrait messages keep that colour.
     */
    private String mColorId = "#FEFEFE";
    /**
     * Candidate font sizes for outgoing text. publishText picks one of the three at random for
     * each message.
     */
    public static final int[] mFontSizes = {16, 18, 20};
    private SocketSendEvent mSocketSendEvent;
    /**
     * Set by the websocket open or close callback. Every send path checks it first.
     */
    private boolean mWebSocketAvailable;
    private UserInfoDialogFragment userInfoDialogFragment;
    /**
     * Whether the last layout pass judged the soft keyboard visible. It is used to detect the
     * change from visible to hidden.
     */
    private boolean sLastVisible;
    /**
     * A single main-thread handler that serialises all queue draining. Each case either consumes
     * one queued item or hides the like counter. Returning false only lets the Handler's default
     * handling run after this callback.
     */
    private Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case ADD_CHAT_CONTENT:
                addHistoryItem();
                break;
            case ENTER_LIVE_ROOM:
                // An entry is dequeued only when at least one of the two slots is empty. When both
                // slots are busy the message does nothing, and the animation-end listener in
                // enterLiveRoom triggers the next attempt.
                if (mFUserEnterRoom01.getChildCount() == 0) {
                    if (mEnterLiveRoom.size() > 0) {
                        EnterRoom enterRoom = mEnterLiveRoom.get(0);
                        mEnterLiveRoom.remove(0);
                        enterLiveRoom(enterRoom);
                    }
                } else if (mFUserEnterRoom02.getChildCount() == 0) {
                    if (mEnterLiveRoom.size() > 0) {
                        EnterRoom enterRoom = mEnterLiveRoom.get(0);
                        mEnterLiveRoom.remove(0);
                        enterLiveRoom(enterRoom);
                    }
                }
                break;
            case GIVE_A_LIKE:
                if (mGiveLikes.size() > 0) {
                    // One queued like is removed before drawing its heart. giveALike reschedules
                    // while entries remain, so a batch of 3 draws hearts at about 0, 300 and 600
                    // ms.
                    mGiveLikes.remove(0);
                    giveALike();
                }
                break;
            case SHOW_SEND_NUM:
                if (mTvSendFlowerNum.getVisibility() == View.VISIBLE) {
                    mTvSendFlowerNum.setVisibility(View.GONE);
                }
                break;
            default:
        }
        return false;
    });

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The keyboard adjustment of the immersion bar is turned off. Keyboard and panel layout
        // are left to VoiceEmojiView and the global layout listener.
        mImmersionBar.keyboardEnable(false).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the share dialog, if one was ever opened.
        if (mShareDialogFragment != null) {
            mShareDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On notched screens the status-bar spacer is given the real status bar height. On other
        // screens initNoStartView instead adds that height as the back button's top margin.
        mHasNotchScreen = ImmersionBar.hasNotchScreen(this);
        if (mHasNotchScreen) {
            ViewGroup.LayoutParams layoutParams = mViewStatusBar.getLayoutParams();
            layoutParams.height = ImmersionBar.getStatusBarHeight(this);
            mViewStatusBar.setLayoutParams(layoutParams);
        }
        mRandom = new Random();
        mCourseId = getIntent().getStringExtra("course_id");
        // The multi-state view must be built before the detail request so that loading, empty,
        // no-network and timeout states have layouts to show.
        initStateView();
        mSimpleMultiStateView.setNoNetResource(R.layout.layout_course_page_no_network)
                .setEmptyResource(R.layout.layout_course_page_empty)
                .setLoadingResource(R.layout.layout_page_loading)
                .setRetryResource(R.layout.layout_course_page_timeout)
                .build();
        mAudioPlaybackManager = AudioPlaybackManager.getInstance();
        // The chat lists and the emoji panel are created before the click listeners. The voice,
        // emoji and input buttons all call into mVoiceEmojiView.
        initLiveChatList();
        initEmoji();
        clickListener();
        recyclerViewListener();
        if (mPresenter != null) {
            mPresenter.liveDetail(mCourseId);
        }
        // The socket wrapper is created here with the room id and listener, but it does not
        // connect yet. liveDetailSuccess starts it with the host taken from the detail.
        mSocketSendEvent = new SocketSendEvent(this, mCourseId, mMessageListener);
    }

    /**
     * 初始化聊天内容列表
     */
    private void initLiveChatList() {
        mLiveChats = new ArrayList<>();
        mLiveChatList = new ArrayList<>();
    }

    /**
     * 退出直播
     */
    private void exitLiveRoomDialog(String msg) {
        // Any dialog from an earlier call is closed before a new one replaces the field.
        if (mExitRoomDialog != null) {
            mExitRoomDialog.show();
            mExitRoomDialog.dismiss();
        }
        mExitRoomDialog = new MessageDialog.Builder(this)
                .setCancel("")
                .setMessage(msg)
                .setTitle("")
                .setCancelable(false)
                .setConfirm("退出")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        // Confirming closes the activity at once. Otherwise the delayed task below
                        // closes it after 2000 ms, unless the activity is already finishing.
                        finish();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                }).create();
        mExitRoomDialog.show();
        mHandler.postDelayed(() -> {
            if (!isFinishing()) {
                mExitRoomDialog.dismiss();
                finish();
            }
        }, 2000);
    }

    /**
     * 禁言
     */
    private void noTalking(int noTalking) {
        // A comment status of 0 means muted. In that case the voice, emoji and input controls are
        // disabled and the input shows the muted hint. Any other value enables them with the
        // normal prompt.
        mCommentStatus = noTalking;
        boolean enable = noTalking == 0;
        mIvVoice.setEnabled(!enable);
        mIvEmoji.setEnabled(!enable);
        mTvInputContent.setEnabled(!enable);
        mTvInputContent.setText(enable ? "您已被禁言" : "输入消息...");
        // The muted state is also pushed to the player, so the landscape input follows the same
        // rule.
        fullNoTalking();
    }

    /**
     * 全屏 禁言
     */
    private void fullNoTalking() {
        // Nothing happens before the live player exists. The full-window player is updated only
        // while one is showing.
        if (mDanmakuVideoPlayer != null) {
            mDanmakuVideoPlayer.setNoTalking(mCommentStatus);
            DanmakuVideoPlayer fullVideoPlayer = (DanmakuVideoPlayer) mDanmakuVideoPlayer.getFullWindowPlayer();
            if (fullVideoPlayer != null) {
                fullVideoPlayer.setNoTalking(mCommentStatus);
            }
        }
    }

    /**
     * 点击事件
     */
    private void clickListener() {
        //返回底部
        ClickUtils.applySingleDebouncing(mTvChatUnread, 1000, view -> {
            mTvChatUnread.setVisibility(View.GONE);
            mUnReadMsgCount = 0;
            mTouchUpScroll = false;
            mRecyclerView.scrollToPosition(mLiveChatAdapter.getItemCount() - 1);
        });
        //切换语音
        ClickUtils.applySingleDebouncing(mIvVoice, 1000, view -> openVoice());
        //点击emoji
        ClickUtils.applySingleDebouncing(mIvEmoji, 1000, view -> openEmoji());
        //发送文本
        ClickUtils.applySingleDebouncing(mTvInputContent, 1000, view -> showInputView());
        //点赞
        ClickUtils.applySingleDebouncing(mIvPortGiveALike, 400, view -> productionLike());
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        if (mPresenter != null) {
            mPresenter.liveDetail(mCourseId);
        }
    }

    /**
     * 监听键盘显示状态
     */
    private void initClickListener() {
        // The listener is registered on a landscape configuration change and removed again on
        // return to portrait.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * 生产点赞
     */
    private void productionLike() {
        // Each tap produces 2 to 5 likes, since nextInt(4) returns 0 to 3 and 2 is added. For
        // example, a draw of 1 queues 3 hearts and sends num "3" to the server.
        int random = new Random().nextInt(4) + 2;
        for (int i = 0; i < random; i++) {
            mGiveLikes.add("1");
        }
        // Draining starts only if the queue held nothing before this batch. A queue that is
        // already draining keeps rescheduling itself.
        if (mGiveLikes.size() == random) {
            //消费点赞
            mHandler.sendEmptyMessage(GIVE_A_LIKE);
        }
        // Local hearts are shown even without a socket, but the like count is sent to the server
        // only when connected.
        if (mWebSocketAvailable) {
            //发送点赞列表
            Map<String, String> giveLikes = new HashMap<>();
            giveLikes.put("room_id", mCourseId);
            giveLikes.put("num", String.valueOf(random));
            mSocketSendEvent.sendSocketEvent(StringUtils.jsonToString("flower", "index", giveLikes));
        }

    }

    /**
     * 调出键盘
     */
    private void showInputView() {
        mVoiceEmojiView.showInputView(getActivity(), "");
    }

    private void showInputAtMe(String name) {
        // The given text, which is "@name " from atSomeone, is pre-filled into the input.
        mVoiceEmojiView.showInputAtMe(getActivity(), name);
    }

    /**
     * 语音按钮点击
     */
    private void openVoice() {
        //判断是否显示输入键盘
        if (mVoiceEmojiView.getSupportSoftInputHeight() <= 0) {
            mVoiceEmojiView.setShowType(1);
            showInputView();
        } else {
            //切换
            mVoiceEmojiView.setIsEmogiShow(false);
            mVoiceEmojiView.setIsVoiceShow(true);
            mVoiceEmojiView.setImageResource(R.mipmap.emoji);
            mVoiceEmojiView.setVoicePanel(true);
            mVoiceEmojiView.setInputPanel(true);
            mVoiceEmojiView.setEmojiPanel(false);
        }
    }

    /**
     * emoji按钮点击
     */
    private void openEmoji() {
        //判断是否显示输入键盘
        if (mVoiceEmojiView.getSupportSoftInputHeight() <= 0) {
            // This mirrors openVoice, except that show type 2 opens the emoji panel, and the
            // in-place switch shows the emoji panel instead of the voice panel.
            mVoiceEmojiView.setShowType(2);
            showInputView();
        } else {
            //切换
            mVoiceEmojiView.setIsEmogiShow(true);
            mVoiceEmojiView.setIsVoiceShow(false);
            mVoiceEmojiView.setImageResource(R.mipmap.emoji);
            mVoiceEmojiView.setVoicePanel(false);
            mVoiceEmojiView.setInputPanel(true);
            mVoiceEmojiView.setEmojiPanel(true);
        }
    }

    /**
     * 初始化emoji控件
     */
    private void initEmoji() {
        mVbEmoji.setLayoutResource(R.layout.view_emoji);
        // The emoji stub is inflated eagerly because every input path depends on mVoiceEmojiView.
        mVoiceEmojiView = (VoiceEmojiView) mVbEmoji.inflate();
        mVoiceEmojiView.setOnResultCallback(new VoiceEmojiView.onResultCallback() {
            @Override
            public void requestRecordPermission() {
                if (mPresenter != null) {
                    // The presenter handles the permission request, and getRecordPermissionSuccess
                    // then opens the voice panel.
                    mPresenter.getRecordPermission();
                }
            }

            @Override
            public void publishComment(String msg) {
                publishText(msg);
            }

            @Override
            public void recordFinish(String fileName, long recordTotalTime) {
                // After recording, the panel is hidden and the text cleared. The upload then
                // continues through upLoadToken, getTokenSuccess and publishVoice.
                if (mVoiceEmojiView != null) {
                    mVoiceEmojiView.hideView(CourseDetailActivity.this);
                    mVoiceEmojiView.setText("");
                }
                // 获取 oss token
                if (mPresenter != null) {
                    mPresenter.upLoadToken(fileName, mCourseId, recordTotalTime);
                }
            }
        });
    }

    /**
     * 发送语音
     */
    private void publishVoice(String fileUrl, String recordTotalTime) {
        // Sending a voice message needs an open socket. Without one, the user only sees a toast
        // and nothing is echoed.
        if (!mWebSocketAvailable) {
            FilmToast.showShortCenter("socket 已断开");
            return;
        }
        // The voice message has the same fields as a text message. Content, font size and colour
        // are sent as empty strings.
        Map<String, String> voiceParams = new HashMap<>();
        voiceParams.put("type", "voice");
        voiceParams.put("content", "");
        voiceParams.put("font_size", "");
        voiceParams.put("voice_url", fileUrl);
        voiceParams.put("voice_duration", recordTotalTime);
        voiceParams.put("color", "");
        voiceParams.put("room_id", mCourseId);
        mSocketSendEvent.sendSocketEvent(StringUtils.jsonToString("send_message", "index", voiceParams));
        //关闭语音面板
        if (mVoiceEmojiView != null) {
            mVoiceEmojiView.hideView(CourseDetailActivity.this);
            mVoiceEmojiView.setText("");
        }
        //展示到自己的列表
        UserInfo userModel = GlobalUserInfo.getInstance().getUserModel();
        if (userModel == null) {
            return;
        }
        LiveChat liveChat = new LiveChat();
        liveChat.setType("voice");
        liveChat.setSend_uid(userModel.getUser_id());
        liveChat.setSend_avatar(userModel.getAvatar());
        liveChat.setSend_nickname(userModel.getNickname());
        liveChat.setVoice_url(fileUrl);
        liveChat.setVoice_duration(recordTotalTime);
        liveChat.setColor(mColorId);
        liveChat.setContent("");
        mLiveChats.add(liveChat);
        // ADD_CHAT_CONTENT is sent only when the buffer goes from empty to one item. Otherwise the
        // running drain loop picks up the new message.
        if (mLiveChats.size() == 1) {
            mHandler.sendEmptyMessage(ADD_CHAT_CONTENT);
        }
    }

    /**
     * 发送评论
     */
    private void publishText(String comment) {
        if (!mWebSocketAvailable) {
            FilmToast.showShortCenter("socket 已断开");
            return;
        }
        // One of 16, 18 or 20 is chosen at random. The same value is sent to the server and used
        // for the local echo and danmaku.
        String fontSize = String.valueOf(mFontSizes[mRandom.nextInt(3)]);
        Map<String, String> commentParams = new HashMap<>();
        commentParams.put("type", "text");
        // at_uids is added only after atSomeone has set a target. Both @ fields are cleared after
        // this send, so the mention applies to exactly one message.
        if (!TextUtils.isEmpty(mAtUids)) {
            commentParams.put("at_uids", mAtUids);
        }
        commentParams.put("content", comment);
        commentParams.put("font_size", fontSize);
        commentParams.put("voice_url", "");
        commentParams.put("voice_duration", "");
        commentParams.put("color", mColorId);
        commentParams.put("room_id", mCourseId);
        mSocketSendEvent.sendSocketEvent(StringUtils.jsonToString("send_message", "index", commentParams));
        //收起键盘
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        //关闭输入板
        if (mVoiceEmojiView != null) {
            mVoiceEmojiView.hideView(CourseDetailActivity.this);
            mVoiceEmojiView.setText("");
        }
        //展示到自己的列表
        UserInfo userModel = GlobalUserInfo.getInstance().getUserModel();
        if (userModel == null) {
            return;
        }
        LiveChat liveChat = new LiveChat();
        // The echoed message gets a single @ entry built from the stored mention. This keeps it
        // consistent with what was sent.
        if (!TextUtils.isEmpty(mAtNickname) && !TextUtils.isEmpty(mAtNickname)) {
            List<LiveChat.At> list = new ArrayList<>();
            LiveChat.At at = new LiveChat.At();
            at.setUser_id(mAtUids);
            at.setUsername(mAtNickname);
            list.add(at);
            liveChat.setAt(list);
        }
        liveChat.setType("text");
        liveChat.setSend_uid(userModel.getUser_id());
        liveChat.setSend_avatar(userModel.getAvatar());
        liveChat.setSend_nickname(userModel.getNickname());
        liveChat.setVoice_url("");
        liveChat.setFont_size(fontSize);
        liveChat.setVoice_duration("");
        liveChat.setColor(mColorId);
        liveChat.setContent(comment);
        mLiveChats.add(liveChat);
        mAtUids = null;
        mAtNickname = null;
        if (mLiveChats.size() == 1) {
            mHandler.sendEmptyMessage(ADD_CHAT_CONTENT);
        }
        // Text messages are also drawn as danmaku, but only on the full-window player when one is
        // showing.
        if (TextUtils.equals(liveChat.getType(), "text")) {
            if (mDanmakuVideoPlayer != null) {
                DanmakuVideoPlayer fullWindowPlayer = (DanmakuVideoPlayer) mDanmakuVideoPlayer.getFullWindowPlayer();
                if (fullWindowPlayer != null) {
                    fullWindowPlayer.addDanmaku(liveChat.isOneSelf(), true, liveChat.getContent(), liveChat.getFont_size(), Color.parseColor(mColorId));
                }
            }
        }
    }

    /**
     * 消费点赞
     */
    private void giveALike() {
        // Finishing stops the heart loop, since no new message is scheduled afterwards.
        if (isFinishing()) {
            return;
        }
        //判断是否是横屏
        if (ScreenUtils.isLandscape()) {
            // In landscape the heart is also drawn on the full-window player, if one exists. The
            // portrait heart layout is always animated as well.
            GSYVideoPlayer playerView = mDanmakuVideoPlayer.getFullWindowPlayer();
            if (playerView != null) {
                ((DanmakuVideoPlayer) playerView).addHeart(true);
            }
        }
        mLPortGiveALike.addHeart();
        if (mGiveLikes.size() > 0) {
            mHandler.sendEmptyMessageDelayed(GIVE_A_LIKE, 300);
        }

    }

    /**
     * 展示进入直播间信息
     *
     * @param enterRoom 参数
     */
    private void enterLiveRoom(EnterRoom enterRoom) {
        EnterLiveRoomAnimView enterLiveRoomAnimView = new EnterLiveRoomAnimView(this);
        // When this notice's animation ends, another drain is requested if entries remain queued.
        enterLiveRoomAnimView.setOnAnimEndListener(() -> {
            if (!isFinishing() && mEnterLiveRoom.size() > 0) {
                mHandler.sendEmptyMessage(ENTER_LIVE_ROOM);
            }
        });
        // The first slot is used when it is empty or the second slot holds one child. Otherwise
        // the second slot is used when either condition of the next branch holds.
        if (mFUserEnterRoom01.getChildCount() == 0 || mFUserEnterRoom02.getChildCount() == 1) {
            enterLiveRoomAnimView.enterLiveRoom(mFUserEnterRoom01, enterRoom);
            // An immediate drain request is sent after placing the notice, so a second queued
            // entry can fill the other free slot without waiting.
            mHandler.sendEmptyMessage(ENTER_LIVE_ROOM);
        } else if (mFUserEnterRoom01.getChildCount() == 1 || mFUserEnterRoom02.getChildCount() == 0) {
            enterLiveRoomAnimView.enterLiveRoom(mFUserEnterRoom02, enterRoom);
            mHandler.sendEmptyMessage(ENTER_LIVE_ROOM);
        }
    }

    /**
     * 添加消息
     */
    private void addHistoryItem() {
        // Pending duplicates are removed first, so the explicit sends from enter, message and the
        // publish methods never start a second drain loop. Each pass moves one buffered message
        // into the visible list.
        mHandler.removeMessages(ADD_CHAT_CONTENT);
        if (mLiveChats.size() > 0) {
            LiveChat userChat = mLiveChats.get(0);
            mLiveChatList.add(userChat);
            mLiveChats.remove(0);
            // The adapter and layout manager are created lazily, when the first message arrives.
            // That first item is flagged with setFirst(true).
            if (mRecyclerView.getAdapter() == null) {
                mLiveChatList.get(0).setFirst(true);
                mLiveChatAdapter = new LiveChatAdapter(mLiveChatList);
                SmoothLinearManager layoutManager = new SmoothLinearManager(this);
                //每次自动滑动的位置
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.setAdapter(mLiveChatAdapter);
                //长按头像触发@事件
                mLiveChatAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
                    // Long-pressing an avatar starts an @ mention, unless the detail says the user
                    // is muted with comment status "0".
                    if (TextUtils.equals(mLiveDetail.getComment_status(), "0")) {
                        FilmToast.showShortCenter("您已被禁言");
                        return true;
                    }
                    if (view.getId() == R.id.iv_avatar) {
                        LiveChat liveChat = mLiveChatList.get(position);
                        atSomeone(liveChat.getSend_uid(), liveChat.getSend_nickname());
                    }
                    return true;
                });
                //点击语音事件
                mLiveChatAdapter.setVoiceListener(new LiveChatAdapter.PlayVoiceListener() {
                    @Override
                    public void onPlayVoice(String url, boolean isOneSelf, int position, ImageView ivSoundHorn) {
                        //播放语音
                        mAudioPlaybackManager.playAudio(url, new AudioPlaybackManager.OnPlayingListener() {
                            @Override
                            public void onStart() {
                                //判断是否切换了播放语音
                                if (mCurrentPosition >= 0 && mCurrentPosition != position) {
                                    mLiveChatAdapter.notifyItemChanged(mCurrentPosition, "refreshVoice");
                                }
                                mCurrentPosition = position;
                                //开始播放语音
                                if (mFrameAnimation != null) {
                                    mFrameAnimation.release();
                                }
                                // Auto-scroll is turned off while audio plays, so new messages do
                                // not scroll the playing item away.
                                mTouchUpScroll = true;
                                // The frame resources depend on whether the message is the user's
                                // own, with 150 passed as the frame interval.
                                mFrameAnimation = new FrameAnimation(ivSoundHorn, isOneSelf ? mLiveChatAdapter.getOneSelfRes(CourseDetailActivity.this) : mLiveChatAdapter.getSomeoneElsefRes(CourseDetailActivity.this), 150, true);
                            }

                            @Override
                            public void onStop() {
                                if (mFrameAnimation != null) {
                                    mFrameAnimation.pauseAnimation();
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (mFrameAnimation != null) {
                                    mFrameAnimation.release();
                                }
                                ivSoundHorn.clearAnimation();
                                ivSoundHorn.setImageResource(isOneSelf ? R.mipmap.bg_voice_6 : R.mipmap.bg_voice_3);
                            }
                        });
                        // This listener is attached to the animation created in onStart. It runs
                        // after playAudio returns, which assumes onStart has already assigned
                        // mFrameAnimation.
                        mFrameAnimation.setAnimationListener(new FrameAnimation.AnimationListener() {
                            @Override
                            public void onAnimationStart() {
                                ivSoundHorn.setImageDrawable(null);
                            }

                            @Override
                            public void onAnimationEnd() {
                                ivSoundHorn.clearAnimation();
                                ivSoundHorn.setImageResource(isOneSelf ? R.mipmap.bg_voice_6 : R.mipmap.bg_voice_3);
                            }

                            @Override
                            public void onAnimationRepeat() {
                            }
                        });
                    }

                    @Override
                    public void showUserDialog(int position, String userId1) {
                        showUserInfoDialog(userId1);
                    }
                });
            } else {
                // Later messages are appended at the end. When the list exceeds 200 items the
                // oldest is removed, which keeps it at 200.
                int position = mLiveChatList.size() - 1;
                mLiveChatAdapter.notifyItemInserted(position);
                if (mLiveChatAdapter.getItemCount() > 200) {
                    mLiveChatList.remove(0);
                    mLiveChatAdapter.notifyItemRemoved(0);
                }
                // When the user has scrolled up, the unread chip counts messages, for example
                // "3条新消息" after three. Otherwise the list smooth-scrolls to the newest item and
                // the chip is reset.
                if (mTouchUpScroll) {
                    //提示xx条新消息
                    mUnReadMsgCount++;
                    mTvChatUnread.setText(String.format(Locale.CHINA, "%d条新消息", mUnReadMsgCount));
                    if (mTvChatUnread.getVisibility() != View.VISIBLE) {
                        mTvChatUnread.setVisibility(View.VISIBLE);
                    }
                } else {
                    mRecyclerView.smoothScrollToPosition(mLiveChatAdapter.getItemCount() - 1);
                    if (mTvChatUnread.getVisibility() != View.GONE) {
                        mTvChatUnread.setVisibility(View.GONE);
                        mUnReadMsgCount = 0;
                    }
                }
            }
            // While items remain, the drain loop reschedules itself every 100 ms. For example,
            // five buffered messages appear over roughly 400 ms. A pass that finds the buffer
            // empty stops the loop.
            mHandler.sendEmptyMessageDelayed(ADD_CHAT_CONTENT, 100);
                // Tapping an item of view type 2 or 3 opens the sender's profile dialog.
                mLiveChatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    LiveChat liveChat = mLiveChatAdapter.getData().get(position);
                    int viewType = mLiveChatAdapter.getItemViewType(position);
                    if (viewType == 2 || viewType == 3) {
                        showUserInfoDialog(liveChat.getSend_uid());
                    }
                });

        }
    }

    private void showUserInfoDialog(String userId1) {
        // The dialog receives the viewer's owner and manager flags from the loaded detail. Its
        // callbacks come back through onAt, onManager, onKick and onForbid.
        userInfoDialogFragment = UserInfoDialogFragment.newInstance(userId1, mLiveDetail.getIs_owener(), mLiveDetail.getIs_manager(), mCourseId);
        userInfoDialogFragment.setUserBehaviorCallback(CourseDetailActivity.this);
        userInfoDialogFragment.show(getSupportFragmentManager(), UserInfoDialogFragment.class.getSimpleName(), true);
        // The keyboard is hidden so it does not cover the profile dialog.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    /**
     * 点击头像@某人
     */
    private void atSomeone(String userId, String userName) {
        // The input is pre-filled with "@name ". The stored id and nickname are used by the next
        // publishText call.
        showInputAtMe("@" + userName + " ");
        mAtNickname = userName;
        mAtUids = userId;
    }
    private void atSomeone(String userId, String userName,String msg,boolean isLHScreen) {
        // This variant is used from the profile dialog. It also passes the "fromDialog" marker and
        // whether the landscape input is in use.
        mVoiceEmojiView.showInputAtMe(getActivity(), "@" + userName + " ", msg, isLHScreen);
        mAtNickname = userName;
        mAtUids = userId;
    }
    /**
     * 监听recyclerView
     */
    private void recyclerViewListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reaching the last item while idle clears the scrolled-up flag and the unread
                // chip, so auto-scroll resumes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastvisibleitemposition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastVisibleItemPosition();
                    if (lastvisibleitemposition == recyclerView.getLayoutManager().getItemCount() - 1) { //表示滚动到底部
                        mTouchUpScroll = false;
                        if (!isFinishing()) {
                            if (mTvChatUnread.getVisibility() != View.GONE) {
                                mTvChatUnread.setVisibility(View.GONE);
                                mUnReadMsgCount = 0;
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any upward drag (negative dy) stops auto-scroll until the user returns to the
                // bottom.
                if (dy < 0) {
                    mTouchUpScroll = true;
                }
            }
        });
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Views are tagged with their LiveChat. Recycled voice rows get the static horn
                // icon back, so a reused view does not show stale animation frames.
                LiveChat liveChat = (LiveChat) view.getTag();
                if (liveChat != null && liveChat.isVoice()) {
                    ImageView ivSoundHorn = view.findViewById(R.id.iv_sound_horn);
                    ivSoundHorn.setImageResource(liveChat.isOneSelf() ? R.mipmap.bg_voice_6 : R.mipmap.bg_voice_3);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                LiveChat liveChat = (LiveChat) view.getTag();
                if (liveChat != null && liveChat.isVoice()) {
                    ImageView ivSoundHorn = view.findViewById(R.id.iv_sound_horn);
                    // If the row that is currently playing scrolls off screen while its animation
                    // runs, playback is released and the icon reset.
                    if (mFrameAnimation != null && !mFrameAnimation.isPause()
                            && mRecyclerView.getChildAdapterPosition(view) == mCurrentPosition) {
                        mAudioPlaybackManager.releasePlay();
                        mFrameAnimation.release();
                        ivSoundHorn.clearAnimation();
                        ivSoundHorn.setImageResource(liveChat.isOneSelf() ? R.mipmap.bg_voice_6 : R.mipmap.bg_voice_3);
                    }
                }
            }
        });
    }

    private GlobalLayoutListener mGlobalLayoutListener = new GlobalLayoutListener();

    private class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // The keyboard is judged visible when the visible display frame is under 80% of the
            // decor height. For example, 1000 visible pixels out of 1920 gives 0.52, which counts
            // as visible.
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            double i = (double) rect.bottom - rect.top;
            double y = i / getWindow().getDecorView().getHeight();
            boolean visible = y < 0.8;
            if (visible != sLastVisible) {
                // Only the change from visible to hidden acts: it closes the landscape input
                // dialog together with the keyboard.
                if (!visible) {
                    if (liveHoriSrceenDialogFragment!=null){
                        liveHoriSrceenDialogFragment.dismiss();
                    }
                }
            }
            sLastVisible = visible;
        }
    }

    /**
     * 初始化直播播放器
     */
    private void initLivePlayer(LiveDetail liveDetail) {
        // The player stub is inflated once and then only toggled. The no-start page is hidden so
        // that only one of the two views shows.
        if (mPlayerView == null) {
            mViewLivePlayer.setLayoutResource(R.layout.view_live_player);
            mPlayerView = mViewLivePlayer.inflate();
        }
        mPlayerView.setVisibility(View.VISIBLE);
        if (mNoLiveView != null) {
            mNoLiveView.setVisibility(View.GONE);
        }
        mDanmakuVideoPlayer = mPlayerView.findViewById(R.id.video_player);
        // The comment status must be numeric text, because Integer.parseInt throws otherwise. An
        // empty start time falls back to 0.
        mDanmakuVideoPlayer.setNoTalking(Integer.parseInt(liveDetail.getComment_status()));
        mDanmakuVideoPlayer.setStartTime(TextUtils.isEmpty(liveDetail.getStart_time()) ? 0 : Long.parseLong(liveDetail.getStart_time()));
        mDanmakuVideoPlayer.initTopPadding(mHasNotchScreen);
        // 外部辅助的实现，监听横屏切换
        mOrientationUtils = new OrientationUtils(this, mDanmakuVideoPlayer);
        // 初始化不打开外部的旋转
        mOrientationUtils.setEnable(false);
        mDanmakuVideoPlayer.setOnLandGiveLikeListener(CourseDetailActivity.this);
        mDanmakuVideoPlayer.setAutoFullWithSize(false);
        mDanmakuVideoPlayer.setReleaseWhenLossAudio(false);
        mDanmakuVideoPlayer.setShowFullAnimation(false);
        mDanmakuVideoPlayer.setIsTouchWiget(false);
        mDanmakuVideoPlayer.setLockLand(true);
        mDanmakuVideoPlayer.setThumbPlay(false);
        mDanmakuVideoPlayer.setThumbImageViewUrl(liveDetail.getCover_url());
        //设置播放URL
        mDanmakuVideoPlayer.setUp(liveDetail.getM3u8url(), false, liveDetail.getTitle());
        //开始播放
        mDanmakuVideoPlayer.startPlayLogic();
        mDanmakuVideoPlayer.onVideoResume();
        //返回
        mDanmakuVideoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        //全屏
        mDanmakuVideoPlayer.getFullscreenButton().setOnClickListener(view12 -> {
            //播放中才切换横屏
            if (mDanmakuVideoPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                mOrientationUtils.resolveByClick();
            }
        });
    }

    /**
     * 初始化直播未开始页面
     */
    private void initNoStartView(LiveDetail liveDetail) {
        // The no-start stub is also inflated only once, and the player view is hidden when this
        // page shows.
        if (mNoLiveView == null) {
            mViewLiveNoStart.setLayoutResource(R.layout.view_course_no_start);
            mNoLiveView = mViewLiveNoStart.inflate();
        }
        mNoLiveView.setVisibility(View.VISIBLE);
        if (mPlayerView != null) {
            mPlayerView.setVisibility(View.GONE);
        }
        mIvBack = mNoLiveView.findViewById(R.id.iv_back);
        mIvMoreOpo = mNoLiveView.findViewById(R.id.iv_more_opo);
        // Without a notch, the status-bar spacer keeps its layout height, so the back button is
        // pushed down by the status bar height instead.
        if (!mHasNotchScreen) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvBack.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            mIvBack.setLayoutParams(layoutParams);
        }
        //返回
        ClickUtils.applySingleDebouncing(mIvBack, 1000, view4 -> onBackPressed());
        //分享
        ClickUtils.applySingleDebouncing(mIvMoreOpo, 1000, view4 -> showShareDialog());
        ImageView ivLiveDimImg = mNoLiveView.findViewById(R.id.iv_live_dim_img);
        mLCourseTip = mNoLiveView.findViewById(R.id.l_course_tip);
        TextView tvLiveTitle = mNoLiveView.findViewById(R.id.tv_live_title);
        TextView tvLiveNoStart = mNoLiveView.findViewById(R.id.tv_live_no_start);
        TextView tvCourseTime = mNoLiveView.findViewById(R.id.tv_course_time);
        mTvLiveTipStatus = mNoLiveView.findViewById(R.id.tv_live_tip_status);
        mIvLiveTipStatus = mNoLiveView.findViewById(R.id.iv_live_tip_status);
        tvLiveTitle.setText(liveDetail.getTitle());
        tvCourseTime.setText(String.format("%s\t%s-%s", liveDetail.getCourse_date_str(), liveDetail.getCourse_start_str(), liveDetail.getCourse_end_str()));
        int course_tip_status = mNoticeStatus;
        // A status of 2 shows the ended text and hides the reminder button. For any other status
        // the button reflects notice status 1 as on ("已开启") and anything else as off.
        if (mCourseStatus == 2) {
            tvLiveNoStart.setText("直播已结束");
            mLCourseTip.setVisibility(View.GONE);
        } else {
            mTvLiveTipStatus.setSelected(course_tip_status == 1);
            mIvLiveTipStatus.setSelected(course_tip_status == 1);
            mLCourseTip.setSelected(course_tip_status == 1);
            mTvLiveTipStatus.setText(course_tip_status == 1 ? "已开启" : "开启提醒");
            mTvLiveTipStatus.setTextColor(course_tip_status == 1 ? 0xffffffff : 0xffffb001);
        }

        // The cover is shown blurred as the page background. default_bg is used while loading and
        // on error.
        Glide.with(this).load(liveDetail.getCover_url()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 8)).error(R.mipmap.default_bg).placeholder(R.mipmap.default_bg)).into(ivLiveDimImg);
        // 开启提醒
        ClickUtils.applySingleDebouncing(mLCourseTip, 1000, view -> {
            // The reminder toggle is sent to the presenter, and courseStatusSuccess applies the
            // returned state.
            if (mPresenter != null) {
                mPresenter.courseStatus(mCourseId);
            }
        });
    }

    /**
     * 分享视频
     */
    private void showShareDialog() {
        // The dialog is kept in a field so onActivityResult can forward results to it.
        mShareDialogFragment = ShareDialogFragment.newInstance(mCourseId, "live");
        mShareDialogFragment.show(getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
    }

    @Override
    protected boolean useSliding() {
        return false;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the page sets up the stream again and restarts it, provided the detail has
        // loaded and the player exists.
        if (mDanmakuVideoPlayer != null && mLiveDetail != null) {
            mDanmakuVideoPlayer.setUp(mLiveDetail.getM3u8url(), false, mLiveDetail.getTitle());
            mDanmakuVideoPlayer.startPlayLogic();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mDanmakuVideoPlayer != null) {
            mDanmakuVideoPlayer.onVideoPause();
            // A pause while in landscape also runs the back logic, so the activity is in portrait
            // when it returns.
            if (ScreenUtils.isLandscape()) {
                onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All pending drain, hide and auto-close messages are removed. The handler reference is
        // then dropped.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mAudioPlaybackManager != null) {
            mAudioPlaybackManager.stopAudio();
        }
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        if (mDanmakuVideoPlayer != null) {
            mDanmakuVideoPlayer.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the full-window player, then forces portrait if still landscape. Only
        // after that does it close an open voice/emoji panel, or else release the player before
        // leaving.
        if (mDanmakuVideoPlayer != null) {
            if (mOrientationUtils != null) {
                // The activity first tries to leave the full-window player. If no OrientationUtils
                // exists yet, one is created just for this.
                mOrientationUtils.backToProtVideo();
                if (GSYVideoManager.backFromWindowFull(this)) {
                    return;
                }
            } else {
                mOrientationUtils = new OrientationUtils(this, mDanmakuVideoPlayer);
                mOrientationUtils.backToProtVideo();
                if (GSYVideoManager.backFromWindowFull(this)) {
                    return;
                }
            }
            if (ScreenUtils.isLandscape()) {
                ScreenUtils.setPortrait(this);
                return;
            }
        }
        // The voice or emoji panel is closed before the activity is allowed to close.
        if (mVoiceEmojiView.showEmojiVoiceView()) {
            mVoiceEmojiView.hideView(this);
            return;
        }
        if (mDanmakuVideoPlayer != null) {
            mDanmakuVideoPlayer.release();
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDanmakuVideoPlayer != null) {
            // The player is always told about the change. The extra handling below runs only while
            // playing and with rotation enabled.
            mDanmakuVideoPlayer.setConfigurationChanged();
            // 仅在播放中处理
            if (mDanmakuVideoPlayer.getCurrentState() != GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                return;
            }
            if (mOrientationUtils != null && mOrientationUtils.isEnable()) {
                if (ScreenUtils.isLandscape()) {
                    // Entering landscape starts keyboard tracking, reapplies the muted state to
                    // the player and hides the portrait keyboard.
                    mOrientationUtils.setEnable(true);
                    initClickListener();
                    mDanmakuVideoPlayer.setNoTalking(mCommentStatus);
                    KeyboardUtils.hideSoftInput(this);
                } else {
                    // Returning to portrait closes the landscape input, stops keyboard tracking
                    // and disables rotation again.
                    if (liveHoriSrceenDialogFragment!=null&&liveHoriSrceenDialogFragment.isVisible()){
                        liveHoriSrceenDialogFragment.dismiss();
                    }
                    getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
                    mOrientationUtils.setEnable(false);
                }
                mDanmakuVideoPlayer.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true);
            }
        }
    }

    /**
     * 显示点赞总数
     */
    private void setSendFlowerNum(int numStatus, String numText) {
        // A zero or negative total is ignored. A positive total is shown for 1500 ms, and each new
        // total restarts that timer.
        if (numStatus > 0) {
            mHandler.removeMessages(SHOW_SEND_NUM);
            if (mTvSendFlowerNum.getVisibility() != View.VISIBLE) {
                mTvSendFlowerNum.setVisibility(View.VISIBLE);
            }
            mTvSendFlowerNum.setText(numText);
            mHandler.sendEmptyMessageDelayed(SHOW_SEND_NUM, 1500);
        }
    }

    @Override
    public void liveDetailSuccess(LiveDetail liveDetail) {
        // A null detail shows the "暂无课程" empty view, and nothing else is set up.
        if (liveDetail == null) {
            mSimpleMultiStateView.showEmptyView("暂无课程");
            return;
        }
        mImmersionBar.statusBarDarkFont(false, 0.2f).init();
        // A blocked viewer (is_black 1) only sees the exit dialog, and no player, chat or socket
        // is started.
        if (liveDetail.getIs_black() == 1) {
            exitLiveRoomDialog("您已被管理员移出房间");
            return;
        }
        setSendFlowerNum(liveDetail.getZan_sum(), liveDetail.getZan_sum_str());
        mLiveDetail = liveDetail;
        mSimpleMultiStateView.showContent();
        // The muted state and the course and notice statuses are stored before the page is chosen.
        // initNoStartView reads mCourseStatus and mNoticeStatus.
        noTalking(Integer.parseInt(mLiveDetail.getComment_status()));
        mCourseStatus = liveDetail.getStatus();
        mNoticeStatus = liveDetail.getNotice_status();
        if (mCourseStatus == 1) {
            initLivePlayer(liveDetail);
        } else {
            initNoStartView(liveDetail);
        }
        if (mSocketSendEvent == null) {
            mSocketSendEvent = new SocketSendEvent(this, mCourseId, mMessageListener);
        }
        // The socket is started only if not already open, so a repeated detail refresh does not
        // reconnect an open room.
        if (!mWebSocketAvailable) {
            mSocketSendEvent.startWebSocket(liveDetail.getWebsocket_host());
        }
    }

    @Override
    public void courseStatusSuccess(LiveNotice liveNotice) {
        // The reminder views exist only on the not-started page, so this callback relies on
        // initNoStartView having run.
        int noticeStatus = liveNotice.getNotice_status();
        int courseStatus = liveNotice.getCourse_status();
        //更新直播间开启提醒的状态
        mTvLiveTipStatus.setText(noticeStatus == 1 ? "已开启" : "开启提醒");
        mTvLiveTipStatus.setSelected(noticeStatus == 1);
        mIvLiveTipStatus.setSelected(noticeStatus == 1);
        mLCourseTip.setSelected(noticeStatus == 1);
        mTvLiveTipStatus.setTextColor(noticeStatus == 1 ? 0xffffffff : 0xffffb001);
        //发送提醒状态变更事件
        EventBus.getDefault().post(new LiveNoticeEvent(mCourseId, noticeStatus, courseStatus));
    }

    /**
     * 请求申请显示语音输入板
     */
    @Override
    public void getRecordPermissionSuccess() {
        // The keyboard is hidden first, so openVoice sees no keyboard height and opens the panel
        // through show type 1.
        KeyboardUtils.hideSoftInput(this);
        openVoice();
    }

    /**
     * 获取token
     *
     * @param fileName        文件名
     * @param ossToken        oss权限
     * @param recordTotalTime 录音时长
     */
    @Override
    public void getTokenSuccess(final String fileName, OssToken ossToken, long recordTotalTime) {
        // The upload task observes the activity lifecycle. Its listener then publishes the
        // uploaded path as a voice message.
        OssUploadRunnable ossUploadRunnable = new OssUploadRunnable(ossToken, fileName);
        getLifecycle().addObserver(ossUploadRunnable);
        ossUploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadSuccess(String path) {//上传成功，删除录音文件
                final File file = new File(fileName);
                // The recording is removed from disk once the upload ends. The same applies in
                // uploadFailure.
                file.delete();
                publishVoice(path, String.valueOf(recordTotalTime));
            }

            @Override
            public void uploadFailure(String msg) {
                File file = new File(fileName);
                file.delete();
                // On failure the recording file is deleted and nothing is published. Only the
                // error message is shown.
                ToastUtils.showShort(msg);
            }

            @Override
            public void uploadProgress(float progress) {

            }
        });
        ossUploadRunnable.startExecutor();
    }

    @Override
    public void getTokenFailed(String errorMsg) {

    }

    @Override
    public void playState(int state) {
        // 2 播放中，6 播放完成
        if (state == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            // Rotation is enabled only while the stream plays. Any other state disables it again.
            mOrientationUtils.setEnable(true);
        } else {
            // At auto-completion, landscape is left first and then a LiveEndEvent is posted for
            // this course.
            if (state == GSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
                //判断是否是横屏
                if (ScreenUtils.isLandscape()) {
                    onBackPressed();
                }
                EventBus.getDefault().post(new LiveEndEvent(mCourseId));
            }
            mOrientationUtils.setEnable(false);
        }
    }

    @Override
    public void onLandGiveLike() {
        // A like from the landscape player follows the same path as a portrait tap.
        productionLike();
    }

    /**
     * 全屏分享
     */
    @Override
    public void shareTo() {
        //判断是否是横屏
        if (mOrientationUtils != null && ScreenUtils.isLandscape()) {
            onBackPressed();
        }
        showShareDialog();
    }

    /**
     * 全屏输入
     */
    @Override
    public void showInput() {
        // A new landscape input dialog is created on every call. It is kept in the field so the
        // layout listener and the portrait switch can dismiss it.
        liveHoriSrceenDialogFragment = new LiveHoriSrceenDialogFragment(this, mColorId);
        if (liveHoriSrceenDialogFragment.isAdded()) {
            liveHoriSrceenDialogFragment.dismiss();
        } else {
            liveHoriSrceenDialogFragment.setBarrageListener(CourseDetailActivity.this);
            liveHoriSrceenDialogFragment.show();
        }
    }

    @Override
    public void reconnectVideo() {
        // The detail is requested again, and liveDetailSuccess then rebuilds the player.
        if (mPresenter != null) {
            mPresenter.liveDetail(mCourseId);
        }
    }

    @Override
    public void addDanMuKu(String msg, String color) {
        // The chosen colour is stored for this and later messages, then the text is sent like a
        // portrait comment.
        mColorId = color;
        publishText(msg);
    }

    /**
     * @param userName 用户昵称
     * @param userId   userId
     * @param isHV     是否是横屏输入框
     */
    @Override
    public void onAt(String userName, String userId, boolean isHV) {
        // A muted viewer cannot start a mention. Otherwise the profile dialog is closed and the
        // input opens with the mention.
        if (TextUtils.equals(mLiveDetail.getComment_status(), "0")) {
            FilmToast.showShortCenter("您已被禁言");
            return;
        }
        if (userInfoDialogFragment != null) {
            if (userInfoDialogFragment.isShowing()) {
                userInfoDialogFragment.dismiss();
            }
        }
        atSomeone(userId, userName,"fromDialog",isHV);
    }

    @Override
    public void onManager(String userId) {
        // Making a manager, kicking and muting all send a room command with user_id and room_id,
        // and only while the socket is open. Each also closes the profile dialog. The outcome
        // arrives later through the manager, offline or noTalking callbacks.
        if (!mWebSocketAvailable) {
            ToastUtils.showShort("连接失败");
            return;
        }
        if (userInfoDialogFragment != null) {
            if (userInfoDialogFragment.isShowing()) {
                userInfoDialogFragment.dismiss();
            }
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", userId);
        paramMap.put("room_id", mCourseId);
        mSocketSendEvent.sendSocketEvent(StringUtils.jsonToString("set_manager", "index", paramMap));
    }

    /**
     * 踢人
     *
     * @param userId 用户id
     */
    @Override
    public void onKick(String userId) {
        if (!mWebSocketAvailable) {
            ToastUtils.showShort("连接失败");
            return;
        }
        if (userInfoDialogFragment != null) {
            if (userInfoDialogFragment.isShowing()) {
                userInfoDialogFragment.dismiss();
            }
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", userId);
        paramMap.put("room_id", mCourseId);
        mSocketSendEvent.sendSocketEvent(StringUtils.jsonToString("get_out", "index", paramMap));
    }

    /**
     * 禁言
     *
     * @param userId 用户id
     */
    @Override
    public void onForbid(String userId) {
        if (!mWebSocketAvailable) {
            ToastUtils.showShort("连接失败");
            return;
        }
        if (userInfoDialogFragment != null) {
            userInfoDialogFragment.dismiss();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", userId);
        paramMap.put("room_id", mCourseId);
        mSocketSendEvent.sendSocketEvent(StringUtils.jsonToString("no_talking", "index", paramMap));
    }

    @Override
    public void handleHttpThrowable(int code, String msg) {
        if (mSimpleMultiStateView == null) {
            return;
        }
        // No network and timeout get their own pages. Any other error shows the server message on
        // the empty page.
        if (code == HttpThrowable.NO_NETWORK) {
            mSimpleMultiStateView.showNoNetView();
        } else if (code == HttpThrowable.QUEST_TIMEOUT) {
            mSimpleMultiStateView.showErrorView();
        } else {
            mSimpleMultiStateView.showEmptyView(msg);
        }
        // The dark status-bar font is restored for these light error pages. liveDetailSuccess
        // switched it to light.
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    private MessageListener mMessageListener = new MessageListener() {
        @Override
        public void initWebSocketListener(boolean open) {
            // Each time the socket opens, an "enter" command is sent for this room. The server's
            // reply arrives in enter().
            mWebSocketAvailable = open;
            if (open) {
                Map<String, String> enterRoomMap = new HashMap<>();
                enterRoomMap.put("room_id", mCourseId);
                mSocketSendEvent.sendSocketEvent(StringUtils.jsonToString("enter", "index", enterRoomMap));
            }
        }

        @Override
        public void flower(SendFlower sendFlower) {
            // Server likes join the same queue as local taps, and draining starts only if the
            // queue was empty. The total count is then displayed.
            int giveLikeNum = sendFlower.getNum();
            if (giveLikeNum > 0) {
                for (int i = 0; i < giveLikeNum; i++) {
                    mGiveLikes.add("1");
                }
                if (mGiveLikes.size() == giveLikeNum) {
                    mHandler.sendEmptyMessage(GIVE_A_LIKE);
                }
            }
            //总赞数量
            int zanSum = sendFlower.getTotal_num();
            setSendFlowerNum(zanSum, sendFlower.getTotal_num_str());
        }

        @Override
        public void manager(SetManager setManager) {
            int isManager = setManager.getIs_manager();
            FilmToast.showShortCenter(setManager.getMsg());
            // The manager flag in the stored detail is updated only when is_owener is 0. The
            // profile dialog reads that flag next time.
            if (setManager.getIs_owener() == 0) {
                mLiveDetail.setIs_manager(String.valueOf(isManager));
            }
        }

        @Override
        public void noTalking(NoTalking noTalking) {
            FilmToast.showShortCenter(noTalking.getMsg());
            // The mute change is applied locally only when is_manager is 0. Otherwise only the
            // message toast is shown.
            if (noTalking.getIs_manager() == 0) {
                int commentStatus = noTalking.getComment_status();
                mLiveDetail.setComment_status(String.valueOf(commentStatus));
                CourseDetailActivity.this.noTalking(commentStatus);
            }
        }

        @Override
        public void leaveRoom(LeaveRoom leaveRoom) {
            if (leaveRoom != null) {
                mTvOnlineTotal.setText(String.format("%s%s", leaveRoom.getOnline_total(), "人正在观看"));
            }
        }

        @Override
        public void offline(GetOut getOut) {
            // With is_manager 0 the viewer is removed through the exit dialog. With any other
            // value only the message is shown.
            if (getOut.getIs_manager() == 0) {
                exitLiveRoomDialog(getOut.getMsg());
            } else {
                FilmToast.showShortCenter(getOut.getMsg());
            }
        }

        @Override
        public void startLive(LiveRoomStatus readyStatus) {
            //刷新直播详情
            if (mPresenter != null) {
                // When the stream starts, the detail is reloaded so the page switches to the
                // player, and a LiveEndEvent is posted.
                mPresenter.liveDetail(mCourseId);
            }
            FilmToast.showShortCenter(readyStatus.getMsg());
            EventBus.getDefault().post(new LiveEndEvent(mCourseId));
        }

        @Override
        public void finish(FinishLiveRoom finishLiveRoom) {
            //判断是否是横屏
            if (ScreenUtils.isLandscape()) {
                onBackPressed();
            }
            //结束播放重置播放器
            if (mDanmakuVideoPlayer != null) {
                mDanmakuVideoPlayer.onAutoCompletion();
            }
            LiveFinishDetail liveFinishDetail = finishLiveRoom.getFinish_info();
            if (liveFinishDetail != null) {
                Intent intent = new Intent(CourseDetailActivity.this, LiveEndActivity.class);
                intent.putExtra("course_info", liveFinishDetail);
                launchActivity(intent);
                CourseDetailActivity.this.finish();
            }
        }

        @Override
        public void publishDone(LiveRoomStatus readyStatus) {
            //判断是否是横屏
            if (ScreenUtils.isLandscape()) {
                onBackPressed();
            }
            //结束播放重置播放器
            if (mDanmakuVideoPlayer != null) {
                mDanmakuVideoPlayer.onError(0,0);
            }
        }

        @Override
        public void publish(LiveRoomStatus readyStatus) {
            //刷新直播详情
            if (mPresenter != null) {
                mPresenter.liveDetail(mCourseId);
            }
        }

        @Override
        public void message(LiveChat liveChat) {
            // An incoming message is buffered like a local one. Text messages also go to the
            // full-window danmaku in the sender's colour.
            mLiveChats.add(liveChat);
            if (mLiveChats.size() == 1) {
                mHandler.sendEmptyMessage(ADD_CHAT_CONTENT);
            }
            if (TextUtils.equals(liveChat.getType(), "text")) {
                if (mDanmakuVideoPlayer != null) {
                    DanmakuVideoPlayer fullWindowPlayer = (DanmakuVideoPlayer) mDanmakuVideoPlayer.getFullWindowPlayer();
                    if (fullWindowPlayer != null) {
                        fullWindowPlayer.addDanmaku(liveChat.isOneSelf(), true, liveChat.getContent(), liveChat.getFont_size(), Color.parseColor(liveChat.getColor()));
                    }
                }
            }
        }

        @Override
        public void enter(EnterRoom enterRoom) {
            //展示进入直播间的提示
            mEnterLiveRoom.add(enterRoom);
            //在线总人数
            mTvOnlineTotal.setText(String.format("%s%s", enterRoom.getOnline_total(), "人正在观看"));
            // The entry queue starts draining only when this is its first item. The history
            // message_list is appended and draining is requested explicitly.
            if (mEnterLiveRoom.size() == 1) {
                mHandler.sendEmptyMessage(ENTER_LIVE_ROOM);
            }
            List<LiveChat> messageList = enterRoom.getMessage_list();
            if (messageList != null && messageList.size() > 0) {
                mLiveChats.addAll(messageList);
                mHandler.sendEmptyMessage(ADD_CHAT_CONTENT);
            }
            // The heartbeat is sent through pingSocketEvent, and only when connected and logged
            // in.
            if (!mWebSocketAvailable) {
                return;
            }
            if (!GlobalUserInfo.getInstance().isLogin()) {
                FilmToast.showShortCenter("请先登录");
                return;
            }
            WeakHashMap<String, String> heartbeatMap = new WeakHashMap<>();
            heartbeatMap.put("room_id", mCourseId);
            heartbeatMap.put("user_id", GlobalUserInfo.getInstance().getUserModel().getUser_id());
            mSocketSendEvent.pingSocketEvent(StringUtils.jsonToString("heartbeat", "index", heartbeatMap));
        }

        @Override
        public void reconnectError() {
            // Failed reconnection shows the exit dialog. In landscape it also leaves full screen
            // and puts the player into an error state.
            CourseDetailActivity.this.exitLiveRoomDialog("网络连接异常，退出直播间");
            //判断是否是横屏
            if (ScreenUtils.isLandscape()) {
                onBackPressed();
                //结束播放重置播放器
                if (mDanmakuVideoPlayer != null) {
                    mDanmakuVideoPlayer.onError(0,0);
                }
            }
        }
    };

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course_detail;
    }
}
