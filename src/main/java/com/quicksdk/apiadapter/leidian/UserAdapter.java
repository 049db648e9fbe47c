/*
 * Connects the QuickSDK user interface to the Leidian SDK. The login method opens the Leidian
 * login view, and that view's callbacks feed the loginSuccessed, loginFailed and logoutSuccessed
 * helpers. Those helpers build or clear the cached userInfo and notify the matching QuickSDK
 * notifier. The single shared instance comes from getInstance, and its userInfo field is the state
 * all methods share: it is set when a login or account switch succeeds and cleared on logout.
 * setGameRoleInfo reads the UID from userInfo, so a successful login must come first.
 */
package com.quicksdk.apiadapter.leidian;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.ld.sdk.LdGameInfo;
import com.ld.sdk.LdSdkManger;
import com.ld.sdk.LdUserInfo;
import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.LoginCallBack;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {
    /**
     * Holds the current session's user. It is null until loginSuccessed or switchAccountSuccessed
     * runs, and null again after logoutSuccessed.
     */
    private UserInfo userInfo = null;
    /**
     * Uses ActivityAdapter's tag, so this class's logs share one tag with it.
     */
    private String tag = ActivityAdapter.tag;


    @Override
    public void login(final Activity activity) {
        Log.d(tag, "login");
        try {
            LdSdkManger.getInstance().showLoginView(activity, new LoginCallBack() {

                @Override
                public void loginSuccess(String uid, String timestamp, String sign) {
                    Log.d(tag, "登录返回--  uid: " + uid + " timestamp " + timestamp);
                    // The profile fields come from the SDK's stored user record, not from the
                    // callback arguments, and are read at the moment of the login callback.
                    LdUserInfo mLdUserInfo = LdSdkManger.getInstance().getUserInfo();
                    String username =  mLdUserInfo.username;
                    String nickName = mLdUserInfo.nickName;
                    boolean isAuth = mLdUserInfo.isAuthenticated;
                    String birthday = mLdUserInfo.birthday;
                    String realName = mLdUserInfo.realName;
                    Log.d(tag, "username===========" + username);
                    Log.d(tag, "nickName===========" + nickName);
                    Log.d(tag, "isAuthenticated===========" + isAuth);
                    Log.d(tag, "birthday===========" + birthday);
                    Log.d(tag, "realName===========" + realName);
                    // Authenticated users count as real-name verified; age stays 0 if the birthday can't be parsed
                    boolean isAdult = false;
                    int age = 0;
                    if (isAuth) {
                        isAdult = true;
                        try {
                            age = AgeUtils.getAgeFromBirthTime(birthday);
                        }catch (Exception ex) {
                        }

                    }
                    // The adult and age flags reach ExtendAdapter before loginSuccessed starts the
                    // server login.
                    ExtendAdapter.getInstance().setAdultChannel(isAdult);
                    ExtendAdapter.getInstance().setAgeChannel(age);
                    // An empty or null username falls back to the uid; for example, username ""
                    // with uid "123" gives username "123".
                    if(TextUtils.isEmpty(username)) {
                        username = uid;
                    }
                    // The sign from the Leidian callback is stored as the session token.
                    UserAdapter.this.loginSuccessed(activity, uid, username, sign);
                    // These two lines must run after loginSuccessed, because that call replaces
                    // userInfo and the values have to land on the new object. Age is reduced to
                    // "18" or "0": age 25 gives "18", age 17 gives "0", and an unauthenticated
                    // user keeps age 0 and so gets "0".
                    UserAdapter.getInstance().getUserInfo(activity).setRealName(isAdult ? "1" : "0");
                    UserAdapter.getInstance().getUserInfo(activity).setAge(age>=18 ? "18" : "0");
                }

                @Override
                public void loginFail(String s) {
                    UserAdapter.this.loginFailed(s);
                }

                @Override
                public void loginLogout() {
                    UserAdapter.this.logoutSuccessed();
                }

                @Override
                public void accountCancellation() {

                }

                @Override
                public void exitGame() {
                    // When the SDK's own exit flow finishes, SdkAdapter is told the exit
                    // succeeded.
                    SdkAdapter.getInstance().exitSuccessed();
                }
            });
        } catch (Exception e) {
            // An exception thrown while opening the login view is reported under the LOGIN node
            // and then sent to the login notifier as a failure.
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e);
        }
    }

    @Override
    public void logout(final Activity activity) {
        Log.d(tag, "logout");
        try {
            // Logout only hides the Leidian floating view and then reports success at once, which
            // also clears userInfo.
            LdSdkManger.getInstance().hideFlowView(activity);
            logoutSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }
    }

    @Override
    public void setGameRoleInfo(final Activity activity, GameRoleInfo gameRole,boolean isCreate) {
        Log.d(tag, "setGameRoleInfo");
        CheckGameRoleInfo.setGameRoleInfo(gameRole);
        LdGameInfo mLdGameInfo = new LdGameInfo();
        // Throws if no login has succeeded yet, because userInfo is still null at that point.
        mLdGameInfo.uid = userInfo.getUID();//用户id
        mLdGameInfo.serverId = gameRole.getServerID();
        mLdGameInfo.serverName = gameRole.getServerName();
        mLdGameInfo.roleId = gameRole.getGameRoleID();
        mLdGameInfo.roleName = gameRole.getGameRoleName();
        mLdGameInfo.roleType  = gameRole.getProfession();
        mLdGameInfo.level  = gameRole.getGameRoleLevel();
        mLdGameInfo.money  =  gameRole.getGameBalance();//角色金钱
        mLdGameInfo.partyName  =  gameRole.getPartyName();
        // An empty or missing VIP level or power counts as 0.
        mLdGameInfo.vipLevel = TextUtils.isEmpty(gameRole.getVipLevel()) ? 0 : Integer.parseInt(gameRole.getVipLevel());
        mLdGameInfo.powerNum = TextUtils.isEmpty(gameRole.getGameRolePower()) ? 0 : Integer.parseInt(gameRole.getGameRolePower());

        // The upload result is only logged; neither the code nor the content is passed back to the
        // game.
        LdSdkManger.getInstance().enterGame(activity, mLdGameInfo, new EntryCallback() {
            @Override
            public void callback(int code, String content) {
                Log.i(tag, "角色信息上传, code(" + code + ") desc:" + content);
            }
        });



    }

    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }


    /**
     * Replaces any earlier session user with a new UserInfo and hands it to Connect together with
     * the login notifier.
     */
    public void loginSuccessed(Activity activity, String uid, String username,
                               String token) {
        Log.d(tag, "login successed");
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(username);
        userInfo.setToken(token);
        Connect.getInstance().login(activity, userInfo,
                QuickSDK.getInstance().getLoginNotifier());
    }

    /**
     * The failure is sent only if a login notifier is registered; the Throwable's message is
     * passed along with an empty second argument.
     */
    public void loginFailed(Throwable t) {
        Log.e(tag, "login failed");
        SdkAdapter.printThrowableInfo(t);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier()
                    .onFailed(t.getMessage(), "");
        }
    }

    /**
     * A null content is turned into an empty string before it reaches the notifier.
     */
    public void loginFailed(String content) {
        Log.e(tag, "login failed content：" + content);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier()
                    .onFailed(content == null ? "" : content, "");
        }
    }

    public void loginCanceled() {
        Log.d(tag, "login canceled");
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }
    }

    /**
     * Works the same way as loginSuccessed but reports through the switch-account notifier.
     */
    public void switchAccountSuccessed(Activity activity, String uid,
                                       String username, String token) {
        Log.d(tag, "switchAccount successed");
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(username);
        userInfo.setToken(token);
        Connect.getInstance().login(activity, userInfo,
                QuickSDK.getInstance().getSwitchAccountNotifier());
    }

    public void switchAccountFailed(String content) {
        Log.e(tag, "switchAccount failed content：" + content);
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier()
                    .onFailed(content == null ? "" : content, "");
        }
    }

    public void switchAccountCanceled() {
        Log.d(tag, "switchAccount canceled");
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
        }
    }

    /**
     * userInfo is cleared before the notifier runs, so any getUserInfo call made from the notifier
     * already returns null.
     */
    public void logoutSuccessed() {
        Log.d(tag, "logout successed");
        userInfo = null;
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    public void logoutFailed(Throwable t) {
        Log.e(tag, "logout failed");
        SdkAdapter.printThrowableInfo(t);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier()
                    .onFailed(t.getMessage(), "");
        }
    }

    public void logoutFailed(String content) {
        Log.e(tag, "logout failed content：" + content);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier()
                    .onFailed(content == null ? "" : content, "");
        }
    }

    /**
     * The adapter is created once, when getInstance first loads this holder class; class
     * initialization makes that happen a single time even across threads.
     */
    private static class AdapterHolder {
        private static UserAdapter adapter = new UserAdapter();
    }

    public static UserAdapter getInstance() {
        return AdapterHolder.adapter;
    }

}
