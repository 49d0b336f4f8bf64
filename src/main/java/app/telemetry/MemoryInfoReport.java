/*
 * Holds a memory snapshot: a required source class, the available, total and threshold amounts as
 * longs, and a low-memory flag. The Builder keeps these in boxed fields, requires all five, and
 * creates a MemoryInfoValue from them. Equality, hashing and toString are all based on the five
 * values.
 */
package app.telemetry;

abstract class MemoryInfoReport extends MemoryState {
    private final long availMem;
    private final boolean lowMemory;
    private final String sourceClass;
    private final long threshold;
    private final long totalMem;

    /**
     * Only the source class is null-checked; the numbers are stored as given with no range or
     * ordering check, so an availMem larger than totalMem is accepted.
     */
    public MemoryInfoReport(String sourceClass2, long availMem2, long totalMem2, long threshold2, boolean lowMemory2) {
        if (sourceClass2 == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass2;
        this.availMem = availMem2;
        this.totalMem = totalMem2;
        this.threshold = threshold2;
        this.lowMemory = lowMemory2;
    }

    @Override
    public String getName2() {
        return this.sourceClass;
    }

    @Override
    public long availMem() {
        return this.availMem;
    }

    @Override
    public long totalMem() {
        return this.totalMem;
    }

    @Override
    public long threshold() {
        return this.threshold;
    }

    @Override
    public boolean lowMemory() {
        return this.lowMemory;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares with any MemoryState through its accessors, so another subclass holding
        // identical values is equal.
        if (!(obj instanceof MemoryState)) {
            return false;
        }
        MemoryState that = (MemoryState) obj;
        if (!this.sourceClass.equals(that.getName2()) || this.availMem != that.availMem() || this.totalMem != that.totalMem() || this.threshold != that.threshold() || this.lowMemory != that.lowMemory()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does.
        // For example, availMem 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which casts to
        // 3. Fields are mixed in constructor order with the multiplier 1000003.
        int h = (((this.sourceClass.hashCode() ^ 1000003) * 1000003) ^ ((int) (this.availMem ^ (this.availMem >>> 32)))) * 1000003;
        long j = this.totalMem;
        int h2 = ((h ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (this.threshold ^ (this.threshold >>> 32)));
        // The flag maps to 1231 or 1237, matching Boolean.hashCode.
        return (h2 * 1000003) ^ (this.lowMemory ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "MemoryInfoReport{sourceClass=" + this.sourceClass + ", availMem=" + this.availMem + ", totalMem=" + this.totalMem + ", threshold=" + this.threshold + ", lowMemory=" + this.lowMemory + "}";
    }

    public static class Builder extends MemoryState.Builder {
        /**
         * Boxed so that null marks a property never set; zero and false still count as set.
         */
        private Long availMem;
        private Boolean lowMemory;
        private String sourceClass;
        private Long threshold;
        private Long totalMem;

        @Override
        public MemoryState.Builder setName(String sourceClass2) {
            if (sourceClass2 == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = sourceClass2;
            return this;
        }

        @Override
        public MemoryState.Builder setAvailMem(long availMem2) {
            this.availMem = Long.valueOf(availMem2);
            return this;
        }

        @Override
        public MemoryState.Builder setTotalMem(long totalMem2) {
            this.totalMem = Long.valueOf(totalMem2);
            return this;
        }

        @Override
        public MemoryState.Builder setThreshold(long threshold2) {
            this.threshold = Long.valueOf(threshold2);
            return this;
        }

        @Override
        public MemoryState.Builder setLowMemory(boolean lowMemory2) {
            this.lowMemory = Boolean.valueOf(lowMemory2);
            return this;
        }

        @Override
        public MemoryState build() {
            StringBuilder missing = new StringBuilder();
            if (this.sourceClass == null) {
                missing.append(" sourceClass");
            }
            if (this.availMem == null) {
                missing.append(" availMem");
            }
            if (this.totalMem == null) {
                missing.append(" totalMem");
            }
            if (this.threshold == null) {
                missing.append(" threshold");
            }
            if (this.lowMemory == null) {
                missing.append(" lowMemory");
            }
            if (missing.length() == 0) {
                return new MemoryInfoValue(this.sourceClass, this.availMem.longValue(), this.totalMem.longValue(), this.threshold.longValue(), this.lowMemory.booleanValue());
            }
            throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
        }
    }
}
