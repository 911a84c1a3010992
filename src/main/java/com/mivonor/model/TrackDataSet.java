/*
 * Holds four strings (status, show_status, message and get_tracking) and parcels them in that
 * order. The Parcel constructor behind CREATOR reads them back in the same order, and the
 * no-argument constructor starts each one at "".
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackDataSet implements Parcelable {

    String status;

    @Override
    public String toString() {
        return "TrackDataSet{" +
                "status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", message='" + message + '\'' +
                ", get_tracking='" + get_tracking + '\'' +
                '}';
    }

    String show_status;
    String message;
    String get_tracking;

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

    public String getGet_tracking() {
        return get_tracking;
    }

    public void setGet_tracking(String get_tracking) {
        this.get_tracking = get_tracking;
    }

    /**
     * Empty strings let toString and writeToParcel run on a new object without null values; a
     * parcel can still restore null into any field.
     */
    public TrackDataSet() {
        this.status = "";
        this.show_status = "";
        this.message = "";
        this.get_tracking = "";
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
        dest.writeString(this.get_tracking);
    }

    public final static Creator<TrackDataSet> CREATOR = new Creator<TrackDataSet>() {
        @Override
        public TrackDataSet createFromParcel(Parcel source) {
            return new TrackDataSet(source);
        }

        @Override
        public TrackDataSet[] newArray(int size) {
            return new TrackDataSet[size];
        }
    };

    protected TrackDataSet(Parcel in) {
        // Four positional reads that match writeToParcel one for one; adding a field needs the
        // same slot on both sides.
        this.status = in.readString();
        this.show_status = in.readString();
        this.message = in.readString();
        this.get_tracking = in.readString();
    }
}
