/*
 * Lets the user attach documents to a project in three sections (public, investor-only and
 * verified-only), upload them one at a time, and save the result as step 4 of the publishing flow.
 * After lazy inflation, the presenter restores earlier entries as rows with delete buttons. Picked
 * files become rows queued in mUploadDocView, and each queue head goes through a token request, an
 * upload thread and a document save before the next one starts. The mInfoShow lists collect the
 * saved documents' ids and names in row order, and saveDraft sends them as JSON. While the queue
 * is non-empty, the add, delete, navigation and save-dialog actions all refuse with a toast.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.MessageDialog;
import com.tortevik.library.filepicker.FilePicker;
import com.tortevik.library.filepicker.model.EssFile;
import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerPublishInfoDetailComponent;
import com.velridor.tsyt.entity.ProjectLabel;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.publish.FileDetailBean;
import com.velridor.tsyt.entity.publish.InfoShow;
import com.velridor.tsyt.mvp.contract.PublishInfoDetailContract;
import com.velridor.tsyt.mvp.presenter.PublishInfoDetailPresenter;
import com.velridor.tsyt.mvp.ui.activity.PublishProjectActivity;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract view: the presenter answers with permission, token, restore,
 * document-save and project-save callbacks, each handled below.
 */
public class PublishInfoDetailFragment extends MvpLazyFragment<PublishInfoDetailPresenter>
        implements View.OnClickListener, PublishInfoDetailContract.View {

    /**
     * Placeholder for the section layout, inflated only in lazyLoadData.
     */
    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    /**
     * Containers that each receive one item_publish_info row per document; deletion relies on
     * their child order matching the order of the matching mInfoShow list.
     */
    private LinearLayoutCompat mLAddOpenFile;
    private LinearLayoutCompat mLAddInvestorFile;
    private LinearLayoutCompat mLAddRealnameFile;

    /**
     * Host activity, set in onAttach; it supplies the schedule id and the changeItem step
     * navigation.
     */
    private PublishProjectActivity mActivity;
    /**
     * Holds the three label lists that saveDraft serializes; initData starts it empty, and the
     * restore and upload callbacks fill it.
     */
    private InfoShow mInfoShow;
    /**
     * Kept so that saveProjectSuccess can dismiss it before finishing after a confirmed save.
     */
    private BaseDialog mSaveDialog;
    /**
     * Assigned in lazyLoadData before the restore request, since every row-building method
     * inflates with it.
     */
    private LayoutInflater mInflater;
    /**
     * Upload queue of freshly picked rows; index 0 is the row being uploaded. A size above zero is
     * the busy flag that every user action checks.
     */
    private List<View> mUploadDocView = new ArrayList<>();
    /**
     * Section codes appended for every added row, restored rows included; saveDocumentSuccess
     * drops the head and reads the new head for the next token request.
     */
    private List<Integer> mRequestCode = new ArrayList<>();
    /**
     * True only while a save started from the dialog's confirm button is pending, so
     * saveProjectSuccess finishes the activity instead of calling changeItem(2).
     */
    private boolean mIsBack;

    //上传公示
    private static final int REQUEST_CODE_CHOOSE_OPEN_FILE = 1;
    //上传投资人可见
    private static final int REQUEST_CODE_CHOOSE_INVESTOR_FILE = 2;
    //上传实名认证可见
    private static final int REQUEST_CODE_CHOOSE_REALNAME_FILE = 3;

    public static PublishInfoDetailFragment newInstance() {
        return new PublishInfoDetailFragment();
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects into this
     * fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPublishInfoDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be PublishProjectActivity; any other host throws
        // ClassCastException here.
        mActivity = (PublishProjectActivity) context;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish_info_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts with all three lists unset; saveDraft replaces any that are still null with empty
        // lists before serializing.
        mInfoShow = new InfoShow();
    }

    @Override
    protected void lazyLoadData() {
        //初始化本页面的资料视图
        mViewStub.setLayoutResource(R.layout.view_publish_info_detail);
        // A ViewStub can be inflated only once, so this depends on lazyLoadData running once per
        // view.
        View inflater = mViewStub.inflate();
        initViews(inflater);
        // Must be set before the restore request, because projectRestoreSuccess builds rows
        // through it.
        mInflater = LayoutInflater.from(mContext);
        if (mPresenter != null) {
            // Asks for the saved data of step 4 for this schedule; the answer arrives in
            // projectRestoreSuccess.
            mPresenter.projectRestore(4, mActivity.mScheduleId);
        }
    }

    /**
     * Wires the previous, next and three add buttons to onClick, and keeps the three row
     * containers for the layout builders.
     */
    private void initViews(View view) {
        //上一步
        TextView tvPrevious = (TextView) getView(view, R.id.tv_previous);
        tvPrevious.setOnClickListener(this);
        //下一步
        TextView tvNext = (TextView) getView(view, R.id.tv_next);
        tvNext.setOnClickListener(this);
        //上传公示
        mLAddOpenFile = (LinearLayoutCompat) getView(view, R.id.l_add_open_file);
        getView(view, R.id.tv_add_open_file).setOnClickListener(this);
        //投资人可见
        mLAddInvestorFile = (LinearLayoutCompat) getView(view, R.id.l_add_investor_file);
        getView(view, R.id.tv_add_investor_file).setOnClickListener(this);
        //实名认证
        mLAddRealnameFile = (LinearLayoutCompat) getView(view, R.id.l_add_realname_file);
        getView(view, R.id.tv_add_realname_file).setOnClickListener(this);
    }

    private View getView(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * Counts the siblings before tree that carry a tag, which gives tree's position in its
     * section's label list. Example: for children A (tagged), B (failed upload, null tag) and C
     * (tagged), deleting C gives indexOfChild 2; only A counts, so 1 is returned and the second
     * list entry is removed. The first child always yields 0.
     */
    private int listIndexOf(ViewGroup parent, View tree) {
        int index = 0;
        int end = parent.indexOfChild(tree);
        for (int i = 0; i < end; i++) {
            if (parent.getChildAt(i).getTag() != null) {
                index++;
            }
        }
        return index;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and missing data do nothing, and a null selection list returns before
        // any row is built.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<EssFile> strings = data.getParcelableArrayListExtra("extra_result_selection");
            ArrayList<FileDetailBean> bean = new ArrayList<>();
            if (strings == null) {
                return;
            }
            // Each request code tags the picked files with a section type string, which is passed
            // to saveDocument after upload and is what saveDocumentSuccess switches on. The files
            // then go to that section's builder with flag true, so they are queued for upload.
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_OPEN_FILE:
                    //拼接上传公示
                    for (EssFile mEssFile : strings) {
                        FileDetailBean fileDetailBean = new FileDetailBean();
                        fileDetailBean.setPath(mEssFile.getAbsolutePath());
                        fileDetailBean.setType("public");
                        fileDetailBean.setFileName(mEssFile.getName());
                        bean.add(fileDetailBean);
                    }
                    initUploadOpenFileLayout(true, bean);
                    break;
                case REQUEST_CODE_CHOOSE_INVESTOR_FILE:
                    //拼接投资人可见
                    for (EssFile mEssFile : strings) {
                        FileDetailBean fileDetailBean = new FileDetailBean();
                        fileDetailBean.setPath(mEssFile.getAbsolutePath());
                        fileDetailBean.setType("part");
                        fileDetailBean.setFileName(mEssFile.getName());
                        bean.add(fileDetailBean);
                    }
                    initUploadInvestorFileLayout(true, bean);
                    break;
                case REQUEST_CODE_CHOOSE_REALNAME_FILE:
                    //拼接实名认证可见
                    for (EssFile mEssFile : strings) {
                        FileDetailBean fileDetailBean = new FileDetailBean();
                        fileDetailBean.setPath(mEssFile.getAbsolutePath());
                        fileDetailBean.setType("certified");
                        fileDetailBean.setFileName(mEssFile.getName());
                        bean.add(fileDetailBean);
                    }
                    initUploadRealNameFileLayout(true, bean);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Adds one row per bean to the verified section, tagging each row with its bean for the upload
     * and for listIndexOf. With flag true (fresh picks), rows join the upload queue. With flag
     * false (restored entries), rows are only shown, with delete visible and progress hidden.
     * Uploading starts only if the queue was empty on entry, so a running chain is never started
     * twice; the chain continues from saveDocumentSuccess or uploadFailure.
     */
    private void initUploadRealNameFileLayout(boolean flag, ArrayList<FileDetailBean> filePaths) {
        boolean isEmpty = false;
        // Captured before any row is appended, since appending makes the queue non-empty.
        if (mUploadDocView.size() == 0) {
            isEmpty = true;
        }
        for (int i = 0; i < filePaths.size(); i++) {
            FileDetailBean mFileDetailBean = filePaths.get(i);
            View tree = mInflater.inflate(R.layout.item_publish_info, null);
            // Only this builder makes its container visible; the other two leave visibility as
            // laid out.
            mLAddRealnameFile.setVisibility(View.VISIBLE);
            mLAddRealnameFile.addView(tree);
            if (flag) {
                mUploadDocView.add(tree);
            }
            // Appended for restored rows too, not only for queued ones.
            mRequestCode.add(REQUEST_CODE_CHOOSE_REALNAME_FILE);
            tree.setTag(mFileDetailBean);
            //设置文件名
            TextView tvFileName = (TextView) getView(tree, R.id.tv_file_name);
            tvFileName.setText("•" + mFileDetailBean.getFileName());
            //对删除事件进行监听
            setRealNameListener(flag, mLAddRealnameFile.indexOfChild(tree), tree);
        }
        //上传第一个文件
        if (flag && isEmpty) {
            uploadRealNameDoc();
        }
    }

    /**
     * Installs the delete handler on a row. With flag false, it also shows the delete icon and
     * hides the progress block; this resets restored rows and, after any delete, every remaining
     * row. Freshly queued rows keep the layout's initial state until the upload callbacks change
     * it.
     */
    private void setRealNameListener(boolean flag, int position, View tree) {
        ImageView tvDelete = (ImageView) getView(tree, R.id.iv_delete_file);
        //由于删除的需要顺序所以需要循环进行监听
        if (!flag) {
            tvDelete.setVisibility(View.VISIBLE);
            //不是第一次加载需要隐藏上传进度布局
            getView(tree, R.id.r_doc_progress).setVisibility(View.GONE);
        }
        // The index into the matching mInfoShow list counts only the earlier rows that still hold
        // a tag, since failed rows have no list entry; rows and entries share order.
        ClickUtils.applySingleDebouncing(tvDelete, v -> {
            // Refused while the queue is non-empty, so rows and list entries change only between
            // upload chains.
            if (mUploadDocView.size() > 0) {
                ToastUtils.showShort("当前有上次任务，请稍后再试");
                return;
            }
            List<ProjectLabel> certified = mInfoShow.getCertified();
            // A null tag marks a failed upload that never got a list entry, so only its view is
            // removed.
            if (certified != null && tree.getTag() != null) {
                certified.remove(listIndexOf(mLAddRealnameFile, tree));
                mInfoShow.setCertified(certified);
            }
            // The view is removed only after the index is computed, because listIndexOf needs the
            // row still in the container.
            mLAddRealnameFile.removeView(tree);
            int childCount = mLAddRealnameFile.getChildCount();
            if (childCount > 0) {
                // Re-installing the handler with flag false on every remaining row makes each show
                // its delete icon with progress hidden.
                for (int i = 0; i < childCount; i++) {
                    View childAt = mLAddRealnameFile.getChildAt(i);
                    setRealNameListener(false, i, childAt);
                }
            }
        });
    }

    /**
     * Starts the chain with the queue head's path; this requires a non-empty queue, and the token
     * returns through oosTokenSuccess.
     */
    private void uploadRealNameDoc() {
        View s = mUploadDocView.get(0);
        FileDetailBean mFileDetailBean = (FileDetailBean) s.getTag();
        if (mPresenter != null) {
            mPresenter.getUploadToken(REQUEST_CODE_CHOOSE_REALNAME_FILE, mFileDetailBean.getPath());
        }
    }

    /**
     * Investor-section builder with the same queueing rule as the verified one, tagging rows for
     * the part list.
     */
    private void initUploadInvestorFileLayout(boolean flag, ArrayList<FileDetailBean> filePaths) {
        boolean isEmpty = false;
        if (mUploadDocView.size() == 0) {
            isEmpty = true;
        }
        for (int i = 0; i < filePaths.size(); i++) {
            FileDetailBean mFileDetailBean = filePaths.get(i);
            View tree = mInflater.inflate(R.layout.item_publish_info, null);
            mLAddInvestorFile.addView(tree);
            if (flag) {
                mUploadDocView.add(tree);
            }
            mRequestCode.add(REQUEST_CODE_CHOOSE_INVESTOR_FILE);
            tree.setTag(mFileDetailBean);
            //设置文件名
            TextView tvFileName = (TextView) getView(tree, R.id.tv_file_name);
            tvFileName.setText("•" + mFileDetailBean.getFileName());
            //对删除事件进行监听
            setInvestorListener(flag, mLAddInvestorFile.indexOfChild(tree), tree);
        }
        //上传第一个文件
        if (flag && isEmpty) {
            uploadInvestorDoc();
        }
    }

    /**
     * Same delete logic as the verified rows, applied to mInfoShow's part list and the investor
     * container.
     */
    private void setInvestorListener(boolean flag, int position, View tree) {
        ImageView tvDelete = (ImageView) getView(tree, R.id.iv_delete_file);
        //由于删除的需要顺序所以需要循环进行监听
        if (!flag) {
            tvDelete.setVisibility(View.VISIBLE);
            //不是第一次加载需要隐藏上传进度布局
            getView(tree, R.id.r_doc_progress).setVisibility(View.GONE);
        }
        ClickUtils.applySingleDebouncing(tvDelete, v -> {
            if (mUploadDocView.size() > 0) {
                ToastUtils.showShort("当前有上次任务，请稍后再试");
                return;
            }
            List<ProjectLabel> part = mInfoShow.getPart();
            if (part != null && tree.getTag() != null) {
                part.remove(listIndexOf(mLAddInvestorFile, tree));
                mInfoShow.setPart(part);
            }
            mLAddInvestorFile.removeView(tree);
            int childCount = mLAddInvestorFile.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    View childAt = mLAddInvestorFile.getChildAt(i);
                    setInvestorListener(false, i, childAt);
                }
            }
        });
    }


    /**
     * Requests a token for the queue head with the investor code; the queue must be non-empty.
     */
    private void uploadInvestorDoc() {
        View s = mUploadDocView.get(0);
        FileDetailBean mFileDetailBean = (FileDetailBean) s.getTag();
        if (mPresenter != null) {
            mPresenter.getUploadToken(REQUEST_CODE_CHOOSE_INVESTOR_FILE, mFileDetailBean.getPath());
        }
    }

    /**
     * Public-section builder; only a call that finds the queue empty starts the upload chain.
     */
    private void initUploadOpenFileLayout(boolean flag, ArrayList<FileDetailBean> filePaths) {
        boolean isEmpty = false;
        if (mUploadDocView.size() == 0) {
            isEmpty = true;
        }
        for (int i = 0; i < filePaths.size(); i++) {
            FileDetailBean mFileDetailBean = filePaths.get(i);
            View tree = mInflater.inflate(R.layout.item_publish_info, null);
            mLAddOpenFile.addView(tree);
            if (flag) {
                mUploadDocView.add(tree);
            }
            mRequestCode.add(REQUEST_CODE_CHOOSE_OPEN_FILE);
            tree.setTag(mFileDetailBean);
            //设置文件名
            TextView tvFileName = (TextView) getView(tree, R.id.tv_file_name);
            tvFileName.setText("•" + mFileDetailBean.getFileName());
            //对删除事件进行监听
            setPublicDeleteListener(flag, mLAddOpenFile.indexOfChild(tree), tree);
        }
        //上传第一个文件
        if (flag && isEmpty) {
            uploadOpenDoc();
        }
    }

    /**
     * Same delete logic as the other sections, applied to mInfoShow's publicInfo list and the
     * public container.
     */
    private void setPublicDeleteListener(boolean flag, int position, View tree) {
        ImageView tvDelete = (ImageView) getView(tree, R.id.iv_delete_file);
        //由于删除的需要顺序所以需要循环进行监听
        if (!flag) {
            tvDelete.setVisibility(View.VISIBLE);
            //不是第一次加载需要隐藏上传进度布局
            getView(tree, R.id.r_doc_progress).setVisibility(View.GONE);
        }
        ClickUtils.applySingleDebouncing(tvDelete, v -> {
            if (mUploadDocView.size() > 0) {
                ToastUtils.showShort("当前有上次任务，请稍后再试");
                return;
            }
            List<ProjectLabel> publicInfo = mInfoShow.getPublicInfo();
            if (publicInfo != null && tree.getTag() != null) {
                publicInfo.remove(listIndexOf(mLAddOpenFile, tree));
                mInfoShow.setPublicInfo(publicInfo);
            }
            mLAddOpenFile.removeView(tree);
            int childCount = mLAddOpenFile.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    View childAt = mLAddOpenFile.getChildAt(i);
                    setPublicDeleteListener(false, i, childAt);
                }
            }
        });
    }

    /**
     * Requests a token for the queue head with the public code; the queue must be non-empty.
     */
    private void uploadOpenDoc() {
        View s = mUploadDocView.get(0);
        FileDetailBean mFileDetailBean = (FileDetailBean) s.getTag();
        if (mPresenter != null) {
            mPresenter.getUploadToken(REQUEST_CODE_CHOOSE_OPEN_FILE, mFileDetailBean.getPath());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks whether to save before leaving. Confirm saves with status 0 and sets mIsBack, so
     * saveProjectSuccess closes the dialog and the activity. The cancel button finishes without
     * saving, while dismissing by back or an outside touch clears mIsBack and stays on the page.
     */
    public void showSaveProjectDialog() {
        if (mUploadDocView.size() > 0) {
            ToastUtils.showShort("当前有上传任务正在进行");
            return;
        }
        mSaveDialog = new MessageDialog.Builder(mActivity)
                .setMessage("是否保存当前项目")
                .setTitle("提示")
                .setCancel("不保存")
                .setConfirm("保存")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        mIsBack = true;
                        saveDraft(0);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        mIsBack = false;
                        dialog.dismiss();
                        mActivity.finish();
                    }
                })
                .create();
        mSaveDialog.show();
        // Registered after show; it clears mIsBack on a cancel-style dismissal, so a later plain
        // save does not finish the activity.
        mSaveDialog.setOnCancelListener(dialog -> mIsBack = false);
    }

    @Override
    public void onClick(View v) {
        // Every button is refused while uploads run. Next saves with status 1 and previous with
        // status 0. The add buttons ask the presenter for permission, which calls back
        // requestPermissionSuccess with the same code.
        switch (v.getId()) {
            case R.id.tv_next:
                if (mUploadDocView.size() > 0) {
                    ToastUtils.showShort("当前有上传任务正在进行");
                    return;
                }
                saveDraft(1);
                break;
            case R.id.tv_previous:
                if (mUploadDocView.size() > 0) {
                    ToastUtils.showShort("当前有上传任务正在进行");
                    return;
                }
                saveDraft(0);
                break;
            case R.id.tv_add_open_file:
                if (mUploadDocView.size() > 0) {
                    ToastUtils.showShort("当前有上传任务正在进行");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.requestPermission(REQUEST_CODE_CHOOSE_OPEN_FILE);
                }
                break;
            case R.id.tv_add_investor_file:
                if (mUploadDocView.size() > 0) {
                    ToastUtils.showShort("当前有上传任务正在进行");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.requestPermission(REQUEST_CODE_CHOOSE_INVESTOR_FILE);
                }
                break;
            case R.id.tv_add_realname_file:
                if (mUploadDocView.size() > 0) {
                    ToastUtils.showShort("当前有上传任务正在进行");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.requestPermission(REQUEST_CODE_CHOOSE_REALNAME_FILE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces null lists with empty ones so the JSON carries every section, then sends it with
     * step 4 and the schedule id; status is forwarded to saveProject unchanged.
     */
    public void saveDraft(int status) {
        if (mInfoShow.getPublicInfo() == null) {
            mInfoShow.setPublicInfo(new ArrayList<>());
        }
        if (mInfoShow.getPart() == null) {
            mInfoShow.setPart(new ArrayList<>());
        }
        if (mInfoShow.getCertified() == null) {
            mInfoShow.setCertified(new ArrayList<>());
        }
        if (mPresenter != null) {
            mPresenter.saveProject(4, GsonUtils.toJson(mInfoShow), mActivity.getScheduleId(), status);
        }
    }

    /**
     * Opens the picker for up to 9 doc, pdf or ppt files from this fragment, so the selection
     * returns to onActivityResult under the given code.
     */
    private void chooseDoc(int requestCode) {
        FilePicker
                .from(this)
                .chooseForMimeType()
                .setMaxCount(9)
                .setFileTypes("doc", "pdf", "ppt")
                .requestCode(requestCode)
                .start();
    }

    /**
     * Maps a granted permission back to the picker with the same code; any other value is ignored.
     */
    @Override
    public void requestPermissionSuccess(int position) {
        switch (position) {
            case REQUEST_CODE_CHOOSE_OPEN_FILE:
                chooseDoc(REQUEST_CODE_CHOOSE_OPEN_FILE);
                break;
            case REQUEST_CODE_CHOOSE_INVESTOR_FILE:
                chooseDoc(REQUEST_CODE_CHOOSE_INVESTOR_FILE);
                break;
            case REQUEST_CODE_CHOOSE_REALNAME_FILE:
                chooseDoc(REQUEST_CODE_CHOOSE_REALNAME_FILE);
                break;
        }
    }

    /**
     * The token for the queue head arrives here, and that row's upload starts.
     */
    @Override
    public void oosTokenSuccess(int requestCode, String fileName, OssToken mOssToken) {
        uploadDocOss(requestCode, fileName, mOssToken);
    }

    /**
     * Rebuilds rows from each non-null saved list with flag false, so nothing is queued, then
     * adopts that list as mInfoShow's, keeping list order and row order the same. Restored beans
     * have no path, but their tags are non-null, so listIndexOf counts them. A null data object
     * leaves the page empty.
     */
    @Override
    public void projectRestoreSuccess(ProjectRestoreData<InfoShow> bjInfoProjectRestoreData) {

        InfoShow data = bjInfoProjectRestoreData.getData();
        if (data == null) return;
        List<ProjectLabel> publicInfo = data.getPublicInfo();
        List<ProjectLabel> part = data.getPart();
        List<ProjectLabel> certified = data.getCertified();
        if (publicInfo != null) {
            ArrayList<FileDetailBean> beans = new ArrayList<>();
            for (ProjectLabel mProjectLabel : publicInfo) {
                FileDetailBean fileDetailBean = new FileDetailBean();
                fileDetailBean.setType("public");
                fileDetailBean.setFileName(mProjectLabel.getLabel());
                beans.add(fileDetailBean);
            }
            initUploadOpenFileLayout(false, beans);
            mInfoShow.setPublicInfo(publicInfo);
        }
        if (part != null) {
            ArrayList<FileDetailBean> beans = new ArrayList<>();
            for (ProjectLabel mProjectLabel : part) {
                FileDetailBean fileDetailBean = new FileDetailBean();
                fileDetailBean.setType("part");
                fileDetailBean.setFileName(mProjectLabel.getLabel());
                beans.add(fileDetailBean);
            }
            initUploadInvestorFileLayout(false, beans);
            mInfoShow.setPart(part);
        }
        if (certified != null) {
            ArrayList<FileDetailBean> beans = new ArrayList<>();
            for (ProjectLabel mProjectLabel : certified) {
                FileDetailBean fileDetailBean = new FileDetailBean();
                fileDetailBean.setType("certified");
                fileDetailBean.setFileName(mProjectLabel.getLabel());
                beans.add(fileDetailBean);
            }
            initUploadRealNameFileLayout(false, beans);
            mInfoShow.setCertified(certified);
        }
    }

    /**
     * Records the saved document as a label, with its id as value and its name as label, and
     * appends it to the section named by type, creating the list if needed. Example: three public
     * picks queue rows r1, r2 and r3; after r1 is saved, the queue is r2, r3 and a token is
     * requested for r2, and so on until the queue empties and the buttons unlock.
     */
    @Override
    public void saveDocumentSuccess(String type, SaveDocument mDocument) {
        ArrayList<ProjectLabel> beans;
        ProjectLabel mProjectLabel;
        List<ProjectLabel> publicInfo;
        switch (type) {
            case "public":
                beans = new ArrayList<>();
                mProjectLabel = new ProjectLabel();
                mProjectLabel.setValue(mDocument.getId());
                mProjectLabel.setLabel(mDocument.getDocument_name());
                beans.add(mProjectLabel);
                publicInfo = mInfoShow.getPublicInfo();
                if (publicInfo != null) {
                    publicInfo.addAll(beans);
                } else {
                    mInfoShow.setPublicInfo(beans);
                }
                break;
            case "part":
                beans = new ArrayList<>();
                mProjectLabel = new ProjectLabel();
                mProjectLabel.setValue(mDocument.getId());
                mProjectLabel.setLabel(mDocument.getDocument_name());
                beans.add(mProjectLabel);
                publicInfo = mInfoShow.getPart();
                if (publicInfo != null) {
                    publicInfo.addAll(beans);
                } else {
                    mInfoShow.setPart(beans);
                }
                break;
            case "certified":
                beans = new ArrayList<>();
                mProjectLabel = new ProjectLabel();
                mProjectLabel.setValue(mDocument.getId());
                mProjectLabel.setLabel(mDocument.getDocument_name());
                beans.add(mProjectLabel);
                publicInfo = mInfoShow.getCertified();
                if (publicInfo != null) {
                    publicInfo.addAll(beans);
                } else {
                    mInfoShow.setCertified(beans);
                }
                break;
            default:
                break;
        }
        // The head leaves the queue only here on success, so the busy state lasts until the
        // document record is saved, not just until the file is uploaded.
        mUploadDocView.remove(0);
        mRequestCode.remove(0);
        if (mUploadDocView.size() > 0) {
            if (mPresenter != null) {
                View s = mUploadDocView.get(0);
                FileDetailBean mFileDetailBean = (FileDetailBean) s.getTag();
                // The section code is read from mRequestCode's new head.
                mPresenter.getUploadToken(mRequestCode.get(0), mFileDetailBean.getPath());
            }
        }
    }

    @Override
    public void saveProjectSuccess(int schedule, SaveProject mProject) {
        // A schedule of 1 moves to item 4. Otherwise, a dialog-confirmed save dismisses the dialog
        // and finishes the activity (only when the dialog exists), and any other save moves to
        // item 2.
        if (schedule == 1) {
            mActivity.changeItem(4);
        } else {
            if (mIsBack) {
                if (mSaveDialog != null) {
                    mSaveDialog.dismiss();
                    mActivity.finish();
                }
            } else {
                mActivity.changeItem(2);
                mIsBack = false;
            }
        }
    }


    /**
     * Uploads the head row's file on a new thread and drives that row's progress views through the
     * listener. Success hides the progress views, shows delete and asks the presenter to save the
     * document record, leaving the dequeue to saveDocumentSuccess. Failure dequeues at once and
     * moves on to the next row.
     */
    private void uploadDocOss(int requestCode, String fileName, OssToken mOssToken) {
        View uploadBP = mUploadDocView.get(0);
        FileDetailBean mFileDetailBean = (FileDetailBean) uploadBP.getTag();
        RxRoundProgressBar pbBar = (RxRoundProgressBar) getView(uploadBP, R.id.pb_bar);
        TextView tvPercent = (TextView) getView(uploadBP, R.id.tv_current_percent);
        RelativeLayout rDocProgress = (RelativeLayout) getView(uploadBP, R.id.r_doc_progress);
        ImageView ivDeleteFile = (ImageView) getView(uploadBP, R.id.iv_delete_file);
        OssUploadRunnable mUploadRunnable = new OssUploadRunnable(mOssToken, mFileDetailBean.getPath());
        mUploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadProgress(float currentNum) {
                if (pbBar.getVisibility() != View.VISIBLE) {
                    pbBar.setVisibility(View.VISIBLE);
                }
                if (rDocProgress.getVisibility() != View.VISIBLE) {
                    rDocProgress.setVisibility(View.VISIBLE);
                }
                pbBar.setProgress(currentNum);
                // The percentage is truncated, so 42.7 is shown as 42%.
                tvPercent.setText((int) currentNum + "%");
                LogUtils.wTag("参保进度", "" + currentNum);
            }

            @Override
            public void uploadSuccess(String documentName) {
                if (pbBar.getVisibility() == View.VISIBLE) {
                    pbBar.setVisibility(View.GONE);
                }
                if (rDocProgress.getVisibility() == View.VISIBLE) {
                    rDocProgress.setVisibility(View.GONE);
                }
                if (ivDeleteFile.getVisibility() != View.VISIBLE) {
                    ivDeleteFile.setVisibility(View.VISIBLE);
                }
                if (mPresenter != null) {
                    // fileName is the value delivered with the token, and the bean's type selects
                    // the section that saveDocumentSuccess appends to.
                    mPresenter.saveDocument(mFileDetailBean.getType(), fileName, documentName);
                }
            }

            @Override
            public void uploadFailure(String error) {
                if (pbBar.getVisibility() == View.VISIBLE) {
                    pbBar.setVisibility(View.GONE);
                }
                if (rDocProgress.getVisibility() == View.VISIBLE) {
                    rDocProgress.setVisibility(View.GONE);
                }
                if (ivDeleteFile.getVisibility() != View.VISIBLE) {
                    ivDeleteFile.setVisibility(View.VISIBLE);
                }
                // Clearing the tag marks the row as having no list entry, so listIndexOf skips it
                // and its delete removes only the view.
                mUploadDocView.remove(0);
                uploadBP.setTag(null);
                if (mUploadDocView.size() > 0) {
                    if (mPresenter != null) {
                        View s = mUploadDocView.get(0);
                        FileDetailBean mFileDetailBean = (FileDetailBean) s.getTag();
                        // Reusing requestCode matches the next row because the queue fills only
                        // when it is empty, so every queued row comes from one picker batch and
                        // one section.
                        mPresenter.getUploadToken(requestCode, mFileDetailBean.getPath());
                    }
                }
            }
        });
        // The upload runs on its own thread rather than the main thread.
        new Thread(mUploadRunnable).start();

    }


    @Override
    public Fragment getFragment() {
        return this;
    }
}
