/*
 * Shows a numeric keypad dialog at the bottom of the screen. It builds a decimal number key by key
 * and hands the number to a KeyboardListener on confirm. mNumBuilder holds the typed text: each
 * key press, delete and clear edits it and then copies it into mEdInputNum, whose TextWatcher
 * checks the result and, when a rule is broken, edits mNumBuilder again and rewrites the field.
 * The rules are: no leading zero before a digit, a leading dot becomes "0.", at most mDecimal
 * fraction digits, and a value no greater than mMaxValue. initData must run before any key
 * handler, because it creates the builder and reads the arguments.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerKeyboardComponent;
import com.velridor.tsyt.mvp.contract.KeyboardContract;
import com.velridor.tsyt.mvp.presenter.KeyboardPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 数字键盘
 */

public class KeyboardDialogFragment extends MvpDialogFragment<KeyboardPresenter> implements KeyboardContract.View {

    @BindView(R.id.tv_input_title)
    TextView mTvInputTitle;
    @BindView(R.id.et_input_num)
    EditText mEdInputNum;
    @BindView(R.id.tv_input_unit)
    TextView mTvInputUnit;
    @BindView(R.id.f_delete)
    FrameLayout mFDelete;
    @BindView(R.id.tv_dot)
    AppCompatTextView mTvNumDot;
    /**
     * Every change to the field goes through this builder and is then copied into mEdInputNum, so
     * the two always hold the same text.
     */
    private StringBuilder mNumBuilder;
    /**
     * Checked after each edit, and an entry above it loses its last character.
     */
    private double mMaxValue;
    /**
     * These are the argument bundle keys read in initData: title, number of fraction digits,
     * maximum, starting number and unit.
     */
    public static String INPUT_TITLE = "title";
    public static String DECIMALS = "decimals";//小数位
    //最大值
    public static String INPUT_MAX_VALUE = "maxValue";
    public static String NUMBER = "number";
    public static String UNIT = "unit";
    // 输入最大长度
    private static final int MAX_LENGHT = 15;

    // 小数位
    private int mDecimal = 0;

    /**
     * The listener may stay null, in which case confirm still tidies the entry but sends the
     * number nowhere.
     */
    public void setKeyboardListener(KeyboardListener keyboardListener) {
        mKeyboardListener = keyboardListener;
    }

    private KeyboardListener mKeyboardListener;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerKeyboardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_keyboard, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments must return a bundle. A missing DECIMALS entry gives 0, which disables the
        // dot key and so allows whole numbers only.
        mDecimal = getArguments().getInt(DECIMALS);
        // Without a maximum argument, the limit falls back to 9.9999999999999E13.
        mMaxValue = getArguments().getDouble(INPUT_MAX_VALUE, 9.9999999999999E13);
        String title = getArguments().getString(INPUT_TITLE);
        String unit = getArguments().getString(UNIT);
        String num = getArguments().getString(NUMBER);
        mTvInputTitle.setText(title);
        mNumBuilder = new StringBuilder();
        // A starting number is copied in before the TextWatcher is added, so it skips the
        // watcher's checks, and the unit is shown alongside it.
        if (!TextUtils.isEmpty(num)) {
            mNumBuilder.append(num);
            mEdInputNum.setText(mNumBuilder);
            mTvInputUnit.setVisibility(View.VISIBLE);
        }

        // Disabled views deliver no clicks, so with zero decimals the dot key cannot add a point.
        if (mDecimal > 0) {
            mTvNumDot.setEnabled(true);
        } else {
            mTvNumDot.setEnabled(false);
        }


        mTvInputUnit.setText(unit);
        mTvInputUnit.setCursorVisible(true);
        mEdInputNum.setSelection(mNumBuilder.length());//将光标移至文字末尾
        // 获取焦点
        mEdInputNum.requestFocus();
        mEdInputNum.setCursorVisible(true);


