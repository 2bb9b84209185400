package com.tortevik.library.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Input helper: the target view (such as a save button) is enabled only while every input box has text
 */
public class InputTextHelper implements TextWatcher {

    private final View mView;
    private final boolean mAlpha;
    private final List<EditText> mViewSet = new ArrayList<>();

    /**
     * @param view  the view enabled or disabled with the input state
     * @param alpha whether it also turns half transparent when disabled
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
