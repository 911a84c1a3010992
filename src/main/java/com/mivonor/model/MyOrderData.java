/*
 * Holds one reply listing orders, built from a top-level object and three nested entry types: each
 * order, each period filter entry and each suggested product. Every constructor here fills its
 * String fields with "" and its lists with empty ArrayLists, so a freshly built object returns no
 * null from any getter until a setter is given null. All values, prices and dates included, are
 * kept as text, so any parsing or comparison is left to the caller.
 */
package com.mivonor.model;

import java.util.ArrayList;

/**
 * Reply of my_orders and my_product_orders: the orders, the period filter entries and the
 * "continue shopping" products.
 */
public class MyOrderData {
    private String status;
    private String show_status;
    private String message;
    /**
     * The three lists are public as well as reachable through getters, so a caller may read or
     * change them either way; both paths reach the same list object.
     */
    public ArrayList<Data> data;
    public ArrayList<MonthData> month_data;
    public ArrayList<ContinueShoppingData> continue_shopping;

    /**
     * Starting every list empty lets callers loop or call size() without a null check; on a fresh
     * object getData().size() is 0.
     */
    public MyOrderData() {
        status = "";
        show_status = "";
        message = "";
        data = new ArrayList<>();
        month_data = new ArrayList<>();
        continue_shopping = new ArrayList<>();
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

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Stores the list it is handed, not a copy, so later changes to the caller's list show here;
     * passing null replaces the empty-list default with null.
     */
    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public ArrayList<MonthData> getMonth_data() {
        return month_data;
    }

    public void setMonth_data(ArrayList<MonthData> month_data) {
        this.month_data = month_data;
    }

    public ArrayList<ContinueShoppingData> getContinue_shopping() {
        return continue_shopping;
    }

    public void setContinue_shopping(ArrayList<ContinueShoppingData> continue_shopping) {
        this.continue_shopping = continue_shopping;
    }

    @Override
    public String toString() {
        // The lists are rendered by ArrayList.toString, which calls toString on each element; the
        // nested classes define none, so each entry prints as its class name and hash code rather
        // than its fields.
        return "MyOrderData{" +
                "status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", month_data=" + month_data +
                ", continue_shopping=" + continue_shopping +
                '}';
    }

    /**
     * One order. status is the order status code ("1" to "4"), order_status its text.
     */
    public static class Data {
        /**
         * Eight fields are public and four (category_name, image, currency_data, payment_status)
         * are private, so those four are reached only through their getters and setters.
         */
        public String id;
        public String razor_order_id;
        public String product_name;
        private String category_name;
        public String seller_name;
        private String image;
        /**
         * Kept as text, so arithmetic needs a parse first; the constructor's "" fails a numeric
         * parse such as Double.parseDouble with a NumberFormatException.
         */
        public String price;
        private String currency_data;
        public String status;
        public String order_status;
        private String payment_status;
        /**
         * Plain text; no date format is checked or enforced here.
         */
        public String created_at;

        /**
         * Every field starts as "", so an order whose values were never set reads as empty text
         * rather than null.
         */
        public Data() {
            id = "";
            razor_order_id = "";
            product_name = "";
            category_name = "";
            seller_name = "";
            image = "";
            price = "";
            currency_data = "";
            status = "";
            order_status = "";
            payment_status = "";
            created_at = "";
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRazor_order_id() {
            return razor_order_id;
        }

        public void setRazor_order_id(String razor_order_id) {
            this.razor_order_id = razor_order_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCurrency_data() {
            return currency_data;
        }

        public void setCurrency_data(String currency_data) {
            this.currency_data = currency_data;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }

    /**
     * A product suggested in the "continue shopping" row.
     */
    public static class ContinueShoppingData {
        /**
         * All three fields are private, so this class is read only through its getters.
         */
        private String product_id;
        private String product_name;
        private String image;

        /**
         * Empty strings let a row bind before any value is set without null checks.
         */
        public ContinueShoppingData() {
            product_id = "";
            product_name = "";
            image = "";
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * One entry of the period filter: its id is sent back as the filter, its name is shown.
     */
    public static class MonthData {
        private String id;
        private String name;

        /**
         * Both fields start as "", so an entry with no values still gives "" as the id.
         */
        public MonthData() {
            id = "";
            name = "";
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
