/*
 * Wraps the security provider from the SDK's OAuth context for string encryption and decryption,
 * bound to the Android Context given at construction. Null and empty inputs pass through without
 * reaching the provider, and decryptAll applies decrypt to each element of a set.
 */
package com.att.astb.lib.util;

import android.content.Context;

import com.att.astb.lib.login.SdkLoginManager;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * {@link CryptoHelper} is a helper class for encrypting and decrypting data handled by the user.
 *
 *
 */
public class CryptoHelper {

    private Context context;

    public CryptoHelper(Context context) {
        this.context = context;
    }

    /**
     * This method accepts a String input and returns the encrypted String.
     * @param data the string to be encrypted
     * @return Encrypted String on Success
     */
    public String encrypt(String data) {
        if ("".equals(data) || data == null) return data;

        return SdkLoginManager.getOAuthContext().getSecurityProvider(this.context).encrypt(data, this.context);
    }


    public String decrypt(String encrypted) {
        if ("".equals(encrypted) || encrypted == null) return encrypted;

        String decrypted = SdkLoginManager.getOAuthContext().getSecurityProvider(this.context).decrypt(encrypted, this.context);
        // When the provider yields null, the input comes back unchanged, so a caller cannot tell a
        // failed decryption from text that was never encrypted.
        if (decrypted != null) {
            return decrypted;
        }
        return encrypted;
    }

    /**
     * This method accepts a Set of encrypted String inputs and returns a Set of decrypted Strings.
     * @param values the Set<String> to be decrypted
     * @return Decrypted Set of Strings on Success
     */
    public Set decryptAll(Set values) {
        if (values == null || values.isEmpty()) return values;

        // Results go into a new HashSet, so two inputs that decrypt to the same value collapse
        // into one element and the result can be smaller than the input.
        Set set = new HashSet();
        Iterator<String> it = values.iterator();
        while(it.hasNext()) {
            set.add(decrypt(it.next()));
        }
        return set;
    }
}
