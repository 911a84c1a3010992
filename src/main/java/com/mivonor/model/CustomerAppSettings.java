/*
 * Holds customer-side app settings: message and status strings, a country flag, PIN description
 * lines, several razor_* text and link fields, and lists of shipping types, discount types and
 * currencies, each list element being one of the nested Parcelable classes. writeToParcel writes
 * the strings, the string array and the three typed lists in one fixed order, and the Parcel
 * constructor mirrors that order. Each nested type writes its own fields when its list is written.
 * The no-argument constructor gives most fields empty values so callers can read them without null
 * checks, while the three razor account and link strings start as null.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * <b>Class Name : </b> CustomerAppSettings <br>
 * <b>Description : </b> Pojo Class for CustomerAppSettings. <br>
 */
public class CustomerAppSettings implements Parcelable {

    /**
     * Returns the stored string as it is. On a default-built object it is null, because the
     * no-argument constructor does not set it.
     */
    public String getRazor_create_account_link() {
        return razor_create_account_link;
    }

    public void setRazor_create_account_link(String razor_create_account_link) {
        this.razor_create_account_link = razor_create_account_link;
    }

    public String getRazor_generate_api_key_link() {
        return razor_generate_api_key_link;
    }

    public void setRazor_generate_api_key_link(String razor_generate_api_key_link) {
        this.razor_generate_api_key_link = razor_generate_api_key_link;
    }

    private String message;
    private String country_flag;
    /**
     * Written with writeStringArray and read with createStringArray, so a null array comes back as
     * null and an empty array as empty.
     */
    private String[] pin_description;
    private String status;
    private String show_status;
    private String razor_massage;
    private String razor_detail;
    private String seller_razor_connect;
    private String razor_account_massage;
    private String razor_create_account_link;
    private String razor_generate_api_key_link;
    /**
     * The three lists are parceled with writeTypedList, so every element must be the matching
     * nested Parcelable type. On read, each list is rebuilt with that type's CREATOR.
     */
    private ArrayList<ShippingType> shipping_type;
    private ArrayList<DiscountType> discount_type;
    private ArrayList<Currency> currency_list;

    /**
     * Returns the live list, so adding or removing currencies through it changes this object and
     * what it later writes to a Parcel.
     */
    public ArrayList<Currency> getCurrency_list() {
        return currency_list;
    }

    public void setCurrency_list(ArrayList<Currency> currency_list) {
        this.currency_list = currency_list;
    }

    public ArrayList<ShippingType> getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(ArrayList<ShippingType> shipping_type) {
        this.shipping_type = shipping_type;
    }

    public ArrayList<DiscountType> getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(ArrayList<DiscountType> discount_type) {
        this.discount_type = discount_type;
    }



    public String getRazor_massage() {
        return razor_massage;
    }

    public void setRazor_massage(String razor_massage) {
        this.razor_massage = razor_massage;
    }

    public String getSeller_razor_connect() {
        return seller_razor_connect;
    }

    public void setSeller_razor_connect(String seller_razor_connect) {
        this.seller_razor_connect = seller_razor_connect;
    }

    public String getRazor_detail() {
        return razor_detail;
    }

    public String getRazor_account_massage() {
        return razor_account_massage;
    }

    public void setRazor_account_massage(String razor_account_massage) {
        this.razor_account_massage = razor_account_massage;
    }

