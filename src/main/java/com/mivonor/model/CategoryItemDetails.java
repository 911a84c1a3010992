/*
 * Defines an Android Parcelable model: three status strings plus six lists of listing records for
 * jobs, products, accommodations, services, giveaways and edu content. Each record type except
 * EduContentData is nested here, and each carries its own nested Seller_data. Callers fill an
 * instance through the no-arg constructor and setters. writeToParcel flattens the fields one by
 * one into a Parcel, and CREATOR.createFromParcel rebuilds the object by reading those values back
 * in the same sequence. Lists travel as typed lists that are rebuilt through each element type's
 * CREATOR, and Seller_data travels through writeParcelable/readParcelable. Every class keeps its
 * own write order and read order in step, because a Parcel stores only values and no names.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Plain holder with no validation. Setters store whatever they are given, including null. The
 * field defaults therefore hold only until a setter or the Parcel constructor replaces them, and
 * after that a getter can return null.
 */
public class CategoryItemDetails implements Parcelable {

    /**
     * status, show_status and message start as "", so a freshly built instance returns "" from
     * these getters, never null, until a setter or the Parcel constructor stores a null.
     */
    private String status = "";
    private String show_status = "";
    private String message = "";
    /**
     * job_data and the four list fields below that have initializers start as empty ArrayLists. A
     * new instance can therefore be iterated without a null check. That no longer holds after a
     * setter is given null, or after the object is read from a Parcel in which the list was
     * written as null.
     */
    private ArrayList<Job_data> job_data = new ArrayList<>();
    /**
     * Unlike the other lists, edu_data gets no initializer here; the no-arg constructor creates it
     * instead. On a new instance it is still an empty list, and it is null only when a setter or
     * the Parcel data puts null there.
     */
    private ArrayList<EduContentData> edu_data;
    private ArrayList<Product_data> product_data = new ArrayList<>();
    private ArrayList<Accomodation_data> accomodation_data = new ArrayList<>();
    private ArrayList<Service_data> service_data = new ArrayList<>();
    private ArrayList<Giveaways_data> giveaways_data = new ArrayList<>();

