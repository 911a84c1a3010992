/*
 * Holds a reply with message, status and show_status strings and a list of Seller_data entries,
 * each a set of four customer strings, and moves it through an Android Parcel. The no-argument
 * constructors fill every string with "" and the list with an empty ArrayList. The Parcel
 * constructors, reached through each CREATOR, refill the fields in exactly the order writeToParcel
 * wrote them. toString on the outer object prints the list through ArrayList's own toString, which
 * calls each entry's toString.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SellerData implements Parcelable {

    @Override
    public String toString() {
        return "{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", seller_data=" + seller_data +
                ", show_status='" + show_status + '\'' +
                '}';
    }

    private String message;
    private String status;
    private ArrayList<Seller_data> seller_data;
    private String show_status;

    /**
     * Starting with "" and an empty list means a new object can be printed, parcelled and iterated
     * without null checks, until a setter or a parcel replaces those values.
     */
    public SellerData() {
        this.message = "";
        this.status = "";
        this.seller_data = new ArrayList<>();
        this.show_status = "";
    }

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

    public ArrayList<Seller_data> getSeller_data() {
        return seller_data;
    }

    public void setSeller_data(ArrayList<Seller_data> seller_data) {
        this.seller_data = seller_data;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.status);
        // The list sits between status and show_status, and the Parcel constructor reads it at
        // that same slot, so both methods must change together.
        dest.writeTypedList(this.seller_data);
        dest.writeString(this.show_status);
    }

    public final static Creator<SellerData> CREATOR = new Creator<SellerData>() {
        @Override
        public SellerData createFromParcel(Parcel source) {
            return new SellerData(source);
        }

        @Override
        public SellerData[] newArray(int size) {
            return new SellerData[size];
        }
    };

    protected SellerData(Parcel in) {
        this.message = in.readString();
        this.status = in.readString();
        // createTypedArrayList uses Seller_data's static CREATOR to rebuild each entry and returns
        // null when a null list was written.
        this.seller_data = in.createTypedArrayList(Seller_data.CREATOR);
        this.show_status = in.readString();
    }

    /**
     * A static nested class, so entries need no enclosing SellerData and CREATOR can be static.
     */
    public static class Seller_data implements Parcelable {

        private String customer_status;
        private String customer_name;
        private String customer_image;
        private String customer_id;


        @Override
        public String toString() {
            return "{" +
                    "customer_status='" + customer_status + '\'' +
                    ", customer_name='" + customer_name + '\'' +
                    ", customer_image='" + customer_image + '\'' +
                    ", customer_id='" + customer_id + '\'' +
                    '}';
        }

        public Seller_data() {
            this.customer_status = "";
            this.customer_name = "";
            this.customer_image = "";
            this.customer_id = "";
        }

        public String getCustomer_status() {
            return customer_status;
        }

        public void setCustomer_status(String customer_status) {
            this.customer_status = customer_status;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_image() {
            return customer_image;
        }

        public void setCustomer_image(String customer_image) {
            this.customer_image = customer_image;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.customer_status);
            dest.writeString(this.customer_name);
            dest.writeString(this.customer_image);
            dest.writeString(this.customer_id);
        }

        public final static Creator<Seller_data> CREATOR = new Creator<Seller_data>() {
            @Override
            public Seller_data createFromParcel(Parcel source) {
                return new Seller_data(source);
            }

            @Override
            public Seller_data[] newArray(int size) {
                return new Seller_data[size];
            }
        };

        protected Seller_data(Parcel in) {
            this.customer_status = in.readString();
            this.customer_name = in.readString();
            this.customer_image = in.readString();
            this.customer_id = in.readString();
        }
    }
}
