/*
 * Carries a response payload made of three status strings, two int flags, four lists of Searchdata
 * records and one single Searchdata, and lets that whole tree pass between Android components as a
 * Parcelable. Searchdata is a wide, flat record of string fields with nested lists of SizeData and
 * VariantData, each VariantData holding TypeListData, plus one Seller_data. Every one of these
 * types writes itself in writeToParcel and is rebuilt by a protected Parcel constructor that its
 * static CREATOR calls. A Parcel carries values by position, not by name, so each writer's order
 * must match its reader's order field for field. The no-argument constructors of ListData,
 * Searchdata and Seller_data fill many fields with empty strings, empty lists or fresh nested
 * objects, so a newly built object can be read without null checks on those fields.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Top-level container. Nothing in it validates or derives a value: getters hand back the stored
 * references and setters replace them. Its state is whatever the no-argument constructor, the
 * Parcel constructor or the last setter call left behind. The four lists all hold the same
 * Searchdata type, so which list a record sits in is the only thing that tells them apart.
 */
public class ListData implements Parcelable {

    /**
     * message, status and show_status are set to "" by the no-argument constructor. The Parcel
     * constructor restores them from the first three strings in the parcel, so they come back as
     * null if null was written.
     */
    private String message;
    private String status;
    private String show_status;
    /**
     * Plain int that defaults to 0. It is stored and parcelled with no range check, so any int
     * value survives a round trip unchanged. In the parcel it follows the nested mypost_data, not
     * the strings.
     */
    private int is_seller;
    /**
     * The four lists each start empty in the no-argument constructor, but a setter may store null.
     * writeTypedList and createTypedArrayList carry that null through a parcel as null, not as an
     * empty list, so code that reads these after unparcelling must allow for null.
     */
    private ArrayList<Searchdata> searchdata;
    private ArrayList<Searchdata> wishlist_data_final;
    private ArrayList<Searchdata> mypost_data_final;
    private ArrayList<Searchdata> myorder_data_final;

    /**
     * Returns the int flag that is declared a few lines below. Inside a Java class body, members
     * can be used before their textual declaration, so where the field sits has no effect on
     * behaviour.
     */
    public int getIs_razor_pay_show() {
        return is_razor_pay_show;
    }

    public void setIs_razor_pay_show(int is_razor_pay_show) {
        this.is_razor_pay_show = is_razor_pay_show;
    }

    /**
     * Defaults to 0 and is the last value written to and read from the parcel. Any field added to
     * the format has to go in at the same position in both writeToParcel and the Parcel
     * constructor, or every value after it shifts.
     */
    private int is_razor_pay_show;

    /**
     * A single Searchdata, separate from the mypost_data_final list. The no-argument constructor
     * gives it a fresh default Searchdata, so callers can read its fields at once. It goes through
     * writeParcelable, which also records its class name, and readParcelable uses that name to
     * find Searchdata.CREATOR.
     */
    private Searchdata mypost_data;

    @Override
    public String toString() {
        // Builds a debug string with all ten ListData fields. Each list is rendered by
        // ArrayList.toString, which calls Searchdata.toString on every element, so the text grows
        // with the number of records. A freshly built object yields text that begins {message='',
        // status='', show_status='', searchdata=[] and ends with is_seller=0, is_razor_pay_show=0
        // and the default Searchdata's own text.
        return "{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", searchdata=" + searchdata +
                ", mypost_data_final=" + mypost_data_final +
                ", myorder_data_final=" + myorder_data_final +
                ", wishlist_data_final=" + wishlist_data_final +
                ", is_seller=" + is_seller +
                ", is_razor_pay_show=" + is_razor_pay_show +
                ", mypost_data=" + mypost_data +
                '}';
    }

    public int getIs_seller() {
        return is_seller;
    }

