/*
 * Groups three lists of location entries, for cities, countries and areas, with two status
 * strings. The outer class is a plain holder with getters and setters and does not implement
 * Parcelable; only its nested Country is written to a Parcel, as three strings in a fixed order.
 * Each list starts empty, and each getter returns the list itself, not a copy.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Country_CityData {

    private ArrayList<Country> city_data=new ArrayList<>();
    private ArrayList<Country> country_data=new ArrayList<>();
    private ArrayList<Country> area_data=new ArrayList<>();
    private String status="";
    private String show_status="";



    public ArrayList<Country> getCity_data() {
        return city_data;
    }

    public void setCity_data(ArrayList<Country> city_data) {
        this.city_data = city_data;
    }

    public ArrayList<Country> getCountry_data() {
        return country_data;
    }

    public void setCountry_data(ArrayList<Country> country_data) {
        this.country_data = country_data;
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

    public ArrayList<Country> getArea_data() {
        return area_data;
    }

    public void setArea_data(ArrayList<Country> area_data) {
        this.area_data = area_data;
    }

    /**
     * Separate from CountryCitysearch.Country despite the shared simple name: this one has no
     * parent name and no selection flag, and it is parceled as three strings. The two cannot read
     * each other's parcels, so an import must pick the right one.
     */
    public static class Country implements Parcelable {

        private String location_id="";
        private String location_name="";
        private String location_parent="";

        @Override
        public String toString() {
            return "{" +
                    ", location_id='" + location_id + '\'' +
                    ", location_name='" + location_name + '\'' +
                    ", location_parent='" + location_parent + '\'' +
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order id, name, parent, which is the order the Parcel constructor
            // below reads.
            dest.writeString(this.location_id);
            dest.writeString(this.location_name);
            dest.writeString(this.location_parent);
        }

        public Country() {
        }

        /**
         * A null string written above reads back as null. An entry that went through a Parcel can
         * therefore hold null fields, even though new entries start with empty strings.
         */
        protected Country(Parcel in) {
            this.location_id = in.readString();
            this.location_name = in.readString();
            this.location_parent = in.readString();
        }

        /**
         * Parcel and typed-list reads find this public static field to rebuild each entry.
         */
        public static final Creator<Country> CREATOR = new Creator<Country>() {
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
