/*
 * Holds one server reply, filled through its setters or its public fields. The constructor gives
 * every field an empty string or an empty list, so a field that nothing sets reads back as empty
 * rather than null. Which of data and url carries content depends on the call that produced the
 * reply.
 */
package com.mivonor.model;

import java.util.ArrayList;

/**
 * Reply of my_address (data: the saved addresses), order_address (url: the payment page of the
 * new order) and payment_failed (status only).
 */
public class AddressData {
    private String status;
    private String show_status;
    private String message;
    /**
     * data and url are public, so they can be read or replaced directly as well as through the
     * accessors.
     */
    public ArrayList<Data> data;
    public String url;

    public AddressData() {
        status = "";
        show_status = "";
        message = "";
        data = new ArrayList<>();
        url = "";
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

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // data prints through ArrayList.toString. Data does not override toString, so each entry
        // shows as its class name and hash.
        return "AddressData{" +
                "status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * One saved address of the customer: its id (sent as exist_address_id) and the address text.
     */
    public static class Data {
        /**
         * Public like the outer data and url, with accessors as well.
         */
        public String id;
        public String address;

        public Data() {
            id = "";
            address = "";
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
