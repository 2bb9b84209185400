package com.tortevik.library.dialog;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * Base dialog fragment holding one of the project's BaseDialogs. Subclasses build the dialog with a Builder
 * in their constructor and show/dismiss it themselves
 */
public class BaseProjectDialogFragment extends DialogFragment {

    public static class Builder<B extends BaseDialog.Builder> extends BaseDialog.Builder<B> {

        public Builder(Context context) {
            super(context);
        }
    }
}
