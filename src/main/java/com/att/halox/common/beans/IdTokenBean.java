/*
 * Holds the claim set of an identity token as a flat, mutable bean: twenty-five fields, each
 * tagged @JSONField, each read and written through a plain getter and setter with no checks or
 * conversion. Every value is a String except exp and iat, which are int, so an unset numeric claim
 * reads as 0 rather than null. Nothing here parses, verifies or cross-checks the token; the bean
 * only stores what callers put in and hands it back by name, and toString prints all fields in one
 * line.
 */
package com.att.halox.common.beans;

import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;

@JSONClass
public class IdTokenBean {

	@JSONField
	private String aaid;

	@JSONField
	private String alg;

	@JSONField
	private String at_hash;

	@JSONField
	private String aud;

	@JSONField
	private String c_hash;

	@JSONField
	private String device_imsi;
	
	@JSONField
	private String device_subid;

	@JSONField
	private String email;

	/**
	 * email_verified is kept as a String, not a boolean, so whatever text was supplied is stored
	 * as is and callers must compare that text themselves.
	 */
	@JSONField
	private String email_verified;

	/**
	 * exp is a 32-bit int, so a value beyond the int range cannot be held here, and a bean whose
	 * exp was never set reports 0.
	 */
	@JSONField
	private int exp;

	@JSONField
	private String family_name;

	@JSONField
	private String given_name;

	/**
	 * iat has the same int type and the same 0 default as exp when never set.
	 */
	@JSONField
	private int iat;

	@JSONField
	private String iss;

	@JSONField
	private String kid;

	@JSONField
	private String mkid_guid;

	@JSONField
	private String mkid_status;

	@JSONField
	private String nonce;

	@JSONField
	private String phone_number;

	@JSONField
	private String postal_code;

	@JSONField
	private String process_info;

	@JSONField
	private String sub;

	/**
	 * updated_at is a String, unlike the int fields exp and iat, so any ordering or comparison on
	 * it needs parsing by the caller.
	 */
	@JSONField
	private String updated_at;

	/**
	 * userGroups is camel-cased while the other fields use underscores; its getter and setter
	 * follow the field name exactly as written.
	 */
	@JSONField
	private String userGroups;

	@JSONField
	private String warnings;

	/**
	 * Getters return the stored reference or value directly, so a claim that was never set comes
	 * back as null, or 0 for the two int fields.
	 */
	public String getAaid() {
		return aaid;
	}

	public String getAlg() {
		return alg;
	}

	public String getAt_hash() {
		return at_hash;
	}

	public String getAud() {
		return aud;
	}

	public String getC_hash() {
		return c_hash;
	}

	public String getDevice_imsi() {
		return device_imsi;
	}
	
	

	public String getDevice_subid() {
		return device_subid;
	}

	public String getEmail() {
		return email;
	}

	public String getEmail_verified() {
		return email_verified;
	}

	/**
	 * Returns the primitive, so a missing exp cannot be told apart from an explicit 0.
	 */
	public int getExp() {
		return exp;
	}

	public String getFamily_name() {
		return family_name;
	}

	public String getGiven_name() {
		return given_name;
	}

	public int getIat() {
		return iat;
	}

	public String getIss() {
		return iss;
	}

	public String getKid() {
		return kid;
	}

	public String getMkid_guid() {
		return mkid_guid;
	}

	public String getMkid_status() {
		return mkid_status;
	}

	public String getNonce() {
		return nonce;
	}

	public String getPhone_number() {
		return phone_number;
	}

	public String getPostal_code() {
		return postal_code;
	}

	public String getProcess_info() {
		return process_info;
	}

	public String getSub() {
		return sub;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public String getUserGroups() {
		return userGroups;
	}

	public String getWarnings() {
		return warnings;
	}

	/**
	 * Setters do no trimming, validation or null checks; null and empty strings are stored exactly
	 * as given.
	 */
	public void setAaid(String aaid) {
		this.aaid = aaid;
	}

	public void setAlg(String alg) {
		this.alg = alg;
	}

	public void setAt_hash(String at_hash) {
		this.at_hash = at_hash;
	}

	public void setAud(String aud) {
		this.aud = aud;
	}

	public void setC_hash(String c_hash) {
		this.c_hash = c_hash;
	}

	public void setDevice_imsi(String device_imsi) {
		this.device_imsi = device_imsi;
	}
	
	

	public void setDevice_subid(String device_subid) {
		this.device_subid = device_subid;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmail_verified(String email_verified) {
		this.email_verified = email_verified;
	}

	/**
	 * The value is stored unchanged, with no range or sign check.
	 */
	public void setExp(int exp) {
		this.exp = exp;
	}

	public void setFamily_name(String family_name) {
		this.family_name = family_name;
	}

	public void setGiven_name(String given_name) {
		this.given_name = given_name;
	}

	public void setIat(int iat) {
		this.iat = iat;
	}

	public void setIss(String iss) {
		this.iss = iss;
	}

	public void setKid(String kid) {
		this.kid = kid;
	}

	public void setMkid_guid(String mkid_guid) {
		this.mkid_guid = mkid_guid;
	}

	public void setMkid_status(String mkid_status) {
		this.mkid_status = mkid_status;
	}

	public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	public void setPhone_number(String phone_number) {
		this.phone_number = phone_number;
	}

	public void setPostal_code(String postal_code) {
		this.postal_code = postal_code;
	}

	public void setProcess_info(String process_info) {
		this.process_info = process_info;
	}

	public void setSub(String sub) {
		this.sub = sub;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public void setUserGroups(String userGroups) {
		this.userGroups = userGroups;
	}

	public void setWarnings(String warnings) {
		this.warnings = warnings;
	}

	@Override
	public String toString() {
		// Lists every field, in an order different from the declarations, with null fields
		// appearing as the text "null" through string concatenation.
		return "IdTokenBean{" + "kid=" + kid + ", alg=" + alg + ", postal_code=" + postal_code
				+ ", userGroups=" + userGroups + ", device_subid=" + device_subid + ", email=" + email
				+ ", phone_number=" + phone_number + ", warnings=" + warnings + ", updated_at=" + updated_at
				+ ", mkid_guid=" + mkid_guid + ", mkid_status=" + mkid_status + ", device_imsi=" + device_imsi
				+ ", email_verified=" + email_verified + ", given_name=" + given_name + ", nonce=" + nonce
				+ ", aaid=" + aaid + ", iat=" + iat + ", iss=" + iss + ", at_hash=" + at_hash + ", sub=" + sub
				+ ", family_name=" + family_name + ", exp=" + exp + ", c_hash=" + c_hash + ", process_info="
				+ process_info + ", aud=" + aud + '}';
	}

	
}
