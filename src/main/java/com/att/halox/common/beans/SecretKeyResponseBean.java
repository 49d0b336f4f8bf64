/*
 * Keeps a secret-key URL and a key, and during construction splits the URL into secret, issuer,
 * period and digits. The parsed fields have getters but no setters, and setSecretKeyUrl does not
 * parse again, so they always reflect the URL passed to the constructor. A parsing failure is
 * swallowed and leaves the unparsed fields null.
 */
package com.att.halox.common.beans;

public class SecretKeyResponseBean {

	private String secretKeyUrl;
	private String secretKey;
	private String secret;
	private String issuer;
	private String period;
	private String digits;

	public SecretKeyResponseBean(String secretKeyUrl, String key) {
		this.secretKeyUrl = secretKeyUrl;
		// The key is stored as given and is separate from the secret parsed out of the URL.
		this.secretKey = key;
		try {
			decode(secretKeyUrl);
		} catch (Exception e) {
			// ignore
		}
	}

	/**
	 * Cuts the text at the first '#', splits the rest on '&', and for each part whose text
	 * contains a keyword, takes the piece between the first and any second '='. For example,
	 * "secret=AB&issuer=X&digits=6" yields secret "AB", issuer "X" and digits "6", with period
	 * left null. A part that contains a keyword but has no '=' throws, and the catch stops the
	 * loop there. A null URL also ends up in the catch.
	 */
	private void decode(String secretKeyUrl) {
		try {
			String[] sspSplit = secretKeyUrl.split("#")[0].split("&");
			for (int i = 0; i < sspSplit.length; i++) {
				if (sspSplit[i].contains("secret")) {
					secret = sspSplit[i].split("=")[1];
				}
				if (sspSplit[i].contains("issuer")) {
					issuer = sspSplit[i].split("=")[1];
				}
				if (sspSplit[i].contains("period")) {
					period = sspSplit[i].split("=")[1];
				}
				if (sspSplit[i].contains("digits")) {
					digits = sspSplit[i].split("=")[1];
				}
			}
		} catch (Exception e) {
			// ignore
		}
	}

	public String decodeURLString() {
		return "SecretKeyDecodeUrl {secretKey=" + secretKey + ", secret="
				+ secret + ", issuer=" + issuer + ", digits=" + digits
				+ ", period=" + period + '}';
	}

	public String getDigits() {
		return digits;
	}

	public String getIssuer() {
		return issuer;
	}

	public String getPeriod() {
		return period;
	}

	public String getSecret() {
		return secret;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public String getSecretKeyUrl() {
		return secretKeyUrl;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

	public void setSecretKeyUrl(String secretKeyUrl) {
		this.secretKeyUrl = secretKeyUrl;
	}

	@Override
	public String toString() {
		return "SecretKeyResponseBean{" + "secretKeyUrl=" + secretKeyUrl
				+ ", secretKey=" + secretKey + '}';
	}
}
