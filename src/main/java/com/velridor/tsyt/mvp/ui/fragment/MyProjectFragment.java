/*
 * Shows one status tab of the user's projects as a paged list that can be pulled to refresh and
 * scrolled to load more, with the status read from the "pro_status" argument. The presenter
 * fetches pages by offset and reports back through projectListSuccess, which replaces the list for
 * offset 0 and otherwise appends to it. Row buttons and the ProjectManagerDialog route actions to
 * presenter calls, and most success callbacks reset the offset and reload the first page. A
 * deletion is found here by id, broadcast as a DeleteProjectEvent over EventBus, and then removed
 * by every subscribed tab. The host activity must be a MyPublishProjectActivity.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortevik.library.dialog.MessageDialog;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ProjectListAdapter;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerMyProjectComponent;
import com.velridor.tsyt.entity.ProjectContent;
import com.velridor.tsyt.event.DeleteProjectEvent;
import com.velridor.tsyt.mvp.contract.MyProjectContract;
import com.velridor.tsyt.mvp.presenter.MyProjectPresenter;
import com.velridor.tsyt.mvp.ui.activity.MyPublishProjectActivity;
import com.velridor.tsyt.mvp.ui.activity.ProjectDetailInfoActivity;
import com.velridor.tsyt.mvp.ui.activity.PublishProjectActivity;
import com.velridor.tsyt.mvp.ui.dialog.ProjectManagerDialog;
import com.velridor.tsyt.utils.FilmToast;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyProjectFragment extends MvpLazyFragment<MyProjectPresenter> implements MyProjectContract.View,
        OnRefreshLoadMoreListener, ProjectManagerDialog.OnOperationProjectListener, ProjectListAdapter.OnClickOperationMainListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Offset sent with each list request. It is 0 for the first page, which makes
     * projectListSuccess replace the list, and the item count for load-more, which makes it
     * append.
     */
    private int mOffset;
    /**
     * Status filter, set from the arguments in lazyLoadData; while it is null or empty, refresh,
     * load-more and retry show the error view instead of requesting.
     */
    private String mProStatus;
    /**
     * Backing list shared by reference with the adapter, so it is changed in place and each change
     * is followed by a notify call.
     */
    private List<ProjectContent.ProjectList> mProjectLists;
    private ProjectListAdapter mProjectListAdapter;
    /**
     * Used as the Context for the dialogs; assigned in onAttach by a cast.
     */
    private MyPublishProjectActivity mActivity;

    /**
     * The status is stored in the arguments so that it is still there when the fragment is
     * recreated, and lazyLoadData reads it from there.
     */
    public static MyProjectFragment newInstance(String proStatus) {
        MyProjectFragment fragment = new MyProjectFragment();
        Bundle arguments = new Bundle();
        arguments.putString("pro_status", proStatus);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        // Returning true registers the fragment on EventBus, which deleteProject needs in order to
        // receive DeleteProjectEvent.
        return true;
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mActivity = (MyPublishProjectActivity) context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Building the Dagger component and injecting fills mPresenter, which is why every
        // presenter call below checks it for null.
        DaggerMyProjectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_project, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list is created once, and the adapter keeps this same instance for the life of the
        // view.
        mProjectLists = new ArrayList<>();
        mProjectListAdapter = new ProjectListAdapter(mProjectLists);
        mRecyclerView.setAdapter(mProjectListAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Only the more-options icon is handled; the click opens the management dialog for that
        // row, and the dialog reports back through the OnOperationProjectListener methods.
        mProjectListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProjectContent.ProjectList projectList = mProjectLists.get(position);
            switch (view.getId()) {
                case R.id.iv_more_opo:
                    ProjectManagerDialog managerDialog = new ProjectManagerDialog(mActivity, position, projectList);
                    managerDialog.setProjectListener(this);
                    managerDialog.show();
                    break;
            }
        });
        mProjectListAdapter.setOperationMainListener(this);
    }


    @Override
    protected void lazyLoadData() {
        // Runs on the first visible load; mOffset still holds its default of 0 here, so the first
        // page is requested.
        initStateView();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mProStatus = arguments.getString("pro_status");
            if (mPresenter != null) {
                mPresenter.projectList(mOffset, mProStatus, null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after the first lazy load, starting again from the first page.
        if (isDataLoaded && mPresenter != null) {
            mOffset = 0;
            mPresenter.projectList(mOffset, mProStatus, null);
        }
    }

    @Override
    public void projectListSuccess(ProjectContent content) {
        // A total of zero means there are no projects at all. The empty view is shown only for a
        // first-page request, and load-more is closed either way.
        if (content.getTotalnum() == 0) {
            if (mOffset == 0) {
                mSimpleMultiStateView.showEmptyView("暂无项目");
            }
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            List<ProjectContent.ProjectList> list = content.getList();
            // A first-page result replaces whatever was shown, so a reload after an action does
            // not duplicate rows.
            if (mOffset == 0) {
                mProjectLists.clear();
                mProjectLists.addAll(list);
                mProjectListAdapter.notifyDataSetChanged();
            } else {
                // An empty page during load-more means the end has been reached, but the empty
                // list is still appended harmlessly.
                if (list.size() == 0) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mProjectLists.addAll(list);
                // The insert range starts at the old size. For example, with 10 rows and 5 new
                // ones the size becomes 15, so 5 items are inserted from position 10.
                mProjectListAdapter.notifyItemRangeInserted(mProjectLists.size() - list.size(), list.size());
            }
            mSimpleMultiStateView.showContent();
        }
    }

    @Override
    public void requestEnd() {
        // The view may already be unbound when a request finishes, so the layout is checked for
        // null first.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void startRefundSuccess(String msg, int startRefundPos) {
        FilmToast.showShortCenter(msg);
        // A refund changes the project's state on the server, so the first page is fetched again
        // rather than the row being patched.
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.projectList(mOffset, mProStatus, "");
        }
    }

    @Override
    public void changeStatusSuccess(String msg, int changeStatusPos) {
        //项目上下架成功
        FilmToast.showShortCenter(msg);
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.projectList(mOffset, mProStatus, "");
        }
    }

    @Override
    public void startSettlement(String msg, int refundPos) {
        FilmToast.showShortCenter(msg);
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.projectList(mOffset, mProStatus, "");
        }
    }

    @Override
    public void deleteProjectSuccess(String msg, String pId, String schID) {
        // Deletion is resolved only once data has loaded and the list holds rows; otherwise
        // nothing is posted, and no toast is shown either.
        if (isDataLoaded && mProjectLists != null && mProjectLists.size() != 0) {
            // A project id of "0" means the row is matched by its schedule id instead of its
            // project id.
            if (!TextUtils.equals("0", pId)) {
                int deletePosition = -1;
                for (int i = 0; i < mProjectLists.size(); i++) {
                    if (TextUtils.equals(pId, mProjectLists.get(i).getId())) {
                        deletePosition = i;
                        break;
                    }
                }
                if (deletePosition != -1 && mProjectLists.size() != 0 && mProjectLists.size() > deletePosition) {
                    LogUtils.wTag("删除位置", "" + deletePosition);
                    // The event is posted instead of removing the row here, so that this tab and
                    // every other subscribed tab removes the row in deleteProject.
                    EventBus.getDefault().post(new DeleteProjectEvent(pId, msg, deletePosition));
                }
            } else {
                int deletePosition = -1;
                for (int i = 0; i < mProjectLists.size(); i++) {
                    if (TextUtils.equals(schID, mProjectLists.get(i).getSch_id())) {
                        deletePosition = i;
                        break;
                    }
                }
                if (deletePosition != -1 && mProjectLists.size() != 0 && mProjectLists.size() > deletePosition) {
                    LogUtils.wTag("删除位置", "" + deletePosition);
                    EventBus.getDefault().post(new DeleteProjectEvent(schID, msg, deletePosition));
                }
            }
        }
    }

    @Subscribe
    public void deleteProject(DeleteProjectEvent deleteProjectEvent) {
        FilmToast.showShortCenter(deleteProjectEvent.getMsg());
        // Every tab gets the event, so each one removes the deleted project from its own list (by
        // the id the event names, the schedule id for a project id of "0"), not the row at the
        // sender's position.
        for (int position = 0; position < mProjectLists.size(); position++) {
            ProjectContent.ProjectList row = mProjectLists.get(position);
            if (TextUtils.equals(deleteProjectEvent.getId(), TextUtils.equals("0", row.getId()) ? row.getSch_id() : row.getId())) {
                // Removal stops at the first match, so only one row is removed even if the ids
                // repeat.
                mProjectLists.remove(position);
                mProjectListAdapter.notifyItemRemoved(position);
                break;
            }
        }
    }

    @Override
    public void submitReviewSuccess(String msg, int submitReviewPos) {
        FilmToast.showShortCenter(msg);
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.projectList(mOffset, mProStatus, "");
        }
    }

    @Override
    public void revokeReviewSuccess(String msg, int revokeReviewPos) {
        FilmToast.showShortCenter(msg);
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.projectList(mOffset, mProStatus, "");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no status no request can be built, so both loading indicators are closed and the
        // error view is shown.
        if (TextUtils.isEmpty(mProStatus)) {
            mRefreshLayout.finishRefresh();
            mSimpleMultiStateView.showErrorView();
            mRefreshLayout.finishLoadMore();
            return;
        }
        // The next offset is the number of rows already shown. For example, 20 loaded rows give
        // offset 20.
        mOffset = mProjectListAdapter.getItemCount();
        // With no rows there is nothing to page past, so load-more is ended without a request.
        if (mOffset == 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (mPresenter != null) {
                mPresenter.projectList(mOffset, mProStatus, "");
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (TextUtils.isEmpty(mProStatus)) {
            mRefreshLayout.finishRefresh();
            mSimpleMultiStateView.showErrorView();
            mRefreshLayout.finishRefresh();
            return;
        }
        // Refresh restarts from offset 0, so projectListSuccess replaces the list.
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.projectList(mOffset, mProStatus, "");
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Uses the same empty-status guard as refresh; otherwise it reloads from the first page.
        if (TextUtils.isEmpty(mProStatus)) {
            mRefreshLayout.finishRefresh();
            mSimpleMultiStateView.showErrorView();
            mRefreshLayout.finishRefresh();
            return;
        }
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.projectList(mOffset, mProStatus, "");
        }
    }

    // 上架
    @Override
    public void onOperationOnline(final int position, ProjectContent.ProjectList projectList) {
        new MessageDialog.Builder(mActivity)
                .setMessage("确定上架此项目吗")
                .setTitle("提示")
                .setCancel("取消")
                .setConfirm("确定")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Sends the new status 1 with the project id; the result comes back
                        // through changeStatusSuccess, which reloads the list.
                        changeStatus(position, 1, projectList.getId());
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    // 下架
    @Override
    public void onOperationOffline(final int position, ProjectContent.ProjectList projectList) {
        new MessageDialog.Builder(mActivity)
                .setMessage("确定下架此项目吗")
                .setTitle("提示")
                .setCancel("取消")
                .setConfirm("确定")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Sends the new status 0 for taking the project offline.
                        changeStatus(position, 0, projectList.getId());
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    private void changeStatus(int position, int newStatus, String id) {
        if (mPresenter != null) {
            mPresenter.projectChangeStatus(position, newStatus, id);
        }
    }

    @Override
    public void onOperationCheck(int position, ProjectContent.ProjectList projectList) {
        // Opens the detail screen with the project id and its schedule type.
        Intent intent = new Intent(mContext, ProjectDetailInfoActivity.class);
        intent.putExtra("id", projectList.getId());
        intent.putExtra("type", projectList.getSch_type());
        startActivity(intent);
    }

    @Override
    public void onOperationProgress(int position, ProjectContent.ProjectList projectList) {
        ToastUtils.showShort("敬请期待");
    }

    @Override
    public void onOperationReveal(int position, ProjectContent.ProjectList projectList) {
        ToastUtils.showShort("敬请期待");
    }


    // 删除
    @Override
    public void onOperationDelete(final int position, final ProjectContent.ProjectList projectList) {
        // The delete request is sent from onCancel, which belongs to the button set with
        // setCancel; onConfirm only dismisses the dialog.
        new MessageDialog.Builder(mActivity)
                .setTitle("警告")
                .setMessage("删除后将无法恢复")
                .setCancel("删除")
                .setCancelColor(0xffe62222)
                .setConfirm("取消")
                .setConfirmColor(0xff222222)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                        if (mPresenter != null) {
                            // Both the project id and the schedule id are sent, because
                            // deleteProjectSuccess matches by the schedule id when the project id
                            // is "0".
                            mPresenter.deleteProject(position, projectList.getId(), projectList.getSch_id());
                        }
                    }
                })
                .show();
    }

    // 完善
    @Override
    public void goPerfectProject(int position, ProjectContent.ProjectList projectList) {
        // Reopens the publish flow at the saved schedule and step so the user can finish the
        // project.
        Intent intent = new Intent(mContext, PublishProjectActivity.class);
        intent.putExtra("project_type", projectList.getSch_type());
        intent.putExtra("scheduleId", projectList.getSch_id());
        intent.putExtra("project_step", projectList.getSch_step());
        mContext.startActivity(intent);
    }

    // 撤回
    @Override
    public void withdrawProject(int position, ProjectContent.ProjectList projectList) {
        LogUtils.wTag("提交审核", "withdrawProject");
        if (mPresenter != null) {
            // The outcome arrives in revokeReviewSuccess, which reloads the first page.
            mPresenter.revokeReview(position, projectList.getId());
        }
    }

    // 重新提交审核
    @Override
    public void againProject(int position, ProjectContent.ProjectList projectList) {
        if (mPresenter != null) {
            // Resubmitting uses the same presenter call as a first submission, and both are
            // answered by submitReviewSuccess.
            mPresenter.submitReview(position, projectList.getId());
        }
    }

    // 提交审核
    @Override
    public void submitProject(int position, ProjectContent.ProjectList projectList) {
        LogUtils.wTag("提交审核", "submitProject");
        if (mPresenter != null) {
            mPresenter.submitReview(position, projectList.getId());
        }
    }

    // 上架
    @Override
    public void onlineProject(int position, ProjectContent.ProjectList projectList) {
        // Reuses the confirmation dialog, so the row button and the management dialog behave the
        // same.
        onOperationOnline(position, projectList);
    }

    // 下架
    @Override
    public void offlineProject(int position, ProjectContent.ProjectList projectList) {
        onOperationOffline(position, projectList);
    }

    @Override
    public void subAccount(int position, ProjectContent.ProjectList projectList) {
        if (mPresenter != null) {
            // Sends the current mOffset and the project id; the reply comes through
            // startSettlement, which reloads the first page.
            mPresenter.startSettlement(mOffset, projectList.getId());
        }
    }

    @Override
    public void lookOverAccount(int position, ProjectContent.ProjectList projectList) {
        ToastUtils.showShort("查看分账");
    }

    @Override
    public void refund(int position, ProjectContent.ProjectList projectList) {
        if (mPresenter != null) {
            // The outcome arrives in startRefundSuccess.
            mPresenter.startRefound(position, projectList.getId());
        }
    }

}
