// Stand-in for the host's login server; it answers after the call returns.
package com.quicksdk.net;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

public class Connect {
    private static class ConnectHolder {
        private static Connect connect = new Connect();
    }

    public static Connect getInstance() {
        return ConnectHolder.connect;
    }

    public void login(Activity activity, UserInfo userInfo, LoginNotifier notifier) {
        new Handler(Looper.getMainLooper()).post(() -> notifier.onSuccess(userInfo));
    }
}
