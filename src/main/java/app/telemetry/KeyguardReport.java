package app.telemetry;

/**
 * Equality is checked against any DeviceStatus through its getters. The mapping is: deviceLocked
 * is getActive, keyguardLocked is isEnabled, lastLockTime is getStartTime, lastUnlockTime is
 * getEndTime, and sourceClass is getName2.
 */
abstract class KeyguardReport extends DeviceStatus {

    private final String sourceClass;
    private final Boolean deviceLocked;
    private final boolean keyguardLocked;
    private final long lastUnlockTime;
    private final long lastLockTime;

    /**
     * sourceClass must be non-null. deviceLocked may be null, and equals and hashCode treat null
     * explicitly.
     */
    public KeyguardReport(String sourceClass, Boolean deviceLocked, boolean keyguardLocked,
            long lastUnlockTime, long lastLockTime) {
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        this.deviceLocked = deviceLocked;
        this.keyguardLocked = keyguardLocked;
        this.lastUnlockTime = lastUnlockTime;
        this.lastLockTime = lastLockTime;
    }

    @Override
    public String getName2() {
        return sourceClass;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceStatus) {
            DeviceStatus that = (DeviceStatus) o;
            // Each field is matched against the getter it maps to, so start time is compared with
            // lastLockTime and end time with lastUnlockTime.
            return sourceClass.equals(that.getName2())
                    && (deviceLocked == null ? that.getActive() == null : deviceLocked.equals(that.getActive()))
                    && keyguardLocked == that.isEnabled()
                    && lastUnlockTime == that.getEndTime()
                    && lastLockTime == that.getStartTime();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-and-xor over the same fields as equals. 1231 and 1237 are Boolean.hashCode for
        // true and false, and each long is folded as Long.hashCode does.
        int h = 1;
        h *= 1000003;
        h ^= sourceClass.hashCode();
        h *= 1000003;
        h ^= (deviceLocked == null) ? 0 : deviceLocked.hashCode();
        h *= 1000003;
        h ^= keyguardLocked ? 1231 : 1237;
        h *= 1000003;
        h ^= (int) ((lastUnlockTime >>> 32) ^ lastUnlockTime);
        h *= 1000003;
        h ^= (int) ((lastLockTime >>> 32) ^ lastLockTime);
        return h;
    }

    @Override
    public Boolean getActive() {
        return deviceLocked;
    }

    @Override
    public boolean isEnabled() {
        return keyguardLocked;
    }

    @Override
    public long getStartTime() {
        return lastLockTime;
    }

    @Override
    public long getEndTime() {
        return lastUnlockTime;
    }

    @Override
    public String toString() {
        return "KeyguardManagerReport{sourceClass=" + sourceClass + ", isDeviceLocked=" + deviceLocked
                + ", isKeyguardLocked=" + keyguardLocked + ", lastUnlockTime=" + lastUnlockTime
                + ", lastLockTime=" + lastLockTime + "}";
    }

    /**
     * Required properties are held in boxed fields so that build can tell "unset" apart from false
     * or zero. deviceLocked is optional.
     */
    public static class Builder extends DeviceStatus.Builder {
        private String sourceClass;
        private Boolean deviceLocked;
        private Boolean keyguardLocked;
        private Long lastUnlockTime;
        private Long lastLockTime;

        @Override
        public DeviceStatus.Builder setStartTime(long lastLockTime) {
            this.lastLockTime = lastLockTime;
            return this;
        }

        @Override
        public DeviceStatus.Builder setActive(Boolean active) {
            this.deviceLocked = active;
            return this;
        }

        @Override
        public DeviceStatus.Builder setEnabled(boolean keyguardLocked) {
            this.keyguardLocked = keyguardLocked;
            return this;
        }

        @Override
        public DeviceStatus build() {
            // Only when every required property is set does build produce an instance.
            if (sourceClass != null && keyguardLocked != null && lastUnlockTime != null
                    && lastLockTime != null) {
                return new KeyguardManagerReportValue(sourceClass, deviceLocked, keyguardLocked, lastUnlockTime,
                        lastLockTime);
            }
            // Collects the name of every missing property, so a single exception reports them all
            // rather than only the first.
            StringBuilder missing = new StringBuilder();
            if (sourceClass == null) {
                missing.append(" sourceClass");
            }
            if (keyguardLocked == null) {
                missing.append(" isKeyguardLocked");
            }
            if (lastUnlockTime == null) {
                missing.append(" lastUnlockTime");
            }
            if (lastLockTime == null) {
                missing.append(" lastLockTime");
            }
            throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
        }

        @Override
        public DeviceStatus.Builder setEndTime(long lastUnlockTime) {
            this.lastUnlockTime = lastUnlockTime;
            return this;
        }

        /**
         * Rejects null here, so a null name fails at this call rather than later in build.
         */
        @Override
        public DeviceStatus.Builder setName(String sourceClass) {
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = sourceClass;
            return this;
        }
    }
}
