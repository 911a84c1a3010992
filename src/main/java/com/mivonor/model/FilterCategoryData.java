/*
 * Carries a set of filter choices between Android components as a Parcel: parent categories, child
 * categories, cities and countries, plus message and status strings. The outer class writes its
 * strings and four lists in a fixed order. writeTypedList writes each list element through that
 * element's writeToParcel, and createTypedArrayList rebuilds each one through the matching static
 * CREATOR. Child categories, cities and countries also carry an isCheck flag parceled as a single
 * byte, so a selection made with setCheck survives the round trip; Parent_category has no such
 * flag. Fields start as empty strings or empty lists, but values read from a parcel replace them
 * and can be null.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Lists are held by reference: getters return the stored ArrayList and setters store the caller's
 * list. Adding to or editing a returned list therefore changes this object and what it later
 * writes to a parcel.
 */
public class FilterCategoryData implements Parcelable{

    private String message = "";
    private String status = "";
    /**
     * Starts empty rather than null, so callers can iterate or add on a freshly built object
     * without a null check. The setter and the parcel constructor can still put null here.
     */
    private ArrayList<Parent_category> parent_category = new ArrayList<>();
    private ArrayList<Child_category> child_category = new ArrayList<>();
    private String show_status = "";
    private ArrayList<City> city = new ArrayList<>();
    private ArrayList<Country> country = new ArrayList<>();
    /**
     * Embeds each list through ArrayList.toString, which calls every element's toString. For
     * example, one city named A with id 5 gives city=[{location_name='A', location_parent='',
     * location_id='5', isCheck=false}].
     */
    @Override
    public String toString() {
        return "{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", parent_category=" + parent_category +
                ", child_category=" + child_category +
                ", show_status='" + show_status + '\'' +
                ", city=" + city +
                ", country=" + country +
                '}';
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

    public ArrayList<Parent_category> getParent_category() {
        return parent_category;
    }

    public void setParent_category(ArrayList<Parent_category> parent_category) {
        this.parent_category = parent_category;
    }

    public ArrayList<Child_category> getChild_category() {
        return child_category;
    }

    public void setChild_category(ArrayList<Child_category> child_category) {
        this.child_category = child_category;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public ArrayList<City> getCity() {
        return city;
    }

    public void setCity(ArrayList<City> city) {
        this.city = city;
    }

    public ArrayList<Country> getCountry() {
        return country;
    }

    public void setCountry(ArrayList<Country> country) {
        this.country = country;
    }

    /**
     * Keeps the field defaults: empty strings and empty lists.
     */
    public FilterCategoryData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: two strings, two lists, one string, then
     * two lists. Each createTypedArrayList consumes a count and then that many elements, so a list
     * read out of order or with the wrong CREATOR misreads every later value.
     */
    protected FilterCategoryData(Parcel in) {
        message = in.readString();
        status = in.readString();
        // Returns null when the list was written as null and a new list otherwise, replacing the
        // empty default in either case.
        parent_category = in.createTypedArrayList(Parent_category.CREATOR);
        child_category = in.createTypedArrayList(Child_category.CREATOR);
        show_status = in.readString();
        city = in.createTypedArrayList(City.CREATOR);
        country = in.createTypedArrayList(Country.CREATOR);
    }

    /**
     * createFromParcel delegates to the reading constructor; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<FilterCategoryData> CREATOR = new Creator<FilterCategoryData>() {
        @Override
        public FilterCategoryData createFromParcel(Parcel in) {
            return new FilterCategoryData(in);
        }

        @Override
        public FilterCategoryData[] newArray(int size) {
            return new FilterCategoryData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because nothing written here is a file descriptor; only strings, bytes and typed
        // lists of such elements are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This interleaving of strings and lists is the format the reading constructor depends on.
        // A null list is written as a count of -1, which reads back as null.
        dest.writeString(message);
        dest.writeString(status);
        dest.writeTypedList(parent_category);
        dest.writeTypedList(child_category);
        dest.writeString(show_status);
        dest.writeTypedList(city);
        dest.writeTypedList(country);
    }

    /**
     * Category entry with six string fields and no selection flag. Its parcel format is those six
     * strings in declaration order.
     */
    public static class Parent_category implements Parcelable {
        private String post_ad_category_name = "";
        private String post_ad_category_description = "";
        private String post_ad_category_id = "";
        private String post_ad_category_parent_id = "";
        private String post_ad_page_category_id = "";
        private String post_ad_category_image = "";

        /**
         * Shows all six fields; defaults print as empty quotes, and values read back as null print
         * as 'null'.
         */
        @Override
        public String toString() {
            return "{" +
                    "post_ad_category_name='" + post_ad_category_name + '\'' +
                    ", post_ad_category_description='" + post_ad_category_description + '\'' +
                    ", post_ad_category_id='" + post_ad_category_id + '\'' +
                    ", post_ad_category_parent_id='" + post_ad_category_parent_id + '\'' +
                    ", post_ad_page_category_id='" + post_ad_page_category_id + '\'' +
                    ", post_ad_category_image='" + post_ad_category_image + '\'' +
                    '}';
        }

        public String getPost_ad_category_name() {
            return post_ad_category_name;
        }

        public void setPost_ad_category_name(String post_ad_category_name) {
            this.post_ad_category_name = post_ad_category_name;
        }

        public String getPost_ad_category_description() {
            return post_ad_category_description;
        }

        public void setPost_ad_category_description(String post_ad_category_description) {
            this.post_ad_category_description = post_ad_category_description;
        }

        public String getPost_ad_category_id() {
            return post_ad_category_id;
        }

        public void setPost_ad_category_id(String post_ad_category_id) {
            this.post_ad_category_id = post_ad_category_id;
        }

        public String getPost_ad_category_parent_id() {
            return post_ad_category_parent_id;
        }

        public void setPost_ad_category_parent_id(String post_ad_category_parent_id) {
            this.post_ad_category_parent_id = post_ad_category_parent_id;
        }

        public String getPost_ad_page_category_id() {
            return post_ad_page_category_id;
        }

        public void setPost_ad_page_category_id(String post_ad_page_category_id) {
            this.post_ad_page_category_id = post_ad_page_category_id;
        }

        public String getPost_ad_category_image() {
            return post_ad_category_image;
        }

        public void setPost_ad_category_image(String post_ad_category_image) {
            this.post_ad_category_image = post_ad_category_image;
        }

        public Parent_category() {
        }

        /**
         * Reads the six strings in the order writeToParcel writes them. A string written from null
         * comes back null and overrides the empty default.
         */
        protected Parent_category(Parcel in) {
            post_ad_category_name = in.readString();
            post_ad_category_description = in.readString();
            post_ad_category_id = in.readString();
            post_ad_category_parent_id = in.readString();
            post_ad_page_category_id = in.readString();
            post_ad_category_image = in.readString();
        }

        /**
         * Used by the outer constructor's createTypedArrayList to rebuild each element of
         * parent_category.
         */
        public static final Creator<Parent_category> CREATOR = new Creator<Parent_category>() {
            @Override
            public Parent_category createFromParcel(Parcel in) {
                return new Parent_category(in);
            }

            @Override
            public Parent_category[] newArray(int size) {
                return new Parent_category[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six strings and nothing more, so each element's share of the list stream stays
            // aligned only while these writes match the six reads.
            dest.writeString(post_ad_category_name);
            dest.writeString(post_ad_category_description);
            dest.writeString(post_ad_category_id);
            dest.writeString(post_ad_category_parent_id);
            dest.writeString(post_ad_page_category_id);
            dest.writeString(post_ad_category_image);
        }
    }

    /**
     * Same six string fields as Parent_category plus an isCheck selection flag. The flag is
     * included in toString and in the parcel, so the checked state travels with the list.
     */
    public static class Child_category implements Parcelable {
        private String post_ad_category_name = "";
        private String post_ad_category_description = "";
        private String post_ad_category_id = "";
        private String post_ad_category_parent_id = "";
        private String post_ad_page_category_id = "";
        private String post_ad_category_image = "";
        /**
         * Defaults to unchecked; only setCheck or a parcel read changes it.
         */
        private boolean isCheck = false;

        public Child_category() {
        }

        @Override
        public String toString() {
            return "{" +
                    "post_ad_category_name='" + post_ad_category_name + '\'' +
                    ", post_ad_category_description='" + post_ad_category_description + '\'' +
                    ", post_ad_category_id='" + post_ad_category_id + '\'' +
                    ", post_ad_category_parent_id='" + post_ad_category_parent_id + '\'' +
                    ", post_ad_page_category_id='" + post_ad_page_category_id + '\'' +
                    ", post_ad_category_image='" + post_ad_category_image + '\'' +
                    ", isCheck=" + isCheck +
                    '}';
        }

        public String getPost_ad_category_name() {
            return post_ad_category_name;
        }

        public void setPost_ad_category_name(String post_ad_category_name) {
            this.post_ad_category_name = post_ad_category_name;
        }

        public String getPost_ad_category_description() {
            return post_ad_category_description;
        }

        public void setPost_ad_category_description(String post_ad_category_description) {
            this.post_ad_category_description = post_ad_category_description;
        }

        public String getPost_ad_category_id() {
            return post_ad_category_id;
        }

        public void setPost_ad_category_id(String post_ad_category_id) {
            this.post_ad_category_id = post_ad_category_id;
        }

        public String getPost_ad_category_parent_id() {
            return post_ad_category_parent_id;
        }

        public void setPost_ad_category_parent_id(String post_ad_category_parent_id) {
            this.post_ad_category_parent_id = post_ad_category_parent_id;
        }

        public String getPost_ad_page_category_id() {
            return post_ad_page_category_id;
        }

        public void setPost_ad_page_category_id(String post_ad_page_category_id) {
            this.post_ad_page_category_id = post_ad_page_category_id;
        }

        public String getPost_ad_category_image() {
            return post_ad_category_image;
        }

        public void setPost_ad_category_image(String post_ad_category_image) {
            this.post_ad_category_image = post_ad_category_image;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Reads six strings, then one byte. Any nonzero byte counts as checked, so the 1 from
         * writeToParcel maps back to true and 0 maps to false.
         */
        protected Child_category(Parcel in) {
            post_ad_category_name = in.readString();
            post_ad_category_description = in.readString();
            post_ad_category_id = in.readString();
            post_ad_category_parent_id = in.readString();
            post_ad_page_category_id = in.readString();
            post_ad_category_image = in.readString();
            isCheck = in.readByte() != 0;
        }

        /**
         * Used by the outer constructor's createTypedArrayList to rebuild each element of
         * child_category.
         */
        public static final Creator<Child_category> CREATOR = new Creator<Child_category>() {
            @Override
            public Child_category createFromParcel(Parcel in) {
                return new Child_category(in);
            }

            @Override
            public Child_category[] newArray(int size) {
                return new Child_category[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(post_ad_category_name);
            dest.writeString(post_ad_category_description);
            dest.writeString(post_ad_category_id);
            dest.writeString(post_ad_category_parent_id);
            dest.writeString(post_ad_page_category_id);
            dest.writeString(post_ad_category_image);
            // Encodes the flag as byte 1 or 0 after the strings. It must stay last to match the
            // reading constructor.
            dest.writeByte((byte) (isCheck ? 1 : 0));
        }
    }

    /**
     * Location entry with name, parent and id strings plus an isCheck flag. Country has the same
     * fields and parcel format but is a separate type, so each list is rebuilt through its own
     * CREATOR.
     */
    public static class City implements Parcelable {
        private String location_name = "";
        private String location_parent = "";
        private String location_id = "";
        /**
         * Defaults to unchecked; only setCheck or a parcel read changes it.
         */
        private boolean isCheck = false;

        public City() {
        }

        @Override
        public String toString() {
            return "{" +
                    "location_name='" + location_name + '\'' +
                    ", location_parent='" + location_parent + '\'' +
                    ", location_id='" + location_id + '\'' +
                    ", isCheck=" + isCheck +
                    '}';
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

        public String getLocation_id() {
            return location_id;
        }

        public void setLocation_id(String location_id) {
            this.location_id = location_id;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Three strings, then a byte, matching writeToParcel. For example, a checked city writes
         * its three strings and byte 1, and reading gives isCheck = (1 != 0) = true.
         */
        protected City(Parcel in) {
            location_name = in.readString();
            location_parent = in.readString();
            location_id = in.readString();
            isCheck = in.readByte() != 0;
        }

        /**
         * Used by the outer constructor's createTypedArrayList to rebuild each element of the city
         * list.
         */
        public static final Creator<City> CREATOR = new Creator<City>() {
            @Override
            public City createFromParcel(Parcel in) {
                return new City(in);
            }

            @Override
            public City[] newArray(int size) {
                return new City[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(location_name);
            dest.writeString(location_parent);
            dest.writeString(location_id);
            // The flag byte goes last, after the three strings, as the reading constructor
            // expects.
            dest.writeByte((byte) (isCheck ? 1 : 0));
        }
    }

    /**
     * Same fields, toString and parcel layout as City. It stays a separate type so the outer class
     * can keep and rebuild the country list apart from the city list.
     */
    public static class Country implements Parcelable {
        private String location_name = "";
        private String location_parent = "";
        private String location_id = "";
        /**
         * Defaults to unchecked; only setCheck or a parcel read changes it.
         */
        private boolean isCheck = false;

        public Country() {
        }

        @Override
        public String toString() {
            return "{" +
                    "location_name='" + location_name + '\'' +
                    ", location_parent='" + location_parent + '\'' +
                    ", location_id='" + location_id + '\'' +
                    ", isCheck=" + isCheck +
                    '}';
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

        public String getLocation_id() {
            return location_id;
        }

        public void setLocation_id(String location_id) {
            this.location_id = location_id;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Reads three strings, then the flag byte; any nonzero byte reads as checked, and a string
         * written from null comes back null.
         */
        protected Country(Parcel in) {
            location_name = in.readString();
            location_parent = in.readString();
            location_id = in.readString();
            isCheck = in.readByte() != 0;
        }

        /**
         * Used by the outer constructor's createTypedArrayList to rebuild each element of the
         * country list.
         */
        public static final Creator<Country> CREATOR = new Creator<Country>() {
            @Override
            public Country createFromParcel(Parcel in) {
                return new Country(in);
            }

            @Override
            public Country[] newArray(int size) {
                return new Country[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(location_name);
            dest.writeString(location_parent);
            dest.writeString(location_id);
            // Writes 1 for checked and 0 otherwise, last in the element, matching the read order
            // in the Parcel constructor.
            dest.writeByte((byte) (isCheck ? 1 : 0));
        }
    }
}
