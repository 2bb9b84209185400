/*
 * Builds a bottom comment bar whose lower area takes turns between the soft keyboard, an emoji
 * panel and a voice-recording panel. A global-layout listener on the activity's decor view detects
 * the keyboard opening and closing. It sizes both panels to the measured keyboard height and shows
 * or hides the bar. Clicks on the emoji button, the voice button and the edit text switch areas;
 * isEmojiShow and isVoiceShow tell the listener whether a vanished keyboard was replaced by a
 * panel or the bar should close. As the RecordAudioView listener it counts recording seconds on
 * the main thread, applies the min and max lengths from GlobalUserInfo, and passes the path and
 * seconds to onResultCallback, which also receives published text.
 */
package com.velridor.tsyt.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortevik.library.textutillib.EmojiLayout;
import com.tortevik.library.textutillib.RichEditText;
import com.tortevik.library.utils.SoftKeyBoardUtils;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.utils.FileUtil;
import com.velridor.tsyt.widget.audio.LineWaveVoiceView;
import com.velridor.tsyt.widget.audio.view.RecordAudioView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kdou.gsyplayer.utils.CommonUtil;

import java.util.Timer;
import java.util.TimerTask;

public class VoiceEmojiView extends LinearLayout implements RecordAudioView.IRecordAudioListener {

    /**
     * These view fields are filled by ButterKnife.bind in init from the inflated panel layout, so
     * they are null before that call and after unbind.
     */
    @BindView(R.id.layout_input_panel)
    public ConstraintLayout mInputPanel;
    @BindView(R.id.iv_voice)
    public AppCompatImageView mIvVoice;
    @BindView(R.id.rich_edit)
    RichEditText mEdit;
    @BindView(R.id.iv_emoji)
    public AppCompatImageView mIvEmoji;
    @BindView(R.id.tv_publish)
    public AppCompatTextView mTvPublish;
    @BindView(R.id.layout_emoji_panel)
    public EmojiLayout mEmojiPanel;
    @BindView(R.id.layout_voice_panel)
    public ConstraintLayout mVoicePanel;
    @BindView(R.id.horvoiceview)
    LineWaveVoiceView mVoiceView;
    @BindView(R.id.record_tips)
    AppCompatTextView mRecordTips;
    @BindView(R.id.iv_recording)
    RecordAudioView mIvRecording;
    @BindView(R.id.tv_cancel_tips)
    AppCompatTextView mCancelTip;
    //录音状态描述
    @BindArray(R.array.record_voice_array)
    String[] recordStatusDescription;
    /**
     * True while the emoji panel stands in for the keyboard. When the keyboard disappears, the
     * layout listener reads it to decide whether to keep the bar open.
     */
    private boolean isEmojiShow;
    /**
     * Plays the same role for the voice panel. Within this class it is only set through
     * setIsVoiceShow and is cleared on keyboard show and on emoji clicks.
     */
    private boolean isVoiceShow;
    /**
     * Panel to open as soon as the keyboard next appears: 2 for emoji, 1 for voice, anything else
     * for none. It is reset to 0 after that one use.
     */
    private int mShowType;
    private onResultCallback onResultCallback;
    private onKeyboardStateListener onKeyboardStateListener;
    private LayoutInflater layoutInflater;
    private Context mContext;
    private Handler mainHandler;
    /**
     * Recording length in whole timer ticks, changed only on the main thread by the timer's posted
     * runnable.
     */
    private long recordTotalTime;
    /**
     * A new Timer is created for each recording and cancelled on stop or cancel.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Path from FileUtil. It is returned to the recorder at start and reported again in
     * recordFinish.
     */
    private String audioFileName;
    /**
     * When true, panels are hidden with GONE instead of INVISIBLE so they take no space, and
     * touching the edit text forces the keyboard.
     */
    public boolean fromDiscuss;

    public void setOnResultCallback(VoiceEmojiView.onResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    public void setOnKeyboardStateListener(VoiceEmojiView.onKeyboardStateListener onKeyboardStateListener) {
        this.onKeyboardStateListener = onKeyboardStateListener;
    }

    public VoiceEmojiView(Context context) {
        this(context, null);
    }

    public VoiceEmojiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceEmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        layoutInflater = LayoutInflater.from(getContext());
        init();
    }


    public void setFocusable() {
        mEdit.setFocusable(true);
        mEdit.setFocusableInTouchMode(true);
        mEdit.requestFocus();
    }

    public void setHint(String hint) {
        mEdit.setHint(hint);
    }

    public void setText(String text) {
        mEdit.setText(text);
    }

    public void setIsEmogiShow(boolean isEmojiShow) {
        this.isEmojiShow = isEmojiShow;
    }

    public void setIsVoiceShow(boolean isVoiceShow) {
        this.isVoiceShow = isVoiceShow;
    }


