// Stand-in for the host framework's signed-in user.
package com.quicksdk.entity;

public class UserInfo {
    private String uid, userName, token, realName, age;

    public String getUID() { return uid; }
    public void setUID(String value) { uid = value; }
    public String getUserName() { return userName; }
    public void setUserName(String value) { userName = value; }
    public String getToken() { return token; }
    public void setToken(String value) { token = value; }
    public String getRealName() { return realName; }
    public void setRealName(String value) { realName = value; }
    public String getAge() { return age; }
    public void setAge(String value) { age = value; }
}
