/*
 * Checks a role report before it goes on: each required field that is null or empty only logs a
 * warning under the shared tag, so the report is never blocked.
 */
package com.quicksdk.apiadapter.leidian;

import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

public class CheckGameRoleInfo {
    /**
     * Only these five fields are checked, in this order; vip level, power and the rest may be
     * blank without a warning.
     */
    public static void setGameRoleInfo(GameRoleInfo gameRole) {
        check("serverID", gameRole.getServerID());
        check("serverName", gameRole.getServerName());
        check("gameRoleID", gameRole.getGameRoleID());
        check("gameRoleName", gameRole.getGameRoleName());
        check("gameRoleLevel", gameRole.getGameRoleLevel());
    }

    private static void check(String name, String value) {
        // TextUtils.isEmpty treats null and "" alike, so both warn.
        if (TextUtils.isEmpty(value)) {
            Log.w(ActivityAdapter.tag, name + " is null or empty");
        }
    }
}