    public void setImageResource(int resId) {
        mIvEmoji.setImageResource(resId);
    }

    public void setVoicePanel(boolean visible) {
        mVoicePanel.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    private boolean isVoicePanelShow() {
        return mVoicePanel.getVisibility() == VISIBLE;
    }

    public void setInputPanel(boolean visible) {
        mInputPanel.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setEmojiPanel(boolean visible) {
        mEmojiPanel.setVisibility(visible ? VISIBLE : INVISIBLE);

    }

    private boolean isEmojiPanelShow() {
        return mEmojiPanel.getVisibility() == VISIBLE;
    }

    /**
     * Inflates with attachToRoot false so ButterKnife binds against the inflated tree, then adds
     * it last. The keyboard listener is registered here using the Activity resolved from the
     * view's context.
     */
    private void init() {
        fromDialog=null;
        mainHandler = new Handler();
        View view = layoutInflater.inflate(R.layout.view_voice_emoji_panel, this, false);
        ButterKnife.bind(this, view);
        mIvEmoji.setImageResource(R.mipmap.emoji);
        mEmojiPanel.setEditTextSmile(mEdit);
        addOnSoftKeyBoardVisibleListener(CommonUtil.scanForActivity(getContext()));
        initListener();
        addView(view);
    }

    /**
     * Closes everything and clears fromDialog, so the layout listener will not reopen the keyboard
     * after this hide.
     */
    public void hideView(Activity activity){
        KeyboardUtils.hideSoftInput(activity);
        setVoicePanel(false);
        setEmojiPanel(false);
        setInputPanel(false);
        fromDialog=null;
    }

    /**
     * Reports whether any input area is open: the keyboard as last seen by the layout listener, or
     * either panel. It also clears fromDialog.
     */
    public boolean showEmojiVoiceView() {
        fromDialog=null;
        return  isKeyBoardShown || isVoicePanelShow() || isEmojiPanelShow();
    }
    /**
     * Requests the keyboard and focuses the edit text. A non-empty name becomes a reply hint; an
     * empty or null name clears the hint. Clearing fromDialog stops the dialog-mode reopening.
     */
    public void showInputView(Activity activity,String name){
        fromDialog=null;
        SoftKeyBoardUtils.getInstance().showKeyboard(activity);
        setIsEmogiShow(false);
        setFocusable();
        if (!TextUtils.isEmpty(name)) {
            setHint("回复 " + name + ":");
        }else{
            setHint("");
        }
    }
    /**
     * Puts hint into the edit text as real content, with the cursor after it. hint must not be
     * null because its length is read. The keyboard is only requested when it is not already
     * visible.
     */
    public void showInputAtMe(Activity activity, String hint) {
        if (!KeyboardUtils.isSoftInputVisible(activity)) {
            SoftKeyBoardUtils.getInstance().showKeyboard(activity);
        }
        setIsEmogiShow(false);
        setFocusable();
        mEdit.setText(hint);
        mEdit.setSelection(hint.length());
    }
    private String fromDialog;
    private boolean isClickMainPage;
    /**
     * Same as the two-argument form, but it also records type and TYPE. When type equals
     * "fromDialog" and TYPE is true, the next keyboard hide reopens the input instead of closing
     * the bar.
     */
    public void showInputAtMe(Activity activity, String hint,String type,boolean TYPE) {
        if (!KeyboardUtils.isSoftInputVisible(activity)) {
            SoftKeyBoardUtils.getInstance().showKeyboard(activity);
        }
        fromDialog=type;
        isClickMainPage=TYPE;
        setIsEmogiShow(false);
        setFocusable();
        mEdit.setText(hint);
        mEdit.setSelection(hint.length());
    }

    /**
     * Keyboard height measured when the bar first opens with the keyboard. Both panels take this
     * height so that a panel fills the space the keyboard used.
     */
    private int supportSoftInputHeight;
    /**
     * Last keyboard-visibility result computed by the layout listener.
     */
    private boolean isKeyBoardShown;
    private View mDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardListener;

    /**
     * Removing before adding keeps the listener registered at most once, even though init already
     * registered it before the view was attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mDecorView != null && mKeyboardListener != null) {
            mDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardListener);
            mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardListener);
        }
    }

    /**
     * Unregisters so layout callbacks stop while detached; a later attach registers the listener
     * again.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mDecorView != null && mKeyboardListener != null) {
            mDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardListener);
        }
        super.onDetachedFromWindow();
    }

    public int getSupportSoftInputHeight() {
        return supportSoftInputHeight;
    }

    /**
     * The listener reacts to keyboard transitions rather than to every layout. Showing does setup
     * only when the bar is hidden; hiding closes the bar only when no panel replaced the keyboard.
     */
    private void addOnSoftKeyBoardVisibleListener(final Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        mDecorView = decorView;
        mKeyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                isKeyBoardShown = KeyboardUtils.isSoftInputVisible(activity);
                // Guards against the bound views having been cleared by unbind.
                if (null == mInputPanel || null == mEmojiPanel || null == mVoicePanel) {
                    return;
                }
                if (isKeyBoardShown) {
                    // Setup runs only on the change from a hidden bar to an open keyboard; while
                    // the bar is visible, further layout passes do nothing here.
                    if (mInputPanel.getVisibility() != VISIBLE) {
                        if (onKeyboardStateListener != null) {
                            onKeyboardStateListener.showKeyboard();
                        }
                        isEmojiShow = false;
                        isVoiceShow = false;
                        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Height comes from SoftKeyBoardUtils and is applied to both panels before
                        // they are made INVISIBLE, so switching later does not resize the bar.
                        supportSoftInputHeight = SoftKeyBoardUtils.getInstance().getSupportSoftInputHeight(activity);
                        mEmojiPanel.getLayoutParams().height = supportSoftInputHeight;
                        mEmojiPanel.requestLayout();
                        if(fromDiscuss){
                            mEmojiPanel.setVisibility(GONE);
                        }else {
                            mEmojiPanel.setVisibility(INVISIBLE);
                        }
                        mVoicePanel.getLayoutParams().height = supportSoftInputHeight;
                        mVoicePanel.requestLayout();
                        mVoicePanel.setVisibility(INVISIBLE);
                        mInputPanel.setVisibility(VISIBLE);
                        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                        // Deferred open: after setShowType(2), the first keyboard show switches
                        // straight to the emoji panel through performClick. The value is then
                        // reset so later shows behave normally.
                        if (mShowType == 2) {
                            mIvEmoji.performClick();
                        } else if (mShowType == 1) {
                            mIvVoice.performClick();
                        }
                        mShowType = 0;
                    }
                } else {
                    // Dialog mode: instead of closing, the keyboard is requested again.
                    // showInputView clears fromDialog, so this reopening happens once per
                    // showInputAtMe call.
                    if(isClickMainPage&&!TextUtils.isEmpty(fromDialog)&&TextUtils.equals(fromDialog,"fromDialog")){
                        showInputView(activity,"");
                        return;
                    }
                    // If a panel took the keyboard's place, the flags are true and the bar stays;
                    // otherwise all three areas become INVISIBLE.
                    if (!isEmojiShow&&!isVoiceShow) {
                        if (onKeyboardStateListener != null) {
                            onKeyboardStateListener.hideKeyboard();
                        }
                        mEmojiPanel.setVisibility(INVISIBLE);
                        mVoicePanel.setVisibility(INVISIBLE);
                        mInputPanel.setVisibility(INVISIBLE);
                    }
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardListener);
    }

    private void initListener() {
        // Debounced to 1000 ms so a double tap publishes once. Only zero-length text is rejected
        // with a toast; whitespace-only text is passed on.
        ClickUtils.applySingleDebouncing(mTvPublish, 1000, view -> {
            String content = mEdit.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(mContext.getResources().getString(R.string.please_write_and_submit));
                return;
            }
            if (onResultCallback != null) {
                onResultCallback.publishComment(content);
            }
        });
        mIvRecording.setRecordAudioListener(this);
        // In discuss mode a touch on the edit text hides both panels with GONE and forces the
        // keyboard. Elsewhere, returning false leaves normal touch and click handling in place.
        mEdit.setOnTouchListener((view, motionEvent) -> {
            if (!fromDiscuss) {
                return false;
            }
            mVoicePanel.setVisibility(GONE);
            mEmojiPanel.setVisibility(GONE);
            KeyboardUtils.showSoftInput(mEdit);
            // The touch is consumed, so the edit's click (which resets the emoji button) runs here.
            onClick(view);
            return true;
        });

    }


    /**
     * One handler for three views. It is reached through the binding's debounced click listeners
     * and, in discuss mode, directly from the edit text's touch listener.
     */
    @OnClick({R.id.iv_emoji, R.id.iv_voice, R.id.rich_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rich_edit:
                isEmojiShow = false;
                mIvEmoji.setImageResource(R.mipmap.emoji);
                break;
            case R.id.iv_voice:
                // This branch only drops focus and asks the host for permission; it changes no
                // panel visibility itself.
                mEdit.clearFocus();
                if (onResultCallback != null) {
                    onResultCallback.requestRecordPermission();
                }
                break;
            case R.id.iv_emoji:
                // Toggle. With emoji open, it returns to the keyboard and restores the icon.
                // Otherwise it shows the emoji panel and hides the keyboard.
                if (isEmojiShow) {
                    isEmojiShow = false;
                    mIvEmoji.setImageResource(R.mipmap.emoji);
                    SoftKeyBoardUtils.getInstance().showKeyboard(mContext);
                    if(fromDiscuss){
                        mVoicePanel.setVisibility(INVISIBLE);
                        mEmojiPanel.setVisibility(INVISIBLE);
                    }
                } else {
                    // The flag is set before the keyboard is hidden so that the layout listener,
                    // when it sees the keyboard gone, keeps the bar open.
                    isEmojiShow = true;
                    mIvEmoji.setImageResource(R.mipmap.setmode_keyboard_btn);
                    mEmojiPanel.setVisibility(VISIBLE);
                    mVoicePanel.setVisibility(INVISIBLE);
                    KeyboardUtils.hideSoftInput(this);
                    if (onKeyboardStateListener != null) {
                        onKeyboardStateListener.hideKeyboard();
                    }
                }
                // Both branches clear the voice flag, since the emoji button never leaves the
                // voice panel active.
                isVoiceShow = false;
                break;
        }
    }

    @Override
    public String onRecordStart() {
        recordTotalTime = 0;
        initTimer();
        timer.schedule(timerTask, 0, 1000);
        audioFileName = FileUtil.getInsatance().getRecordCacheDirPath(getContext());
        mVoiceView.startRecord();
        return audioFileName;
    }

    @Override
    public boolean onRecordStop() {
        // Recordings shorter than the configured minimum take the cancel path. For example, with a
        // minimum of 3 and a counter of 2, no recordFinish is sent.
        if (recordTotalTime >= GlobalUserInfo.getInstance().getVoiceLimit().getMin()) {
            if (timer != null) {
                timer.cancel();
            }
            updateRerordlUi();
            if (onResultCallback != null) {
                onResultCallback.recordFinish(audioFileName, recordTotalTime);
                if (onKeyboardStateListener != null) {
                    onKeyboardStateListener.hideKeyboard();
                }
            }
        } else {
            onRecordCancel();
        }
        return false;
    }

    @Override
    public boolean onRecordCancel() {
        if (timer != null) {
            timer.cancel();
        }
        updateRerordlUi();
        return false;
    }


    @Override
    public void onSlideTop() {
        mVoiceView.setVisibility(GONE);
        mRecordTips.setVisibility(GONE);
        mCancelTip.setVisibility(VISIBLE);
    }

    @Override
    public void onFingerPress() {
        mVoiceView.setVisibility(VISIBLE);
        mRecordTips.setVisibility(VISIBLE);
        mRecordTips.setText(recordStatusDescription[1]);
        mCancelTip.setVisibility(GONE);
    }

    @Override
    public boolean onRecordPrepare() {
        return true;
    }

    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, so the increment and view updates are
                // posted to the Handler created in init on the thread that built the view.
                mainHandler.post(() -> {
                    recordTotalTime = recordTotalTime + 1;
                    updateTimerUI();
                });
            }
        };
    }

    private void updateTimerUI() {
        // At the maximum the recorder is told to stop. From max - 10 the text turns red; for
        // example, with a max of 60, counts 50 to 59 are red. Text looks like ` 12 "`.
        if (recordTotalTime >= GlobalUserInfo.getInstance().getVoiceLimit().getMax()) {
            mIvRecording.invokeStop();
        } else {
            if (recordTotalTime >= GlobalUserInfo.getInstance().getVoiceLimit().getMax() - 10) {
                mVoiceView.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            }
            mVoiceView.setText(" " + recordTotalTime + " \"");
        }
    }

    /**
     * Shared by stop and cancel: it ends the waveform, hides the cancel hint and shows the first
     * status string.
     */
    private void updateRerordlUi() {
        mVoiceView.stopRecord();
        mVoiceView.setVisibility(GONE);
        mCancelTip.setVisibility(GONE);
        mRecordTips.setVisibility(VISIBLE);
        mRecordTips.setText(recordStatusDescription[0]);
    }

    /**
     * Sets the panel to open on the next keyboard show; see mShowType.
     */
    public void setShowType(int showType) {
        mShowType = showType;
    }


    //录音回调
    public interface onResultCallback {
        /**
         * Called when the voice button is tapped.
         */
        void requestRecordPermission();

        /**
         * Receives the stored recording path and the timer count, only for recordings that reached
         * the minimum.
         */
        void recordFinish(String fileInfoPath, long reco);

        /**
         * Receives the edit text from the debounced publish button, never as an empty string.
         */
        void publishComment(String content);
    }

    //键盘弹起状态事件（用于对一些控件做隐藏显示）
    public interface onKeyboardStateListener {
        /**
         * Called when the bar closes, when the emoji panel replaces the keyboard, and after a
         * finished recording.
         */
        void hideKeyboard();

        /**
         * Called when the keyboard opens over a hidden bar.
         */
        void showKeyboard();
    }
}
