/*
 * Holds a category-list response: message, status and show_status strings plus a list of
 * Sub_category_data entries, each with a name, id, image and count, all stored as strings. The
 * no-argument constructors of both classes set every string to an empty string and the list to an
 * empty ArrayList, so a freshly built object returns no nulls from its getters. Both classes are
 * Parcelable, and each writeToParcel writes its fields in exactly the order its Parcel constructor
 * reads them.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * This class display all the classfied categories data
 */
public class CategoriesData implements Parcelable {
    private String message;
    private String status;
    private ArrayList<Sub_category_data> sub_category_data;
    private String show_status;

    /**
     * These defaults keep callers that read fields before any setter runs from getting null. An
     * object that is never filled in prints and parcels as empty values.
     */
    public CategoriesData() {
        message = "";
        status = "";
        sub_category_data = new ArrayList<>();
        show_status = "";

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

    public ArrayList<Sub_category_data> getSub_category_data() {
        return sub_category_data;
    }

    /**
     * Stores the given list reference as it is. Passing null makes writeToParcel write a null
     * list, which reads back as null rather than as an empty list.
     */
    public void setSub_category_data(ArrayList<Sub_category_data> sub_category_data) {
        this.sub_category_data = sub_category_data;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    @Override
    public String toString() {
        // Omits the class name and prints each sub-category through its own toString.
        return "{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", sub_category_data=" + sub_category_data +
                ", show_status='" + show_status + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is message, status, list, then show_status. Because the list sits between the
        // strings, the Parcel constructor must read it third, not last.
        dest.writeString(this.message);
        dest.writeString(this.status);
        dest.writeTypedList(this.sub_category_data);
        dest.writeString(this.show_status);
    }

    protected CategoriesData(Parcel in) {
        this.message = in.readString();
        this.status = in.readString();
        // Uses Sub_category_data.CREATOR because writeTypedList stores no class names. An empty
        // list comes back empty, and a null list comes back null.
        this.sub_category_data = in.createTypedArrayList(Sub_category_data.CREATOR);
        this.show_status = in.readString();
    }

    public static final Creator<CategoriesData> CREATOR = new Creator<CategoriesData>() {
        @Override
        public CategoriesData createFromParcel(Parcel source) {
            return new CategoriesData(source);
        }

        @Override
        public CategoriesData[] newArray(int size) {
            return new CategoriesData[size];
        }
    };


    /**
     * One category entry. count is kept as a string, so callers must parse it if they need a
     * number.
     */
    public static class Sub_category_data implements Parcelable {
        private String post_ad_category_name;
        private String post_ad_category_id;
        private String post_ad_category_image;
        private String count;

        /**
         * Uses empty-string defaults, as the outer class does.
         */
        public Sub_category_data() {
            post_ad_category_name = "";
            post_ad_category_id = "";
            post_ad_category_image = "";
            count = "";
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPost_ad_category_name() {
            return post_ad_category_name;
        }

        public void setPost_ad_category_name(String post_ad_category_name) {
            this.post_ad_category_name = post_ad_category_name;
        }

        public String getPost_ad_category_id() {
            return post_ad_category_id;
        }

        public void setPost_ad_category_id(String post_ad_category_id) {
            this.post_ad_category_id = post_ad_category_id;
        }

        public String getPost_ad_category_image() {
            return post_ad_category_image;
        }

        public void setPost_ad_category_image(String post_ad_category_image) {
            this.post_ad_category_image = post_ad_category_image;
        }

        @Override
        public String toString() {
            return "Sub_category_data{" +
                    "post_ad_category_name='" + post_ad_category_name + '\'' +
                    ", post_ad_category_id='" + post_ad_category_id + '\'' +
                    ", post_ad_category_image='" + post_ad_category_image + '\'' +
                    ", count='" + count + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes name, id, image and count; the Parcel constructor below reads the same four
            // in the same order.
            dest.writeString(this.post_ad_category_name);
            dest.writeString(this.post_ad_category_id);
            dest.writeString(this.post_ad_category_image);
            dest.writeString(this.count);
        }

        protected Sub_category_data(Parcel in) {
            this.post_ad_category_name = in.readString();
            this.post_ad_category_id = in.readString();
            this.post_ad_category_image = in.readString();
            this.count = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each list element.
         */
        public static final Creator<Sub_category_data> CREATOR = new Creator<Sub_category_data>() {
            @Override
            public Sub_category_data createFromParcel(Parcel source) {
                return new Sub_category_data(source);
            }

            @Override
            public Sub_category_data[] newArray(int size) {
                return new Sub_category_data[size];
            }
        };
    }
}
