/*
 * Holds a verification response made of message, status and show_status strings plus one nested
 * Customer_req_data record of four strings. The no-arg constructors set every string to empty and
 * create the nested record, so a new instance has no null fields. Both classes implement
 * Parcelable: the outer object nests the record through writeParcelable, and each Parcel
 * constructor reads fields in exactly the order they were written.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Its Parcel layout differs from CustomerRegistration: show_status is written before the nested
 * object here, and the read side follows that order.
 */
public class CustomerVerifyOTP implements Parcelable {
    private String message;
    private String status;
    private String show_status;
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

    public CustomerVerifyOTP() {
        this.message = "";
        this.status = "";
        this.show_status = "";
        this.customer_req_data = new Customer_req_data();
    }

    @Override
    public String toString() {
        // With defaults this yields {message='', status='', show_status='',
        // customer_req_data={customer_req_id='', customer_contact='', customer_country_code='',
        // customer_temp_pin=''}}.
        return "{" +
                "message=\'" + message + '\'' +
                ", status=\'" + status + '\'' +
                ", show_status=\'" + show_status + '\'' +
                ", customer_req_data=" + customer_req_data +
                '}';
    }

    /**
     * A four-string record whose Parcel form is just those strings in declaration order, so its
     * write and read sides must list them identically.
     */
    public static class Customer_req_data implements Parcelable {
        private String customer_req_id;
        private String customer_contact;
        private String customer_country_code;
        private String customer_temp_pin;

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

        public Customer_req_data() {
            this.customer_req_id = "";
            this.customer_contact = "";
            this.customer_country_code = "";
            this.customer_temp_pin = "";
        }

        @Override
        public String toString() {
            return "{" +
                    "customer_req_id=\'" + customer_req_id + '\'' +
                    ", customer_contact=\'" + customer_contact + '\'' +
                    ", customer_country_code=\'" + customer_country_code + '\'' +
                    ", customer_temp_pin=\'" + customer_temp_pin + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.customer_req_id);
            dest.writeString(this.customer_contact);
            dest.writeString(this.customer_country_code);
            dest.writeString(this.customer_temp_pin);
        }

        /**
         * Strings written as null come back null here, not as the empty defaults of the no-arg
         * constructor.
         */
        protected Customer_req_data(Parcel in) {
            this.customer_req_id = in.readString();
            this.customer_contact = in.readString();
            this.customer_country_code = in.readString();
            this.customer_temp_pin = in.readString();
        }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // show_status goes third and customer_req_data last, matching the Parcel constructor; a
        // null customer_req_data is written as a null marker.
        dest.writeString(this.message);
        dest.writeString(this.status);
        dest.writeString(this.show_status);
        dest.writeParcelable(this.customer_req_data, flags);
    }

    protected CustomerVerifyOTP(Parcel in) {
        this.message = in.readString();
        this.status = in.readString();
        this.show_status = in.readString();
        // The class loader lets readParcelable resolve the class name stored by writeParcelable
        // and reach Customer_req_data.CREATOR; the result is null if null was written.
        this.customer_req_data = in.readParcelable(Customer_req_data.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; newArray returns an array of nulls of the given length.
     */
    public static final Creator<CustomerVerifyOTP> CREATOR = new Creator<CustomerVerifyOTP>() {
        @Override
        public CustomerVerifyOTP createFromParcel(Parcel source) {
            return new CustomerVerifyOTP(source);
        }

        @Override
        public CustomerVerifyOTP[] newArray(int size) {
            return new CustomerVerifyOTP[size];
        }
    };
}
