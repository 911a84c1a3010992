/*
 * Holds a set of lists and moves them between Android components inside a Parcel: four lists of
 * location entries, two category lists, a currency list, five string arrays and three status
 * strings. Each nested type flattens its own string fields in writeToParcel and rebuilds them in a
 * protected Parcel constructor reached through its static CREATOR. The outer writeToParcel hands
 * each typed list to its elements, and the outer Parcel constructor rebuilds each list with the
 * matching CREATOR, so the parcel is a fixed sequence of lists, then arrays, then strings. Writer
 * and reader share nothing but the Parcel, so the order of writes and reads in every pair is the
 * whole contract and must stay identical on both sides. The no-arg constructors fill fields with
 * empty lists, arrays or strings, except rental_option, which stays null until set.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every field is private and reached through a plain getter and setter pair; neither side copies,
 * so a caller holding a returned list or array shares it with this object and sees later changes
 * in both directions.
 */
public class PostAnAD implements Parcelable {
    /**
     * message, status and show_status are free strings: the no-arg constructor sets each to an
     * empty string, the Parcel constructor may restore null if null was written, and nothing in
     * this class checks or parses them.
     */
    private String message;
    private String status;
    private String show_status;
    /**
     * country, state, city and area all hold the same nested Country type, so an entry carries
     * only an id, a name and a parent string whichever list it sits in; nothing here enforces that
     * entries in one list relate to entries in another.
     */
    private ArrayList<Country> country;
    private ArrayList<Country> state;
    private ArrayList<Country> city;
    private ArrayList<Country> area;
    /**
     * parent_category and child_category use two separate nested types with the same fields and
     * parcel order; each list is rebuilt with its own CREATOR, so an element read back has the
     * nested type of the list it came from.
     */
    private ArrayList<Parent_category> parent_category;
    private ArrayList<Child_category> child_category;
    /**
     * Each Currency entry is a group of eleven strings, written and read in declaration order.
     */
    private ArrayList<Currency> currency;
    /**
     * The type arrays hold bare strings and go out through writeStringArray, which records the
     * length before the items, so an empty array and a null array stay distinguishable after a
     * round trip.
     */
    private String[] product_type;
    private String[] job_type;
    private String[] service_type;
    private String[] giveaways_type;

    /**
     * Gives every list, array and string a non-null empty value so callers can iterate or append
     * straight away, for example getCountry().add(entry) works on a new object without a null
     * check; rental_option is not touched here and keeps its default null.
     */
    public PostAnAD() {
        country = new ArrayList<>();
        state = new ArrayList<>();
        city = new ArrayList<>();
        area = new ArrayList<>();
        parent_category = new ArrayList<>();
        child_category = new ArrayList<>();
        currency = new ArrayList<>();
        // An array literal with no items has length 0: Arrays.toString renders it as [] and
        // writeStringArray writes a length of 0, whereas a null array prints as null and is
        // written with a length of -1.
        product_type = new String[]{};
        job_type = new String[]{};
        service_type = new String[]{};
        giveaways_type = new String[]{};
        message = "";
        status = "";
        show_status = "";
    }

    /**
     * Builds a debug string from every field, rental_option included; lists print through
     * ArrayList.toString, which calls each entry's own toString, and arrays go through
     * Arrays.toString because a raw array would print only its type and hash. A new instance
     * therefore shows rental_option=null while the other arrays show [].
     */
    @Override
    public String toString() {
        return "PostAnAD{" +
                "country=" + country +
                ", state=" + state +
                ", city=" + city +
                ", area=" + area +
                ", parent_category=" + parent_category +
                ", child_category=" + child_category +
                ", currency=" + currency +
                ", product_type=" + Arrays.toString(product_type) +
                ", job_type=" + Arrays.toString(job_type) +
                ", service_type=" + Arrays.toString(service_type) +
                ", giveaways_type=" + Arrays.toString(giveaways_type) +
                ", rental_option=" + Arrays.toString(rental_option) +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                '}';
    }

