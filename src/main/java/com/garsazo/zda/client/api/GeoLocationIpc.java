/*
 * Moves a GeoLocationData fix across an Android Parcel as six unlabelled values: latitude,
 * longitude, accuracy, time, provider and altitude. writeToParcel emits them in that order, and
 * the Parcel constructor, reached through CREATOR, reads them back by position, so both lists must
 * change together.
 */
package com.garsazo.zda.client.api;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoLocationIpc implements Parcelable {
    
    private GeoLocationData data = null;
    
    public GeoLocationIpc() {
    }
    
    public GeoLocationIpc(GeoLocationData data) {
        this.data = data;
    }
    
    /**
     * A new field has to be added here and in writeToParcel at the same position; a mismatch, such
     * as reading altitude before provider, shifts every later value.
     */
    public GeoLocationIpc(Parcel in) {
        data = new GeoLocationData();
        data.latitude = in.readDouble();
        data.longitude = in.readDouble();
        data.accuracy = in.readDouble();
        data.time = in.readLong();
        data.provider = in.readString();
        data.altitude = in.readDouble();
    }
    
    public GeoLocationData getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(data.latitude);
        dest.writeDouble(data.longitude);
        dest.writeDouble(data.accuracy);
        dest.writeLong(data.time);
        dest.writeString(data.provider);
        dest.writeDouble(data.altitude);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public GeoLocationIpc createFromParcel(Parcel source) {
            return new GeoLocationIpc(source);
        }

        @Override
        public GeoLocationIpc[] newArray(int size) {
            return new GeoLocationIpc[size];
        }
        
    };
}
