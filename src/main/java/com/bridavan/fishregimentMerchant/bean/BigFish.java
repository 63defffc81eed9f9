/*
 * Holds one fish record: time, species, reason, cover image and video file names, a record id,
 * circle_id, weight and the review time, all strings with plain accessors. The class comment lists
 * a sample and the meaning of several fields, and the class itself derives nothing from them.
 */
package com.bridavan.fishregimentMerchant.bean;

public class BigFish {
    /**
     * add_time : 1602292257
     * fish_type : 鲫
     * reason : 游钓家发起大鱼赏
     * cover_img_url : lxD_oXVuwgtfBWyCjnPlk7wRweROwKak.png
     * video_url : 109241298222c3b9488a2e2a82c40214.mp4
     * bigfish_reward_id : 17
     * circle_id :
     * weight : 500
     * store_examine_time : 0
     * bigfish_reward_id	string	鱼种记录id
     * reason  审核理由（审核为重新手动时需要参考）
     * store_examine_time	string	机构审核时间(0即为未审核)
     * cover_img_url	string	封面地址
     * video_url	string	视频地址
     */

    private String add_time;//钓获时间
    private String fish_type;//:鱼种

    private String reason;//理由
    /**
     * In the sample cover_img_url and video_url hold bare file names with no host or path, and
     * this class adds nothing to them.
     */
    private String cover_img_url;//封面
    private String video_url;//":视频地址
    private String bigfish_reward_id;
    /**
     * Empty in the sample, so callers should expect an empty string here as well as null when it
     * was never set.
     */
    private String circle_id;
    private String weight;//:重量
    /**
     * Because the value is a string, a check for the unreviewed state must compare with "0" as
     * text or parse it first; null means the field was never set.
     */
    private String store_examine_time;//机构审核时间(0即为未审核)

    public String getBigfish_reward_id() {
        return bigfish_reward_id;
    }

    public void setBigfish_reward_id(String bigfish_reward_id) {
        this.bigfish_reward_id = bigfish_reward_id;
    }

    public String getCover_img_url() {
        return cover_img_url;
    }

    public void setCover_img_url(String cover_img_url) {
        this.cover_img_url = cover_img_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getFish_type() {
        return fish_type;
    }

    public void setFish_type(String fish_type) {
        this.fish_type = fish_type;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getStore_examine_time() {
        return store_examine_time;
    }

    public void setStore_examine_time(String store_examine_time) {
        this.store_examine_time = store_examine_time;
    }
}
