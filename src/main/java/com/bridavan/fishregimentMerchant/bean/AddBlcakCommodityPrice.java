package com.bridavan.fishregimentMerchant.bean;

/**
 * Field names match the keys in the sample below, and every value, numeric or not, is carried as
 * text.
 */
public class AddBlcakCommodityPrice {
    /**
     * "product_id": "145",
     "seats_num": "A-226,A-227",
     "price": "164.00",
     "event_time": "1574553600",
     "fish_number": "无约束投放钓位",
     "same_logo": "kb"
     //剩余钓位
     "seats_num_residue": "100",
     */
    private String product_id;
    /**
     * One string may list several seats joined by commas, as in the sample pair, so
     * split it before counting seats.
     */
    private String seats_num;
    private String price;
    /**
     * The sample value has ten digits, which fits a timestamp in seconds rather than milliseconds.
     */
    private String event_time;
    private String fish_number;
    private String same_logo;
    private String seats_num_residue;

    public String getEvent_time() {
        return event_time;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFish_number() {
        return fish_number;
    }

    public void setFish_number(String fish_number) {
        this.fish_number = fish_number;
    }

    public String getSeats_num() {
        return seats_num;
    }

    public void setSeats_num(String seats_num) {
        this.seats_num = seats_num;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSame_logo() {
        return same_logo;
    }

    public void setSame_logo(String same_logo) {
        this.same_logo = same_logo;
    }

    public String getSeats_num_residue() {
        return seats_num_residue;
    }

    public void setSeats_num_residue(String seats_num_residue) {
        this.seats_num_residue = seats_num_residue;
    }
}
