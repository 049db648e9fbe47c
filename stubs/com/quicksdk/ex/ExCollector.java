// Stand-in for the host framework's error collector; it logs.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
    public static void reportError(Throwable t, ExNode node) {
        Log.e("ExCollector", "error at " + node, t);
    }
}
