package com.dalvarel.MyConveyor.core;

/**
 * A text/HTML task.
 */
public abstract class BaseTask implements Task {
	@Override
	public TaskType getType() {
		return TaskType.TASK_TEXT_HTML;
	}
}
