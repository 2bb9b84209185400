/*
 * Second screen of writing an article: it collects a title, an optional intro, a category and a
 * cover image, then submits them with a body text handed over in the launching Intent. The image
 * strip is backed by mArticlePics, whose last entry is a custom tile; picking a photo puts it
 * there, asks the presenter for an upload token, and uploadPic streams the file and swaps the
 * local path for the returned url. mSelectorPosition tracks the selected tile, and publishing
 * sends that tile's url, but is refused while the url still equals mPendingPath. When a newsId
 * extra is present the screen loads that article and edits it instead of adding a new one.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.dialog.MessageDialog;
import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ActicleAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerPublishArticleStepTComponent;
import com.velridor.tsyt.entity.ArticlePic;
import com.velridor.tsyt.entity.MyActicleDetail;
import com.velridor.tsyt.entity.NewsCatgory;
import com.velridor.tsyt.mvp.contract.PublishArticleStepTContract;
import com.velridor.tsyt.mvp.presenter.PublishArticleStepTPresenter;
import com.velridor.tsyt.mvp.ui.dialog.ChoosePicDialog;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PublishArticleStepTActivity extends MvpActivity<PublishArticleStepTPresenter> implements
        PublishArticleStepTContract.View {

    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_article_intro)
    EditText mEtArticleIntro;
    @BindView(R.id.et_article_title)
    EditText mEtArticleTitle;
    @BindView(R.id.tv_article_type)
    TextView mTvArticleType;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;

    /**
     * Image tiles: images from the Intent come first, then one custom tile at the end that holds
     * the placeholder, the picked local path or the uploaded url.
     */
    private List<ArticlePic> mArticlePics;
    /**
     * Index in mArticlePics of the selected tile; it keeps its default 0 when no tile starts out
     * flagged.
     */
    private int mSelectorPosition;
    private ActicleAdapter mActicleAdapter;
    /**
     * mTitle and mArticleContent are filled by checkParams just before publishing.
     */
    private String mTitle;
    private String mArticleContent;
    private List<NewsCatgory> mNewsCatgories;
    /**
     * Id of the chosen category, set by the picker or by a loaded article's detail; checkParams
     * requires it.
     */
    private String mArticleTypeId;
    private ChoosePicDialog mChoosePicDialog;
    /**
     * True from the first progress callback of an upload until it succeeds or fails; while true,
     * long-pressing the last tile only shows a notice.
     */
    private boolean mIsUpload;
    /**
     * Body text received from the previous screen and passed through unchanged.
     */
    private String mContent;
    /**
     * Non-empty means edit mode: the detail is loaded and publishing edits instead of adding.
     */
    private String mNewsId;
    /**
     * Set once categories have loaded, so later taps open the picker without another request.
     */
    private boolean mIsNewsCatgoriesSuccess;
    /**
     * Local path of the last picked image; publishing is refused while the selected tile's url
     * still equals it, that is before uploadSuccess has replaced it.
     */
    private String mPendingPath;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter
        // into mPresenter.
        DaggerPublishArticleStepTComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Switches status bar text and icons to dark.
        mImmersionBar
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Edit mode: fetching the detail pre-fills title, intro and category in
        // personalArticleDetailSuccess; the image tiles are not restored from it.
        mNewsId = getIntent().getStringExtra("newsId");
        if (!TextUtils.isEmpty(mNewsId) && mPresenter != null) {
            mPresenter.personalArticle(mNewsId);
        }
        mTvTitle.setText("发布文章");
        mNewsCatgories = new ArrayList<>();
        mArticlePics = new ArrayList<>();
        Intent intent = getIntent();
        mContent = intent.getStringExtra("content");
        // Example: three transferred paths give [p0 selected, p1, p2, custom tile], size 4; no
        // paths give just [custom tile].
        ArrayList<String> transferImage = intent.getStringArrayListExtra("transferImage");
        if (transferImage != null) {
            for (int i = 0; i < transferImage.size(); i++) {
                mArticlePics.add(new ArticlePic(transferImage.get(i), false, i == 0));
            }
        }
        // The custom tile must stay last, since the upload, long-press deletion and
        // onActivityResult all address index size() - 1.
        mArticlePics.add(new ArticlePic("",true, false ));
        mActicleAdapter = new ActicleAdapter(mArticlePics);
        mRecyclerView.setAdapter(mActicleAdapter);

        // Finds the preselected tile; with images from the Intent this is 0.
        for (int i = 0; i < mArticlePics.size(); i++) {
            if (mArticlePics.get(i).isSelector()) {
                mSelectorPosition = i;
                break;
            }
        }

        // The custom tile starts the permission, album and upload chain; any other tile takes the
        // selection, clearing the old flag first so only one tile stays flagged.
        mActicleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mArticlePics.get(position).isCustom()) {
                if (mPresenter != null) {
                    mPresenter.requestPermission();
                }
            } else {
                mArticlePics.get(mSelectorPosition).setSelector(false);
                mArticlePics.get(position).setSelector(true);
                mActicleAdapter.notifyDataSetChanged();
                mSelectorPosition = position;
            }
        });

        // Only the last tile reacts, and only once it holds an image, so the placeholder itself
        // cannot be deleted; returning false leaves the event unconsumed.
        mActicleAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (position == mArticlePics.size() - 1) {
                if (mIsUpload) {
                    showTaskTip();
                } else {
                    if (!mArticlePics.get(position).isCustom()) {
                        showConfirm(position);
                    }
                }

            }
            return false;
        });

        // Taps within 1500 ms of the previous one are ignored, so one tap sends one request.
        ClickUtils.applySingleDebouncing(mTvPublish, 1500, (view) -> {
            if (checkParams() && mPresenter != null) {
                // url stays empty when no tile is flagged selected and is then sent as an empty
                // string.
                String url = "";
                for (int i = 0; i < mArticlePics.size(); i++) {
                    if (mArticlePics.get(i).isSelector()) {
                        url = mArticlePics.get(i).getUrl().toString();
                        break;
                    }
                }
                // While a picked image is still uploading, the selected tile holds its local path,
                // which equals mPendingPath, so the submit waits.
                if (url.equals(mPendingPath)) {
                    showTaskTip();
                    return;
                }
                // Add and edit receive the same values, but in different argument orders.
                if (TextUtils.isEmpty(mNewsId)) {
                    mPresenter.addPersonalArticle(mTitle, mContent, mArticleContent, mArticleTypeId, url);
                }else {
                    mPresenter.editPersonalArticle(mNewsId, mArticleTypeId, mTitle, mContent, url, mArticleContent);
                }

            }
        });
    }

    /**
     * Notice that an upload is still running; confirming only dismisses it.
     */
    private void showTaskTip() {
        new MessageDialog.Builder(this)
                .setMessage("当前有上传任务，请稍后...")
                .setTitle("")
                .setConfirm("确定")
                .setConfirmColor(0xFFFBC100)
                .setCancel("")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                    }
                })
                .show();
    }

    /**
     * Asks before deleting the uploaded custom image; here onCancel, not onConfirm, performs the
     * deletion.
     */
    private void showConfirm(int position) {
        new MessageDialog.Builder(this)
                .setConfirm("取消")
                .setCancel("删除")
                .setTitle("提示")
                .setMessage("是否删除自定义图片")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                        deleteCustom(position);
                    }
                })
                .show();

    }

    /**
     * Turns the tile back into the custom placeholder and moves the selection to tile 0, which
     * stays unselected when it is the tile being reset. Example: with four tiles and position 3,
     * tile 3 becomes the placeholder and tile 0 is selected.
     */
    private void deleteCustom(int position) {
        ArticlePic articlePic = mArticlePics.get(position);
        articlePic.setSelector(false);
        articlePic.setUrl(R.mipmap.ic_custom_pic);
        articlePic.setCustom(true);

        ArticlePic articlePicDefault = mArticlePics.get(0);
        articlePicDefault.setSelector(position != 0);
        mActicleAdapter.notifyDataSetChanged();
        mSelectorPosition = 0;
    }


    @OnClick({R.id.iv_back, R.id.tv_article_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Categories load lazily: the first tap requests them and getNewsCatgorySuccess opens
            // the picker; later taps open it straight away.
            case R.id.tv_article_type:
                // Hides the keyboard so it does not cover the picker.
                KeyboardUtils.hideSoftInput(mTvArticleType);
                if (mIsNewsCatgoriesSuccess) {
                    articleTypes();
                } else {
                    if (mPresenter != null) {
                        mPresenter.getNewsCatgory("article");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validates the form and also stores mTitle and mArticleContent for the publish call; the
     * title is trimmed, so spaces alone count as empty, while the intro may be empty.
     */
    private boolean checkParams() {

        mTitle = mEtArticleTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            ToastUtils.showShort("请输入标题");
            return false;
        }
        if (TextUtils.isEmpty(mArticleTypeId)) {
            ToastUtils.showShort("请选择文章类型");
            return false;
        }

        mArticleContent = mEtArticleIntro.getText().toString().trim();
        return true;
    }

    @Override
    public void requestPermissionSuccess() {
        // Permission granted: offer the album or camera choice.
        publicityAlbum();
    }

    @Override
    public void oosTokenSuccess(String path, String absolutePath, OssToken ossToken) {
        // Only absolutePath is uploaded; path is not used here.
        uploadPic(ossToken, absolutePath);
    }

    @Override
    public void getNewsCatgorySuccess(List<NewsCatgory> data) {
        // Replaces rather than appends, so repeated loads do not duplicate picker entries.
        mNewsCatgories.clear();
        mNewsCatgories.addAll(data);
        mIsNewsCatgoriesSuccess = true;
        articleTypes();
    }

    @Override
    public void addPersonalArticleSuccess(String msg) {
        FilmToast.showShortCenter(msg);
        // The previous step's activity is closed too, so the user does not return to it.
        AppManager.getAppManager().killActivity(PublishArticleActivity.class);
        finish();
    }

    @Override
    public void editPersonalArticle(String msg) {
        FilmToast.showShortCenter(msg);
        // Same ending as adding an article.
        AppManager.getAppManager().killActivity(PublishArticleActivity.class);
        finish();
    }

    @Override
    public void personalArticleDetailSuccess(MyActicleDetail data) {
        // Fills the form from an existing article; a present title is shown with the cursor at its
        // end, otherwise the empty title field only gets focus.
        mArticleTypeId = data.getCategory_id();
        mTvArticleType.setText(data.getCategory_name());
        String title = data.getTitle();
        if (TextUtils.isEmpty(title)) {
            mEtArticleTitle.requestFocus(0);
        }else {
            mEtArticleTitle.setText(title);
            mEtArticleTitle.requestFocus();
            mEtArticleTitle.setSelection(mEtArticleTitle.getText().length());
        }

        mEtArticleIntro.setText(data.getSummary());
    }

    /**
     * Labels are built in the order of mNewsCatgories, so the picked index options1 selects both
     * the label and the id.
     */
    private void articleTypes() {
        List<String> articleType = new ArrayList<>();
        for (NewsCatgory mNewsCatgory : mNewsCatgories) {
            articleType.add(mNewsCatgory.getCategory_name());
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mTvArticleType.setText(articleType.get(options1));
            mArticleTypeId = mNewsCatgories.get(options1).getId();
        })
                .setContentTextSize(17)
                .setCancelColor(0xff26272c)
                .setContentTextSize(18)
                .setSubmitColor(0xff26272c)
                .setDividerColor(0x4D000000)
                .setContentTextSize(20)
                .setTextColorCenter(0xff222222)
                .setTitleBgColor(0xfffdcb08)
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(articleType);
        pvOptions.show(true);
    }

    private void uploadPic(OssToken ossToken, String absolutePath) {
        // The last tile's views are looked up once, before the upload; either may be null if that
        // row is not laid out, hence the checks in every callback.
        int lastItemPosition = mArticlePics.size() - 1;
        RxRoundProgressBar progressBar = (RxRoundProgressBar) mActicleAdapter.getViewByPosition(mRecyclerView, lastItemPosition, R.id.pb_bar);
        FrameLayout bgShape = (FrameLayout) mActicleAdapter.getViewByPosition(mRecyclerView, lastItemPosition, R.id.bg_shape);

        OssUploadRunnable runnable = new OssUploadRunnable(ossToken, absolutePath);
        // Registered as a lifecycle observer, the runnable is tied to this activity's lifecycle.
        getLifecycle().addObserver(runnable);
        runnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadProgress(float currentSize) {
                // mIsUpload is set on the first progress report, not when the upload starts.
                mIsUpload = true;
                if (bgShape != null) {
                    if (bgShape.getVisibility() != View.VISIBLE)
                        bgShape.setVisibility(View.VISIBLE);

                }

                if (progressBar != null) {
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(currentSize);
                }
            }

            @Override
            public void uploadSuccess(String url) {
                mIsUpload = false;
                if (bgShape != null) {
                    bgShape.setVisibility(View.GONE);
                }

                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // The custom tile stays selected only if it still is, since the user may have
                // selected another tile meanwhile.
                ArticlePic articlePic = mArticlePics.get(mArticlePics.size() - 1);
                articlePic.setSelector(mSelectorPosition == mArticlePics.size() - 1);
                articlePic.setCustom(false);
                articlePic.setUrl(url);
                mActicleAdapter.notifyDataSetChanged();

            }

            @Override
            public void uploadFailure(String msg) {
                mIsUpload = false;
                // Clears the current selection before deleteCustom moves it to tile 0.
                mArticlePics.get(mSelectorPosition).setSelector(false);
                deleteCustom(lastItemPosition);
                ToastUtils.showShort("图片上传失败");
                if (bgShape != null) {
                    bgShape.setVisibility(View.GONE);
                }

                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        runnable.start();
    }



    /**
     * 相册
     */
    private void publicityAlbum() {
        // The dialog is created once and reused on later taps.
        if (mChoosePicDialog == null) {
            mChoosePicDialog = new ChoosePicDialog(this, false);
            mChoosePicDialog.setAlbumOrCameraListener(new ChoosePicDialog.OnAlbumOrCameraListener() {
                @Override
                public void albumOrCamera(int index) {
                    // Index 0 opens the gallery and 1 the camera, each limited to one image;
                    // either result arrives in onActivityResult.
                    if (index == 0) {
                        PictureSelector.create(getActivity())
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_style)
                                .maxSelectNum(1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else if (index == 1) {
                        PictureSelector.create(getActivity())
                                .openCamera(PictureMimeType.ofImage())
                                .theme(R.style.picture_style)
                                .maxSelectNum(1)
                                .forResult(PictureConfig.REQUEST_CAMERA);
                    }
                    if (mChoosePicDialog != null) {
                        mChoosePicDialog.dismiss();
                    }
                }

                @Override
                public void previewBigImage() {

                }
            });
        }
        mChoosePicDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        // Only successful gallery or camera results are handled; a cancelled pick leaves the tiles
        // unchanged.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            mArticlePics.get(mSelectorPosition).setSelector(false);
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first entry is read, as selection is limited to one image.
            String path = selectList.get(0).getPath();//单选图片

            // The picked image goes into the last tile, which becomes selected and shows the local
            // path at once; mPendingPath records it until the upload replaces it.
            int lastItemPosition = mArticlePics.size() - 1;
            ArticlePic articlePic = mArticlePics.get(lastItemPosition);
            articlePic.setSelector(true);
            articlePic.setCustom(false);
            articlePic.setUrl(path);
            mPendingPath = path;
            mActicleAdapter.notifyDataSetChanged();
            mSelectorPosition = lastItemPosition;
            if (mPresenter != null) {
                // Asks for an upload token with the key news_images and the local path;
                // oosTokenSuccess, when called with the token, starts uploadPic.
                mPresenter.getUploadToken("news_images", path);
            }

        }
    }

    @Override
    public AppCompatActivity getActivity() {
        // Gives the presenter and PictureSelector this activity.
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource the base activity inflates.
        return R.layout.activity_publish_article_step_t;
    }
}
