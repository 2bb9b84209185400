/*
 * Hosts a rich-text article editor. It loads optional HTML from the intent, recolors and debounces
 * the "next" label, and on that action hands the editor's HTML to the presenter, which reports
 * back through transferImageSuccess to open the next publishing step. Adding a picture is a chain
 * of callbacks: the editor's pick-picture listener asks the presenter for permission,
 * requestPermissionSuccess opens a one-image gallery, onActivityResult stores the path in mPath
 * and requests an upload token, and oosTokenSuccess uploads that path and inserts the returned
 * address. Back navigation asks for confirmation whenever the editor holds HTML.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.dialog.MessageDialog;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerPublishArticleComponent;
import com.velridor.tsyt.mvp.contract.PublishArticleContract;
import com.velridor.tsyt.mvp.presenter.PublishArticlePresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.blankj.utilcode.util.ClickUtils;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tsyt.editor.AREditText;
import com.tsyt.editor.AREditor;
import com.tsyt.editor.spans.AreImageSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字编辑
 */
public class PublishArticleActivity extends MvpActivity<PublishArticlePresenter> implements PublishArticleContract.View {

    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.areditor)
    AREditor mAreNavBarView;
    /**
     * Path of the most recently picked image; set in onActivityResult and read later by uploadPic,
     * so a new pick before the token arrives replaces it.
     */
    private String mPath;
    /**
     * Optional id from the launching intent; forwarded to the next step only when non-empty.
     */
    private String mNewsId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this activity.
        DaggerPublishArticleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_publish_article;
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar text, and keyboardEnable lets the window adjust when the soft keyboard
        // opens so the editor stays visible.
        mImmersionBar.statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mNewsId = getIntent().getStringExtra("newsId");
        mTvTitle.setText("文章编辑");
        final AREditText are = mAreNavBarView.getARE();
        are.setHint("输入文章内容");

        // Recolors the "next" label on every edit: 0xFF666666 while the text is empty, 0xFFFDCB08
        // otherwise. The label stays clickable either way; the click handler does its own
        // emptiness check.
        are.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    mTvRightOpo.setTextColor(0xFF666666);
                } else {
                    mTvRightOpo.setTextColor(0xFFFDCB08);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mTvRightOpo.setVisibility(View.VISIBLE);
        mTvRightOpo.setText("下一步");
        // Clicks within 1500 ms of an accepted one are dropped, so a double tap cannot start two
        // transfers. Empty HTML only shows a toast; otherwise the presenter processes the HTML and
        // answers through transferImageSuccess.
        ClickUtils.applySingleDebouncing(mTvRightOpo, 1500, v -> {
            String html = mAreNavBarView.getHtml();
            if (TextUtils.isEmpty(html)) {
                FilmToast.showShortCenter("请先输入文章的内容");
                return;
            }
            if (mPresenter != null) {
                mPresenter.transferImage(html);
            }
        });
        // Without initial content the editor is focused at position 0 and the label starts in the
        // empty color; with content the HTML is loaded first, then the cursor moves after the last
        // character and the label takes the non-empty color.
        String content = getIntent().getStringExtra("content");
        if (TextUtils.isEmpty(content)) {
            mAreNavBarView.getARE().setFocusable(true);//设置输入框可聚焦
            mAreNavBarView.getARE().requestFocus(0);
            mTvRightOpo.setTextColor(0xFF666666);
        } else {
            mAreNavBarView.fromHtml(content);
            mAreNavBarView.getARE().setFocusable(true);//设置输入框可聚焦
            mAreNavBarView.getARE().requestFocus();
            mAreNavBarView.getARE().setSelection(mAreNavBarView.getARE().getText().length());
            mTvRightOpo.setTextColor(0xFFFDCB08);
        }
        // Picking a picture inside the editor starts the permission request; a granted request
        // returns through requestPermissionSuccess.
        mAreNavBarView.setOnChoosePicListener(() -> {
            if (mPresenter != null)
                mPresenter.requestPermission();
        });
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        // The back icon is the only bound view, so it goes through onBackPressed and gets the same
        // discard check.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Non-empty HTML shows a dialog instead of leaving: confirm only closes the dialog and
        // keeps editing, cancel closes it and finishes the activity. The return keeps
        // super.onBackPressed from closing the screen while the dialog is up.
        if (!TextUtils.isEmpty(mAreNavBarView.getHtml())) {
            new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确定放弃编辑")
                    // 确定按钮文本
                    .setConfirm("继续")
                    .setCancel("放弃")
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .show();
            return;
        }
        super.onBackPressed();
    }

    /**
     * 选择图片
     */
    @Override
    public void requestPermissionSuccess() {
        // Limits the gallery to images with single selection and one item; the pick arrives in
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void oosTokenSuccess(String flag, OssToken ossToken) {
        // Only the "project_images" flag, the one sent from onActivityResult, leads to an upload;
        // any other flag is ignored.
        switch (flag) {
            case "project_images":
                uploadPic(ossToken);
                break;
        }
    }

    @Override
    public void transferImageSuccess(String content, ArrayList<String> imgList) {
        // Passes the processed content and image list to the next step, adding newsId only when it
        // is non-empty.
        Intent intent = new Intent(this, PublishArticleStepTActivity.class);
        intent.putExtra("content", content);
        if (!TextUtils.isEmpty(mNewsId)) {
            intent.putExtra("newsId", mNewsId);
        }
        intent.putExtra("transferImage", imgList);
        startActivity(intent);
    }

    /**
     * 执行上传
     */
    private void uploadPic(OssToken ossToken) {
        // Uploads the file at mPath on a new thread, with the runnable registered as an observer
        // of this activity's lifecycle. Success inserts the returned path into the editor as a URL
        // image; success and failure both hide the loading dialog shown in onActivityResult, and
        // progress is ignored.
        OssUploadRunnable ossRunnable = new OssUploadRunnable(ossToken, mPath);
        getLifecycle().addObserver(ossRunnable);
        ossRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadSuccess(String ossPath) {
                mAreNavBarView.getToolbar().getImageStyle().insertImage(ossPath, AreImageSpan.ImageType.URL);
                hideLoading();
            }

            @Override
            public void uploadProgress(float progress) {
            }

            @Override
            public void uploadFailure(String message) {
                hideLoading();
            }
        });
        new Thread(ossRunnable).start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled pick leaves mPath and the editor
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Takes the first item, since the gallery allows one, shows a loading dialog
                    // and requests a token under "project_images"; the token returns in
                    // oosTokenSuccess.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list != null && mPresenter != null) {
                        mPath = list.get(0).getPath();
                        showLoadingDialog("正在上传图片", false);
                        mPresenter.getUploadToken("project_images", mPath);
                    }
                    break;
            }
        }
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
