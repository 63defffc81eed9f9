/*
 * Describes one store video with ten string fields and plain accessors: addresses, the store name,
 * two counters and the two is_ fields. All values stay as the text received.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * One store video of video_index and black_video_list.
 */
public class FisheryVideo {

    private String video_id;
    private String video_url;
    private String video_img;
    /**
     * html_url is kept apart from video_url; both are plain addresses and neither is checked.
     */
    private String html_url;
    private String store_name;
    private String add_time;
    /**
     * play_number and praise_number are text, so showing a changed count means parsing, adjusting
     * and writing the value back with the setter, for example "41" becoming "42".
     */
    private String play_number;
    private String praise_number;
    /**
     * is_praise and is_stick are strings, not booleans; test them with equals against the exact
     * value sent, since an unset field is null.
     */
    private String is_praise;
    private String is_stick;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public String getHtml_url() {
        return html_url;
    }

    public void setHtml_url(String html_url) {
        this.html_url = html_url;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPlay_number() {
        return play_number;
    }

    public void setPlay_number(String play_number) {
        this.play_number = play_number;
    }

    public String getPraise_number() {
        return praise_number;
    }

    public void setPraise_number(String praise_number) {
        this.praise_number = praise_number;
    }

    public String getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    public String getIs_stick() {
        return is_stick;
    }

    public void setIs_stick(String is_stick) {
        this.is_stick = is_stick;
    }
}
