// Stand-in for the imaging library's core (package belvira, no file): a stream held in memory
// that grows as it is written.
package belvira;

import java.util.Arrays;

public class LeadDynamicStream implements ILeadStream
{
	private byte[] data = new byte[0];
	private int length;
	private int position;

	public boolean canRead()
	{
		return true;
	}

	public boolean canSeek()
	{
		return true;
	}

	public boolean canWrite()
	{
		return true;
	}

	public int read(byte[] buffer, int count)
	{
		int n = Math.max(0, Math.min(count, length - position));
		System.arraycopy(data, position, buffer, 0, n);
		position += n;
		return n;
	}

	public int write(byte[] buffer, int count)
	{
		if (position + count > data.length)
			data = Arrays.copyOf(data, Math.max(position + count, data.length * 2));
		System.arraycopy(buffer, 0, data, position, count);
		position += count;
		length = Math.max(length, position);
		return count;
	}

	public long seek(LeadSeekOrigin origin, long offset)
	{
		long base = origin == LeadSeekOrigin.BEGIN ? 0 : origin == LeadSeekOrigin.CURRENT ? position : length;
		position = (int) Math.max(0, Math.min(length, base + offset));
		return position;
	}

	public byte[] toByteArray()
	{
		return Arrays.copyOf(data, length);
	}

	public String getFileName()
	{
		return null;
	}

	public void close()
	{
	}

	public void dispose()
	{
		data = new byte[0];
		length = position = 0;
	}
}
