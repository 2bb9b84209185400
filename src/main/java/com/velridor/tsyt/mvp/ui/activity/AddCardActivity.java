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
 * Adds a bank card: card holder, ID number, card number (can be read from a photo) and the phone number the
 * bank holds; can be set as the dividend card. Once added, the new card's id goes back to the caller as "id".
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
        // Once the card number is typed in (focus lost), looks up its bank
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
            // An empty string means not set as the dividend card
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
        // The custom camera reads the card number; the result comes back as cardNum, cardName
        Intent intent = new Intent(this, CustomCameraActivity.class);
        intent.putExtra("FROM_PAGE", "ADDCARDACTIVITY");
        startActivityForResult(intent, REQUEST_PIC);
    }

    @Override
    public void oosTokenSuccess(String filePath, String fileName, OssToken ossToken) {
        // On this page the card number is read by the camera page, so no picture is uploaded here
    }

    @Override
    public void saveDocument(SaveDocument saveDocument) {
        // This page saves no documents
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
