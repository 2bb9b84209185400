package com.velridor.tsyt.event;

/**
 * 登录状态变化：登录成功后发出
 */
public class LoginChangeEvent extends BaseEvent {
    private boolean login;

    public LoginChangeEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
