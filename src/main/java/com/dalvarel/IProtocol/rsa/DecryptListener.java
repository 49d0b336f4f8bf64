package com.dalvarel.IProtocol.rsa;

/**
 * Receives the result of a background decryption (null when it failed).
 */
public interface DecryptListener {
	void onDecrypt(String decrypted);
}
