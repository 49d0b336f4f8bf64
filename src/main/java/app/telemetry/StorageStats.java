/*
 * Collects size and UUID figures for the internal data partition, external storage and the
 * filesystem root, and defines the abstract report types and builders that hold them.
 * StorageInfoProvider asks StatFs for each path's total bytes and StorageManager for its UUID.
 * When either lookup fails, it records -1 or null, reports the error and goes on, then assembles
 * one StorageStats. The static factory methods bind the abstract types to their concrete builders
 * and Gson adapters.
 */
package app.telemetry;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.tools.logging.ErrorReporter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import timber.log.Timber;

public abstract class StorageStats extends ModelBase {

    /**
     * Returns a new adapter on each call, bound to the given Gson instance.
     */
    public static TypeAdapter<StorageStats> storageStatsAdapter(Gson gson) {
        return new StorageReport2.StorageReportAdapter(gson);
    }

    public static StorageStats.Builder newBuilder() {
        return new StorageReport.StorageReportBuilder();
    }

    public abstract StorageStats.StorageVolume getInternalStorage();

    /**
     * Null when StorageInfoProvider finds external storage neither mounted nor mounted read-only.
     */
    public abstract StorageStats.ExternalStorage getExternalStorage();

    public abstract StorageStats.StorageVolume getRootStorage();

    public abstract static class StorageVolume extends ModelBase implements StorageDetails {

        public static TypeAdapter<StorageStats.StorageVolume> storageVolumeAdapter(Gson gson) {
            return new StoragePointEntry.StoragePointTypeAdapter(gson);
        }

        public static StorageVolume.Builder newBuilder() {
            return new StoragePointValue.Builder();
        }

        public abstract static class Builder implements StorageDetails.Builder {

            public abstract StorageVolume build();

        }
    }

    public abstract static class ExternalStorage extends ModelBase implements StorageDetails {

        public static TypeAdapter<ExternalStorage> externalStorageAdapter(Gson gson) {
            return new ExternalStoragePointReport.ExternalStoragePointTypeAdapter(gson);
        }

        public static ExternalStorage.Builder newBuilder() {
            return new ExternalStoragePoint.ExternalStoragePointBuilder();
        }

        public abstract boolean isEmulated();

        public abstract boolean isRemovable();

        public abstract static class Builder implements StorageDetails.Builder {
            public abstract ExternalStorage.Builder setEmulated(boolean isEmulated);

            public abstract ExternalStorage build();

            public abstract ExternalStorage.Builder setRemovable(boolean isRemovable);

        }
    }

    public abstract static class Builder {
        public abstract Builder setExternal(StorageStats.ExternalStorage external);

        public abstract Builder setInternal(StorageStats.StorageVolume internal);

        public abstract StorageStats build();

        public abstract Builder setRoot(StorageStats.StorageVolume root);

    }

    /**
     * Shared shape of the storage volume reports.
     */
    public interface StorageDetails {

        /**
         * size of partition as seen by StatFs#getTotalBytes, or -1 when it cannot be read
         */
        Long getTotalBytes();

        String getUuid();

        interface Builder {

            StorageDetails.Builder setTotalBytes(Long value);

            StorageDetails.Builder setUuid(String uuid);
        }
    }

    public static class StorageInfoProvider {

        private final Context context;

        public StorageInfoProvider(Context context) {
            this.context = context;
        }

        /**
         * An IOException is logged and yields null; any RuntimeException goes to
         * parseUuidFromError, which may recover part of the UUID. A successful result is the
         * string form of the returned UUID.
         */
        private String getVolumeUuid(File resource) {
            try {
                return getStorageManager().getUuidForPath(resource).toString();
            } catch (IOException e) {
                Timber.e(e);
                return null;
            } catch (RuntimeException e) {
                return parseUuidFromError(e);
            }
        }

