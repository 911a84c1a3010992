/*
 * Holds a registration-style response: message, status and show_status strings wrapped around one
 * nested Customer_data record. That record carries profile strings, three int flags and a list of
 * Currency entries. The no-arg constructors set most string fields to empty strings and create
 * empty nested objects, so a freshly built instance has a non-null customer_data and a non-null
 * currency list. All three classes implement Parcelable. The outer object nests Customer_data
 * through writeParcelable, Customer_data writes its Currency list with writeTypedList, and each
 * Parcel constructor reads back in exactly the write order. Getters and setters store and return
 * references as given, with no checks.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Its Parcel form is message, status, the nested Customer_data (a class name plus its contents, or
 * a null marker), then show_status.
 */
public class CustomerRegistration implements Parcelable {
    private String message;
    private String status;
    /**
     * The no-arg constructor sets this to a new Customer_data, but setCustomer_data and the Parcel
     * constructor can leave it null, and toString then prints customer_data=null.
     */
    private Customer_data customer_data;
    private String show_status;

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

    /**
     * Returns the live nested object, so edits made through it change this registration as well.
     */
    public Customer_data getCustomer_data() {
        return customer_data;
    }

    public void setCustomer_data(Customer_data customer_data) {
        this.customer_data = customer_data;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    /**
     * Leaves no field null: three empty strings and an empty Customer_data, whose own constructor
     * empties most of its strings and creates an empty list.
     */
    public CustomerRegistration() {
        this.message = "";
        this.status = "";
        this.customer_data = new Customer_data();
        this.show_status = "";
    }

    @Override
    public String toString() {
        // Builds a brace-wrapped key=value text, quoting the three strings and embedding
        // customer_data through its own toString; with defaults it reads {message='', status='',
        // customer_data={...}, show_status=''}.
        return "{" +
                "message=\'" + message + '\'' +
                ", status=\'" + status + '\'' +
                ", customer_data=" + customer_data +
                ", show_status=\'" + show_status + '\'' +
                '}';
    }

    /**
     * Profile record nested in the registration; its Parcel layout is fixed by writeToParcel and
     * the Parcel constructor below.
     */
    public static class Customer_data implements Parcelable {
        private String customer_ejamaat_id;
        private String customer_email;
        private String customer_name;
        private String customer_password;
        private String customer_image;
        private String customer_contact;
        private String customer_country_code;
        private String customer_dob;
        private String customer_id;
        private String customer_description;
        private String customer_social;
        /**
         * customer_currency, customer_currency_name and customer_currency_icon are not assigned by
         * the no-arg constructor, so they stay null until a setter or the Parcel constructor fills
         * them; writeString and readString carry a null through unchanged.
         */
        private String customer_currency;
        private String customer_currency_name;
        private String customer_currency_icon;
        private String razor_id;
        private String razor_key;
        /**
         * Java defaults these ints to 0; the constructor sets is_razor_pay and is_seller
         * explicitly and leaves is_razor_pay_show at that default.
         */
        private int is_razor_pay;
        private int is_razor_pay_show;
        private int is_seller;

        public String getCustomer_currency() {
            return customer_currency;
        }

        public void setCustomer_currency(String customer_currency) {
            this.customer_currency = customer_currency;
        }

        public String getCustomer_currency_name() {
            return customer_currency_name;
        }

        public void setCustomer_currency_name(String customer_currency_name) {
            this.customer_currency_name = customer_currency_name;
        }

        public String getCustomer_currency_icon() {
            return customer_currency_icon;
        }

        public void setCustomer_currency_icon(String customer_currency_icon) {
            this.customer_currency_icon = customer_currency_icon;
        }

        /**
         * Returns the stored list itself, so callers that add or remove entries change this
         * object's contents directly.
         */
        public ArrayList<Currency> getCurrency() {
            return currency;
        }

        /**
         * Stores the given reference as is; a null list is parcelled by writeTypedList as a null
         * marker, and createTypedArrayList reads it back as null.
         */
        public void setCurrency(ArrayList<Currency> currency) {
            this.currency = currency;
        }

        /**
         * Declared after its accessors, which Java allows; the constructor still assigns it before
         * any getter can be called on a new instance.
         */
        private ArrayList<Currency> currency;

        public int getIs_razor_pay() {
            return is_razor_pay;
        }

        public void setIs_razor_pay(int is_razor_pay) {
            this.is_razor_pay = is_razor_pay;
        }

        public int getIs_seller() {
            return is_seller;
        }

        public void setIs_seller(int is_seller) {
            this.is_seller = is_seller;
        }

        public String getRazor_id() {
            return razor_id;
        }

        public void setRazor_id(String razor_id) {
            this.razor_id = razor_id;
        }

        public String getRazor_key() {
            return razor_key;
        }

        public int getIs_razor_pay_show() {
            return is_razor_pay_show;
        }

        public void setIs_razor_pay_show(int is_razor_pay_show) {
            this.is_razor_pay_show = is_razor_pay_show;
        }

        public void setRazor_key(String razor_key) {
            this.razor_key = razor_key;
        }

        public String getCustomer_ejamaat_id() {
            return customer_ejamaat_id;
        }

        public void setCustomer_ejamaat_id(String customer_ejamaat_id) {
            this.customer_ejamaat_id = customer_ejamaat_id;
        }

        public String getCustomer_email() {
            return customer_email;
        }

        public void setCustomer_email(String customer_email) {
            this.customer_email = customer_email;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_password() {
            return customer_password;
        }

        public void setCustomer_password(String customer_password) {
            this.customer_password = customer_password;
        }

        public String getCustomer_image() {
            return customer_image;
        }

        public void setCustomer_image(String customer_image) {
            this.customer_image = customer_image;
        }

        public String getCustomer_contact() {
            return customer_contact;
        }

        public void setCustomer_contact(String customer_contact) {
            this.customer_contact = customer_contact;
        }

        public String getCustomer_country_code() {
            return customer_country_code;
        }

        public void setCustomer_country_code(String customer_country_code) {
            this.customer_country_code = customer_country_code;
        }

        public String getCustomer_dob() {
            return customer_dob;
        }

        public void setCustomer_dob(String customer_dob) {
            this.customer_dob = customer_dob;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getCustomer_description() {
            return customer_description;
        }

        public void setCustomer_description(String customer_description) {
            this.customer_description = customer_description;
        }

        public String getCustomer_social() {
            return customer_social;
        }

        public void setCustomer_social(String customer_social) {
            this.customer_social = customer_social;
        }

        /**
         * Sets the thirteen listed strings to empty, the two flags to 0 and the currency list to a
         * new empty ArrayList.
         */
        public Customer_data() {
            this.customer_ejamaat_id = "";
            this.customer_email = "";
            this.customer_name = "";
            this.customer_password = "";
            this.customer_image = "";
            this.customer_contact = "";
            this.customer_country_code = "";
            this.customer_dob = "";
            this.customer_id = "";
            this.customer_description = "";
            this.customer_social = "";
            this.razor_id = "";
            this.razor_key = "";
            this.is_razor_pay = 0;
            this.is_seller = 0;
            this.currency = new ArrayList<>();
        }

        @Override
        public String toString() {
            // Quotes every value, ints and list included, so defaults give is_razor_pay='0' and
            // currency='[]'; a non-empty list prints through ArrayList.toString, which calls each
            // Currency.toString.
            return "{" +
                    "customer_ejamaat_id=\'" + customer_ejamaat_id + '\'' +
                    ", customer_email=\'" + customer_email + '\'' +
                    ", customer_name=\'" + customer_name + '\'' +
                    ", customer_password=\'" + customer_password + '\'' +
                    ", customer_image=\'" + customer_image + '\'' +
                    ", customer_contact=\'" + customer_contact + '\'' +
                    ", customer_country_code=\'" + customer_country_code + '\'' +
                    ", customer_dob=\'" + customer_dob + '\'' +
                    ", customer_id=\'" + customer_id + '\'' +
                    ", customer_description=\'" + customer_description + '\'' +
                    ", customer_social=\'" + customer_social + '\'' +
                    ", razor_id=\'" + razor_id + '\'' +
                    ", razor_key=\'" + razor_key + '\'' +
                    ", is_razor_pay=\'" + is_razor_pay + '\'' +
                    ", is_seller=\'" + is_seller + '\'' +
                    ", currency=\'" + currency + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * This writes a fixed sequence: sixteen strings, three ints, then the currency list.
         * Customer_data(Parcel) must read exactly the same sequence. Adding, removing or
         * reordering a field on one side only shifts every later read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.customer_ejamaat_id);
            dest.writeString(this.customer_email);
            dest.writeString(this.customer_name);
            dest.writeString(this.customer_password);
            dest.writeString(this.customer_image);
            dest.writeString(this.customer_contact);
            dest.writeString(this.customer_country_code);
            dest.writeString(this.customer_dob);
            dest.writeString(this.customer_id);
            dest.writeString(this.customer_description);
            dest.writeString(this.customer_social);
            dest.writeString(this.razor_id);
            dest.writeString(this.razor_key);
            // The three currency strings are declared before razor_id but written after razor_key;
            // Parcel position follows this method, not field order.
            dest.writeString(this.customer_currency);
            dest.writeString(this.customer_currency_name);
            dest.writeString(this.customer_currency_icon);
            // The ints go in the order is_razor_pay, is_seller, is_razor_pay_show, which differs
            // from their declaration order; the reader uses this same order.
            dest.writeInt(this.is_razor_pay);
            dest.writeInt(this.is_seller);
            dest.writeInt(this.is_razor_pay_show);
            // writeTypedList writes a count and then each Currency through its own writeToParcel,
            // with no class names, so every element must use exactly the layout Currency(Parcel)
            // expects.
            dest.writeTypedList(this.currency);
        }

        /**
         * Strings that were null on the writing side come back null here, rather than the empty
         * defaults the no-arg constructor would give.
         */
        protected Customer_data(Parcel in) {
            this.customer_ejamaat_id = in.readString();
            this.customer_email = in.readString();
            this.customer_name = in.readString();
            this.customer_password = in.readString();
            this.customer_image = in.readString();
            this.customer_contact = in.readString();
            this.customer_country_code = in.readString();
            this.customer_dob = in.readString();
            this.customer_id = in.readString();
            this.customer_description = in.readString();
            this.customer_social = in.readString();
            this.razor_id=in.readString();
            this.razor_key=in.readString();
            this.customer_currency=in.readString();
            this.customer_currency_name=in.readString();
            this.customer_currency_icon=in.readString();
            this.is_razor_pay=in.readInt();
            this.is_seller=in.readInt();
            this.is_razor_pay_show=in.readInt();
            // createTypedArrayList builds each element with Currency.CREATOR and returns a new
            // ArrayList, or null if a null list was written.
            this.currency=in.createTypedArrayList(Currency.CREATOR);
        }

        /**
         * Required by the Parcelable contract: createFromParcel delegates to the Parcel
         * constructor, and newArray(3) returns an array of three nulls.
         */
        public static final Creator<Customer_data> CREATOR = new Creator<Customer_data>() {
            @Override
            public Customer_data createFromParcel(Parcel source) {
                return new Customer_data(source);
            }

            @Override
            public Customer_data[] newArray(int size) {
                return new Customer_data[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Returns 0 since none of the parcelled values, nested ones included, is a file
        // descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes message, status, customer_data, show_status in that order; swapping two lines on
        // one side only would put one string into another's field or misread the nested object.
        dest.writeString(this.message);
        dest.writeString(this.status);
        // writeParcelable stores the class name before the contents so the reader can find
        // Customer_data.CREATOR; a null customer_data is written as a null marker and read back as
        // null.
        dest.writeParcelable(this.customer_data, flags);
        dest.writeString(this.show_status);
    }

    protected CustomerRegistration(Parcel in) {
        this.message = in.readString();
        this.status = in.readString();
        // The class loader resolves the class name written by writeParcelable; this read must come
        // third, between status and show_status, to match the write side.
        this.customer_data = in.readParcelable(Customer_data.class.getClassLoader());
        this.show_status = in.readString();
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of nulls of the given length.
     */
    public static final Creator<CustomerRegistration> CREATOR = new Creator<CustomerRegistration>() {
        @Override
        public CustomerRegistration createFromParcel(Parcel source) {
            return new CustomerRegistration(source);
        }

        @Override
        public CustomerRegistration[] newArray(int size) {
            return new CustomerRegistration[size];
        }
    };

    /**
     * Currency entry held in Customer_data's list; the no-arg constructor sets all eleven strings
     * to empty, and the Parcel form writes them in declaration order.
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

        public Currency() {
            this.currency_icon = "";
            this.currency_id = "";
            this.currency_name = "";
            this.currency_updated_by = "";
            this.currency_deleted_date = "";
            this.currency_deleted_by = "";
            this.currency_updated_date = "";
            this.currency_created_date = "";
            this.currency_status = "";
            this.currency_created_by = "";
            this.currency_is_delete = "";
        }

        @Override
        public String toString() {
            // Produces a brace-wrapped list of all eleven quoted fields; this is the text that
            // appears inside currency='[...]' when Customer_data prints its list.
            return "{" +
                    "currency_icon=\'" + currency_icon + '\'' +
                    ", currency_id=\'" + currency_id + '\'' +
                    ", currency_name=\'" + currency_name + '\'' +
                    ", currency_updated_by=\'" + currency_updated_by + '\'' +
                    ", currency_deleted_date=\'" + currency_deleted_date + '\'' +
                    ", currency_deleted_by=\'" + currency_deleted_by + '\'' +
                    ", currency_updated_date=\'" + currency_updated_date + '\'' +
                    ", currency_created_date=\'" + currency_created_date + '\'' +
                    ", currency_status=\'" + currency_status + '\'' +
                    ", currency_created_by=\'" + currency_created_by + '\'' +
                    ", currency_is_delete=\'" + currency_is_delete + '\'' +
                    '}';
        }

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

        public String getCurrency_is_delete() {
            return currency_is_delete;
        }

        public void setCurrency_is_delete(String currency_is_delete) {
            this.currency_is_delete = currency_is_delete;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the eleven strings with no count or type tag, so Currency(Parcel) must read
            // exactly eleven strings in this order for writeTypedList's next element to start in
            // the right place.
            dest.writeString(this.currency_icon);
            dest.writeString(this.currency_id);
            dest.writeString(this.currency_name);
            dest.writeString(this.currency_updated_by);
            dest.writeString(this.currency_deleted_date);
            dest.writeString(this.currency_deleted_by);
            dest.writeString(this.currency_updated_date);
            dest.writeString(this.currency_created_date);
            dest.writeString(this.currency_status);
            dest.writeString(this.currency_created_by);
            dest.writeString(this.currency_is_delete);
        }

        protected Currency(Parcel in) {
            // Mirrors writeToParcel field for field; reading one string too few or too many would
            // shift every later Currency and the show_status that follows Customer_data in the
            // registration's Parcel.
            this.currency_icon = in.readString();
            this.currency_id = in.readString();
            this.currency_name = in.readString();
            this.currency_updated_by = in.readString();
            this.currency_deleted_date = in.readString();
            this.currency_deleted_by = in.readString();
            this.currency_updated_date = in.readString();
            this.currency_created_date = in.readString();
            this.currency_status = in.readString();
            this.currency_created_by = in.readString();
            this.currency_is_delete = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the Customer_data Parcel constructor to rebuild each
         * list element.
         */
        public static final Creator<Currency> CREATOR = new Creator<Currency>() {
            @Override
            public Currency createFromParcel(Parcel source) {
                return new Currency(source);
            }

            @Override
            public Currency[] newArray(int size) {
                return new Currency[size];
            }
        };
    }
}
