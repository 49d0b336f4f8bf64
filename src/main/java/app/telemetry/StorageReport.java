/*
 * Immutable storage summary with required root and internal volumes and optional external storage,
 * exposed through StorageStats getters. The nested builder enforces the same rule: root and data
 * must be set, while external may stay null. equals accepts any StorageStats and compares through
 * its getters, and hashCode combines the same three values, so the two agree.
 */
package app.telemetry;

abstract class StorageReport extends StorageStats {
    /**
     * root and data are non-null once constructed, so equals and hashCode use them without null
     * guards; external may be null.
     */
    private final StorageStats.StorageVolume root;
    private final StorageStats.StorageVolume data;
    private final StorageStats.ExternalStorage external;

    public StorageReport(
            StorageStats.StorageVolume root,
            StorageStats.StorageVolume data,
            StorageStats.ExternalStorage external) {
        // root is checked before data, so with both null the message is Null root.
        if (root == null) {
            throw new NullPointerException("Null root");
        } else {
            this.root = root;
            if (data == null) {
                throw new NullPointerException("Null data");
            } else {
                this.data = data;
                this.external = external;
            }
        }
    }

    @Override
    public StorageStats.StorageVolume getRootStorage() {
        return this.root;
    }

    @Override
    public StorageStats.StorageVolume getInternalStorage() {
        return this.data;
    }

    @Override
    public StorageStats.ExternalStorage getExternalStorage() {
        return this.external;
    }

    @Override
    public String toString() {
        return "StorageReport{root="
                + this.root
                + ", data="
                + this.data
                + ", external="
                + this.external
                + "}";
    }

    /**
     * Any StorageStats with equal root, internal and external values counts as equal, whatever its
     * class.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            boolean r;
            // A failed type, root or data check, or a break from the external comparison, ends in
            // false; true comes only after external also matches.
            mismatch:
            {
                if (other instanceof StorageStats) {
                    StorageStats o = (StorageStats) other;
                    if (this.root.equals(o.getRootStorage())
                            && this.data.equals(o.getInternalStorage())) {
                        StorageStats.ExternalStorage externalValue = this.external;
                        // A null external matches only a null getExternalStorage.
                        if (externalValue == null) {
                            if (o.getExternalStorage() != null) {
                                break mismatch;
                            }
                        } else if (!externalValue.equals(o.getExternalStorage())) {
                            break mismatch;
                        }

                        r = true;
                        return r;
                    }
                }

                r = false;
                return r;
            }

            r = false;
            return r;
        }
    }

    /**
     * Computes ((root ^ 1000003) * 1000003 ^ data) * 1000003 ^ external, with a null external
     * counting as 0 and int overflow wrapping.
     */
    @Override
    public int hashCode() {
        int h =
                (this.root.hashCode() ^ 1000003) * 1000003
                        ^ this.data.hashCode();
        int partial = h * 1000003;
        int externalHash;
        if (this.external == null) {
            externalHash = 0;
        } else {
            externalHash = this.external.hashCode();
        }

        return partial ^ externalHash;
    }

    /**
     * Builder fields start null; setRoot and setInternal reject null at once, while setExternal
     * accepts it.
     */
    public static class StorageReportBuilder extends StorageStats.Builder {
        private StorageStats.StorageVolume root;
        private StorageStats.StorageVolume data;
        private StorageStats.ExternalStorage external;

        @Override
        public StorageStats.Builder setRoot(StorageStats.StorageVolume root) {
            if (root == null) {
                throw new NullPointerException("Null root");
            } else {
                this.root = root;
                return this;
            }
        }

        @Override
        public StorageStats.Builder setInternal(StorageStats.StorageVolume data) {
            if (data == null) {
                throw new NullPointerException("Null data");
            } else {
                this.data = data;
                return this;
            }
        }

        @Override
        public StorageStats.Builder setExternal(StorageStats.ExternalStorage external) {
            this.external = external;
            return this;
        }

        /**
         * Builds a StorageReport2 only when root and data are set. Otherwise it throws
         * IllegalStateException with a message built from each missing name, for example " root
         * data" when neither was set.
         */
        @Override
        public StorageStats build() {
            StorageStats.StorageVolume rootValue = this.root;
            if (rootValue != null) {
                StorageStats.StorageVolume dataValue = this.data;
                if (dataValue != null) {
                    return new StorageReport2(rootValue, dataValue, this.external);
                }
            }

            StringBuilder missing = new StringBuilder();
            if (this.root == null) {
                missing.append(" root");
            }

            if (this.data == null) {
                missing.append(" data");
            }

            throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
        }
    }
}
