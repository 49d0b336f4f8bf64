/*
 * Gathers one registration request: account identifiers (accessId_value, userGUID), contact and
 * profile details, a pin, two tokens (access_token, eapAkaToken) and four boolean flags. Every
 * field is set through a single fourteen-argument constructor and can be changed later through its
 * setter. No field is validated or derived from another. The boolean fields use is-prefixed
 * getters, and unlike several request holders here the class does not extend BaseRequest.
 */
package com.att.halox.common.beans;

public class UserRegistrationFNMKBean {

	/**
	 * accessId_create and accessId_value are set independently, so nothing stops the flag from
	 * being true with a null value, or false with a value present.
	 */
	private boolean accessId_create;
	private String accessId_value;
	private String contactEmail;
	private String firstName;
	private String lastName;
	private String zipcode;
	private String contactNumber;
	private String pin;
	/**
	 * These flags and accessId_create are primitive booleans, so unlike the String fields they can
	 * never be null; each is copied straight from its constructor argument.
	 */
	private boolean email_verified;
	private boolean mkid_create;
	private boolean password_verified;

	/**
	 * The two tokens and userGUID are assigned after the profile fields in the constructor but are
	 * otherwise handled the same way.
	 */
	private String access_token;
	private String eapAkaToken;
	private String userGUID;

	/**
	 * Arguments must follow the parameter order exactly: ten of the fourteen are String and four
	 * are boolean, so swapping two neighbours of the same type, such as firstName and lastName or
	 * email_verified and mkid_create, still compiles and quietly stores each value in the wrong
	 * field.
	 */
	public UserRegistrationFNMKBean(boolean accessId_create,
			String accessId_value, String contactEmail, String firstName,
			String lastName, String zipcode, String contactNumber, String pin,
			boolean email_verified, boolean mkid_create,
			boolean password_verified, String access_token,
			String eapAkaToken, String userGUID) {

		this.accessId_create = accessId_create;
		this.accessId_value = accessId_value;
		this.contactEmail = contactEmail;
		this.firstName = firstName;
		this.lastName = lastName;
		this.zipcode = zipcode;
		this.contactNumber = contactNumber;
		this.pin = pin;
		this.email_verified = email_verified;
		this.mkid_create = mkid_create;
		this.password_verified = password_verified;

		this.access_token = access_token;
		this.eapAkaToken = eapAkaToken;
		this.userGUID = userGUID;

	}

	public String getAccessId_value() {
		return accessId_value;
	}

	public String getAccess_token() {
		return access_token;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public String getEapAkaToken() {
		return eapAkaToken;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPin() {
		return pin;
	}

	public String getUserGUID() {
		return userGUID;
	}

	public String getZipcode() {
		return zipcode;
	}

	/**
	 * Boolean getters use the is prefix, for example isAccessId_create, while the String getters
	 * use get.
	 */
	public boolean isAccessId_create() {
		return accessId_create;
	}

	public boolean isEmail_verified() {
		return email_verified;
	}

	public boolean isMkid_create() {
		return mkid_create;
	}

	public boolean isPassword_verified() {
		return password_verified;
	}

	public void setAccessId_create(boolean accessId_create) {
		this.accessId_create = accessId_create;
	}

	public void setAccessId_value(String accessId_value) {
		this.accessId_value = accessId_value;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}


	public void setEapAkaToken(String eapAkaToken) {
		this.eapAkaToken = eapAkaToken;
	}

	public void setEmail_verified(boolean email_verified) {
		this.email_verified = email_verified;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setMkid_create(boolean mkid_create) {
		this.mkid_create = mkid_create;
	}

	public void setPassword_verified(boolean password_verified) {
		this.password_verified = password_verified;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setUserGUID(String userGUID) {
		this.userGUID = userGUID;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	@Override
	public String toString() {
		return "UserRegistrationFNMKBean{" + "accessId_create="
				+ accessId_create + ", accessId_value=" + accessId_value
				+ ", contactEmail=" + contactEmail + ", firstName=" + firstName
				+ ", lastName=" + lastName + ", zipcode=" + zipcode
				+ ", contactNumber=" + contactNumber + ", pin=" + pin
				+ ", email_verified=" + email_verified + ", mkid_create="
				+ mkid_create + ", password_verified=" + password_verified
				+ ", access_token=" + access_token + ", eapAkaToken="
				+ eapAkaToken + ", userGUID=" + userGUID + '}';
	}
}
