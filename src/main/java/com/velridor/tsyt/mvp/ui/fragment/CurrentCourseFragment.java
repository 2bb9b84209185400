/*
 * Shows a paged list of courses for an optional date in a pull-to-refresh RecyclerView, requesting
 * pages from the presenter once the fragment is lazily shown. Refresh and load-more both call
 * courseList with an offset and a page size; courseListSuccess then either replaces the list when
 * the offset is 0 or appends a page, and requestEnd closes whichever indicator is active. With no
 * date, rows are grouped by their date string: only the first row of each date shows its header,
 * and the last row before a new date gets a bold line. Taps open the course detail screen for
 * logged-in users, and EventBus events either update one row's status or reload from offset 0.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.CurrentCourseAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerCurrentCourseComponent;
import com.velridor.tsyt.entity.CurrentCourse;
import com.velridor.tsyt.entity.LiveNotice;
import com.velridor.tsyt.event.LiveEndEvent;
import com.velridor.tsyt.event.LiveNoticeEvent;
import com.velridor.tsyt.mvp.contract.CurrentCourseContract;
import com.velridor.tsyt.mvp.presenter.CurrentCoursePresenter;
import com.velridor.tsyt.mvp.ui.activity.CourseDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CurrentCourseFragment extends MvpLazyFragment<CurrentCoursePresenter> implements CurrentCourseContract.View , OnRefreshLoadMoreListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Built from mCurrentCourses in setListAdapter; each change to that list below is followed by
     * a notify call on this adapter.
     */
    private CurrentCourseAdapter mCourseAdapter;
    /**
     * Created in lazyLoadData and null before it, which is why updateLiveStatus checks it for
     * null.
     */
    private List<CurrentCourse> mCurrentCourses;
    /**
     * Read from the arguments; when empty or null the list is undated, and only then are the
     * grouping flags computed.
     */
    private String mCourseDate;
    /**
     * Rows asked for per request; a page with fewer rows than this marks the end of the data.
     */
    private int mLength = 12;
    /**
     * Offset of the latest request: 0 for the first load, refresh or live-end reload, otherwise
     * the row count at load-more time; courseListSuccess reads it to choose between replacing and
     * appending.
     */
    private int mOffset;

    /**
     * The date is stored under the "date" key, which lazyLoadData reads back.
     */
    public static CurrentCourseFragment newInstance(String date) {
        CurrentCourseFragment fragment = new CurrentCourseFragment();
        Bundle args = new Bundle();
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects the presenter used by
        // every request below.
        DaggerCurrentCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_course, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyLoadData() {
        initNestStateView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (mPresenter != null) {
                mCourseDate = bundle.getString("date");
                mPresenter.courseList(mCourseDate, mOffset, mLength);
            }
        }
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mCurrentCourses = new ArrayList<>();
        setListAdapter();
    }

    private void setListAdapter() {
        mCourseAdapter = new CurrentCourseAdapter(mCurrentCourses);
        mRecyclerView.setAdapter(mCourseAdapter);

        // Both views are looked up by id and used without a null check, so every row layout must
        // contain iv_avatar and outer_rippleView; their animations are cleared when a row leaves
        // the window.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                ImageView imageView = view.findViewById(R.id.iv_avatar);
                View rippleView = view.findViewById(R.id.outer_rippleView);
                rippleView.clearAnimation();
                imageView.clearAnimation();
            }
        });

        // Without login this shows tips dialog 1003 and stops; otherwise it opens the course
        // detail with the row's notice text, status and id as extras.
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!GlobalUserInfo.getInstance().isLogin()) {
                showTipsDialog(1003, "请先登录");
                return;
            }
            CurrentCourse mCurrentCourse = mCurrentCourses.get(position);
            Intent intent = new Intent(mContext, CourseDetailActivity.class);
            intent.putExtra("notice_status", mCurrentCourse.getNotice_str());
            intent.putExtra("course_status", mCurrentCourse.getStatus());
            intent.putExtra("course_id", mCurrentCourse.getId());
            launchActivity(intent);
        });

        // A row with status 1 opens the detail screen exactly like an item click; any other status
        // asks the presenter for courseStatus, whose answer returns through courseStatusSuccess.
        // Nothing happens at all if the presenter is null.
        mCourseAdapter.setTipListener((position, mCurrentCourse) -> {
            if (mPresenter != null) {
                CurrentCourse currentCourse = mCurrentCourses.get(position);
                if (currentCourse.getStatus() == 1) {
                    if (!GlobalUserInfo.getInstance().isLogin()) {
                        showTipsDialog(1003, "请先登录");
                        return;
                    }
                    Intent intent = new Intent(mContext, CourseDetailActivity.class);
                    intent.putExtra("notice_status", currentCourse.getNotice_str());
                    intent.putExtra("course_status", currentCourse.getStatus());
                    intent.putExtra("course_id", currentCourse.getId());
                    launchActivity(intent);
                } else {
                    mPresenter.courseStatus(mCurrentCourses.get(position).getId(), position);
                }

            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mOffset = mCourseAdapter.getItemCount();
        if (mOffset == 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (mPresenter != null) {
            mPresenter.courseList(mCourseDate, mOffset, mLength);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.courseList(mCourseDate, mOffset, mLength);
        }
    }

    @Override
    public void courseListSuccess(List<CurrentCourse> list) {
        // An empty result on the first page shows the empty state; on a later page it only ends
        // paging and keeps the rows already shown.
        if (list == null || list.size() == 0) {
            if (mOffset == 0) {
                mSimpleMultiStateView.showEmptyView("暂无课程");
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        // For example, 5 rows returned when 12 were asked for means this is the last page; those 5
        // rows are still added below.
        if (list.size() < mLength) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mOffset != 0) {
            mCurrentCourses.addAll(list);
            int tempPosition = mCurrentCourses.size();
            // first index of the newly appended page
            int startPosition = tempPosition - list.size();
            // Only the new rows are grouped, but the first new row is compared with the last old
            // row. With old rows 0 to 11, row 12 is checked against row 11, so row 11's bold flag
            // can change here.
            if (TextUtils.isEmpty(mCourseDate)) {
                for (int i = startPosition; i < mCurrentCourses.size(); i++) {
                    CurrentCourse mCurrentCourse = mCurrentCourses.get(i);
                    // Row 0 always shows its date header and never has a bold line.
                    if (i == 0) {
                        mCurrentCourse.setBoldLine(false);
                        mCurrentCourse.setVisiable(true);
                    } else {
                        // For dates A, A, B: row 1 hides its header and row 0 gets no bold line;
                        // row 2 shows its header and row 1 gets the bold line that closes group A.
                        if (TextUtils.equals(mCurrentCourse.getCourse_date_str(), mCurrentCourses.get(i - 1).getCourse_date_str())) {
                            mCurrentCourse.setVisiable(false);
                            mCurrentCourses.get(i - 1).setBoldLine(false);
                        } else {
                            mCurrentCourses.get(i - 1).setBoldLine(true);
                            mCurrentCourse.setVisiable(true);
                        }
                    }
                }
            }
            // The appended range is notified, and in the undated list the last old row is rebound
            // because its bold line may have changed.
            mCourseAdapter.notifyItemRangeInserted(startPosition, list.size());
            if (TextUtils.isEmpty(mCourseDate) && startPosition > 0) {
                mCourseAdapter.notifyItemChanged(startPosition - 1);
            }
        } else {
            // The replace branch rebuilds the list and the grouping from row 0, then rebinds every
            // row.
            mCurrentCourses.clear();
            mCurrentCourses.addAll(list);
            if (TextUtils.isEmpty(mCourseDate)) {
                for (int i = 0; i < mCurrentCourses.size(); i++) {
                    CurrentCourse mCurrentCourse = mCurrentCourses.get(i);
                    if (i == 0) {
                        mCurrentCourse.setBoldLine(false);
                        mCurrentCourse.setVisiable(true);
                    } else {
                        if (TextUtils.equals(mCurrentCourse.getCourse_date_str(), mCurrentCourses.get(i - 1).getCourse_date_str())) {
                            mCurrentCourse.setVisiable(false);
                            mCurrentCourses.get(i - 1).setBoldLine(false);
                        } else {
                            mCurrentCourses.get(i - 1).setBoldLine(true);
                            mCurrentCourse.setVisiable(true);
                        }
                    }
                }
            }
            mCourseAdapter.notifyDataSetChanged();
        }
        // Any non-empty result switches the state view back to content, undoing an earlier empty
        // view.
        mSimpleMultiStateView.showContent();
    }

    @Override
    public void requestEnd() {
        // Called when a request ends; it closes the refresh header while refreshing and otherwise
        // the load-more footer.
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }


    @Override
    public void courseStatusSuccess(int position, LiveNotice mLiveNotice) {
        // The row is not changed here: the result is posted as a LiveNoticeEvent, and this
        // fragment's own subscriber updates the matching row when it receives the event.
        EventBus.getDefault().post(new LiveNoticeEvent(mLiveNotice.getCourse_id(), mLiveNotice.getNotice_status(), mLiveNotice.getCourse_status()));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void updateLiveStatus(LiveNoticeEvent noticeEvent) {
        // Events are ignored until data has loaded. Only the first row with a matching id is
        // updated, and it is rebound with the "openTip" payload instead of a full rebind.
        if (isDataLoaded && mCurrentCourses != null && mCurrentCourses.size() > 0) {
            String course_id = noticeEvent.getCourseId();
            for (int i = 0; i < mCurrentCourses.size(); i++) {
                CurrentCourse mCurrentCourse = mCurrentCourses.get(i);
                if (TextUtils.equals(course_id, mCurrentCourse.getId())) {
                    mCurrentCourse.setNotice_str(noticeEvent.getNotice_status());
                    mCurrentCourse.setStatus(noticeEvent.getCourse_status());
                    mCourseAdapter.notifyItemChanged(i,"openTip");
                    return;
                }
            }
        }
    }

    /**
     * 直播结束刷新列表
     */
    @Subscribe
    public void updateLiveStatus(LiveEndEvent endEvent) {
        // Reloads from offset 0 so the reply replaces the whole list; it is skipped before the
        // first load.
        if (isDataLoaded && mCurrentCourses != null) {
            mOffset = 0;
            if (mPresenter != null) {
                mPresenter.courseList(mCourseDate, mOffset, mLength);
            }
        }
    }
}
