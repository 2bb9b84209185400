/*
 * Lets the user create a company entry from a logo, a required name and an optional description of
 * up to 200 characters, then hands the saved CompanyIndex back to the caller. Tapping the logo
 * asks the presenter for permissions. On success a dialog opens the gallery or camera, and the
 * pick comes back through onActivityResult. uploadLogo then stores it in mLocalMedia and requests
 * an OSS token, and ossTokenSuccess uploads the compressed file on a new thread. Only a successful
 * upload fills mCompanyLogo, which checkInput requires before save passes logo, name and
 * description to the presenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.utils.InputTextHelper;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerAddProduceCompanyComponent;
import com.velridor.tsyt.entity.CompanyIndex;
import com.velridor.tsyt.mvp.contract.AddProduceCompanyContract;
import com.velridor.tsyt.mvp.presenter.AddProduceCompanyPresenter;
import com.velridor.tsyt.mvp.ui.dialog.ChoosePicDialog;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

/**
 * <pre>
 *     desc  : 添加出品公司
 * </pre>
 */
public class AddProduceCompanyActivity extends MvpActivity<AddProduceCompanyPresenter> implements AddProduceCompanyContract.View {


    /**
     * Company name: the only field registered with mInputTextHelper and the only text field
     * checkInput requires.
     */
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    /**
     * Description text, capped at 200 characters by the watcher in initListener; it may be left
     * empty.
     */
    @BindView(R.id.et_company_produce)
    EditText mEtProduceCompany;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    /**
     * Shows the description's character count, grey normally and turned red by the watcher once 10
     * or fewer characters remain.
     */
    @BindView(R.id.tv_current_num)
    TextView mTvCurrentNum;

    @BindView(R.id.iv_add_company_logo)
    CircleImageView mIvAddCompanyLogo;


    /**
     * Created on the first successful permission request and reused for later logo taps.
     */
    private ChoosePicDialog mChoosePicDialog;
    /**
     * Most recent pick, set in uploadLogo before the token request so that ossTokenSuccess can
     * find its compressed file.
     */
    private LocalMedia mLocalMedia;
    private InputTextHelper mInputTextHelper;

    /**
     * URL of the uploaded logo; it stays null until uploadSuccess, so checkInput refuses every
     * save until then.
     */
    private String mCompanyLogo;
    /**
     * Name and description are refreshed from the fields by checkInput on each save tap.
     */
    private String mCompanyName;
    private String mCompanyProduce;

    /**
     * Builds the Dagger component with this activity as the contract view and injects the
     * presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddProduceCompanyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_produce_company;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the title bar by the status-bar height so its content sits below the status bar.
        mCTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

        // The helper receives the save button and the name field, and is released in onDestroy.
        mInputTextHelper = new InputTextHelper(mTvSave, true);
        mInputTextHelper.addViews(mEtCompanyName);

        // The "company" extra prefills the description and the "content" extra prefills the name;
        // either may be absent.
        Intent intent = getIntent();
        String content = intent.getStringExtra("company");
        String name = intent.getStringExtra("content");

        if (!TextUtils.isEmpty(name)) {
            mEtCompanyName.setText(name);
        }
        // The description is filled before initListener attaches the watcher, so the counter is
        // set here by hand; a 12-character prefill shows 12.
        if (!TextUtils.isEmpty(content)) {
            int length = content.length();
            mTvCurrentNum.setText(String.valueOf(length));
        } else {
            mTvCurrentNum.setText("0");
            mTvCurrentNum.setTextColor(Color.parseColor("#999999"));

        }
        mEtProduceCompany.setText(content);


        initListener();
    }

    /**
     * Receives clicks from the back button, the logo image and the save button, and dispatches on
     * view id.
     */
    @OnClick({R.id.tv_save, R.id.iv_back,R.id.iv_add_company_logo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_add_company_logo:
                // The permission outcome arrives later through requestPermissionsSuccess, which
                // opens the picker dialog.
                if (mPresenter != null) {
                    mPresenter.requestPermissions();
                }
                break;
            case R.id.tv_save:
                // checkInput runs first, so mCompanyName and mCompanyProduce hold freshly trimmed
                // text when addCompany reads them.
                if (checkInput() && mPresenter != null) {
                    mPresenter.addCompany(mCompanyLogo, mCompanyName, mCompanyProduce);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the character counter in step with the description and enforces the 200-character
     * limit.
     */
    private void initListener() {
        mEtProduceCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Empty text resets the counter to 0 in grey.
                if (TextUtils.isEmpty(string)) {
                    mTvCurrentNum.setText("0");
                    mTvCurrentNum.setTextColor(Color.parseColor("#999999"));
                } else {
                    // Longer text, such as a 250-character paste, is cut to its first 200
                    // characters with the cursor at the end. That setText re-enters this method
                    // with 200 characters, which sets the counter to 200 in red, so returning here
                    // avoids a second update.
                    if (string.length() > 200) {
                        FilmToast.showShortCenter("最多输入200个字符");
                        mEtProduceCompany.setText(string.substring(0, 200));
                        mEtProduceCompany.setSelection(200);
                        return;
                    }
                    int length = string.length();

                    // Red once 10 or fewer characters remain: 190 typed leaves 10 and turns red,
                    // while 189 leaves 11 and stays grey.
                    if (200 - length <= 10) {
                        mTvCurrentNum.setTextColor(Color.parseColor("#FF0000"));
                    } else {
                        mTvCurrentNum.setTextColor(Color.parseColor("#999999"));
                    }

                    mTvCurrentNum.setText(String.valueOf(length));
                }
            }
        });
    }

