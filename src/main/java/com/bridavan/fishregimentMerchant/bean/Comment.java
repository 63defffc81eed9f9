/*
 * Holds one customer comment as four strings (nickname, avatar address, text and add time), each
 * stored and returned unchanged.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * One customer comment of comment_index and black_store_eval.
 */
public class Comment {

    private String nickname;
    private String headimgurl;
    private String content;
    /**
     * Kept as the text received, so sorting or formatting by time needs the caller to parse it
     * first.
     */
    private String add_time;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
