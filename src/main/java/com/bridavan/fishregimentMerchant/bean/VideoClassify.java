/*
 * Holds one video's id, addresses, add and audit times and refuse text as six strings with plain
 * accessors.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * One video of video_select_video (pending or rejected videos); refuse is the rejection reason.
 */
public class VideoClassify {

    /**
     * The id is text, so compare it with equals.
     */
    private String video_id;
    private String video_url;
    private String video_img;
    private String add_time;
    /**
     * Both times are raw text in the format sent; nothing here parses or orders them.
     */
    private String audit_time;
    /**
     * A null refuse joined into a label prints as "null", so check it before showing it.
     */
    private String refuse;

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

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

    public String getRefuse() {
        return refuse;
    }

    public void setRefuse(String refuse) {
        this.refuse = refuse;
    }
}
