/*
 * Drives a personal identity verification screen: the user picks a document type from a bottom
 * dialog, enters name and number, and attaches front, back and optional hand-held photos. Each
 * photo is picked through the photo picker, previewed locally, then uploaded to OSS with a token
 * that comes back through oosTokenSuccess. The slot index (0 front, 1 back, 2 hand-held) is set in
 * mPos on click, carried into mWhichChoice when the picker returns, and used to index urls, the
 * preview views and the progress bars. Lazy loading reads the fragment arguments and, for a
 * previously certified "per" record, either refills the form for step "1" or shows the review or
 * approved panel for steps "2" and "3". Submitting sends the fields and URLs through the
 * presenter, and success switches to the review panel. A global layout listener on the activity's
 * decor view hides the submit button while the soft keyboard is up.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.utils.SoftKeyBoardUtils;
import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.DialogItemAdapter;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerCertifyComponent;
import com.velridor.tsyt.entity.CheckVerifiedInfoBean;
import com.velridor.tsyt.entity.VerifiedInfo;
import com.velridor.tsyt.mvp.contract.CertifyContract;
import com.velridor.tsyt.mvp.presenter.CertifyPresenter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its views are bound by ButterKnife, and mPresenter is injected by the Dagger component built in
 * setupFragmentComponent.
 */
public class CertifyFragment extends MvpLazyFragment<CertifyPresenter> implements CertifyContract.View {
    /**
     * Static, so it holds only the instance most recently made by newInstance; onDestroy clears it
     * only when it still points to the instance being destroyed.
     */
    private static CertifyFragment certifyFragment;
    @BindView(R.id.cons_back_side)
    ConstraintLayout mBackSide;
    @BindView(R.id.et_card_input)
    EditText mCardType;
    @BindView(R.id.et_card_num_input)
    EditText mCardNum;

