package com.dalvarel.MyConveyor.core;

/**
 * A task queued on the {@link DefaultConveyor}.
 */
public interface Task2 {
	TaskType getType();

	Callback2 getCallback();
}
