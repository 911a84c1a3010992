/*
 * Holds the three status strings of a plain server response, status, show_status and message, and
 * moves them through an Android Parcel in that order.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Check status of response and then return it's status and massage.
 */

public class CheckResponseStatus implements Parcelable {
    String status;
    String show_status;
    String message;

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

    /**
     * This is the only constructor, so instances come from CREATOR or from code in the same
     * package or a subclass. It reads fields in the order writeToParcel writes them.
     */
    protected CheckResponseStatus(Parcel in) {
        status = in.readString();
        show_status = in.readString();
        message = in.readString();
    }

    /**
     * Framework hook that rebuilds instances and arrays from a Parcel.
     */
    public static final Creator<CheckResponseStatus> CREATOR = new Creator<CheckResponseStatus>() {
        @Override
        public CheckResponseStatus createFromParcel(Parcel in) {
            return new CheckResponseStatus(in);
        }

        @Override
        public CheckResponseStatus[] newArray(int size) {
            return new CheckResponseStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor: status, show_status, message.
        dest.writeString(status);
        dest.writeString(show_status);
        dest.writeString(message);
    }
}