    public void setIs_seller(int is_seller) {
        this.is_seller = is_seller;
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

    /**
     * Returns the stored list itself, not a copy. Adding to or clearing the returned list changes
     * this object and whatever it writes to the next parcel.
     */
    public ArrayList<Searchdata> getSearchdata() {
        return searchdata;
    }

    /**
     * Stores the caller's reference as is, so later changes the caller makes to that list show
     * through here. Passing null replaces the empty default with null, and a parcel then carries
     * it as a null list.
     */
    public void setSearchdata(ArrayList<Searchdata> searchdata) {
        this.searchdata = searchdata;
    }

    /**
     * The getters and setters for mypost_data_final, myorder_data_final and wishlist_data_final
     * work the same way as the searchdata pair: the list reference is shared both ways and never
     * copied.
     */
    public ArrayList<Searchdata> getMypost_data_final() {
        return mypost_data_final;
    }

    public void setMypost_data_final(ArrayList<Searchdata> mypost_data_final) {
        this.mypost_data_final = mypost_data_final;
    }

    public ArrayList<Searchdata> getMyorder_data_final() {
        return myorder_data_final;
    }

    public void setMyorder_data_final(ArrayList<Searchdata> myorder_data_final) {
        this.myorder_data_final = myorder_data_final;
    }

    public ArrayList<Searchdata> getWishlist_data_final() {
        return wishlist_data_final;
    }

    public void setWishlist_data_final(ArrayList<Searchdata> wishlist_data_final) {
        this.wishlist_data_final = wishlist_data_final;
    }

    /**
     * Returns the nested record that the no-argument constructor creates. After unparcelling it is
     * whatever readParcelable produced, which is null when null was written.
     */
    public Searchdata getMypost_data() {
        return mypost_data;
    }

    public void setMypost_data(Searchdata mypost_data) {
        this.mypost_data = mypost_data;
    }

    /**
     * Gives every field a non-null starting value: three empty strings, four empty lists, both
     * flags at 0 and a default Searchdata. A ListData built here and parcelled straight away
     * therefore writes a size of 0 for each list and a full default Searchdata, rather than null
     * markers.
     */
    public ListData() {
        message="";
        status="";
        show_status="";
        searchdata = new ArrayList<>();
        wishlist_data_final = new ArrayList<>();
        mypost_data_final = new ArrayList<>();
        myorder_data_final = new ArrayList<>();
        is_seller = 0;
        is_razor_pay_show = 0;
        // Building this Searchdata also builds its own four empty lists and a default Seller_data,
        // so every new ListData allocates that whole default subtree.
        mypost_data = new Searchdata();
    }

    /**
     * Returns 0, meaning the flattened form holds no file descriptors. Every value written below
     * is a string, an int, a list of these models or a nested model.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.status);
        dest.writeString(this.show_status);
        // writeTypedList writes the list size, or -1 for null, and then each element through
        // Searchdata.writeToParcel. It writes no class names, so the reader has to name
        // Searchdata.CREATOR itself.
        dest.writeTypedList(this.searchdata);
        dest.writeTypedList(this.mypost_data_final);
        dest.writeTypedList(this.myorder_data_final);
        dest.writeTypedList(this.wishlist_data_final);
        // Unlike the typed lists, writeParcelable writes the class name before the contents, and
        // it passes the flags on to the nested writer unchanged.
        dest.writeParcelable(this.mypost_data, flags);
        // The two ints come last. Reading them correctly depends on every string, list and nested
        // record before them having been read back with exactly the same count and order.
        dest.writeInt(this.is_seller);
        dest.writeInt(this.is_razor_pay_show);
    }

    /**
     * Rebuilds a ListData by reading values in exactly the order writeToParcel wrote them. The
     * no-argument constructor is not run here, so a value written as null comes back as null, not
     * as "" or an empty list. It is protected, so outside subclasses it is reached through
     * CREATOR.
     */
    protected ListData(Parcel in) {
        this.message = in.readString();
        this.status = in.readString();
        this.show_status = in.readString();
        // createTypedArrayList reads the size written by writeTypedList and builds each element
        // with Searchdata.CREATOR; a size of -1 gives null. For example, a two-record list reads a
        // 2 and then two Searchdata bodies, one after the other, before the next list starts.
        this.searchdata = in.createTypedArrayList(Searchdata.CREATOR);
        this.mypost_data_final = in.createTypedArrayList(Searchdata.CREATOR);
        this.myorder_data_final = in.createTypedArrayList(Searchdata.CREATOR);
        this.wishlist_data_final = in.createTypedArrayList(Searchdata.CREATOR);
        // Searchdata's class loader is passed so that readParcelable can resolve the class name
        // written by writeParcelable back to Searchdata and its CREATOR.
        this.mypost_data = in.readParcelable(Searchdata.class.getClassLoader());
        this.is_seller = in.readInt();
        this.is_razor_pay_show = in.readInt();
    }

    /**
     * When the framework unmarshals a ListData from a Bundle or Intent, it finds this public
     * static field, which must be named CREATOR, by reflection. createFromParcel hands off to the
     * Parcel constructor, and newArray sizes arrays for typed-array reads.
     */
    public static final Parcelable.Creator<ListData> CREATOR = new Parcelable.Creator<ListData>() {
        @Override
        public ListData createFromParcel(Parcel source) {
            return new ListData(source);
        }

        @Override
        public ListData[] newArray(int size) {
            // Returns an array of the requested length filled with nulls; the caller fills in the
            // elements.
            return new ListData[size];
        }
    };


    /**
     * One wide record used as the element type of every list in ListData. Content, giveaway,
     * service, ac_, product, job, location, ordering and delivery details all sit here as separate
     * string fields. Alongside them are three SizeData lists, a VariantData list and one
     * Seller_data. Prices, quantities, counts and dates are all kept as strings, so any arithmetic
     * on them needs parsing in the caller.
     */
    public static class Searchdata implements Parcelable {

        /**
         * content_id and content_name are left null by the no-argument constructor, unlike most
         * string fields here. They are the first two strings written to and read from the parcel.
         */
        private String content_id;
        private String content_name;

        /**
         * This customer_id is a field of its own, separate from Seller_data's customer_id. It is
         * parcelled near the end of the string block, right after shared_url, and toString does
         * not print it.
         */
        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        /**
         * Has no default in the no-argument constructor, so it reads null until a setter or the
         * Parcel constructor fills it.
         */
        private String customer_id;

        public String getIs_razor_pay_account() {
            return is_razor_pay_account;
        }

        public void setIs_razor_pay_account(String is_razor_pay_account) {
            this.is_razor_pay_account = is_razor_pay_account;
        }

        /**
         * Stored as a String here, while ListData's is_razor_pay_show is an int. The no-argument
         * constructor sets it to "", so code that compares it against a value must also handle "".
         */
        private String is_razor_pay_account;

        public String getService_discount_type() {
            return service_discount_type;
        }

        public void setService_discount_type(String service_discount_type) {
            this.service_discount_type = service_discount_type;
        }

        /**
         * Defaults to "" and is parcelled immediately before is_razor_pay_account, near the end of
         * the string block.
         */
        private String service_discount_type;

        public String getTax_price() {
            return tax_price;
        }

        public void setTax_price(String tax_price) {
            this.tax_price = tax_price;
        }

        public String getShipping_type() {
            return shipping_type;
        }

        public void setShipping_type(String shipping_type) {
            this.shipping_type = shipping_type;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public void setShipping_price(String shipping_price) {
            this.shipping_price = shipping_price;
        }

        public String getDelivery_min_day() {
            return delivery_min_day;
        }

        public void setDelivery_min_day(String delivery_min_day) {
            this.delivery_min_day = delivery_min_day;
        }

        public String getDelivery_max_day() {
            return delivery_max_day;
        }

        public void setDelivery_max_day(String delivery_max_day) {
            this.delivery_max_day = delivery_max_day;
        }

        /**
         * These pricing and delivery strings default to "". In the parcel, delivery_max_day is
         * written before delivery_min_day, the reverse of their declaration order here, and the
         * reader follows the same reversed order.
         */
        private String tax_price;
        private String shipping_price;
        private String shipping_type;

        private String delivery_min_day;
        private String delivery_max_day;

        public String getProduct_discount_type() {
            return product_discount_type;
        }

        public void setProduct_discount_type(String product_discount_type) {
            this.product_discount_type = product_discount_type;
        }

        /**
         * Defaults to "". It opens the pricing run in the parcel, written just after address and
         * before tax_price.
         */
        private String product_discount_type;
        /**
         * content_description, link, tags, comment_id and writer_name have no default and start as
         * null. They are parcelled directly after content_name, in the order content_description,
         * link, tags, comment_id, writer_name.
         */
        private String content_description;
        private String link;
        /**
         * shared_url also starts as null. It is parcelled late, after is_razor_pay_account, rather
         * than next to link.
         */
        private String shared_url;
        /**
         * The no-argument constructor sets this to an empty list. The parcel carries it as the
         * fourth typed list, after the three SizeData lists.
         */
        private ArrayList<VariantData> variantData;
        private String tags;
        private String comment_id;
        private String writer_name;

        @Override
        public String toString() {
            // Concatenates a long labelled dump of most string fields, the three SizeData lists
            // and seller_data. customer_id, variantData and the self_, sd_ and ep_ fields are not
            // included, so two records that differ only there give the same text. SizeData
            // declares no toString, so each element of those lists prints in Object's default
            // class-name-and-hash form.
            return "Searchdata{" +
                    "content_id='" + content_id + '\'' +
                    ", content_name='" + content_name + '\'' +
                    ", content_description='" + content_description + '\'' +
                    ", link='" + link + '\'' +
                    ", shared_url='" + shared_url + '\'' +
                    ", tags='" + tags + '\'' +
                    ", comment_id='" + comment_id + '\'' +
                    ", writer_name='" + writer_name + '\'' +
                    ", giveaways_type='" + giveaways_type + '\'' +
                    ", giveaways_comment='" + giveaways_comment + '\'' +
                    ", giveaways_name='" + giveaways_name + '\'' +
                    ", giveaways_id='" + giveaways_id + '\'' +
                    ", giveaways_description='" + giveaways_description + '\'' +
                    ", giveaways_is_delete='" + giveaways_is_delete + '\'' +
                    ", service_type='" + service_type + '\'' +
                    ", service_comment='" + service_comment + '\'' +
                    ", service_price_org='" + service_price_org + '\'' +
                    ", service_price_discount='" + service_price_discount + '\'' +
                    ", service_salary='" + service_salary + '\'' +
                    ", service_name='" + service_name + '\'' +
                    ", service_id='" + service_id + '\'' +
                    ", service_description='" + service_description + '\'' +
                    ", service_is_delete='" + service_is_delete + '\'' +
                    ", remark='" + remark + '\'' +
                    ", ac_basic_toileteries='" + ac_basic_toileteries + '\'' +
                    ", ac_breakfast_dinner='" + ac_breakfast_dinner + '\'' +
                    ", ac_pickup_drop_services='" + ac_pickup_drop_services + '\'' +
                    ", ac_guest='" + ac_guest + '\'' +
                    ", ac_bedrooms='" + ac_bedrooms + '\'' +
                    ", ac_bathrooms='" + ac_bathrooms + '\'' +
                    ", ac_adults='" + ac_adults + '\'' +
                    ", ac_children='" + ac_children + '\'' +
                    ", ac_infants='" + ac_infants + '\'' +
                    ", start_date='" + start_date + '\'' +
                    ", end_date='" + end_date + '\'' +
                    ", ac_id='" + ac_id + '\'' +
                    ", ac_name='" + ac_name + '\'' +
                    ", ac_description='" + ac_description + '\'' +
                    ", ac_rate_per_night='" + ac_rate_per_night + '\'' +
                    ", rental_option='" + rental_option + '\'' +
                    ", ac_is_delete='" + ac_is_delete + '\'' +
                    ", product_comment='" + product_comment + '\'' +
                    ", product_price_org='" + product_price_org + '\'' +
                    ", product_type='" + product_type + '\'' +
                    ", product_currency='" + product_currency + '\'' +
                    ", product_price_discount='" + product_price_discount + '\'' +
                    ", product_name='" + product_name + '\'' +
                    ", product_price='" + product_price + '\'' +
                    ", product_id='" + product_id + '\'' +
                    ", product_description='" + product_description + '\'' +
                    ", finalprice='" + finalprice + '\'' +
                    ", product_is_delete='" + product_is_delete + '\'' +
                    ", job_name='" + job_name + '\'' +
                    ", job_id='" + job_id + '\'' +
                    ", job_description='" + job_description + '\'' +
                    ", job_salary='" + job_salary + '\'' +
                    ", company_name='" + company_name + '\'' +
                    ", job_type='" + job_type + '\'' +
                    ", description='" + description + '\'' +
                    ", min_salary='" + min_salary + '\'' +
                    ", job_is_delete='" + job_is_delete + '\'' +
                    ", total_experience='" + total_experience + '\'' +
                    ", current_ctc='" + current_ctc + '\'' +
                    ", expected_ctc='" + expected_ctc + '\'' +
                    ", current_location='" + current_location + '\'' +
                    ", skill='" + skill + '\'' +
                    ", resume='" + resume + '\'' +
                    ", is_like='" + is_like + '\'' +
                    ", likes='" + likes + '\'' +
                    ", image='" + image + '\'' +
                    ", city='" + city + '\'' +
                    ", order_date='" + order_date + '\'' +
                    ", parent_category='" + parent_category + '\'' +
                    ", sub_category='" + sub_category + '\'' +
                    ", customer_description='" + customer_description + '\'' +
                    ", page_category_id='" + page_category_id + '\'' +
                    ", image_name='" + image_name + '\'' +
                    ", country='" + country + '\'' +
                    ", currency_icon='" + currency_icon + '\'' +
                    ", get_avg='" + get_avg + '\'' +
                    ", currency_data='" + currency_data + '\'' +
                    ", customer_data='" + customer_data + '\'' +
                    ", type='" + type + '\'' +
                    ", image_id='" + image_id + '\'' +
                    ", country_id='" + country_id + '\'' +
                    ", city_id='" + city_id + '\'' +
                    ", parent_category_id='" + parent_category_id + '\'' +
                    ", sub_category_id='" + sub_category_id + '\'' +
                    ", county_code='" + county_code + '\'' +
                    ", contact_number='" + contact_number + '\'' +
                    ", get_rate_count='" + get_rate_count + '\'' +
                    ", get_tracking='" + get_tracking + '\'' +
                    ", comment='" + comment + '\'' +
                    ", country_order='" + country_order + '\'' +
                    ", city_order='" + city_order + '\'' +
                    ", quantity='" + quantity + '\'' +
                    ", address='" + address + '\'' +
                    ", size_data='" + size_data + '\'' +
                    ", color_data='" + color_data + '\'' +
                    ", type_data='" + type_data + '\'' +
                    ", product_discount_type='" + product_discount_type + '\'' +
                    ", tax_price='" + tax_price + '\'' +
                    ", shipping_type='" + shipping_type + '\'' +
                    ", shipping_price='" + shipping_price + '\'' +
                    ", delivery_max_day='" + delivery_max_day + '\'' +
                    ", delivery_min_day='" + delivery_min_day + '\'' +
                    ", is_razor_pay_account='" + is_razor_pay_account + '\'' +
                    ", service_discount_type='" + service_discount_type + '\'' +
                    ", seller_data=" + seller_data +
                    '}';
        }

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getWriter_name() {
            return writer_name;
        }

        public void setWriter_name(String writer_name) {
            this.writer_name = writer_name;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getContent_id() {
            return content_id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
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

        public String getShared_url() {
            return shared_url;
        }

        public void setShared_url(String shared_url) {
            this.shared_url = shared_url;
        }

        /**
         * Returns the stored list, not a copy. Adding VariantData entries through it changes what
         * this record writes to its next parcel.
         */
        public ArrayList<VariantData> getVariantData() {
            return variantData;
        }

        public void setVariantData(ArrayList<VariantData> variantData) {
            this.variantData = variantData;
        }

        /**
         * The self_ address fields and is_self_pick_up have plain accessors and no default value.
         * They stay null on a no-argument Searchdata until set, and they are parcelled after
         * customer_id in declaration order.
         */
        public String getSelf_address_line_1() {
            return self_address_line_1;
        }

        public void setSelf_address_line_1(String self_address_line_1) {
            this.self_address_line_1 = self_address_line_1;
        }

        public String getSelf_address_line_2() {
            return self_address_line_2;
        }

        public void setSelf_address_line_2(String self_address_line_2) {
            this.self_address_line_2 = self_address_line_2;
        }

        public String getSelf_pincode() {
            return self_pincode;
        }

        public void setSelf_pincode(String self_pincode) {
            this.self_pincode = self_pincode;
        }

        public String getSelf_country_id() {
            return self_country_id;
        }

        public void setSelf_country_id(String self_country_id) {
            this.self_country_id = self_country_id;
        }

        public String getSelf_city_id() {
            return self_city_id;
        }

        public void setSelf_city_id(String self_city_id) {
            this.self_city_id = self_city_id;
        }

        public String getIs_self_pick_up() {
            return is_self_pick_up;
        }

        public void setIs_self_pick_up(String is_self_pick_up) {
            this.is_self_pick_up = is_self_pick_up;
        }

        /**
         * The sd_ and ep_ delivery fields are three strings each, with plain accessors and no
         * default. They are parcelled as a block of six right before the typed lists: sd_ price,
         * min and max, then ep_ price, min and max.
         */
        public String getSd_delivery_price() {
            return sd_delivery_price;
        }

        public void setSd_delivery_price(String sd_delivery_price) {
            this.sd_delivery_price = sd_delivery_price;
        }

        public String getSd_delivery_min_day() {
            return sd_delivery_min_day;
        }

        public void setSd_delivery_min_day(String sd_delivery_min_day) {
            this.sd_delivery_min_day = sd_delivery_min_day;
        }

        public String getSd_delivery_max_day() {
            return sd_delivery_max_day;
        }

        public void setSd_delivery_max_day(String sd_delivery_max_day) {
            this.sd_delivery_max_day = sd_delivery_max_day;
        }

        public String getEp_delivery_price() {
            return ep_delivery_price;
        }

        public void setEp_delivery_price(String ep_delivery_price) {
            this.ep_delivery_price = ep_delivery_price;
        }

        public String getEp_delivery_min_day() {
            return ep_delivery_min_day;
        }

        public void setEp_delivery_min_day(String ep_delivery_min_day) {
            this.ep_delivery_min_day = ep_delivery_min_day;
        }

        public String getEp_delivery_max_day() {
            return ep_delivery_max_day;
        }

        public void setEp_delivery_max_day(String ep_delivery_max_day) {
            this.ep_delivery_max_day = ep_delivery_max_day;
        }

        private String self_address_line_1;
        private String self_address_line_2;
        private String self_pincode;
        private String self_country_id;
        private String self_city_id;
        private String is_self_pick_up;

        private String sd_delivery_price;
        private String sd_delivery_min_day;
        private String sd_delivery_max_day;
        private String ep_delivery_price;
        private String ep_delivery_min_day;

        /**
         * size_data, color_data and type_data all hold the same SizeData element type. Only the
         * field that holds a list tells them apart. Each is parcelled as its own typed list in
         * that order and read back with SizeData.CREATOR.
         */
        public ArrayList<SizeData> getSize_data() {
            return size_data;
        }

        public void setSize_data(ArrayList<SizeData> size_data) {
            this.size_data = size_data;
        }

        public ArrayList<SizeData> getColor_data() {
            return color_data;
        }

        public void setColor_data(ArrayList<SizeData> color_data) {
            this.color_data = color_data;
        }

        public ArrayList<SizeData> getType_data() {
            return type_data;
        }

        public void setType_data(ArrayList<SizeData> type_data) {
            this.type_data = type_data;
        }

        private String ep_delivery_max_day;
        private ArrayList<SizeData> size_data;
        private ArrayList<SizeData> color_data;
        private ArrayList<SizeData> type_data;

        /**
         * Defaults to "". In the parcel it is written between city and parent_category, apart from
         * where it is declared.
         */
        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        private String order_date;


        /**
         * Defaults to "". It is parcelled after service_is_delete and before the ac_ block.
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        private String remark;

        /**
         * total_experience, current_ctc, expected_ctc, current_location, skill and resume default
         * to "". They are parcelled as one run right after job_is_delete.
         */
        public String getTotal_experience() {
            return total_experience;
        }

        public void setTotal_experience(String total_experience) {
            this.total_experience = total_experience;
        }

        public String getCurrent_ctc() {
            return current_ctc;
        }

        public void setCurrent_ctc(String current_ctc) {
            this.current_ctc = current_ctc;
        }

        public String getExpected_ctc() {
            return expected_ctc;
        }

        public void setExpected_ctc(String expected_ctc) {
            this.expected_ctc = expected_ctc;
        }

        public String getCurrent_location() {
            return current_location;
        }

        public void setCurrent_location(String current_location) {
            this.current_location = current_location;
        }

        public String getSkill() {
            return skill;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public String getResume() {
            return resume;
        }

        public void setResume(String resume) {
            this.resume = resume;
        }

        private String total_experience;
        private String current_ctc;
        private String expected_ctc;
        private String current_location;
        private String skill;
        private String resume;


        /**
         * comment, country_order, city_order, quantity and address default to "". They are
         * parcelled in that order directly after get_tracking. quantity is a string, so any count
         * logic has to parse it first.
         */
        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCountry_order() {
            return country_order;
        }

        public void setCountry_order(String country_order) {
            this.country_order = country_order;
        }

        public String getCity_order() {
            return city_order;
        }

        public void setCity_order(String city_order) {
            this.city_order = city_order;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        private String comment;
        private String country_order;
        private String city_order;
        private String quantity;
        private String address;

        /**
         * Sets "" on most string fields and an empty list on size_data, color_data, type_data and
         * variantData, and creates a new Seller_data whose own fields are all "". It leaves null:
         * content_id, content_name, content_description, link, shared_url, tags, comment_id,
         * writer_name, customer_id, the self_ fields, is_self_pick_up and the sd_ and ep_ fields.
         * Callers reading those from a default record must handle null.
         */
        public Searchdata() {
            giveaways_type = "";
            giveaways_comment = "";
            giveaways_name = "";
            giveaways_id = "";
            giveaways_description = "";
            giveaways_is_delete = "";
            service_type = "";
            service_comment = "";
            service_price_org = "";
            service_price_discount = "";
            service_salary = "";
            service_name = "";
            service_id = "";
            service_description = "";
            service_is_delete = "";
            remark = "";
            ac_basic_toileteries = "";
            ac_breakfast_dinner = "";
            ac_pickup_drop_services = "";
            ac_guest = "";
            ac_bedrooms = "";
            ac_bathrooms = "";
            ac_adults = "";
            ac_children = "";
            ac_infants = "";
            start_date = "";
            end_date = "";
            ac_id = "";
            ac_name = "";
            ac_description = "";
            ac_rate_per_night = "";
            rental_option = "";
            ac_is_delete = "";
            product_comment = "";
            product_price_org = "";
            product_type = "";
            product_currency = "";
            product_price_discount = "";
            product_name = "";
            product_price = "";
            product_id = "";
            product_description = "";
            finalprice = "";
            product_is_delete = "";
            job_name = "";
            job_id = "";
            job_description = "";
            job_salary = "";
            company_name = "";
            job_type = "";
            description = "";
            min_salary = "";
            job_is_delete = "";
            total_experience = "";
            current_ctc = "";
            expected_ctc = "";
            current_location = "";
            skill = "";
            resume = "";
            // Assigned directly rather than through setIs_like, so the default here is "" rather
            // than the "0" that setIs_like would store for an empty argument.
            is_like = "";
            likes = "";
            image = "";
            city = "";
            parent_category = "";
            sub_category = "";
            customer_description = "";
            page_category_id = "";
            image_name = "";
            country = "";
            currency_icon = "";
            get_avg = "";
            currency_data = "";
            customer_data = "";
            type = "";
            image_id = "";
            country_id = "";
            city_id = "";
            parent_category_id = "";
            sub_category_id = "";
            county_code = "";
            contact_number = "";
            get_rate_count = "";
            get_tracking = "";
            comment = "";
            country_order = "";
            city_order = "";
            quantity = "";
            address = "";
            order_date = "";
            product_discount_type = "";
            tax_price = "";
            shipping_price = "";
            shipping_type = "";
            delivery_min_day = "";
            delivery_max_day = "";
            service_discount_type = "";
            is_razor_pay_account = "";
            size_data = new ArrayList<>();
            color_data = new ArrayList<>();
            type_data = new ArrayList<>();
            variantData = new ArrayList<>();
            // Each default Searchdata gets its own Seller_data, so records never share a seller
            // object unless setSeller_data puts the same one into two of them.
            seller_data = new Seller_data();
        }

        /**
         * The stored field names themselves begin with get_, which is why these accessors are
         * named getGet_rate_count and getGet_tracking. Both are ordinary strings that default to
         * "".
         */
        public String getGet_rate_count() {
            return get_rate_count;
        }

        public void setGet_rate_count(String get_rate_count) {
            this.get_rate_count = get_rate_count;
        }

        public String getGet_tracking() {
            return get_tracking;
        }

        public void setGet_tracking(String get_tracking) {
            this.get_tracking = get_tracking;
        }

        private String get_rate_count;
        private String get_tracking;
        private String giveaways_type;
        private String giveaways_comment;

        public String getGiveaways_type() {
            return giveaways_type;
        }

        public void setGiveaways_type(String giveaways_type) {
            this.giveaways_type = giveaways_type;
        }

        public String getGiveaways_comment() {
            return giveaways_comment;
        }

        public void setGiveaways_comment(String giveaways_comment) {
            this.giveaways_comment = giveaways_comment;
        }

        /**
         * Part of the ac_ group in the parcel: written after ac_rate_per_night and before
         * ac_is_delete.
         */
        public String getRental_option() {
            return rental_option;
        }

        public void setRental_option(String rental_option) {
            this.rental_option = rental_option;
        }

        private String rental_option;
        private String giveaways_name;
        private String giveaways_id;
        private String giveaways_description;

        public String getGiveaways_name() {
            return giveaways_name;
        }

        public void setGiveaways_name(String giveaways_name) {
            this.giveaways_name = giveaways_name;
        }

        public String getGiveaways_id() {
            return giveaways_id;
        }

        public void setGiveaways_id(String giveaways_id) {
            this.giveaways_id = giveaways_id;
        }

        public String getGiveaways_description() {
            return giveaways_description;
        }

        public void setGiveaways_description(String giveaways_description) {
            this.giveaways_description = giveaways_description;
        }

        /**
         * The service_ fields default to "" and are parcelled contiguously from service_type
         * through service_is_delete. The three price-like values among them stay independent
         * strings, and nothing here derives one from another.
         */
        private String service_type;
        private String service_comment;
        private String service_price_org;
        private String service_price_discount;
        private String service_salary;
        private String service_name;
        private String service_id;
        private String service_description;

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getService_comment() {
            return service_comment;
        }

        public void setService_comment(String service_comment) {
            this.service_comment = service_comment;
        }

        public String getService_price_org() {
            return service_price_org;
        }

        public void setService_price_org(String service_price_org) {
            this.service_price_org = service_price_org;
        }

        public String getService_price_discount() {
            return service_price_discount;
        }

        public void setService_price_discount(String service_price_discount) {
            this.service_price_discount = service_price_discount;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getService_id() {
            return service_id;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }

        public String getService_description() {
            return service_description;
        }

        public void setService_description(String service_description) {
            this.service_description = service_description;
        }

        /**
         * Its matching setter sits further down, after the *_is_delete accessors. Member order in
         * a class body has no effect.
         */
        public String getService_salary() {
            return service_salary;
        }

        /**
         * There are five *_is_delete strings, one per prefix group, all defaulting to "". Each is
         * parcelled as the last value of its own group, so the giveaway, service, ac_, product and
         * job blocks each end with one.
         */
        private String giveaways_is_delete;
        private String service_is_delete;

        public String getGiveaways_is_delete() {
            return giveaways_is_delete;
        }

        public void setGiveaways_is_delete(String giveaways_is_delete) {
            this.giveaways_is_delete = giveaways_is_delete;
        }

        public String getService_is_delete() {
            return service_is_delete;
        }

        public void setService_is_delete(String service_is_delete) {
            this.service_is_delete = service_is_delete;
        }

        public String getAc_is_delete() {
            return ac_is_delete;
        }

        public void setAc_is_delete(String ac_is_delete) {
            this.ac_is_delete = ac_is_delete;
        }

        public String getProduct_is_delete() {
            return product_is_delete;
        }

        public void setProduct_is_delete(String product_is_delete) {
            this.product_is_delete = product_is_delete;
        }

        public String getJob_is_delete() {
            return job_is_delete;
        }

        public void setJob_is_delete(String job_is_delete) {
            this.job_is_delete = job_is_delete;
        }

        public void setService_salary(String service_salary) {
            this.service_salary = service_salary;
        }

        private String ac_is_delete;
        private String product_is_delete;
        private String job_is_delete;

        /**
         * The ac_ fields, together with start_date, end_date and rental_option, form one group.
         * All default to "" and are parcelled contiguously from ac_basic_toileteries through
         * ac_is_delete, directly after remark.
         */
        public String getAc_basic_toileteries() {
            return ac_basic_toileteries;
        }

        public void setAc_basic_toileteries(String ac_basic_toileteries) {
            this.ac_basic_toileteries = ac_basic_toileteries;
        }

        public String getAc_breakfast_dinner() {
            return ac_breakfast_dinner;
        }

        public void setAc_breakfast_dinner(String ac_breakfast_dinner) {
            this.ac_breakfast_dinner = ac_breakfast_dinner;
        }

        public String getAc_pickup_drop_services() {
            return ac_pickup_drop_services;
        }

        public void setAc_pickup_drop_services(String ac_pickup_drop_services) {
            this.ac_pickup_drop_services = ac_pickup_drop_services;
        }

        public String getAc_guest() {
            return ac_guest;
        }

        public void setAc_guest(String ac_guest) {
            this.ac_guest = ac_guest;
        }

        public String getAc_bedrooms() {
            return ac_bedrooms;
        }

        public void setAc_bedrooms(String ac_bedrooms) {
            this.ac_bedrooms = ac_bedrooms;
        }

        public String getAc_bathrooms() {
            return ac_bathrooms;
        }

        public void setAc_bathrooms(String ac_bathrooms) {
            this.ac_bathrooms = ac_bathrooms;
        }

        public String getAc_adults() {
            return ac_adults;
        }

        public void setAc_adults(String ac_adults) {
            this.ac_adults = ac_adults;
        }

        public String getAc_children() {
            return ac_children;
        }

        public void setAc_children(String ac_children) {
            this.ac_children = ac_children;
        }

        public String getAc_infants() {
            return ac_infants;
        }

        public void setAc_infants(String ac_infants) {
            this.ac_infants = ac_infants;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getAc_id() {
            return ac_id;
        }

        public void setAc_id(String ac_id) {
            this.ac_id = ac_id;
        }

        public String getAc_name() {
            return ac_name;
        }

        public void setAc_name(String ac_name) {
            this.ac_name = ac_name;
        }

        public String getAc_description() {
            return ac_description;
        }

        public void setAc_description(String ac_description) {
            this.ac_description = ac_description;
        }

        public String getAc_rate_per_night() {
            return ac_rate_per_night;
        }

        public void setAc_rate_per_night(String ac_rate_per_night) {
            this.ac_rate_per_night = ac_rate_per_night;
        }

        private String ac_basic_toileteries;
        private String ac_breakfast_dinner;
        private String ac_pickup_drop_services;
        private String ac_guest;
        private String ac_bedrooms;
        private String ac_bathrooms;
        private String ac_adults;
        private String ac_children;
        private String ac_infants;
        private String start_date;
        private String end_date;
        private String ac_id;
        private String ac_name;
        private String ac_description;
        private String ac_rate_per_night;
        /**
         * product_price_org, product_price_discount, product_price and finalprice are four
         * separate strings, and no method here computes one from the others. Whatever values were
         * set or unparcelled are kept as they are, so consistency between them depends entirely on
         * the source of the data.
         */
        public String getProduct_comment() {
            return product_comment;
        }

        public void setProduct_comment(String product_comment) {
            this.product_comment = product_comment;
        }

        public String getProduct_price_org() {
            return product_price_org;
        }

        public void setProduct_price_org(String product_price_org) {
            this.product_price_org = product_price_org;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getProduct_currency() {
            return product_currency;
        }

        public void setProduct_currency(String product_currency) {
            this.product_currency = product_currency;
        }

        public String getProduct_price_discount() {
            return product_price_discount;
        }

        public void setProduct_price_discount(String product_price_discount) {
            this.product_price_discount = product_price_discount;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_description() {
            return product_description;
        }

        public void setProduct_description(String product_description) {
            this.product_description = product_description;
        }

        public String getFinalprice() {
            return finalprice;
        }

        public void setFinalprice(String finalprice) {
            this.finalprice = finalprice;
        }

        private String product_comment;
        private String product_price_org;
        private String product_type;
        private String product_currency;
        private String product_price_discount;
        private String product_name;
        private String product_price;
        private String product_id;
        private String product_description;
        private String finalprice;

        /**
         * The job fields default to "" and are parcelled from job_name through job_is_delete, with
         * company_name, job_type, description and min_salary written between job_salary and
         * job_is_delete.
         */
        public String getJob_name() {
            return job_name;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public String getJob_id() {
            return job_id;
        }

        public void setJob_id(String job_id) {
            this.job_id = job_id;
        }

        public String getJob_description() {
            return job_description;
        }

        public void setJob_description(String job_description) {
            this.job_description = job_description;
        }

        public String getJob_salary() {
            return job_salary;
        }

        public void setJob_salary(String job_salary) {
            this.job_salary = job_salary;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getJob_type() {
            return job_type;
        }

        public void setJob_type(String job_type) {
            this.job_type = job_type;
        }

        /**
         * A general description distinct from content_description and the per-group descriptions.
         * In the parcel it sits inside the job run, between job_type and min_salary.
         */
        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getMin_salary() {
            return min_salary;
        }

        public void setMin_salary(String min_salary) {
            this.min_salary = min_salary;
        }

        private String job_name;
        private String job_id;
        private String job_description;
        private String job_salary;
        private String company_name;
        private String job_type;
        private String description;
        private String min_salary;
        public String getIs_like() {
            return is_like;
        }

        /**
         * Normalises empty-looking input to "0". null, "", and "null" in any letter case are all
         * replaced, and anything else is stored unchanged. For example, setIs_like(null) and
         * setIs_like("NULL") both store "0", setIs_like("1") stores "1", and setIs_like(" ")
         * stores the single space, because the checks do not trim.
         */
        public void setIs_like(String is_like) {
            // The null test comes first so that the two method calls after it are never made on a
            // null reference. The && chain stops at the first false part.
            if(is_like!=null&&!is_like.equalsIgnoreCase("")&&!is_like.toLowerCase().equalsIgnoreCase("null")){
                this.is_like = is_like;
            }else{
                this.is_like = "0";
            }
        }

        public String getLikes() {
            return likes;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getParent_category() {
            return parent_category;
        }

        public void setParent_category(String parent_category) {
            this.parent_category = parent_category;
        }

        public String getSub_category() {
            return sub_category;
        }

        public void setSub_category(String sub_category) {
            this.sub_category = sub_category;
        }

        public String getCustomer_description() {
            return customer_description;
        }

        public void setCustomer_description(String customer_description) {
            this.customer_description = customer_description;
        }

        public String getPage_category_id() {
            return page_category_id;
        }

        public void setPage_category_id(String page_category_id) {
            this.page_category_id = page_category_id;
        }

        public String getImage_name() {
            return image_name;
        }

        public void setImage_name(String image_name) {
            this.image_name = image_name;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCurrency_icon() {
            return currency_icon;
        }

        public void setCurrency_icon(String currency_icon) {
            this.currency_icon = currency_icon;
        }

        public String getGet_avg() {
            return get_avg;
        }

        public void setGet_avg(String get_avg) {
            this.get_avg = get_avg;
        }

        public String getCurrency_data() {
            return currency_data;
        }

        public void setCurrency_data(String currency_data) {
            this.currency_data = currency_data;
        }

        public String getCustomer_data() {
            return customer_data;
        }

        public void setCustomer_data(String customer_data) {
            this.customer_data = customer_data;
        }

        /**
         * Returns the nested Seller_data. It is never null on a default record, but it can be null
         * after unparcelling if null was written.
         */
        public Seller_data getSeller_data() {
            return seller_data;
        }

        public void setSeller_data(Seller_data seller_data) {
            this.seller_data = seller_data;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImage_id() {
            return image_id;
        }

        public void setImage_id(String image_id) {
            this.image_id = image_id;
        }

        public String getCountry_id() {
            return country_id;
        }

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getParent_category_id() {
            return parent_category_id;
        }

        public void setParent_category_id(String parent_category_id) {
            this.parent_category_id = parent_category_id;
        }

        public String getSub_category_id() {
            return sub_category_id;
        }

        public void setSub_category_id(String sub_category_id) {
            this.sub_category_id = sub_category_id;
        }

        public String getCounty_code() {
            return county_code;
        }

        public void setCounty_code(String county_code) {
            this.county_code = county_code;
        }

        /**
         * contact_number and county_code are plain strings that default to "". They are parcelled
         * next to each other, county_code first, right before get_rate_count.
         */
        public String getContact_number() {
            return contact_number;
        }

        public void setContact_number(String contact_number) {
            this.contact_number = contact_number;
        }

        /**
         * likes and is_like are both strings. Only is_like passes through normalising logic, and
         * only when it is set through setIs_like. Neither the no-argument constructor nor the
         * Parcel constructor uses that setter.
         */
        private String likes;
        private String is_like;
        private String image;
        private String city;
        private String parent_category;
        private String sub_category;
        private String customer_description;
        private String page_category_id;
        private String image_name;
        private String country;
        private String currency_icon;
        private String get_avg;
        private String currency_data;
        private String customer_data;
        private Seller_data seller_data;
        private String type;
        private String image_id;
        private String country_id;
        private String city_id;
        private String parent_category_id;
        private String sub_category_id;
        private String county_code;
        private String contact_number;

        /**
         * Returns 0: no file descriptors are written, only strings, typed lists and one nested
         * model.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content_id);
            dest.writeString(this.content_name);
            dest.writeString(this.content_description);
            dest.writeString(this.link);
            dest.writeString(this.tags);
            dest.writeString(this.comment_id);
            dest.writeString(this.writer_name);
            dest.writeString(this.giveaways_type);
            dest.writeString(this.giveaways_comment);
            dest.writeString(this.giveaways_name);
            dest.writeString(this.giveaways_id);
            dest.writeString(this.giveaways_description);
            dest.writeString(this.giveaways_is_delete);
            dest.writeString(this.service_type);
            dest.writeString(this.service_comment);
            dest.writeString(this.service_price_org);
            dest.writeString(this.service_price_discount);
            dest.writeString(this.service_salary);
            dest.writeString(this.service_name);
            dest.writeString(this.service_id);
            dest.writeString(this.service_description);
            dest.writeString(this.service_is_delete);
            dest.writeString(this.remark);
            dest.writeString(this.ac_basic_toileteries);
            dest.writeString(this.ac_breakfast_dinner);
            dest.writeString(this.ac_pickup_drop_services);
            dest.writeString(this.ac_guest);
            dest.writeString(this.ac_bedrooms);
            dest.writeString(this.ac_bathrooms);
            dest.writeString(this.ac_adults);
            dest.writeString(this.ac_children);
            dest.writeString(this.ac_infants);
            dest.writeString(this.start_date);
            dest.writeString(this.end_date);
            dest.writeString(this.ac_id);
            dest.writeString(this.ac_name);
            dest.writeString(this.ac_description);
            dest.writeString(this.ac_rate_per_night);
            dest.writeString(this.rental_option);
            dest.writeString(this.ac_is_delete);
            dest.writeString(this.product_comment);
            dest.writeString(this.product_price_org);
            dest.writeString(this.product_type);
            dest.writeString(this.product_currency);
            dest.writeString(this.product_price_discount);
            dest.writeString(this.product_name);
            dest.writeString(this.product_price);
            dest.writeString(this.product_id);
            dest.writeString(this.product_description);
            dest.writeString(this.finalprice);
            dest.writeString(this.product_is_delete);
            dest.writeString(this.job_name);
            dest.writeString(this.job_id);
            dest.writeString(this.job_description);
            dest.writeString(this.job_salary);
            dest.writeString(this.company_name);
            dest.writeString(this.job_type);
            dest.writeString(this.description);
            dest.writeString(this.min_salary);
            dest.writeString(this.job_is_delete);
            dest.writeString(this.total_experience);
            dest.writeString(this.current_ctc);
            dest.writeString(this.expected_ctc);
            dest.writeString(this.current_location);
            dest.writeString(this.skill);
            dest.writeString(this.resume);
            dest.writeString(this.is_like);
            dest.writeString(this.likes);
            dest.writeString(this.image);
            dest.writeString(this.city);
            dest.writeString(this.order_date);
            dest.writeString(this.parent_category);
            dest.writeString(this.sub_category);
            dest.writeString(this.customer_description);
            dest.writeString(this.page_category_id);
            dest.writeString(this.image_name);
            dest.writeString(this.country);
            dest.writeString(this.currency_icon);
            dest.writeString(this.get_avg);
            dest.writeString(this.currency_data);
            dest.writeString(this.customer_data);
            dest.writeString(this.type);
            dest.writeString(this.image_id);
            dest.writeString(this.country_id);
            dest.writeString(this.city_id);
            dest.writeString(this.parent_category_id);
            dest.writeString(this.sub_category_id);
            dest.writeString(this.county_code);
            dest.writeString(this.contact_number);
            dest.writeString(this.get_rate_count);
            dest.writeString(this.get_tracking);
            dest.writeString(this.comment);
            dest.writeString(this.country_order);
            dest.writeString(this.city_order);
            dest.writeString(this.quantity);
            dest.writeString(this.address);
            dest.writeString(this.product_discount_type);
            dest.writeString(this.tax_price);
            dest.writeString(this.shipping_price);
            dest.writeString(this.shipping_type);
            dest.writeString(this.delivery_max_day);
            dest.writeString(this.delivery_min_day);
            dest.writeString(this.service_discount_type);
            dest.writeString(this.is_razor_pay_account);
            // shared_url, customer_id and the self_, sd_ and ep_ fields come after the pricing
            // run. Their position is fixed only by matching reads in the Parcel constructor.
            dest.writeString(this.shared_url);
            dest.writeString(this.customer_id);
            dest.writeString(this.self_address_line_1);
            dest.writeString(this.self_address_line_2);
            dest.writeString(this.self_pincode);
            dest.writeString(this.self_country_id);
            dest.writeString(this.self_city_id);
            dest.writeString(this.is_self_pick_up);
            dest.writeString(this.sd_delivery_price);
            dest.writeString(this.sd_delivery_min_day);
            dest.writeString(this.sd_delivery_max_day);
            dest.writeString(this.ep_delivery_price);
            dest.writeString(this.ep_delivery_min_day);
            dest.writeString(this.ep_delivery_max_day);
            // Three SizeData lists, then the VariantData list. Each writes a size, or -1 for null,
            // followed by its elements, and each element's own writeToParcel sets its layout.
            dest.writeTypedList(this.size_data);
            dest.writeTypedList(this.color_data);
            dest.writeTypedList(this.type_data);
            dest.writeTypedList(this.variantData);
            // writeParcelable records Seller_data's class name before its six strings, so the
            // reader needs a class loader that can find Seller_data.
            dest.writeParcelable(this.seller_data, flags);
        }

        /**
         * Mirrors writeToParcel line for line: 118 readString calls, four createTypedArrayList
         * calls and one readParcelable. The no-argument constructor is not run, so a field written
         * as null arrives as null. is_like is taken as written, without setIs_like's
         * normalisation.
         */
        protected Searchdata(Parcel in) {
            this.content_id = in.readString();
            this.content_name = in.readString();
            this.content_description = in.readString();
            this.link = in.readString();
            this.tags = in.readString();
            this.comment_id = in.readString();
            this.writer_name = in.readString();
            this.giveaways_type = in.readString();
            this.giveaways_comment = in.readString();
            this.giveaways_name = in.readString();
            this.giveaways_id = in.readString();
            this.giveaways_description = in.readString();
            this.giveaways_is_delete = in.readString();
            this.service_type = in.readString();
            this.service_comment = in.readString();
            this.service_price_org = in.readString();
            this.service_price_discount = in.readString();
            this.service_salary = in.readString();
            this.service_name = in.readString();
            this.service_id = in.readString();
            this.service_description = in.readString();
            this.service_is_delete = in.readString();
            this.remark = in.readString();
            this.ac_basic_toileteries = in.readString();
            this.ac_breakfast_dinner = in.readString();
            this.ac_pickup_drop_services = in.readString();
            this.ac_guest = in.readString();
            this.ac_bedrooms = in.readString();
            this.ac_bathrooms = in.readString();
            this.ac_adults = in.readString();
            this.ac_children = in.readString();
            this.ac_infants = in.readString();
            this.start_date = in.readString();
            this.end_date = in.readString();
            this.ac_id = in.readString();
            this.ac_name = in.readString();
            this.ac_description = in.readString();
            this.ac_rate_per_night = in.readString();
            this.rental_option = in.readString();
            this.ac_is_delete = in.readString();
            this.product_comment = in.readString();
            this.product_price_org = in.readString();
            this.product_type = in.readString();
            this.product_currency = in.readString();
            this.product_price_discount = in.readString();
            this.product_name = in.readString();
            this.product_price = in.readString();
            this.product_id = in.readString();
            this.product_description = in.readString();
            this.finalprice = in.readString();
            this.product_is_delete = in.readString();
            this.job_name = in.readString();
            this.job_id = in.readString();
            this.job_description = in.readString();
            this.job_salary = in.readString();
            this.company_name = in.readString();
            this.job_type = in.readString();
            this.description = in.readString();
            this.min_salary = in.readString();
            this.job_is_delete = in.readString();
            this.total_experience = in.readString();
            this.current_ctc = in.readString();
            this.expected_ctc = in.readString();
            this.current_location = in.readString();
            this.skill = in.readString();
            this.resume = in.readString();
            this.is_like = in.readString();
            this.likes = in.readString();
            this.image = in.readString();
            this.city = in.readString();
            this.order_date = in.readString();
            this.parent_category = in.readString();
            this.sub_category = in.readString();
            this.customer_description = in.readString();
            this.page_category_id = in.readString();
            this.image_name = in.readString();
            this.country = in.readString();
            this.currency_icon = in.readString();
            this.get_avg = in.readString();
            this.currency_data = in.readString();
            this.customer_data = in.readString();
            this.type = in.readString();
            this.image_id = in.readString();
            this.country_id = in.readString();
            this.city_id = in.readString();
            this.parent_category_id = in.readString();
            this.sub_category_id = in.readString();
            this.county_code = in.readString();
            this.contact_number = in.readString();
            this.get_rate_count = in.readString();
            this.get_tracking = in.readString();
            this.comment = in.readString();
            this.country_order = in.readString();
            this.city_order = in.readString();
            this.quantity = in.readString();
            this.address = in.readString();
            this.product_discount_type = in.readString();
            this.tax_price = in.readString();
            this.shipping_price = in.readString();
            this.shipping_type = in.readString();
            this.delivery_max_day = in.readString();
            this.delivery_min_day = in.readString();
            this.service_discount_type = in.readString();
            this.is_razor_pay_account = in.readString();
            this.shared_url = in.readString();
            this.customer_id = in.readString();
            this.self_address_line_1 = in.readString();
            this.self_address_line_2 = in.readString();
            this.self_pincode = in.readString();
            this.self_country_id = in.readString();
            this.self_city_id = in.readString();
            this.is_self_pick_up = in.readString();
            this.sd_delivery_price = in.readString();
            this.sd_delivery_min_day = in.readString();
            this.sd_delivery_max_day = in.readString();
            this.ep_delivery_price = in.readString();
            this.ep_delivery_min_day = in.readString();
            this.ep_delivery_max_day = in.readString();
            // The same SizeData.CREATOR builds all three SizeData lists. Each call consumes
            // exactly the size and elements that the matching writeTypedList produced.
            this.size_data = in.createTypedArrayList(SizeData.CREATOR);
            this.color_data = in.createTypedArrayList(SizeData.CREATOR);
            this.type_data = in.createTypedArrayList(SizeData.CREATOR);
            this.variantData = in.createTypedArrayList(VariantData.CREATOR);
            // Seller_data's class loader lets readParcelable resolve the class name stored by
            // writeParcelable. A null written there comes back as null.
            this.seller_data = in.readParcelable(Seller_data.class.getClassLoader());
        }

        /**
         * Besides the framework's reflective lookup, ListData's Parcel constructor names this
         * field directly in createTypedArrayList, because typed lists carry no class names.
         */
        public static final Parcelable.Creator<Searchdata> CREATOR = new Parcelable.Creator<Searchdata>() {
            @Override
            public Searchdata createFromParcel(Parcel source) {
                return new Searchdata(source);
            }

            @Override
            public Searchdata[] newArray(int size) {
                return new Searchdata[size];
            }
        };


        /**
         * A small option record of four strings and a selection flag. isSelect is neither written
         * by writeToParcel nor read back, so after a parcel round trip every SizeData has isSelect
         * false, whatever it was before.
         */
        public static class SizeData implements Parcelable{
            private String uuid;
            private String variant_type;
            private String variant_name;
            private String variant_price;

            /**
             * The selection flag lives only in memory and is lost whenever the object is
             * parcelled.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            private boolean isSelect;

            /**
             * Stores all four strings as given, nulls included. There is no no-argument
             * constructor, so every SizeData comes from explicit values or from a parcel, and
             * isSelect starts as false.
             */
            public SizeData(String uuid, String variant_type, String variant_name, String variant_price) {
                this.uuid = uuid;
                this.variant_type = variant_type;
                this.variant_name = variant_name;
                this.variant_price = variant_price;
            }

            /**
             * Reads uuid, variant_type, variant_name and variant_price in the order writeToParcel
             * writes them. isSelect keeps Java's default false.
             */
            protected SizeData(Parcel in) {
                uuid = in.readString();
                variant_type = in.readString();
                variant_name = in.readString();
                variant_price = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(uuid);
                dest.writeString(variant_type);
                dest.writeString(variant_name);
                dest.writeString(variant_price);
            }

            public static final Parcelable.Creator<SizeData> CREATOR = new Parcelable.Creator<SizeData>() {
                @Override
                public SizeData createFromParcel(Parcel source) {
                    return new SizeData(source);
                }

                @Override
                public SizeData[] newArray(int size) {
                    return new SizeData[size];
                }
            };

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getVariant_type() {
                return variant_type;
            }

            public void setVariant_type(String variant_type) {
                this.variant_type = variant_type;
            }

            public String getVariant_name() {
                return variant_name;
            }

            public void setVariant_name(String variant_name) {
                this.variant_name = variant_name;
            }

            public String getVariant_price() {
                return variant_price;
            }

            public void setVariant_price(String variant_price) {
                this.variant_price = variant_price;
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * A named group of TypeListData options. The public constructor sets id, variant_name and
         * type_list but not variant_id, which stays null until setVariant_id is called or a parcel
         * supplies it.
         */
        public static class VariantData implements Parcelable {
            private String id;
            private String variant_id;
            private String variant_name;
            private ArrayList<TypeListData> type_list ;

            /**
             * type_list is stored by reference, so the caller's list and this object share
             * entries, and a null list is kept as null.
             */
            public VariantData(String id, String variant_name, ArrayList<TypeListData> type_list) {
                this.id = id;
                this.variant_name = variant_name;
                this.type_list = type_list;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVariant_id() {
                return variant_id;
            }

            public void setVariant_id(String variant_id) {
                this.variant_id = variant_id;
            }

            public String getVariant_name() {
                return variant_name;
            }

            public void setVariant_name(String variant_name) {
                this.variant_name = variant_name;
            }

            public ArrayList<TypeListData> getType_list() {
                return type_list;
            }

            public void setType_list(ArrayList<TypeListData> type_list) {
                this.type_list = type_list;
            }

            /**
             * Reads variant_name before id and variant_id, matching writeToParcel's order rather
             * than the field declaration order. type_list comes back as null if null was written,
             * since createTypedArrayList returns null for a -1 size.
             */
            protected VariantData(Parcel in) {
                variant_name = in.readString();
                id = in.readString();
                variant_id = in.readString();
                type_list = in.createTypedArrayList(TypeListData.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes variant_name first, then id and variant_id, then the typed option list.
                // The Parcel constructor reads in this same order.
                dest.writeString(variant_name);
                dest.writeString(id);
                dest.writeString(variant_id);
                dest.writeTypedList(type_list);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The short name Creator refers to Parcelable.Creator, because a class that implements
             * Parcelable inherits the interface's member types.
             */
            public static final Creator<VariantData> CREATOR = new Creator<VariantData>() {
                @Override
                public VariantData createFromParcel(Parcel in) {
                    return new VariantData(in);
                }

                @Override
                public VariantData[] newArray(int size) {
                    return new VariantData[size];
                }
            };

            /**
             * One option inside a VariantData, with a label, a price string and an int stock
             * count. As in SizeData, isSelect is not parcelled and resets to false after a round
             * trip, while in_stock is written as an int and preserved exactly.
             */
            public  static class TypeListData implements Parcelable{
                private String uuid;
                private String label;
                private String price;
                /**
                 * The only numeric field in the nested option types: stock is an int here, while
                 * price stays a string.
                 */
                private int in_stock;

                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                private boolean isSelect;

                public TypeListData(String uuid, String label, String price, int in_stock) {
                    this.uuid = uuid;
                    this.label = label;
                    this.price = price;
                    this.in_stock = in_stock;
                }

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }

                public int getIn_stock() {
                    return in_stock;
                }

                public void setIn_stock(int in_stock) {
                    this.in_stock = in_stock;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }


                /**
                 * Reads uuid, label and price as strings and in_stock as an int, in
                 * writeToParcel's order. A mismatch would read string bytes as the int.
                 */
                protected TypeListData(Parcel in) {
                    uuid = in.readString();
                    label = in.readString();
                    price = in.readString();
                    in_stock = in.readInt();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(uuid);
                    dest.writeString(label);
                    dest.writeString(price);
                    dest.writeInt(in_stock);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<TypeListData> CREATOR = new Creator<TypeListData>() {
                    @Override
                    public TypeListData createFromParcel(Parcel in) {
                        return new TypeListData(in);
                    }

                    @Override
                    public TypeListData[] newArray(int size) {
                        return new TypeListData[size];
                    }
                };
            }
        }
    }



    /**
     * A record of six strings attached to each Searchdata as seller_data. All six are set to "" by
     * the no-argument constructor and parcelled in their declaration order, so the writer and
     * reader can be checked against the field list directly.
     */
    public static class Seller_data implements Parcelable {
        private String customer_description;

        @Override
        public String toString() {
            return "Seller_data{" +
                    "customer_description='" + customer_description + '\'' +
                    ", customer_name='" + customer_name + '\'' +
                    ", customer_id='" + customer_id + '\'' +
                    ", customer_image='" + customer_image + '\'' +
                    ", customer_contact='" + customer_contact + '\'' +
                    ", customer_country_code='" + customer_country_code + '\'' +
                    '}';
        }

        private String customer_name;

        /**
         * Sets all six fields to "", so a default Searchdata's seller_data never yields null from
         * its getters until a setter or a parcel puts null there.
         */
        public Seller_data() {
            customer_description = "";
            customer_name = "";
            customer_id = "";
            customer_image = "";
            customer_contact = "";
            customer_country_code = "";
        }

        private String customer_id;
        private String customer_image;
        private String customer_contact;
        private String customer_country_code;

        public String getCustomer_description() {
            return customer_description;
        }

        public void setCustomer_description(String customer_description) {
            this.customer_description = customer_description;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes six strings in the order customer_description, customer_name, customer_id,
         * customer_image, customer_contact, customer_country_code.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.customer_description);
            dest.writeString(this.customer_name);
            dest.writeString(this.customer_id);
            dest.writeString(this.customer_image);
            dest.writeString(this.customer_contact);
            dest.writeString(this.customer_country_code);
        }

        /**
         * Reads the six strings back in the order they were written. Any of them is null if null
         * was written, because the no-argument defaults are not applied here.
         */
        protected Seller_data(Parcel in) {
            this.customer_description = in.readString();
            this.customer_name = in.readString();
            this.customer_id = in.readString();
            this.customer_image = in.readString();
            this.customer_contact = in.readString();
            this.customer_country_code = in.readString();
        }

        /**
         * Found by readParcelable in Searchdata's Parcel constructor through the class name that
         * writeParcelable stored, and by the framework when a Seller_data is unmarshalled on its
         * own.
         */
        public static final Parcelable.Creator<Seller_data> CREATOR = new Parcelable.Creator<Seller_data>() {
            @Override
            public Seller_data createFromParcel(Parcel source) {
                return new Seller_data(source);
            }

            @Override
            public Seller_data[] newArray(int size) {
                return new Seller_data[size];
            }
        };
    }


}