        // Each setText from a key handler lands here. The watcher's own corrective setText calls
        // re-enter onTextChanged, so corrected text is checked again in turn.
        mEdInputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the unit and skips every check, so Double.valueOf below never
                // sees an empty string.
                if (TextUtils.isEmpty(s)) {
                    mTvInputUnit.setVisibility(View.GONE);
                    return;
                } else {
                    if (mTvInputUnit.getVisibility() == View.GONE) {
                        mTvInputUnit.setVisibility(View.VISIBLE);
                    }
                }
                String content = s.toString();
                // Strips a leading zero before a digit, so "05" becomes "5". "0." and a lone "0"
                // are left as they are.
                if (content.startsWith("0") && content.trim().length() > 1 &&
                        !content.substring(1, 2).equals(".")) {
                    mNumBuilder.deleteCharAt(0);
                    mEdInputNum.setText(mNumBuilder);
                    mEdInputNum.setSelection(mNumBuilder.length());
                    return;
                }
                // A dot typed first turns into "0.": the builder "." loses its dot and gains "0.".
                if (content.startsWith(".")) {
                    mNumBuilder.deleteCharAt(0);
                    mNumBuilder.append("0.");
                    mEdInputNum.setText(mNumBuilder);
                    mEdInputNum.setSelection(mNumBuilder.length());
                    return;
                }
                // With mDecimal 2, "3.456" splits into "3" and "456". Three fraction digits exceed
                // 2, so the last character is dropped, leaving "3.45". "3." splits into one part
                // only and passes.
                if (content.contains(".")) {
                    String[] split = content.split("\\.");
                    LogUtils.wTag("数字", GsonUtils.toJson(split));
                    if (split.length > 1 && split[1].length() > mDecimal) {
                        //最多只能输入小数位 输入超出小数位  删除最后一个字符串
                        mNumBuilder.deleteCharAt(mNumBuilder.length() - 1);
                        mEdInputNum.setText(mNumBuilder);
                        mEdInputNum.setSelection(mNumBuilder.length());
                        FilmToast.showShort("最多输入" + mDecimal + "位小数");
                        return;
                    }
                }
                // Parses the whole builder, so "5." reads as 5.0. Above the limit, the last typed
                // character is removed and the shorter text is checked again by the re-entered
                // watcher.
                if (Double.valueOf(mNumBuilder.toString()) > mMaxValue) {
                    mNumBuilder.deleteCharAt(mNumBuilder.length() - 1);
                    mEdInputNum.setText(mNumBuilder);
                    FilmToast.showShort("超出最大输入限制");
                }
                mEdInputNum.setSelection(mNumBuilder.length());
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


