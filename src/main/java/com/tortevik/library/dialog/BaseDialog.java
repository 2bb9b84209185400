/*
 * Builds themed Dialogs from a fluent Builder that records content, size, gravity, cancel
 * behaviour and a window animation, then applies them all in create. Subclasses pass their own
 * type as B so each setter returns the subclass for further chaining.
 */
package com.tortevik.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tortevik.library.R;

/**
 * Base dialog, built by a Builder
 */
public class BaseDialog extends Dialog {

    /**
     * Animation style: IOS scales in at the centre, BOTTOM slides up from the bottom
     */
    public enum AnimStyle {
        /**
         * Chooses the windowAnimations style in create; any value other than BOTTOM gets the IOS
         * style.
         */
        IOS, BOTTOM
    }

    public BaseDialog(Context context) {
        super(context, R.style.lib_dialog);
    }

    /**
     * Sets the content, size, gravity, animation and so on; the setters return the concrete Builder for
     * chaining
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {

        /**
         * Open to subclasses, which use it for resources such as the screen width.
         */
        protected final Context mContext;
        private View mContentView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mGravity = Gravity.CENTER;
        private AnimStyle mAnimStyle = AnimStyle.IOS;
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(View view) {
            mContentView = view;
            // Returns this typed as B, so a subclass that names itself as B keeps its own setters
            // in the chain.
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(AnimStyle animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        /**
         * Each call builds a new dialog from the current settings. One cancel flag governs both
         * back-key cancelling and cancelling by a touch outside, and window parameters change only
         * when the dialog has a window.
         */
        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(mContext);
            if (mContentView != null) {
                dialog.setContentView(mContentView);
            }
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                params.gravity = mGravity;
                params.windowAnimations = mAnimStyle == AnimStyle.BOTTOM
                        ? R.style.lib_anim_bottom : R.style.lib_anim_ios;
                window.setAttributes(params);
            }
            return dialog;
        }

        /**
         * Creates, shows and returns the dialog so the caller can dismiss it later.
         */
        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
