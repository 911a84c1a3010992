/*
 * Models a product response: status and show_status strings around a nested Product_detail record
 * of eleven string fields, both Parcelable. ProductDetail.writeToParcel writes status, then
 * Product_detail through writeParcelable, then show_status. The protected Parcel constructor reads
 * them back in that order, using Product_detail's class loader for the nested record. A second
 * nested class, Job_data, holds eleven job strings and has its own writeToParcel, Parcel
 * constructor and CREATOR, so it can be parcelled on its own. Both nested classes start every
 * string as "" in their no-argument constructors.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductDetail implements Parcelable {


    private String status;
    private Product_detail product_detail;
    private String show_status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Product_detail getProduct_detail() {
        return product_detail;
    }

    public void setProduct_detail(Product_detail product_detail) {
        this.product_detail = product_detail;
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
     * Writes in the order status, product detail, show_status; the Parcel constructor mirrors
     * this, so a new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        // writeParcelable prefixes the nested data with its class name, which the constructor
        // below resolves through Product_detail's class loader.
        dest.writeParcelable(this.product_detail, flags);
        dest.writeString(this.show_status);
    }

    /**
     * This protected constructor is the only one ProductDetail declares. Outside its package and
     * subclasses, an instance therefore comes from CREATOR reading a parcel. A null product_detail
     * that was written comes back as null.
     */
    protected ProductDetail(Parcel in) {
        this.status = in.readString();
        this.product_detail = in.readParcelable(Product_detail.class.getClassLoader());
        this.show_status = in.readString();
    }

    /**
     * Framework entry point for rebuilding ProductDetail from a Parcel and for allocating arrays
     * of it; newArray returns slots that are all null.
     */
    public static final Creator<ProductDetail> CREATOR = new Creator<ProductDetail>() {
        @Override
        public ProductDetail createFromParcel(Parcel source) {
            return new ProductDetail(source);
        }

        @Override
        public ProductDetail[] newArray(int size) {
            return new ProductDetail[size];
        }
    };

    /**
     * Product record of eleven string fields. Price, discount, currency, likes and is_like are
     * kept as raw strings, with no numeric parsing or checks anywhere in this class.
     */
    public static class Product_detail implements Parcelable {
        private String product_comment;
        private String image;
        private String product_type;
        private String product_currency;
        private String product_id;
        private String product_description;
        private String product_price;
        private String product_discount;
        private String product_name;
        private String likes;
        private String is_like;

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

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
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

        public String getProduct_discount() {
            return product_discount;
        }

        public void setProduct_discount(String product_discount) {
            this.product_discount = product_discount;
        }

        public String getLikes() {
            return likes;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        /**
         * All eleven fields start as "" so display code can show or concatenate them on a new
         * record without null checks.
         */
        public Product_detail() {
            product_comment = "";
            product_id = "";
            product_price = "";
            product_name = "";
            image = "";
            product_type = "";
            product_currency = "";
            product_description = "";
            product_discount = "";
            likes = "";
            is_like = "";
        }

        /**
         * Zero means the parcelled contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel order is product_comment, product_id, product_price, product_name, image,
         * product_type, product_currency, product_description, product_discount, likes, is_like.
         * The constructor reads the same sequence, so the fifth string read becomes image.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.product_comment);
            dest.writeString(this.product_id);
            dest.writeString(this.product_price);
            dest.writeString(this.product_name);
            dest.writeString(this.image);
            dest.writeString(this.product_type);
            dest.writeString(this.product_currency);
            dest.writeString(this.product_description);
            dest.writeString(this.product_discount);
            dest.writeString(this.likes);
            dest.writeString(this.is_like);
        }

        /**
         * Lists the fields in the same order that writeToParcel writes them.
         */
        @Override
        public String toString() {
            return "{" +
                    "product_comment='" + product_comment + '\'' +
                    ", product_id='" + product_id + '\'' +
                    ", product_price='" + product_price + '\'' +
                    ", product_name='" + product_name + '\'' +
                    ", image='" + image + '\'' +
                    ", product_type='" + product_type + '\'' +
                    ", product_currency='" + product_currency + '\'' +
                    ", product_description='" + product_description + '\'' +
                    ", product_discount='" + product_discount + '\'' +
                    ", likes='" + likes + '\'' +
                    ", is_like='" + is_like + '\'' +
                    '}';
        }

        /**
         * Each readString takes the next value in the stream. All fields are strings, so swapping
         * two reads here without swapping the writes would exchange those two fields with no
         * error.
         */
        protected Product_detail(Parcel in) {
            this.product_comment = in.readString();
            this.product_id = in.readString();
            this.product_price = in.readString();
            this.product_name = in.readString();
            this.image = in.readString();
            this.product_type = in.readString();
            this.product_currency = in.readString();
            this.product_description = in.readString();
            this.product_discount = in.readString();
            this.likes = in.readString();
            this.is_like = in.readString();
        }

        /**
         * The framework calls this when ProductDetail's readParcelable finds Product_detail's
         * class name in the parcel.
         */
        public static final Creator<Product_detail> CREATOR = new Creator<Product_detail>() {
            @Override
            public Product_detail createFromParcel(Parcel source) {
                return new Product_detail(source);
            }

            @Override
            public Product_detail[] newArray(int size) {
                return new Product_detail[size];
            }
        };
    }

    private Job_data job_data;

    /**
     * Job record of eleven string fields. job_id is declared after its accessors, but it is set in
     * the no-argument constructor like the rest and is parcelled last, after job_description.
     */
    public static class Job_data implements Parcelable {
        private String job_type;
        private String company_name;
        private String job_name;
        private String description;
        private String is_like;
        private String likes;
        private String image;
        private String job_salary;
        private String job_comment;
        private String job_description;

        public String getJob_comment() {
            return job_comment;
        }

        public void setJob_comment(String job_comment) {
            this.job_comment = job_comment;
        }

        /**
         * Returns the job_id field declared just below these accessors.
         */
        public String getJob_id() {
            return job_id;
        }

        public void setJob_id(String job_id) {
            this.job_id = job_id;
        }

        private String job_id;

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

        public String getJob_salary() {
            return job_salary;
        }

        public void setJob_salary(String job_salary) {
            this.job_salary = job_salary;
        }

        public String getJob_description() {
            return job_description;
        }

        public void setJob_description(String job_description) {
            this.job_description = job_description;
        }

        /**
         * Sets every field, including job_id, to "" so a new record has no nulls.
         */
        public Job_data() {
            job_type = "";
            company_name = "";
            job_name = "";
            description = "";
            is_like = "";
            likes = "";
            image = "";
            job_salary = "";
            job_comment = "";
            job_description = "";
            job_id = "";
        }

        @Override
        public String toString() {
            // Lists the fields in the same order that writeToParcel writes them, ending with
            // job_id.
            return "{" +
                    "job_type='" + job_type + '\'' +
                    ", company_name='" + company_name + '\'' +
                    ", job_name='" + job_name + '\'' +
                    ", description='" + description + '\'' +
                    ", is_like='" + is_like + '\'' +
                    ", likes='" + likes + '\'' +
                    ", image='" + image + '\'' +
                    ", job_salary='" + job_salary + '\'' +
                    ", job_comment='" + job_comment + '\'' +
                    ", job_description='" + job_description + '\'' +
                    ", job_id='" + job_id + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes job_type first and job_id last; the Parcel constructor reads the same eleven
         * strings in the same order, so the eighth string is job_salary.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.job_type);
            dest.writeString(this.company_name);
            dest.writeString(this.job_name);
            dest.writeString(this.description);
            dest.writeString(this.is_like);
            dest.writeString(this.likes);
            dest.writeString(this.image);
            dest.writeString(this.job_salary);
            dest.writeString(this.job_comment);
            dest.writeString(this.job_description);
            dest.writeString(this.job_id);
        }

        /**
         * Reads back in writeToParcel's order; strings that were null when written stay null here
         * rather than taking the "" defaults.
         */
        protected Job_data(Parcel in) {
            this.job_type = in.readString();
            this.company_name = in.readString();
            this.job_name = in.readString();
            this.description = in.readString();
            this.is_like = in.readString();
            this.likes = in.readString();
            this.image = in.readString();
            this.job_salary = in.readString();
            this.job_comment = in.readString();
            this.job_description = in.readString();
            this.job_id = in.readString();
        }

        /**
         * Lets the framework rebuild Job_data from a parcel that contains it, for example as a
         * typed list element or a writeParcelable entry.
         */
        public static final Creator<Job_data> CREATOR = new Creator<Job_data>() {
            @Override
            public Job_data createFromParcel(Parcel source) {
                return new Job_data(source);
            }

            @Override
            public Job_data[] newArray(int size) {
                return new Job_data[size];
            }
        };
    }
}
