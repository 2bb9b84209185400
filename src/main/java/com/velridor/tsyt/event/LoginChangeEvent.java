package com.velridor.tsyt.event;

/**
 * The login state changed: posted after a successful login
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
