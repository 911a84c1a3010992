/*
 * Models a count response: status, show_status and message strings plus a nested CountData record
 * of six string fields, both Parcelable. The outer writeToParcel writes its three strings, then
 * hands CountData to writeParcelable. The protected Parcel constructor reads them back in that
 * order, using CountData's class loader for the nested record. The no-argument constructors fill
 * every string with "" and create an empty CountData, so new instances start without nulls.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MainCountDataSet implements Parcelable {
    /**
     * These fields are package-private, so other classes in com.mivonor.model can read and assign
     * them directly without the setters.
     */
    String status, show_status, message;
    CountData count_data;

    @Override
    public String toString() {
        return "MainCountDataSet{" +
                "status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", message='" + message + '\'' +
                ", count_data=" + count_data +
                '}';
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

    public CountData getCount_data() {
        return count_data;
    }

    public void setCount_data(CountData count_data) {
        this.count_data = count_data;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.show_status);
        dest.writeString(this.message);
        // writeParcelable records the class name before the nested data, so the reader needs a
        // class loader that can find CountData. The same flags are passed down to the nested
        // write.
        dest.writeParcelable(this.count_data, flags);
    }

    /**
     * Creates a non-null CountData so getCount_data() on a fresh instance can be dereferenced
     * without a null check.
     */
    public MainCountDataSet() {
        status = "";
        show_status = "";
        message = "";
        count_data = new CountData();
    }


    /**
     * Reads three strings and then the nested object, matching writeToParcel. readParcelable
     * resolves the recorded class name with CountData's class loader and calls that class's
     * CREATOR.
     */
    protected MainCountDataSet(Parcel in) {
        this.status = in.readString();
        this.show_status = in.readString();
        this.message = in.readString();
        this.count_data = in.readParcelable(CountData.class.getClassLoader());
    }

    public static final Creator<MainCountDataSet> CREATOR = new Creator<MainCountDataSet>() {
        @Override
        public MainCountDataSet createFromParcel(Parcel source) {
            return new MainCountDataSet(source);
        }

        @Override
        public MainCountDataSet[] newArray(int size) {
            return new MainCountDataSet[size];
        }
    };


    /**
     * Holds six string values. The parcel order is job, product, accomodation, service, giveaways,
     * content, which differs from the declaration order, so the write and read methods are the
     * ones to keep in step.
     */
    public static class CountData implements Parcelable {
        String content;
        String product;
        String accomodation;
        String service;
        String giveaways;
        String job;

        public String getJob() {
            return job;
        }

        @Override
        public String toString() {
            return "CountData{" +
                    "job='" + job + '\'' +
                    ", product='" + product + '\'' +
                    ", accomodation='" + accomodation + '\'' +
                    ", service='" + service + '\'' +
                    ", giveaways='" + giveaways + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getAccomodation() {
            return accomodation;
        }

        public void setAccomodation(String accomodation) {
            this.accomodation = accomodation;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getGiveaways() {
            return giveaways;
        }

        public void setGiveaways(String giveaways) {
            this.giveaways = giveaways;
        }


        /**
         * Sets all six fields to "", so a MainCountDataSet built with its default constructor
         * carries a fully non-null CountData.
         */
        public CountData() {
            job = "";
            product = "";
            accomodation = "";
            service = "";
            giveaways = "";
            content = "";
        }


        /**
         * Writes job first and content last; the Parcel constructor reads the same order, so the
         * sixth string in the stream always lands in content.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.job);
            dest.writeString(this.product);
            dest.writeString(this.accomodation);
            dest.writeString(this.service);
            dest.writeString(this.giveaways);
            dest.writeString(this.content);
        }

        protected CountData(Parcel in) {
            this.job = in.readString();
            this.product = in.readString();
            this.accomodation = in.readString();
            this.service = in.readString();
            this.giveaways = in.readString();
            this.content = in.readString();
        }

        public static final Creator<CountData> CREATOR = new Creator<CountData>() {
            @Override
            public CountData createFromParcel(Parcel source) {
                return new CountData(source);
            }

            @Override
            public CountData[] newArray(int size) {
                return new CountData[size];
            }
        };


        @Override
        public int describeContents() {
            return 0;
        }
    }

}
