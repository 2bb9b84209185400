/*
 * Shows a project's cast as a three-column grid, but only to a logged-in user; otherwise it hides
 * the grid and shows the not-logged-in scroll view instead. initData reads the project id and name
 * stored by newInstance and links the adapter to a list the fragment owns. The lazy load, any
 * login event and a retry all go through loginStatusChange, which asks the presenter for the cast.
 * The presenter's answer arrives in actorCastSuccess, which refills that same list in place so the
 * adapter shows the new rows.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ActorCastAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerActorCastComponent;
import com.velridor.tsyt.entity.ActorCast;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.mvp.contract.ActorCastContract;
import com.velridor.tsyt.mvp.presenter.ActorCastPresenter;
import com.velridor.tsyt.mvp.ui.activity.ActorDetailsActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ActorCastFragment extends MvpLazyFragment<ActorCastPresenter> implements ActorCastContract.View {

    @BindView(R.id.rv_actor_cast)
    RecyclerView mRvActorCast;

    @BindView(R.id.s_no_login)
    NestedScrollView mSNoLogin;

    private ActorCastAdapter mActorCastAdapter;
    /**
     * Backing list shared with the adapter and the click listener; it is cleared and refilled,
     * never replaced, so all three keep seeing the same rows.
     */
    private List<ActorCast> mActorCasts;
    private String mProjectId;

    /**
     * Values are stored under "id" and "projectName", the keys initData reads back.
     */
    public static ActorCastFragment newInstance(String id, String projectName) {
        ActorCastFragment actorCastFragment = new ActorCastFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("projectName", projectName);
        actorCastFragment.setArguments(bundle);
        return actorCastFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerActorCastComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_actor_cast, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle data = getArguments();
        // Without arguments nothing below runs, so no project id, list, adapter or click listener
        // is set up.
        if (data == null)
            return;
        String projectName = data.getString("projectName");

        mProjectId = data.getString("id");
        mActorCasts = new ArrayList<>();

        mActorCastAdapter = new ActorCastAdapter(mActorCasts);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mRvActorCast.setLayoutManager(gridLayoutManager);
        mRvActorCast.setAdapter(mActorCastAdapter);

        // position indexes mActorCasts directly, which matches the adapter's rows because both use
        // the same list; projectName is captured here and passed on to the details screen with the
        // artist id.
        mActorCastAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, ActorDetailsActivity.class);
            intent.putExtra("projectName", projectName);
            intent.putExtra("artist_id", mActorCasts.get(position).getArtist_id());
            startActivity(intent);
        });

    }

    @Override
    protected void lazyLoadData() {
        loginStatusChange(GlobalUserInfo.getInstance().isLogin());
    }

    /**
     * Only the logged-in branch resets the state view and requests the cast, so a logged-out user
     * just sees the not-logged-in view and no request is made.
     */
    private void loginStatusChange(boolean isLogin) {

        if (isLogin) {
            mRvActorCast.setVisibility(View.VISIBLE);
            mSNoLogin.setVisibility(View.GONE);

            initNestStateView();
            // If injection has not set mPresenter, the request is skipped rather than failing.
            if (mPresenter != null)
                mPresenter.actorCast(mProjectId);
        } else {
            mRvActorCast.setVisibility(View.GONE);
            mSNoLogin.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Any LoginChangeEvent is taken as a successful login without checking GlobalUserInfo again.
     */
    @Subscribe
    public void loginSuccess(LoginChangeEvent event) {
        loginStatusChange(true);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // After the base retry handling the login state is read again, so a retry fetches only
        // when the user is logged in.
        loginStatusChange(GlobalUserInfo.getInstance().isLogin());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void actorCastSuccess(List<ActorCast> actorCastArrayList) {
        // A null or empty result shows the empty view and leaves any earlier rows in the list as
        // they were.
        if (actorCastArrayList == null || actorCastArrayList.size() == 0) {
            mSimpleMultiStateView.showEmptyView();
            return;
        }
        mActorCasts.clear();
        mActorCasts.addAll(actorCastArrayList);
        mActorCastAdapter.notifyDataSetChanged();
        mSimpleMultiStateView.showContent();
    }
}
