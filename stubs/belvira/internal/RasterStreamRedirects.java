// Stand-in for the imaging library's stream redirection (belvira.internal, no file): between
// start and stop, the native engine reads and writes a library stream as if it were a file,
// under the stream's own file name or the pseudo name "Stream". With no engine, it only holds
// the stream and the name.
package belvira.internal;

import belvira.ILeadStream;
import belvira.L_ERROR;

public class RasterStreamRedirects
{
	private ILeadStream stream;
	private String fileName;

	public void start(ILeadStream stream)
	{
		start3(null, stream, false);
	}

	public int start3(String fileName, ILeadStream stream, boolean read)
	{
		this.stream = stream;
		this.fileName = fileName != null ? fileName : "Stream";
		return L_ERROR.SUCCESS.getValue();
	}

	public void stop()
	{
		stop3(false);
	}

	public void stop(boolean copyOutput)
	{
		stop3(copyOutput);
	}

	/** Ends the redirect; with no engine there is no output to copy to the stream. */
	public void stop3(boolean copyOutput)
	{
		stream = null;
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}
}
