/*
 * Holds a storage volume's UUID and total byte count, both nullable, with value-based equals,
 * hashCode and toString. The nested Builder collects the same two fields and builds a
 * StoragePointEntry from them.
 */
package app.telemetry;

import app.telemetry.StorageStats.StorageVolume;

abstract class StoragePointValue extends StorageVolume {
    private final String uuid;
    private final Long totalBytes2;

    public StoragePointValue(
            String uuid,
            Long totalBytes2) {
        this.uuid = uuid;
        this.totalBytes2 = totalBytes2;
    }

    @Override
    public Long getTotalBytes() {
        return totalBytes2;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "StoragePoint{"
                + "uuid=" + uuid + ", "
                + "totalBytes=" + totalBytes2
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any StorageVolume and compares through its getters, so another implementation
        // with the same uuid and totalBytes counts as equal; a null field equals only null.
        if (o instanceof StorageVolume) {
            StorageVolume that = (StorageVolume) o;
            return (this.uuid == null ? that.getUuid() == null : this.uuid.equals(that.getUuid()))
                && (this.totalBytes2 == null ? that.getTotalBytes() == null : this.totalBytes2.equals(that.getTotalBytes()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 1000003 multiply-then-XOR scheme, with a null field adding 0. For example,
        // with both fields null, h = 1000003 * 1000003, wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        h *= 1000003;
        h ^= (totalBytes2 == null) ? 0 : totalBytes2.hashCode();
        return h;
    }

    /**
     * Fields not set stay null, and build passes them on unchanged.
     */
    public static class Builder extends StorageVolume.Builder {
        private String uuid;
        private Long totalBytes2;

        /**
         * setTotalBytes stores into totalBytes2, which getTotalBytes returns and toString prints
         * as totalBytes.
         */
        @Override
        public StorageVolume.Builder setTotalBytes(Long totalBytes3) {
            this.totalBytes2 = totalBytes3;
            return this;
        }

        @Override
        public StorageVolume.Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public StorageVolume build() {
            // build constructs a StoragePointEntry, because this class is abstract.
            return new StoragePointEntry(
                uuid,
                totalBytes2);
        }
    }
}
