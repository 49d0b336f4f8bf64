package com.att.myWireless.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Store details passed between components as a Parcelable.
 */
public class StoreData  implements Parcelable {

    private String storeId;
    private String storeName;
    private String storeAddress;
    private String storePhone;



    public static final Creator<StoreData> CREATOR = new Creator<StoreData>() {
        @Override
        public StoreData createFromParcel(Parcel in) {
            return new StoreData(in);
        }

        @Override
        public StoreData[] newArray(int size) {
            return new StoreData[size];
        }
    };

    public StoreData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fields must be written in the same order the Parcel constructor reads them: id, name,
     * address, phone.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(storeId);
        parcel.writeString(storeName);
        parcel.writeString(storeAddress);
        parcel.writeString(storePhone);
    }

    /**
     * Reads the fields back in the same order writeToParcel wrote them; changing either side alone
     * shifts every later field.
     */
    protected StoreData(Parcel parcel) {
        storeId = parcel.readString();
        storeName = parcel.readString();
        storeAddress = parcel.readString();
        storePhone = parcel.readString();
    }
}