    @BindView(R.id.et_name)
    EditText mName;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.iv_goto)
    ImageView mGoto;
    @BindView(R.id.tv_submit)
    TextView mSubmit;

    ChoosePicDialog mPicDialog;
    @BindView(R.id.cons_front_side)
    ConstraintLayout mFrontSide;
    @BindView(R.id.iv_preview)
    ImageView mPreview;
    @BindView(R.id.pb_pic)
    RxRoundProgressBar mPbPic;
    private String fontSideUrl;
    //具体类型
    String choiceType;
    private String backSideUrl;
    private String handSideUrl;
    private HashMap<String, String> map;
    /**
     * Photo slot of the card area tapped last: 0 front, 1 back, 2 hand-held. showImg reads it, and
     * onActivityResult copies it into mWhichChoice.
     */
    private int mPos;
    @BindView(R.id.cons_hand_side)
    ConstraintLayout mHandSide;
    @BindView(R.id.iv_preview_back)
    ImageView mIvBack;
    @BindView(R.id.iv_preview_hand)
    ImageView mIvHand;
    /**
     * Local path of the image picked most recently; uploadPicture reads this field when the token
     * arrives.
     */
    private String path;
    @BindView(R.id.tv_reason)
    TextView mReason;

    @BindView(R.id.pb_pic_back)
    RxRoundProgressBar mPbPicBack;
    @BindView(R.id.pb_pic_hand)
    RxRoundProgressBar mPbPicHand;
    AlertDialog mDialog;
    /**
     * Slot saved when the picker result returns and passed to uploadPicture, so the upload
     * callbacks write to that slot's urls entry and progress bar.
     */
    int mWhichChoice;
    /**
     * Static like certifyType, so the values set by getIntentData are shared by all instances and
     * survive when an instance has no arguments.
     */
    private static boolean isNerverCertify;
    @BindView(R.id.cons_step1)
    ConstraintLayout mConsStep1;
    @BindView(R.id.cons_step2)
    ConstraintLayout mConsStep2;
    private boolean isKeyBoardShown; //软键盘是否触发
    private int supportSoftInputHeight;
    private View mDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    List<String> mList;
    private static String certifyType;
    //判断状态 1 未认证，2审核中，3已完成
    private String perStep = "1";
    private CheckVerifiedInfoBean checkVerifiedInfoBean;
    /**
     * 屏幕高度
     */
    private int screenHeight = 0;
    /**
     * 软件盘弹起后所占高度阀值
     */
    private int keyHeight = 0;
    @BindView(R.id.tv_waiting)
    AppCompatTextView tv_waiting;
    @BindView(R.id.tv_waiting_str)
    TextView tv_waiting_str;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    /**
     * Stores the new instance in a static field.
     */
    public static CertifyFragment newInstance() {
        certifyFragment = new CertifyFragment();
        return certifyFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter
        // through CertifyFragment_MembersInjector.
        DaggerCertifyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the immersion bar adjust the layout when the soft keyboard opens.
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_certify, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registering the keyboard listener here needs an attached activity; without one the
        // method returns and registers nothing.
        addOnSoftKeyBoardVisibleListener();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Codes are in the same order as the names in initDialogData's list, so a chosen row index
     * maps straight to a code, e.g. picking row 5 sets choiceType to "passport".
     */
    String [] cardTypes = new String[]{"idcard","hmtrrp","fprid","mtphm","mtptw","passport"};
    private void initMap() {
        // Maps each code back to its display name so that setData can turn the stored paperwork
        // type into the text shown in mCardType.
        map = new HashMap<>();
        //证件类型代码与名称对应
        map.put("idcard", "二代身份证");
        map.put("hmtrrp", "港澳台居民居住证");
        map.put("fprid", "外国人永居居留身份证");
        map.put("mtphm", "港澳居民来往内地通行证");
        map.put("mtptw", "台湾居民来往内地通行证");
        map.put("passport", "护照");
    }

    @Override
    protected void lazyLoadData() {
        // 懒加载
        getIntentData();
        // The map must exist before setData runs, because setData looks up the label in it.
        initMap();
        // Only a previously certified personal record ("per") is restored; for first-time
        // certification the form stays as the layout defines it.
        if (!isNerverCertify && TextUtils.equals("per", certifyType)) {
            //判断状态 1 未认证，2审核中，3已完成
            if (TextUtils.equals(perStep, "1")) {
                //修改认证信息
                setData();
            } else if (TextUtils.equals(perStep, "2")) {
                //审核中
                mConsStep1.setVisibility(View.GONE);
                mConsStep2.setVisibility(View.VISIBLE);
                // Under review, the server's tip text is shown in the time field.
                mTvTime.setText(checkVerifiedInfoBean.getTip());
            }else if (TextUtils.equals(perStep, "3")) {
                //审核已完成
                mConsStep1.setVisibility(View.GONE);
                mConsStep2.setVisibility(View.VISIBLE);
                if (checkVerifiedInfoBean!=null){
                    GlideUtils.getInstance().loadImage(mContext, iv_icon, R.mipmap.pay_success_hook, 0);
                    tv_waiting.setText("已通过");
                    // The approved panel reuses the waiting views: the name goes into
                    // tv_waiting_str and the document number into mTvTime.
                    tv_waiting_str.setText(checkVerifiedInfoBean.getPer_info().getPaperwork_name());
                    mTvTime.setText(checkVerifiedInfoBean.getPer_info().getPaperwork_no());
                }
            }
        }

    }

    @OnClick({R.id.cons_back_side, R.id.cons_front_side, R.id.cons_hand_side, R.id.et_card_input,
            R.id.iv_goto, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The three photo areas only record their slot and ask the presenter for camera
        // permission; the picker dialog opens later from getPicCameraPermissionSuccess. The type
        // field and its arrow both open the type chooser.
        switch (view.getId()) {
            case R.id.cons_back_side:
                mPos = 1;
                if (mPresenter != null) {
                    mPresenter.getPicCameraPermission();
                }

                break;
            case R.id.cons_front_side:
                mPos = 0;
                // 请求权限再显示弹框
                if (mPresenter != null) {
                    mPresenter.getPicCameraPermission();
                }
                break;
            case R.id.cons_hand_side:
                mPos = 2;
                if (mPresenter != null) {
                    mPresenter.getPicCameraPermission();
                }

                break;
            case R.id.et_card_input:
                initDialogData();
                break;
            case R.id.iv_goto:
                initDialogData();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera results are handled the same way. Only RESULT_OK is processed, and
        // any other result leaves the previews and URLs as they were.
        switch (requestCode) {
            // 相册 / 拍照
            case PictureConfig.CHOOSE_REQUEST:
            case PictureConfig.REQUEST_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // Single selection mode is used, so the first entry is the chosen image.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    //结果回调
                    path = selectList.get(0).getPath();
                    LogUtils.dTag(TAG, "onActivityResult: " + selectList.get(0).getPath());
                    //本地显示
                    showImg(path);
                    //保存类型
                    mWhichChoice = mPos;
                    //发起上传请求
                    if (mPresenter != null) {
                        // Once a token for this request is delivered to oosTokenSuccess, the
                        // upload starts.
                        mPresenter.getUploadToken("user_images", path);
                    }

                }
                break;
        }
    }

    /**
     * Uploaded URLs by slot: 0 front, 1 back, 2 hand-held. Upload callbacks fill them, setData
     * restores front and back, a failed upload sets an empty string, and submit checks them.
     */
    String[] urls = new String[3];

    private void initDialogData() {
        // The list is rebuilt each time the chooser opens, and its order must stay in step with
        // cardTypes.
        mList = new ArrayList<>();
        mList.add("二代身份证");
        mList.add("港澳台居民居住证");
        mList.add("外国人永居居留身份证");
        mList.add("港澳居民来往内地通行证");
        mList.add("台湾居民来往内地通行证");
        mList.add("护照");
        DialogItemAdapter adapter = new DialogItemAdapter(mContext, mList);
        // The initially checked row is always 0, not the current choice.
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.CustomDatePickerDialog)
                // 绑定数据
                .setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 响应点击事件
                        mCardType.setText(mList.get(which));
                        choiceType = cardTypes[which];
                        dialog.dismiss();
                    }
                })
                .create();
        // After create and before show, the window is reshaped into a full-width, unpadded panel
        // pinned to the bottom.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundResource(R.color.white);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.show();

    }

    private void submit() {
        LogUtils.dTag("链接", urls[0] + "\n" + urls[1] + "\n" + urls[2]);

        // The type, name and number fields must be non-empty. The type is checked by its displayed
        // text, while the value sent is choiceType.
        if (!TextUtils.isEmpty(mCardType.getText().toString())
                && !TextUtils.isEmpty(mName.getText().toString())
                && !TextUtils.isEmpty(mCardNum.getText().toString())) {
            //前面是必传的
            if (TextUtils.isEmpty(urls[0]) || TextUtils.isEmpty(urls[1])) {
                FilmToast.showShort("请继续上传身份证照片");
            } else {
                if (mPresenter != null) {
                    // Only front and back are required. An empty hand-held URL is set to a fixed
                    // non-empty string before the request, and that value stays in urls[2]
                    // afterwards.
                    if (TextUtils.isEmpty(urls[2])) {
                        urls[2] = "xx";
                    }
                    mPresenter.personVerified(mName.getText().toString(), choiceType, mCardNum.getText().toString(),
                            urls[0], urls[1], urls[2]);
                }
            }
        } else {
            FilmToast.showShort("请将信息填写完整");
        }

    }

    @Override
    public void getPicCameraPermissionSuccess() {
        //显示本地dialog
        showPicDialog();
    }

    @Override
    public Activity getActivityMaster() {
        return getActivity();
    }

    @Override
    public void oosTokenSuccess(String id, OssToken ossToken) {
        fontSideUrl = ossToken.url;
        //获取token后上传图片
        uploadPicture(ossToken, mWhichChoice);
    }

    @Override
    public void personVerifiedSucess(VerifiedInfo verifiedInfo) {
        // After a successful submit, the form is replaced by the review panel with the returned
        // tip. perStep becomes "2" so the keyboard listener keeps submit hidden.
        mTvTime.setText(verifiedInfo.getTip());
        mConsStep1.setVisibility(View.GONE);
        mConsStep2.setVisibility(View.VISIBLE);
        perStep = "2";
    }

    //根据后台返回的认证信息回显
    private void setData() {
        // Without a server record the form is left empty.
        if (checkVerifiedInfoBean != null) {
            mReason.setText(checkVerifiedInfoBean.getReason());
            mCardType.setText(map.get(checkVerifiedInfoBean.getPer_info().getPaperwork_type()));
            mName.setText(checkVerifiedInfoBean.getPer_info().getPaperwork_name());
            choiceType = checkVerifiedInfoBean.getPer_info().getPaperwork_type();

            mCardNum.setText(checkVerifiedInfoBean.getPer_info().getPaperwork_no());
            //链接
            urls[0] = checkVerifiedInfoBean.getPer_info().getFront();
            urls[1] = checkVerifiedInfoBean.getPer_info().getBack();
            //显示
            mPreview.setVisibility(View.VISIBLE);
            mIvBack.setVisibility(View.VISIBLE);
            // The hand-held preview is made visible, but no image is loaded into it here.
            mIvHand.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadRoundImage(mContext, mPreview,
                    checkVerifiedInfoBean.getPer_info().getFront(), 1, R.mipmap.default_avatar);
            GlideUtils.getInstance().loadRoundImage(mContext, mIvBack,
                    checkVerifiedInfoBean.getPer_info().getBack(), 1, R.mipmap.default_avatar);
        }


    }

    @Override
    public void setData(Object data) {

    }

    // 上传图片到OSS并保存返回的网址
    private void uploadPicture(OssToken ossToken, int which) {
        // The slot's bar is shown before the upload starts, and hideProgress hides it again on
        // success or failure.
        showProgressBar(which);
        OssUploadRunnable ossUploadRunnable = new OssUploadRunnable(ossToken, path);
        //将任务放进生命周期
        getLifecycle().addObserver(ossUploadRunnable);
        //进度条变化，提示信息
        ossUploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadProgress(float progress) {
                showProgress(progress, which);
            }

            @Override
            public void uploadSuccess(String url) {
                hideProgress(which);
                // which is fixed per upload, so uploads for different slots each write their own
                // urls entry.
                urls[which] = url;
                FilmToast.showShort("上传成功");
            }

            @Override
            public void uploadFailure(String key) {
                //失败先赋值空字符串
                urls[which] = "";
                hideProgress(which);
                FilmToast.showShort("上传失败");
            }
        });
        // Each upload runs on its own new thread.
        new Thread(ossUploadRunnable).start();
    }

    /**
     * 显示选择照片Dialog
     */
    private void showPicDialog() {
        // The dialog and its listener are created once and reused; later calls only show it again.
        if (mPicDialog == null) {
            mPicDialog = new ChoosePicDialog(getActivity(), false);
            mPicDialog.setAlbumOrCameraListener(new ChoosePicDialog.OnAlbumOrCameraListener() {
                @Override
                public void previewBigImage() {
                }

                @Override
                public void albumOrCamera(int type) {
                    //相册
                    if (type == 0) {
                        // Gallery: one image, no crop, compressed. The result comes back to
                        // onActivityResult with CHOOSE_REQUEST.
                        PictureSelector.create(CertifyFragment.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_style)
                                .selectionMode(PictureConfig.SINGLE)
                                .maxSelectNum(1)
                                .enableCrop(false)
                                .isDragFrame(true)
                                .rotateEnabled(true)
                                .compress(true)
                                .scaleEnabled(true)
                                .withAspectRatio(1, 1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        //取消弹框
                        mPicDialog.dismiss();
                    } else if (type == 1) {
                        // Camera: same picker settings, and the result comes back with
                        // REQUEST_CAMERA.
                        PictureSelector.create(CertifyFragment.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(R.style.picture_style)
                                .selectionMode(PictureConfig.SINGLE)
                                .enableCrop(false)
                                .isDragFrame(true)
                                .rotateEnabled(true)
                                .compress(true)
                                .scaleEnabled(true)
                                .withAspectRatio(1, 1)
                                .maxSelectNum(1)
                                .forResult(PictureConfig.REQUEST_CAMERA);
                        //取消弹框
                        mPicDialog.dismiss();
                    }
                }
            });
            mPicDialog.show();
        } else {
            mPicDialog.show();
        }
    }

    // 本地预览选中的图片
    private void showImg(String path) {
        // Uses mPos, the slot tapped most recently, to pick the preview view; any value other than
        // 0 to 2 shows nothing.
        switch (mPos) {
            case 0:
                mPreview.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImage(getContext(),mPreview,path,R.mipmap.default_bg);
                break;
            case 1:
                mIvBack.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImage(getContext(),mIvBack,path,R.mipmap.default_bg);

                break;
            case 2:
                mIvHand.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImage(getContext(),mIvHand,path,R.mipmap.default_bg);
                break;
        }

    }

    private void showProgress(float progress, int which) {
        // which selects the bar with the same slot numbers as urls; values outside 0 to 2 are
        // ignored.
        switch (which) {
            case 0:
                mPbPic.setProgress(progress);
                break;
            case 1:
                mPbPicBack.setProgress(progress);
                break;
            case 2:
                mPbPicHand.setProgress(progress);
                break;
        }
    }

    private void hideProgress(int which) {
        // Resetting the progress to 0 before hiding means the next upload in this slot starts from
        // an empty bar.
        switch (which) {
            case 0:
                mPbPic.setProgress(0);
                mPbPic.setVisibility(View.GONE);
                break;
            case 1:
                mPbPicBack.setProgress(0);
                mPbPicBack.setVisibility(View.GONE);
                break;
            case 2:
                mPbPicHand.setProgress(0);
                mPbPicHand.setVisibility(View.GONE);
                break;
        }
    }

    private void showProgressBar(int which) {
        switch (which) {
            case 0:
                mPbPic.setVisibility(View.VISIBLE);
                break;
            case 1:
                mPbPicBack.setVisibility(View.VISIBLE);
                break;
            case 2:
                mPbPicHand.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void getIntentData() {
        // Arguments are read from this fragment's own arguments.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Fields are overwritten only when arguments exist. A missing perStep key yields null,
            // which matches none of the steps in lazyLoadData, so nothing is shown or restored.
            certifyType = arguments.getString("certifyType");
            isNerverCertify = arguments.getBoolean("isNerverCertify");
            perStep = arguments.getString("perStep");
            checkVerifiedInfoBean = (CheckVerifiedInfoBean) arguments.getSerializable("checkVerifiedInfoBean");
        }
    }

    @Override
    public void onSelfDestroying() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The dark status bar font is applied again each time the fragment becomes visible.
        if (!hidden) {
            mImmersionBar.statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    private void addOnSoftKeyBoardVisibleListener() {
        if (getActivity() == null) {
            return;
        }
        //内容布局view即代表当前activity的整体视觉区域
        final View decorView = getActivity().getWindow().getDecorView();
        mDecorView = decorView;
        //绑定视图树监听
        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getActivity() == null) {
                    return;
                }
                //判断软键盘是否显示
                isKeyBoardShown = SoftKeyBoardUtils.getInstance().isKeyboardShown(decorView);
                if (isKeyBoardShown){
                    //防止 解决多次相加情况
                    decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    supportSoftInputHeight = SoftKeyBoardUtils.getInstance().getSupportSoftInputHeight(getActivity());
                    decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                    // While the keyboard is up, submit is hidden in every step.
                    mSubmit.setVisibility(View.GONE);
                } else {//说明键盘隐藏
                    // In the review and approved steps, submit stays hidden even after the
                    // keyboard closes.
                    if (TextUtils.equals(perStep,"2")||TextUtils.equals(perStep,"3")){
                        mSubmit.setVisibility(View.GONE);
                        return;
                    }
                    //关闭键盘回调
                    mSubmit.postDelayed(new Runnable() {
                        //解决键盘隐藏按钮不弹起问题
                        @Override
                        public void run() {
                            mSubmit.setVisibility(View.VISIBLE);
                        }
                    }, 10);
                }

            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    public void onDestroyView() {
        // The decor view belongs to the activity and outlives this fragment's view, so the
        // listener is removed here to stop it touching mSubmit after the view is gone.
        if (mDecorView != null && mLayoutListener != null) {
            mDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }
        mLayoutListener = null;
        mDecorView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (certifyFragment == this) {
            certifyFragment = null;
        }
        super.onDestroy();
    }

}
