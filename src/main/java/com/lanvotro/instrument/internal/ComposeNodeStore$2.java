package com.lanvotro.instrument.internal;

import java.util.TimerTask;

final class ComposeNodeStore$2 extends TimerTask {

    private ComposeNodeStore owner;

    ComposeNodeStore$2(ComposeNodeStore owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        // Throwables are swallowed so a failing tick does not escape the task.
        try {

            // Processes every metadata entry each tick, then cancels the timer and clears metadata
            // once tracking is disabled or the device reports stopped.
            for (ComposeNodeStore.NodeMetadata m : owner.metadata) {
                ComposeNodeStore.access$3700(owner, m);
            }

            // stop the timer once tracking is off
            if (!owner.tracking.isEnabled() || DeviceInfo2.isStopped()) {
                owner.timer.cancel();
                ComposeNodeStore.access$2600(owner);
                owner.metadata.clear();
            }

        } catch (Throwable e) {

        }

    }

}