    /**
     * Reads and trims both fields into the values addCompany uses. It then requires a logo URL and
     * a name, in that order, with a toast for the first one missing; the description may be empty.
     */
    private boolean checkInput() {
        mCompanyName = mEtCompanyName.getText().toString().trim();
        mCompanyProduce = mEtProduceCompany.getText().toString().trim();

        if (TextUtils.isEmpty(mCompanyLogo)) {
            FilmToast.showShort("请先选择公司logo");
            return false;
        }

        if (TextUtils.isEmpty(mCompanyName)) {
            FilmToast.showShort("请先填写出品公司");
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the views registered with the helper; the null check covers an activity
        // destroyed before initData ran.
        if (mInputTextHelper != null) {
            mInputTextHelper.removeViews();
        }
        super.onDestroy();
    }

    @Override
    public void requestPermissionsSuccess() {
        // The dialog and its listener are built once; later calls only show it again.
        if (mChoosePicDialog == null) {
            mChoosePicDialog = new ChoosePicDialog(this, false);
            mChoosePicDialog.setAlbumOrCameraListener(new ChoosePicDialog.OnAlbumOrCameraListener() {
                @Override
                public void albumOrCamera(int type) {
                    // Type 0 opens the gallery and type 1 the camera. Both allow one compressed
                    // image with a 1:1 aspect ratio, and their request codes are treated alike in
                    // onActivityResult.
                    if (type == 0) {
                        PictureSelector.create(AddProduceCompanyActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .maxSelectNum(1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else if (type == 1) {
                        PictureSelector.create(AddProduceCompanyActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .withAspectRatio(1, 1)
                                .compress(true)
                                .maxSelectNum(1)
                                .forResult(PictureConfig.REQUEST_CAMERA);
                    }

                    // The dialog is dismissed for any type, including values other than 0 or 1.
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
    public void ossTokenSuccess(OssToken ossToken) {
        // Does nothing if no image has been picked yet.
        if (mLocalMedia != null) {
            // Uploads the compressed copy, the same file whose name was sent with the token
            // request.
            OssUploadRunnable ossUploadRunnable = new OssUploadRunnable(ossToken, mLocalMedia.getCompressPath());
            getLifecycle().addObserver(ossUploadRunnable);
            ossUploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
                @Override
                public void uploadProgress(float progress) {

                }

                @Override
                public void uploadSuccess(String url) {
                    // The picker's cache directory is cleared after the upload, whether it
                    // succeeds or fails.
                    PictureFileUtils.deleteCacheDirFile(AddProduceCompanyActivity.this);
                    // Storing the URL is what lets checkInput accept a save; the image view then
                    // shows the uploaded logo.
                    mCompanyLogo = url;
                    Glide.with(AddProduceCompanyActivity.this)
                            .load(url)
                            .into(mIvAddCompanyLogo);
                }

                @Override
                public void uploadFailure(String errMsg) {
                    PictureFileUtils.deleteCacheDirFile(AddProduceCompanyActivity.this);
                    ToastUtils.showShort(errMsg);
                }
            });

            // The upload runs on its own thread rather than on the thread that delivered the
            // token.
            new Thread(ossUploadRunnable).start();
        }
    }

    /**
     * Returns the saved company to the caller under the "content" extra with RESULT_OK and closes
     * the screen.
     */
    @Override
    public void saveCompanySuccess(CompanyIndex companyIndex) {
        Intent intent = new Intent();
        intent.putExtra("content", companyIndex);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia == null) {
                    return;
                }
                //多选去的是LocalMedia 集合
                LocalMedia media = localMedia.get(0);
                // Only the first item is used, since both picker requests allow a single image; it
                // is logged as JSON before upload.
                if (media != null) {
                    LogUtils.wTag("结束的数据", GsonUtils.toJson(media));
                    uploadLogo(media);
                }
            }
        }
    }

    /**
     * Stores the pick in mLocalMedia, then asks the presenter for an OSS token for the compressed
     * file's name in the company_images folder; a compressed path ending in abc.jpg sends abc.jpg.
     * ossTokenSuccess continues the upload, and nothing happens when the presenter is null.
     */
    private void uploadLogo(LocalMedia localMedia) {
        if (mPresenter != null) {
            this.mLocalMedia = localMedia;
            String compressPath = localMedia.getCompressPath();
            File compressFile = new File(compressPath);
            mPresenter.getOssUploadToken(compressFile.getName(), "company_images");
        }
    }

    /**
     * Returns this activity wherever the contract view asks for a FragmentActivity.
     */
    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
