/*
 * Models a page response: message, status and show_status strings around a nested Check_page
 * record of four page strings, both Parcelable. writeToParcel emits message, then the nested page
 * through writeParcelable, then status and show_status. The protected Parcel constructor reads the
 * same four values in that order, resolving Check_page with its own class loader. Default
 * constructors set all strings to "" and create an empty Check_page, so nothing starts out null.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PageViewer implements Parcelable {

    private String message;
    private Check_page check_page;
    private String status;
    private String show_status;

    /**
     * Builds a non-null Check_page so that, on a fresh instance, getCheck_page().getPage_name()
     * returns "" rather than failing.
     */
    public PageViewer() {
        message = "";
        check_page = new Check_page();
        status = "";
        show_status = "";
    }

    @Override
    public String toString() {
        return "{" +
                "message='" + message + '\'' +
                ", check_page=" + check_page +
                ", status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                '}';
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Check_page getCheck_page() {
        return check_page;
    }

    public void setCheck_page(Check_page check_page) {
        this.check_page = check_page;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The nested object sits second in the stream. If it moved in one method but not the other,
     * the reader would treat a plain string as a parcelled class name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeParcelable(this.check_page, flags);
        dest.writeString(this.status);
        dest.writeString(this.show_status);
    }

    /**
     * Strings that were null when written come back as null here, not as the empty defaults of the
     * public constructor.
     */
    protected PageViewer(Parcel in) {
        this.message = in.readString();
        this.check_page = in.readParcelable(Check_page.class.getClassLoader());
        this.status = in.readString();
        this.show_status = in.readString();
    }

    /**
     * The framework uses this to rebuild PageViewer from a Parcel and to allocate arrays of it;
     * newArray returns slots that are all null.
     */
    public static final Creator<PageViewer> CREATOR = new Creator<PageViewer>() {
        @Override
        public PageViewer createFromParcel(Parcel source) {
            return new PageViewer(source);
        }

        @Override
        public PageViewer[] newArray(int size) {
            return new PageViewer[size];
        }
    };

    /**
     * One page record of four string fields, written and read as plain strings in the order
     * page_slug, page_content, pages_id, page_name.
     */
    public static class Check_page implements Parcelable {
        private String page_slug;
        private String page_content;
        private String pages_id;
        private String page_name;

        public Check_page() {
            page_slug = "";
            page_content = "";
            pages_id = "";
            page_name = "";
        }

        @Override
        public String toString() {
            return "{" +
                    "page_slug='" + page_slug + '\'' +
                    ", page_content='" + page_content + '\'' +
                    ", pages_id='" + pages_id + '\'' +
                    ", page_name='" + page_name + '\'' +
                    '}';
        }

        public String getPage_slug() {
            return page_slug;
        }

        public void setPage_slug(String page_slug) {
            this.page_slug = page_slug;
        }

        public String getPage_content() {
            return page_content;
        }

        public void setPage_content(String page_content) {
            this.page_content = page_content;
        }

        public String getPages_id() {
            return pages_id;
        }

        public void setPages_id(String pages_id) {
            this.pages_id = pages_id;
        }

        public String getPage_name() {
            return page_name;
        }

        public void setPage_name(String page_name) {
            this.page_name = page_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.page_slug);
            dest.writeString(this.page_content);
            dest.writeString(this.pages_id);
            dest.writeString(this.page_name);
        }

        /**
         * Reads the four strings in writeToParcel's order; a fifth field would have to be added at
         * the same position in both methods.
         */
        protected Check_page(Parcel in) {
            this.page_slug = in.readString();
            this.page_content = in.readString();
            this.pages_id = in.readString();
            this.page_name = in.readString();
        }

        /**
         * PageViewer's readParcelable reaches this CREATOR through the class name it finds in the
         * parcel.
         */
        public static final Creator<Check_page> CREATOR = new Creator<Check_page>() {
            @Override
            public Check_page createFromParcel(Parcel source) {
                return new Check_page(source);
            }

            @Override
            public Check_page[] newArray(int size) {
                return new Check_page[size];
            }
        };
    }
}
