/*
 * Holds a reply made of three status strings and a list of referral entries, and lets the whole
 * reply travel through an Android Parcel. Setters and getters fill and read the fields.
 * writeToParcel writes the three strings and then the list, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Each ReferralData entry parcels its own
 * five strings the same way.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ReferralListResponse implements Parcelable {
    String status;
    String show_status;
    String message;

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

    /**
     * The list stays null until it is set or read from a parcel; the typed-list calls write a null
     * list and read it back as null.
     */
    ArrayList<ReferralData> refrence_data_list;

    public ArrayList<ReferralData> getRefrence_data_list() {
        return refrence_data_list;
    }

    public void setRefrence_data_list(ArrayList<ReferralData> refrence_data_list) {
        this.refrence_data_list = refrence_data_list;
    }
    /**
     * This is an inner, non-static class, so each entry is bound to an enclosing
     * ReferralListResponse and its CREATOR is an instance field rather than a static one.
     */
    public class ReferralData implements Parcelable{
        /**
         * The five string fields start empty, so a freshly built entry yields "" from its getters,
         * while one read from a parcel can hold null wherever null was written.
         */
        public String refer_reference_code="";
        public String price="";
        public String refer_customer_id="";
        public String refer_customer_name="";
        public String created_date="";

        public ReferralData() {
        }

        public String getCreated_date() {
            return created_date;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }

        public String getRefer_reference_code() {
            return refer_reference_code;
        }

        public void setRefer_reference_code(String refer_reference_code) {
            this.refer_reference_code = refer_reference_code;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRefer_customer_id() {
            return refer_customer_id;
        }

        public void setRefer_customer_id(String refer_customer_id) {
            this.refer_customer_id = refer_customer_id;
        }

        public String getRefer_customer_name() {
            return refer_customer_name;
        }

        public void setRefer_customer_name(String refer_customer_name) {
            this.refer_customer_name = refer_customer_name;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(refer_reference_code);
            dest.writeString(price);
            dest.writeString(refer_customer_id);
            dest.writeString(refer_customer_name);
            dest.writeString(created_date);
        }
        public final Parcelable.Creator<ReferralData> CREATOR = new Parcelable.Creator<ReferralData>() {
            public ReferralData createFromParcel(Parcel in) {
                return new ReferralData(in);
            }

            public ReferralData[] newArray(int size) {
                return new ReferralData[size];
            }
        };

        protected ReferralData(Parcel in) {
            refer_reference_code=in.readString();
            price=in.readString();
            refer_customer_id=in.readString();
            refer_customer_name=in.readString();
            created_date=in.readString();
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.show_status);
        dest.writeString(this.message);
        dest.writeTypedList(this.refrence_data_list);
    }

    public static final Creator<ReferralListResponse> CREATOR = new Creator<ReferralListResponse>() {
        @Override
        public ReferralListResponse createFromParcel(Parcel in) {
            return new ReferralListResponse(in);
        }

        @Override
        public ReferralListResponse[] newArray(int size) {
            return new ReferralListResponse[size];
        }
    };

    public ReferralListResponse() {
    }

    /**
     * This reads the three strings and the list in the order writeToParcel writes them.
     */
    protected ReferralListResponse(Parcel in) {
        this.status = in.readString();
        this.show_status = in.readString();
        this.message = in.readString();
        // ReferralData's CREATOR is not static, so a throwaway entry is built just to reach it,
        // and the entries that CREATOR creates are bound to this response as their enclosing
        // instance.
        this.refrence_data_list = in.createTypedArrayList(new ReferralData().CREATOR);
    }
}
