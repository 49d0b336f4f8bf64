package belvira.codecs;

import belvira.LeadEvent;

/**
 * This class represents the arguments for a redirected write operation.
 * 
 */
public class CodecsRedirectWriteEvent extends LeadEvent {

	private static final long serialVersionUID = 0x1L;

	private byte[] _buffer = null;
	private int _count = 0;
	private int _written = 0;

	/**
	 * Construct a new <c>CodecsRedirectWriteEvent</c>.
	 * 
	 * @param source
	 *            Identifies the source of the event.
	 */
	public CodecsRedirectWriteEvent(Object source) {
		super(source);
	}

	/**
	 * Gets buffer to write from.
	 * 
	 * @return the buffer to write from..
	 */
	public byte[] getBuffer() {
		return _buffer;
	}

	/**
	 * Gets number of bytes to write.
	 * @return the number of bytes to write.
	 */
	public int getCount() {
		return _count;
	}

	/**
	 * Gets The number of bytes written from the buffer.
	 * @return the number of bytes written from the buffer.
	 */
	public int getWritten() {
		return _written;
	}

	/**
	 * Initialize the buffer and count of the redirecting operation.
	 * @param buffer
	 * @param count
	 */
	public void init(byte[] buffer, int count) {
		_buffer = buffer;
		_count = count;
		_written = 0;
	}
	
	/**
	 * Sets The number of bytes written from the buffer.
	 * @param written the number of bytes written from the buffer.
	 */
	public void setWritten(int written) {
		_written = written;
	}
}
