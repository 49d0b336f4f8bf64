package com.dalvarel.MyConveyor.core;

/**
 * The kinds of tasks; each kind runs on its own worker.
 */
public enum TaskType {
	TASK_TEXT_HTML, TASK_IMG_DOWNLOAD
}
