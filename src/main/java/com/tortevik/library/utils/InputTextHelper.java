package com.tortevik.library.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框辅助：所有输入框都有内容时才启用目标控件（如保存按钮）
 */
public class InputTextHelper implements TextWatcher {

    private final View mView;
    private final boolean mAlpha;
    private final List<EditText> mViewSet = new ArrayList<>();

    /**
     * @param view  跟随输入状态启用或禁用的控件
     * @param alpha 禁用时是否同时变成半透明
     */
    public InputTextHelper(View view, boolean alpha) {
        mView = view;
        mAlpha = alpha;
    }

    public void addViews(EditText... views) {
        for (EditText view : views) {
            view.addTextChangedListener(this);
            mViewSet.add(view);
        }
        notifyChanged();
    }

    public void removeViews() {
        for (EditText view : mViewSet) {
            view.removeTextChangedListener(this);
        }
        mViewSet.clear();
    }

    private void notifyChanged() {
        boolean enabled = true;
        for (EditText view : mViewSet) {
            if (view.getText() == null || view.getText().toString().isEmpty()) {
                enabled = false;
                break;
            }
        }
        mView.setEnabled(enabled);
        if (mAlpha) {
            mView.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        notifyChanged();
    }
}
