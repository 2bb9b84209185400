package com.velridor.tsyt.widget.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.widget.audio.AudioPlaybackManager;

/**
 * Voice comment bar: a speaker icon and the length (such as 12''). A voice comment's content is the audio
 * URL; playSound plays it, the speaker blinks while playing, and it stops on a second tap or when another
 * voice clip plays.
 */
public class CommonSoundItemView extends LinearLayout {

    private final ImageView mIvSound;
    private final TextView mTvDuration;
    private String mUrl;

    public CommonSoundItemView(Context context) {
        this(context, null);
    }

    public CommonSoundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_common_sound_item, this, true);
        mIvSound = findViewById(R.id.iv_sound);
        mTvDuration = findViewById(R.id.tv_sound_duration);
    }

    public void setSoundData(CommentList item) {
        mUrl = item.getContent();
        mTvDuration.setText(String.format("%s''", item.getDuration()));
        mIvSound.clearAnimation();
    }

    public void playSound() {
        AudioPlaybackManager.getInstance().playAudio(mUrl, new AudioPlaybackManager.OnPlayingListener() {
            @Override
            public void onStart() {
                AlphaAnimation blink = new AlphaAnimation(1f, 0.3f);
                blink.setDuration(400);
                blink.setRepeatMode(Animation.REVERSE);
                blink.setRepeatCount(Animation.INFINITE);
                mIvSound.startAnimation(blink);
            }

            @Override
            public void onStop() {
                mIvSound.clearAnimation();
            }

            @Override
            public void onComplete() {
                mIvSound.clearAnimation();
            }
        });
    }
}
