/*
 * Groups the options of one filter section under a title string; the options list is null until it
 * is set.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * One option group of black_screen_list, named by title.
 */
public class BlackScreenList {

    private String title;
    private List<BlackScreen> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BlackScreen> getData() {
        return data;
    }

    public void setData(List<BlackScreen> data) {
        this.data = data;
    }
}
