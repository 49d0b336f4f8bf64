/*
 * Pair of success and changed flags passed as a Parcel, each written as one byte, 1 or 0.
 */
package com.att.myWireless.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NativeSwitchResult implements Parcelable {
    public static final Creator<NativeSwitchResult> CREATOR = new Creator<NativeSwitchResult>() {
        @Override
        public NativeSwitchResult createFromParcel(Parcel in) {
            return new NativeSwitchResult(in);
        }

        @Override
        public NativeSwitchResult[] newArray(int size) {
            return new NativeSwitchResult[size];
        }
    };
    public boolean success;
    public boolean changed;

    /**
     * Reads success, then changed, the order writeToParcel writes them. This is the only
     * constructor, so instances come from the CREATOR.
     */
    public NativeSwitchResult(Parcel in) {
        success = in.readByte() != 0;
        changed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeByte((byte) (changed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
