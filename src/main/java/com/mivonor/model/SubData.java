/*
 * Holds a reply with message, status and show_status strings and a list of Category_data entries,
 * and carries it through an Android Parcel. Each entry holds twelve page_category_ strings, kept
 * as plain text with no parsing of ids, flags or dates here. writeToParcel writes message, then
 * the list, then status and show_status, and the Parcel constructor behind CREATOR reads them back
 * in that order; each entry does the same for its twelve strings. The no-argument constructors
 * fill every string with "" and the list with an empty ArrayList, so a new object prints and
 * parcels without nulls.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubData implements Parcelable {

    private String message;
    /**
     * Can become null if a null list is set or unparcelled; the no-argument constructor never
     * leaves it null.
     */
    private ArrayList<Category_data> category_data;
    private String status;
    private String show_status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the live list, so adding to it changes what writeToParcel later writes.
     */
    public ArrayList<Category_data> getCategory_data() {
        return category_data;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to it
     * show here; passing null makes writeToParcel write a null list.
     */
    public void setCategory_data(ArrayList<Category_data> category_data) {
        this.category_data = category_data;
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


    /**
     * These defaults apply only when the object is built in code; values read from a parcel,
     * including null, replace them.
     */
    public SubData() {
        this.message = "";
        this.category_data = new ArrayList<>();
        this.status = "";
        this.show_status = "";
    }

    @Override
    public String toString() {
        return "{" +
                "message='" + message + '\'' +
                ", category_data=" + category_data +
                ", status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor that the parcel would need to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeTypedList(this.category_data);
        dest.writeString(this.status);
        dest.writeString(this.show_status);
    }

    /**
     * CREATOR is the public static field Android looks up to rebuild a SubData; newArray only
     * sizes an array whose slots are all null.
     */
    public final static Creator<SubData> CREATOR = new Creator<SubData>() {
        @Override
        public SubData createFromParcel(Parcel source) {
            return new SubData(source);
        }

        @Override
        public SubData[] newArray(int size) {
            return new SubData[size];
        }
    };

    /**
     * Expects a parcel laid out by writeToParcel above, read as four positional steps: message
     * string, typed list, status, then show_status.
     */
    protected SubData(Parcel in) {
        this.message = in.readString();
        // Rebuilds each entry through Category_data's static CREATOR; a list written as null comes
        // back as null, not as an empty list.
        this.category_data = in.createTypedArrayList(Category_data.CREATOR);
        this.status = in.readString();
        this.show_status = in.readString();
    }

    /**
     * A static nested class, so entries stand alone and expose the static CREATOR that
     * createTypedArrayList needs.
     */
    public static class Category_data implements Parcelable {

        /**
         * All twelve fields are strings. Adding one means touching the no-argument constructor,
         * toString, writeToParcel and the Parcel constructor, and keeping the last two in the same
         * order.
         */
        private String page_category_status;
        private String page_category_name;
        private String page_category_parent_id;
        private String page_category_updated_date;
        private String page_category_deleted_by;
        private String page_category_description;
        private String page_category_created_date;
        private String page_category_is_delete;
        private String page_category_deleted_date;
        private String page_category_id;
        private String page_category_updated_by;
        private String page_category_created_by;

        public String getPage_category_status() {
            return page_category_status;
        }

        public void setPage_category_status(String page_category_status) {
            this.page_category_status = page_category_status;
        }

        public String getPage_category_name() {
            return page_category_name;
        }

        public void setPage_category_name(String page_category_name) {
            this.page_category_name = page_category_name;
        }

        public String getPage_category_parent_id() {
            return page_category_parent_id;
        }

        public void setPage_category_parent_id(String page_category_parent_id) {
            this.page_category_parent_id = page_category_parent_id;
        }

        public String getPage_category_updated_date() {
            return page_category_updated_date;
        }

        public void setPage_category_updated_date(String page_category_updated_date) {
            this.page_category_updated_date = page_category_updated_date;
        }

        public String getPage_category_deleted_by() {
            return page_category_deleted_by;
        }

        public void setPage_category_deleted_by(String page_category_deleted_by) {
            this.page_category_deleted_by = page_category_deleted_by;
        }

        public String getPage_category_description() {
            return page_category_description;
        }

        public void setPage_category_description(String page_category_description) {
            this.page_category_description = page_category_description;
        }

        public String getPage_category_created_date() {
            return page_category_created_date;
        }

        public void setPage_category_created_date(String page_category_created_date) {
            this.page_category_created_date = page_category_created_date;
        }

        public String getPage_category_is_delete() {
            return page_category_is_delete;
        }

        public void setPage_category_is_delete(String page_category_is_delete) {
            this.page_category_is_delete = page_category_is_delete;
        }

        public String getPage_category_deleted_date() {
            return page_category_deleted_date;
        }

        public void setPage_category_deleted_date(String page_category_deleted_date) {
            this.page_category_deleted_date = page_category_deleted_date;
        }

        public String getPage_category_id() {
            return page_category_id;
        }

        public void setPage_category_id(String page_category_id) {
            this.page_category_id = page_category_id;
        }

        public String getPage_category_updated_by() {
            return page_category_updated_by;
        }

        public void setPage_category_updated_by(String page_category_updated_by) {
            this.page_category_updated_by = page_category_updated_by;
        }

        public String getPage_category_created_by() {
            return page_category_created_by;
        }

        public void setPage_category_created_by(String page_category_created_by) {
            this.page_category_created_by = page_category_created_by;
        }


        /**
         * Every field starts as "", so toString and writeToParcel see no null on an entry built in
         * code.
         */
        public Category_data() {
            this.page_category_status = "";
            this.page_category_name = "";
            this.page_category_parent_id = "";
            this.page_category_updated_date = "";
            this.page_category_deleted_by = "";
            this.page_category_description = "";
            this.page_category_created_date = "";
            this.page_category_is_delete = "";
            this.page_category_deleted_date = "";
            this.page_category_id = "";
            this.page_category_updated_by = "";
            this.page_category_created_by = "";
        }

        @Override
        public String toString() {
            return "{" +
                    "page_category_status='" + page_category_status + '\'' +
                    ", page_category_name='" + page_category_name + '\'' +
                    ", page_category_parent_id='" + page_category_parent_id + '\'' +
                    ", page_category_updated_date='" + page_category_updated_date + '\'' +
                    ", page_category_deleted_by='" + page_category_deleted_by + '\'' +
                    ", page_category_description='" + page_category_description + '\'' +
                    ", page_category_created_date='" + page_category_created_date + '\'' +
                    ", page_category_is_delete='" + page_category_is_delete + '\'' +
                    ", page_category_deleted_date='" + page_category_deleted_date + '\'' +
                    ", page_category_id='" + page_category_id + '\'' +
                    ", page_category_updated_by='" + page_category_updated_by + '\'' +
                    ", page_category_created_by='" + page_category_created_by + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.page_category_status);
            dest.writeString(this.page_category_name);
            dest.writeString(this.page_category_parent_id);
            dest.writeString(this.page_category_updated_date);
            dest.writeString(this.page_category_deleted_by);
            dest.writeString(this.page_category_description);
            dest.writeString(this.page_category_created_date);
            dest.writeString(this.page_category_is_delete);
            dest.writeString(this.page_category_deleted_date);
            dest.writeString(this.page_category_id);
            dest.writeString(this.page_category_updated_by);
            dest.writeString(this.page_category_created_by);
        }

        /**
         * createFromParcel hands the parcel to the constructor below; newArray returns an array of
         * the given size whose slots are all null.
         */
        public final static Creator<Category_data> CREATOR = new Creator<Category_data>() {
            @Override
            public Category_data createFromParcel(Parcel source) {
                return new Category_data(source);
            }

            @Override
            public Category_data[] newArray(int size) {
                return new Category_data[size];
            }
        };

        protected Category_data(Parcel in) {
            // Reads back in the same twelve-step order as writeToParcel; the parcel carries no
            // field names, so position alone decides which value lands in which field.
            this.page_category_status = in.readString();
            this.page_category_name = in.readString();
            this.page_category_parent_id = in.readString();
            this.page_category_updated_date = in.readString();
            this.page_category_deleted_by = in.readString();
            this.page_category_description = in.readString();
            this.page_category_created_date = in.readString();
            this.page_category_is_delete = in.readString();
            this.page_category_deleted_date = in.readString();
            this.page_category_id = in.readString();
            this.page_category_updated_by = in.readString();
            this.page_category_created_by = in.readString();
        }
    }
}
