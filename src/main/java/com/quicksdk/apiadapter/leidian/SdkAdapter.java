/*
 * Passes the channel's exit on to the game's exit notifier and logs the stack traces of throwables
 * under the shared tag; one instance is created lazily through the holder class.
 */
package com.quicksdk.apiadapter.leidian;

import android.util.Log;

import com.quicksdk.QuickSDK;

public class SdkAdapter {
    private String tag = ActivityAdapter.tag;

    public void exitSuccessed() {
        Log.d(tag, "exit successed");
        // With no exit notifier registered, the exit is only logged and nobody is told.
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    public static void printThrowableInfo(Throwable t) {
        Log.e(ActivityAdapter.tag, Log.getStackTraceString(t));
    }

    private static class AdapterHolder {
        private static SdkAdapter adapter = new SdkAdapter();
    }

    public static SdkAdapter getInstance() {
        return AdapterHolder.adapter;
    }
}
