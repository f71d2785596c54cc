/*
 * Used both for the signed-in account and for staff records parsed from the server. The static
 * field holds one current user, which setUser replaces as a whole; the instance setters change a
 * single object in place.
 */
package along.nttdata.com.bean;

import java.io.Serializable;

/**
 * 登录用户及员工信息，登录用户为全局唯一实例
 */
public class User implements Serializable {
    /**
     * Starts non-null, so getUser returns an empty user before any restore or login happens.
     */
    private static User user = new User();

    private String id;
    private String phoneNum;
    private String userName;
    private String accessToken;
    private boolean isBoss;

    public static User getUser() {
        return user;
    }

    public static void setUser(User user) {
        User.user = user;
    }

    public String getId() {
        return id;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isBoss() {
        return isBoss;
    }

    public void setIsBoss(boolean isBoss) {
        this.isBoss = isBoss;
    }
}