    /**
     * Rebuilds an instance in exactly the order writeToParcel wrote the values; Parcel values
     * carry no names, so each read simply consumes the next value. Moving, adding or dropping a
     * read here without the matching change in writeToParcel shifts every later read onto the
     * wrong data, so for example the state list would be rebuilt from the bytes meant for city.
     */
    protected PostAnAD(Parcel in) {
        // createTypedArrayList reads the element count written by writeTypedList and builds each
        // element with the given CREATOR; a count of -1, written for a null list, yields null here
        // rather than an empty list.
        country = in.createTypedArrayList(Country.CREATOR);
        state = in.createTypedArrayList(Country.CREATOR);
        city = in.createTypedArrayList(Country.CREATOR);
        area = in.createTypedArrayList(Country.CREATOR);
        parent_category = in.createTypedArrayList(Parent_category.CREATOR);
        child_category = in.createTypedArrayList(Child_category.CREATOR);
        currency = in.createTypedArrayList(Currency.CREATOR);
        // createStringArray mirrors writeStringArray: a length of 0 gives an empty array and a
        // length of -1 gives null.
        product_type = in.createStringArray();
        job_type = in.createStringArray();
        service_type = in.createStringArray();
        giveaways_type = in.createStringArray();
        // rental_option is read between giveaways_type and message because writeToParcel writes it
        // there, even though its field is declared further down in the class.
        rental_option = in.createStringArray();
        // The three strings come last; readString returns null for a string written as null, so
        // these can be null after a round trip even though the no-arg constructor never leaves
        // them null.
        message = in.readString();
        status = in.readString();
        show_status = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling a PostAnAD,
     * so it must stay public, static and named CREATOR.
     */
    public static final Creator<PostAnAD> CREATOR = new Creator<PostAnAD>() {
        @Override
        public PostAnAD createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which does all the reading.
            return new PostAnAD(in);
        }

        @Override
        public PostAnAD[] newArray(int size) {
            // Only allocates; it creates no PostAnAD objects, so every slot of the returned array
            // starts as null.
            return new PostAnAD[size];
        }
    };

    public String getMessage() {
        return message;
    }

    /**
     * Accepts null; a null message is written as a null string and comes back as null from the
     * parcel.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes what a later
     * writeToParcel will send.
     */
    public ArrayList<Country> getArea() {
        return area;
    }

    /**
     * Replaces the reference outright; null is accepted, is carried through the parcel as a null
     * list, and makes toString print area=null.
     */
    public void setArea(ArrayList<Country> area) {
        this.area = area;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the live list of Parent_category entries, a different type from the Child_category
     * entries of getChild_category even though both hold the same fields.
     */
    public ArrayList<Parent_category> getParent_category() {
        return parent_category;
    }

    public void setParent_category(ArrayList<Parent_category> parent_category) {
        this.parent_category = parent_category;
    }

    public ArrayList<Country> getState() {
        return state;
    }

    public void setState(ArrayList<Country> state) {
        this.state = state;
    }

    public ArrayList<Country> getCity() {
        return city;
    }

    public void setCity(ArrayList<Country> city) {
        this.city = city;
    }

    public ArrayList<Child_category> getChild_category() {
        return child_category;
    }

    public void setChild_category(ArrayList<Child_category> child_category) {
        this.child_category = child_category;
    }

    /**
     * Returns the stored array itself; writing into one of its slots changes this object, but its
     * length is fixed, so growing it means building a new array and passing it to setProduct_type.
     */
    public String[] getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String[] product_type) {
        this.product_type = product_type;
    }

    public String[] getJob_type() {
        return job_type;
    }

    public void setJob_type(String[] job_type) {
        this.job_type = job_type;
    }

    public String[] getService_type() {
        return service_type;
    }

    public void setService_type(String[] service_type) {
        this.service_type = service_type;
    }

    /**
     * show_status is independent of status; neither setter reads or changes the other.
     */
    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public ArrayList<Currency> getCurrency() {
        return currency;
    }

    public void setCurrency(ArrayList<Currency> currency) {
        this.currency = currency;
    }

