/*
 * Wraps a Callback in a Task of type TASK_TEXT_HTML and enqueues it on the shared DefaultConveyor
 * instance, which then runs it.
 */
package com.att.halox.common.utils;

import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.MyConveyor.core.DefaultConveyor;
import com.dalvarel.MyConveyor.core.Task;
import com.dalvarel.MyConveyor.core.TaskType;

public class HeavyTaskRunner {

    public static void runTask(final Callback callback) {

        DefaultConveyor.getInstance().enqueue(new Task() {
            @Override
            public TaskType getType() {
                return TaskType.TASK_TEXT_HTML;
            }

            @Override
            public Callback getCallback() {
                return callback;
            }
        });
    }

}
