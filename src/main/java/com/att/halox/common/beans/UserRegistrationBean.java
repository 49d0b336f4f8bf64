package com.att.halox.common.beans;

/**
 * User registration request.
 */
public class UserRegistrationBean extends BaseRequest {
    private String access_token;
    private String userGUID;
    private String firstName;
    private String lastName;
    private String address;
    private String zipcode;
    private String pin;
    private String contactNumber;
    private String contactEmail;
    private String accessId_value;
    private boolean password_verified;
    private boolean email_verified;
    private boolean mkid_create;
    private boolean accessId_create;
    private String eapAkaToken;
    private String subscriberId;

    public String getAccess_token() {
        return access_token;
    }

    public String getUserGUID() {
        return userGUID;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getPin() {
        return pin;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getAccessId_value() {
        return accessId_value;
    }

    public boolean isPassword_verified() {
        return password_verified;
    }

    public boolean isEmail_verified() {
        return email_verified;
    }

    public boolean isMkid_create() {
        return mkid_create;
    }

    public boolean isAccessId_create() {
        return accessId_create;
    }

    public String getEapAkaToken() {
        return eapAkaToken;
    }

    public String getSubscriberId() {
        return subscriberId;
    }
}
