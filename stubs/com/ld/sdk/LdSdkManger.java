// Stand-in for the channel SDK; its login view reads the ld.* system properties.
package com.ld.sdk;

import android.app.Activity;

import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.LoginCallBack;

import java.math.BigInteger;
import java.security.MessageDigest;

public class LdSdkManger {
    public LoginCallBack loginCallBack;
    private LdUserInfo userInfo;

    private static class ManagerHolder {
        private static LdSdkManger manager = new LdSdkManger();
    }

    public static LdSdkManger getInstance() {
        return ManagerHolder.manager;
    }

    public void showLoginView(Activity activity, LoginCallBack callBack) throws Exception {
        loginCallBack = callBack;
        String uid = System.getProperty("ld.uid", "");
        if (uid.isEmpty()) {
            callBack.loginFail("no account was entered");
            return;
        }
        userInfo = new LdUserInfo();
        userInfo.username = System.getProperty("ld.username");
        userInfo.birthday = System.getProperty("ld.birthday");
        userInfo.isAuthenticated = Boolean.getBoolean("ld.auth");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        byte[] digest = MessageDigest.getInstance("MD5").digest((uid + timestamp).getBytes());
        callBack.loginSuccess(uid, timestamp, String.format("%032x", new BigInteger(1, digest)));
    }

    public LdUserInfo getUserInfo() {
        return userInfo;
    }

    public void hideFlowView(Activity activity) {
    }

    public void enterGame(Activity activity, LdGameInfo info, EntryCallback callback) {
        callback.callback(0, info.roleName + " level " + info.level + " vip " + info.vipLevel
                + " power " + info.powerNum + " server " + info.serverName);
    }
}
