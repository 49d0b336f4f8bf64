package com.dalvarel.MyConveyor.core;

/**
 * A task queued on the {@link DefaultConveyor}.
 */
public interface Task {
	TaskType getType();

	Callback getCallback();
}
