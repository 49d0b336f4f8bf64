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
    private String storeUrl;
    private String checkInUrl;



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

    public String getStoreId() {
        return storeId;
    }

    /** The store's own shop-and-go server, or null to use the app's setting. */
    public String getStoreUrl() {
        return storeUrl;
    }

    /** The page that checks the customer in at this store. */
    public String getCheckInUrl() {
        return checkInUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fields must be written in the same order the Parcel constructor reads them: id, name,
     * address, phone, store URL, check-in URL.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(storeId);
        parcel.writeString(storeName);
        parcel.writeString(storeAddress);
        parcel.writeString(storePhone);
        parcel.writeString(storeUrl);
        parcel.writeString(checkInUrl);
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
        storeUrl = parcel.readString();
        checkInUrl = parcel.readString();
    }
}