    /**
     * Returns the stored list itself rather than a copy. Adding or removing items through the
     * result changes this object and what writeToParcel writes later.
     */
    public ArrayList<EduContentData> getEdu_data() {
        return edu_data;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show up here. Passing null makes
     * getEdu_data return null.
     */
    public void setEdu_data(ArrayList<EduContentData> edu_data) {
        this.edu_data = edu_data;
    }

    @Override
    public String toString() {
        // Builds a one-line description from the three strings and five of the lists. Each list
        // prints through ArrayList.toString, which calls each record's toString. For example,
        // status "1" with all lists empty gives CategoryItemDetails{status='1', show_status='',
        // message='', job_data=[], product_data=[], ...}. A null field prints as null without
        // quotes, by Java string concatenation.
        return "CategoryItemDetails{" +
                "status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", message='" + message + '\'' +
                ", job_data=" + job_data +
                ", product_data=" + product_data +
                ", accomodation_data=" + accomodation_data +
                ", service_data=" + service_data +
                ", giveaways_data=" + giveaways_data +
                '}';
    }

    public String getStatus() {
        return status;
    }

    /**
     * Like every setter in this file, performs no check. A null stored here is written to a Parcel
     * as a null string and comes back as null, not as the "" default.
     */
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

    /**
     * Returns the live job_data list; the product, accommodation, service and giveaways getters
     * below behave the same way. Mutating the result mutates this model.
     */
    public ArrayList<Job_data> getJob_data() {
        return job_data;
    }

    /**
     * Replaces the list reference outright. The previous list is no longer referenced by this
     * object, and later writeToParcel calls use the new one.
     */
    public void setJob_data(ArrayList<Job_data> job_data) {
        this.job_data = job_data;
    }

    public ArrayList<Product_data> getProduct_data() {
        return product_data;
    }

    public void setProduct_data(ArrayList<Product_data> product_data) {
        this.product_data = product_data;
    }

    public ArrayList<Accomodation_data> getAccomodation_data() {
        return accomodation_data;
    }

    public void setAccomodation_data(ArrayList<Accomodation_data> accomodation_data) {
        this.accomodation_data = accomodation_data;
    }

    public ArrayList<Service_data> getService_data() {
        return service_data;
    }

    public void setService_data(ArrayList<Service_data> service_data) {
        this.service_data = service_data;
    }

    public ArrayList<Giveaways_data> getGiveaways_data() {
        return giveaways_data;
    }

    public void setGiveaways_data(ArrayList<Giveaways_data> giveaways_data) {
        this.giveaways_data = giveaways_data;
    }

    /**
     * Field initializers run before this body, so on return every string is "" and every list,
     * edu_data included, is an empty ArrayList.
     */
    public CategoryItemDetails() {
        edu_data = new ArrayList<>();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine values: the three strings first, then six typed lists in the order job,
        // product, accommodation, service, giveaways, edu. edu_data goes last even though it is
        // declared before product_data, and a new list must be appended at the same position in
        // both this method and the Parcel constructor.
        dest.writeString(this.status);
        dest.writeString(this.show_status);
        dest.writeString(this.message);
        // writeTypedList stores the element count and then each element through that element's own
        // writeToParcel, with no class name. The reader must therefore supply the matching
        // CREATOR. A null list is recorded so that createTypedArrayList gives back null.
        dest.writeTypedList(this.job_data);
        dest.writeTypedList(this.product_data);
        dest.writeTypedList(this.accomodation_data);
        dest.writeTypedList(this.service_data);
        dest.writeTypedList(this.giveaways_data);
        // The flags argument is not passed to any of these list writes. Each element's
        // writeToParcel still passes its own flags on to its nested Seller_data.
        dest.writeTypedList(this.edu_data);
    }

    /**
     * Values come back strictly in the order writeToParcel wrote them: three strings, then the
     * six typed lists. A Parcel carries no field names, so a read added, dropped or moved here
     * without the same change in writeToParcel shifts every later value into the wrong field.
     */
    protected CategoryItemDetails(Parcel in) {
        // The "" and empty-list initializers have already run before this body, but each
        // assignment here replaces them. A null written on the sending side therefore arrives as
        // null, not as the default.
        this.status = in.readString();
        this.show_status = in.readString();
        this.message = in.readString();
        // createTypedArrayList reads the count and rebuilds each element through the given
        // CREATOR. Handing it another type's CREATOR would read that slot with the wrong field
        // sequence and misalign every later value.
        this.job_data = in.createTypedArrayList(Job_data.CREATOR);
        this.product_data = in.createTypedArrayList(Product_data.CREATOR);
        this.accomodation_data = in.createTypedArrayList(Accomodation_data.CREATOR);
        this.service_data = in.createTypedArrayList(Service_data.CREATOR);
        this.giveaways_data = in.createTypedArrayList(Giveaways_data.CREATOR);
        // edu_data is read last, matching its write position. This is why EduContentData's CREATOR
        // must accept exactly what EduContentData writes.
        this.edu_data = in.createTypedArrayList(EduContentData.CREATOR);
    }

    /**
     * Android finds this public static final field by its exact name when it unparcels a
     * CategoryItemDetails, for example from a Bundle. Renaming or removing it breaks every such
     * read.
     */
    public static final Parcelable.Creator<CategoryItemDetails> CREATOR = new Parcelable.Creator<CategoryItemDetails>() {
        @Override
        public CategoryItemDetails createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which consumes the values in
            // writeToParcel order.
            return new CategoryItemDetails(source);
        }

        @Override
        public CategoryItemDetails[] newArray(int size) {
            // Returns an array of size nulls for the framework to fill with rebuilt instances.
            return new CategoryItemDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened form contains no special objects such as file descriptors. It
        // holds only strings, typed lists and nested Parcelables.
        return 0;
    }

    /**
     * One job listing: twenty strings and one Seller_data, parcelled in declaration order.
     * Numeric-looking values such as likes, min_salary and job_salary are Strings, so any
     * arithmetic must parse them and must handle the "" default.
     */
    public static class Job_data implements Parcelable {

        private String job_type = "";
        private String company_name = "";
        private String job_name = "";
        private String description = "";
        /**
         * is_like is a String, not a boolean. Nothing in this class restricts which text it holds.
         */
        private String is_like = "";
        private String likes = "";
        private String image = "";
        private String min_salary = "";
        private String job_salary = "";
        private String job_comment = "";
        private String job_description = "";
        private String job_id = "";
        /**
         * Defaults to an empty Seller_data, so getSeller_data().getCustomer_name() returns "" on a
         * fresh Job_data. After setSeller_data(null), or after reading a null seller from a
         * Parcel, that chain throws NullPointerException.
         */
        private Seller_data seller_data = new Seller_data();
        private String currency_icon = "";
        private String get_avg = "";
        private String currency_data = "";
        private String country = "";
        private String city = "";
        private String parent_category = "";
        private String sub_category = "";
        /**
         * This customer_description belongs to the job record and is stored apart from
         * Seller_data's own customer_description; the two are parcelled independently.
         */
        private String customer_description = "";

        /**
         * Leaves every string at "" and seller_data as a new empty Seller_data.
         */
        public Job_data() {
        }

        @Override
        public String toString() {
            // Starts with a bare brace and no class name, so inside CategoryItemDetails.toString
            // each job shows as a {...} block within job_data=[...]. The nested seller shows as
            // its own brace block, or as null.
            return "{" +
                    "job_type='" + job_type + '\'' +
                    ", company_name='" + company_name + '\'' +
                    ", job_name='" + job_name + '\'' +
                    ", description='" + description + '\'' +
                    ", is_like='" + is_like + '\'' +
                    ", likes='" + likes + '\'' +
                    ", image='" + image + '\'' +
                    ", min_salary='" + min_salary + '\'' +
                    ", job_salary='" + job_salary + '\'' +
                    ", job_comment='" + job_comment + '\'' +
                    ", job_description='" + job_description + '\'' +
                    ", job_id='" + job_id + '\'' +
                    ", seller_data=" + seller_data +
                    ", currency_icon='" + currency_icon + '\'' +
                    ", get_avg='" + get_avg + '\'' +
                    ", currency_data='" + currency_data + '\'' +
                    ", country='" + country + '\'' +
                    ", city='" + city + '\'' +
                    ", parent_category='" + parent_category + '\'' +
                    ", sub_category='" + sub_category + '\'' +
                    ", customer_description='" + customer_description + '\'' +
                    '}';
        }

        public String getJob_type() {
            return job_type;
        }

        public void setJob_type(String job_type) {
            this.job_type = job_type;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getJob_name() {
            return job_name;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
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

        public String getMin_salary() {
            return min_salary;
        }

        public void setMin_salary(String min_salary) {
            this.min_salary = min_salary;
        }

        public String getJob_salary() {
            return job_salary;
        }

        public void setJob_salary(String job_salary) {
            this.job_salary = job_salary;
        }

        public String getJob_comment() {
            return job_comment;
        }

        public void setJob_comment(String job_comment) {
            this.job_comment = job_comment;
        }

        public String getJob_description() {
            return job_description;
        }

        public void setJob_description(String job_description) {
            this.job_description = job_description;
        }

        public String getJob_id() {
            return job_id;
        }

        public void setJob_id(String job_id) {
            this.job_id = job_id;
        }

        /**
         * Returns the live Seller_data, so editing it edits this job's seller as well.
         */
        public Seller_data getSeller_data() {
            return seller_data;
        }

        public void setSeller_data(Seller_data seller_data) {
            this.seller_data = seller_data;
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

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 21 values: twelve strings, seller_data as the 13th value, then eight more
            // strings. The Parcel constructor reads them back in the same sequence.
            dest.writeString(this.job_type);
            dest.writeString(this.company_name);
            dest.writeString(this.job_name);
            dest.writeString(this.description);
            dest.writeString(this.is_like);
            dest.writeString(this.likes);
            dest.writeString(this.image);
            dest.writeString(this.min_salary);
            dest.writeString(this.job_salary);
            dest.writeString(this.job_comment);
            dest.writeString(this.job_description);
            dest.writeString(this.job_id);
            // writeParcelable stores Seller_data's class name before its fields, which lets
            // readParcelable find the right CREATOR. The flags received here are passed through
            // unchanged.
            dest.writeParcelable(this.seller_data, flags);
            dest.writeString(this.currency_icon);
            dest.writeString(this.get_avg);
            dest.writeString(this.currency_data);
            dest.writeString(this.country);
            dest.writeString(this.city);
            dest.writeString(this.parent_category);
            dest.writeString(this.sub_category);
            dest.writeString(this.customer_description);
        }

        /**
         * Mirrors writeToParcel value for value. Moving the seller read even one slot would make
         * the neighbouring string reads consume the seller's class name and fields, so every later
         * field would receive the wrong text.
         */
        protected Job_data(Parcel in) {
            this.job_type = in.readString();
            this.company_name = in.readString();
            this.job_name = in.readString();
            this.description = in.readString();
            this.is_like = in.readString();
            this.likes = in.readString();
            this.image = in.readString();
            this.min_salary = in.readString();
            this.job_salary = in.readString();
            this.job_comment = in.readString();
            this.job_description = in.readString();
            this.job_id = in.readString();
            // The class loader is used to resolve the class name that writeParcelable stored. If a
            // null seller was written, this returns null instead of restoring the empty default.
            this.seller_data = in.readParcelable(Seller_data.class.getClassLoader());
            this.currency_icon = in.readString();
            this.get_avg = in.readString();
            this.currency_data = in.readString();
            this.country = in.readString();
            this.city = in.readString();
            this.parent_category = in.readString();
            this.sub_category = in.readString();
            this.customer_description = in.readString();
        }

        /**
         * Used by CategoryItemDetails' Parcel constructor to rebuild each element of job_data.
         */
        public static final Parcelable.Creator<Job_data> CREATOR = new Parcelable.Creator<Job_data>() {
            @Override
            public Job_data createFromParcel(Parcel source) {
                return new Job_data(source);
            }

            @Override
            public Job_data[] newArray(int size) {
                return new Job_data[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero, for the same reason as the outer class: only strings and a nested Parcelable
            // are written.
            return 0;
        }
    }

    /**
     * Five strings describing the seller. Every record type holds its own instance. Two records
     * share one Seller_data only if a caller sets the same object into both, and then an edit
     * through one shows in the other.
     */
    public static class Seller_data implements Parcelable {

        /**
         * Seller_data's own customer_description is separate from the same-named field on each
         * record, and the two can differ.
         */
        private String customer_description = "";
        private String customer_name = "";
        private String customer_id = "";
        private String customer_image = "";
        private String customer_contact = "";

        /**
         * Leaves all five strings at "", which is what the records' field initializers rely on to
         * avoid null sellers on new records.
         */
        public Seller_data() {
        }

        @Override
        public String toString() {
            // Bare-brace format with no class name, designed to sit inside a record's toString
            // after seller_data=.
            return "{" +
                    "customer_description='" + customer_description + '\'' +
                    ", customer_name='" + customer_name + '\'' +
                    ", customer_id='" + customer_id + '\'' +
                    ", customer_image='" + customer_image + '\'' +
                    ", customer_contact='" + customer_contact + '\'' +
                    '}';
        }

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes five strings in declaration order and no nested objects.
            dest.writeString(this.customer_description);
            dest.writeString(this.customer_name);
            dest.writeString(this.customer_id);
            dest.writeString(this.customer_image);
            dest.writeString(this.customer_contact);
        }

        /**
         * Reads the five strings in the order they were written. Swapping two of these lines, such
         * as name and id, would raise no error because both are Strings, but the values would land
         * in each other's fields.
         */
        protected Seller_data(Parcel in) {
            this.customer_description = in.readString();
            this.customer_name = in.readString();
            this.customer_id = in.readString();
            this.customer_image = in.readString();
            this.customer_contact = in.readString();
        }

        /**
         * Found by name through the class loader that the records pass to readParcelable, not
         * referenced directly anywhere in the code shown.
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

        @Override
        public int describeContents() {
            // Zero; the flattened form is five strings.
            return 0;
        }
    }

    /**
     * One product listing: twenty-one strings plus a Seller_data declared last. Its Parcel order
     * differs from the declaration order in one place, currency_icon, so compare against
     * writeToParcel rather than the field list when editing.
     */
    public static class Product_data implements Parcelable {

        private String product_comment = "";
        private String product_id = "";
        /**
         * The original price, the current price and the discount are kept as three independent
         * Strings. No relation between them is computed or checked here.
         */
        private String product_price_org = "";
        private String product_price = "";
        private String description = "";
        private String is_like = "";
        private String likes = "";
        private String product_name = "";
        /**
         * Declared 9th but written and read 11th, after image and product_type. In the Parcel
         * order, image is 9th and product_type is 10th.
         */
        private String currency_icon = "";
        private String image = "";
        private String product_type = "";
        private String product_currency = "";
        private String product_description = "";
        private String product_price_discount = "";
        private String get_avg = "";
        private String currency_data = "";
        private String country = "";
        private String city = "";
        private String parent_category = "";
        private String sub_category = "";
        private String customer_description = "";
        /**
         * seller_data is declared last and also parcelled last, as the 22nd value.
         */
        private Seller_data seller_data = new Seller_data();

        public Product_data() {
        }

        @Override
        public String toString() {
            // Lists fields in the same sequence as writeToParcel, with currency_icon after
            // product_type, so this output can be used to check the Parcel order.
            return "{" +
                    "product_comment='" + product_comment + '\'' +
                    ", product_id='" + product_id + '\'' +
                    ", product_price_org='" + product_price_org + '\'' +
                    ", product_price='" + product_price + '\'' +
                    ", description='" + description + '\'' +
                    ", is_like='" + is_like + '\'' +
                    ", likes='" + likes + '\'' +
                    ", product_name='" + product_name + '\'' +
                    ", image='" + image + '\'' +
                    ", product_type='" + product_type + '\'' +
                    ", currency_icon='" + currency_icon + '\'' +
                    ", product_currency='" + product_currency + '\'' +
                    ", product_description='" + product_description + '\'' +
                    ", product_price_discount='" + product_price_discount + '\'' +
                    ", get_avg='" + get_avg + '\'' +
                    ", currency_data='" + currency_data + '\'' +
                    ", country='" + country + '\'' +
                    ", city='" + city + '\'' +
                    ", parent_category='" + parent_category + '\'' +
                    ", sub_category='" + sub_category + '\'' +
                    ", customer_description='" + customer_description + '\'' +
                    ", seller_data=" + seller_data +
                    '}';
        }

        public String getProduct_comment() {
            return product_comment;
        }

        public void setProduct_comment(String product_comment) {
            this.product_comment = product_comment;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_price_org() {
            return product_price_org;
        }

        public void setProduct_price_org(String product_price_org) {
            this.product_price_org = product_price_org;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getLikes() {
            return likes;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public String getProduct_description() {
            return product_description;
        }

        public void setProduct_description(String product_description) {
            this.product_description = product_description;
        }

        public String getProduct_price_discount() {
            return product_price_discount;
        }

        public void setProduct_price_discount(String product_price_discount) {
            this.product_price_discount = product_price_discount;
        }

        /**
         * Returns the live Seller_data; changes made through it alter this product.
         */
        public Seller_data getSeller_data() {
            return seller_data;
        }

        public void setSeller_data(Seller_data seller_data) {
            this.seller_data = seller_data;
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

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 22 values: twenty-one strings, then seller_data last. The one deviation from
            // declaration order is currency_icon, which is moved to the 11th position.
            dest.writeString(this.product_comment);
            dest.writeString(this.product_id);
            dest.writeString(this.product_price_org);
            dest.writeString(this.product_price);
            dest.writeString(this.description);
            dest.writeString(this.is_like);
            dest.writeString(this.likes);
            dest.writeString(this.product_name);
            dest.writeString(this.image);
            dest.writeString(this.product_type);
            // currency_icon is written here, after product_type. The Parcel constructor reads it
            // at the same point, right after product_type.
            dest.writeString(this.currency_icon);
            dest.writeString(this.product_currency);
            dest.writeString(this.product_description);
            dest.writeString(this.product_price_discount);
            dest.writeString(this.get_avg);
            dest.writeString(this.currency_data);
            dest.writeString(this.country);
            dest.writeString(this.city);
            dest.writeString(this.parent_category);
            dest.writeString(this.sub_category);
            dest.writeString(this.customer_description);
            // The seller is written last, so any new string field added to both methods must go
            // before this call on both sides, or at the very end on both sides.
            dest.writeParcelable(this.seller_data, flags);
        }

        /**
         * Reads the 22 values in exactly the sequence writeToParcel used, including currency_icon
         * after product_type and the seller last.
         */
        protected Product_data(Parcel in) {
            this.product_comment = in.readString();
            this.product_id = in.readString();
            this.product_price_org = in.readString();
            this.product_price = in.readString();
            this.description = in.readString();
            this.is_like = in.readString();
            this.likes = in.readString();
            this.product_name = in.readString();
            this.image = in.readString();
            this.product_type = in.readString();
            this.currency_icon = in.readString();
            this.product_currency = in.readString();
            this.product_description = in.readString();
            this.product_price_discount = in.readString();
            this.get_avg = in.readString();
            this.currency_data = in.readString();
            this.country = in.readString();
            this.city = in.readString();
            this.parent_category = in.readString();
            this.sub_category = in.readString();
            this.customer_description = in.readString();
            // Returns null if a null seller was written, which replaces the empty default.
            this.seller_data = in.readParcelable(Seller_data.class.getClassLoader());
        }

        /**
         * Used by CategoryItemDetails' Parcel constructor to rebuild each element of product_data.
         */
        public static final Parcelable.Creator<Product_data> CREATOR = new Parcelable.Creator<Product_data>() {
            @Override
            public Product_data createFromParcel(Parcel source) {
                return new Product_data(source);
            }

            @Override
            public Product_data[] newArray(int size) {
                return new Product_data[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero; only strings and one nested Parcelable are written.
            return 0;
        }
    }

    /**
     * One accommodation listing: thirty-one strings and a Seller_data. Counts such as ac_guest,
     * ac_bedrooms and ac_adults, and the dates, are plain Strings with no format or range
     * enforced, so callers must parse them and must handle "".
     */
    public static class Accomodation_data implements Parcelable {

        private String ac_name = "";
        private String ac_rate_per_night = "";
        private String ac_id = "";
        private String description = "";
        private String is_like = "";
        private String likes = "";
        /**
         * The only string field here with no initializer, so it is null on a new instance, unlike
         * all the others. getShared_url can return null, and toString prints shared_url='null'.
         */
        private String shared_url;
        private String image = "";
        private String ac_description = "";
        private Seller_data seller_data = new Seller_data();
        private String currency_icon = "";
        private String ac_basic_toileteries = "";
        private String ac_breakfast_dinner = "";
        private String ac_pickup_drop_services = "";
        private String ac_guest = "";
        private String ac_bedrooms = "";
        private String ac_bathrooms = "";
        private String ac_adults = "";
        private String ac_children = "";
        private String ac_infants = "";
        /**
         * start_date and end_date are free text. Nothing here parses them or checks that one comes
         * before the other.
         */
        private String start_date = "";
        private String end_date = "";
        private String get_avg = "";
        private String country = "";
        private String city = "";
        private String currency_data = "";
        private String get_rate_count = "";
        private String get_tracking = "";
        private String parent_category = "";
        private String sub_category = "";
        private String customer_description = "";
        /**
         * Declared last, but written and read 25th, between get_tracking and country.
         */
        private String rental_option = "";

        public String getRental_option() {
            return rental_option;
        }

        public void setRental_option(String rental_option) {
            this.rental_option = rental_option;
        }

        @Override
        public String toString() {
            // Unlike the other record types, the output starts with the Accomodation_data{ prefix,
            // so inside accomodation_data=[...] each entry is labelled with the type name.
            return "Accomodation_data{" +
                    "ac_name='" + ac_name + '\'' +
                    ", ac_rate_per_night='" + ac_rate_per_night + '\'' +
                    ", ac_id='" + ac_id + '\'' +
                    ", description='" + description + '\'' +
                    ", is_like='" + is_like + '\'' +
                    ", likes='" + likes + '\'' +
                    ", shared_url='" + shared_url + '\'' +
                    ", image='" + image + '\'' +
                    ", ac_description='" + ac_description + '\'' +
                    ", seller_data=" + seller_data +
                    ", currency_icon='" + currency_icon + '\'' +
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
                    ", get_avg='" + get_avg + '\'' +
                    ", get_rate_count='" + get_rate_count + '\'' +
                    ", get_tracking='" + get_tracking + '\'' +
                    ", rental_option='" + rental_option + '\'' +
                    ", country='" + country + '\'' +
                    ", city='" + city + '\'' +
                    ", currency_data='" + currency_data + '\'' +
                    ", parent_category='" + parent_category + '\'' +
                    ", sub_category='" + sub_category + '\'' +
                    ", customer_description='" + customer_description + '\'' +
                    '}';
        }

        /**
         * Leaves shared_url null, seller_data as a new empty Seller_data, and every other string
         * as "".
         */
        public Accomodation_data() {
        }

        public String getAc_name() {
            return ac_name;
        }

        public void setAc_name(String ac_name) {
            this.ac_name = ac_name;
        }

        public String getAc_rate_per_night() {
            return ac_rate_per_night;
        }

        public void setAc_rate_per_night(String ac_rate_per_night) {
            this.ac_rate_per_night = ac_rate_per_night;
        }

        public String getAc_id() {
            return ac_id;
        }

        public void setAc_id(String ac_id) {
            this.ac_id = ac_id;
        }

        /**
         * Can return null on an instance where neither the setter nor the Parcel constructor has
         * assigned a non-null value.
         */
        public String getShared_url() {
            return shared_url;
        }

        public void setShared_url(String shared_url) {
            this.shared_url = shared_url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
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

        public String getAc_description() {
            return ac_description;
        }

        public void setAc_description(String ac_description) {
            this.ac_description = ac_description;
        }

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

        /**
         * Returns the live Seller_data, shared by reference with anyone who holds it.
         */
        public Seller_data getSeller_data() {
            return seller_data;
        }

        public void setSeller_data(Seller_data seller_data) {
            this.seller_data = seller_data;
        }

        public String getCurrency_icon() {
            return currency_icon;
        }

        public void setCurrency_icon(String currency_icon) {
            this.currency_icon = currency_icon;
        }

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

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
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

        /**
         * Writes 32 values: 31 strings with seller_data as the 9th. The order follows toString,
         * not the field declarations, so the Parcel constructor must follow this list and not the
         * declaration list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ac_name);
            dest.writeString(this.ac_rate_per_night);
            dest.writeString(this.ac_id);
            dest.writeString(this.description);
            dest.writeString(this.is_like);
            dest.writeString(this.likes);
            dest.writeString(this.image);
            dest.writeString(this.ac_description);
            // seller_data is declared 10th but written 9th, because shared_url, declared 7th, is
            // moved to the end.
            dest.writeParcelable(this.seller_data, flags);
            dest.writeString(this.currency_icon);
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
            dest.writeString(this.get_avg);
            dest.writeString(this.get_rate_count);
            dest.writeString(this.get_tracking);
            // rental_option is written 25th, between get_tracking and country.
            dest.writeString(this.rental_option);
            dest.writeString(this.country);
            dest.writeString(this.city);
            dest.writeString(this.currency_data);
            dest.writeString(this.parent_category);
            dest.writeString(this.sub_category);
            dest.writeString(this.customer_description);
            // shared_url is written last, as the 32nd value. A null here goes into the Parcel as a
            // null string and is read back as null.
            dest.writeString(this.shared_url);
        }

        /**
         * Reads the 32 values in the sequence of writeToParcel, not of the field declarations.
         * shared_url is read last, and seller_data is read 9th.
         */
        protected Accomodation_data(Parcel in) {
            this.ac_name = in.readString();
            this.ac_rate_per_night = in.readString();
            this.ac_id = in.readString();
            this.description = in.readString();
            this.is_like = in.readString();
            this.likes = in.readString();
            this.image = in.readString();
            this.ac_description = in.readString();
            // Returns null for a null seller written on the other side, which overrides the empty
            // default.
            this.seller_data = in.readParcelable(Seller_data.class.getClassLoader());
            this.currency_icon = in.readString();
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
            this.get_avg = in.readString();
            this.get_rate_count = in.readString();
            this.get_tracking = in.readString();
            this.rental_option = in.readString();
            this.country = in.readString();
            this.city = in.readString();
            this.currency_data = in.readString();
            this.parent_category = in.readString();
            this.sub_category = in.readString();
            this.customer_description = in.readString();
            // Reading shared_url last matches its write position, and any field added after it
            // must be appended after it on both sides.
            this.shared_url = in.readString();
        }

        /**
         * Used by CategoryItemDetails' Parcel constructor to rebuild each element of
         * accomodation_data.
         */
        public static final Parcelable.Creator<Accomodation_data> CREATOR = new Parcelable.Creator<Accomodation_data>() {
            @Override
            public Accomodation_data createFromParcel(Parcel source) {
                return new Accomodation_data(source);
            }

            @Override
            public Accomodation_data[] newArray(int size) {
                return new Accomodation_data[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero; only strings and a nested Parcelable are written.
            return 0;
        }
    }

    /**
     * One service listing: twenty-one strings and a Seller_data, parcelled in declaration order
     * with the seller as the 12th value.
     */
    public static class Service_data implements Parcelable {
        private String service_id = "";
        private String company_name = "";
        private String description = "";
        private String is_like = "";
        private String likes = "";
        private String service_type = "";
        private String image = "";
        private String service_comment = "";
        private String service_name = "";
        /**
         * Prices and salary are Strings, and nothing relates service_price_org to
         * service_price_discount here.
         */
        private String service_salary = "";
        private String service_description = "";
        /**
         * Defaults to an empty Seller_data, so seller lookups on a new instance return "" rather
         * than failing.
         */
        private Seller_data seller_data = new Seller_data();
        private String service_price_org = "";
        private String service_price_discount = "";
        private String currency_icon = "";
        private String get_avg = "";
        private String currency_data = "";
        private String country = "";
        private String city = "";
        private String parent_category = "";
        private String sub_category = "";
        private String customer_description = "";

        public Service_data() {
        }

        @Override
        public String toString() {
            // Bare-brace format following the declaration and Parcel order, so each service shows
            // as a {...} block inside service_data=[...].
            return "{" +
                    "service_id='" + service_id + '\'' +
                    ", company_name='" + company_name + '\'' +
                    ", description='" + description + '\'' +
                    ", is_like='" + is_like + '\'' +
                    ", likes='" + likes + '\'' +
                    ", service_type='" + service_type + '\'' +
                    ", image='" + image + '\'' +
                    ", service_comment='" + service_comment + '\'' +
                    ", service_name='" + service_name + '\'' +
                    ", service_salary='" + service_salary + '\'' +
                    ", service_description='" + service_description + '\'' +
                    ", seller_data=" + seller_data +
                    ", service_price_org='" + service_price_org + '\'' +
                    ", service_price_discount='" + service_price_discount + '\'' +
                    ", currency_icon='" + currency_icon + '\'' +
                    ", get_avg='" + get_avg + '\'' +
                    ", currency_data='" + currency_data + '\'' +
                    ", country='" + country + '\'' +
                    ", city='" + city + '\'' +
                    ", parent_category='" + parent_category + '\'' +
                    ", sub_category='" + sub_category + '\'' +
                    ", customer_description='" + customer_description + '\'' +
                    '}';
        }

        public String getService_id() {
            return service_id;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getLikes() {
            return likes;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getService_comment() {
            return service_comment;
        }

        public void setService_comment(String service_comment) {
            this.service_comment = service_comment;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getService_salary() {
            return service_salary;
        }

        public void setService_salary(String service_salary) {
            this.service_salary = service_salary;
        }

        public String getService_description() {
            return service_description;
        }

        public void setService_description(String service_description) {
            this.service_description = service_description;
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

        public String getCurrency_icon() {
            return currency_icon;
        }

        public void setCurrency_icon(String currency_icon) {
            this.currency_icon = currency_icon;
        }

        /**
         * Returns the live Seller_data; changes through it alter this service.
         */
        public Seller_data getSeller_data() {
            return seller_data;
        }

        public void setSeller_data(Seller_data seller_data) {
            this.seller_data = seller_data;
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

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 22 values: eleven strings, seller_data 12th, then ten strings. The Parcel
            // constructor reads the same sequence.
            dest.writeString(this.service_id);
            dest.writeString(this.company_name);
            dest.writeString(this.description);
            dest.writeString(this.is_like);
            dest.writeString(this.likes);
            dest.writeString(this.service_type);
            dest.writeString(this.image);
            dest.writeString(this.service_comment);
            dest.writeString(this.service_name);
            dest.writeString(this.service_salary);
            dest.writeString(this.service_description);
            // Passes flags through to the nested Seller_data, whose write ignores them.
            dest.writeParcelable(this.seller_data, flags);
            dest.writeString(this.service_price_org);
            dest.writeString(this.service_price_discount);
            dest.writeString(this.currency_icon);
            dest.writeString(this.get_avg);
            dest.writeString(this.currency_data);
            dest.writeString(this.country);
            dest.writeString(this.city);
            dest.writeString(this.parent_category);
            dest.writeString(this.sub_category);
            dest.writeString(this.customer_description);
        }

        /**
         * Mirrors writeToParcel. A read inserted or dropped before the seller would make the
         * following reads consume the wrong bytes.
         */
        protected Service_data(Parcel in) {
            this.service_id = in.readString();
            this.company_name = in.readString();
            this.description = in.readString();
            this.is_like = in.readString();
            this.likes = in.readString();
            this.service_type = in.readString();
            this.image = in.readString();
            this.service_comment = in.readString();
            this.service_name = in.readString();
            this.service_salary = in.readString();
            this.service_description = in.readString();
            // Gives null back if null was written, replacing the empty default.
            this.seller_data = in.readParcelable(Seller_data.class.getClassLoader());
            this.service_price_org = in.readString();
            this.service_price_discount = in.readString();
            this.currency_icon = in.readString();
            this.get_avg = in.readString();
            this.currency_data = in.readString();
            this.country = in.readString();
            this.city = in.readString();
            this.parent_category = in.readString();
            this.sub_category = in.readString();
            this.customer_description = in.readString();
        }

        /**
         * Used by CategoryItemDetails' Parcel constructor to rebuild each element of service_data.
         */
        public static final Parcelable.Creator<Service_data> CREATOR = new Parcelable.Creator<Service_data>() {
            @Override
            public Service_data createFromParcel(Parcel source) {
                return new Service_data(source);
            }

            @Override
            public Service_data[] newArray(int size) {
                return new Service_data[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero; only strings and one nested Parcelable are written.
            return 0;
        }
    }

    /**
     * One giveaway listing: fourteen strings and a Seller_data. It has no price or currency
     * fields, and its Parcel order matches the declaration order.
     */
    public static class Giveaways_data implements Parcelable {

        private String giveaways_name = "";
        private String giveaways_type = "";
        private String giveaways_comment = "";
        private String is_like = "";
        private String likes = "";
        /**
         * Declared 6th and parcelled 6th, after likes and before image.
         */
        private Seller_data seller_data = new Seller_data();
        private String image = "";
        private String giveaways_description = "";
        private String giveaways_id = "";
        private String get_avg = "";
        private String country = "";
        private String city = "";
        private String parent_category = "";
        private String sub_category = "";
        private String customer_description = "";

        public Giveaways_data() {
        }

        @Override
        public String toString() {
            // Bare-brace format in declaration order, showing the seller as a nested block, or as
            // null when absent.
            return "{" +
                    "giveaways_name='" + giveaways_name + '\'' +
                    ", giveaways_type='" + giveaways_type + '\'' +
                    ", giveaways_comment='" + giveaways_comment + '\'' +
                    ", is_like='" + is_like + '\'' +
                    ", likes='" + likes + '\'' +
                    ", seller_data=" + seller_data +
                    ", image='" + image + '\'' +
                    ", giveaways_description='" + giveaways_description + '\'' +
                    ", giveaways_id='" + giveaways_id + '\'' +
                    ", get_avg='" + get_avg + '\'' +
                    ", country='" + country + '\'' +
                    ", city='" + city + '\'' +
                    ", parent_category='" + parent_category + '\'' +
                    ", sub_category='" + sub_category + '\'' +
                    ", customer_description='" + customer_description + '\'' +
                    '}';
        }

        public String getGiveaways_name() {
            return giveaways_name;
        }

        public void setGiveaways_name(String giveaways_name) {
            this.giveaways_name = giveaways_name;
        }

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

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getLikes() {
            return likes;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        /**
         * Returns the live Seller_data, so edits through it change this giveaway.
         */
        public Seller_data getSeller_data() {
            return seller_data;
        }

        public void setSeller_data(Seller_data seller_data) {
            this.seller_data = seller_data;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getGiveaways_description() {
            return giveaways_description;
        }

        public void setGiveaways_description(String giveaways_description) {
            this.giveaways_description = giveaways_description;
        }

        public String getGiveaways_id() {
            return giveaways_id;
        }

        public void setGiveaways_id(String giveaways_id) {
            this.giveaways_id = giveaways_id;
        }

        public String getGet_avg() {
            return get_avg;
        }

        public void setGet_avg(String get_avg) {
            this.get_avg = get_avg;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 15 values: five strings, seller_data 6th, then nine strings, with no
            // reordering relative to the fields.
            dest.writeString(this.giveaways_name);
            dest.writeString(this.giveaways_type);
            dest.writeString(this.giveaways_comment);
            dest.writeString(this.is_like);
            dest.writeString(this.likes);
            dest.writeParcelable(this.seller_data, flags);
            dest.writeString(this.image);
            dest.writeString(this.giveaways_description);
            dest.writeString(this.giveaways_id);
            dest.writeString(this.get_avg);
            dest.writeString(this.country);
            dest.writeString(this.city);
            dest.writeString(this.parent_category);
            dest.writeString(this.sub_category);
            dest.writeString(this.customer_description);
        }

        /**
         * Reads the 15 values back in write order. As in the other records, string reads cannot
         * detect a misaligned slot.
         */
        protected Giveaways_data(Parcel in) {
            this.giveaways_name = in.readString();
            this.giveaways_type = in.readString();
            this.giveaways_comment = in.readString();
            this.is_like = in.readString();
            this.likes = in.readString();
            // Null if a null seller was parcelled; the empty default is not restored.
            this.seller_data = in.readParcelable(Seller_data.class.getClassLoader());
            this.image = in.readString();
            this.giveaways_description = in.readString();
            this.giveaways_id = in.readString();
            this.get_avg = in.readString();
            this.country = in.readString();
            this.city = in.readString();
            this.parent_category = in.readString();
            this.sub_category = in.readString();
            this.customer_description = in.readString();
        }

        /**
         * Used by CategoryItemDetails' Parcel constructor to rebuild each element of
         * giveaways_data.
         */
        public static final Parcelable.Creator<Giveaways_data> CREATOR = new Parcelable.Creator<Giveaways_data>() {
            @Override
            public Giveaways_data createFromParcel(Parcel source) {
                return new Giveaways_data(source);
            }

            @Override
            public Giveaways_data[] newArray(int size) {
                return new Giveaways_data[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero; the flattened form is strings plus one nested Parcelable.
            return 0;
        }
    }
}
