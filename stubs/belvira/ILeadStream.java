// Stand-in for the imaging library's core (package belvira, no file): the stream the library
// reads and writes image and document data through.
package belvira;

public interface ILeadStream
{
	boolean canRead();

	boolean canSeek();

	boolean canWrite();

	/** Reads up to count bytes into buffer; returns the number read, 0 at the end. */
	int read(byte[] buffer, int count);

	/** Writes count bytes of buffer; returns the number written. */
	int write(byte[] buffer, int count);

	/** Moves to offset from origin; returns the new position. */
	long seek(LeadSeekOrigin origin, long offset);

	/** The file behind the stream, or null when it has none. */
	String getFileName();

	void close();

	void dispose();
}
