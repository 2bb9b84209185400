package com.tortevik.library.dialog;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * 项目中自带 BaseDialog 的弹窗基类。子类在构造方法里用 Builder 创建对话框，自己负责 show/dismiss
 */
public class BaseProjectDialogFragment extends DialogFragment {

    public static class Builder<B extends BaseDialog.Builder> extends BaseDialog.Builder<B> {

        public Builder(Context context) {
            super(context);
        }
    }
}
