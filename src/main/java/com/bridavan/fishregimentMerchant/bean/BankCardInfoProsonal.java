/*
 * Holds a person's bank card record: realname and identity_card, bank name, code, address and
 * address code, province, city, card type, bank_director, card number, mobile, a logo, a colour
 * value and bizUserId. The bank_ fields parallel the yun_ fields of BankCardInfo under different
 * names, with logo, colour and bizUserId added. Every member is a string with a plain getter and
 * setter, and none is validated.
 */
package com.bridavan.fishregimentMerchant.bean;

public class BankCardInfoProsonal {
    /*
    bank_code    string  设置银行编号
    bank_address string  设置银行地址编码
    bank_address_code string  商户主营地址
    */
    private String realname;
    private String identity_card;
    private String bank_name;//银行名称
    /**
     * bank_code, bank_address and bank_address_code are described in the block comment above; the
     * class keeps them as independent strings with no cross-check.
     */
    private String bank_code;
    private String bank_address;
    private String bank_address_code;
    private String bank_city;//城市
    private String bank_province;//省份

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBankcard_type() {
        return bankcard_type;
    }

    public void setBankcard_type(String bankcard_type) {
        this.bankcard_type = bankcard_type;
    }

    /**
     * Field declarations resume here after some accessors; Java allows fields anywhere in the
     * class body, so their position has no effect on behaviour.
     */
    private String bankcard_type;
    private String bank_director;
    private String bank_identity;//银行卡号
    private String bank_mobile;//手机号
    /**
     * bank_logo and color_value are plain strings; no accessor checks them as an image path or a
     * colour code.
     */
    private String bank_logo;
    private String color_value;
    /**
     * bizUserId keeps a camelCase name while the rest use snake_case, so any code that maps keys
     * by field name must use it exactly as written.
     */
    private String bizUserId;

    public String getBank_logo() {
        return bank_logo;
    }

    public void setBank_logo(String bank_logo) {
        this.bank_logo = bank_logo;
    }

    public String getColor_value() {
        return color_value;
    }

    public void setColor_value(String color_value) {
        this.color_value = color_value;
    }

    public String getBizUserId() {
        return bizUserId;
    }

    public void setBizUserId(String bizUserId) {
        this.bizUserId = bizUserId;
    }

    public String getBank_director() {
        return bank_director;
    }

    public void setBank_director(String bank_director) {
        this.bank_director = bank_director;
    }

    public String getBank_identity() {
        return bank_identity;
    }

    public void setBank_identity(String bank_identity) {
        this.bank_identity = bank_identity;
    }

    public String getBank_mobile() {
        return bank_mobile;
    }

    public void setBank_mobile(String bank_mobile) {
        this.bank_mobile = bank_mobile;
    }

    public String getBank_address_code() {
        return bank_address_code;
    }

    public void setBank_address_code(String bank_address_code) {
        this.bank_address_code = bank_address_code;
    }

    public String getBank_address() {
        return bank_address;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public String getBank_province() {
        return bank_province;
    }

    public void setBank_province(String bank_province) {
        this.bank_province = bank_province;
    }

    public String getBank_city() {
        return bank_city;
    }

    public void setBank_city(String bank_city) {
        this.bank_city = bank_city;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }
}
