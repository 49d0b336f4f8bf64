/*
 * Alert section with header text, priority, count and a list of alert entries, passed between
 * components as a Parcel. Setters fill title, see-more link, section type, count and entries.
 * Parceling moves title, subtitle, footer, priority, entries and count in one fixed order; the
 * see-more link and section type are not carried.
 */
package com.att.myWireless.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AlertsSectionalData implements Parcelable {

    public static final Creator<AlertsSectionalData> CREATOR = new Creator<AlertsSectionalData>() {
        @Override
        public AlertsSectionalData createFromParcel(Parcel in) {
            return new AlertsSectionalData(in);
        }

        @Override
        public AlertsSectionalData[] newArray(int size) {
            return new AlertsSectionalData[size];
        }
    };
    private String title;
    private String subtitle;
    private String footer;
    private int priority;
    private List<AlertsSectionalInfo> sectionInfos;
    private String seeMoreLink;
    private String sectionType;
    private int count;

    public AlertsSectionalData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(footer);
        parcel.writeInt(priority);
        // writeTypedList writes the list size, then each AlertsSectionalInfo through its own
        // writeToParcel. A null list is written as size -1, which createTypedArrayList reads back
        // as null.
        parcel.writeTypedList(sectionInfos);
        parcel.writeInt(count);
    }

    public AlertsSectionalData(Parcel parcel) {
        title = parcel.readString();
        subtitle = parcel.readString();
        footer = parcel.readString();
        priority = parcel.readInt();
        // Must use the CREATOR of the type the list was written with, read between priority and
        // count.
        sectionInfos = parcel.createTypedArrayList(AlertsSectionalInfo.CREATOR);
        count = parcel.readInt();
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public List<AlertsSectionalInfo> getInfos() {
        return sectionInfos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSeeMoreLink(String seeMoreLink) {
        this.seeMoreLink = seeMoreLink;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setInfos(List<AlertsSectionalInfo> sectionInfos) {
        this.sectionInfos = sectionInfos;
    }
}
