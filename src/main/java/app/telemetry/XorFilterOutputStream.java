/*
 * Applies a running XOR to every byte written to the ByteArrayOutputStream. Each output byte is
 * the previous output XOR the input byte, and the key byte is also mixed in for the first
 * key.length positions. Both write methods share keyIndex and keystreamState, so mixing them
 * continues one sequence.
 */
package app.telemetry;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class XorFilterOutputStream
    extends FilterOutputStream
{

	public int keyIndex;
	public int keystreamState;
	public final byte key[];

	@Override
	public void write(byte buf[], int off, int len)
	    throws IOException
	{
		byte result[] = new byte[len];
		System.arraycopy(buf, off, result, 0, len);
		for(int i = off; i < off + len; i++)
		{
			byte b = buf[i];
			if(keyIndex < key.length)
				keystreamState ^= key[keyIndex];
			// With key {5} and input 1 then 2: 0^5^1 gives 4, then 4^2 gives 6.
			result[i - off] = (byte)(keystreamState ^= b);
			keyIndex++;
		}

		out.write(result, 0, len);
	}

	@Override
	public void write(int b)
	    throws IOException
	{
		if(keyIndex < key.length)
			keystreamState ^= key[keyIndex];
		int temp = b ^ keystreamState;
		keystreamState = temp;
		keyIndex++;
		super.write(temp);
	}

	public XorFilterOutputStream(byte key[], ByteArrayOutputStream stream)
	{
		super(stream);
		keyIndex = 0;
		keystreamState = 0;
		this.key = key == null ? new byte[0] : key;
	}
}
