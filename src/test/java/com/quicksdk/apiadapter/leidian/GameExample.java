/*
 * Drives the adapter as a game would. On construction it registers itself with the QuickSDK
 * singleton for login, account-switch and logout callbacks. The test then logs in, lets queued
 * main-thread work run, reports a role and logs out. Every callback writes one line to stdout and
 * appends it to heard, which UserAdapterTest reads to check the newest outcome.
 */
package com.quicksdk.apiadapter.leidian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

// Plays the game, as the README tells.
@RunWith(RobolectricTestRunner.class)
public class GameExample implements LoginNotifier, LogoutNotifier {
    /**
     * Callback lines in the order they arrived; callers look at the last entry.
     */
    final List<String> heard = new ArrayList<>();

    /**
     * Each new instance replaces whatever notifiers were registered before, since QuickSDK keeps
     * only one of each.
     */
    public GameExample() {
        QuickSDK.getInstance().setLoginNotifier(this);
        QuickSDK.getInstance().setSwitchAccountNotifier(this);
        QuickSDK.getInstance().setLogoutNotifier(this);
    }

    void hear(String line) {
        System.out.println(line);
        heard.add(line);
    }

    @Override
    public void onSuccess(UserInfo user) {
        hear("login: uid=" + user.getUID() + " name=" + user.getUserName() + " token="
                + user.getToken() + " realName=" + user.getRealName() + " age=" + user.getAge());
    }

    @Override
    public void onCancel() {
        hear("cancel");
    }

    /**
     * One method answers the failures of both login and logout, since both interfaces declare the
     * same signature; the trace is dropped.
     */
    @Override
    public void onFailed(String message, String trace) {
        hear("failed: " + message);
    }

    /**
     * LogoutNotifier's success; it has no arguments, so it cannot clash with the login onSuccess.
     */
    @Override
    public void onSuccess() {
        hear("logout");
    }

    @Test
    public void play() {
        // Sends Robolectric's captured android.util.Log output to stdout so adapter warnings show
        // up next to the heard lines.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserAdapter adapter = UserAdapter.getInstance();
        adapter.login(activity);
        // Runs tasks queued on the main looper, so a login answer posted there has arrived before
        // the user info is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Without a signed-in user (for example, when no account was entered), reporting and
        // logout are skipped.
        if (adapter.getUserInfo(activity) == null) {
            return;
        }
        GameRoleInfo role = new GameRoleInfo();
        // Role values come from system properties; any that are not set stay null, and the role
        // check then warns about them. Server ID and name both read role.server.
        role.setServerID(System.getProperty("role.server"));
        role.setServerName(System.getProperty("role.server"));
        role.setGameRoleID(System.getProperty("role.id"));
        role.setGameRoleName(System.getProperty("role.name"));
        role.setGameRoleLevel(System.getProperty("role.level"));
        role.setVipLevel(System.getProperty("role.vip"));
        role.setGameRolePower(System.getProperty("role.power"));
        adapter.setGameRoleInfo(activity, role, false);
        adapter.logout(activity);
    }
}
