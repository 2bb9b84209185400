package com.tortevik.library.textutillib.listener;

import android.view.View;

import com.tortevik.library.textutillib.model.UserModel;

/**
 * A tap on an @user in the text
 */
public interface SpanAtUserCallBack {
    void onClick(View view, UserModel userModel);
}
