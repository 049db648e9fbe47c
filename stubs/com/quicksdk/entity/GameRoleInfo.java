// Stand-in for the host framework's role info.
package com.quicksdk.entity;

/**
 * Unlike QuickSDK's own class, this stub has no setters for profession, balance or party name, so
 * those getters always return null.
 */
public class GameRoleInfo {
    private String serverID, serverName, gameRoleID, gameRoleName, profession,
            gameRoleLevel, gameBalance, partyName, vipLevel, gameRolePower;

    public String getServerID() { return serverID; }
    public void setServerID(String value) { serverID = value; }
    public String getServerName() { return serverName; }
    public void setServerName(String value) { serverName = value; }
    public String getGameRoleID() { return gameRoleID; }
    public void setGameRoleID(String value) { gameRoleID = value; }
    public String getGameRoleName() { return gameRoleName; }
    public void setGameRoleName(String value) { gameRoleName = value; }
    public String getProfession() { return profession; }
    public String getGameRoleLevel() { return gameRoleLevel; }
    public void setGameRoleLevel(String value) { gameRoleLevel = value; }
    public String getGameBalance() { return gameBalance; }
    public String getPartyName() { return partyName; }
    public String getVipLevel() { return vipLevel; }
    public void setVipLevel(String value) { vipLevel = value; }
    public String getGameRolePower() { return gameRolePower; }
    public void setGameRolePower(String value) { gameRolePower = value; }
}
