/*
 * Runs a three-step company verification screen: step 1 collects company, bank, legal
 * representative and agent details plus five photos, step 2 collects a verification amount, and
 * step 3 shows a waiting or approved state. On lazy load it reads the arguments and, for a resumed
 * flow, jumps to the step named by "companyStep" ("1" to "4"). Each photo slot has an index from 0
 * to 4 held in mPos. Tapping a slot requests permissions, then opens the picker dialog, previews
 * the result, fetches an upload token and uploads, storing the returned URL in urls at that index.
 * Submit sends the step-1 fields through the presenter, whose success callback switches to step 2,
 * and a valid amount then goes to companyCertifyMoney, whose success moves to step 3.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.utils.SoftKeyBoardUtils;
import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerCompanyCertifyComponent;
import com.velridor.tsyt.entity.CheckVerifiedInfoBean;
import com.velridor.tsyt.entity.VerifiedInfo;
import com.velridor.tsyt.mvp.contract.CompanyCertifyContract;
import com.velridor.tsyt.mvp.presenter.CompanyCertifyPresenter;
import com.velridor.tsyt.mvp.ui.dialog.ChoosePicDialog;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.regex.Pattern;

public class CompanyCertifyFragment extends MvpLazyFragment<CompanyCertifyPresenter>
        implements CompanyCertifyContract.View {

    /**
     * Current visible step (1, 2 or 3). It decides what tv_submit does and whether the keyboard
     * listener restores the submit bar, and the success callbacks check it so they only change
     * views for the step they belong to.
     */
    public int mStep = 1;
    ChoosePicDialog mPicDialog;
    /**
     * Slot index copied from mPos when a picture result arrives and read when the upload token
     * comes back, so the pending upload keeps the slot it was picked for.
     */
    private int mWhichChoice;
    /**
     * Slot index set by onViewClicked before the picker opens: 0 business license, 1 and 2 legal
     * representative ID front and back, 3 and 4 agent ID front and back. showImg and
     * onActivityResult read it.
     */
    private int mPos;
    @BindView(R.id.root)
    ConstraintLayout mRoot;
    @BindView(R.id.tv_submit)
    TextView mSubmit;
    @BindView(R.id.cons_step1)
    ConstraintLayout mConsStep1;
    @BindView(R.id.cons_step2)
    ConstraintLayout mConStep2;
    @BindView(R.id.cons_step3)
    ConstraintLayout mConStep3;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.cons_company)
    ConstraintLayout mConsCompany;
    @BindView(R.id.et_company_name)
    EditText mCompanyName;
    @BindView(R.id.et_credit_code)
    EditText mCreditCode;
    @BindView(R.id.cons_business)
    ConstraintLayout mConsBusiness;
    @BindView(R.id.iv_business)
    ImageView mBusinessPic;
    @BindView(R.id.pb_pic)
    RxRoundProgressBar mProgress;
    @BindView(R.id.et_account_name)
    EditText mAccountName;
    @BindView(R.id.et_bank_name)
    EditText mBankName;
    @BindView(R.id.et_common_num)
    EditText mCommonNum;
    @BindView(R.id.et_name_legal)
    EditText et_name_legal;
    @BindView(R.id.et_name_agent)
    EditText et_name_agent;
    @BindView(R.id.et_card_num_input_legal)
    EditText et_card_num_input_legal;
    @BindView(R.id.et_card_num_input_agent)
    EditText et_card_num_input_agent;
    @BindView(R.id.iv_preview_legal)
    ImageView iv_preview_legal;
    @BindView(R.id.iv_preview_agent)
    ImageView iv_preview_agent;
    @BindView(R.id.iv_preview_back_legal)
    ImageView iv_preview_back_legal;
    @BindView(R.id.iv_preview_back_agent)
    ImageView iv_preview_back_agent;
    @BindView(R.id.cons_front_side_legal)
    ConstraintLayout cons_front_side_legal;
    @BindView(R.id.cons_back_side_legal)
    ConstraintLayout cons_back_side_legal;
    @BindView(R.id.cons_front_side_agent)
    ConstraintLayout cons_front_side_agent;
    @BindView(R.id.cons_back_side_agent)
    ConstraintLayout cons_back_side_agent;
    @BindView(R.id.pb_pic_front_legal)
    RxRoundProgressBar pb_pic_front_legal;
    @BindView(R.id.pb_pic_back_legal)
    RxRoundProgressBar pb_pic_back_legal;
    @BindView(R.id.pb_pic_front_agent)
    RxRoundProgressBar pb_pic_front_agent;
    @BindView(R.id.pb_pic_back_agent)
    RxRoundProgressBar pb_pic_back_agent;
    @BindView(R.id.et_card_input_legal)
    EditText et_card_input_legal;
    @BindView(R.id.et_card_input_agent)
    EditText et_card_input_agent;
    @BindView(R.id.tv_reason)
    TextView mReson;
    @BindView(R.id.scroll_step1)
    NestedScrollView mScrollStep1;
    @BindView(R.id.et_money_input)
    EditText mMoney;

    /**
     * newInstance stores each new instance here, and it is cleared when that instance is destroyed.
     * getIntentData reads the arguments of this instance, not of this static field.
     */
    private static CompanyCertifyFragment companyCertifyFragment;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_waiting)
    TextView tv_waiting;
    @BindView(R.id.tv_waiting_str)
    TextView tv_waiting_str;
    @BindView(R.id.ll_submit)
    LinearLayout ll_submit;
    /**
     * Filled by getIntentData from the arguments. Because they are static they are shared by every
     * instance of this class and keep the last values read.
     */
    private static boolean isNerverCertifyCom;
    private static String certifyTypeCom, companyStepCom;
    /**
     * Previously submitted data from the arguments. When it is null, the step-1 refill and the
     * step-3 and step-4 texts are skipped.
     */
    private CheckVerifiedInfoBean checkVerifiedInfoBean;
    private String id;
    /**
     * Id required for the step-2 submission. It comes from the "MONEY_ID" argument or from the
     * step-1 success response, and when it is empty, submit shows a prompt instead of calling the
     * presenter.
     */
    private String moneyId;
    List<String> mList;
    @BindView(R.id.tv_submit_money)
    TextView mSubmitMoney;
    /**
     * Keyboard height recorded each time the layout listener sees the keyboard shown.
     */
    private int supportSoftInputHeight;
    private boolean isKeyBoardShown;
    /**
     * The decor view and the listener are kept so onDestroyView can unregister the listener from
     * the activity window, which outlives this fragment's views.
     */
    private View mDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    /**
     * Creates the fragment without arguments. The caller must set arguments before lazy loading,
     * or getIntentData reads nothing.
     */
    public static CompanyCertifyFragment newInstance(){
        companyCertifyFragment = new CompanyCertifyFragment();
        return companyCertifyFragment;
    }

    @Override
    public void onDestroy() {
        // The static reference is cleared only if it still points at this instance, so destroying
        // an older instance does not clear a newer one.
        if (companyCertifyFragment == this) {
            companyCertifyFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Without this removal the decor view would keep calling onGlobalLayout, which touches
        // ll_submit and mConsCompany after this fragment's view is gone.
        if (mDecorView != null && mLayoutListener != null) {
            mDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }
        mLayoutListener = null;
        mDecorView = null;
        super.onDestroyView();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter.
        // Calls below still guard against a null presenter.
        DaggerCompanyCertifyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_certify, container, false);
    }

    /**
     * Local path of the most recently picked image. uploadPicture reads this field, so it uploads
     * whatever was picked last by the time the token arrives.
     */
    String path;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the keyboard listener is set up here. Reading the arguments and choosing the step
        // happen later, in lazyLoadData.
        addOnSoftKeyBoardVisibleListener();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void lazyLoadData() {
        // The arguments are read first because every branch below depends on companyStepCom and
        // checkVerifiedInfoBean.
        getIntentData();
        // When this flag is true nothing changes: mStep stays 1 and the views keep their inflated
        // state. Step values other than "1" to "4" have the same effect.
        if (isNerverCertifyCom) {  //未认证过的流程
        } else {

            // Step "1" refills the step-1 form with the earlier submission and its rejection
            // reason.
            if (TextUtils.equals(companyStepCom, "1")) {
                //跳转到上次填写失败的页面
                setData();
            } else if (TextUtils.equals(companyStepCom, "2")) {
                //跳转到上次交验证金
                mSubmit.setText("提交认证");
                // mStep is kept in line with the visible panel because onViewClicked and the
                // keyboard listener branch on it.
                mStep = 2;
                mConsStep1.setVisibility(View.GONE);
                mConStep2.setVisibility(View.VISIBLE);
                mConsCompany.setVisibility(View.GONE);
            } else if (TextUtils.equals(companyStepCom, "3")) {
                //显示等待时间
                ll_submit.setVisibility(View.GONE);
                // Steps "3" and "4" both show the third panel with mStep 3. Step "4" additionally
                // swaps the icon and shows the company name and credit code in place of the
                // waiting texts.
                mStep = 3;
                mConsStep1.setVisibility(View.GONE);
                mConStep2.setVisibility(View.GONE);
                mConStep3.setVisibility(View.VISIBLE);
                if (checkVerifiedInfoBean != null) {
                    mTvTime.setText(checkVerifiedInfoBean.getTip());
                }
            } else if (TextUtils.equals(companyStepCom, "4")) {
                //显示已通过
                ll_submit.setVisibility(View.GONE);
                mStep = 3;
                mConsStep1.setVisibility(View.GONE);
                mConStep2.setVisibility(View.GONE);
                mConStep3.setVisibility(View.VISIBLE);
                if (checkVerifiedInfoBean != null) {
                    GlideUtils.getInstance().loadImage(mContext, iv_icon, R.mipmap.pay_success_hook, 0);
                    tv_waiting.setText("已通过");
                    tv_waiting_str.setText(checkVerifiedInfoBean.getCom_info().getSubject_name());
                    mTvTime.setText(checkVerifiedInfoBean.getCom_info().getUnified_credit_code());
                }
            }
        }
    }

    @Override
    public void companyCertifySucess(VerifiedInfo verifiedInfo) {
        // The id is stored before the step check, so it is kept for step 2 even if the step does
        // not change here.
        moneyId = verifiedInfo.getId();
        // If the screen is no longer on step 1 when the response arrives, no views change.
        if (mStep == 1) {
            mConsCompany.setVisibility(View.GONE);
            mStep = 2;
            mConsStep1.setVisibility(View.GONE);
            mConStep2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void companyCertifyMoneySucess(VerifiedInfo verifiedInfo) {
        // The switch to the waiting panel happens only from step 2. The tip text from the response
        // fills the waiting time line.
        if (mStep == 2) {
            mConStep2.setVisibility(View.GONE);
            mConStep3.setVisibility(View.VISIBLE);
            ll_submit.setVisibility(View.GONE);
            mTvTime.setText(verifiedInfo.getTip());
            mStep = 3;
        }
    }

    @Override
    public void oosTokenSuccess(String apiName, OssToken ossToken) {
       // Uses mWhichChoice rather than mPos, because mPos may change if another slot is tapped
       // while the token request is in flight. The apiName argument is not used.
       uploadPicture(ossToken, mWhichChoice);
    }

    @Override
    public void getCaptureAndPicPermissionSucess() {
        // Reached after the presenter's permission request, which onViewClicked started for a
        // photo slot.
        showPicDialog();
    }

    @Override
    public Activity getActivityMaster() {
        return getActivity();
    }

    /**
     * Left empty. The refill is done by the private no-argument setData below.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Refills the step-1 fields and the five photo previews from the earlier submission, and loads
     * the reason text. mStep stays 1.
     */
    private void setData() {
        if (checkVerifiedInfoBean != null) {
            mConsCompany.setVisibility(View.VISIBLE);
            mReson.setText(checkVerifiedInfoBean.getReason());
            mCompanyName.setText(checkVerifiedInfoBean.getCom_info().getSubject_name());
            mCreditCode.setText(checkVerifiedInfoBean.getCom_info().getUnified_credit_code());

            // Each earlier image URL is copied into urls next to its preview, because submit reads
            // urls and not the image views, so resubmitting works without uploading again.
            urls[0] = checkVerifiedInfoBean.getCom_info().getBusiness_license();
            GlideUtils.getInstance().loadRoundImage(mContext, mBusinessPic, checkVerifiedInfoBean.getCom_info().getBusiness_license(), 1, R.mipmap.default_avatar);
            mAccountName.setText(checkVerifiedInfoBean.getCom_info().getAccount_name());
            mBankName.setText(checkVerifiedInfoBean.getCom_info().getAccount_bank());
            mCommonNum.setText(checkVerifiedInfoBean.getCom_info().getPublic_account());
            et_name_legal.setText(checkVerifiedInfoBean.getCom_info().getLegal_name());  //法人姓名
            et_card_num_input_legal.setText(checkVerifiedInfoBean.getCom_info().getLegal_no()); //法人身份证号码
            iv_preview_legal.setVisibility(View.VISIBLE);
            iv_preview_back_legal.setVisibility(View.VISIBLE);
            urls[1] = checkVerifiedInfoBean.getCom_info().getLegal_front();
            GlideUtils.getInstance().loadRoundImage(mContext,iv_preview_legal, checkVerifiedInfoBean.getCom_info().getLegal_front(), 1, R.mipmap.default_avatar); //法人身份证正面
            urls[2] = checkVerifiedInfoBean.getCom_info().getLegal_back();
            GlideUtils.getInstance().loadRoundImage(mContext,iv_preview_back_legal, checkVerifiedInfoBean.getCom_info().getLegal_back(), 1, R.mipmap.default_avatar); //法人身份证背面
            et_name_agent.setText(checkVerifiedInfoBean.getCom_info().getManager_name());
            et_card_num_input_agent.setText(checkVerifiedInfoBean.getCom_info().getManager_no());
            iv_preview_agent.setVisibility(View.VISIBLE);
            iv_preview_back_agent.setVisibility(View.VISIBLE);
            urls[3] = checkVerifiedInfoBean.getCom_info().getManager_front();
            GlideUtils.getInstance().loadRoundImage(mContext,iv_preview_agent, checkVerifiedInfoBean.getCom_info().getManager_front(), 1, R.mipmap.default_avatar);
            urls[4] = checkVerifiedInfoBean.getCom_info().getManager_back();
            GlideUtils.getInstance().loadRoundImage(mContext,iv_preview_back_agent, checkVerifiedInfoBean.getCom_info().getManager_back(), 1, R.mipmap.default_avatar);
        }
    }

    /**
     * Checks the text fields first, then the legal representative photos, then the agent photos,
     * and the business license URL (placeholder) last. Only the first failure shows a toast. For
     * example, with all text filled and urls[1] null, the legal representative photo message
     * appears even if the license is also missing.
     */
    private boolean checkInputValid(String companyNmae, String code,String placeholder, String accountName,String bankName,
                                    String common, String legalName, String legalId, String legalFozhen, String legalFobei, String agentName,
                                    String agentId, String agentFozhen, String agentFobei) {

        if (TextUtils.isEmpty(companyNmae) || TextUtils.isEmpty(code)  || TextUtils.isEmpty(accountName) || TextUtils.isEmpty(bankName)
                || TextUtils.isEmpty(common) || TextUtils.isEmpty(legalName) || TextUtils.isEmpty(legalId) || TextUtils.isEmpty(agentName)
                || TextUtils.isEmpty(agentId)) {
            FilmToast.showShort("请将信息填写完整");
            return false;
        } else if (TextUtils.isEmpty(legalFozhen) || TextUtils.isEmpty(legalFobei)) {
            FilmToast.showShort("请上传法人身份证照片");
            return  false;
        } else if (TextUtils.isEmpty(agentFozhen) || TextUtils.isEmpty(agentFobei)) {
            FilmToast.showShort("请上传经办人身份证照片");
            return  false;
        } else if (TextUtils.isEmpty(placeholder)){
            FilmToast.showShort("请上传工商营业执照照片");
            return false;
        }
        return true;
    }

    private void toNext(String companyNmae, String code,String placeholder, String accountName,String bankName,
                        String common, String legalName, String legalId, String legalFozhen, String legalFobei, String agentName,
                        String agentId, String agentFozhen, String agentFobei) {
        // Without a presenter the click does nothing, and no validation toast is shown.
        if (mPresenter == null) return;
        if (checkInputValid(companyNmae, code,placeholder, accountName,bankName, common, legalName, legalId, legalFozhen, legalFobei, agentName, agentId, agentFozhen, agentFobei)) {
            // The result comes back through companyCertifySucess, which moves to step 2.
            mPresenter.companyCertify(companyNmae, code, placeholder, accountName,bankName, common, legalName, legalId, legalFozhen, legalFobei,
                    agentName, agentId, agentFozhen, agentFobei);
        }
    }

    /**
     * Uploaded image URLs by slot index, matching mPos: 0 business license, 1 and 2 legal
     * representative ID front and back. An entry is null until an upload succeeds or setData fills
     * it.
     */
    String[] urls = new String[5];  //3 经办人身份证正面 4 经办人身份证反面
    private void showPicDialog(){
        // The dialog is built once and reused, and its listener is attached only at creation.
        if (mPicDialog == null) {
            mPicDialog = new ChoosePicDialog(getActivity(), false);
            mPicDialog.setAlbumOrCameraListener(new ChoosePicDialog.OnAlbumOrCameraListener() {
                @Override
                public void albumOrCamera(int code) {
                    // Code 0 opens the gallery and code 1 the camera, both for one compressed
                    // image without cropping. Any other code leaves the dialog open and starts
                    // nothing.
                    if (code == 0) {
                        //打开相册
                        PictureSelector.create(CompanyCertifyFragment.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_style)
                                .selectionMode(PictureConfig.SINGLE)
                                .maxSelectNum(1)
                                .enableCrop(false)
                                .isDragFrame(true)
                                .rotateEnabled(true)
                                .scaleEnabled(true)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        // The dialog is dismissed after the picker is launched. The picked image
                        // returns through onActivityResult.
                        mPicDialog.dismiss();
                    } else if(code == 1){
                        //打开相机
                        PictureSelector.create(CompanyCertifyFragment.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(R.style.picture_style)
                                .selectionMode(PictureConfig.SINGLE)
                                .enableCrop(false)
                                .isDragFrame(true)
                                .compress(true)
                                .rotateEnabled(true)
                                .scaleEnabled(true)
                                .withAspectRatio(1,1)
                                .maxSelectNum(1)
                                .forResult(PictureConfig.REQUEST_CAMERA);
                        mPicDialog.dismiss();
                    }
                }

                @Override
                public void previewBigImage() {

                }
            });
            mPicDialog.show();
        } else {
            mPicDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the slot's preview and its entry in urls
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Camera and gallery results share the same handling through fall-through.
                case PictureConfig.REQUEST_CAMERA: //相机
                case PictureConfig.CHOOSE_REQUEST: //相册，选择结果回调后开始上传

                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is used, and both pickers are limited to one image.
                    path = selectList.get(0).getPath();
                    LogUtils.dTag(TAG, "onActivityResult: " + path);
                    showImg(path);
                    // The slot is fixed now because the token request below is asynchronous and
                    // mPos can change before it answers.
                    mWhichChoice = mPos;
                    if (mPresenter != null) {
                        // The token comes back in oosTokenSuccess, which starts the actual upload.
                        mPresenter.getUploadToken("user_images", path);
                    }
                    break;
            }
        }
    }

    /**
     * Shows the local image at once, before the upload finishes. A mPos outside 0 to 4 shows
     * nothing.
     */
    private void showImg(String path) {
        //展示照片
        switch (mPos) {
            case 0:  // 0 营业执照
                mBusinessPic.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImage(getContext(), mBusinessPic, path, R.mipmap.default_bg);
                break;
            case 1:  // 1 法人身份证正面
                iv_preview_legal.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImage(getContext(), iv_preview_legal, path, R.mipmap.default_bg);
                break;
            case 2:  // 2 法人身份证反面
                iv_preview_back_legal.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImage(getContext(), iv_preview_back_legal, path, R.mipmap.default_bg);
                break;
            case 3:  // 3 经办人身份证正面
                iv_preview_agent.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImage(getContext(), iv_preview_agent, path, R.mipmap.default_bg);
                break;
            case 4:  // 4 经办人身份证反面
                iv_preview_back_agent.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImage(getContext(), iv_preview_back_agent, path, R.mipmap.default_bg);
                break;
        }
    }

    /**
     * Shows the slot's progress bar, then runs the upload on a new thread with the token and the
     * current path. The final which captured by the listener keeps every callback on the slot the
     * upload started for, even if later picks change mWhichChoice.
     */
    private void uploadPicture(OssToken ossToken, final int which){
        showProgressBar(which);
        OssUploadRunnable ossUploadRunnable = new OssUploadRunnable(ossToken, path);
        // Registers the runnable to receive this fragment's lifecycle events.
        getLifecycle().addObserver(ossUploadRunnable);
        ossUploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadProgress(float progress) {
                showProgress(progress, which);
            }

            @Override
            public void uploadSuccess(String url) {
                hideProgress(which);
                // Only a successful upload writes urls, and urls is what submit validation reads.
                urls[which] = url;
                FilmToast.showShort("上传成功");
            }

            @Override
            public void uploadFailure(String message) {
                // On failure urls is not touched, so the slot keeps its earlier URL or stays null,
                // and validation will still ask for that photo if it is null.
                hideProgress(which);
                FilmToast.showShort("上传失败");
            }
        });
        // Each upload gets its own new thread.
        new Thread(ossUploadRunnable).start();
    }

    /**
     * Passes the progress value unchanged to the bar for the slot. Indexes outside 0 to 4 are
     * ignored.
     */
    private void showProgress(float progress, int which){
        switch (which){
            case 0:
                mProgress.setProgress(progress);
                break;
            case 1:  //1 法人身份证正面
                pb_pic_front_legal.setProgress(progress);
                break;
            case 2:  // 2 法人身份证反面
                pb_pic_back_legal.setProgress(progress);
                break;
            case 3:  // 3 经办人身份证正面
                pb_pic_front_agent.setProgress(progress);
                break;
            case 4:  // 4 经办人身份证反面
                pb_pic_back_agent.setProgress(progress);
                break;
        }
    }

    /**
     * Resets the bar to 0 before hiding it, so the next upload for that slot starts from an empty
     * bar.
     */
    private void hideProgress(int which){
        switch (which){
            case 0:  // 0 营业执照
                mProgress.setProgress(0);
                mProgress.setVisibility(View.GONE);
                break;
            case 1:  // 1 法人身份证正面
                pb_pic_front_legal.setProgress(0);
                pb_pic_front_legal.setVisibility(View.GONE);
                break;
            case 2:  // 2 法人身份证反面
                pb_pic_back_legal.setProgress(0);
                pb_pic_back_legal.setVisibility(View.GONE);
                break;
            case 3:  // 3 经办人身份证正面
                pb_pic_front_agent.setProgress(0);
                pb_pic_front_agent.setVisibility(View.GONE);
                break;
            case 4:  // 4 经办人身份证反面
                pb_pic_back_agent.setProgress(0);
                pb_pic_back_agent.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Makes the slot's bar visible before the upload begins. Indexes outside 0 to 4 show nothing.
     */
    private void showProgressBar(int which){
        switch (which){
            case 0:  // 0 营业执照
                mProgress.setVisibility(View.VISIBLE);
                break;
            case 1:  // 1 法人身份证正面
                pb_pic_front_legal.setVisibility(View.VISIBLE);
                break;
            case 2:  // 2 法人身份证反面
                pb_pic_back_legal.setVisibility(View.VISIBLE);
                break;
            case 3:  // 3 经办人身份证正面
                pb_pic_front_agent.setVisibility(View.VISIBLE);
                break;
            case 4:  // 4 经办人身份证反面
                pb_pic_back_agent.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A single handler for every listed view id. Photo slots record their index and ask for
     * permissions, and the submit case acts according to mStep.
     */
    @OnClick({2131298289, R.id.cons_business, R.id.cons_front_side_legal, R.id.cons_back_side_legal,
            R.id.cons_front_side_agent, R.id.cons_back_side_agent, 2131296708, 2131296707})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cons_business:   //营业执照
                // mPos must be set before the permission request, because the picker result and
                // the preview both read it to find the slot.
                mPos = 0;
                if (mPresenter != null) {
                    mPresenter.getPicCameraPermission();
                }
                break;
            case R.id.cons_front_side_legal://法人身份证正面
                mPos = 1;
                if (mPresenter != null) {
                    mPresenter.getPicCameraPermission();
                }
                break;
            case R.id.cons_back_side_legal://法人身份证反面
                mPos = 2;
                if (mPresenter != null) {
                    mPresenter.getPicCameraPermission();
                }
                break;
            case R.id.cons_front_side_agent://经办人身份证正面
                mPos = 3;
                if (mPresenter != null) {
                    mPresenter.getPicCameraPermission();
                }
                break;
            case R.id.cons_back_side_agent://经办人身份证反面
                mPos = 4;
                if (mPresenter != null) {
                    mPresenter.getPicCameraPermission();
                }
                break;
            case R.id.tv_submit:
                // Step 1 reads the text fields untrimmed and takes the photo URLs from urls.
                if (mStep == 1) {  //第一步
                    String companyNmae = mCompanyName.getText().toString();
                    String code = mCreditCode.getText().toString();
                    String placeholder = urls[0];
                    String accountName = mAccountName.getText().toString();
                    String bankName = mBankName.getText().toString();
                    String common = mCommonNum.getText().toString();
                    String legalName = et_name_legal.getText().toString();
                    String legalId = et_card_num_input_legal.getText().toString();
                    String legalFozhen = urls[1];
                    String legalFobei = urls[2];
                    String agentName = et_name_agent.getText().toString();
                    String agentId = et_card_num_input_agent.getText().toString();
                    String agentFozhen = urls[3];
                    String agentFobei = urls[4];

                    toNext(companyNmae, code, placeholder,accountName, bankName, common, legalName, legalId, legalFozhen, legalFobei, agentName, agentId, agentFozhen, agentFobei);
                }
                // This is a separate if rather than an else, so if mStep became 2 during the
                // step-1 call, the step-2 check would also run in the same click.
                if (mStep == 2) {  //第二步
                    // Validation uses the untrimmed text while submit sends the trimmed text, so "
                    // 1.5" is rejected here.
                    if (checkMoneyValid(mMoney.getText().toString())) {
                        // An amount can be sent only with an id from the arguments or from the
                        // step-1 response.
                        if (TextUtils.isEmpty(moneyId)) {
                            FilmToast.showShort("请先获取验证金");
                            return;
                        }
                        submit(mMoney.getText().toString().trim(), moneyId);
                    } else {
                        FilmToast.showShort("金额无效,精确到分");
                    }
                }
                break;
        }
    }

    private boolean checkMoneyValid(String money) {
        // Accepts an integer part that is 0 or starts with 1 to 9, optionally followed by a dot
        // and up to two digits. "12.34", "0.5" and "1." pass, while "012", "1.234" and the empty
        // string fail.
        return Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$").matcher(money).matches();
    }

    private void submit(String money, String id) {
        if (mPresenter == null) return;
        mPresenter.companyCertifyMoney(money, id);
    }

    /**
     * Converts an amount string to whole cents as a string. It strips $, ￥ and commas, then
     * truncates any digits beyond the second decimal. For example, "12" gives "1200" and "1,234.5"
     * gives "123450". Text that is still not numeric makes Long.valueOf throw
     * NumberFormatException.
     */
    public static String changeBranch(String str) {
        String newstr = str.replaceAll("\\$|\\\uFFE5|\\,", "");  //替换掉字符串中的$,￥和逗号
        Long val;
        int index = newstr.indexOf(".");  //查找小数点的位置
        int length = newstr.length();
        if (index == -1) {
            val = Long.valueOf(newstr + "00");
        } else {
            int len;
            // len counts the dot plus the digits after it. For "3.456", index 1 and length 5 give
            // len 4, the substring is "3.45", and the result is "345".
            len = length - index;
            if (len >= 3) {
                newstr = newstr.substring(0, index + 3);
                val = Long.valueOf(newstr.replace(".", ""));
            } else if (len == 2) {
                newstr = newstr.substring(0, index + 2);
                val = Long.valueOf(newstr.replace(".", "") + "0");
            } else {
                // A trailing dot: "7." becomes "7" and then "700".
                newstr = newstr.substring(0, index + 1);
                val = Long.valueOf(newstr.replace(".", "") + "00");
            }
        }
        return val.toString();
    }

    private void getIntentData() {
        Bundle bundle = getArguments();  //获取跳转此页面传递的值
        // Without arguments every field keeps its earlier value, and the static ones may hold
        // values set by another instance.
        if (bundle != null) {
            // 是否从未认证过的状态跳转过来
            isNerverCertifyCom = bundle.getBoolean("isNerverCertify");
            // 认证种类
            certifyTypeCom = bundle.getString("certifyType");
            // 处于第几步
            companyStepCom = bundle.getString("companyStep");
            // Bundle.getString returns null for a missing key, so any earlier moneyId is cleared
            // when the argument is absent.
            moneyId = bundle.getString("MONEY_ID");
            // Null when the key is absent, which makes the refill and the status texts skip.
            checkVerifiedInfoBean = (CheckVerifiedInfoBean) bundle.getSerializable("checkVerifiedInfoBean");
        }
    }

    @Override
    public void onSelfDestroying() {
    }

    /**
     * 监听键盘是否出现
     */
    private void addOnSoftKeyBoardVisibleListener() {
        // When the fragment is not attached, nothing is registered and mDecorView stays null.
        if (getActivity() == null)
            return;
        final View decorView = getActivity().getWindow().getDecorView();
        mDecorView = decorView;
        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getActivity() == null)
                    return;
                // Runs on every global layout pass of the window, not only on keyboard changes.
                isKeyBoardShown = SoftKeyBoardUtils.getInstance().isKeyboardShown(decorView);
                if (isKeyBoardShown) {
                    // The listener is removed before the height is read and added back afterwards,
                    // so it is not registered while getSupportSoftInputHeight runs.
                    decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    supportSoftInputHeight = SoftKeyBoardUtils.getInstance().getSupportSoftInputHeight(getActivity());
                    decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                    ll_submit.setVisibility(View.GONE);

                } else {
                    // On step 3 the submit bar and the company area stay hidden after the keyboard
                    // closes.
                    if (mStep == 3) {
                        ll_submit.setVisibility(View.GONE);
                        mConsCompany.setVisibility(View.GONE);
                    } else {
                        // On the other steps the bar comes back 10 ms later through a post on
                        // tv_submit, rather than inside this layout pass.
                        mSubmit.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ll_submit.setVisibility(View.VISIBLE);
                            }
                        }, 10);
                    }
                }
            }
        };
        // Removed again in onDestroyView through the saved mDecorView and mLayoutListener.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }
}
