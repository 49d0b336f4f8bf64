package belvira.imageprocessing.kernel;

import belvira.LeadEvent;
import belvira.imageprocessing.IRasterCommand;

public class RasterCommandCompletedEvent extends LeadEvent {

	private static final long serialVersionUID = 1L;

	private IRasterCommand _command;
	/**
	 * Gets the command that was completed successfully.
	 */
	public IRasterCommand getCommand() {
		return _command;
	}

	/**
	 * Starts false; a listener sets it to stop the remaining queued commands.
	 */
	private boolean _stop;
	/**
	 * Gets whether the queue completion will cease.
	 */
	public boolean getStop() {
		return _stop;
	}

	/**
	 * Sets whether the queue completion will cease.
	 */
	public void setStop(boolean value) {
		_stop = value;
	}

	public RasterCommandCompletedEvent(Object source, IRasterCommand command) {
		super(source);
		_command = command;
		_stop = false;
	}
}