    /**
     * country is the first value written to and read from the parcel, so changing its type means
     * changing both writeToParcel and the Parcel constructor.
     */
    public ArrayList<Country> getCountry() {
        return country;
    }

    public void setCountry(ArrayList<Country> country) {
        this.country = country;
    }

    /**
     * giveaways_type is the fourth array in the parcel, written just before rental_option.
     */
    public String[] getGiveaways_type() {
        return giveaways_type;
    }

    public void setGiveaways_type(String[] giveaways_type) {
        this.giveaways_type = giveaways_type;
    }

    /**
     * Declared here, apart from the other fields and without an initializer, so it is null on any
     * object made by the no-arg constructor until setRental_option is called; it is still
     * parcelled and printed like the other arrays.
     */
    private String[] rental_option;

    public String[] getRental_option() {
        return rental_option;
    }

    /**
     * Stores the caller's array reference as is; null is allowed and round-trips through the
     * parcel as null.
     */
    public void setRental_option(String[] rental_option) {
        this.rental_option = rental_option;
    }

    /**
     * Writes the seven typed lists first, then the five string arrays, then the three strings; the
     * Parcel constructor reads in this same order. The flags argument is passed to none of the
     * writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records the list size, or -1 for a null list, then has each element write
        // itself, so the field order inside Country also becomes part of this object's parcel
        // layout.
        dest.writeTypedList(country);
        dest.writeTypedList(state);
        dest.writeTypedList(city);
        dest.writeTypedList(area);
        dest.writeTypedList(parent_category);
        dest.writeTypedList(child_category);
        dest.writeTypedList(currency);
        // Each array goes out as its length followed by its strings; a null array is written as
        // length -1 with no items.
        dest.writeStringArray(product_type);
        dest.writeStringArray(job_type);
        dest.writeStringArray(service_type);
        dest.writeStringArray(giveaways_type);
        dest.writeStringArray(rental_option);
        // writeString accepts null and writes a marker that readString turns back into null.
        dest.writeString(message);
        dest.writeString(status);
        dest.writeString(show_status);
    }

    /**
     * Returns 0 because no field holds a file descriptor; the nested types return 0 for the same
     * reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A location entry of three strings, used for the country, state, city and area lists alike;
     * its parcel form is exactly those three strings in declaration order.
     */
    public static class Country implements Parcelable {
        private String location_id;
        private String location_name;
        private String location_parent;

        /**
         * Starts every field at an empty string, so a new entry holds no null until a setter or
         * the Parcel constructor puts one there.
         */
        public Country() {
            location_id = "";
            location_name = "";
            location_parent = "";
        }

        /**
         * Prints the three fields with their names; this is what appears for each element when the
         * outer toString prints a location list.
         */
        @Override
        public String toString() {
            return "{" +
                    ", location_id='" + location_id + '\'' +
                    ", location_name='" + location_name + '\'' +
                    ", location_parent='" + location_parent + '\'' +
                    '}';
        }

        /**
         * Reads location_id, location_name and location_parent in that order, matching
         * writeToParcel; since all three are strings, swapping two lines on one side only would
         * raise no error and would silently swap those values.
         */
        protected Country(Parcel in) {
            location_id = in.readString();
            location_name = in.readString();
            location_parent = in.readString();
        }

        /**
         * The outer Parcel constructor passes this CREATOR to createTypedArrayList four times,
         * once for each location list.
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

        /**
         * The id is kept as a string and is never parsed or compared here.
         */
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

        /**
         * location_parent is a plain string as well; nothing in this class resolves it to another
         * Country entry.
         */
        public String getLocation_parent() {
            return location_parent;
        }

        public void setLocation_parent(String location_parent) {
            this.location_parent = location_parent;
        }

        /**
         * Writes the fields in declaration order; the outer writeTypedList calls this once for
         * each list element.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(location_id);
            dest.writeString(location_name);
            dest.writeString(location_parent);
        }

        /**
         * Three strings and no file descriptors, so 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * An entry of eleven string fields with no behavior beyond access and parcelling; every value,
     * including the ones whose names mention dates or deletion, is stored as text and never
     * converted.
     */
    public static class Currency implements Parcelable {
        private String currency_icon;
        private String currency_id;
        private String currency_name;
        private String currency_updated_by;
        private String currency_deleted_date;
        private String currency_deleted_by;
        private String currency_updated_date;
        private String currency_created_date;
        private String currency_status;
        private String currency_created_by;
        private String currency_is_delete;

