/*
 * Holds a response with status strings, an average and a rating count (both kept as strings), and
 * one nested Image_data holding an image name and id. The no-argument constructors give every
 * string an empty value and create an empty Image_data, so a new object has no null fields. Both
 * classes are Parcelable. The outer class writes its five strings and then the nested object
 * through writeParcelable, and its Parcel constructor reads them back in that same order.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckStatus implements Parcelable {

    private String message;
    private String status;
    private String show_status;
    private String get_avg;
    private String get_rate_count;
    private Image_data image_data;

    /**
     * Creates a fresh Image_data rather than leaving it null, so the result of getImage_data can
     * be used directly on a default object.
     */
    public CheckStatus() {
        message = "";
        status = "";
        show_status = "";
        get_avg = "";
        get_rate_count = "";
        image_data = new Image_data();
    }

    @Override
    public String toString() {
        // Prints without a class name. image_data appears through Image_data.toString, which is
        // also a bare brace-enclosed list.
        return "{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", get_avg='" + get_avg + '\'' +
                ", get_rate_count='" + get_rate_count + '\'' +
                ", image_data=" + image_data +
                '}';
    }

    public Image_data getImage_data() {
        return image_data;
    }

    public void setImage_data(Image_data image_data) {
        this.image_data = image_data;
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

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public String getGet_avg() {
        return get_avg;
    }

    public void setGet_avg(String get_avg) {
        this.get_avg = get_avg;
    }

    public String getGet_rate_count() {
        return get_rate_count;
    }

    public void setGet_rate_count(String get_rate_count) {
        this.get_rate_count = get_rate_count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(status);
        dest.writeString(show_status);
        dest.writeString(get_avg);
        dest.writeString(get_rate_count);
        // writeParcelable stores the class name ahead of the fields, so the reader needs a class
        // loader that can find Image_data. A null image_data is written as a null marker and reads
        // back as null.
        dest.writeParcelable(image_data, flags);
    }

    /**
     * Image reference holding name and id strings, both empty by default.
     */
    public static class Image_data implements Parcelable {
        private String image_name;
        private String image_id;

        public Image_data() {
            image_name = "";
            image_id = "";
        }

        @Override
        public String toString() {
            return "{" +
                    "image_name='" + image_name + '\'' +
                    ", image_id='" + image_id + '\'' +
                    '}';
        }

        public String getImage_name() {
            return image_name;
        }

        public void setImage_name(String image_name) {
            this.image_name = image_name;
        }

        public String getImage_id() {
            return image_id;
        }

        public void setImage_id(String image_id) {
            this.image_id = image_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes name, then id; the Parcel constructor reads them in this order.
            dest.writeString(image_name);
            dest.writeString(image_id);
        }

        protected Image_data(Parcel in) {
            image_name = in.readString();
            image_id = in.readString();
        }

        public static final Creator<Image_data> CREATOR = new Creator<Image_data>() {
            @Override
            public Image_data createFromParcel(Parcel in) {
                return new Image_data(in);
            }

            @Override
            public Image_data[] newArray(int size) {
                return new Image_data[size];
            }
        };
    }

    /**
     * Framework hook that rebuilds CheckStatus through the protected Parcel constructor.
     */
    public static final Creator<CheckStatus> CREATOR = new Creator<CheckStatus>() {
        @Override
        public CheckStatus createFromParcel(Parcel in) {
            return new CheckStatus(in);
        }

        @Override
        public CheckStatus[] newArray(int size) {
            return new CheckStatus[size];
        }
    };

    protected CheckStatus(Parcel in) {
        message = in.readString();
        status = in.readString();
        show_status = in.readString();
        get_avg = in.readString();
        get_rate_count = in.readString();
        // The class loader of Image_data resolves the class name stored by writeParcelable. This
        // read must stay last, after the five strings.
        image_data = in.readParcelable(Image_data.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
