package com.dalvarel.IProtocol.rsa;

/**
 * Receives the result of a background encryption (null when it failed).
 */
public interface EncryptListener {
	void onEncrypt(String encrypted);
}
