/*
 * Call-to-action entry of an alert section that can be passed in a Parcel. Setters fill the label,
 * URL, action type, query parameter and handoff flag. The parcel round trip carries title,
 * subtitle, label, URL and type, in that order, with the type turned into a string and back into a
 * CtaType constant.
 */
package com.att.myWireless.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.att.myWireless.model.framework.CtaModel.CtaType;

public class AlertSectionalInfoCTAData implements Parcelable {

    public static final Creator<AlertSectionalInfoCTAData> CREATOR = new Creator<AlertSectionalInfoCTAData>() {
        @Override
        public AlertSectionalInfoCTAData createFromParcel(Parcel in) {
            return new AlertSectionalInfoCTAData(in);
        }

        @Override
        public AlertSectionalInfoCTAData[] newArray(int size) {
            return new AlertSectionalInfoCTAData[size];
        }
    };
    private String title;
    private String subtitle;
    private String label;
    private String url;
    private CtaType type;
    private String mobileActionType;
    private String mobileQueryParam;
    private boolean handoffAem;

    public AlertSectionalInfoCTAData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This method and the Parcel constructor must stay in step: five strings in the same order.
     * mobileActionType, mobileQueryParam and handoffAem are not written, so a copy read from a
     * parcel has them as null, null and false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(label);
        parcel.writeString(url);
        // A null type is written as a null string.
        parcel.writeString(type == null ? null : type.toString());
    }

    protected AlertSectionalInfoCTAData(Parcel parcel) {
        title = parcel.readString();
        subtitle = parcel.readString();
        label = parcel.readString();
        url = parcel.readString();
        // Upper-cases the stored name before valueOf; if no constant matches, valueOf throws
        // IllegalArgumentException. A null string leaves type null.
        String typeName = parcel.readString();
        type = typeName == null ? null : CtaType.valueOf(typeName.toUpperCase());
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Stores the mobile link in url, the field that is parceled.
     */
    public void setMobileHref(String url) {
        this.url = url;
    }

    public void setMobileActionType(String mobileActionType) {
        this.mobileActionType = mobileActionType;
    }

    public void setMobileQueryParam(String mobileQueryParam) {
        this.mobileQueryParam = mobileQueryParam;
    }

    public void setHandoffAem(boolean handoffAem) {
        this.handoffAem = handoffAem;
    }
}
