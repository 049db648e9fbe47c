// Stand-in for the channel SDK's account of the signed-in player.
package com.ld.sdk;

public class LdUserInfo {
    public String username;
    public String nickName;
    public String birthday;
    public String realName;
    public boolean isAuthenticated;
}
