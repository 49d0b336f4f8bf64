package com.att.halox.common.rsa;
import com.dalvarel.IProtocol.rsa.DecryptListener;
import com.dalvarel.IProtocol.rsa.EncryptListener;

public interface HaloXRSA {
	String decrypt(String dataInBase64, Object second);
	String encrypt(String data, Object second);
	void decrypt(String dataInBase64, Object second, DecryptListener listener);
	void encrypt(String data, Object second, EncryptListener listener);
}
