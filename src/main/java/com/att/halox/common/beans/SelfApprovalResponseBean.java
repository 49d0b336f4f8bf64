/*
 * Holds a status and an auth_req_id, both set by the constructor and replaceable through setters.
 */
package com.att.halox.common.beans;

public class SelfApprovalResponseBean {

	/**
	 * These fields are package-private, so classes in the same package can read and write them
	 * without going through the accessors.
	 */
	String status;
	String auth_req_id;

	public SelfApprovalResponseBean(String status, String auth_req_id) {

		this.status = status;
		this.auth_req_id = auth_req_id;
	}

	public String getAuth_req_id() {
		return auth_req_id;
	}

	public String getStatus() {
		return status;
	}

	public void setAuth_req_id(String auth_req_id) {
		this.auth_req_id = auth_req_id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "SelfApprovalResponseBean{" + "status=" + status
				+ ", auth_req_id=" + auth_req_id + '}';
	}
}
