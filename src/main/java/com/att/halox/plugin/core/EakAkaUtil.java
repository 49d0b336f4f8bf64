/*
 * Helpers for the EAP-AKA exchange. buildImsiEap turns an IMSI into the identity string used in
 * request bodies. getSESResponse decodes a server challenge, passes its parts to a native routine
 * and packs the 16-byte answer into a 40-byte Base64 reply. streamReader reads a response stream
 * into text.
 */
package com.att.halox.plugin.core;

import com.att.csoiam.mobilekey.util.JNIAgent;
import com.att.halox.plugin.utils.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class EakAkaUtil
{
	
	public static String buildImsiEap(String imsi)
	{
		if("".equals(imsi) || imsi == null) 
		{
			return null;
		}
		
		String MCCID = imsi.substring(0, 3);
		String MNCID2 = imsi.substring(3, 6);
		String realm = "nai.epc.mnc" + MNCID2 + ".mcc" + MCCID + ".3gppnetwork.org";
		return "0" + imsi + "@" + realm;
	}
	
	/**
	 * Each byte becomes two lowercase hex digits, with a leading zero added below 16, so the bytes
	 * {5, -1} give 05ff.
	 */
	private static String byteArraytoHex(byte[] bytes)
	{
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++)
		{
			if ((bytes[i] & 0xFF) < 16)
			{
				sb.append("0");
			}
			sb.append(Long.toString(bytes[i] & 0xFF, 16));
		}
		return sb.toString();
	}
	
	
	/**
	 * Returns null on empty or null input, on a decoded value shorter than 53 bytes, on key
	 * lengths out of range, or on a native answer that is null or not 16 bytes long.
	 */
	public static String getSESResponse(String based64encodedValue, String RAND)
	{
		if("".equals(based64encodedValue) || based64encodedValue == null) return null;
		if("".equals(RAND) || RAND == null) return null;

		//baseB64Decode based64encodedValue string, we get three parts
		byte[] valueB = Base64.decode(based64encodedValue);
		
		if(valueB.length < 53)
		{
			LogUtil.LogMe("the based64encodedValue  length is less than 53,just give up...");
			return null;
		}
		
		//local part
		byte[] BufferB = new byte[40];
		
		BufferB[0] = 0x02;
		BufferB[1] = 0x02;
		BufferB[2] = 0x00;
		BufferB[3] = 0x28;
		BufferB[4] = 0x17;
		BufferB[5] = 0x01;
		BufferB[6] = 0x00;
		BufferB[7] = 0x00;
		BufferB[8] = 0x03;
		BufferB[9] = 0x03;
		BufferB[10] = 0x00;
		BufferB[11] = 0x40;
		
		// Bytes 2 to 9 of the decoded value fill positions 12 to 19 of the 40-byte buffer.
		for(int i = 2, j = 12; i < 10; i++, j++)
		{
			BufferB[j] = valueB[i];
		}
		
		BufferB[20] = 0x0b;
		BufferB[21] = 0x05;
		BufferB[22] = 0x00;
		BufferB[23] = 0;
		//local part ends
		//read part starts
		//first get CK and related var
		byte lengthCK = valueB[10];
		// The CK length sits at index 10 with its bytes starting at 11, and the IK length sits at
		// 27 with its bytes starting at 28.
		byte lengthIK = valueB[10+17];
		
		// The lengths are signed bytes, so values of 128 or more read as negative; those are
		// rejected, along with any key that would run past the end of the input.
		if(lengthCK < 0 || lengthIK < 0 || 11 + lengthCK > valueB.length || 28 + lengthIK > valueB.length)
		{
			LogUtil.LogMe("the ck or ik length in based64encodedValue is out of range,just give up...");
			return null;
		}
		
		int i = 0,j = 0;
		
		
		byte[] CK = new byte[lengthCK];
		byte[] IK = new byte[lengthIK];
		LogUtil.LogMe("the length of ck is:" + lengthCK);

		for(i = 11, j = 0; j < lengthCK ; j++,i++)
		{
			CK[j] = valueB[i];
		}
		LogUtil.LogMe("===================ck==========================");
	    printme(CK, "ck");
		LogUtil.LogMe("===================ck==========================");
		
		LogUtil.LogMe("the length of ik is:" + lengthIK);
		for(i = 28, j = 0; j < lengthIK ; j++,i++)
		{
			IK[j] = valueB[i];
		}
		LogUtil.LogMe("===================ik==========================");
	    printme(IK, "ik");
		LogUtil.LogMe("===================ik==========================");
	    
	    // The native call takes both keys and the buffer as 0x-prefixed hex strings.
	    String CK_HEX = "0x"+byteArraytoHex(CK);
	    String IK_HEX2 = "0x"+byteArraytoHex(IK);
	    String bufferB = "0x" + byteArraytoHex(BufferB);
	    LogUtil.LogMe("the ck_hex length is:" + CK_HEX.length());
	    LogUtil.LogMe("the ik_hex length is:" + IK_HEX2.length());
	    LogUtil.LogMe("the bufferB is:" + bufferB);
	        
		//now let's get read part
		byte[] readPart = JNIAgent.getAkaChallengeRspNative(RAND, CK_HEX, IK_HEX2, bufferB);
		if(readPart == null) {
			LogUtil.LogMe("JNIAgent.getAkaChallengeRsp returned null, native library may not be loaded or JNI error occurred.");
			return null;
		}
		int len_ = readPart.length;
		LogUtil.LogMe("the length of read part is:" + len_);
		printme(readPart, "readPart");
		if(len_ != 16)
		{
			LogUtil.LogMe("the length of read part is not 16,something wrong in JNI layer,give up!");
			return null;
		}

		// The 16-byte answer fills positions 24 to 39, completing the 40 bytes after the first 24.
		for(i = 0,j = 24; i < 16; i++,j++)
		{
			BufferB[j] = readPart[i];
		}
		
		printme(BufferB, "finale value");
		
		
		String final_based64encodedValue = new String(Base64.encode(BufferB));
		LogUtil.LogMe("the final aka-challenge-resp length is:" + final_based64encodedValue.length());

		return final_based64encodedValue;
	}

	private static void  printme(byte[] data, String flag)
	{
		if(data == null || data.length == 0)
			return ;
		
	}
	
	/**
	 * Reads the stream as UTF-8 line by line and ends each line with \n, so the lines ab and cd
	 * give ab\ncd\n. On an encoding or read failure the message goes to listener.onResponse with a
	 * null second argument, and null is returned.
	 */
	public static String streamReader(InputStream is, NetWorkResponse listener)
	{
		StringBuilder sb = new StringBuilder();
		String line;
		BufferedReader br = null;
		try
		{
			br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			while((line = br.readLine()) != null)
			{
				sb.append(line).append("\n");
			}
			return sb.toString();
		}
		catch(UnsupportedEncodingException e2)
		{
			String result = "the UnsupportedEncodingException: " + e2.getMessage() + " in streamReader A!";
			LogUtil.LogMe(result);
			listener.onResponse(result, null);
		}
		catch(IOException e)
		{
			String result = "the IOException: " + e.getMessage() + " in streamReader B!";
			LogUtil.LogMe(result);
			listener.onResponse(result, null);
		}
		finally
		{
			try
			{
				//close the stream
				br.close();
			}
			catch(IOException e)
			{
				String result = "the IOException: " + e.getMessage() + " in streamReader C!";
				LogUtil.LogMe(result);
				listener.onResponse(result, null);
				return null;
			}
		}
		return null;
	}

}
