/*
 * Takes a snapshot of the device's memory figures: MemoryReader asks the system ActivityManager to
 * fill an ActivityManager.MemoryInfo, then copies its four values into a Builder, named after the
 * MemoryInfo class, and builds the report. The static factories supply the concrete builder and a
 * Gson TypeAdapter for these reports.
 */
package app.telemetry;

import android.app.ActivityManager;
import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class MemoryState implements Nameable {

    public static TypeAdapter typeAdapter(Gson gson) {
        return new MemoryInfoValue.MemoryInfoReportTypeAdapter(gson);
    }

    public static Builder builder() {
        return new MemoryInfoReport.Builder();
    }

    public abstract boolean lowMemory();
    public abstract long totalMem();
    public abstract long availMem();
    public abstract long threshold();

    public static class MemoryReader {
        private final Context context;

        /**
         * read() looks up the ActivityManager from this context on each call, so nothing is cached
         * between reads.
         */
        public MemoryReader(Context context) {
            this.context = context;
        }

        private ActivityManager getActivityManager() {
            return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }

        public MemoryState read() {
            // getMemoryInfo fills the passed object in place, so creating a new one per call gives
            // current values on each read.
            final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            getActivityManager().getMemoryInfo(memoryInfo);
            // setNameFromClass returns the base builder type, so cast back to this builder
            return ((Builder) MemoryState.builder()
                    .setNameFromClass(memoryInfo.getClass()))
                    .setAvailMem(memoryInfo.availMem)
                    .setTotalMem(memoryInfo.totalMem)
                    .setThreshold(memoryInfo.threshold)
                    .setLowMemory(memoryInfo.lowMemory)
                    .build();
        }
    }

    public abstract static class Builder extends Nameable.NameBuilder {

        public abstract Builder setAvailMem(long availMem);
        public abstract Builder setLowMemory(boolean lowMemory);
        public abstract MemoryState build();
        public abstract Builder setThreshold(long threshold);
        public abstract Builder setTotalMem(long totalMem);
    }
}
