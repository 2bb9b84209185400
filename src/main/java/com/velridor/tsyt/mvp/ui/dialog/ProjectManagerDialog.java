/*
 * Lists the management actions a project allows and reports the chosen one to an
 * OnOperationProjectListener. The constructor reads the project's can_* flags and builds a list of
 * labels, in a fixed order, for the flags equal to "1". It shows that list in a RecyclerView
 * inside a BaseDialog owned by this object. A tap maps the row index back to its label. clickItem
 * then turns the label into the matching listener call with the given position and project, and
 * the dialog closes.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.BaseProjectDialogFragment;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ProjectManagerAdapter;
import com.velridor.tsyt.entity.ProjectContent;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @descri 审核通过的项目列表管理弹窗
 */
public class ProjectManagerDialog extends BaseProjectDialogFragment {

    @BindView(R.id.rv_opo_project)
    RecyclerView mRvOpoProject;
    private final BaseDialog mDialog;
    private ProjectManagerAdapter mManagerAdapter;
    private AppCompatActivity mActivity;
    private OnOperationProjectListener mProjectListener;
    private ProjectContent.ProjectList mProjectList;

    public ProjectManagerDialog(AppCompatActivity activity, int position, ProjectContent.ProjectList projectList) {
        mActivity = activity;
        mProjectList = projectList;
        View contentView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_project_manager, null);
        // Binding must come before setAdapter, because it is what assigns mRvOpoProject from
        // contentView.
        ButterKnife.bind(this, contentView);

        String canOnline = projectList.getCan_online();
        String canOffline = projectList.getCan_offline(); //是否可下线
        String canSub = projectList.getCan_sub(); //可否申请
        String canCheck = projectList.getCan_check(); //查看资料
        String canReveal = projectList.getCan_reveal(); //信息披露
        String canProgress = projectList.getCan_progress(); //项目进展
        String canDelete = projectList.getCan_del(); //是否可以删除

        // Only a flag exactly equal to "1" adds an action; null, empty or any other value leaves
        // it out. The order here is the display order. For example, can_online "1" and can_del "1"
        // with the rest "0" gives [上架, 删除项目]. If no flag is "1", the dialog shows an empty list.
        List<String> mOperationList = new ArrayList<>();
        if (TextUtils.equals("1",canOnline)) {
            mOperationList.add("上架");
        }
        if (TextUtils.equals("1",canOffline)) {
            mOperationList.add("下架");
        }
        if (TextUtils.equals("1",canCheck)) {
            mOperationList.add("查看资料");
        }
        if (TextUtils.equals("1",canProgress)) {
            mOperationList.add("项目进展");
        }
        if (TextUtils.equals("1",canReveal)) {
            mOperationList.add("信息披露");
        }
        if (TextUtils.equals("1",canDelete)) {
            mOperationList.add("删除项目");
        }

        mManagerAdapter = new ProjectManagerAdapter(mOperationList);
        mRvOpoProject.setAdapter(mManagerAdapter);
        mManagerAdapter.setOnItemClickListener((adapter, view, index) -> {
            // The index selects from the same list given to the adapter, which yields the label of
            // the tapped row.
            String item = mOperationList.get(index);
            clickItem(projectList, item, position);
        });
        // Width is four fifths of the screen, for example 1080 * 4 / 5 = 864 pixels.
        mDialog = new Builder<>(activity)
                .setContentView(contentView)
                .setAnimStyle(BaseDialog.AnimStyle.IOS)
                .setWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                .setCancelable(true)
                .create();
    }

    private void clickItem(ProjectContent.ProjectList projectList, String item, int position) {
        // Labels double as action keys, so each case must match the text added in the constructor
        // exactly. An unknown label falls to default, and with no listener set a tap only closes
        // the dialog.
        switch (item) {
            case "上架":
                if (mProjectListener != null) {
                    mProjectListener.onOperationOnline(position, projectList);
                }
                break;
            case "下架":
                if (mProjectListener != null) {
                    mProjectListener.onOperationOffline(position, projectList);
                }
                break;
            case "查看资料":
                if (mProjectListener != null) {
                    mProjectListener.onOperationCheck(position, projectList);
                }
                break;
            case "项目进展":
                if (mProjectListener != null) {
                    mProjectListener.onOperationProgress(position, projectList);
                }
                break;
            case "信息披露":
                if (mProjectListener != null) {
                    mProjectListener.onOperationReveal(position, projectList);
                }
                break;
            case "删除项目":
                if (mProjectListener != null) {
                    mProjectListener.onOperationDelete(position, projectList);
                }
                break;
            default:
                break;
        }
        // Closes after every tap, whatever the label and whether or not a listener is set.
        dismiss();
    }

    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setProjectListener(OnOperationProjectListener projectListener) {
        mProjectListener = projectListener;
    }

    /**
     * Each callback receives the list position given to the constructor and the project whose
     * action was chosen.
     */
    public interface OnOperationProjectListener {
        void onOperationOnline(int position, ProjectContent.ProjectList projectList);

        void onOperationOffline(int position, ProjectContent.ProjectList projectList);

        void onOperationCheck(int position, ProjectContent.ProjectList projectList);

        void onOperationProgress(int position, ProjectContent.ProjectList projectList);

        void onOperationReveal(int position, ProjectContent.ProjectList projectList);

        void onOperationDelete(int position, ProjectContent.ProjectList projectList);
    }
}
