/*
 * One notification setting of an account: name, description, category, enabled flag, account type
 * and account number, passed as a Parcel. getType returns the category and getAccountName the
 * account type, so these getters and the setters touch the same fields under other names. enabled
 * is a nullable Boolean, but isEnabled and the parcel both treat null as false.
 */
package com.att.myWireless.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationType implements Parcelable {

    public static final Creator<NotificationType> CREATOR = new Creator<NotificationType>() {
        @Override
        public NotificationType createFromParcel(Parcel in) {
            return new NotificationType(in);
        }

        @Override
        public NotificationType[] newArray(int size) {
            return new NotificationType[size];
        }
    };
    public String name;
    public String description;
    public String category;
    public Boolean enabled;
    private String accountType;
    private String accountBan;

    public NotificationType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(category);
        // enabled is a Boolean object; a null value is written as not enabled.
        dest.writeByte((byte) (Boolean.TRUE.equals(enabled) ? 1 : 0));
        dest.writeString(accountType);
        dest.writeString(accountBan);
    }

    public NotificationType(Parcel in) {
        name = in.readString();
        description = in.readString();
        category = in.readString();
        // Read back as plain true or false, so a null that was written as 0 comes back false, not
        // null.
        enabled = in.readByte() != 0;
        accountType = in.readString();
        accountBan = in.readString();
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountBan(String accountBan) {
        this.accountBan = accountBan;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /** The notification type (OFFERS, UPGRADES, BRN...): the category the service names. */
    public String getType() {
        return category;
    }

    /** The account is named by its type, the key its settings are grouped under. */
    public String getAccountName() {
        return accountType;
    }

    public String getAccountNumber() {
        return accountBan;
    }

    /**
     * Boolean.TRUE.equals returns false for null, so no unboxing exception can occur.
     */
    public boolean isEnabled() {
        return Boolean.TRUE.equals(enabled);
    }

    /**
     * Boxes the primitive, so after this call enabled is never null.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
