/*
 * Generic single-field text editor. The caller passes a title, a hint, initial content, an
 * optional maximum length and an optional phone keyboard through intent extras. When save is
 * tapped, the caller gets the trimmed text back under "content" with RESULT_OK. The field is
 * registered with an InputTextHelper built around the save button, and those views are released in
 * onDestroy. The soft keyboard is hidden whenever the screen pauses.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.utils.InputTextHelper;
import com.tortevik.library.widget.ClearEditText;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerEditInputComponent;
import com.velridor.tsyt.mvp.contract.EditInputContract;
import com.velridor.tsyt.mvp.presenter.EditInputPresenter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

//编辑输入框
public class EditInputActivity extends MvpActivity<EditInputPresenter> implements EditInputContract.View {

    @BindView(R.id.r_title_view)
    ConstraintLayout mRTitleView;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.btn_save)
    TextView mBtnSave;
    @BindView(R.id.ed_content)
    ClearEditText mEdContent;


    private InputTextHelper mInputTextHelper;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_input;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fullScreen(true)
                .init();

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Full-screen mode draws content under the status bar, so the title view is padded by the
        // status bar height.
        mRTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(EditInputActivity.this), 0, 0);
        mInputTextHelper = new InputTextHelper(mBtnSave, true);
        mInputTextHelper.addViews(mEdContent);
        Intent intent = getIntent();
        // Only the presence of "inputType" matters; whatever value it holds, the field switches to
        // the phone input class.
        if (intent.hasExtra("inputType")) {
            mEdContent.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        String title = intent.getStringExtra("title");
        String hint = intent.getStringExtra("hint");
        String content = intent.getStringExtra("content");
        // Without "maxLength" the limit is Integer.MAX_VALUE, effectively unbounded; the
        // LengthFilter cuts typed or pasted text at the limit.
        int maxLength = intent.getIntExtra("maxLength", Integer.MAX_VALUE);
        mEdContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        mTvTitle.setText(title);
        mEdContent.requestFocus();
        mEdContent.setFocusableInTouchMode(true);
        // The hint is set in both cases; when content exists it is also filled in, with the cursor
        // placed after the last character.
        if (TextUtils.isEmpty(content)) {
            mEdContent.setHint(hint);
        } else {
            mEdContent.setHint(hint);
            mEdContent.setText(content);
            mEdContent.setSelection(content.length());//设置光标在最后
        }

    }


    @OnClick({R.id.iv_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_save://保存
                // Only the "content" extra carries data; the component set on the intent plays no
                // part in setResult.
                Intent intent = new Intent(EditInputActivity.this, EditInputActivity.class);
                intent.putExtra("content", mEdContent.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEditInputComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard when the screen leaves the foreground, and only if it is showing.
        if (KeyboardUtils.isSoftInputVisible(EditInputActivity.this)) {
            KeyboardUtils.hideSoftInput(EditInputActivity.this);
        }
    }

    @Override
    protected void onDestroy() {

        // The null check covers a destroy that happens before initData has created the helper.
        if (mInputTextHelper != null) {
            mInputTextHelper.removeViews();
        }
        super.onDestroy();
    }
}
