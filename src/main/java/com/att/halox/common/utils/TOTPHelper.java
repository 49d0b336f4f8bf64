/*
 * Builds a time-based one-time code. Current seconds divided by the bean's moving factor become an
 * 8-byte big-endian counter. The Base32 key is decoded, and the counter is HMAC-SHA256 signed with
 * it. Dynamic truncation picks four bytes, and the result is reduced to the bean's digit count
 * with leading zeros. Key, hash and counter bytes are zeroed before returning.
 */
package com.att.halox.common.utils;

import com.att.halox.common.beans.TotpBean;
import com.att.halox.common.rsa.Base32;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TOTPHelper {

	private static final long T0 = 0L;

	/**
	 * Indexed by digit count, so generateOTP supports 0 to 8 digits. A larger count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int[] DIGITS_POWER = { 1, 10, 100, 1000, 10000, 100000,
			1000000, 10000000, 100000000 };

	private static final int[] doubleDigits = { 0, 2, 4, 6, 8, 1, 3, 5, 7, 9 };

	/**
	 * A Luhn-style check digit over the lowest digits of num, doubling every other digit starting
	 * from the rightmost. For num 12 with 2 digits, 2 becomes 4 and 1 stays 1, giving a total of
	 * 5, so the result is 10 − 5 = 5.
	 */
	private static int calcChecksum(long num, int digits) {
		boolean doubleDigit = true;
		int total = 0;
		while (0 < digits--) {
			int digit = (int) (num % 10);
			num /= 10;
			if (doubleDigit) {
				digit = doubleDigits[digit];
			}
			total += digit;
			doubleDigit = !doubleDigit;
		}

		int result = total % 10;
		if (result > 0) {
			result = 10 - result;
		}
		return result;
	}

	private static byte[] decodeKey(String sharedKey) throws Base32.DecodingException {
		return Base32.decode(sharedKey);
	}

	public static String generateOTP(TotpBean totpBean) throws Base32.DecodingException,
			NoSuchAlgorithmException, InvalidKeyException {

		String sharedKey = totpBean.getKey();
		// For example, at 59 s past the epoch with a moving factor of 30, the counter is 1, so one
		// code covers each 30-second window.
		final long timeStamp = System.currentTimeMillis() / 1000
				/ totpBean.getMovingFactor();
		long timer = timeStamp;
		final int numDigits = totpBean.getDigits();

		// With no key, a fresh random secret is generated and never returned, so the code cannot
		// be matched by anyone else.
		if(sharedKey == null || sharedKey.equals("")){
			sharedKey = generateSecret();
			System.out.println("here");
		}

		byte[] counter = new byte[8];
		// Big-endian order: timer 0x0102 becomes bytes 0,0,0,0,0,0,1,2.
		for (int i = 7; i >= 0; i--) {
			counter[i] = (byte) (timer & 0xFF);
			timer >>= 8;
		}

		final byte[] keyBytes = decodeKey(sharedKey);

		byte[] mergedByteArray = counter;

		final byte[] hash = hmac_sha256(keyBytes,mergedByteArray);

		// The low 4 bits of the last byte give an offset from 0 to 15. The 32-byte SHA-256 MAC
		// always has at least four bytes from there on.
		final int offset = hash[hash.length - 1] & 0xF;
		// The mask drops the sign bit, so the remainder below is never negative.
		final int binary = hashToInt(hash, offset) & 0x7FFFFFFF;
		int otp = binary % (DIGITS_POWER[numDigits]);
		String result = Integer.toString(otp);
		// Leading zeros are kept, so an otp of 1234 with 6 digits becomes "001234".
		while (result.length() < numDigits) {
			result = "0" + result;
		}

		Arrays.fill(keyBytes, (byte) 0);
		Arrays.fill(hash, (byte) 0);
		Arrays.fill(counter, (byte) 0);

		return result;
	}

	private static String generateSecret() {
		// 15 random bytes are Base32 encoded, and both buffers are zeroed once the string exists.
		byte[] buf = new byte[15];
		SecureRandom random = new SecureRandom();
		random.nextBytes(buf);
		byte[] copy = Arrays.copyOf(buf, 15);
		String id = Base32.encode(copy);
		Arrays.fill(buf, (byte) 0);
		Arrays.fill(copy, (byte) 0);
		return id;
	}

	/**
	 * Reads a big-endian int from the hash, starting at the given offset.
	 */
	private static int hashToInt(byte[] hash, final int offset) {
		// The stream starts at the offset, and readInt takes the next four bytes. If fewer than
		// four remain, the IOException is rethrown as IllegalStateException.
		DataInput input = new DataInputStream(new ByteArrayInputStream(hash, offset, hash.length - offset));
		int val;
		try {
			val = input.readInt();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return val;
	}

	private static byte[] hmac_sha256(byte[] keyBytes, byte[] text)
			throws InvalidKeyException, NoSuchAlgorithmException {
		final String algo = "HmacSHA256";
		Mac hmac;
		try {
			hmac = Mac.getInstance(algo);
		} catch (NoSuchAlgorithmException nsae) {
			throw new NoSuchAlgorithmException("No such algorithm: " + algo,
					nsae);
		}
		// SecretKeySpec takes the raw bytes. The "RAW" label is not checked against the Mac
		// algorithm on init.
		Key secretKey = new SecretKeySpec(keyBytes, "RAW");
		hmac.init(secretKey);
		return hmac.doFinal(text);
	}

	/**
	 * Concatenates d1 then d2, skipping either one when it is null. A null for both gives an empty
	 * array.
	 */
	private static byte[] mergeByteArray(byte d1[], byte d2[]){
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			if (d1 != null)
				outputStream.write(d1);
			if (d2 != null)
				outputStream.write(d2);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return outputStream.toByteArray();
	}

}
