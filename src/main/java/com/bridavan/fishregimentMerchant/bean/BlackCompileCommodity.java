/*
 * Holds the two parts of one goods group: info with the group's shared settings, and list with one
 * entry per date. Each list entry is an AddBlcakCommodityPrice, but Java generics are invariant. A
 * List<ListBean> therefore has to be copied into a List<AddBlcakCommodityPrice> before it fits a
 * parameter of that type, such as BlackPriceRowAdapter's.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of black_get_goodsinfo: a goods group and its per-date products.
 */
public class BlackCompileCommodity {

    private InfoBean info;
    /**
     * Can be null when not set. Its order is whatever order the setter was given.
     */
    private List<ListBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The group's shared settings, all held as Strings with no checks.
     */
    public static class InfoBean {

        private String same_logo;
        private String name;
        /**
         * type sits beside type_name, and likewise label_id beside label_name and rod_id beside
         * rod_name. The setters do not keep a pair in step, so changing one means setting its
         * partner as well.
         */
        private String type;
        private String type_name;
        private String label_id;
        private String label_name;
        private String rod_id;
        private String rod_name;
        private String content;
        private String event_statr_time;
        private String event_end_time;
        /**
         * Text and possibly null; compare it with equals on a literal.
         */
        private String status;

        public String getSame_logo() {
            return same_logo;
        }

        public void setSame_logo(String same_logo) {
            this.same_logo = same_logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getLabel_id() {
            return label_id;
        }

        public void setLabel_id(String label_id) {
            this.label_id = label_id;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public String getRod_id() {
            return rod_id;
        }

        public void setRod_id(String rod_id) {
            this.rod_id = rod_id;
        }

        public String getRod_name() {
            return rod_name;
        }

        public void setRod_name(String rod_name) {
            this.rod_name = rod_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEvent_statr_time() {
            return event_statr_time;
        }

        public void setEvent_statr_time(String event_statr_time) {
            this.event_statr_time = event_statr_time;
        }

        public String getEvent_end_time() {
            return event_end_time;
        }

        public void setEvent_end_time(String event_end_time) {
            this.event_end_time = event_end_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * A per-date product; the same record as AddBlcakCommodityPrice.
     */
    public static class ListBean extends AddBlcakCommodityPrice {
    }
}
