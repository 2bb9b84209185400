// Stand-in for the Umeng push SDK (com.umeng.message, not served): the device registration result.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
