/*
 * Models the home-screen reply as one mutable object: status and message strings, a category id,
 * two single objects and typed lists of nested element classes. The no-arg constructor gives every
 * string an empty value and every list a new empty ArrayList. Getters return the stored
 * references, so editing a returned list edits this object. The typed classes nested in
 * TopPicksData are Parcelable, each writing its fields in a fixed order that its Parcel
 * constructor reads back identically, and three of them carry a nested Seller_data. Every scalar
 * field is a String that nothing here parses, validates or converts.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reply of homePageData: every section of the home screen. A section that is null or empty is
 * hidden; referBanner and videoLink stay null when the server has none.
 */
public class HomePageData {
    /**
     * status, show_status and message start empty, but setStatus and the other setters accept
     * null, so code that calls methods on these values should not rely on the default surviving.
     */
    private String status;
    private String show_status;
    private String message;
    /**
     * Defaults to an empty string and is stored and returned unchanged; nothing in this class
     * links it to any list section.
     */
    private String bohra_category_id;
    /**
     * The constructor does not set this field or videoLink, so unlike the lists they begin as null
     * on every new instance.
     */
    private ReferaBannerData referBanner;
    /**
     * Each list field gets its own new ArrayList in the constructor, so an instance that is never
     * filled reports an empty list, never null, for every section until a setter replaces it.
     */
    private ArrayList<BannerData> bannerData;
    /**
     * topPicksData, newListData, topService, freeGiveaways and accomodationDeals share the
     * TopPicksData element type, so one tile class and its typed sub-objects describe five
     * different rows, and a tile from one row can be added to any of the others.
     */
    private ArrayList<TopPicksData> topPicksData;
    private WatchVideoData videoLink;
    /**
     * Elements are HotJobData, which declares nothing of its own, so each carries exactly the
     * fields of TopPicksData.JobData.
     */
    private ArrayList<HotJobData> hotJobData;
    private ArrayList<TopPicksData> newListData;
    /**
     * featuredAds uses FeatureAdsData, which has the same two fields as BannerData but is a
     * separate type, so the two lists cannot hold each other's elements.
     */
    private ArrayList<FeatureAdsData> featuredAds;
    private ArrayList<TopPicksData> topService;
    private ArrayList<ConsultingData> consultingData;
    private ArrayList<TopPicksData> freeGiveaways;
    private ArrayList<TopPicksData> accomodationDeals;
    private ArrayList<EventTrainingData> eventData;
    private ArrayList<InsightFullVideoData> insightfulVideo;

