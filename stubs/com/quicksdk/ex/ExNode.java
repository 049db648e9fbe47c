// Stand-in for the host framework's error report points.
package com.quicksdk.ex;

public enum ExNode {
    LOGIN, LOGOUT
}
