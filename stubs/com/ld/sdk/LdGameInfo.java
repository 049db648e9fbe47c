// Stand-in for the channel SDK's role report.
package com.ld.sdk;

public class LdGameInfo {
    public String uid, serverId, serverName, roleId, roleName, roleType, level, money, partyName;
    public int vipLevel, powerNum;
}
