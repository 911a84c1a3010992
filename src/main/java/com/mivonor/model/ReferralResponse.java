/*
 * Holds a reply of three status strings plus one nested ReferralData record, and parcels both
 * levels. writeToParcel writes status, show_status and message, then the nested record together
 * with its class name. The Parcel constructor reads them in the same order and uses that class
 * name and ReferralData's static CREATOR to rebuild the record. The record writes and reads its
 * seven strings in one fixed order.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReferralResponse implements Parcelable {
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
     * A single nested record that is null until it is set or unparcelled; writeParcelable marks a
     * null here, so readParcelable hands back null.
     */
    ReferralData refer_datas;

    public ReferralData getRefer_datas() {
        return refer_datas;
    }

    public void setRefer_datas(ReferralData refer_datas) {
        this.refer_datas = refer_datas;
    }

    /**
     * A static nested class, so it needs no enclosing response and its CREATOR can be a public
     * static field, which is where readParcelable looks for it.
     */
    public static class ReferralData implements Parcelable {

        /**
         * All seven strings start empty for a record built in code; values read from a parcel
         * replace them, null included.
         */
        public String refer_id = "";
        public String refer_title = "";
        public String refer_desciption = "";
        public String refer_code_title = "";
        public String price = "";
        public String refer_code = "";
        public String refer_message = "";

        public ReferralData() {
        }

        public String getRefer_message() {
            return refer_message;
        }

        public void setRefer_message(String refer_message) {
            this.refer_message = refer_message;
        }

        public String getRefer_id() {
            return refer_id;
        }

        public void setRefer_id(String refer_id) {
            this.refer_id = refer_id;
        }

        public String getRefer_title() {
            return refer_title;
        }

        public void setRefer_title(String refer_title) {
            this.refer_title = refer_title;
        }

        public String getRefer_desciption() {
            return refer_desciption;
        }

        public void setRefer_desciption(String refer_desciption) {
            this.refer_desciption = refer_desciption;
        }

        public String getRefer_code_title() {
            return refer_code_title;
        }

        public void setRefer_code_title(String refer_code_title) {
            this.refer_code_title = refer_code_title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRefer_code() {
            return refer_code;
        }

        public void setRefer_code(String refer_code) {
            this.refer_code = refer_code;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(refer_id);
            dest.writeString(refer_title);
            dest.writeString(refer_desciption);
            dest.writeString(refer_code_title);
            dest.writeString(price);
            dest.writeString(refer_code);
            dest.writeString(refer_message);
        }

        public static final Creator<ReferralData> CREATOR = new Creator<ReferralData>() {
            public ReferralData createFromParcel(Parcel in) {
                return new ReferralData(in);
            }

            public ReferralData[] newArray(int size) {
                return new ReferralData[size];
            }
        };

        protected ReferralData(Parcel in) {
            refer_id = in.readString();
            refer_title = in.readString();
            refer_desciption = in.readString();
            refer_code_title = in.readString();
            price = in.readString();
            refer_code = in.readString();
            refer_message = in.readString();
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
        // Passing flags on lets the nested record see the same write flags as its parent; the
        // class name written first is what the reader uses to choose a CREATOR.
        dest.writeParcelable(this.refer_datas, flags);
    }

    public static final Creator<ReferralResponse> CREATOR = new Creator<ReferralResponse>() {
        @Override
        public ReferralResponse createFromParcel(Parcel in) {
            return new ReferralResponse(in);
        }

        @Override
        public ReferralResponse[] newArray(int size) {
            return new ReferralResponse[size];
        }
    };

    public ReferralResponse() {
    }

    protected ReferralResponse(Parcel in) {
        this.status = in.readString();
        this.show_status = in.readString();
        this.message = in.readString();
        // The class loader of ReferralData is passed so that the class named in the parcel can be
        // loaded; without a suitable loader, looking up that class can fail.
        this.refer_datas = in.readParcelable(ReferralData.class.getClassLoader());
    }
}
