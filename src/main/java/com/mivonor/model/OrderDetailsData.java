/*
 * Holds the reply for one order: status and message text, one OrderData for the order, a list of
 * OrderItemData and one OrderAddressData. The top-level constructor sets the three texts and the
 * item list, but leaves order_data and address_data null, so callers must check those two before
 * reading their fields. The nested classes start every field as "", and flags such as is_modify
 * stay as text compared by value.
 */
package com.mivonor.model;

import java.util.ArrayList;

/**
 * Reply of my_order_detail: the order, its items and its delivery address.
 */
public class OrderDetailsData {
    private String status;
    private String show_status;
    private String message;
    /**
     * Unlike order_item, order_data and address_data are not set by the constructor and stay null
     * until setOrder_data or setAddress_data is called.
     */
    public OrderData order_data;
    public ArrayList<OrderItemData> order_item;
    public OrderAddressData address_data;

    /**
     * Only order_item gets an empty list here; order_data and address_data keep Java's default of
     * null.
     */
    public OrderDetailsData() {
        status = "";
        show_status = "";
        message = "";
        order_item = new ArrayList<>();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OrderData getOrder_data() {
        return order_data;
    }

    public void setOrder_data(OrderData order_data) {
        this.order_data = order_data;
    }

    public ArrayList<OrderItemData> getOrder_item() {
        return order_item;
    }

    public void setOrder_item(ArrayList<OrderItemData> order_item) {
        this.order_item = order_item;
    }

    public OrderAddressData getAddress_data() {
        return address_data;
    }

    public void setAddress_data(OrderAddressData address_data) {
        this.address_data = address_data;
    }

    @Override
    public String toString() {
        // String concatenation renders an unset order_data or address_data as the text "null", and
        // the nested classes define no toString, so set values print as class name and hash code.
        return "OrderDetailsData{" +
                "status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", message='" + message + '\'' +
                ", order_data=" + order_data +
                ", order_item=" + order_item +
                ", address_data=" + address_data +
                '}';
    }

    /**
     * The order itself. is_modify "1" means its status may still be changed.
     */
    public static class OrderData {
        /**
         * Every field is public except currency_data, which is reached only through its getter and
         * setter.
         */
        public String order_id;
        public String order_status;
        public String payment_status;
        public String payment_type;
        /**
         * Text, not a number; the constructor's "" fails a numeric parse, so totals must be parsed
         * and checked by the caller.
         */
        public String total_price;
        private String currency_data;
        public String comments;
        public String created_at;
        /**
         * A check written as "1".equals(is_modify) gives false for both the constructor's "" and a
         * null set later, while is_modify.equals("1") throws on null.
         */
        public String is_modify;

        /**
         * All nine fields start as "", so an OrderData built but never filled reads as empty text,
         * not null.
         */
        public OrderData() {
            order_id = "";
            order_status = "";
            payment_status = "";
            payment_type = "";
            total_price = "";
            currency_data = "";
            comments = "";
            created_at = "";
            is_modify = "";
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPayment_status() {
            return payment_status;
        }

        public void setPayment_status(String payment_status) {
            this.payment_status = payment_status;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getCurrency_data() {
            return currency_data;
        }

        public void setCurrency_data(String currency_data) {
            this.currency_data = currency_data;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getIs_modify() {
            return is_modify;
        }

        public void setIs_modify(String is_modify) {
            this.is_modify = is_modify;
        }
    }

    /**
     * One ordered item. image holds one or more image names, comma-separated.
     */
    public static class OrderItemData {
        public String item_name;
        public String category_name;
        /**
         * Splitting on "," gives one name per part: "a.jpg,b.jpg" yields two, while the
         * constructor's "" yields one empty element, not zero.
         */
        public String image;

        /**
         * Each field starts as "", so an item with no values still binds as empty text.
         */
        public OrderItemData() {
            item_name = "";
            category_name = "";
            image = "";
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * The delivery address of the order as one line.
     */
    public static class OrderAddressData {
        /**
         * The only field; it holds the whole address as a single string, so no part of it can be
         * read on its own.
         */
        public String full_address;

        /**
         * Starts as "", so an address never set shows as empty text rather than null.
         */
        public OrderAddressData() {
            full_address = "";
        }

        public String getFull_address() {
            return full_address;
        }

        public void setFull_address(String full_address) {
            this.full_address = full_address;
        }
    }
}
