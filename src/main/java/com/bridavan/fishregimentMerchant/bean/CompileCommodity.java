/*
 * Carries a product as loaded for editing: five string fields, two lists of id-name pairs in the
 * nested TypeBean and LabelIdBean types, and a list of AddCommodityPrice rows. The lists are
 * stored and returned by reference, so an editor that changes them in place also changes this
 * object.
 */
package com.bridavan.fishregimentMerchant.bean;

import java.util.List;

/**
 * Answer of product_edit: a product with its fishing methods (type), fish species (label_id) and
 * specification rows.
 */
public class CompileCommodity {

    private String product_id;
    private String name;
    /**
     * price is a single string kept next to the specification rows; nothing here keeps the two in
     * step.
     */
    private String price;
    private String reception_number;
    private String status;
    /**
     * TypeBean pairs use type_id and type_name, while LabelIdBean pairs use labels_id and
     * labels_name; the two shapes are separate and cannot be swapped for each other.
     */
    private List<TypeBean> type;
    /**
     * Named label_id, but it holds a list of pairs, not a single id.
     */
    private List<LabelIdBean> label_id;
    private List<AddCommodityPrice> specification;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReception_number() {
        return reception_number;
    }

    public void setReception_number(String reception_number) {
        this.reception_number = reception_number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public List<LabelIdBean> getLabel_id() {
        return label_id;
    }

    public void setLabel_id(List<LabelIdBean> label_id) {
        this.label_id = label_id;
    }

    public List<AddCommodityPrice> getSpecification() {
        return specification;
    }

    public void setSpecification(List<AddCommodityPrice> specification) {
        this.specification = specification;
    }

    public static class TypeBean {

        private String type_id;
        private String type_name;

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }

    /**
     * A nested type of its own, separate from StoreAut.LabelIdBean even though the simple names
     * match.
     */
    public static class LabelIdBean {

        private String labels_id;
        private String labels_name;

        public String getLabels_id() {
            return labels_id;
        }

        public void setLabels_id(String labels_id) {
            this.labels_id = labels_id;
        }

        public String getLabels_name() {
            return labels_name;
        }

        public void setLabels_name(String labels_name) {
            this.labels_name = labels_name;
        }
    }
}
