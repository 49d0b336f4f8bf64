/*
 * Carries an error description made of code, message, variables and url, each tagged @JSONField,
 * plus an optional Exception that is not tagged. Despite the name it extends no Throwable type, so
 * it is passed around as a value rather than thrown. The no-argument constructor leaves every
 * field null, and the four-argument constructor leaves exception null.
 */
package com.att.halox.common.beans;

import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;

@JSONClass
public class RegisterationPolicyException{

	@JSONField
	private String code;

	@JSONField
	private String message;

	@JSONField
	private String variables;
	
	@JSONField
	private String url;
	
	/**
	 * Starts as null and changes only through the five-argument constructor or setException;
	 * toString leaves it out.
	 */
	private Exception exception = null;
	public RegisterationPolicyException() {
	}

	public RegisterationPolicyException(Exception exception, String code,
			String message, String variables, String url) {
		this.code = code;
		this.message = message;
		this.variables = variables;
		this.url = url;
		this.exception = exception;
	}

	public RegisterationPolicyException(String code, String message,
			String variables, String url) {
		this.code = code;
		this.message = message;
		this.variables = variables;
		this.url = url;
	}

	public String getCode() {
		return code;
	}

	public Exception getException() {
		return exception;
	}

	public String getMessage() {
		return message;
	}

	public String getUrl() {
		return url;
	}

	public String getVariables() {
		return variables;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVariables(String variables) {
		this.variables = variables;
	}

	@Override
	public String toString() {
		return "RegisterationPolicyException{" + "code=" + code + 
				", message=" + message + ", variables=" + variables + 
				", url=" + url + '}';
	}

	
}
