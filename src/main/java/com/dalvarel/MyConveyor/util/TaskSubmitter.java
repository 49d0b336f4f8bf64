package com.dalvarel.MyConveyor.util;

import com.dalvarel.MyConveyor.core.BaseTask;
import com.dalvarel.MyConveyor.core.Callback2;
import com.dalvarel.MyConveyor.core.DefaultConveyor;

/**
 * Runs a callback on the conveyor and returns at once.
 */
public final class TaskSubmitter {

	private TaskSubmitter() {
	}

	public static void submit(final Callback2 callback) {
		DefaultConveyor.getInstance().enqueue(new BaseTask() {
			@Override
			public Callback2 getCallback() {
				return callback;
			}
		});
	}
}
