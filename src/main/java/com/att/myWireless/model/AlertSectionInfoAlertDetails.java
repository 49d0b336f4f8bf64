package com.att.myWireless.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The details that name one alert to the alerts service: whose account it is on, its code, type
 * and sequence number, the codes it combines and the order it tracks.
 */
public class AlertSectionInfoAlertDetails implements Parcelable {

    public static final Creator<AlertSectionInfoAlertDetails> CREATOR = new Creator<AlertSectionInfoAlertDetails>() {
        @Override
        public AlertSectionInfoAlertDetails createFromParcel(Parcel in) {
            return new AlertSectionInfoAlertDetails(in);
        }

        @Override
        public AlertSectionInfoAlertDetails[] newArray(int size) {
            return new AlertSectionInfoAlertDetails[size];
        }
    };
    private String userId;
    private String accountNumber;
    private String contentId;
    private String accountType;
    private String subscriberNumber;
    private String alertCode;
    private String alertType;
    private String sequenceNumber;
    private String dismissalDate;
    private String[] combinedAlertCode;
    private String orderToken;

    public AlertSectionInfoAlertDetails() {
    }

    protected AlertSectionInfoAlertDetails(Parcel in) {
        userId = in.readString();
        accountNumber = in.readString();
        contentId = in.readString();
        accountType = in.readString();
        subscriberNumber = in.readString();
        alertCode = in.readString();
        alertType = in.readString();
        sequenceNumber = in.readString();
        dismissalDate = in.readString();
        combinedAlertCode = in.createStringArray();
        orderToken = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(accountNumber);
        dest.writeString(contentId);
        dest.writeString(accountType);
        dest.writeString(subscriberNumber);
        dest.writeString(alertCode);
        dest.writeString(alertType);
        dest.writeString(sequenceNumber);
        dest.writeString(dismissalDate);
        dest.writeStringArray(combinedAlertCode);
        dest.writeString(orderToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAlertCode() {
        return alertCode;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    public void setAlertCode(String alertCode) {
        this.alertCode = alertCode;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setDismissalDate(String dismissalDate) {
        this.dismissalDate = dismissalDate;
    }

    public void setCombinedAlertCode(String[] combinedAlertCode) {
        this.combinedAlertCode = combinedAlertCode;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }
}
