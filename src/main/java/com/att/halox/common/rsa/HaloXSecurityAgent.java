/*
 * Hands out one shared DefaultHaloXRSA and creates the key store key pair it depends on. Each
 * method returns early unless the build's release is DROID_SMART_DEVICE. Getting the instance does
 * not create keys. Keys are created by initializeRSAEngine, which DefaultHaloXRSA.encrypt calls
 * before every encryption, so decryption succeeds only after an encryption or a direct call here.
 */
package com.att.halox.common.rsa;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.utils.LogUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

public class HaloXSecurityAgent {

    /**
     * A single instance serves all callers; it holds no per-caller state.
     */
    private static HaloXRSA haloXRSA = new DefaultHaloXRSA();

    /**
     * The context argument is not used; it is accepted only for the call's shape.
     */
    public static HaloXRSA getHaloXRSAInstance(Context context) {
        if (!ReleaseID.DROID_SMART_DEVICE.equals(SdkConfiguration.make_Release)) {
            LogUtils.d(HaloXSecurityAgent.class.getSimpleName(),
                    "the build is not for droid smart device!");
            return null;
        }
        return haloXRSA;
    }

    public static void initializeRSAEngine(Context context) {
        if (!ReleaseID.DROID_SMART_DEVICE.equals(SdkConfiguration.make_Release)) {
            LogUtils.d(HaloXSecurityAgent.class.getSimpleName(),
                    "the build is not for droid smart device in HaloXSecurityAgent!");
            return;
        }
        // Generation is skipped when both keys already exist, so repeated calls keep the stored
        // pair and data encrypted earlier stays decryptable.
        if (!KeyStoreRsaUtils.hasKeyPair()) {
            // Every failure is logged and swallowed; callers notice it only later, when loading a
            // key finds nothing.
            try {
                KeyStoreRsaUtils.generateKeyPair(context);
                LogUtils.d(HaloXSecurityAgent.class.getSimpleName(),
                        "generate the publicKey and privateKey successfully!");
            } catch (InvalidAlgorithmParameterException
                    e) {
                LogUtils.d(HaloXSecurityAgent.class.getSimpleName(),
                        "InvalidAlgorithmParameterException in HaloXSecurityHolder:" + e.getLocalizedMessage());
            } catch (NoSuchProviderException e) {
                LogUtils.d(HaloXSecurityAgent.class.getSimpleName(),
                        "NoSuchProviderException in HaloXSecurityHolder:" + e.getLocalizedMessage());
            } catch (NoSuchAlgorithmException
                    e) {
                LogUtils.d(HaloXSecurityAgent.class.getSimpleName(),
                        "NoSuchAlgorithmException in HaloXSecurityHolder:" + e.getLocalizedMessage());
            } catch (Exception e) {
                LogUtils.d(HaloXSecurityAgent.class.getSimpleName(),
                        "Exception in HaloXSecurityHolder:" + e.getLocalizedMessage());
            }
        }
    }
}
