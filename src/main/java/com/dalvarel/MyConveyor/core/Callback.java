package com.dalvarel.MyConveyor.core;

/**
 * Work run by the conveyor on one of its threads.
 */
public interface Callback {
	void execute();
}
