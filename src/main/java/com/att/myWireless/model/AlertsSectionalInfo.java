/*
 * One alert entry within a section: title block, message strings, call-to-action list, category,
 * graphics and details, passed as a Parcel. It nests the other alert models, each written by its
 * own writeToParcel, so a change to any of them changes this layout too. reportingCode and
 * skipDismissal are set only and are not written.
 */
package com.att.myWireless.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AlertsSectionalInfo implements Parcelable {

    public static final Creator<AlertsSectionalInfo> CREATOR = new Creator<AlertsSectionalInfo>() {
        @Override
        public AlertsSectionalInfo createFromParcel(Parcel in) {
            return new AlertsSectionalInfo(in);
        }

        @Override
        public AlertsSectionalInfo[] newArray(int size) {
            return new AlertsSectionalInfo[size];
        }
    };

    private AlertSectionalInfoTitleInfo titleInfo;
    private String[] messages;
    private ArrayList<AlertSectionalInfoCTAData> ctaList = null;
    private String category;
    private ArrayList<AlertsSectionalInfoGraphicsData> graphics = null;
    private boolean dismissible;
    private AlertSectionInfoAlertDetails alertDetails = null;
    private String reportingCode;
    private boolean skipDismissal;

    public AlertsSectionalInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the class name before the object so readParcelable can find its
        // creator; a null is written as a null name and read back as null.
        parcel.writeParcelable(titleInfo, flags);
        parcel.writeStringArray(messages);
        parcel.writeTypedList(ctaList);
        parcel.writeString(category);
        parcel.writeTypedList(graphics);
        // The boolean goes as one byte, 1 or 0; any nonzero byte reads back as true.
        parcel.writeByte((byte) (dismissible ? 1 : 0));
        parcel.writeParcelable(alertDetails, flags);
    }


    public AlertsSectionalInfo(Parcel parcel) {
        // Uses this class's own loader to resolve the nested classes named in the parcel.
        titleInfo = parcel.readParcelable(AlertsSectionalInfo.class.getClassLoader());
        messages = parcel.createStringArray();
        ctaList = parcel.createTypedArrayList(AlertSectionalInfoCTAData.CREATOR);
        category = parcel.readString();
        graphics = parcel.createTypedArrayList(AlertsSectionalInfoGraphicsData.CREATOR);
        dismissible = parcel.readByte() != 0;
        alertDetails = parcel.readParcelable(AlertsSectionalInfo.class.getClassLoader());
    }

    public AlertSectionalInfoTitleInfo getTitleInfo() {
        return titleInfo;
    }

    public AlertSectionInfoAlertDetails getAlertDetails() {
        return alertDetails;
    }

    public void setTitleInfo(AlertSectionalInfoTitleInfo titleInfo) {
        this.titleInfo = titleInfo;
    }

    public void setDescriptions(String[] messages) {
        this.messages = messages;
    }

    public void setReportingCode(String reportingCode) {
        this.reportingCode = reportingCode;
    }

    public void setCtas(ArrayList<AlertSectionalInfoCTAData> ctaList) {
        this.ctaList = ctaList;
    }

    public void setGraphics(ArrayList<AlertsSectionalInfoGraphicsData> graphics) {
        this.graphics = graphics;
    }

    public void setAlertDetails(AlertSectionInfoAlertDetails alertDetails) {
        this.alertDetails = alertDetails;
    }

    public void setSkipDismissal(boolean skipDismissal) {
        this.skipDismissal = skipDismissal;
    }
}
