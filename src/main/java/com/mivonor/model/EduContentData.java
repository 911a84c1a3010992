/*
 * Holds a content record and carries it between Android components as a Parcel. The record is an
 * id, status strings, a message and a nested Contentdata with twenty string fields. Both classes
 * use the same cycle: writeToParcel writes each field in a fixed order, and the Parcel-taking
 * constructor, reached through the static CREATOR, reads them back in that same order. The outer
 * write hands the nested object to writeParcelable, and the outer read constructor rebuilds it
 * through readParcelable. Fields have no initial values, so unset ones stay null and come back as
 * null after a round trip.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outer wrapper of four strings plus one optional Contentdata. Getters and setters read and
 * replace fields directly with no checks, so any of them may be null.
 */
public class EduContentData implements Parcelable {

    String content_id;
    String status;
    String show_status;
    String message;
    /**
     * May be null: writeParcelable records a null marker and readParcelable then returns null, so
     * an absent nested record stays absent after a round trip.
     */
    Contentdata content;
    @Override
    public String toString() {
        // Builds a debug string by concatenation. Null strings print as the word null inside the
        // quotes, so a null status gives status='null', and content is rendered by
        // Contentdata.toString or as content=null.
        return "EduContentData{" +
                "content_id='" + content_id + '\'' +
                ", status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", message='" + message + '\'' +
                ", content=" + content +
                '}';
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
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

    public Contentdata getContent() {
        return content;
    }

    public void setContent(Contentdata content) {
        this.content = content;
    }

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public EduContentData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so reordering, adding or dropping a read without the matching write moves later
     * values into the wrong fields.
     */
    protected EduContentData(Parcel in) {
        content_id = in.readString();
        status = in.readString();
        show_status = in.readString();
        message = in.readString();
        // Passes Contentdata's class loader so the nested class recorded by writeParcelable can be
        // loaded from the app's own classes when the parcel is read.
        content = in.readParcelable(Contentdata.class.getClassLoader());
    }

    /**
     * Android uses this factory to rebuild instances. createFromParcel delegates to the reading
     * constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<EduContentData> CREATOR = new Creator<EduContentData>() {
        @Override
        public EduContentData createFromParcel(Parcel in) {
            return new EduContentData(in);
        }

        @Override
        public EduContentData[] newArray(int size) {
            return new EduContentData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors; only strings and a nested
        // string-only object are written here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: content_id, status, show_status, message, then
        // content. The reading constructor must match it step for step.
        dest.writeString(content_id);
        dest.writeString(status);
        dest.writeString(show_status);
        dest.writeString(message);
        // Forwards flags to the nested write. writeParcelable also records the class name ahead of
        // Contentdata's own fields, which lets readParcelable find the right CREATOR.
        dest.writeParcelable(content, flags);
    }


    /**
     * Nested record of twenty string fields, written and read as one flat sequence. It holds no
     * reference back to the outer object and can also be parceled alone through its own CREATOR.
     */
    public static class Contentdata  implements Parcelable{

        String content_id;
        String customer_id;
        String content_parant_category_id;
        String content_category_id;
        String content_name;
        String content_description;
        String link;
        String content_country_id;
        String content_city_id;
        String content_order;
        String content_is_delete;
        String status;
        String content_created_date;
        String content_updated_date;
        String content_deleted_date;
        String content_approved;
        String content_created_by;
        String content_updated_by;
        String content_deleted_by;
        String idel_item_status;


        /**
         * Lists all twenty fields in declaration order, with unset ones shown as 'null'. For
         * example, an object built with the no-arg constructor with only setLink applied prints
         * link with its value and every other field as 'null'.
         */
        @Override
        public String toString() {
            return "Contentdata{" +
                    "content_id='" + content_id + '\'' +
                    ", customer_id='" + customer_id + '\'' +
                    ", content_parant_category_id='" + content_parant_category_id + '\'' +
                    ", content_category_id='" + content_category_id + '\'' +
                    ", content_name='" + content_name + '\'' +
                    ", content_description='" + content_description + '\'' +
                    ", link='" + link + '\'' +
                    ", content_country_id='" + content_country_id + '\'' +
                    ", content_city_id='" + content_city_id + '\'' +
                    ", content_order='" + content_order + '\'' +
                    ", content_is_delete='" + content_is_delete + '\'' +
                    ", status='" + status + '\'' +
                    ", content_created_date='" + content_created_date + '\'' +
                    ", content_updated_date='" + content_updated_date + '\'' +
                    ", content_deleted_date='" + content_deleted_date + '\'' +
                    ", content_approved='" + content_approved + '\'' +
                    ", content_created_by='" + content_created_by + '\'' +
                    ", content_updated_by='" + content_updated_by + '\'' +
                    ", content_deleted_by='" + content_deleted_by + '\'' +
                    ", idel_item_status='" + idel_item_status + '\'' +
                    '}';
        }

        public String getContent_id() {
            return content_id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getContent_parant_category_id() {
            return content_parant_category_id;
        }

        public void setContent_parant_category_id(String content_parant_category_id) {
            this.content_parant_category_id = content_parant_category_id;
        }

        public String getContent_category_id() {
            return content_category_id;
        }

        public void setContent_category_id(String content_category_id) {
            this.content_category_id = content_category_id;
        }

        public String getContent_name() {
            return content_name;
        }

        public void setContent_name(String content_name) {
            this.content_name = content_name;
        }

        public String getContent_description() {
            return content_description;
        }

        public void setContent_description(String content_description) {
            this.content_description = content_description;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getContent_country_id() {
            return content_country_id;
        }

        public void setContent_country_id(String content_country_id) {
            this.content_country_id = content_country_id;
        }

        public String getContent_city_id() {
            return content_city_id;
        }

        public void setContent_city_id(String content_city_id) {
            this.content_city_id = content_city_id;
        }

        public String getContent_order() {
            return content_order;
        }

        public void setContent_order(String content_order) {
            this.content_order = content_order;
        }

        public String getContent_is_delete() {
            return content_is_delete;
        }

        public void setContent_is_delete(String content_is_delete) {
            this.content_is_delete = content_is_delete;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getContent_created_date() {
            return content_created_date;
        }

        public void setContent_created_date(String content_created_date) {
            this.content_created_date = content_created_date;
        }

        public String getContent_updated_date() {
            return content_updated_date;
        }

        public void setContent_updated_date(String content_updated_date) {
            this.content_updated_date = content_updated_date;
        }

        public String getContent_deleted_date() {
            return content_deleted_date;
        }

        public void setContent_deleted_date(String content_deleted_date) {
            this.content_deleted_date = content_deleted_date;
        }

        public String getContent_approved() {
            return content_approved;
        }

        public void setContent_approved(String content_approved) {
            this.content_approved = content_approved;
        }

        public String getContent_created_by() {
            return content_created_by;
        }

        public void setContent_created_by(String content_created_by) {
            this.content_created_by = content_created_by;
        }

        public String getContent_updated_by() {
            return content_updated_by;
        }

        public void setContent_updated_by(String content_updated_by) {
            this.content_updated_by = content_updated_by;
        }

        public String getContent_deleted_by() {
            return content_deleted_by;
        }

        public void setContent_deleted_by(String content_deleted_by) {
            this.content_deleted_by = content_deleted_by;
        }

        public String getIdel_item_status() {
            return idel_item_status;
        }

        public void setIdel_item_status(String idel_item_status) {
            this.idel_item_status = idel_item_status;
        }

        /**
         * Leaves all twenty fields null until setters run.
         */
        public Contentdata() {
        }

        /**
         * Must read twenty strings in the same order writeToParcel writes them. A mismatch raises
         * no error; it silently swaps values between fields, because each read simply takes the
         * next string in the parcel.
         */
        protected Contentdata(Parcel in) {
            content_id = in.readString();
            customer_id = in.readString();
            content_parant_category_id = in.readString();
            content_category_id = in.readString();
            content_name = in.readString();
            content_description = in.readString();
            link = in.readString();
            content_country_id = in.readString();
            content_city_id = in.readString();
            content_order = in.readString();
            content_is_delete = in.readString();
            status = in.readString();
            content_created_date = in.readString();
            content_updated_date = in.readString();
            content_deleted_date = in.readString();
            content_approved = in.readString();
            content_created_by = in.readString();
            content_updated_by = in.readString();
            content_deleted_by = in.readString();
            idel_item_status = in.readString();
        }

        /**
         * Reached by readParcelable in the outer reading constructor, and by any caller that
         * parcels a Contentdata directly.
         */
        public static final Creator<Contentdata> CREATOR = new Creator<Contentdata>() {
            @Override
            public Contentdata createFromParcel(Parcel in) {
                return new Contentdata(in);
            }

            @Override
            public Contentdata[] newArray(int size) {
                return new Contentdata[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Wire order for this record, mirrored by the Parcel constructor. Flags are not used,
            // because every field is a plain string.
            dest.writeString(content_id);
            dest.writeString(customer_id);
            dest.writeString(content_parant_category_id);
            dest.writeString(content_category_id);
            dest.writeString(content_name);
            dest.writeString(content_description);
            dest.writeString(link);
            dest.writeString(content_country_id);
            dest.writeString(content_city_id);
            dest.writeString(content_order);
            dest.writeString(content_is_delete);
            dest.writeString(status);
            dest.writeString(content_created_date);
            dest.writeString(content_updated_date);
            dest.writeString(content_deleted_date);
            dest.writeString(content_approved);
            dest.writeString(content_created_by);
            dest.writeString(content_updated_by);
            dest.writeString(content_deleted_by);
            dest.writeString(idel_item_status);
        }
    }
}
