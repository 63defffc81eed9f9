/*
 * Keeps one shared User reached through getInstance, holding a user id, an avatar address and a
 * nickname that are set through plain setters.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.io.Serializable;

/**
 * The WeChat user, kept in one shared instance reached through getInstance and saved under
 * "user_info" like UserStore.
 */
public class User implements Serializable {

    /**
     * Static, so it is not part of the serialized state; a User read back from a stream is a
     * separate object from this one.
     */
    private static User singleton;

    private String user_user_id;
    private String headimgurl;
    private String nickname;

    public static User getInstance() {
        // Created on the first call; every later call returns that same object.
        if (singleton == null) {
            singleton = new User();
        }
        return singleton;
    }

    public String getUser_user_id() {
        return user_user_id;
    }

    public void setUser_user_id(String user_user_id) {
        this.user_user_id = user_user_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
