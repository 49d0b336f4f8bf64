package com.dalvarel.MyConveyor.core;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs queued tasks in the background, one worker pool per {@link TaskType}.
 */
public class DefaultConveyor {
	private static DefaultConveyor instance;
	private final Map<TaskType, ExecutorService> workers = new EnumMap<>(TaskType.class);

	private DefaultConveyor() {
	}

	public static synchronized DefaultConveyor getInstance() {
		if (instance == null) {
			instance = new DefaultConveyor();
		}
		return instance;
	}

	public void enqueue(Task task) {
		if (task == null || task.getCallback() == null) {
			return;
		}
		final Callback callback = task.getCallback();
		TaskType type = task.getType() == null ? TaskType.TASK_TEXT_HTML : task.getType();
		ExecutorService worker;
		synchronized (workers) {
			worker = workers.get(type);
			if (worker == null) {
				worker = Executors.newCachedThreadPool();
				workers.put(type, worker);
			}
		}
		worker.execute(callback::execute);
	}
}
