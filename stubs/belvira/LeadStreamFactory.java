// Stand-in for the imaging library's core (package belvira, no file): wraps a Java output stream
// as a write-only library stream.
package belvira;

import java.io.IOException;
import java.io.OutputStream;

public final class LeadStreamFactory
{
	private LeadStreamFactory()
	{
	}

	public static ILeadStream create(final OutputStream out, final boolean closeStream)
	{
		return new ILeadStream()
		{
			public boolean canRead()
			{
				return false;
			}

			public boolean canSeek()
			{
				return false;
			}

			public boolean canWrite()
			{
				return true;
			}

			public int read(byte[] buffer, int count)
			{
				throw new UnsupportedOperationException("write-only stream");
			}

			public int write(byte[] buffer, int count)
			{
				try
				{
					out.write(buffer, 0, count);
					return count;
				}
				catch (IOException e)
				{
					throw RasterException.fromThrowable(e);
				}
			}

			public long seek(LeadSeekOrigin origin, long offset)
			{
				throw new UnsupportedOperationException("stream cannot seek");
			}

			public String getFileName()
			{
				return null;
			}

			public void close()
			{
				try
				{
					if (closeStream)
						out.close();
					else
						out.flush();
				}
				catch (IOException e)
				{
					throw RasterException.fromThrowable(e);
				}
			}

			public void dispose()
			{
				close();
			}
		};
	}
}