        /**
         * Sets all eleven fields to empty strings, so a new Currency prints eleven quoted empty
         * values rather than null.
         */
        public Currency() {
            currency_icon = "";
            currency_id = "";
            currency_name = "";
            currency_updated_by = "";
            currency_deleted_date = "";
            currency_deleted_by = "";
            currency_updated_date = "";
            currency_created_date = "";
            currency_status = "";
            currency_created_by = "";
            currency_is_delete = "";
        }

        /**
         * Lists the fields in declaration order, which is also their parcel order.
         */
        @Override
        public String toString() {
            return "{" +
                    "currency_icon='" + currency_icon + '\'' +
                    ", currency_id='" + currency_id + '\'' +
                    ", currency_name='" + currency_name + '\'' +
                    ", currency_updated_by='" + currency_updated_by + '\'' +
                    ", currency_deleted_date='" + currency_deleted_date + '\'' +
                    ", currency_deleted_by='" + currency_deleted_by + '\'' +
                    ", currency_updated_date='" + currency_updated_date + '\'' +
                    ", currency_created_date='" + currency_created_date + '\'' +
                    ", currency_status='" + currency_status + '\'' +
                    ", currency_created_by='" + currency_created_by + '\'' +
                    ", currency_is_delete='" + currency_is_delete + '\'' +
                    '}';
        }

        /**
         * Reads eleven strings in the order writeToParcel writes them; because every field is a
         * String, a mismatch between the two methods throws nothing and only moves values into the
         * wrong fields, for example currency_id landing in currency_icon if the first write were
         * removed.
         */
        protected Currency(Parcel in) {
            currency_icon = in.readString();
            currency_id = in.readString();
            currency_name = in.readString();
            currency_updated_by = in.readString();
            currency_deleted_date = in.readString();
            currency_deleted_by = in.readString();
            currency_updated_date = in.readString();
            currency_created_date = in.readString();
            currency_status = in.readString();
            currency_created_by = in.readString();
            currency_is_delete = in.readString();
        }

        /**
         * Used by the outer Parcel constructor to rebuild the currency list.
         */
        public static final Creator<Currency> CREATOR = new Creator<Currency>() {
            @Override
            public Currency createFromParcel(Parcel in) {
                return new Currency(in);
            }

            @Override
            public Currency[] newArray(int size) {
                return new Currency[size];
            }
        };

        /**
         * Returns the stored icon string as is; no loading or lookup happens here.
         */
        public String getCurrency_icon() {
            return currency_icon;
        }

        public void setCurrency_icon(String currency_icon) {
            this.currency_icon = currency_icon;
        }

