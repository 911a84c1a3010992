/*
 * Holds the result of a country or city search, a list of location entries plus message and status
 * strings, and carries it between Android components through Parcel. writeToParcel writes the list
 * first with writeTypedList, which calls each nested Country's own writeToParcel, and then the
 * three strings. The Parcel constructor reads them back in that same order, and the platform uses
 * CREATOR to rebuild the object. Every field starts as an empty string or an empty list, so a new
 * object returns non-null values until a setter is given null.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CountryCitysearch implements Parcelable {

    /**
     * Read and replaced through getCountry and setCountry. The getter returns this same list, so a
     * caller's changes to it show up here and in toString and the parcel output.
     */
    private ArrayList<Country> searchdata=new ArrayList<>();
    private String message="";
    private String status="";
    private String show_status="";

    @Override
    public String toString() {
        // The list prints through each Country's own toString, giving nested braces per entry.
        return "{" +
                "searchdata=" + searchdata +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                '}';
    }

    public ArrayList<Country> getCountry() {
        return searchdata;
    }

    public void setCountry(ArrayList<Country> searchdata) {
        this.searchdata = searchdata;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList turns back into null, not
        // into an empty list.
        dest.writeTypedList(this.searchdata);
        dest.writeString(this.message);
        dest.writeString(this.status);
        dest.writeString(this.show_status);
    }

    public CountryCitysearch() {
    }

    /**
     * Reads must follow writeToParcel field for field. A new field needs its write and its read at
     * the same position in both, or every later value shifts into the wrong field.
     */
    protected CountryCitysearch(Parcel in) {
        this.searchdata = in.createTypedArrayList(Country.CREATOR);
        this.message = in.readString();
        this.status = in.readString();
        this.show_status = in.readString();
    }

    /**
     * The platform finds this public static field by name when it unparcels this type.
     */
    public static final Parcelable.Creator<CountryCitysearch> CREATOR = new Parcelable.Creator<CountryCitysearch>() {
        @Override
        public CountryCitysearch createFromParcel(Parcel source) {
            return new CountryCitysearch(source);
        }

        @Override
        public CountryCitysearch[] newArray(int size) {
            return new CountryCitysearch[size];
        }
    };

    /**
     * One location entry with id, name, parent id, parent name and a selection flag. It is
     * parceled as four strings and then one byte, and the outer list reads each entry through the
     * CREATOR below.
     */
    public static class Country implements Parcelable {

        private String location_id="";
        private String location_name="";
        private String location_parent="";
        private String location_parent_name="";
        /**
         * Stored on each entry, so a selection made on a list item survives parceling; toString
         * also prints it.
         */
        private boolean isCheck=false;

        @Override
        public String toString() {
            return "{" +
                    "location_id='" + location_id + '\'' +
                    ", location_name='" + location_name + '\'' +
                    ", location_parent='" + location_parent + '\'' +
                    ", location_parent_name='" + location_parent_name + '\'' +
                    ", isCheck=" + isCheck +
                    '}';
        }

        public String getLocation_id() {
            return location_id;
        }

        public void setLocation_id(String location_id) {
            this.location_id = location_id;
        }

        public String getLocation_name() {
            return location_name;
        }

        public void setLocation_name(String location_name) {
            this.location_name = location_name;
        }

        public String getLocation_parent() {
            return location_parent;
        }

        public void setLocation_parent(String location_parent) {
            this.location_parent = location_parent;
        }

        public String getLocation_parent_name() {
            return location_parent_name;
        }

        public void setLocation_parent_name(String location_parent_name) {
            this.location_parent_name = location_parent_name;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.location_id);
            dest.writeString(this.location_name);
            dest.writeString(this.location_parent);
            dest.writeString(this.location_parent_name);
            // The flag goes out as a single byte: 1 for true, 0 for false.
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        }

        public Country() {
        }

        protected Country(Parcel in) {
            this.location_id = in.readString();
            this.location_name = in.readString();
            this.location_parent = in.readString();
            this.location_parent_name = in.readString();
            // Any nonzero byte reads as true, so a written 1 gives true and a 0 gives false,
            // matching the write above.
            this.isCheck = in.readByte() != 0;
        }

        public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
            @Override
            public Country createFromParcel(Parcel source) {
                return new Country(source);
            }

            @Override
            public Country[] newArray(int size) {
                return new Country[size];
            }
        };
    }
}
