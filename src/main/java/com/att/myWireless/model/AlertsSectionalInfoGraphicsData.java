/*
 * Image attached to an alert entry: URL, alternative text, caption and type, passed as a Parcel.
 * The parcel carries URL, alt text and caption in that order. type is set only through its setter
 * and is not written, so a copy read back has it null.
 */
package com.att.myWireless.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertsSectionalInfoGraphicsData implements Parcelable {

    public static final Creator<AlertsSectionalInfoGraphicsData> CREATOR = new Creator<AlertsSectionalInfoGraphicsData>() {
        @Override
        public AlertsSectionalInfoGraphicsData createFromParcel(Parcel in) {
            return new AlertsSectionalInfoGraphicsData(in);
        }

        @Override
        public AlertsSectionalInfoGraphicsData[] newArray(int size) {
            return new AlertsSectionalInfoGraphicsData[size];
        }
    };
    private String imageUrl;
    private String altText;
    private String caption;
    private String type;

    public AlertsSectionalInfoGraphicsData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor: URL, alt text, caption.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(imageUrl);
        parcel.writeString(altText);
        parcel.writeString(caption);
    }

    protected AlertsSectionalInfoGraphicsData(Parcel parcel) {
        imageUrl = parcel.readString();
        altText = parcel.readString();
        caption = parcel.readString();
    }

    /**
     * Sets imageUrl, the first string in the parcel.
     */
    public void setUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }
}
