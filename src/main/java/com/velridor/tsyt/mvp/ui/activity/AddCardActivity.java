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
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerAddCardComponent;
import com.velridor.tsyt.entity.AddBankCardBean;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.mvp.contract.AddCardContract;
import com.velridor.tsyt.mvp.presenter.AddCardPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.di.component.AppComponent;

/**
 * 添加银行卡：持卡人、身份证号、银行卡号（可拍照识别）、银行预留手机号，可设为分红卡。
 * 添加成功后把新卡的 id 以 "id" 回传给调用方。
 */
public class AddCardActivity extends MvpActivity<AddCardPresenter> implements AddCardContract.View {

    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.et_card_name)
    EditText mEtCardName;
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;
    @BindView(R.id.et_card_number)
    EditText mEtCardNumber;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.et_bank_phone)
    EditText mEtBankPhone;
    @BindView(R.id.sw_dividend)
    SwitchCompat mSwDividend;

    /**
     * 拍照识别卡号的请求码
     */
    private static final int REQUEST_PIC = 900;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddCardComponent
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIvTitle.setText("添加银行卡");
        // 卡号输完（失去焦点）后查询所属银行
        mEtCardNumber.setOnFocusChangeListener((v, hasFocus) -> {
            String cardNumber = cardNumber();
            if (!hasFocus && !TextUtils.isEmpty(cardNumber) && mPresenter != null) {
                mPresenter.cardInfo(cardNumber);
            }
        });
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    private String cardNumber() {
        return mEtCardNumber.getText().toString().replace(" ", "").trim();
    }

    @OnClick({R.id.iv_back, R.id.tv_take_photo, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_take_photo:
                if (mPresenter != null) {
                    mPresenter.requestPermission();
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        String name = mEtCardName.getText().toString().trim();
        String idCard = mEtIdCard.getText().toString().trim();
        String cardNumber = cardNumber();
        String phone = mEtBankPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            FilmToast.showShort("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            FilmToast.showShort("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(cardNumber)) {
            FilmToast.showShort("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            FilmToast.showShort("请输入银行预留手机号");
            return;
        }
        AddBankCardBean cardBean = new AddBankCardBean();
        cardBean.setName(name);
        cardBean.setIdCardCode(idCard);
        cardBean.setAccountNo(cardNumber);
        cardBean.setBankPreMobile(phone);
        if (mPresenter != null) {
            // 空串表示不设为分红卡
            mPresenter.addBankCard(cardBean, mSwDividend.isChecked() ? "1" : "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PIC && resultCode == RESULT_OK && data != null) {
            String cardNum = data.getStringExtra("cardNum");
            if (cardNum != null) {
                mEtCardNumber.setText(cardNum.replace(" ", "").trim());
            }
            String cardName = data.getStringExtra("cardName");
            if (!TextUtils.isEmpty(cardName)) {
                mTvBankName.setText(cardName);
            }
        }
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void cardInfoSuccess(String bankName) {
        mTvBankName.setText(bankName);
    }

    @Override
    public void cardInfoFailed() {
        mTvBankName.setText("");
    }

    @Override
    public void getRequestPermission() {
        // 自定义相机识别卡号，结果以 cardNum、cardName 回传
        Intent intent = new Intent(this, CustomCameraActivity.class);
        intent.putExtra("FROM_PAGE", "ADDCARDACTIVITY");
        startActivityForResult(intent, REQUEST_PIC);
    }

    @Override
    public void oosTokenSuccess(String filePath, String fileName, OssToken ossToken) {
        // 本页的卡号识别由相机页完成，不在这里上传图片
    }

    @Override
    public void saveDocument(SaveDocument saveDocument) {
        // 本页不保存文档
    }

    @Override
    public void cardDetailSuccess(BankCardBean.ListBean cardInfo) {
        if (cardInfo != null) {
            mTvBankName.setText(cardInfo.getBank_name());
        }
    }

    @Override
    public void cardDetailFailed(String msg) {
        FilmToast.showShort(msg);
    }

    @Override
    public void addBankCardSuccess(String id) {
        FilmToast.showShort("添加成功");
        Intent intent = new Intent();
        intent.putExtra("id", id);
        setResult(RESULT_OK, intent);
        finish();
    }
}
