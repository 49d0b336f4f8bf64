/*
 * Creates an AES key in the Android keystore that can be used only after user authentication,
 * prepares a CBC cipher with it, saves the cipher's IV in shared preferences, and then shows a
 * biometric prompt bound to that cipher. invokeAsyncTask runs the key and cipher setup on a
 * background thread and opens the prompt on the main thread once setup finishes, so the crypto
 * object exists before authenticate is called. The keystore, cipher and context are static, so
 * every instance works on the same key entry and cipher. Each setup step catches and logs its own
 * exceptions, so later steps still run when an earlier one failed.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import com.att.halox.common.core.BiometricResponseListener;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class BiometricUtility {

    private static final String KEY_NAME = "attfnssobiometric";

    /**
     * Static and shared by all instances; getCipher assigns it and initCipher initializes it, so
     * getCipher must run first.
     */
    private static Cipher cipher;
    private Activity mActivity;

    private BiometricPromptHelper biometricPromptHelper;
    private BiometricResponseListener biometricResponseListener;

    private BiometricPrompt.CryptoObject cryptoObject;
    /**
     * Static; getKeyStore or generateSecretKey must assign and load it before createNewKey or
     * initCipher use it.
     */
    private static KeyStore keyStore;

    private BiometricPrompt.PromptInfo promptInfo;

    private static String cipherValue;
    /**
     * Static; each constructor call overwrites it with the newest activity, and initCipher opens
     * preferences through it.
     */
    private static Context mContext;
    private static SharedPreferences sharedPreferences;

    /**
     * Preference key under which initCipher stores the Base64-encoded IV.
     */
    private static final String INIT_BIOMETRIC_ENCRYPT_CIPHER = "encrypted_biometric_cipher";

    public BiometricUtility(Activity activity,
                            BiometricResponseListener biometricResponseListener){
        this.mActivity = activity;
        this.biometricResponseListener = biometricResponseListener;
        mContext = activity;
    }

    //Generate spec
    private KeyGenParameterSpec getKeyGenParameter(){

        // The key allows only AES/CBC with PKCS7 padding, matching the transformation built in
        // getCipher; it needs user authentication before use and is invalidated when new
        // biometrics are enrolled.
        return new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build();
    }

    private static void initCipher(){
        try {
            // Loading with null initializes the Android keystore, which takes no input stream or
            // password.
            keyStore.load(null); //Null loads by default
            // Reads the key created by createNewKey or generateSecretKey; Android keystore entries
            // take no password, so null is passed.
            SecretKey secretKey = (SecretKey) keyStore.getKey(KEY_NAME, null);

            // Encrypt mode with no IV supplied makes the provider generate a new IV, which is read
            // back below.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            sharedPreferences = mContext.getSharedPreferences("CSO_FN_MOBILE_KEY_PREF",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The IV is needed for later decryption; a 16-byte CBC IV becomes a 24-character
            // Base64 string, and NO_WRAP adds no line breaks.
            editor.putString(INIT_BIOMETRIC_ENCRYPT_CIPHER,
                    Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP));
            // commit writes synchronously; in the normal flow this runs on the AsyncTask's
            // background thread.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            Logger.getLogger(BiometricUtility.class.getName()).
                    log(Level.SEVERE, null, e);
        } catch (UnrecoverableKeyException e) {
            Logger.getLogger(BiometricUtility.class.getName()).
                    log(Level.SEVERE, null, e);
        }
    }

    private void initCryptObject(){

        try {
            // Wraps the shared cipher so the prompt can unlock it; any exception is dropped,
            // leaving cryptoObject as it was, which is null on first use.
            cryptoObject = new BiometricPrompt.CryptoObject(cipher);
        } catch (Exception e){
        }
    }

    /**
     * Order matters: load the keystore, replace the key, create the cipher, initialize it with the
     * new key and store its IV, then wrap it for the prompt.
     */
    public void createKeyAndEncryptPinForBiometric() {

        try {
            getKeyStore();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        try {
            createNewKey();
        } catch (NoSuchProviderException e) {
            Logger.getLogger(BiometricUtility.class.getName()).
                    log(Level.SEVERE, null, e);
        } catch (NoSuchAlgorithmException e) {
            Logger.getLogger(BiometricUtility.class.getName()).
                    log(Level.SEVERE, null, e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger.getLogger(BiometricUtility.class.getName()).
                    log(Level.SEVERE, null, e);
        } catch (KeyStoreException e) {
            Logger.getLogger(BiometricUtility.class.getName()).
                    log(Level.SEVERE, null, e);
        }

        try {
            getCipher();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        initCipher();

        initCryptObject();
    }

    public void createNewKey() throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {

        // Deletes any earlier key under KEY_NAME so a new one is generated on every call, unlike
        // generateSecretKey, which keeps an existing key.
        keyStore.deleteEntry(KEY_NAME);
        KeyGenParameterSpec keyGenParameterSpec = getKeyGenParameter();
        KeyGenerator keyGenerator= KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,"AndroidKeyStore");
        keyGenerator.init(keyGenParameterSpec);
        keyGenerator.generateKey();
    }

    //Invoke prompt
    public void generateBioPrompt()  {

        // A new helper per prompt gives each prompt its own fail counter starting at zero.
        biometricPromptHelper = new BiometricPromptHelper(mActivity, biometricResponseListener);

        // With confirmation off, passive biometrics finish without an extra tap.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Fingerprints authentication for Single Sign-On")
                .setSubtitle("Authenticate using Fingerprints.")
                .setNegativeButtonText("Cancel")
                .setConfirmationRequired(false)
                .build();

        // cryptoObject is set by createKeyAndEncryptPinForBiometric; if that step has not run, it
        // is still null here.
        biometricPromptHelper.startAuth(promptInfo,  cryptoObject);
    }

    /**
     * Creates the key only when KEY_NAME is absent, so an existing key and anything encrypted with
     * it are kept; unlike createKeyAndEncryptPinForBiometric, it builds no cipher.
     */
    public void generateSecretKey()
            throws KeyStoreException {

        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

        KeyGenerator keyGenerator = null;
        try {
            keyStore.load(null);
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if ( !keyStore.containsAlias(KEY_NAME)) {

            KeyGenParameterSpec keyGenParameterSpec = getKeyGenParameter();

            try {
                keyGenerator = KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchProviderException e) {
                e.printStackTrace();
            }

            try {
                keyGenerator.init(keyGenParameterSpec);
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            }
            keyGenerator.generateKey();
        }
    }


    public Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {

        // Produces "AES/CBC/PKCS7Padding", which must match the block mode and padding in
        // getKeyGenParameter.
        String transformation = KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7;

        cipher = Cipher.getInstance(transformation);
        return cipher;
    }

    /**
     * Must run before createNewKey and initCipher, which both use the static keyStore assigned
     * here.
     */
    public void getKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {

        keyStore = KeyStore.getInstance("AndroidKeyStore");

        keyStore.load(null);
    }

    public void invokeAsyncTask() {

        // No parameters are needed; all input comes from this object's fields.
        new BiometricRegistrationAsync().execute(null, null, null);
    }

    /**
     * Runs setup off the main thread, then shows the prompt from onPostExecute, which AsyncTask
     * runs on the main thread.
     */
    protected class BiometricRegistrationAsync extends AsyncTask<Void, Void, Void>

    {

        @Override
        protected Void doInBackground(Void... voids)
        {

            createKeyAndEncryptPinForBiometric();

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            generateBioPrompt();

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

}
