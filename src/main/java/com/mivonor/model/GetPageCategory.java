/*
 * Models a page category response: message, status and show_status strings plus a list of
 * Category_data records, all Parcelable so they can pass between Android components. writeToParcel
 * writes the three strings around the list. The protected Parcel constructor reads them back in
 * exactly that sequence and rebuilds each list element through Category_data's CREATOR. Both
 * classes set every string to "" in their no-argument constructors, and the outer one also sets an
 * empty list, so a fresh instance holds no nulls until a setter or a parcel supplies one.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GetPageCategory implements Parcelable {

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's contents.
     */
    public ArrayList<Category_data> getCategory_data() {
        return category_data;
    }

    /**
     * Stores the given reference as is; passing null replaces the empty list that the no-argument
     * constructor guarantees.
     */
    public void setCategory_data(ArrayList<Category_data> category_data) {
        this.category_data = category_data;
    }

    private ArrayList<Category_data> category_data;
    private String message;
    private String show_status;
    private String status;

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

    /**
     * Gives each field a non-null starting value so getters and toString work before any data has
     * been set.
     */
    public GetPageCategory() {
        message = "";
        category_data= new ArrayList<>();
        status = "";
        show_status = "";
    }

    @Override
    public String toString() {
        // The list part is rendered by the list's own toString, which calls Category_data.toString
        // for each element inside square brackets.
        return "{" +
                "message='" + message + '\'' +
                ", category_data=" + category_data +
                ", status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                '}';
    }

    /**
     * Writes in the fixed order message, category list, status, show_status. A Parcel carries no
     * field names, so the Parcel constructor must read in this same order; moving one write
     * without its read shifts values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        // writeTypedList stores the element count and each element's own writeToParcel output
        // without class names, which is why the reader must be handed Category_data.CREATOR
        // explicitly.
        dest.writeTypedList(this.category_data);
        dest.writeString(this.status);
        dest.writeString(this.show_status);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; each read consumes the next
     * value in the stream. Strings that were null when written come back as null, not as the ""
     * defaults of the public constructor.
     */
    protected GetPageCategory(Parcel in) {
        this.message = in.readString();
        this.category_data = in.createTypedArrayList(GetPageCategory.Category_data.CREATOR);
        this.status = in.readString();
        this.show_status = in.readString();
    }


    /**
     * Static field required by the Parcelable contract; the framework uses it to turn a Parcel
     * back into GetPageCategory objects and to allocate typed arrays of them.
     */
    public static final Creator<GetPageCategory> CREATOR = new Creator<GetPageCategory>() {
        @Override
        public GetPageCategory createFromParcel(Parcel source) {
            return new GetPageCategory(source);
        }

        @Override
        public GetPageCategory[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new GetPageCategory[size];
        }
    };

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * One category record of eleven string fields, parcelled as a flat run of strings and rebuilt
     * through its own CREATOR when the outer list is read.
     */
    public static class Category_data implements Parcelable {
        private String page_category_updated_date;
        private String page_category_name;
        private String page_category_id;
        private String page_category_created_by;
        private String page_category_is_delete;
        private String page_category_status;
        private String page_category_description;
        private String page_category_updated_by;
        private String page_category_deleted_by;
        private String page_category_deleted_date;
        private String page_category_created_date;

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
         * Starts all eleven fields as empty strings so a new record is never partly null.
         */
        public Category_data() {
            page_category_status = "";
            page_category_name  = "";
            page_category_updated_date  = "";
            page_category_deleted_by  = "";
            page_category_description  = "";
            page_category_created_date  = "";
            page_category_is_delete  = "";
            page_category_deleted_date  = "";
            page_category_id  = "";
            page_category_updated_by  = "";
            page_category_created_by  = "";
        }

        @Override
        public String toString() {
            // Lists the fields in the same order that writeToParcel writes them.
            return "{" +
                    "page_category_status='" + page_category_status + '\'' +
                    ", page_category_name='" + page_category_name + '\'' +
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

        /**
         * Writes the eleven strings in a fixed order that the Parcel constructor mirrors one to
         * one. A new field must go at the same position in both methods, or every later field
         * reads the wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.page_category_status);
            dest.writeString(this.page_category_name);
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
         * Reads in writeToParcel's order: for example, the first string read becomes
         * page_category_status and the ninth becomes page_category_id.
         */
        protected Category_data(Parcel in) {
            this.page_category_status = in.readString();
            this.page_category_name = in.readString();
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

        /**
         * The outer class passes this to createTypedArrayList to rebuild each list element.
         */
        public static final Creator<Category_data> CREATOR = new Creator<Category_data>() {
            @Override
            public Category_data createFromParcel(Parcel source) {
                return new Category_data(source);
            }

            @Override
            public Category_data[] newArray(int size) {
                return new Category_data[size];
            }
        };


        @Override
        public int describeContents() {
            return 0;
        }
    }
}
