/*
 * Carries one CustomDataItem key/value pair across an Android Parcel: writeToParcel flattens key
 * then value as strings, and CREATOR rebuilds a wrapper through the Parcel constructor, which
 * reads them back in that same order.
 */
package com.garsazo.zda.client.api;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomDataItemIpc implements Parcelable {
    
    private CustomDataItem data = null;
    
    public CustomDataItemIpc() {
    }
    
    public CustomDataItemIpc(Parcel in) {
        data = new CustomDataItem();
        data.key = in.readString();
        data.value = in.readString();
    }
    
    public CustomDataItem getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data.key);
        dest.writeString(data.value);
    }

    /**
     * Android looks up this field by name to unparcel instances, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public CustomDataItemIpc createFromParcel(Parcel source) {
            return new CustomDataItemIpc(source);
        }

        @Override
        public CustomDataItemIpc[] newArray(int size) {
            return new CustomDataItemIpc[size];
        }
        
    };
}
