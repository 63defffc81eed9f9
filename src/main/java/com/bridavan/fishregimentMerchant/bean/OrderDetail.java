/*
 * Holds one order's details as twenty-six String fields, each behind a getter and setter with no
 * logic. It implements Serializable, and since every field is a String, a whole instance can be
 * written with Java serialization. The fields cover prices, payment, transfer, cancellation, and a
 * name, idcard and mobile, all returned exactly as stored. Nothing ties related fields together:
 * pay_money is not computed from product_price, insurance_price and discounts_price, and the times
 * are not checked against each other.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.io.Serializable;

public class OrderDetail implements Serializable {

        /**
         * order_status : string
         * order_product_name : string
         * order_product_type : string
         * order_product_label : string
         * begin_time : string
         * end_time : string
         * product_price : string
         * insurance_price : string
         * discounts_price : string
         * pay_money : string
         * use_integral_money : string
         * transfer_code : string
         * transfer_name : string
         * transfer_time : string
         * cancel_user_id : string
         * cancel_time : string
         * add_time : string
         * name : string
         * idcard : string
         * mobile : string
         * pay_type : string
         * pay_time : string
         */

        private String order_status;
        private String order_product_name;
        private String order_product_type;
        private String order_product_label;
        /**
         * No check that begin_time precedes end_time; each is stored as given.
         */
        private String begin_time;
        private String end_time;
        /**
         * These five money values are Strings, so a total means parsing each, for example new
         * BigDecimal("100.00").add(new BigDecimal("8.00")), which gives 108.00. A null field makes
         * that constructor throw NullPointerException.
         */
        private String product_price;
        private String insurance_price;
        private String discounts_price;
        private String pay_money;
        private String use_integral_money;
        /**
         * transfer_code, transfer_name and transfer_time are set independently; one can be filled
         * while the others stay null.
         */
        private String transfer_code;
        private String transfer_name;
        private String transfer_time;
        /**
         * cancel_user_id and cancel_time are separate; setting a cancel_time does not require a
         * cancel_user_id.
         */
        private String cancel_user_id;
        private String cancel_time;
        private String add_time;
        private String name;
        /**
         * idcard and mobile are returned unmasked by their getters; any masking for display is
         * left to the caller.
         */
        private String idcard;
        private String mobile;
        /**
         * pay_type and pay_time are independent; neither is checked against the other or against
         * pay_money.
         */
        private String pay_type;
        /**
         * qrno and code are held as well, though the key list above omits them; nothing here
         * relates code to transfer_code.
         */
        private String qrno;
        private String code;
        /**
         * transfer_transfer_time and transfer_accept_time are two more transfer times, kept apart
         * from transfer_time and not compared with it.
         */
        private String transfer_transfer_time;
        private String transfer_accept_time;
        private String pay_time;

        /**
         * The getters and setters appear in a different order from the fields; each still reads
         * and writes only the field of the same name.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getOrder_product_name() {
            return order_product_name;
        }

        public void setOrder_product_name(String order_product_name) {
            this.order_product_name = order_product_name;
        }

        public String getOrder_product_type() {
            return order_product_type;
        }

        public void setOrder_product_type(String order_product_type) {
            this.order_product_type = order_product_type;
        }

        public String getOrder_product_label() {
            return order_product_label;
        }

        public void setOrder_product_label(String order_product_label) {
            this.order_product_label = order_product_label;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getInsurance_price() {
            return insurance_price;
        }

        public void setInsurance_price(String insurance_price) {
            this.insurance_price = insurance_price;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getDiscounts_price() {
            return discounts_price;
        }

        public void setDiscounts_price(String discounts_price) {
            this.discounts_price = discounts_price;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getTransfer_time() {
            return transfer_time;
        }

        public void setTransfer_time(String transfer_time) {
            this.transfer_time = transfer_time;
        }

        public String getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        public String getCancel_user_id() {
            return cancel_user_id;
        }

        public void setCancel_user_id(String cancel_user_id) {
            this.cancel_user_id = cancel_user_id;
        }

        public String getQrno() {
            return qrno;
        }

        public void setQrno(String qrno) {
            this.qrno = qrno;
        }

        public String getUse_integral_money() {
            return use_integral_money;
        }

        public void setUse_integral_money(String use_integral_money) {
            this.use_integral_money = use_integral_money;
        }

        public String getTransfer_code() {
            return transfer_code;
        }

        public void setTransfer_code(String transfer_code) {
            this.transfer_code = transfer_code;
        }

        public String getTransfer_name() {
            return transfer_name;
        }

        public void setTransfer_name(String transfer_name) {
            this.transfer_name = transfer_name;
        }

        /**
         * Using this here behaves the same as the unqualified reads in the other getters.
         */
        public String getTransfer_transfer_time() {
            return this.transfer_transfer_time;
        }

        public void setTransfer_transfer_time(String transfer_transfer_time) {
            this.transfer_transfer_time = transfer_transfer_time;
        }

        public String getTransfer_accept_time() {
            return this.transfer_accept_time;
        }

        public void setTransfer_accept_time(String transfer_accept_time) {
            this.transfer_accept_time = transfer_accept_time;
        }
}
