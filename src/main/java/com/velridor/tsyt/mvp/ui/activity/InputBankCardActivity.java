/*
 * Lets the user enter a bank card number and returns it to the caller. The number can be typed
 * (pre-filled from the "cardNumber" extra) or recognised by CustomCameraActivity, or an existing
 * card can be picked in CardListActivity. The Save action returns the number in the "cardNum"
 * result extra. A separate path uploads a picked photo: onActivityResult passes the first image to
 * the presenter for an upload token, oosTokenSuccess uploads the file on a new thread, and on
 * success asks the presenter again with the token's url. InputTextHelper links the input field to
 * the Save view and is released in onDestroy.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.utils.InputTextHelper;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerInputBankCardComponent;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.mvp.contract.InputBankCardContract;
import com.velridor.tsyt.mvp.presenter.InputBankCardPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 输入银行卡 页面
 */
public class InputBankCardActivity extends MvpActivity<InputBankCardPresenter> implements InputBankCardContract.View {

    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.et_input_card)
    EditText mEtInputCard;
    private InputTextHelper mTextHelper;
    /**
     * Pre-filled card number from the caller; it is null when the extra is missing.
     */
    private String cardNumber;
    /**
     * Passed on unchanged to CardListActivity when the user chooses an existing card.
     */
    private String type;
    /**
     * Request code for CustomCameraActivity. It must differ from REQUEST_CODE (888) and
     * PictureConfig.REQUEST_CAMERA so onActivityResult can tell the three results apart.
     */
    private int REQUEST_PIC = 900;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInputBankCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.c_title_view)
                .statusBarDarkFont(true, 0.2f).init();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            cardNumber = intent.getStringExtra("cardNumber");
            type = intent.getStringExtra("type");
            if(!TextUtils.isEmpty(cardNumber)){
                mEtInputCard.setText(cardNumber);
                // Puts the cursor after the last character, e.g. index 16 for a 16-digit number,
                // so further typing appends.
                mEtInputCard.setSelection(cardNumber.length());
            }

        }
        mIvTitle.setText("输入银行卡");
        mTvRightOpo.setTextColor(0xFFFBC100);
        mTvRightOpo.setVisibility(View.VISIBLE);
        mTvRightOpo.setText("保存");
        //编辑文本辅助类
        mTextHelper = new InputTextHelper(mTvRightOpo, true);
        mTextHelper.addViews(mEtInputCard);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_bank_card;
    }

    @OnClick({R.id.iv_back, R.id.tv_right_opo, R.id.tv_take_photo,R.id.tv_choose_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_take_photo: //拍照识别卡号
                if (mPresenter != null) {
                    mPresenter.requestPermission();
                }
                break;
            case R.id.tv_choose_card: //有此卡，选择
                Intent intent1 = new Intent(this, CardListActivity.class);
                intent1.putExtra("FROM_PAGE", "InputBankCardActivity");
                intent1.putExtra("type", type);
                // The picked card is not read back here; on RESULT_OK for this code,
                // onActivityResult just finishes this screen.
                startActivityForResult(intent1, REQUEST_CODE);
                break;

            case R.id.tv_right_opo:
                // Only an empty field is rejected; no format or length check is done before the
                // number is returned.
                if(TextUtils.isEmpty(mEtInputCard.getText().toString())){
                    FilmToast.showShort("请输入银行卡号");
                    return;
                }
                //回传银行卡信息
                Intent intent = new Intent();
                intent.putExtra("cardNum",mEtInputCard.getText().toString());
                // The caller receives the text exactly as it appears in the field, spaces
                // included.
                setResult(RESULT_OK, intent);
                //保存，返回上级界面
                finish();
                break;
            default:
                break;
        }
    }

    //请求码
    private final static int REQUEST_CODE = 888;

    @Override
    protected void onDestroy() {
        // Detaches the helper from the input field before destruction. The null check covers a
        // destroy that happens before initData ran.
        if (mTextHelper != null) {
            mTextHelper.removeViews();
        }
        super.onDestroy();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void getRequestPermission() {
        //自定义相机模块
        Intent intent = new Intent(this, CustomCameraActivity.class);
        // FROM_PAGE tells the camera screen which caller it serves; its result carries the
        // recognised number under "cardNum".
        intent.putExtra("FROM_PAGE","INPUTBANKACTIVITY");
        startActivityForResult(intent, REQUEST_PIC);
    }

    @Override
    public void oosTokenSuccess(String type, String cardPath, OssToken ossToken) {
        // Only the "ocr_bankcard" token type starts an upload; other types are ignored.
        if (TextUtils.equals("ocr_bankcard", type)) {
            OssUploadRunnable runnable = new OssUploadRunnable(ossToken, cardPath);
            runnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {

                @Override
                public void uploadProgress(float progress) {

                }

                @Override
                public void uploadSuccess(String objectKey) {
                    if(mPresenter != null){
                        // Once the file is uploaded, the presenter is called again with the same
                        // type, the current time in milliseconds as a string, and the token's url,
                        // using a three-argument overload.
                        mPresenter.getUploadToken(type, System.currentTimeMillis()+"",ossToken.url);
                    }
                }

                @Override
                public void uploadFailure(String message) {
                    FilmToast.showShort(message);
                }
            });
            // The upload is started on its own thread so that the transfer does not run on the UI
            // thread.
            new Thread(runnable).start();
        }
    }

    @Override
    public void saveDocument(SaveDocument saveDocument) {
        // Only logs the saved document as JSON; nothing on screen changes.
        LogUtils.wTag("保存数据==", GsonUtils.toJson(saveDocument));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three result paths require RESULT_OK, so a cancelled camera or card pick leaves the
        // field as it was.
        if (resultCode == RESULT_OK) {
            //选图后返回
            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> datum = PictureSelector.obtainMultipleResult(data);
                // Only the first selected image is uploaded; an empty or null list is ignored.
                if (datum != null && datum.size() > 0) {
                    //上传银行卡图片
                    uploadPic(datum.get(0));
                }
            }
            //选卡返回 关闭界面
            if (requestCode == REQUEST_CODE) {
                finish();
            }
            if (requestCode == REQUEST_PIC) {
                //回传数据的获取
                String cardNo = data.getStringExtra("cardNum");
                //判断卡号是否为空
                if (cardNo != null) {
                    // Removes every space, e.g. "1234 5678 9012" becomes "123456789012", before
                    // the number is shown.
                    String replace = cardNo.replace(" ", "");
                    mEtInputCard.setText(replace.trim());
                }
            }
        }
    }

    /**
     * 上传图片
     *
     * @param localMedia
     */
    private void uploadPic(LocalMedia localMedia) {
        if (mPresenter != null) {
            // Starts the upload chain with the "ocr_bankcard" type that oosTokenSuccess later
            // checks for.
            mPresenter.getUploadToken("ocr_bankcard", localMedia.getPath());
        }

    }
}
