package com.tortevik.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tortevik.library.R;

/**
 * 消息对话框：标题、内容、确定和取消按钮。标题或取消文字为空时隐藏对应的控件
 */
public final class MessageDialog {

    private MessageDialog() {
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mConfirmView;
        private final TextView mCancelView;
        private final View mLineView;
        private OnListener mListener;
        private boolean mWidthSet;

        public Builder(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.lib_dialog_message, null);
            mTitleView = view.findViewById(R.id.lib_tv_message_title);
            mMessageView = view.findViewById(R.id.lib_tv_message_message);
            mConfirmView = view.findViewById(R.id.lib_tv_message_confirm);
            mCancelView = view.findViewById(R.id.lib_tv_message_cancel);
            mLineView = view.findViewById(R.id.lib_v_message_line);
            setContentView(view);
        }

        public Builder setTitle(String title) {
            mTitleView.setText(title);
            mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessageView.setText(message);
            return this;
        }

        public Builder setConfirm(String text) {
            mConfirmView.setText(text);
            return this;
        }

        /**
         * 文字为空时不显示取消按钮
         */
        public Builder setCancel(String text) {
            mCancelView.setText(text);
            int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
            mCancelView.setVisibility(visibility);
            mLineView.setVisibility(visibility);
            return this;
        }

        public Builder setConfirmColor(int color) {
            mConfirmView.setTextColor(color);
            return this;
        }

        public Builder setCancelColor(int color) {
            mCancelView.setTextColor(color);
            return this;
        }

        @Override
        public Builder setWidth(int width) {
            mWidthSet = true;
            return super.setWidth(width);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            if (!mWidthSet) {
                // 默认宽度为屏幕宽度的 3/4
                super.setWidth(mContext.getResources().getDisplayMetrics().widthPixels * 3 / 4);
            }
            BaseDialog dialog = super.create();
            final OnListener listener = mListener;
            mConfirmView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onConfirm(dialog);
                } else {
                    dialog.dismiss();
                }
            });
            mCancelView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCancel(dialog);
                } else {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }

    public interface OnListener {

        /**
         * 点击确定，是否关闭对话框由调用方决定
         */
        void onConfirm(Dialog dialog);

        /**
         * 点击取消，默认关闭对话框
         */
        default void onCancel(Dialog dialog) {
            dialog.dismiss();
        }
    }
}
