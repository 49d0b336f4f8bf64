package com.att.halox.common.utils;

import com.dalvarel.MyConveyor.core.Callback2;
import com.dalvarel.MyConveyor.core.DefaultConveyor;
import com.dalvarel.MyConveyor.core.Task2;
import com.dalvarel.MyConveyor.core.TaskType;

/**
 * Queues callback on the shared DefaultConveyor as a TASK_TEXT_HTML task and returns before it
 * runs.
 */
public class HeavyTaskRunner {

    public static void runTask(final Callback2 callback) {

        DefaultConveyor.getInstance().enqueue(new Task2() {
            @Override
            public TaskType getType() {
                return TaskType.TASK_TEXT_HTML;
            }

            @Override
            public Callback2 getCallback() {
                return callback;
            }
        });
    }

}
