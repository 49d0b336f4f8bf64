/*
 * Global notifications switch plus a map from account key to that account's NotificationType list,
 * passed as a Parcel. writeToParcel writes the flag byte, then the map. The Parcel constructor
 * reads them back in that order, into the map the field starts with.
 */
package com.att.myWireless.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class Notifications implements Parcelable {

    public static final Creator<Notifications> CREATOR = new Creator<Notifications>() {
        @Override
        public Notifications createFromParcel(Parcel in) {
            return new Notifications(in);
        }

        @Override
        public Notifications[] newArray(int size) {
            return new Notifications[size];
        }
    };
    private boolean enabled;
    /**
     * Starts as an empty map so the Parcel constructor can fill it. setNotificationsByAccount
     * replaces it, and getAccounts returns the live map.
     */
    private HashMap<String,ArrayList<NotificationType>> typeMap = new HashMap<>();

    public Notifications() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeMap(typeMap);
    }

    /**
     * Reads the flag byte and then the map, in the order they were written.
     */
    public Notifications(Parcel parcel) {
        enabled = parcel.readByte() != 0;
        parcel.readMap(typeMap, NotificationType.class.getClassLoader());
    }

    public void setGlobalEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isGlobalEnabled() {
        return enabled;
    }

    public void setNotificationsByAccount(HashMap<String, ArrayList<NotificationType>> typeMap) {
        this.typeMap = typeMap;
    }

    public HashMap<String, ArrayList<NotificationType>> getAccounts() {
        return typeMap;
    }
}
