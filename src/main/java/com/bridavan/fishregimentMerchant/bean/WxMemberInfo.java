package com.bridavan.fishregimentMerchant.bean;

import java.io.Serializable;

/**
 * A WeChat login request: the WeChat profile plus device, IP and, when binding a phone, mobile and
 * code. Sent as JSON to wx_login and handed between screens as an extra.
 */
public class WxMemberInfo implements Serializable {

    // The WeChat user's id, as the host's WeChat login hands it on; the server finds the bound user by it.
    private String openid;
    private String nickname;
    private String headimgurl;
    private String equipmentno;
    private String login_ip;
    private String mobile;
    private String verification_code;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getEquipmentno() {
        return equipmentno;
    }

    public void setEquipmentno(String equipmentno) {
        this.equipmentno = equipmentno;
    }

    public String getLogin_ip() {
        return login_ip;
    }

    public void setLogin_ip(String login_ip) {
        this.login_ip = login_ip;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerification_code() {
        return verification_code;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