        /**
         * Recovers the partial UUID from the message of an IllegalArgumentException
         * ("Invalid UUID string: ...") wrapped in the given exception.
         *
         * @param e exception thrown by StorageManager#getUuidForPath
         * @return the partial UUID, or null when the exception does not have that shape
         */
        public static String parseUuidFromError(RuntimeException e) {
            // Every exception passed in is reported first, even when no UUID can be recovered from
            // it.
            ErrorReporter.report(e);
            String uuid = null;

            Throwable cause = e.getCause();
            // Only the chain RuntimeException, then InvocationTargetException, then
            // IllegalArgumentException is handled; any other cause chain returns null.
            if (!(cause instanceof InvocationTargetException)) {
                return uuid;
            }
            cause = cause.getCause();
            if (!(cause instanceof IllegalArgumentException)) {
                return uuid;
            }
            final String message = cause.getMessage();
            final String expectedMsgStart = "Invalid UUID string: ";
            final String partialUuidStart = "mmcblk0p";
            // Only the prefix and the length are checked, and the 9 characters after the
            // 21-character prefix are returned as they are. For example, "Invalid UUID string:
            // mmcblk0p12" has 31 characters, at least 21 + 8 + 1 = 30, so the result is
            // substring(21, 30), "mmcblk0p1".
            if (message != null && message.startsWith(expectedMsgStart)
                && message.length() >= (expectedMsgStart.length() + partialUuidStart.length() + 1)) {
                uuid = message.substring(expectedMsgStart.length(),
                    expectedMsgStart.length() + partialUuidStart.length() + 1);
            }

            return uuid;
        }

        /**
         * Any failure, a null path included, sets total bytes to -1, so the field is set in every
         * case. When the path is non-null the reported message adds its state, e.g. "Cannot get
         * stats of path: /x; exists = false; canRead = false; canWrite = false".
         */
        private void populateTotalBytes(StorageDetails.Builder builder, File path) {
            try {
                StatFs stats = new StatFs(path.getAbsolutePath());
                builder.setTotalBytes(stats.getTotalBytes());
            } catch (Exception e) {
                String pathInfo = "";

                if (path != null) {
                    boolean exists = path.exists();
                    boolean canRx = path.canRead();
                    boolean canTx = path.canWrite();

                    pathInfo = "; exists = " + exists + "; canRead = " + canRx + "; canWrite = "
                        + canTx;
                }

                ErrorReporter.report(
                    new Exception("Cannot get stats of path: " + path + pathInfo, e));
                builder.setTotalBytes(-1L);
            }
        }

        /**
         * The data directory stands for the internal volume, which gets both a UUID and a size.
         */
        private StorageVolume internalVolume() {
            File dataDir = Environment.getDataDirectory();

            StorageVolume.Builder builder = StorageVolume.newBuilder();
            builder.setUuid(getVolumeUuid(dataDir));

            populateTotalBytes(builder, dataDir);

            return builder.build();
        }

        /**
         * Returns null instead of a volume when the storage state is neither mounted nor mounted
         * read-only, so the report's external entry is null in that case.
         */
        private ExternalStorage externalVolume() {
            if (!isExternalStorageAvailable()) {
                return null;
            }

            File dataDir = Environment.getExternalStorageDirectory();

            ExternalStorage.Builder builder = ExternalStorage.newBuilder();
            builder.setUuid(getVolumeUuid(dataDir));

            populateTotalBytes(builder, dataDir);

            builder.setEmulated(Environment.isExternalStorageEmulated());
            builder.setRemovable(Environment.isExternalStorageRemovable());

            return builder.build();
        }

        /**
         * The root volume gets only a size; its UUID is never set here.
         */
        private StorageVolume rootVolume() {

            File dataDir = new File("/");

            StorageVolume.Builder builder = StorageVolume.newBuilder();

            populateTotalBytes(builder, dataDir);

            return builder.build();
        }

        private StorageManager getStorageManager() {
            return (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        }

        /**
         * Read-only media counts as available; an exception from the state query is reported and
         * treated as unavailable.
         */
        private boolean isExternalStorageAvailable() {
            try {
                final String state = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(state)
                    || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                    return true;
                }
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
            return false;
        }

        /**
         * The three volumes are gathered in argument order, internal, root, then external, each by
         * its own independent lookup, and combined by a single builder.
         */
        public StorageStats buildStorageInfo() {
            return StorageStats.newBuilder()
                .setInternal(internalVolume())
                .setRoot(rootVolume())
                .setExternal(externalVolume())
                .build();
        }
    }
}
