/*
 * Encrypts strings with a hybrid scheme. A random 32-byte AES key is encrypted with an RSA public
 * key taken from the RemoteConfig and exposed Base64-encoded through getEncryptedKey. Messages are
 * AES-CBC encrypted and Base64-encoded. All state is static and shared by every caller. Until
 * initKeys succeeds the cipher is null and encrypt returns "". Strings become UTF-16BE bytes or
 * default-charset bytes, depending on RemoteConfig.sixteenBitEncoding.
 */
package com.lanvotro.instrument.internal;

import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;

public final class RsaAesEncryptor {

  public static String encrypt(String msg) {
    // The static field is read once, so one call uses a single cipher even if initKeys replaces it
    // meanwhile.
    Cipher localAesCipher = aesCipher;
    return StringUtils.isBlank(msg) ?
        "" : doCipher(RemoteConfig.sixteenBitEncoding ? msg.getBytes(StandardCharsets.UTF_16BE) : msg.getBytes(), localAesCipher);
  }

  /**
   * Uses the same charset choice as encrypt and returns the 32-byte digest as 44 Base64 characters
   * without line breaks, or "" if SHA-256 is unavailable.
   */
  static String sha256Base64(String msg) {
    String encodedResult = "";
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");

      digest.update(RemoteConfig.sixteenBitEncoding ? msg.getBytes(StandardCharsets.UTF_16BE) : msg.getBytes());

      byte[] digestBytes = digest.digest();

      encodedResult = Base64.encodeToString(digestBytes, Base64.NO_WRAP);
    } catch(NoSuchAlgorithmException ignored) { }
    return encodedResult;
  }

  /**
   * Given a Cipher, uses it to encrypt the string
   * @return the encrypted string with the Cipher used
   */
  static String encryptWith(String msg, Cipher cipher) {
    return StringUtils.isBlank(msg) ?
      "" : doCipher(RemoteConfig.sixteenBitEncoding ? msg.getBytes(StandardCharsets.UTF_16BE) : msg.getBytes(), cipher);
  }

  private static final OAEPParameterSpec oaepSpec =
    new OAEPParameterSpec(
      "SHA-256",
      "MGF1",
      MGF1ParameterSpec.SHA256,
      PSource.PSpecified.DEFAULT);

  private static final byte[] emptyBytes = new byte[0];
  /**
   * The same sixteen zero bytes serve as the IV for every AES cipher created here.
   */
  private static final IvParameterSpec ivSpec = new IvParameterSpec(new byte[16]);

  private static String publicKeyData = "";

  private static String encryptedKey = "";

  private static Cipher aesCipher = null;

  /**
   * initInProgress makes the next initKeys call a no-op after setPublicKeyFrom has already run it.
   * keyLoaded records whether a non-blank key has been seen.
   */
  private static boolean initInProgress = false;
  private static boolean keyLoaded = false;

  /**
   * publicKeyData must be Base64 of a JSON array whose first two strings are the Base64 modulus
   * and exponent, both read as unsigned. If the array is too short, or on any exception (including
   * a blank key, which makes JSON parsing fail), the previous cipher and encryptedKey stay in
   * place.
   */
  public static synchronized void initKeys() {
    if(initInProgress) {
      // skip once after setPublicKeyFrom has already loaded the keys, and reset
      initInProgress = false;
    } else {
      try {
        byte[] base64Decoded = Base64.decode(publicKeyData, Base64.NO_WRAP);
        JSONArray mod_pub_exp = new JSONArray(new String(base64Decoded));
        if (mod_pub_exp.length() < 2) return;
        byte[] modData = Base64.decode(mod_pub_exp.getString(0), Base64.NO_WRAP);
        byte[] expData = Base64.decode(mod_pub_exp.getString(1), Base64.NO_WRAP);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKeySpec pubKeySpec =
          new RSAPublicKeySpec(new BigInteger(1, modData), new BigInteger(1, expData));
        PublicKey rsaPubKey = keyFactory.generatePublic(pubKeySpec);
        // Each successful run draws a fresh AES key, so encryptedKey changes too; output from an
        // earlier cipher pairs only with the earlier encrypted key.
        byte[] aesKey = new byte[32];
        SecureRandom random = new SecureRandom();
        random.nextBytes(aesKey);
        Cipher rsaCipher = Cipher.getInstance("RSA/NONE/OAEPPadding");
        rsaCipher.init(Cipher.ENCRYPT_MODE, rsaPubKey, oaepSpec);
        byte[] encryptedBytes = rsaCipher.doFinal(aesKey);
        Cipher aesCipherTmp = Cipher.getInstance("AES/CBC/PKCS7Padding");
        aesCipherTmp.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), ivSpec);
        encryptedKey = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        if (RemoteConfig.sixteenBitEncoding) {
          encryptedKey = "" + encryptedKey;
        }
        // The cipher is assigned last, so isReady turns true only after encryptedKey is already
        // set.
        aesCipher = aesCipherTmp;
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * With a null cipher or any exception, the empty array is encoded to "". doFinal resets the
   * cipher, so the same instance serves the next message.
   */
  private static String doCipher(byte [] msgBytes, Cipher cipher) {
    byte [] encrypted = new byte[0];
    try {
      if (cipher != null) {
        encrypted = cipher.doFinal(msgBytes);
      }
      if (encrypted.length == 0) {
        int msgLen = msgBytes.length;
      }
    } catch(Exception ignored) { }
    return Base64.encodeToString(encrypted, Base64.NO_WRAP);
  }

  /**
   * Trace: on the first call with a non-blank key, initKeys builds the keys, then initInProgress
   * and keyLoaded become true, so the next initKeys call is skipped once. Later calls only update
   * publicKeyData. A blank first key leaves keyLoaded false, so the next call tries again.
   */
  public static void setPublicKeyFrom(final RemoteConfig rc) {
    publicKeyData = rc.getEncryptionKey();
    if (!keyLoaded) {
      initKeys();
      initInProgress = !StringUtils.isBlank(publicKeyData);
    }
    keyLoaded = !StringUtils.isBlank(publicKeyData);
  }

  static boolean isReady() {
    return aesCipher != null;
  }

  static String getEncryptedKey() {
    return encryptedKey;
  }

  static Cipher getCipher() {
    return aesCipher;
  }
}
