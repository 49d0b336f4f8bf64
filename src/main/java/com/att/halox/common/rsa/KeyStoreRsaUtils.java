/*
 * Keeps an RSA key pair in AndroidKeyStore under a fixed alias and encrypts or decrypts byte
 * arrays of any length with it. encryptChunked cuts plaintext into 190-byte pieces, the most one
 * 2048-bit OAEP SHA-256 block can hold (256 - 2*32 - 2 = 190). It encrypts each piece into a
 * 256-byte block and joins the blocks with the marker bytes. decryptMarked splits the input at
 * those markers and decrypts each piece with the private key. The alias lives in a static field
 * that every loader sets to the same default when it is null, so the methods need no fixed call
 * order.
 */
package com.att.halox.common.rsa;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.att.halox.common.utils.LogUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

abstract class KeyStoreRsaUtils {
    /**
     * Separator written between ciphertext blocks; its length is how far the decryption scan jumps
     * after a match.
     */
    private static final byte[] marker = "#ATTCSOIAMRSA#".getBytes();

    /**
     * Stays null until generateKeyPair or one of the loaders sets it.
     */
    private static String keyAlias;

    /**
     * Decrypt with AndroidKeyStore
     *
     * @param data data to be decrypted
     */
    private static byte[] decryptWithKeyStore(byte[] data) throws IOException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // An AndroidKeyStore instance must be loaded with a null parameter before any entry can be
        // read.
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        if (ks == null) return null;
        ks.load(null);
        if (keyAlias == null)
            setKeyAlias("AttCSOMKKey");
        PrivateKey privateKey = (PrivateKey) ks.getKey(keyAlias, null);
        // Returns null when the alias holds no private key.
        if (privateKey == null) {
            return null;
        }
        // The transformation must match the one in encryptWithPublicKey, or the padding will not
        // verify and doFinal throws BadPaddingException.
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(data);
    }

    public static byte[] decryptMarked(byte[] cipherData) throws IOException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        final int markerSize = marker.length;
        // With an empty marker there would be nothing to split on, so the whole input would be
        // treated as one block.
        if (markerSize <= 0) return decryptWithKeyStore(cipherData);
        final int size = cipherData.length;
        List<Byte> decryptedList = new ArrayList<>(1024);
        int start = 0;
        // Example for 526 bytes (block, marker, block): at i=256 the marker matches, bytes 0..255
        // are decrypted and start becomes 270. At i=525, the last byte, bytes 270..525 are
        // decrypted as the final block.
        for (int i = 0; i < size; i++) {
            boolean hasMarker = false;
            // The last byte closes the final segment; setting i past size afterwards ends the
            // loop.
            if (i == size - 1) {
                byte[] segData = new byte[size - start];
                System.arraycopy(cipherData, start, segData, 0, size - start);
                byte[] decData = decryptWithKeyStore(segData);
                for (byte b : decData) {
                    decryptedList.add(b);
                }
                start = i + markerSize;
                i = start - 1;
            } else if (cipherData[i] == marker[0]) {
                if (markerSize <= 1) {
                    hasMarker = true;
                } else if (i + markerSize < size) {
                    for (int j = 1; j < markerSize; j++) {
                        if (marker[j] == cipherData[i + j]) {
                            if (j == markerSize - 1) {
                                hasMarker = true;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
            if (hasMarker) {
                // The segment runs from start up to but not including the marker's first byte.
                byte[] segData = new byte[i - start];
                System.arraycopy(cipherData, start, segData, 0, i - start);
                byte[] decData = decryptWithKeyStore(segData);
                for (byte b : decData) {
                    decryptedList.add(b);
                }
                start = i + markerSize;
                // Setting i to start - 1 makes the loop's increment land on the first byte after
                // the marker.
                i = start - 1;
            }
        }
        // Copies the boxed list into the byte array that is returned.
        byte[] decryptedData = new byte[decryptedList.size()];
        int indx = 0;
        for (byte b : decryptedList) {
            decryptedData[indx] = b;
            indx++;
        }
        return decryptedData;
    }

    /**
     * Encrypt with the public key
     *
     * @param data              data that will be encrypted
     * @param appPublicKeyBytes the encoded public key
     */
    private static byte[] encryptWithPublicKey(byte[] data, byte[] appPublicKeyBytes) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // The public key is rebuilt from its X.509 encoding through an RSA KeyFactory, then used
        // for one OAEP block.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(appPublicKeyBytes);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    /**
     * Plaintext of up to 190 bytes gives one RSA block with no marker. Longer data is cut into
     * 190-byte segments, each encrypted alone, with the marker placed before every segment but the
     * first.
     */
    public static byte[] encryptChunked(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // When no certificate is stored, loadPublicKey returns null and getEncoded throws
        // NullPointerException, which reaches the caller.
        final byte[] appPublicKeyBytes = loadPublicKey().getEncoded();
        final int size = data.length;
        // Input of exactly 190 bytes still fits in one block, with no marker.
        if (size <= 190)
            return encryptWithPublicKey(data, appPublicKeyBytes);
        List<Byte> encryptedList = new ArrayList<>(2048);
        byte[] segData = new byte[190];
        int segLength = 0, segmentCount = 0;
        for (int i = 0; i < size; i++) {
            segData[segLength] = data[i];
            segLength++;
            // A segment is flushed when it is full or the input ends. For 400 bytes the segments
            // are 190, 190 and 20, giving 256+14+256+14+256 = 796 output bytes.
            if (segLength == 190 || i == size - 1) {
                segmentCount++;
                if (segmentCount != 1) {
                    for (byte b : marker) {
                        encryptedList.add(b);
                    }
                }
                byte[] encData = encryptWithPublicKey(segData, appPublicKeyBytes);
                for (byte b : encData) {
                    encryptedList.add(b);
                }
                if (i == size - 1)
                    segData = null;
                else
                    segData = new byte[Math.min(190, size - i - 1)];
                segLength = 0;
            }
        }
        byte[] encData = new byte[encryptedList.size()];
        int encIndx = 0;
        for (byte b : encryptedList) {
            encData[encIndx] = b;
            encIndx++;
        }
        return encData;
    }

    /**
     * The alias is set first so the generated entry sits where the loaders look. The returned
     * KeyPair is not used by callers in this package.
     */
    public static KeyPair generateKeyPair(Context context) throws InvalidAlgorithmParameterException,
            NoSuchAlgorithmException, NoSuchProviderException {
        /* init key alias */
        setKeyAlias("AttCSOMKKey");
        //set start certificate time
        Calendar startDate = new GregorianCalendar();
        //set end certificate time
        Calendar endDate = new GregorianCalendar();
        // The self-signed certificate is valid for 30 years from the moment of generation.
        endDate.add(Calendar.YEAR, 30);

        // The key store only permits operations whose padding and digest were authorized here, so
        // OAEP and SHA-256 must be listed for the ciphers above to work. No user authentication is
        // required to use the keys.
        KeyGenParameterSpec algorithmParameterSpec = new KeyGenParameterSpec.Builder(keyAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_SIGN)
                .setKeySize(2048)
                .setUserAuthenticationRequired(false).setCertificateSubject(new X500Principal("CN=" + keyAlias))
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA1)
                .setCertificateNotBefore(startDate.getTime())
                .setCertificateNotAfter(endDate.getTime())
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP).build();
        // Because the AndroidKeyStore provider does the generation, the pair is stored under the
        // alias instead of living only in memory.
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        kpg.initialize(algorithmParameterSpec);
        return kpg.generateKeyPair();
    }

    /**
     * Returns null when the alias has no certificate or when any key store call throws; the
     * exception is only logged.
     */
    private static PublicKey loadPublicKey() {
        PublicKey key = null;
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            if (ks == null) return null;
            ks.load(null);
            if (keyAlias == null)
                setKeyAlias("AttCSOMKKey");
            if (ks.getCertificate(keyAlias) == null) {
                return null;
            }
            key = ks.getCertificate(keyAlias).getPublicKey();
        } catch (Exception e) {
            LogUtils.d(KeyStoreRsaUtils.class.getSimpleName(), "Exception in HaloXDefaultRSAUtils: " +
                    e.getLocalizedMessage());
        }
        return key;
    }

    /**
     * Returns null when the entry is missing or loading fails; the exception is only logged.
     */
    private static PrivateKey loadPrivateKey() {
        PrivateKey key = null;
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            if (ks == null) return null;
            ks.load(null);
            if (keyAlias == null)
                setKeyAlias("AttCSOMKKey");
            key = (PrivateKey) ks.getKey(keyAlias, null);
        } catch (Exception e) {
            LogUtils.d(KeyStoreRsaUtils.class.getSimpleName(), "Exception in HaloXDefaultRSAUtils: " +
                    e.getLocalizedMessage());
        }
        return key;
    }

    /**
     * Both keys must be present; if either is missing, the result is false.
     */
    public static boolean hasKeyPair() {
        PublicKey publicKey = loadPublicKey();
        PrivateKey privateKey = loadPrivateKey();
        return publicKey != null && privateKey != null;
    }

    /**
     * Sets the alias of the AndroidKeyStore entry.
     *
     * @param keyAlias the given keyAlias
     */
    private static void setKeyAlias(String keyAlias) {
        KeyStoreRsaUtils.keyAlias = keyAlias;
    }
}
