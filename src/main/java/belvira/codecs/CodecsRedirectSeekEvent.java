package belvira.codecs;

import belvira.LeadEvent;
import belvira.LeadSeekOrigin;

/**
 * This class represents the arguments for a redirected seek operation.
 * 
 */
public class CodecsRedirectSeekEvent extends LeadEvent {

	private static final long serialVersionUID = 0x1L;
	private long _offset = 0;
	private LeadSeekOrigin _origin = LeadSeekOrigin.BEGIN; 
	
	/**
	 * Constructor
	 * 
	 * @param source
	 *            the class instance.
	 */
	public CodecsRedirectSeekEvent(Object source) {
		super(source);
	}

	/**
	 * Gets  The number of bytes to seek.
	 * 
	 * @return Gets The number of offset bytes to seek.
	 */
	public long getOffset() {
		return _offset;
	}
	
	/**
	 * Gets Seek origin type.
	 * 
	 * @return Gets Seek origin type.
	 */
	public LeadSeekOrigin getOrigin() {
		return _origin;
	}
	
	/**
	 * Sets both values at once before the event is raised; the origin defaults to the start until
	 * then.
	 */
	public void init(long offset, LeadSeekOrigin origin) {
		_offset = offset;
		_origin = origin;
	}
	/**
	 * Sets The number of bytes to seek.
	 * 
	 * @param offset The number of offset bytes to seek.
	 */
	public void setOffset(long offset){
		_offset = offset;
	}
}
