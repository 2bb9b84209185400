/*
 * Provides a builder for a progress dialog whose layout is inflated once and whose only option
 * beyond BaseDialog's is the message text.
 */
package com.tortevik.library.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tortevik.library.R;

/**
 * 加载中对话框
 */
public final class WaitDialog {

    private WaitDialog() {
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.lib_dialog_wait, null);
            mMessageView = view.findViewById(R.id.lib_tv_wait_message);
            setContentView(view);
        }

        /**
         * An empty or null message hides the text view, leaving the rest of the layout.
         */
        public Builder setMessage(CharSequence message) {
            mMessageView.setText(message);
            mMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
