/*
 * Checks the adapter end to end against the channel and host singletons. The login helper feeds a
 * fake account through ld.* system properties, logs in, drains the main looper and returns the
 * newest line GameExample heard. The tests cover verification and age mapping, logout from both
 * sides, exit, role reporting seen through the logs, and account switching. Singletons and system
 * properties persist in the JVM, so each test logs in itself instead of relying on an earlier one.
 */
package com.quicksdk.apiadapter.leidian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ld.sdk.LdSdkManger;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.notifier.ExitNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class UserAdapterTest {
    private final UserAdapter adapter = UserAdapter.getInstance();
    /**
     * Building the game re-registers it as the notifiers, so this test's callbacks land in its
     * heard list.
     */
    private final GameExample game = new GameExample();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Throws IndexOutOfBoundsException if nothing has been heard yet.
     */
    private String last() {
        return game.heard.get(game.heard.size() - 1);
    }

    /**
     * Auth is stored as the text "true" or "false" so that Boolean.getBoolean can read it back
     * from the property.
     */
    private String login(String uid, String username, String birthday, boolean auth) {
        System.setProperty("ld.uid", uid);
        System.setProperty("ld.username", username);
        System.setProperty("ld.birthday", birthday);
        System.setProperty("ld.auth", String.valueOf(auth));
        adapter.login(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return last();
    }

    @Test
    public void loginPassesVerificationAndAge() {
        // A birthday exactly 20 years ago gives age 20 in ExtendAdapter, while the reported
        // UserInfo carries realName=1 and age=18.
        String born = LocalDate.now().minusYears(20).toString();
        // The token must be 32 lowercase hex digits, the width of the MD5 sign passed at login
        // success.
        assertTrue(login("1001", "alice", born, true)
                .matches("login: uid=1001 name=alice token=[0-9a-f]{32} realName=1 age=18"));
        assertTrue(ExtendAdapter.getInstance().isAdultChannel());
        assertEquals(20, ExtendAdapter.getInstance().getAgeChannel());
        // An empty username is expected to fall back to the uid, and an unauthenticated player
        // reports realName=0, age=0 and is not adult.
        assertTrue(login("1002", "", born, false)
                .matches("login: uid=1002 name=1002 token=[0-9a-f]{32} realName=0 age=0"));
        assertFalse(ExtendAdapter.getInstance().isAdultChannel());
        // An empty uid makes the login view fail, and its message must reach onFailed unchanged.
        assertEquals("failed: no account was entered", login("", "", "", false));
    }

    @Test
    public void logoutFromGameAndLogoutOrExitFromSdkView() {
        login("1001", "alice", "1990-05-01", true);
        adapter.logout(activity);
        assertEquals("logout", last());
        assertNull(adapter.getUserInfo(activity));
        // Logs in again because the logout above cleared the user.
        login("1001", "alice", "1990-05-01", true);
        // loginCallBack is the callback the adapter passed when showing the login view, so this
        // simulates a logout started from the SDK's own view.
        LdSdkManger.getInstance().loginCallBack.loginLogout();
        assertEquals("logout", last());
        assertNull(adapter.getUserInfo(activity));
        // An exit notifier is registered only here; exitGame from the SDK view is expected to
        // reach it.
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                game.hear("exit");
            }

            @Override
            public void onFailed(String message, String trace) {
            }
        });
        LdSdkManger.getInstance().loginCallBack.exitGame();
        assertEquals("exit", last());
    }

    @Test
    public void roleReportReachesSdk() {
        // The role has no server ID or name, so a warning is expected, yet the report must still
        // be sent.
        login("1001", "alice", "1990-05-01", true);
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleName("hero");
        role.setGameRoleLevel("10");
        role.setVipLevel("3");
        role.setGameRolePower("1200");
        adapter.setGameRoleInfo(activity, role, false);
        String log = ShadowLog.getLogsForTag(ActivityAdapter.tag).toString();
        assertTrue(log.contains("serverID is null or empty"));
        // The description begins with the role name, level, vip and power, so contains matches
        // even though "server null" follows.
        assertTrue(log.contains("code(0) desc:hero level 10 vip 3 power 1200"));
        // A blank vip and a null power are expected to arrive as 0, since the SDK's role report
        // holds them as ints.
        role.setVipLevel("");
        role.setGameRolePower(null);
        adapter.setGameRoleInfo(activity, role, false);
        assertTrue(ShadowLog.getLogsForTag(ActivityAdapter.tag).toString().contains("vip 0 power 0"));
    }

    @Test
    public void switchAccountReachesSwitchNotifier() {
        // Clearing the login notifier shows that switch results go only to the switch-account
        // notifier.
        QuickSDK.getInstance().setLoginNotifier(null);
        adapter.switchAccountSuccessed(activity, "2002", "bob", "tok");
        shadowOf(Looper.getMainLooper()).idle();
        // realName and age print null because the switch passes only uid, name and token.
        assertEquals("login: uid=2002 name=bob token=tok realName=null age=null", last());
        // A null failure message is expected to arrive as an empty one.
        adapter.switchAccountFailed(null);
        assertEquals("failed: ", last());
        adapter.switchAccountCanceled();
        assertEquals("cancel", last());
    }

    @Test
    public void ageCountsFromTheBirthdayOn() throws Exception {
        // 30 years ago plus one day means the 30th birthday is tomorrow, so the age is still 29.
        String tomorrow = LocalDate.now().minusYears(30).plusDays(1).toString();
        assertEquals(29, AgeUtils.getAgeFromBirthTime(tomorrow));
        // A slash-separated date is not ISO, so parsing throws.
        assertThrows(Exception.class, () -> AgeUtils.getAgeFromBirthTime("1990/05/01"));
    }
}
