/*
 * Title block of an alert entry that can be passed in a Parcel. The round trip writes and reads
 * title, then subtitle. alertIdentifier is set only through its setter and is not written, so a
 * copy read back has it null.
 */
package com.att.myWireless.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertSectionalInfoTitleInfo implements Parcelable {

    public static final Creator<AlertSectionalInfoTitleInfo> CREATOR = new Creator<AlertSectionalInfoTitleInfo>() {
        @Override
        public AlertSectionalInfoTitleInfo createFromParcel(Parcel in) {
            return new AlertSectionalInfoTitleInfo(in);
        }

        @Override
        public AlertSectionalInfoTitleInfo[] newArray(int size) {
            return new AlertSectionalInfoTitleInfo[size];
        }
    };
    private String title;
    private String subtitle;
    private String alertIdentifier;

    public AlertSectionalInfoTitleInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor: title first, subtitle second.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(subtitle);
    }

    protected AlertSectionalInfoTitleInfo(Parcel parcel) {
        title = parcel.readString();
        subtitle = parcel.readString();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAlertIdentifier(String alertIdentifier) {
        this.alertIdentifier = alertIdentifier;
    }
}
