/*
 * Turns text into Base64 RSA ciphertext and back, on top of KeyStoreRsaUtils, and only on builds
 * whose release is DROID_SMART_DEVICE. encrypt converts the text to bytes and first asks
 * HaloXSecurityAgent to create the key pair from the Context passed as second. It then encrypts
 * the bytes in segments and Base64-encodes the result; decrypt reverses these steps with the key
 * store's private key. The synchronous forms return null on wrong builds, rejected input or crypto
 * errors; decrypt alone throws, when no key pair exists. The listener forms pass the synchronous
 * result, null included, through TaskSubmitter to the listener.
 */
package com.att.halox.common.rsa;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.IProtocol.rsa.DecryptListener;
import com.dalvarel.IProtocol.rsa.EncryptListener;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.MyConveyor.util.TaskSubmitter;
import com.dalvarel.itool.CommonUtils;

class DefaultHaloXRSA implements HaloXRSA {

    @Override
    public String decrypt(final String dataInBase64, final Object second) {
        // The release check comes first, so on any other build nothing reaches the key store and
        // the result is null.
        if (!ReleaseID.DROID_SMART_DEVICE.equals(SdkConfiguration.make_Release)) {
            LogUtils.d(HaloXSecurityAgent.class.getSimpleName(),
                    "the build is not for droid smart device in HaloXSecurityHolder A2!");
            return null;
        }
        if (CommonUtils.isEmpty(dataInBase64)) return null;
        // Here second is only checked for null; unlike encrypt, it does not have to be a Context.
        if (second == null)
            return null;
        // Decryption never creates keys, so a missing pair is reported by throwing rather than by
        // returning null.
        if (!KeyStoreRsaUtils.hasKeyPair()) {
            throw new IllegalArgumentException(
                    "keyStore is not initialized,please take the decryption first !");
        }
        try {
            // Malformed Base64 makes the decoder throw IllegalArgumentException, which the catch
            // below turns into null.
            byte[] encDataBytes = java.util.Base64.getDecoder().decode(dataInBase64);
            byte[] data = KeyStoreRsaUtils.decryptMarked(encDataBytes);
            // Uses the platform default charset, the same one encrypt uses with getBytes, so the
            // round trip gives back the original text.
            return new String(data);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String encrypt(final String data, final Object second) {
        if (!ReleaseID.DROID_SMART_DEVICE.equals(SdkConfiguration.make_Release)) {
            LogUtils.d(HaloXSecurityAgent.class.getSimpleName(),
                    "the build is not for droid smart device in HaloXSecurityHolder A1!");
            return null;
        }
        // A Context is required because key generation below may need one.
        if (second == null || !(second instanceof Context)) {
            LogUtils.d(HaloXSecurityAgent.class.getSimpleName(),
                    "the second parameter of HaloXSecurityHolder.encrypt() is not android.content.Context type or the the second parameter is null !");
            return null;
        }
        if (CommonUtils.isEmpty(data)) return null;
        // Creates the key pair only if it is missing. A failure is just logged; the encryption
        // below then cannot load a public key, throws, and the method returns null.
        HaloXSecurityAgent.initializeRSAEngine((Context) second);
        try {
            byte[] dataBytes = data.getBytes();
            byte[] encData = KeyStoreRsaUtils.encryptChunked(dataBytes);
            return java.util.Base64.getEncoder().encodeToString(encData);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void decrypt(final String dataInBase64, final Object second, final DecryptListener listener) {
        // With a null listener nothing is submitted and no work is done.
        if (listener == null) return;
        TaskSubmitter.submit(new Callback() {
            @Override
            public void execute() {
                // The listener receives exactly what the two-argument form returns, including null
                // for every rejected input.
                listener.onDecrypt(DefaultHaloXRSA.this.decrypt(dataInBase64, second));
            }
        });
    }

    @Override
    public void encrypt(final String data, final Object second, final EncryptListener listener) {
        if (listener == null) return;
        TaskSubmitter.submit(new Callback() {
            @Override
            public void execute() {
                listener.onEncrypt(DefaultHaloXRSA.this.encrypt(data, second));
            }
        });
    }
}
