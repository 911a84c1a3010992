/*
 * Holds the seller dashboard reply as plain mutable fields: text counters, the period filter each
 * was computed with, and three lists of nested entries (period filter choices, revenue chart
 * points and recent orders). The no-argument constructor fills every field with "" or an empty
 * list. The getters and setters read and replace single fields with no checks, and toString prints
 * them all for logging. Nothing ties fields to each other, so pairing a counter with its filter is
 * left to the code reading the object.
 */
package com.mivonor.model;

import java.util.ArrayList;

/**
 * Reply of sellerDashboard: the seller's counters (text), the filter each counter was computed
 * with (a MonthDatum id), the filter entries, the revenue chart and the recent orders.
 */
public class SellerDashboardData {
    /**
     * status, show_status and message are kept exactly as set; this class attaches no meaning to
     * their values and checks none of them.
     */
    private String status;
    private String show_status;
    private String message;
    /**
     * Counters are stored as text and no member parses them, so code doing arithmetic must parse
     * them itself and cope with the "" default.
     */
    private String my_revenue;
    private String my_revenue_percentage;
    private String revenue_currency;
    private String no_of_orders;
    private String no_of_product;
    private String total_item_sold;
    private String all_product_views;
    private String product_views_so_far;
    private String product_added_cart;
    private String product_added_wishlist;
    /**
     * The five filter fields hold text to be matched against MonthDatum.getId() as strings; they
     * stay "" until their setter is called.
     */
    private String revenue_order_filter;
    private String no_of_order_filter;
    private String no_of_product_filter;
    private String item_sold_filter;
    private String product_view_filter;
    /**
     * The three lists belong to this object from construction, so they can be iterated without a
     * null check unless a setter was given null.
     */
    private ArrayList<MonthDatum> month_data;
    private ArrayList<ChartData> chart_data;
    private ArrayList<RecentOrder> recent_order;

