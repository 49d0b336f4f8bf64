/*
 * Holds a key, a digit count and a moving factor from the constructor, plus a time that stays 0
 * until setTime is called; getKey and setKey read and write the secretKey field.
 */
package com.att.halox.common.beans;

public class TotpBean {

	/**
	 * time is not printed by toString.
	 */
	private long time;
	private String secretKey;
	private int digits;
	private long movingFactor;

	public TotpBean(String key, String label, int digits, long movingFactor) {
		this.secretKey = key;
		this.digits = digits;
		this.movingFactor = movingFactor;
	}

	public int getDigits() {
		return digits;
	}

	public String getKey() {
		return secretKey;
	}

	public long getMovingFactor() {
		return movingFactor;
	}

	public long getTime() {
		return time;
	}


	public void setDigits(int digits) {
		this.digits = digits;
	}


	public void setKey(String key) {
		this.secretKey = key;
	}


	public void setMovingFactor(long movingFactor) {
		this.movingFactor = movingFactor;
	}


	public void setTime(long time) {
		this.time = time;
	}

	@Override
	public String toString() {
		return "TotpBean{" + "secretKey=" + secretKey + ", digits=" + digits
				+ ", movingFactor=" + movingFactor + '}';
	}
}
