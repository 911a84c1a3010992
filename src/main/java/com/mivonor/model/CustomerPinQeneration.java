/*
 * Holds the reply to a customer PIN request: message and status strings plus a nested record with
 * the request id, contact, country code and a temporary PIN, passed between Android components
 * through Parcel. The outer writeToParcel writes its three strings and then the nested record with
 * writeParcelable, which stores the record's class name before its fields. The Parcel constructor
 * reads them in the same order and uses the nested class's loader to resolve that name. The
 * no-argument constructor creates an empty nested record, so getCustomer_req_data on a new object
 * returns an object, not null.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerPinQeneration implements Parcelable {

    private String message="";
    private String status="";
    private String show_status="";
    /**
     * Created by the no-argument constructor. The Parcel constructor replaces it with whatever
     * readParcelable returns, which is null when null was written.
     */
    private Customer_req_data customer_req_data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public Customer_req_data getCustomer_req_data() {
        return customer_req_data;
    }

    public void setCustomer_req_data(Customer_req_data customer_req_data) {
        this.customer_req_data = customer_req_data;
    }

    public CustomerPinQeneration() {
        customer_req_data=new Customer_req_data();
    }

    @Override
    public String toString() {
        return "{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", customer_req_data=" + customer_req_data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.status);
        dest.writeString(this.show_status);
        // writeParcelable writes the class name and then calls the record's own writeToParcel with
        // the same flags, so the record's four strings follow show_status in this parcel.
        dest.writeParcelable(this.customer_req_data, flags);
    }

    protected CustomerPinQeneration(Parcel in) {
        this.message = in.readString();
        this.status = in.readString();
        this.show_status = in.readString();
        // This class's loader lets readParcelable resolve the class name stored by writeParcelable
        // and then build the record through its CREATOR.
        this.customer_req_data = in.readParcelable(Customer_req_data.class.getClassLoader());
    }

    public static final Creator<CustomerPinQeneration> CREATOR = new Creator<CustomerPinQeneration>() {
        @Override
        public CustomerPinQeneration createFromParcel(Parcel source) {
            return new CustomerPinQeneration(source);
        }

        @Override
        public CustomerPinQeneration[] newArray(int size) {
            return new CustomerPinQeneration[size];
        }
    };

    /**
     * The request details returned with the PIN: id, contact, country code and temporary PIN. All
     * start as empty strings and are parceled as four strings in that order.
     */
    public static class Customer_req_data implements Parcelable {

        private String customer_req_id="";
        private String customer_contact="";
        private String customer_country_code="";
        private String customer_temp_pin="";

        public String getCustomer_req_id() {
            return customer_req_id;
        }

        public void setCustomer_req_id(String customer_req_id) {
            this.customer_req_id = customer_req_id;
        }

        public String getCustomer_contact() {
            return customer_contact;
        }

        public void setCustomer_contact(String customer_contact) {
            this.customer_contact = customer_contact;
        }

        public String getCustomer_country_code() {
            return customer_country_code;
        }

        public void setCustomer_country_code(String customer_country_code) {
            this.customer_country_code = customer_country_code;
        }

        public String getCustomer_temp_pin() {
            return customer_temp_pin;
        }

        public void setCustomer_temp_pin(String customer_temp_pin) {
            this.customer_temp_pin = customer_temp_pin;
        }

        @Override
        public String toString() {
            return "{" +
                    "customer_req_id='" + customer_req_id + '\'' +
                    ", customer_contact='" + customer_contact + '\'' +
                    ", customer_country_code='" + customer_country_code + '\'' +
                    ", customer_temp_pin='" + customer_temp_pin + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, contact, country code, PIN must match the Parcel constructor below,
            // because Parcel values carry no names.
            dest.writeString(this.customer_req_id);
            dest.writeString(this.customer_contact);
            dest.writeString(this.customer_country_code);
            dest.writeString(this.customer_temp_pin);
        }

        public Customer_req_data() {
        }

        protected Customer_req_data(Parcel in) {
            this.customer_req_id = in.readString();
            this.customer_contact = in.readString();
            this.customer_country_code = in.readString();
            this.customer_temp_pin = in.readString();
        }

        /**
         * The outer class's readParcelable reaches this field after resolving the class name, and
         * it builds the record through the protected Parcel constructor.
         */
        public static final Creator<Customer_req_data> CREATOR = new Creator<Customer_req_data>() {
            @Override
            public Customer_req_data createFromParcel(Parcel source) {
                return new Customer_req_data(source);
            }

            @Override
            public Customer_req_data[] newArray(int size) {
                return new Customer_req_data[size];
            }
        };
    }
}
