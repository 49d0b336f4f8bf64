package belvira.codecs;

import belvira.LeadEvent;

/**
 * This class represents the arguments for a redirected read operation.
 * 
 */
public class CodecsRedirectReadEvent extends LeadEvent {

	private static final long serialVersionUID = 0x1L;

	private byte[] _buffer = null;
	private int _count = 0;
	private int _read = 0;

	/**
	 * Construct a new <c>CodecsRedirectReadEvent</c>.
	 * 
	 * @param source
	 *            Identifies the source of the event.
	 */
	public CodecsRedirectReadEvent(Object source) {
		super(source);
	}

	/**
	 * Gets buffer to read from.
	 * 
	 * @return the buffer to read from..
	 */
	public byte[] getBuffer() {
		return _buffer;
	}

	/**
	 * Gets number of bytes to read.
	 * 
	 * @return the number of bytes to read.
	 */
	public int getCount() {
		return _count;
	}

	/**
	 * Gets The number of bytes read from the buffer.
	 * @return the number of bytes read from the buffer.
	 */
	public int getRead() {
		return _read;
	}

	/**
	 * Initialize the buffer and count of the redirecting operation.
	 * @param buffer
	 * @param count
	 */
	public void init(byte[] buffer, int count) {
		_buffer = buffer;
		_count = count;
		_read = 0;
	}

	/**
	 * Sets The number of bytes read from the buffer.
	 * @param read the number of bytes read from the buffer.
	 */
	public void setRead(int read) {
		_read = read;
	}
}