        public String getCurrency_id() {
            return currency_id;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public String getCurrency_updated_by() {
            return currency_updated_by;
        }

        public void setCurrency_updated_by(String currency_updated_by) {
            this.currency_updated_by = currency_updated_by;
        }

        public String getCurrency_deleted_date() {
            return currency_deleted_date;
        }

        public void setCurrency_deleted_date(String currency_deleted_date) {
            this.currency_deleted_date = currency_deleted_date;
        }

        public String getCurrency_deleted_by() {
            return currency_deleted_by;
        }

        public void setCurrency_deleted_by(String currency_deleted_by) {
            this.currency_deleted_by = currency_deleted_by;
        }

        public String getCurrency_updated_date() {
            return currency_updated_date;
        }

        public void setCurrency_updated_date(String currency_updated_date) {
            this.currency_updated_date = currency_updated_date;
        }

        public String getCurrency_created_date() {
            return currency_created_date;
        }

        public void setCurrency_created_date(String currency_created_date) {
            this.currency_created_date = currency_created_date;
        }

        /**
         * currency_status is kept as free text; nothing here checks it against a fixed set of
         * values.
         */
        public String getCurrency_status() {
            return currency_status;
        }

        public void setCurrency_status(String currency_status) {
            this.currency_status = currency_status;
        }

        public String getCurrency_created_by() {
            return currency_created_by;
        }

        public void setCurrency_created_by(String currency_created_by) {
            this.currency_created_by = currency_created_by;
        }

        /**
         * currency_is_delete is held as a string, not a boolean; a new entry holds an empty string
         * here.
         */
        public String getCurrency_is_delete() {
            return currency_is_delete;
        }

        public void setCurrency_is_delete(String currency_is_delete) {
            this.currency_is_delete = currency_is_delete;
        }

        /**
         * Same order as the Parcel constructor; adding a field means adding one write here and one
         * read there at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(currency_icon);
            dest.writeString(currency_id);
            dest.writeString(currency_name);
            dest.writeString(currency_updated_by);
            dest.writeString(currency_deleted_date);
            dest.writeString(currency_deleted_by);
            dest.writeString(currency_updated_date);
            dest.writeString(currency_created_date);
            dest.writeString(currency_status);
            dest.writeString(currency_created_by);
            dest.writeString(currency_is_delete);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Holds fourteen string fields; the outer class keeps a list of these in parent_category and
     * rebuilds it with this type's CREATOR.
     */
    public static class Parent_category implements Parcelable {
        private String post_ad_category_name;
        private String post_ad_category_id;
        private String post_ad_category_created_date;
        private String post_ad_category_deleted_by;
        private String post_ad_category_updated_by;
        /**
         * post_ad_page_category_id sits sixth in both parcel methods, between the updated_by and
         * status fields, and must keep that slot on both sides.
         */
        private String post_ad_page_category_id;
        private String post_ad_category_status;
        private String post_ad_category_is_delete;
        private String post_ad_category_description;
        private String post_ad_category_parent_id;
        private String post_ad_category_deleted_date;
        private String post_ad_category_updated_date;
        private String post_ad_category_created_by;
        private String post_ad_category_approved;

        /**
         * Every field starts as an empty string, so a new entry never holds null.
         */
        public Parent_category() {
            post_ad_category_name = "";
            post_ad_category_id = "";
            post_ad_category_created_date = "";
            post_ad_category_deleted_by = "";
            post_ad_category_updated_by = "";
            post_ad_page_category_id = "";
            post_ad_category_status = "";
            post_ad_category_is_delete = "";
            post_ad_category_description = "";
            post_ad_category_parent_id = "";
            post_ad_category_deleted_date = "";
            post_ad_category_updated_date = "";
            post_ad_category_created_by = "";
            post_ad_category_approved = "";
        }

        /**
         * Prints all fourteen fields in declaration order, the same order the parcel uses.
         */
        @Override
        public String toString() {
            return "{" +
                    "post_ad_category_name='" + post_ad_category_name + '\'' +
                    ", post_ad_category_id='" + post_ad_category_id + '\'' +
                    ", post_ad_category_created_date='" + post_ad_category_created_date + '\'' +
                    ", post_ad_category_deleted_by='" + post_ad_category_deleted_by + '\'' +
                    ", post_ad_category_updated_by='" + post_ad_category_updated_by + '\'' +
                    ", post_ad_page_category_id='" + post_ad_page_category_id + '\'' +
                    ", post_ad_category_status='" + post_ad_category_status + '\'' +
                    ", post_ad_category_is_delete='" + post_ad_category_is_delete + '\'' +
                    ", post_ad_category_description='" + post_ad_category_description + '\'' +
                    ", post_ad_category_parent_id='" + post_ad_category_parent_id + '\'' +
                    ", post_ad_category_deleted_date='" + post_ad_category_deleted_date + '\'' +
                    ", post_ad_category_updated_date='" + post_ad_category_updated_date + '\'' +
                    ", post_ad_category_created_by='" + post_ad_category_created_by + '\'' +
                    ", post_ad_category_approved='" + post_ad_category_approved + '\'' +
                    '}';
        }


        /**
         * Reads fourteen strings in the order writeToParcel writes them; since all are strings, a
         * mismatch would not throw but would leave values in the wrong fields.
         */
        protected Parent_category(Parcel in) {
            post_ad_category_name = in.readString();
            post_ad_category_id = in.readString();
            post_ad_category_created_date = in.readString();
            post_ad_category_deleted_by = in.readString();
            post_ad_category_updated_by = in.readString();
            post_ad_page_category_id = in.readString();
            post_ad_category_status = in.readString();
            post_ad_category_is_delete = in.readString();
            post_ad_category_description = in.readString();
            post_ad_category_parent_id = in.readString();
            post_ad_category_deleted_date = in.readString();
            post_ad_category_updated_date = in.readString();
            post_ad_category_created_by = in.readString();
            post_ad_category_approved = in.readString();
        }

        /**
         * The outer Parcel constructor passes this CREATOR for the parent_category list.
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

        public String getPost_ad_category_created_date() {
            return post_ad_category_created_date;
        }

        public void setPost_ad_category_created_date(String post_ad_category_created_date) {
            this.post_ad_category_created_date = post_ad_category_created_date;
        }

        public String getPost_ad_category_deleted_by() {
            return post_ad_category_deleted_by;
        }

        public void setPost_ad_category_deleted_by(String post_ad_category_deleted_by) {
            this.post_ad_category_deleted_by = post_ad_category_deleted_by;
        }

        public String getPost_ad_category_updated_by() {
            return post_ad_category_updated_by;
        }

        public void setPost_ad_category_updated_by(String post_ad_category_updated_by) {
            this.post_ad_category_updated_by = post_ad_category_updated_by;
        }

        public String getPost_ad_page_category_id() {
            return post_ad_page_category_id;
        }

        public void setPost_ad_page_category_id(String post_ad_page_category_id) {
            this.post_ad_page_category_id = post_ad_page_category_id;
        }

        public String getPost_ad_category_status() {
            return post_ad_category_status;
        }

        public void setPost_ad_category_status(String post_ad_category_status) {
            this.post_ad_category_status = post_ad_category_status;
        }

        public String getPost_ad_category_is_delete() {
            return post_ad_category_is_delete;
        }

        public void setPost_ad_category_is_delete(String post_ad_category_is_delete) {
            this.post_ad_category_is_delete = post_ad_category_is_delete;
        }

        public String getPost_ad_category_description() {
            return post_ad_category_description;
        }

        public void setPost_ad_category_description(String post_ad_category_description) {
            this.post_ad_category_description = post_ad_category_description;
        }

        /**
         * post_ad_category_parent_id is stored as text; nothing in this type links it to another
         * entry or to the outer lists.
         */
        public String getPost_ad_category_parent_id() {
            return post_ad_category_parent_id;
        }

        public void setPost_ad_category_parent_id(String post_ad_category_parent_id) {
            this.post_ad_category_parent_id = post_ad_category_parent_id;
        }

        public String getPost_ad_category_deleted_date() {
            return post_ad_category_deleted_date;
        }

        public void setPost_ad_category_deleted_date(String post_ad_category_deleted_date) {
            this.post_ad_category_deleted_date = post_ad_category_deleted_date;
        }

        public String getPost_ad_category_updated_date() {
            return post_ad_category_updated_date;
        }

        public void setPost_ad_category_updated_date(String post_ad_category_updated_date) {
            this.post_ad_category_updated_date = post_ad_category_updated_date;
        }

        public String getPost_ad_category_created_by() {
            return post_ad_category_created_by;
        }

        public void setPost_ad_category_created_by(String post_ad_category_created_by) {
            this.post_ad_category_created_by = post_ad_category_created_by;
        }

        /**
         * post_ad_category_approved is text too, with no conversion to a boolean.
         */
        public String getPost_ad_category_approved() {
            return post_ad_category_approved;
        }

        public void setPost_ad_category_approved(String post_ad_category_approved) {
            this.post_ad_category_approved = post_ad_category_approved;
        }

        /**
         * Writes the fourteen fields in declaration order, which the Parcel constructor mirrors
         * line for line.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(post_ad_category_name);
            dest.writeString(post_ad_category_id);
            dest.writeString(post_ad_category_created_date);
            dest.writeString(post_ad_category_deleted_by);
            dest.writeString(post_ad_category_updated_by);
            dest.writeString(post_ad_page_category_id);
            dest.writeString(post_ad_category_status);
            dest.writeString(post_ad_category_is_delete);
            dest.writeString(post_ad_category_description);
            dest.writeString(post_ad_category_parent_id);
            dest.writeString(post_ad_category_deleted_date);
            dest.writeString(post_ad_category_updated_date);
            dest.writeString(post_ad_category_created_by);
            dest.writeString(post_ad_category_approved);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Has the same fourteen fields, defaults, text form and parcel order as Parent_category but is
     * a separate type, so a change made to one is not picked up by the other and has to be
     * repeated if the two are meant to stay alike.
     */
    public static class Child_category implements Parcelable {
        private String post_ad_category_name;
        private String post_ad_category_id;
        private String post_ad_category_created_date;
        private String post_ad_category_deleted_by;
        private String post_ad_category_updated_by;
        private String post_ad_page_category_id;
        private String post_ad_category_status;
        private String post_ad_category_is_delete;
        private String post_ad_category_description;
        private String post_ad_category_parent_id;
        private String post_ad_category_deleted_date;
        private String post_ad_category_updated_date;
        private String post_ad_category_created_by;
        private String post_ad_category_approved;

        /**
         * Every field starts as an empty string, as in Parent_category.
         */
        public Child_category() {
            post_ad_category_name = "";
            post_ad_category_id = "";
            post_ad_category_created_date = "";
            post_ad_category_deleted_by = "";
            post_ad_category_updated_by = "";
            post_ad_page_category_id = "";
            post_ad_category_status = "";
            post_ad_category_is_delete = "";
            post_ad_category_description = "";
            post_ad_category_parent_id = "";
            post_ad_category_deleted_date = "";
            post_ad_category_updated_date = "";
            post_ad_category_created_by = "";
            post_ad_category_approved = "";
        }

        @Override
        public String toString() {
            return "{" +
                    "post_ad_category_name='" + post_ad_category_name + '\'' +
                    ", post_ad_category_id='" + post_ad_category_id + '\'' +
                    ", post_ad_category_created_date='" + post_ad_category_created_date + '\'' +
                    ", post_ad_category_deleted_by='" + post_ad_category_deleted_by + '\'' +
                    ", post_ad_category_updated_by='" + post_ad_category_updated_by + '\'' +
                    ", post_ad_page_category_id='" + post_ad_page_category_id + '\'' +
                    ", post_ad_category_status='" + post_ad_category_status + '\'' +
                    ", post_ad_category_is_delete='" + post_ad_category_is_delete + '\'' +
                    ", post_ad_category_description='" + post_ad_category_description + '\'' +
                    ", post_ad_category_parent_id='" + post_ad_category_parent_id + '\'' +
                    ", post_ad_category_deleted_date='" + post_ad_category_deleted_date + '\'' +
                    ", post_ad_category_updated_date='" + post_ad_category_updated_date + '\'' +
                    ", post_ad_category_created_by='" + post_ad_category_created_by + '\'' +
                    ", post_ad_category_approved='" + post_ad_category_approved + '\'' +
                    '}';
        }


        /**
         * Mirrors writeToParcel read for read; the field order matches Parent_category's, so the
         * two parcel layouts have the same shape.
         */
        protected Child_category(Parcel in) {
            post_ad_category_name = in.readString();
            post_ad_category_id = in.readString();
            post_ad_category_created_date = in.readString();
            post_ad_category_deleted_by = in.readString();
            post_ad_category_updated_by = in.readString();
            post_ad_page_category_id = in.readString();
            post_ad_category_status = in.readString();
            post_ad_category_is_delete = in.readString();
            post_ad_category_description = in.readString();
            post_ad_category_parent_id = in.readString();
            post_ad_category_deleted_date = in.readString();
            post_ad_category_updated_date = in.readString();
            post_ad_category_created_by = in.readString();
            post_ad_category_approved = in.readString();
        }

        /**
         * The outer Parcel constructor passes this CREATOR for the child_category list.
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

        public String getPost_ad_category_created_date() {
            return post_ad_category_created_date;
        }

        public void setPost_ad_category_created_date(String post_ad_category_created_date) {
            this.post_ad_category_created_date = post_ad_category_created_date;
        }

        public String getPost_ad_category_deleted_by() {
            return post_ad_category_deleted_by;
        }

        public void setPost_ad_category_deleted_by(String post_ad_category_deleted_by) {
            this.post_ad_category_deleted_by = post_ad_category_deleted_by;
        }

        public String getPost_ad_category_updated_by() {
            return post_ad_category_updated_by;
        }

        public void setPost_ad_category_updated_by(String post_ad_category_updated_by) {
            this.post_ad_category_updated_by = post_ad_category_updated_by;
        }

        public String getPost_ad_page_category_id() {
            return post_ad_page_category_id;
        }

        public void setPost_ad_page_category_id(String post_ad_page_category_id) {
            this.post_ad_page_category_id = post_ad_page_category_id;
        }

        public String getPost_ad_category_status() {
            return post_ad_category_status;
        }

        public void setPost_ad_category_status(String post_ad_category_status) {
            this.post_ad_category_status = post_ad_category_status;
        }

        public String getPost_ad_category_is_delete() {
            return post_ad_category_is_delete;
        }

        public void setPost_ad_category_is_delete(String post_ad_category_is_delete) {
            this.post_ad_category_is_delete = post_ad_category_is_delete;
        }

        public String getPost_ad_category_description() {
            return post_ad_category_description;
        }

        public void setPost_ad_category_description(String post_ad_category_description) {
            this.post_ad_category_description = post_ad_category_description;
        }

        /**
         * Here too the parent id is only stored and parcelled; matching a child entry to a parent
         * entry is not done anywhere in this class.
         */
        public String getPost_ad_category_parent_id() {
            return post_ad_category_parent_id;
        }

        public void setPost_ad_category_parent_id(String post_ad_category_parent_id) {
            this.post_ad_category_parent_id = post_ad_category_parent_id;
        }

        public String getPost_ad_category_deleted_date() {
            return post_ad_category_deleted_date;
        }

        public void setPost_ad_category_deleted_date(String post_ad_category_deleted_date) {
            this.post_ad_category_deleted_date = post_ad_category_deleted_date;
        }

        public String getPost_ad_category_updated_date() {
            return post_ad_category_updated_date;
        }

        public void setPost_ad_category_updated_date(String post_ad_category_updated_date) {
            this.post_ad_category_updated_date = post_ad_category_updated_date;
        }

        public String getPost_ad_category_created_by() {
            return post_ad_category_created_by;
        }

        public void setPost_ad_category_created_by(String post_ad_category_created_by) {
            this.post_ad_category_created_by = post_ad_category_created_by;
        }

        public String getPost_ad_category_approved() {
            return post_ad_category_approved;
        }

        public void setPost_ad_category_approved(String post_ad_category_approved) {
            this.post_ad_category_approved = post_ad_category_approved;
        }

        /**
         * Writes the fourteen strings in declaration order; each field must keep the same position
         * here and in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(post_ad_category_name);
            dest.writeString(post_ad_category_id);
            dest.writeString(post_ad_category_created_date);
            dest.writeString(post_ad_category_deleted_by);
            dest.writeString(post_ad_category_updated_by);
            dest.writeString(post_ad_page_category_id);
            dest.writeString(post_ad_category_status);
            dest.writeString(post_ad_category_is_delete);
            dest.writeString(post_ad_category_description);
            dest.writeString(post_ad_category_parent_id);
            dest.writeString(post_ad_category_deleted_date);
            dest.writeString(post_ad_category_updated_date);
            dest.writeString(post_ad_category_created_by);
            dest.writeString(post_ad_category_approved);
        }

        /**
         * Returns 0, as no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