    /**
     * Creates each list fresh for this instance, so two HomePageData objects never share a list
     * and adding to one never shows in the other.
     */
    public HomePageData() {
        status = "";
        show_status = "";
        message = "";
        bohra_category_id = "";
        bannerData = new ArrayList<>();
        topPicksData = new ArrayList<>();
        hotJobData = new ArrayList<>();
        newListData = new ArrayList<>();
        featuredAds = new ArrayList<>();
        topService = new ArrayList<>();
        consultingData = new ArrayList<>();
        freeGiveaways = new ArrayList<>();
        accomodationDeals = new ArrayList<>();
        eventData = new ArrayList<>();
        insightfulVideo = new ArrayList<>();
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBohra_category_id() {
        return bohra_category_id;
    }

    public void setBohra_category_id(String bohra_category_id) {
        this.bohra_category_id = bohra_category_id;
    }

    /**
     * Returns null on a fresh instance and after setReferBanner(null), so a caller must check
     * before calling getImage on the result.
     */
    public ReferaBannerData getReferBanner() {
        return referBanner;
    }

    /**
     * Accepts null, which puts the field back to its initial state; nothing else in the class
     * depends on it being set.
     */
    public void setReferBanner(ReferaBannerData referBanner) {
        this.referBanner = referBanner;
    }

    /**
     * Returns the stored list itself, not a copy: adding or removing through it changes this
     * object, and each other list getter here works the same way.
     */
    public ArrayList<BannerData> getBannerData() {
        return bannerData;
    }

    /**
     * Stores the reference without copying, so later changes the caller makes to its own list show
     * up here; passing null replaces the empty default and makes getBannerData return null, and
     * every list setter behaves alike.
     */
    public void setBannerData(ArrayList<BannerData> bannerData) {
        this.bannerData = bannerData;
    }

    public ArrayList<TopPicksData> getTopPicksData() {
        return topPicksData;
    }

    public void setTopPicksData(ArrayList<TopPicksData> topPicksData) {
        this.topPicksData = topPicksData;
    }

    /**
     * Null unless setVideoLink stored an object; a returned WatchVideoData can still carry an
     * empty link, its constructor default.
     */
    public WatchVideoData getVideoLink() {
        return videoLink;
    }

    /**
     * Replaces the stored object by reference; toString and getVideoLink reflect later changes
     * made to that object through other references.
     */
    public void setVideoLink(WatchVideoData videoLink) {
        this.videoLink = videoLink;
    }

    /**
     * Elements can be handed on wherever a TopPicksData.JobData is expected, since HotJobData is a
     * subclass of it.
     */
    public ArrayList<HotJobData> getHotJobData() {
        return hotJobData;
    }

    /**
     * Takes an ArrayList of HotJobData by reference; because generic lists do not convert between
     * element types, a list declared with the parent JobData type cannot be passed here even
     * though the fields match.
     */
    public void setHotJobData(ArrayList<HotJobData> hotJobData) {
        this.hotJobData = hotJobData;
    }

    public ArrayList<TopPicksData> getNewListData() {
        return newListData;
    }

    public void setNewListData(ArrayList<TopPicksData> newListData) {
        this.newListData = newListData;
    }

    /**
     * Returns the live list of ads in stored order; nothing here sorts it or removes duplicate
     * entries.
     */
    public ArrayList<FeatureAdsData> getFeaturedAds() {
        return featuredAds;
    }

    public void setFeaturedAds(ArrayList<FeatureAdsData> featuredAds) {
        this.featuredAds = featuredAds;
    }

    public ArrayList<TopPicksData> getTopService() {
        return topService;
    }

    public void setTopService(ArrayList<TopPicksData> topService) {
        this.topService = topService;
    }

    /**
     * Live list; it can only be null after setConsultingData(null), since the constructor creates
     * it empty and no other code here assigns it.
     */
    public ArrayList<ConsultingData> getConsultingData() {
        return consultingData;
    }

    public void setConsultingData(ArrayList<ConsultingData> consultingData) {
        this.consultingData = consultingData;
    }

    public ArrayList<TopPicksData> getFreeGiveaways() {
        return freeGiveaways;
    }

    public void setFreeGiveaways(ArrayList<TopPicksData> freeGiveaways) {
        this.freeGiveaways = freeGiveaways;
    }

    public ArrayList<TopPicksData> getAccomodationDeals() {
        return accomodationDeals;
    }

    public void setAccomodationDeals(ArrayList<TopPicksData> accomodationDeals) {
        this.accomodationDeals = accomodationDeals;
    }

    /**
     * Live list of EventTrainingData; entries keep the order they were added in, as with every
     * ArrayList here.
     */
    public ArrayList<EventTrainingData> getEventData() {
        return eventData;
    }

    public void setEventData(ArrayList<EventTrainingData> eventData) {
        this.eventData = eventData;
    }

    /**
     * Elements are InsightFullVideoData, a subclass of ListData.Searchdata that declares nothing,
     * so they can be passed anywhere a Searchdata is expected.
     */
    public ArrayList<InsightFullVideoData> getInsightfulVideo() {
        return insightfulVideo;
    }

    /**
     * Stores the list as given; a list of the parent Searchdata type is not accepted here because
     * generic lists do not convert between element types.
     */
    public void setInsightfulVideo(ArrayList<InsightFullVideoData> insightfulVideo) {
        this.insightfulVideo = insightfulVideo;
    }

    @Override
    public String toString() {
        // Lists print through ArrayList.toString as [a, b], calling each element's toString;
        // BannerData, TopPicksData and FeatureAdsData define none, so their elements print as the
        // class name, an @ sign and a hex hash code. A null referBanner or videoLink prints as
        // null, while a fresh instance shows [] for each list.
        return "HomePageData{" +
                "status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", message='" + message + '\'' +
                ", bohra_category_id='" + bohra_category_id + '\'' +
                ", referBanner=" + referBanner +
                ", bannerData=" + bannerData +
                ", topPicksData=" + topPicksData +
                ", videoLink=" + videoLink +
                ", hotJobData=" + hotJobData +
                ", newListData=" + newListData +
                ", featuredAds=" + featuredAds +
                ", topService=" + topService +
                ", consultingData=" + consultingData +
                ", freeGiveaways=" + freeGiveaways +
                ", accomodationDeals=" + accomodationDeals +
                ", eventData=" + eventData +
                ", insightfulVideo=" + insightfulVideo +
                '}';
    }

    /**
     * A slide of the top banner: the image URL and the page it opens.
     */
    public static class BannerData {
        /**
         * media and link default to empty strings and are stored as given; nothing here checks
         * that either is a well-formed URL.
         */
        private String media;
        private String link;

        public BannerData() {
            media = "";
            link = "";
        }

        public String getMedia() {
            return media;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        /**
         * Returns the target as stored, empty by default; link and media are independent, so a
         * slide with an image and no link is representable.
         */
        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * One tile of the item rows (top picks, new listings, top services, giveaways, accommodation
     * deals). type is "job", "product", "service", "accomodation" or "giveaways"; the object of that
     * type is filled, the others are null. discount_type "1" is a percentage, "2" an amount.
     */
    public static class TopPicksData {
        /**
         * Stored as free text and never read inside this class, so keeping it in step with which
         * typed object below is filled is up to whoever fills the tile.
         */
        private String type;
        private String name;
        private String image;
        private String currency;
        /**
         * price, discount and discount_price are separate strings; nothing here derives
         * discount_price from price, discount and discount_type, so all three must arrive already
         * worked out.
         */
        private String price;
        private String discount;
        private String discount_type;
        private String discount_price;
        /**
         * Distinct from the min_salary and max_salary inside jobdata; nothing copies one pair to
         * the other, so a tile and its job can disagree.
         */
        private String min_salary;
        private String max_salary;
        /**
         * The constructor creates none of these five typed objects, so each stays null until its
         * setter assigns one.
         */
        private JobData jobdata;
        private ProductData productdata;
        private ServiceData servicedata;
        private AccomodationData acdata;
        private GiveAwaysData giveawaysdata;

        /**
         * Defaults only the scalar strings and leaves every typed object null. TopPicksData itself
         * does not implement Parcelable; only the typed classes nested inside it do, so each of
         * those travels through a Parcel on its own.
         */
        public TopPicksData() {
            type = "";
            name = "";
            image = "";
            currency = "";
            price = "";
            discount = "";
            discount_type = "";
            discount_price = "";
            min_salary = "";
            max_salary = "";
        }

        public String getType() {
            return type;
        }

        /**
         * Any string is accepted, including values outside the set listed for this class, and it
         * is not checked against the typed objects already stored.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDiscount_type() {
            return discount_type;
        }

        public void setDiscount_type(String discount_type) {
            this.discount_type = discount_type;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getMin_salary() {
            return min_salary;
        }

        public void setMin_salary(String min_salary) {
            this.min_salary = min_salary;
        }

        public String getMax_salary() {
            return max_salary;
        }

        public void setMax_salary(String max_salary) {
            this.max_salary = max_salary;
        }

        /**
         * Returns null unless setJobdata has stored a value, whatever type holds, so a caller must
         * check before reading job fields.
         */
        public JobData getJobdata() {
            return jobdata;
        }

        /**
         * Assigning a job does not clear productdata, servicedata, acdata or giveawaysdata, so a
         * tile can hold more than one typed object if several setters are called.
         */
        public void setJobdata(JobData jobdata) {
            this.jobdata = jobdata;
        }

        /**
         * Null unless setProductdata was called; the returned object's product_id may itself be
         * empty.
         */
        public ProductData getProductdata() {
            return productdata;
        }

        public void setProductdata(ProductData productdata) {
            this.productdata = productdata;
        }

        /**
         * Null unless setServicedata stored one; like the other typed getters, it ignores type.
         */
        public ServiceData getServicedata() {
            return servicedata;
        }

        public void setServicedata(ServiceData servicedata) {
            this.servicedata = servicedata;
        }

        /**
         * Returns the stored AccomodationData or null; its own seller_data may be null
         * independently.
         */
        public AccomodationData getAcdata() {
            return acdata;
        }

        public void setAcdata(AccomodationData acdata) {
            this.acdata = acdata;
        }

        /**
         * Like the other typed getters it returns the live object, so changes made through the
         * result appear in this tile.
         */
        public GiveAwaysData getGiveawaysdata() {
            return giveawaysdata;
        }

        public void setGiveawaysdata(GiveAwaysData giveawaysdata) {
            this.giveawaysdata = giveawaysdata;
        }

        /**
         * The customer who posted the item.
         */
        public static class Seller_data implements Parcelable {
            /**
             * The no-arg constructor sets these five fields to empty strings, but the Parcel
             * constructor does not run it and keeps whatever readString returns, null included.
             */
            private String customer_id;
            private String customer_name;
            private String customer_image;
            private String customer_contact;
            private String customer_country_code;

            public Seller_data() {
                customer_id = "";
                customer_name = "";
                customer_image = "";
                customer_contact = "";
                customer_country_code = "";
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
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

            /**
             * Reads the fields in the order writeToParcel writes them.
             */
            protected Seller_data(Parcel in) {
                // A field written as null comes back as null here, since this path does not apply
                // the empty-string defaults of the no-arg constructor.
                customer_id = in.readString();
                customer_name = in.readString();
                customer_image = in.readString();
                customer_contact = in.readString();
                customer_country_code = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must match the read order exactly; moving the customer_image write first, for
                // example, would make the reader load the image into customer_id and shift each
                // later field by one.
                dest.writeString(customer_id);
                dest.writeString(customer_name);
                dest.writeString(customer_image);
                dest.writeString(customer_contact);
                dest.writeString(customer_country_code);
            }

            @Override
            public int describeContents() {
                // Zero: only strings are written, so the contents include no file descriptors.
                return 0;
            }

            /**
             * Android looks up a public static final CREATOR field to rebuild Parcelable objects;
             * createFromParcel forwards to the protected Parcel constructor and newArray returns
             * an array of the requested size filled with nulls.
             */
            public static final Creator<Seller_data> CREATOR = new Creator<Seller_data>() {
                @Override
                public Seller_data createFromParcel(Parcel in) {
                    return new Seller_data(in);
                }

                @Override
                public Seller_data[] newArray(int size) {
                    return new Seller_data[size];
                }
            };
        }

        /**
         * A job as Home sends it to CatJobActivity (Parcelable extra "JobData"; a HotJobData's JSON is
         * read back into this class too).
         */
        public static class JobData implements Parcelable {
            /**
             * The sixteen string fields get empty defaults from the no-arg constructor;
             * seller_data does not and starts as null.
             */
            private String job_id;
            private String job_name;
            private String job_description;
            private String company_name;
            private String min_salary;
            private String max_salary;
            private String city;
            private String country;
            private String currency_data;
            private String customer_description;
            private String parent_category;
            private String image;
            private String shared_url;
            private String get_avg;
            /**
             * get_avg and get_rate_count are plain strings; nothing here parses them as numbers or
             * checks one against the other.
             */
            private String get_rate_count;
            private String is_like;
            /**
             * Same Seller_data type that AccomodationData and GiveAwaysData hold; it is written
             * and read as a nested Parcelable, not field by field.
             */
            private Seller_data seller_data;

            /**
             * Leaves seller_data out, so a JobData built this way and written to a Parcel sends a
             * null seller marker.
             */
            public JobData() {
                job_id = "";
                job_name = "";
                job_description = "";
                company_name = "";
                min_salary = "";
                max_salary = "";
                city = "";
                country = "";
                currency_data = "";
                customer_description = "";
                parent_category = "";
                image = "";
                shared_url = "";
                get_avg = "";
                get_rate_count = "";
                is_like = "";
            }

            public String getJob_id() {
                return job_id;
            }

            public void setJob_id(String job_id) {
                this.job_id = job_id;
            }

            public String getJob_name() {
                return job_name;
            }

            public void setJob_name(String job_name) {
                this.job_name = job_name;
            }

            public String getJob_description() {
                return job_description;
            }

            public void setJob_description(String job_description) {
                this.job_description = job_description;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getMin_salary() {
                return min_salary;
            }

            public void setMin_salary(String min_salary) {
                this.min_salary = min_salary;
            }

            public String getMax_salary() {
                return max_salary;
            }

            public void setMax_salary(String max_salary) {
                this.max_salary = max_salary;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getCurrency_data() {
                return currency_data;
            }

            public void setCurrency_data(String currency_data) {
                this.currency_data = currency_data;
            }

            public String getCustomer_description() {
                return customer_description;
            }

            public void setCustomer_description(String customer_description) {
                this.customer_description = customer_description;
            }

            public String getParent_category() {
                return parent_category;
            }

            public void setParent_category(String parent_category) {
                this.parent_category = parent_category;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getShared_url() {
                return shared_url;
            }

            public void setShared_url(String shared_url) {
                this.shared_url = shared_url;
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

            /**
             * Plain string; nothing here maps it to a boolean, so comparisons have to use the
             * exact text that was stored.
             */
            public String getIs_like() {
                return is_like;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            /**
             * Null on a JobData from the no-arg constructor until setSeller_data runs, and null
             * after unparceling if the writer had none.
             */
            public Seller_data getSeller_data() {
                return seller_data;
            }

            public void setSeller_data(Seller_data seller_data) {
                this.seller_data = seller_data;
            }

            /**
             * Reads the fields in the order writeToParcel writes them.
             */
            protected JobData(Parcel in) {
                // Reads the sixteen strings first and seller_data last because writeToParcel
                // writes them in that order; the Seller_data class loader lets readParcelable
                // resolve the class name it finds in the parcel.
                job_id = in.readString();
                job_name = in.readString();
                job_description = in.readString();
                company_name = in.readString();
                min_salary = in.readString();
                max_salary = in.readString();
                city = in.readString();
                country = in.readString();
                currency_data = in.readString();
                customer_description = in.readString();
                parent_category = in.readString();
                image = in.readString();
                shared_url = in.readString();
                get_avg = in.readString();
                get_rate_count = in.readString();
                is_like = in.readString();
                // Gives null when the writer held a null seller_data, since writeParcelable then
                // records only a null marker.
                seller_data = in.readParcelable(Seller_data.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order mirrors the Parcel constructor; if the company_name write were dropped,
                // the reader would load min_salary into company_name, shift every later string by
                // one and read past the last value written.
                dest.writeString(job_id);
                dest.writeString(job_name);
                dest.writeString(job_description);
                dest.writeString(company_name);
                dest.writeString(min_salary);
                dest.writeString(max_salary);
                dest.writeString(city);
                dest.writeString(country);
                dest.writeString(currency_data);
                dest.writeString(customer_description);
                dest.writeString(parent_category);
                dest.writeString(image);
                dest.writeString(shared_url);
                dest.writeString(get_avg);
                dest.writeString(get_rate_count);
                dest.writeString(is_like);
                // Records the seller's class name ahead of its fields so readParcelable can find
                // the matching CREATOR; flags pass through unchanged.
                dest.writeParcelable(seller_data, flags);
            }

            @Override
            public int describeContents() {
                // No file descriptors are written, neither in the strings nor in the nested
                // seller, so zero is the contents mask.
                return 0;
            }

            /**
             * Rebuilds a JobData through the protected Parcel constructor; newArray gives a
             * null-filled array for typed-array reads.
             */
            public static final Creator<JobData> CREATOR = new Creator<JobData>() {
                @Override
                public JobData createFromParcel(Parcel in) {
                    return new JobData(in);
                }

                @Override
                public JobData[] newArray(int size) {
                    return new JobData[size];
                }
            };
        }

        /**
         * A product tile: Home opens the product by its id.
         */
        public static class ProductData implements Parcelable {
            /**
             * The only field: an id that defaults to empty and passes through a Parcel as one
             * string.
             */
            private String product_id;

            /**
             * Sets the id to empty; the Parcel constructor below does not run this.
             */
            public ProductData() {
                product_id = "";
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            /**
             * Reads the fields in the order writeToParcel writes them.
             */
            protected ProductData(Parcel in) {
                // With one string the order is trivial, but any field added must be read here at
                // the same position writeToParcel writes it.
                product_id = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the single id; a null id is written and comes back as null, not as the
                // empty default.
                dest.writeString(product_id);
            }

            @Override
            public int describeContents() {
                // Zero, as the only content is a string.
                return 0;
            }

            /**
             * createFromParcel forwards to the protected constructor above; newArray returns nulls
             * of the requested length.
             */
            public static final Creator<ProductData> CREATOR = new Creator<ProductData>() {
                @Override
                public ProductData createFromParcel(Parcel in) {
                    return new ProductData(in);
                }

                @Override
                public ProductData[] newArray(int size) {
                    return new ProductData[size];
                }
            };
        }

        /**
         * A service tile: Home opens the service by its id.
         */
        public static class ServiceData implements Parcelable {
            /**
             * Holds only the service id, empty by default.
             */
            private String service_id;

            /**
             * Empty id by default; the Parcel path sets the field directly from the stream
             * instead.
             */
            public ServiceData() {
                service_id = "";
            }

            public String getService_id() {
                return service_id;
            }

            public void setService_id(String service_id) {
                this.service_id = service_id;
            }

            /**
             * Reads the fields in the order writeToParcel writes them.
             */
            protected ServiceData(Parcel in) {
                // Reads the one string writeToParcel writes; a field added to either method must
                // be added to both at the same position.
                service_id = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null service_id passes through as null; the empty default applies only to the
                // no-arg constructor.
                dest.writeString(service_id);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Provides the CREATOR Android needs to rebuild a ServiceData from a Parcel.
             */
            public static final Creator<ServiceData> CREATOR = new Creator<ServiceData>() {
                @Override
                public ServiceData createFromParcel(Parcel in) {
                    return new ServiceData(in);
                }

                @Override
                public ServiceData[] newArray(int size) {
                    return new ServiceData[size];
                }
            };
        }

        /**
         * An accommodation as Home sends it to CatAccomodationActivity (Parcelable extra "AcData").
         */
        public static class AccomodationData implements Parcelable {
            /**
             * Twenty-six string fields take empty defaults in the no-arg constructor; seller_data
             * does not and starts null.
             */
            private String ac_id;
            private String ac_name;
            private String ac_description;
            /**
             * Kept as received; nothing here converts it to a number or combines it with
             * currency_data.
             */
            private String ac_rate_per_night;
            private String ac_bedrooms;
            private String ac_bathrooms;
            private String ac_guest;
            /**
             * ac_guest, ac_adults, ac_children and ac_infants are independent strings; nothing
             * here checks any relation among them.
             */
            private String ac_adults;
            private String ac_children;
            private String ac_infants;
            private String ac_basic_toileteries;
            private String ac_breakfast_dinner;
            private String ac_pickup_drop_services;
            private String rental_option;
            /**
             * start_date and end_date stay unparsed text; nothing here checks their format or that
             * one comes before the other.
             */
            private String start_date;
            private String end_date;
            private String city;
            private String country;
            private String currency_data;
            private String customer_description;
            private String parent_category;
            private String image;
            private String shared_url;
            private String get_avg;
            private String get_rate_count;
            private String is_like;
            private Seller_data seller_data;

            /**
             * Like the other typed constructors, defaults the strings but not seller_data.
             */
            public AccomodationData() {
                ac_id = "";
                ac_name = "";
                ac_description = "";
                ac_rate_per_night = "";
                ac_bedrooms = "";
                ac_bathrooms = "";
                ac_guest = "";
                ac_adults = "";
                ac_children = "";
                ac_infants = "";
                ac_basic_toileteries = "";
                ac_breakfast_dinner = "";
                ac_pickup_drop_services = "";
                rental_option = "";
                start_date = "";
                end_date = "";
                city = "";
                country = "";
                currency_data = "";
                customer_description = "";
                parent_category = "";
                image = "";
                shared_url = "";
                get_avg = "";
                get_rate_count = "";
                is_like = "";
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

            public String getAc_guest() {
                return ac_guest;
            }

            public void setAc_guest(String ac_guest) {
                this.ac_guest = ac_guest;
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

            public String getRental_option() {
                return rental_option;
            }

            public void setRental_option(String rental_option) {
                this.rental_option = rental_option;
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

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getCurrency_data() {
                return currency_data;
            }

            public void setCurrency_data(String currency_data) {
                this.currency_data = currency_data;
            }

            public String getCustomer_description() {
                return customer_description;
            }

            public void setCustomer_description(String customer_description) {
                this.customer_description = customer_description;
            }

            public String getParent_category() {
                return parent_category;
            }

            public void setParent_category(String parent_category) {
                this.parent_category = parent_category;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getShared_url() {
                return shared_url;
            }

            public void setShared_url(String shared_url) {
                this.shared_url = shared_url;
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

            public String getIs_like() {
                return is_like;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            /**
             * Returns the nested seller or null; since setSeller_data stores the reference, the
             * same Seller_data object may be shared with other holders.
             */
            public Seller_data getSeller_data() {
                return seller_data;
            }

            public void setSeller_data(Seller_data seller_data) {
                this.seller_data = seller_data;
            }

            /**
             * Reads the fields in the order writeToParcel writes them.
             */
            protected AccomodationData(Parcel in) {
                // Reads the twenty-six strings in write order, then seller_data through
                // Seller_data's class loader; a read added or removed here without the matching
                // write shifts every later field.
                ac_id = in.readString();
                ac_name = in.readString();
                ac_description = in.readString();
                ac_rate_per_night = in.readString();
                ac_bedrooms = in.readString();
                ac_bathrooms = in.readString();
                ac_guest = in.readString();
                ac_adults = in.readString();
                ac_children = in.readString();
                ac_infants = in.readString();
                ac_basic_toileteries = in.readString();
                ac_breakfast_dinner = in.readString();
                ac_pickup_drop_services = in.readString();
                rental_option = in.readString();
                start_date = in.readString();
                end_date = in.readString();
                city = in.readString();
                country = in.readString();
                currency_data = in.readString();
                customer_description = in.readString();
                parent_category = in.readString();
                image = in.readString();
                shared_url = in.readString();
                get_avg = in.readString();
                get_rate_count = in.readString();
                is_like = in.readString();
                seller_data = in.readParcelable(Seller_data.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Example of the pairing: ac_rate_per_night is the fourth string written and the
                // fourth read, so inserting a write before it would push the rate into ac_bedrooms
                // on the reading side.
                dest.writeString(ac_id);
                dest.writeString(ac_name);
                dest.writeString(ac_description);
                dest.writeString(ac_rate_per_night);
                dest.writeString(ac_bedrooms);
                dest.writeString(ac_bathrooms);
                dest.writeString(ac_guest);
                dest.writeString(ac_adults);
                dest.writeString(ac_children);
                dest.writeString(ac_infants);
                dest.writeString(ac_basic_toileteries);
                dest.writeString(ac_breakfast_dinner);
                dest.writeString(ac_pickup_drop_services);
                dest.writeString(rental_option);
                dest.writeString(start_date);
                dest.writeString(end_date);
                dest.writeString(city);
                dest.writeString(country);
                dest.writeString(currency_data);
                dest.writeString(customer_description);
                dest.writeString(parent_category);
                dest.writeString(image);
                dest.writeString(shared_url);
                dest.writeString(get_avg);
                dest.writeString(get_rate_count);
                dest.writeString(is_like);
                // Written last so it lines up with the final readParcelable in the Parcel
                // constructor; a null seller travels as a null marker.
                dest.writeParcelable(seller_data, flags);
            }

            @Override
            public int describeContents() {
                // Zero: no file descriptors among the strings or the nested seller.
                return 0;
            }

            /**
             * Android finds this field by name to unparcel an AccomodationData; createFromParcel
             * defers to the Parcel constructor.
             */
            public static final Creator<AccomodationData> CREATOR = new Creator<AccomodationData>() {
                @Override
                public AccomodationData createFromParcel(Parcel in) {
                    return new AccomodationData(in);
                }

                @Override
                public AccomodationData[] newArray(int size) {
                    return new AccomodationData[size];
                }
            };
        }

        /**
         * A giveaway as Home sends it to CatGiveawaysActivity (Parcelable extra "GiveawaysData").
         */
        public static class GiveAwaysData implements Parcelable {
            /**
             * Twelve strings default to empty; seller_data starts null.
             */
            private String giveaways_id;
            private String giveaways_name;
            private String giveaways_description;
            /**
             * Separate from TopPicksData.type, which says which typed object a tile carries; this
             * one is stored as text and never read here.
             */
            private String giveaways_type;
            private String city;
            private String country;
            private String customer_description;
            private String image;
            private String shared_url;
            private String get_avg;
            private String get_rate_count;
            private String is_like;
            private Seller_data seller_data;

            /**
             * Sets every string to empty and leaves seller_data null.
             */
            public GiveAwaysData() {
                giveaways_id = "";
                giveaways_name = "";
                giveaways_description = "";
                giveaways_type = "";
                city = "";
                country = "";
                customer_description = "";
                image = "";
                shared_url = "";
                get_avg = "";
                get_rate_count = "";
                is_like = "";
            }

            public String getGiveaways_id() {
                return giveaways_id;
            }

            public void setGiveaways_id(String giveaways_id) {
                this.giveaways_id = giveaways_id;
            }

            public String getGiveaways_name() {
                return giveaways_name;
            }

            public void setGiveaways_name(String giveaways_name) {
                this.giveaways_name = giveaways_name;
            }

            public String getGiveaways_description() {
                return giveaways_description;
            }

            public void setGiveaways_description(String giveaways_description) {
                this.giveaways_description = giveaways_description;
            }

            public String getGiveaways_type() {
                return giveaways_type;
            }

            public void setGiveaways_type(String giveaways_type) {
                this.giveaways_type = giveaways_type;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getCustomer_description() {
                return customer_description;
            }

            public void setCustomer_description(String customer_description) {
                this.customer_description = customer_description;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getShared_url() {
                return shared_url;
            }

            public void setShared_url(String shared_url) {
                this.shared_url = shared_url;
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

            public String getIs_like() {
                return is_like;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            /**
             * Null until setSeller_data or a Parcel read supplies a seller.
             */
            public Seller_data getSeller_data() {
                return seller_data;
            }

            public void setSeller_data(Seller_data seller_data) {
                this.seller_data = seller_data;
            }

            /**
             * Reads the fields in the order writeToParcel writes them.
             */
            protected GiveAwaysData(Parcel in) {
                // Reads in the exact order of writeToParcel, giveaways_id first and seller_data
                // last; a null written for any string returns null here.
                giveaways_id = in.readString();
                giveaways_name = in.readString();
                giveaways_description = in.readString();
                giveaways_type = in.readString();
                city = in.readString();
                country = in.readString();
                customer_description = in.readString();
                image = in.readString();
                shared_url = in.readString();
                get_avg = in.readString();
                get_rate_count = in.readString();
                is_like = in.readString();
                seller_data = in.readParcelable(Seller_data.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Moving the giveaways_type write ahead of giveaways_description here alone would
                // swap those two values after a round trip.
                dest.writeString(giveaways_id);
                dest.writeString(giveaways_name);
                dest.writeString(giveaways_description);
                dest.writeString(giveaways_type);
                dest.writeString(city);
                dest.writeString(country);
                dest.writeString(customer_description);
                dest.writeString(image);
                dest.writeString(shared_url);
                dest.writeString(get_avg);
                dest.writeString(get_rate_count);
                dest.writeString(is_like);
                // The nested seller goes last to match the final read; flags pass through
                // unchanged.
                dest.writeParcelable(seller_data, flags);
            }

            @Override
            public int describeContents() {
                // Zero, since no file descriptors are written.
                return 0;
            }

            /**
             * Both methods only delegate, one to the Parcel constructor and one to array
             * allocation.
             */
            public static final Creator<GiveAwaysData> CREATOR = new Creator<GiveAwaysData>() {
                @Override
                public GiveAwaysData createFromParcel(Parcel in) {
                    return new GiveAwaysData(in);
                }

                @Override
                public GiveAwaysData[] newArray(int size) {
                    return new GiveAwaysData[size];
                }
            };
        }
    }

    /**
     * A job of the "hot jobs" slider. It goes to CatJobActivity as JSON and is read there as a
     * TopPicksData.JobData, so it is one.
     */
    public static class HotJobData extends TopPicksData.JobData {
    }

    /**
     * A featured ad: the image URL and the page it opens.
     */
    public static class FeatureAdsData {
        /**
         * Same two fields as BannerData but a separate class, so a change to one type does not
         * carry over to the other.
         */
        private String media;
        private String link;

        /**
         * Both strings start empty rather than null.
         */
        public FeatureAdsData() {
            media = "";
            link = "";
        }

        public String getMedia() {
            return media;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        /**
         * Returns the stored link; it may be empty while media is set, or the reverse.
         */
        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * A free-consulting card; description is HTML.
     */
    public static class ConsultingData {
        /**
         * All five strings default to empty; a setter can still store null.
         */
        private String name;
        private String designation;
        /**
         * Stored as raw markup; nothing here strips or escapes it, so rendering it is left to the
         * caller.
         */
        private String description;
        private String image;
        private String link;

        public ConsultingData() {
            name = "";
            designation = "";
            description = "";
            image = "";
            link = "";
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * The link is stored without checks and may be empty, its default.
         */
        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * An event or training; description is HTML.
     */
    public static class EventTrainingData {
        /**
         * Kept as the text received; nothing here parses it or orders events by it.
         */
        private String date;
        private String title;
        private String description;
        private String image;
        private String link;

        /**
         * Every field starts as an empty string.
         */
        public EventTrainingData() {
            date = "";
            title = "";
            description = "";
            image = "";
            link = "";
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the markup as stored, possibly empty, and null only if a setter stored null.
         */
        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * An insightful video. It goes to CatEducationalActivity as JSON and is read there as a
     * ListData.Searchdata, so it is one.
     */
    public static class InsightFullVideoData extends ListData.Searchdata {
    }

    /**
     * The "watch video" link of the home page.
     */
    public static class WatchVideoData {
        /**
         * Defaults to empty; the HomePageData field that holds this object can itself be null, so
         * both levels need checking before the link is used.
         */
        private String link;

        public WatchVideoData() {
            link = "";
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * The refer-a-friend banner image URL.
     */
    public static class ReferaBannerData {
        /**
         * Defaults to empty, so a banner object present without an image yields an empty string
         * instead of null.
         */
        private String image;

        public ReferaBannerData() {
            image = "";
        }

        public String getImage() {
            return image;
        }

        /**
         * Stores the value as given; null replaces the empty default.
         */
        public void setImage(String image) {
            this.image = image;
        }
    }
}
