/*
 * Turns a touch sequence on an image button into a microphone recording: down asks the listener
 * whether to start and for a file path, then starts MediaRecorder; move tracks whether the finger
 * is past the cancel line; up or cancel stops the recorder and either keeps the file
 * (onRecordStop) or deletes it (onRecordCancel). The mRecording flag gates move, release,
 * invokeStop and detach, so a recording is stopped only once. Without a listener no recording
 * happens.
 */
package com.velridor.tsyt.widget.audio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

import java.io.File;
import java.io.IOException;

/**
 * Hold-to-record button: pressing starts recording (the file path comes from onRecordStart), sliding up more
 * than 50dp and releasing cancels, any other release finishes. Recording uses MediaRecorder (AAC); an
 * unavailable recording device counts as a cancel.
 */
public class RecordAudioView extends AppCompatImageView {

    /**
     * Measured upward from the view's top edge, not from the point where the finger went down.
     */
    private static final int CANCEL_DISTANCE = SizeUtils.dp2px(50);

    private IRecordAudioListener mListener;
    private MediaRecorder mRecorder;
    private String mFilePath;
    private boolean mRecording;
    private boolean mSlideCancel;

    public interface IRecordAudioListener {
        /**
         * Asked on press whether recording may start.
         */
        boolean onRecordPrepare();

        /**
         * Starts recording and returns the recording file's path.
         */
        String onRecordStart();

        boolean onRecordStop();

        boolean onRecordCancel();

        void onSlideTop();

        void onFingerPress();
    }

    public RecordAudioView(Context context) {
        super(context);
    }

    public RecordAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecordAudioListener(IRecordAudioListener listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener the view handles touches like a plain image.
        if (mListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener.onRecordPrepare()) {
                    setPressed(true);
                    mSlideCancel = false;
                    mListener.onFingerPress();
                    startRecord(mListener.onRecordStart());
                }
                // Returning true even when prepare refuses keeps the gesture here, so the later
                // moves and the release are still delivered.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRecording) {
                    // getY is relative to the view's top, so a cancel means the finger is more
                    // than 50dp above the button.
                    boolean cancel = event.getY() < -CANCEL_DISTANCE;
                    // The listener hears only when the finger crosses the line, not on every move
                    // event.
                    if (cancel != mSlideCancel) {
                        mSlideCancel = cancel;
                        if (cancel) {
                            mListener.onSlideTop();
                        } else {
                            mListener.onFingerPress();
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (mRecording) {
                    boolean ok = stopRecord();
                    // A system ACTION_CANCEL discards the clip even without a slide, as does a
                    // stop that failed.
                    if (mSlideCancel || !ok || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        deleteFile();
                        mListener.onRecordCancel();
                    } else {
                        mListener.onRecordStop();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Ends the recording from outside when the maximum length is reached, calling back as a normal finish.
     */
    public void invokeStop() {
        // The guard makes a call after the user has released, or a second call, do nothing.
        if (mRecording) {
            setPressed(false);
            if (stopRecord()) {
                mListener.onRecordStop();
            } else {
                deleteFile();
                mListener.onRecordCancel();
            }
        }
    }

    private void startRecord(String filePath) {
        mFilePath = filePath;
        mRecorder = new MediaRecorder();
        // MediaRecorder needs source, format, encoder and output file set in this order before
        // prepare, and start only after prepare.
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(filePath);
            mRecorder.prepare();
            mRecorder.start();
            // Set only once start succeeds, so release, invokeStop and detach never call stop on a
            // recorder that did not start.
            mRecording = true;
        } catch (IOException | RuntimeException e) {
            // On failure the recorder is released, any partial file removed and a cancel reported
            // while the finger is still down.
            mRecorder.release();
            mRecorder = null;
            deleteFile();
            mListener.onRecordCancel();
        }
    }

    /**
     * @return whether the recording finished normally (false when too short or when the device failed)
     */
    private boolean stopRecord() {
        mRecording = false;
        boolean ok = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        // Release runs even after a failed stop, so the recorder is always freed and cleared.
        mRecorder.release();
        mRecorder = null;
        return ok;
    }

    private void deleteFile() {
        if (mFilePath != null) {
            // The result of delete is ignored, so a file that was never written causes no error.
            new File(mFilePath).delete();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window mid-recording discards the clip and reports a cancel, so the caller
        // can reset its UI.
        if (mRecording) {
            stopRecord();
            deleteFile();
            mListener.onRecordCancel();
        }
    }
}
