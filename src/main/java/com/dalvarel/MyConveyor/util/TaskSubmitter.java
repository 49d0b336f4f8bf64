package com.dalvarel.MyConveyor.util;

import com.dalvarel.MyConveyor.core.BaseTask;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.MyConveyor.core.DefaultConveyor;

/**
 * Runs a callback on the conveyor and returns at once.
 */
public final class TaskSubmitter {

	private TaskSubmitter() {
	}

	public static void submit(final Callback callback) {
		DefaultConveyor.getInstance().enqueue(new BaseTask() {
			@Override
			public Callback getCallback() {
				return callback;
			}
		});
	}
}