    /**
     * Starting every field at "" or an empty list means values that are never filled read back as
     * "" or empty rather than null.
     */
    public SellerDashboardData() {
        status = "";
        show_status = "";
        message = "";
        my_revenue = "";
        my_revenue_percentage = "";
        revenue_currency = "";
        no_of_orders = "";
        no_of_product = "";
        total_item_sold = "";
        all_product_views = "";
        product_views_so_far = "";
        product_added_cart = "";
        product_added_wishlist = "";
        revenue_order_filter = "";
        no_of_order_filter = "";
        no_of_product_filter = "";
        item_sold_filter = "";
        product_view_filter = "";
        // Each instance gets its own new lists, so two objects share a list only if a setter hands
        // the same one to both.
        month_data = new ArrayList<>();
        chart_data = new ArrayList<>();
        recent_order = new ArrayList<>();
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

    public String getMy_revenue() {
        return my_revenue;
    }

    public void setMy_revenue(String my_revenue) {
        this.my_revenue = my_revenue;
    }

    public String getMy_revenue_percentage() {
        return my_revenue_percentage;
    }

    public void setMy_revenue_percentage(String my_revenue_percentage) {
        this.my_revenue_percentage = my_revenue_percentage;
    }

    public String getRevenue_currency() {
        return revenue_currency;
    }

    public void setRevenue_currency(String revenue_currency) {
        this.revenue_currency = revenue_currency;
    }

    public String getNo_of_orders() {
        return no_of_orders;
    }

    public void setNo_of_orders(String no_of_orders) {
        this.no_of_orders = no_of_orders;
    }

    public String getNo_of_product() {
        return no_of_product;
    }

    public void setNo_of_product(String no_of_product) {
        this.no_of_product = no_of_product;
    }

    public String getTotal_item_sold() {
        return total_item_sold;
    }

    public void setTotal_item_sold(String total_item_sold) {
        this.total_item_sold = total_item_sold;
    }

    public String getAll_product_views() {
        return all_product_views;
    }

    public void setAll_product_views(String all_product_views) {
        this.all_product_views = all_product_views;
    }

    public String getProduct_views_so_far() {
        return product_views_so_far;
    }

    public void setProduct_views_so_far(String product_views_so_far) {
        this.product_views_so_far = product_views_so_far;
    }

    public String getProduct_added_cart() {
        return product_added_cart;
    }

    public void setProduct_added_cart(String product_added_cart) {
        this.product_added_cart = product_added_cart;
    }

    public String getProduct_added_wishlist() {
        return product_added_wishlist;
    }

    public void setProduct_added_wishlist(String product_added_wishlist) {
        this.product_added_wishlist = product_added_wishlist;
    }

    public String getRevenue_order_filter() {
        return revenue_order_filter;
    }

    public void setRevenue_order_filter(String revenue_order_filter) {
        this.revenue_order_filter = revenue_order_filter;
    }

    public String getNo_of_order_filter() {
        return no_of_order_filter;
    }

    public void setNo_of_order_filter(String no_of_order_filter) {
        this.no_of_order_filter = no_of_order_filter;
    }

    public String getNo_of_product_filter() {
        return no_of_product_filter;
    }

    public void setNo_of_product_filter(String no_of_product_filter) {
        this.no_of_product_filter = no_of_product_filter;
    }

    public String getItem_sold_filter() {
        return item_sold_filter;
    }

    public void setItem_sold_filter(String item_sold_filter) {
        this.item_sold_filter = item_sold_filter;
    }

    public String getProduct_view_filter() {
        return product_view_filter;
    }

    public void setProduct_view_filter(String product_view_filter) {
        this.product_view_filter = product_view_filter;
    }

    /**
     * Returns the list held by this object, not a copy: adding to or clearing the result changes
     * what this object holds and what toString prints.
     */
    public ArrayList<MonthDatum> getMonth_data() {
        return month_data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes show through this
     * object; a null argument makes getMonth_data return null.
     */
    public void setMonth_data(ArrayList<MonthDatum> month_data) {
        this.month_data = month_data;
    }

    public ArrayList<ChartData> getChart_data() {
        return chart_data;
    }

    public void setChart_data(ArrayList<ChartData> chart_data) {
        this.chart_data = chart_data;
    }

    public ArrayList<RecentOrder> getRecent_order() {
        return recent_order;
    }

    public void setRecent_order(ArrayList<RecentOrder> recent_order) {
        this.recent_order = recent_order;
    }

    @Override
    public String toString() {
        // Lists print through ArrayList.toString, which calls each entry's toString. The nested
        // types define none, so their entries appear as class name and hash code, not their
        // fields. An empty list prints as [].
        return "SellerDashboardData{" +
                "status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", message='" + message + '\'' +
                ", my_revenue='" + my_revenue + '\'' +
                ", my_revenue_percentage='" + my_revenue_percentage + '\'' +
                ", revenue_currency='" + revenue_currency + '\'' +
                ", no_of_orders='" + no_of_orders + '\'' +
                ", no_of_product='" + no_of_product + '\'' +
                ", total_item_sold='" + total_item_sold + '\'' +
                ", all_product_views='" + all_product_views + '\'' +
                ", product_views_so_far='" + product_views_so_far + '\'' +
                ", product_added_cart='" + product_added_cart + '\'' +
                ", product_added_wishlist='" + product_added_wishlist + '\'' +
                ", revenue_order_filter='" + revenue_order_filter + '\'' +
                ", no_of_order_filter='" + no_of_order_filter + '\'' +
                ", no_of_product_filter='" + no_of_product_filter + '\'' +
                ", item_sold_filter='" + item_sold_filter + '\'' +
                ", product_view_filter='" + product_view_filter + '\'' +
                ", month_data=" + month_data +
                ", chart_data=" + chart_data +
                ", recent_order=" + recent_order +
                '}';
    }

    /**
     * One entry of the period filters: its id is sent back as a filter, its name is shown.
     */
    public static class MonthDatum {
        /**
         * No equals or hashCode is defined, so two entries with the same id are still distinct
         * objects; find an entry by comparing getId() strings.
         */
        private String id;
        private String name;

        public MonthDatum() {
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

    /**
     * One point of the revenue chart, as text ("" for a point without a value).
     */
    public static class ChartData {
        /**
         * The value stays text, so a chart must handle "" before parsing, since
         * Double.parseDouble("") throws NumberFormatException.
         */
        private String value;

        public ChartData() {
            value = "";
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One recent order of the seller. status is the code ("0" to "4"), order_status its text;
     * image is a full URL.
     */
    public static class RecentOrder {
        private String id;
        private String product_name;
        private String image;
        /**
         * status and order_status are set independently, and setting one leaves the other as it
         * was.
         */
        private String status;
        private String order_status;

        /**
         * As in the outer class, every field starts as "", so an order that is never filled yields
         * empty strings rather than null.
         */
        public RecentOrder() {
            id = "";
            product_name = "";
            image = "";
            status = "";
            order_status = "";
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