    public void setRazor_detail(String razor_detail) {
        this.razor_detail = razor_detail;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCountry_flag() {
        return country_flag;
    }

    public void setCountry_flag(String country_flag) {
        this.country_flag = country_flag;
    }

    /**
     * Returns the array itself, so writing into its slots changes this object.
     */
    public String[] getPin_description() {
        return pin_description;
    }

    public void setPin_description(String[] pin_description) {
        this.pin_description = pin_description;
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
     * Every list and the string array get empty instances, and most strings get an empty string,
     * so these getters return empty values, not null, before any data arrives.
     * razor_account_massage, razor_create_account_link and razor_generate_api_key_link are not set
     * here and stay null until a setter or the Parcel constructor fills them.
     */
    public CustomerAppSettings() {
        message = "";
        country_flag = "";
        pin_description = new String[0];
        status = "";
        show_status = "";
        razor_massage = "";
        razor_detail = "";
        seller_razor_connect = "";
        shipping_type = new ArrayList<>();
        discount_type = new ArrayList<>();
        currency_list = new ArrayList<>();
    }

    /**
     * Prints eleven fields, leaving out the three razor account and link strings. Lists print
     * through their elements' toString and the string array through Arrays.toString, so an array
     * holding "a" and "b" appears as [a, b].
     */
    @Override
    public String toString() {
        return "{" +
                "message='" + message + '\'' +
                ", country_flag='" + country_flag + '\'' +
                ", pin_description=" + Arrays.toString(pin_description) +
                ", status='" + status + '\'' +
                ", shipping_type='" + shipping_type + '\'' +
                ", discount_type='" + discount_type + '\'' +
                ", razor_massage='" + razor_massage + '\'' +
                ", razor_detail='" + razor_detail + '\'' +
                ", seller_razor_connect='" + seller_razor_connect + '\'' +
                ", show_status='" + show_status + '\'' +
                ", currency='" + currency_list + '\'' +
                '}';
    }

    /**
     * Zero means the parceled contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order does not follow the field declarations. razor_detail comes before
     * razor_massage, currency_list sits between show_status and the razor account strings, and the
     * shipping and discount lists come last. Any change here must be made at the same position in
     * the Parcel constructor, because Parcel stores values without names and a mismatch reads
     * later values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.country_flag);
        // writeStringArray stores the length and then each element, so a zero-length array
        // round-trips as empty.
        dest.writeStringArray(this.pin_description);
        dest.writeString(this.status);
        dest.writeString(this.razor_detail);
        dest.writeString(this.razor_massage);
        dest.writeString(this.seller_razor_connect);
        dest.writeString(this.show_status);
        // Read back with Currency.CREATOR at the matching position in the Parcel constructor.
        dest.writeTypedList(this.currency_list);
        dest.writeString(this.razor_account_massage);
        dest.writeString(this.razor_create_account_link);
        dest.writeString(this.razor_generate_api_key_link);
        dest.writeTypedList(this.shipping_type);
        dest.writeTypedList(this.discount_type);
    }

    // Reads fields back in the order writeToParcel writes them
    protected CustomerAppSettings(Parcel in) {
        this.message = in.readString();
        this.country_flag = in.readString();
        this.pin_description = in.createStringArray();
        this.status = in.readString();
        this.razor_detail = in.readString();
        this.razor_massage = in.readString();
        this.seller_razor_connect = in.readString();
        this.show_status = in.readString();
        this.currency_list = in.createTypedArrayList(Currency.CREATOR);
        this.razor_account_massage = in.readString();
        this.razor_create_account_link = in.readString();
        this.razor_generate_api_key_link = in.readString();
        this.shipping_type = in.createTypedArrayList(ShippingType.CREATOR);
        this.discount_type = in.createTypedArrayList(DiscountType.CREATOR);
    }

    /**
     * The platform finds this public static field by name to rebuild settings from a Parcel.
     */
    public static final Creator<CustomerAppSettings> CREATOR = new Creator<CustomerAppSettings>() {
        @Override
        public CustomerAppSettings createFromParcel(Parcel source) {
            return new CustomerAppSettings(source);
        }

        @Override
        public CustomerAppSettings[] newArray(int size) {
            return new CustomerAppSettings[size];
        }
    };

    /**
     * One shipping option, a label and value pair, parceled as two strings with the label first.
     */
    public static class ShippingType implements Parcelable {
        public ShippingType() {
        }

        @Override
        public String toString() {
            return "{" +
                    "label='" + label + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }

        private String label="";
        private String value="";

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.label);
            dest.writeString(this.value);
        }

        /**
         * Reads label, then value, matching writeToParcel. A null written there comes back as null
         * here, even though new instances start with empty strings.
         */
        protected ShippingType(Parcel in) {
            this.label = in.readString();
            this.value = in.readString();
        }

        /**
         * CustomerAppSettings rebuilds shipping_type through this creator, one ShippingType per
         * element.
         */
        public static final Creator<ShippingType> CREATOR = new Creator<ShippingType>() {
            @Override
            public ShippingType createFromParcel(Parcel source) {
                return new ShippingType(source);
            }

            @Override
            public ShippingType[] newArray(int size) {
                return new ShippingType[size];
            }
        };
    }

    /**
     * One discount option, an id and name pair, parceled as two strings with the id first.
     */
    public static class DiscountType implements Parcelable {
        private String id="";

        @Override
        public String toString() {
            return "{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        private String name="";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public DiscountType() {
        }

        /**
         * Reads id, then name, in the order writeToParcel writes them.
         */
        protected DiscountType(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        /**
         * CustomerAppSettings rebuilds discount_type through this creator, one DiscountType per
         * element.
         */
        public static final Creator<DiscountType> CREATOR = new Creator<DiscountType>() {
            @Override
            public DiscountType createFromParcel(Parcel source) {
                return new DiscountType(source);
            }

            @Override
            public DiscountType[] newArray(int size) {
                return new DiscountType[size];
            }
        };
    }
    /**
     * One currency record of eleven string fields: icon, id, name, status, delete flag, and the
     * created, updated and deleted dates and users. All start as empty strings, and all eleven are
     * parceled in declaration order.
     */
    public static class Currency implements Parcelable {

        private String currency_icon="";
        private String currency_id="";
        private String currency_name="";
        private String currency_updated_by="";
        private String currency_deleted_date="";
        private String currency_deleted_by="";
        private String currency_updated_date="";
        private String currency_created_date="";
        private String currency_status="";
        private String currency_created_by="";
        private String currency_is_delete="";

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
            // The order runs from icon to is_delete as declared, and the Parcel constructor below
            // reads in exactly this order. Moving one line without the other swaps values between
            // fields, for example reading created_date into updated_date.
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

        public Currency() {
        }

        /**
         * Each readString takes the next string from the parcel, so the eleven reads must line up
         * one for one with the eleven writes above.
         */
        protected Currency(Parcel in) {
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
         * Used by CustomerAppSettings when it reads currency_list with createTypedArrayList.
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