        // A long press on delete clears the whole entry. Returning false leaves the long press
        // unconsumed, so the normal click may still follow, and deleteInput then sees an empty
        // builder and returns.
        mFDelete.setOnLongClickListener(v -> {
            mNumBuilder.delete(0, mNumBuilder.length());
            mEdInputNum.setText(mNumBuilder);
            return false;
        });
    }

    @Override
    protected void setWindowAttributes(Dialog dialog) {
        // Cancelling, by back or by a touch outside, clears the typed number so the next show
        // starts empty.
        dialog.setOnCancelListener(dialogInterface -> {
            mNumBuilder.delete(0, mNumBuilder.length());
            mEdInputNum.setText(mNumBuilder);
            mEdInputNum.setSelection(mNumBuilder.length());
        });
        // Puts the cursor at the end once the dialog is on screen.
        dialog.setOnShowListener(dialogInterface -> {
            mEdInputNum.setSelection(mNumBuilder.length());
        });
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        if (window != null) {
            // Anchors the window to the bottom, at full screen width and only as tall as its
            // content, over a translucent background colour.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0f000000")));
        }

    }

    @Override
    protected int initDialogAnim() {
        //底部弹窗样式
        return R.style.KeyBoardStyle;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes the keypad; dismissAllowingStateLoss lets the dismissal
        // proceed even if state has already been saved.
        dismissAllowingStateLoss();
    }

    @OnClick({R.id.tv_dot, R.id.tv_num_0, R.id.tv_num_1, R.id.tv_num_2, R.id.tv_num_3,
            R.id.tv_num_4, R.id.tv_num_5, R.id.tv_num_6, R.id.et_input_num,
            R.id.tv_num_7, R.id.tv_num_8, R.id.tv_num_9, R.id.tv_confirm,
            R.id.f_delete, R.id.f_hide_keyboard})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the field hides the system soft keyboard, so input comes only from this
            // keypad, and keeps the cursor at the end.
            case R.id.et_input_num:
                //隐藏系统软键盘
                KeyboardUtils.hideSoftInput(mEdInputNum);
                mEdInputNum.setSelection(mNumBuilder.length());
                break;
            case R.id.tv_dot:
                // A second point is refused even while the dot key is enabled.
                if (!mNumBuilder.toString().contains(".")) {
                    appendInput(".");
                }
                break;
            case R.id.tv_num_0:
                appendInput(String.valueOf(0));
                break;
            case R.id.tv_num_1:
                appendInput(String.valueOf(1));
                break;
            case R.id.tv_num_2:
                appendInput(String.valueOf(2));
                break;
            case R.id.tv_num_3:
                appendInput(String.valueOf(3));
                break;
            case R.id.tv_num_4:
                appendInput(String.valueOf(4));
                break;
            case R.id.tv_num_5:
                appendInput(String.valueOf(5));
                break;
            case R.id.tv_num_6:
                appendInput(String.valueOf(6));
                break;
            case R.id.tv_num_7:
                appendInput(String.valueOf(7));
                break;
            case R.id.tv_num_8:
                appendInput(String.valueOf(8));
                break;
            case R.id.tv_num_9:
                appendInput(String.valueOf(9));
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.f_delete:
                deleteInput();
                break;
            case R.id.f_hide_keyboard:
                dismiss(true);
                break;
            default:
        }
    }

    /**
     * The builder holds only digits and at most one point, so after a trailing point is dropped it
     * parses as a double; "12." is sent as "12".
     */
    private void confirm() {
        if (mNumBuilder.length() > 0) {
            if (mNumBuilder.toString().endsWith(".")) {
                mNumBuilder.deleteCharAt(mNumBuilder.length() - 1);
            }
            double num = Double.valueOf(mNumBuilder.toString());
            // b is the fractional part, for example 3.25 - 3 = 0.25. When b is 0, the value is
            // sent as a whole number, so "7.0" becomes "7" and "12.50" becomes "12.5".
            double b = num - Long.valueOf((long) num);
            if (b > 0) {
                // BigDecimal.valueOf(num).toPlainString writes the value without exponent
                // notation, for example 12345678.5 rather than 1.23456785E7.
                if (mKeyboardListener != null)
                    mKeyboardListener.onConfirm(BigDecimal.valueOf(num).toPlainString());
            } else {
                if (mKeyboardListener != null)
                    mKeyboardListener.onConfirm(String.valueOf((long) num));
            }
        } else {
            // An empty entry sends nothing and shows a prompt instead.
            FilmToast.showShortCenter("请先输入数字");
        }

    }

    /**
     * Appends without any checks; validation happens in the TextWatcher that setText triggers.
     */
    private void appendInput(String num) {
        mNumBuilder.append(num);
        mEdInputNum.setText(mNumBuilder);
    }

    private void deleteInput() {
        // Deleting from an empty entry does nothing, which also covers the click that can follow a
        // clearing long press.
        if (mNumBuilder.length() == 0) return;
        mNumBuilder.deleteCharAt(mNumBuilder.length() - 1);
        mEdInputNum.setText(mNumBuilder);
    }

    @Override
    public void dismiss() {
        // Clears the entry so the next show starts empty. The setText of empty text also makes the
        // watcher hide the unit.
        if (!TextUtils.isEmpty(mNumBuilder)) {
            mNumBuilder.delete(0, mNumBuilder.length());
            mEdInputNum.setText(mNumBuilder);
        }
        super.dismiss();
    }


    /**
     * Receives the confirmed number as text: fractions in plain decimal form, and whole values
     * without a point.
     */
    public interface KeyboardListener {
        void onConfirm(String num);
    }
}
