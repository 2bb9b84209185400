/*
 * Detail screen holding a single player container, with a Dagger-injected presenter. startActivity
 * launches it plainly, while startTActivity runs a shared-element transition from the given view
 * under the name "video_player", plus a slide-in from the right. initData postpones the enter
 * transition, gives the container that same name so the shared element can pair with it, and then
 * resumes. Each pause posts UpdateVideo on EventBus, which VideoListActivity.updateVideo receives.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerVideoPlayerDetailComponent;
import com.velridor.tsyt.event.UpdateVideo;
import com.velridor.tsyt.mvp.contract.VideoPlayerDetailContract;
import com.velridor.tsyt.mvp.presenter.VideoPlayerDetailPresenter;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayerDetailActivity extends MvpActivity<VideoPlayerDetailPresenter>
        implements VideoPlayerDetailContract.View {

    @BindView(R.id.video_player_container)
    FrameLayout mVideoPlayerContainer;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_player_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoPlayerDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    public static void startTActivity(Activity activity,View view){
        Intent startIntent = new Intent(activity,VideoPlayerDetailActivity.class);
        ActivityCompat.startActivity(activity,startIntent,ActivityOptionsCompat.makeSceneTransitionAnimation(activity,view,"video_player").toBundle());
        // Slides this screen in from the right, with 0 giving the calling screen no exit
        // animation.
        activity.overridePendingTransition(R.anim.act_right_in,0);
    }
    public static void startActivity(Activity activity){
        Intent startIntent = new Intent(activity,VideoPlayerDetailActivity.class);
        activity.startActivity(startIntent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        postponeEnterTransition();
        ViewCompat.setTransitionName(mVideoPlayerContainer,"video_player");
        startPostponedEnterTransition();
        // After 200 ms the container's transition name changes to "video", so it no longer matches
        // the "video_player" name used on entry.
        mVideoPlayerContainer.postDelayed(() -> mVideoPlayerContainer.setTransitionName("video"), 200);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().post(new UpdateVideo());
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the right-out slide replaces the default closing animation.
        overridePendingTransition(0,R.anim.act_right_out);
    }
}
