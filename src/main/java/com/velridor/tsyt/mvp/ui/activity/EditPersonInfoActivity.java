/*
 * Shows an edit screen for one profile value (nickname, signature or username), chosen by the
 * "type" extra, with the current user passed as JSON in the "val" extra. initData pads the title
 * bar and calls getIntentData, which shows the matching input row and pre-fills it. The right
 * title button then sends the edited value to the presenter. The presenter answers through the
 * Sucess callbacks, and each one toasts, returns the new value under "BACK_VALUE" with RESULT_OK
 * and closes the screen.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerEditPersonInfoComponent;
import com.velridor.tsyt.entity.BaseUserInfo;
import com.velridor.tsyt.entity.EditPersonInfoBean;
import com.velridor.tsyt.entity.EditUserName;
import com.velridor.tsyt.mvp.contract.EditPersonInfoContract;
import com.velridor.tsyt.mvp.presenter.EditPersonInfoPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

/**
 * 编辑个人信息修改昵称、签名的页面
 */
public class EditPersonInfoActivity extends MvpActivity<EditPersonInfoPresenter> implements EditPersonInfoContract.View {

    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_center)
    TextView mCenter;
    @BindView(R.id.tv_right)
    TextView mRight;
    int mStatusBarHeight;
    /**
     * type selects "NICK_NAME", "SIGN_STR" or "USER_NAME"; val holds the raw JSON that
     * getIntentData parses into mUser.
     */
    String type, val;
    @BindView(R.id.ll_edit_name)
    LinearLayout mLlName;
    @BindView(R.id.ll_edit_sign)
    LinearLayout mLlSign;
    @BindView(R.id.et_nick_name)
    EditText mNickName;
    @BindView(R.id.et_sign)
    EditText mSign;
    @BindView(R.id.tv_str)
    TextView mTvStr;

    /**
     * User parsed from the "val" extra. The signature branch resends its other profile fields
     * unchanged, so only the sign changes.
     */
    BaseUserInfo mUser;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEditPersonInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_person_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding is the status bar height plus 11dp, so the title content starts below the
        // status bar; the bottom gets 11dp.
        mCTitleView.setPadding(0, (ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(11)), 0, SizeUtils.dp2px(11));

        getIntentData();

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)

                .init();

    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The save action follows the type read in getIntentData, and an unknown or
                // missing type makes the button do nothing. Nickname and username are trimmed and,
                // if empty, rejected with a toast. The signature is sent untrimmed and may be
                // empty.
                if (TextUtils.equals(type, "NICK_NAME")) {
                    if (mPresenter != null) {
                        String nickName = mNickName.getText().toString().trim();
                        if (!TextUtils.isEmpty(nickName)) {
                            mPresenter.editNickName(nickName);
                        } else {
                            FilmToast.showShort("昵称不得为空");
                        }
                    }
                } else if (TextUtils.equals(type, "SIGN_STR")) {
                    if (mPresenter != null) {
                        // Gender, birthday and the province, city and district ids come straight
                        // from mUser, so this call alters only the signature.
                        mPresenter.editInfo(mUser.getGender(), mUser.getBirthday(), mUser.getProvince_id(), mUser.getCity_id(), mUser.getDistrict_id(), mSign.getText().toString());
                    }
                } else if (TextUtils.equals(type, "USER_NAME")) {
                    if (mPresenter != null) {
                        String nickName = mNickName.getText().toString().trim();
                        if (!TextUtils.isEmpty(nickName)) {
                            mPresenter.editUserName(nickName);
                        } else {
                            FilmToast.showShort("用户名不得为空");
                        }

                    }
                }
                break;
        }
    }

    /**
     * 获取上页面传递的intent
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            val = intent.getStringExtra("val");
            // The JSON is parsed before the branches because each branch reads its starting value
            // from mUser.
            mUser = GsonUtils.fromJson(val, BaseUserInfo.class);
            // Each branch sets the title and shows either the nickname row or the signature row,
            // hiding the other. It then fills the field, focuses it and moves the cursor to the
            // end. Username mode reuses the nickname row with its own label and hint.
            if (TextUtils.equals(type, "NICK_NAME")) {
                mCenter.setText("修改昵称");
                mLlName.setVisibility(View.VISIBLE);
                mLlSign.setVisibility(View.GONE);
                String nickname = mUser.getNickname();
                mNickName.setText(nickname);
                mNickName.setFocusable(true);
                mNickName.requestFocus();
                // Selection at the text length puts the cursor after the last character; for
                // example, a five-character name places it at index 5.
                mNickName.setSelection(mNickName.getText().length());
            } else if (TextUtils.equals(type, "SIGN_STR")) {
                mCenter.setText("修改签名");
                mLlName.setVisibility(View.GONE);
                mLlSign.setVisibility(View.VISIBLE);
                String sign = mUser.getSign();
                mSign.setText(sign);
                mSign.setFocusable(true);
                mSign.requestFocus();
                mSign.setSelection(mSign.getText().length());
            } else if (TextUtils.equals(type, "USER_NAME")) {
                mCenter.setText("修改用户名");
                mTvStr.setText("修改用户名");
                mLlName.setVisibility(View.VISIBLE);
                mLlSign.setVisibility(View.GONE);
                mNickName.setHint("请输入新的用户名");
                String username = mUser.getUsername();
                mNickName.setText(username);
                mNickName.setFocusable(true);
                mNickName.requestFocus();
                mNickName.setSelection(mNickName.getText().length());
            }
        }
    }

    @Override
    public void editNickNameSucess(String nickname) {
        Intent mIntent = new Intent();
        //把返回数据存入Intent
        FilmToast.showShort("修改成功");
        // The value returned is the trimmed field text, not the nickname parameter this callback
        // receives.
        mIntent.putExtra("BACK_VALUE", mNickName.getText().toString().trim());
        //设置返回数据
        setResult(RESULT_OK, mIntent);
        finish();
    }


    @Override
    public void editInfoSucess(String status, EditPersonInfoBean editPersonInfoBean) {
        FilmToast.showShort("修改成功");
        Intent mIntent = new Intent();
        // Unlike the other two callbacks, the returned signature comes from the response bean
        // rather than from the input field.
        mIntent.putExtra("BACK_VALUE", editPersonInfoBean.getSign());
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    public void editUserNameSucess(EditUserName editUserName) {
        FilmToast.showShort("修改成功");
        Intent mIntent = new Intent();
        mIntent.putExtra("BACK_VALUE", mNickName.getText().toString().trim());
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    public void editUserNameFailed() {

    }
}
