/*
 * Assembles a confirm/cancel message dialog on top of BaseDialog.Builder. The builder inflates its
 * layout once in its constructor, so every setter writes straight into the views; create then adds
 * a default width and wires the two buttons to an optional OnListener.
 */
package com.tortevik.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tortevik.library.R;

/**
 * Message dialog: title, message, confirm and cancel buttons. An empty title or cancel text hides that view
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

        /**
         * Inflating with a null parent keeps the layout detached until create puts it into a
         * dialog.
         */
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
         * An empty text hides the cancel button
         */
        public Builder setCancel(String text) {
            mCancelView.setText(text);
            int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
            mCancelView.setVisibility(visibility);
            // The divider line follows the cancel button, so hiding cancel leaves no stray
            // separator.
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

        /**
         * Records an explicit width so create does not replace it with the default.
         */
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
            // On a 1080-pixel-wide screen this gives 1080 × 3 / 4 = 810 pixels; super.setWidth is
            // used so mWidthSet stays false and the default is worked out again on every create.
            if (!mWidthSet) {
                // Default width is 3/4 of the screen width
                super.setWidth(mContext.getResources().getDisplayMetrics().widthPixels * 3 / 4);
            }
            BaseDialog dialog = super.create();
            // The listener in effect now is captured in the click handlers; without one, either
            // button simply dismisses.
            final OnListener listener = mListener;
            // With a listener, confirm leaves closing to onConfirm, so an implementation that does
            // not dismiss keeps the dialog open.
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
         * Confirm was tapped; the caller decides whether the dialog closes
         */
        void onConfirm(Dialog dialog);

        /**
         * Cancel was tapped; by default the dialog closes
         */
        default void onCancel(Dialog dialog) {
            // Closing by default keeps cancel working for listeners that only implement onConfirm.
            dialog.dismiss();
        }
    }
}
