/*
 * Edits one block of text passed in by the caller, shows a live character counter against a limit,
 * and returns the edited text as the activity result. initData reads the caller's extras and fills
 * the field and counter by hand. It then attaches the watcher, which keeps the counter and its
 * colour up to date and cuts any text past the limit. Saving returns the trimmed text under the
 * same "content" key it was given, while the back icon just calls onBackPressed.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.utils.InputTextHelper;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerFilmIntroduceComponent;
import com.velridor.tsyt.mvp.contract.FilmIntroduceContract;
import com.velridor.tsyt.mvp.presenter.FilmIntroducePresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

/**
 * 功能描述: 编辑简介
 */
public class FilmIntroduceActivity extends MvpActivity<FilmIntroducePresenter> implements FilmIntroduceContract.View {

    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.tv_current_num)
    TextView mTvCurrentNum;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    /**
     * Created in initData and released in onDestroy, so it exists only between those two calls.
     */
    private InputTextHelper mInputTextHelper;
    /**
     * Read from the "length" extra, or 500 when the extra is absent; the total label, the red
     * threshold and the truncation all use it.
     */
    private int mMaxLength; // 最大限制简介长度

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_film_introduce;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the title bar by the status bar height so its content is not drawn under the status
        // bar.
        mCTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        // Links the save view to the input field through InputTextHelper; onDestroy undoes this
        // with removeViews.
        mInputTextHelper = new InputTextHelper(mTvSave, true);
        mInputTextHelper.addViews(mEtInput);
        Intent intent = getIntent();
        String content = intent.getStringExtra("content");
        String title = intent.getStringExtra("title");
        String hint = intent.getStringExtra("hint");
        mEtInput.setHint(hint);
        mTvTitle.setText(title);
        mMaxLength = intent.getIntExtra("length", 500);
        // The total label reads like "/500" and sits beside the current count.
        mTvTotalNum.setText("/" + mMaxLength);
        // The field is filled before initListener runs, so the watcher does not fire for the
        // initial text and the counter has to be set here.
        if (!TextUtils.isEmpty(content)) {
            int length = content.length();
            mTvCurrentNum.setText(String.valueOf(length));
            mEtInput.setText(content);
            // Grey while more than 10 characters remain, red otherwise; with a limit of 500, 489
            // characters is grey and 490 is red, the same split the watcher uses.
            if (length < (mMaxLength - 10)) {
                mTvCurrentNum.setTextColor(Color.parseColor("#999999"));
            } else {
                mTvCurrentNum.setTextColor(Color.parseColor("#FF0000"));

            }
        } else {
            mTvCurrentNum.setText("0");
            mTvCurrentNum.setTextColor(Color.parseColor("#999999"));
        }
        // Focuses the input and puts the cursor after any preset text, or at 0 when there is none.
        mEtInput.requestFocus();
        mEtInput.setFocusableInTouchMode(true);
        mEtInput.setSelection(!TextUtils.isEmpty(content) ? content.length() : 0);
        initListener();
    }


    /**
     * Called once from initData, after the initial text is already in place.
     */
    private void initListener() {
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Clearing the field resets the counter to a grey "0".
                if (TextUtils.isEmpty(content)) {
                    mTvCurrentNum.setText("0");
                    mTvCurrentNum.setTextColor(Color.parseColor("#999999"));
                } else {
                    // Over the limit, for example pasting 520 characters with a limit of 500, a
                    // toast appears, the text is cut to the first 500 and the cursor moves to the
                    // end.
                    if (content.length() > mMaxLength) {
                        FilmToast.showShortCenter("最多输入" + mMaxLength + "个字符");
                        // 将 EditText 的最大长度显示字符串截断
                        mEtInput.setText(content.substring(0, mMaxLength));
                        mEtInput.setSelection(mMaxLength);
                        // setText re-enters afterTextChanged with the cut text, and that nested
                        // call updates the counter, so nothing more is needed here.
                        return;
                    }
                    int length = content.length();
                    // 剩余字数不超过10时,文字变成红色
                    if ((mMaxLength - length) <= 10) {
                        mTvCurrentNum.setTextColor(Color.parseColor("#FF0000"));


                    } else {
                        mTvCurrentNum.setTextColor(Color.parseColor("#999999"));
                    }
                    // The count is String.length, measured in UTF-16 units.
                    mTvCurrentNum.setText(String.valueOf(length));
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which sets its presenter.
        DaggerFilmIntroduceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * One handler for both the back icon and the save view; the view binding forwards clicks on
     * both here.
     */
    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_save) {
            Intent intent = new Intent();
            // Trims leading and trailing whitespace and returns the text under the "content" key
            // that initData reads, with RESULT_OK.
            intent.putExtra("content", mEtInput.getText().toString().trim());
            setResult(RESULT_OK, intent);
            onSelfDestroying();
        }
    }

    @Override
    protected void onDestroy() {
        // The guard is needed because the helper is only created in initData.
        if (null != mInputTextHelper) {
            mInputTextHelper.removeViews();
        }
        super.onDestroy();
    }

}
