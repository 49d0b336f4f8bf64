/*
 * Wraps a single token string that is passed to the constructor and can be replaced by
 * setAka_token. toString prints the token in full.
 */
package com.att.halox.common.beans;

public class EapAkaToken {

	private String aka_token;


	public EapAkaToken(String aka_token) {
		super();
		this.aka_token = aka_token;
	}

	public String getAka_token() {
		return aka_token;
	}

	public void setAka_token(String aka_token) {
		this.aka_token = aka_token;
	}

	@Override
	public String toString() {
		return "EapAkaToken{" +
				"aka_token=" + aka_token +
				'}';
	}
}
