/*
 * Carries an API key and an accompanying razor_massage string, and can be flattened into an
 * Android Parcel and rebuilt from it, key first and then the message.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This calss contains the API key and razor massage
 */
public class ApiKey implements Parcelable {

    String api_key;
    String razor_massage;

    public String getRazor_massage() {
        return razor_massage;
    }

    public void setRazor_massage(String razor_massage) {
        this.razor_massage = razor_massage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(api_key);
        dest.writeString(razor_massage);

    }

    public String getApi_key() {
        return api_key;
    }

    @Override
    public String toString() {
        return "ApiKey{" +
                "api_key:'" + api_key + '\'' +
                ", razor_massage='" + razor_massage + '\'' +
                '}';
    }

    /**
     * Sets only the key; razor_massage stays null until setRazor_massage is called.
     */
    public ApiKey(String api_key) {
        this.api_key = api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public ApiKey() {
    }

    /**
     * Reads in the same order writeToParcel writes: api_key, then razor_massage. Swapping either
     * side swaps the two values.
     */
    protected ApiKey(Parcel in) {
        api_key = in.readString();
        razor_massage = in.readString();
    }

    /**
     * Framework hook that rebuilds ApiKey objects and arrays from a Parcel.
     */
    public static final Creator<ApiKey> CREATOR = new Creator<ApiKey>() {
        @Override
        public ApiKey createFromParcel(Parcel in) {
            return new ApiKey(in);
        }

        @Override
        public ApiKey[] newArray(int size) {
            return new ApiKey[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
