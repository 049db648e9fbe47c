// Stand-in for the channel SDK's login callback.
package com.ld.sdk.account.api;

public interface LoginCallBack {
    void loginSuccess(String uid, String timestamp, String sign);
    void loginFail(String message);
    void loginLogout();
    void accountCancellation();
    void exitGame();
}
