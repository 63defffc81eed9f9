/*
 * Holds one cover video's address, preview picture address, status and add time, all as strings
 * passed through unchanged.
 */
package com.bridavan.fishregimentMerchant.bean;

/**
 * One cover video of a store (answer of cover_video); status 1 pending, 2 approved, 3 rejected.
 */
public class CoverVideo {

    private String video_url;
    private String video_img;
    /**
     * Status is a string, so compare it with "1", "2" or "3" as text rather than as an int; an
     * unset status is null.
     */
    private String status;
    private String add_time;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
