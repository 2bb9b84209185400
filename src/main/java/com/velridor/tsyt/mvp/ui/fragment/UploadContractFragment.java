/*
 * Shows the upload-contract page inside PublishProjectActivity. When the page is lazily loaded, it
 * sets up the WebView and asks the presenter to restore data for value 5 and the activity's
 * schedule id, then loads the returned H5 address. The previous button, the next button and the
 * save dialog all go through saveProject, which sends value 5 with a status of 0 or 1.
 * saveProjectSuccess then uses that status and mIsBack to decide whether to show the inflated
 * success view, finish the activity, or switch the activity to item 3. A single file picked in the
 * file picker is handed to the presenter to get an upload token.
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.MessageDialog;
import com.tortevik.library.filepicker.FilePicker;
import com.tortevik.library.filepicker.model.EssFile;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerUploadContractComponent;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.publish.EContract;
import com.velridor.tsyt.entity.publish.SaveEConstract;
import com.velridor.tsyt.mvp.contract.UploadContractContract;
import com.velridor.tsyt.mvp.presenter.UploadContractPresenter;
import com.velridor.tsyt.mvp.ui.activity.PublishProjectActivity;
import com.velridor.tsyt.utils.oss.OssToken;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   :上传合同
 * </pre>
 */
public class UploadContractFragment extends MvpLazyFragment<UploadContractPresenter> implements UploadContractContract.View {

    /**
     * Inflated at most once, in saveProjectSuccess. After that it replaces mRUploadContract on
     * screen.
     */
    @BindView(R.id.vb_app_check)
    ViewStub mVbAppCheck;
    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.r_upload_contract)
    RelativeLayout mRUploadContract;

    /**
     * Set in onAttach. The cast there throws ClassCastException if the fragment is attached to any
     * other activity, and every later use of mActivity relies on it.
     */
    private PublishProjectActivity mActivity;
    /**
     * Root view of the inflated stub, kept because a ViewStub can be inflated only once. It stays
     * null until the first status-1 save succeeds.
     */
    private View mInflateView;

    /**
     * Passed to the picker in requestPermissionsSuccess and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_DOC = 0;

    /**
     * First entry of the most recent picker result.
     */
    private EssFile mEssFile;
    /**
     * True only after the dialog's confirm button starts a save, so that saveProjectSuccess
     * finishes the activity instead of switching to item 3. It is reset to false by cancel, by
     * dismissing the dialog, and after a page switch.
     */
    private boolean mIsBack;
    /**
     * Kept so saveProjectSuccess can dismiss the dialog once a confirmed save returns.
     */
    private BaseDialog mSaveDialog;

    public static UploadContractFragment newInstance() {
        return new UploadContractFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUploadContractComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (PublishProjectActivity) context;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upload_contract, container, false);
    }

    @Override
    protected void lazyLoadData() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());

        WebSettings mWebViewSettings = mWebView.getSettings();
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebViewSettings.setSupportZoom(false);
        mWebViewSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        mWebViewSettings.setLoadWithOverviewMode(true);
        mWebViewSettings.setDefaultTextEncodingName("utf-8");

        // The presenter may still be null before injection, in which case nothing is requested.
        // Value 5 matches the one saveProject sends, so restore and save address the same entry.
        if(mPresenter!=null){
            mPresenter.projectRestore(5,mActivity.mScheduleId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    public void showSaveProjectDialog() {
        // Confirm saves with status 0 and mIsBack true, so the success callback dismisses the
        // dialog and closes the activity. Cancel closes the activity at once without saving.
        mSaveDialog = new MessageDialog.Builder(mActivity)
                .setMessage("是否保存当前项目")
                .setTitle("提示")
                .setCancel("不保存")
                .setConfirm("保存")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        mIsBack = true;
                        // 调用保存接口
                        saveProject(0);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        mIsBack = false;
                        // 关闭当前页
                        dialog.dismiss();
                        mActivity.finish();
                    }
                }).create();
        mSaveDialog.show();
        // 点击外部，按返回键关闭弹窗的回调
        mSaveDialog.setOnCancelListener((dialogInterface -> {
            mIsBack = false;
        }));
    }

    /**
     * status 发布项目状态:0=保存草稿；1=点击下一步
     *
     * @param status
     */
    private void saveProject(int status) {
        // The object is serialized to JSON and sent with value 5, the activity's schedule id and
        // the status. The reply arrives in saveProjectSuccess with that same status.
        SaveEConstract saveEConstract = new SaveEConstract();
        saveEConstract.setContract_id("");
        if (mPresenter != null) {
            mPresenter.saveProject(5, GsonUtils.toJson(saveEConstract), mActivity.getScheduleId(), status);
        }
    }

    @OnClick({R.id.tv_previous, R.id.tv_next})
    public void onClick(View view) {
        // Previous sends status 0, and with mIsBack false the success callback switches to item 3.
        // Next sends status 1, which shows the success view.
        switch (view.getId()) {
            case R.id.tv_previous:
                saveProject(0);
                break;
            case R.id.tv_next:
                // 调用保存接口
                saveProject(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with this request code and non-null data is handled. Only the first
        // selected file is used, and it is uploaded only if isFile() is true.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_DOC && data != null) {
                ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
                if (essFiles != null && essFiles.size() > 0) {
                    mEssFile = essFiles.get(0);
                    if (mEssFile.isFile()) {
                        uploadDoc(mEssFile);
                    }
                }
            }
        }
    }

    private void uploadDoc(EssFile essFile) {
        if (mPresenter != null) {
            mPresenter.getUploadToken(essFile);
        }
    }

    @Override
    public void requestPermissionsSuccess() {
        // Limits the picker to one file of type png, doc or pdf, and returns it to
        // onActivityResult under REQUEST_CODE_CHOOSE_DOC.
        FilePicker
                .from(this)
                .chooseForMimeType()
                .setMaxCount(1)
                .setFileTypes("png", "doc", "pdf")
                .requestCode(REQUEST_CODE_CHOOSE_DOC)
                .start();
    }

    @Override
    public void oosTokenSuccess(OssToken ossToken) {

    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void projectRestoreSuccess(ProjectRestoreData<EContract> restoreData) {
        EContract contract = restoreData.getData();
        // If the restored data is null, the WebView is left without a page.
        if (contract != null) {
            String h5 = contract.getUrls().getH5();
            mWebView.loadUrl(h5);
        }
    }

    @Override
    public void saveProjectSuccess(int status, String message, SaveProject saveProject) {
        // Example: a status-1 reply inflates the stub on the first call and shows the reply's tip
        // and message in it. A status-0 reply finishes the activity when mIsBack is true,
        // otherwise it switches to item 3.
        if (status == 1) {
            if (mInflateView == null) {
                mInflateView = mVbAppCheck.inflate();
            }
            // After inflation the stub passes this visibility to the inflated view, so later
            // status-1 replies reuse the same view.
            mVbAppCheck.setVisibility(View.VISIBLE);
            mRUploadContract.setVisibility(View.GONE);
            ((TextView) mInflateView.findViewById(R.id.tv_success_tip)).setText(saveProject.getTip());
            ((TextView) mInflateView.findViewById(R.id.tv_msg_success)).setText(message);
            // 改下标题
            mActivity.setTvTitle();
        } else {
            if (mIsBack) {
                // 保存后关闭
                if (mSaveDialog != null) {
                    mSaveDialog.dismiss();
                }
                mActivity.finish();
            } else {
                // 切换到上一个页面
                mActivity.changeItem(3);
                mIsBack = false;
            }
        }
    }
}
