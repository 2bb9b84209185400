package com.tortevik.library.textutillib.listener;

import android.view.View;

import com.tortevik.library.textutillib.model.UserModel;

/**
 * 点击文本中的 @用户
 */
public interface SpanAtUserCallBack {
    void onClick(View view, UserModel userModel);
}
