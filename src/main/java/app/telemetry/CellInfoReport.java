/*
 * Holds an immutable snapshot of one cell: source name, optional connection status, identity,
 * registration flag, signal strength and two timestamps. The constructor and the nested Builder
 * enforce the same required fields. equals and hashCode use every field, so equal snapshots hash
 * alike. The Builder gathers values through chained setters, and build() hands them to
 * CellInfoReport2 only after checking that each required one was set.
 */
package app.telemetry;

abstract class CellInfoReport extends CellInfoSnapshot {
  private final String sourceClass;
  /**
   * May be null; equals treats two nulls as equal, and hashCode mixes in 0 for null.
   */
  private final Integer cellConnectionStatus;
  private final CellIdentitySnapshot cellIdentity;
  private final boolean registered;
  private final CellSignalInfo signalStrength;
  private final long timestamp;
  /**
   * Optional and separate from the primitive timestamp; it may be null where timestamp cannot be.
   */
  private final Long timestampMillis;

  public CellInfoReport(
      String sourceClass,
      Integer cellConnectionStatus,
      CellIdentitySnapshot cellIdentity,
      boolean registered,
      CellSignalInfo signalStrength,
      long timestamp,
      Long timestampMillis) {
    // Null checks cover only sourceClass, cellIdentity and signalStrength, each throwing
    // NullPointerException with the field's name; the two boxed fields may stay null.
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.cellConnectionStatus = cellConnectionStatus;
    if (cellIdentity == null) {
      throw new NullPointerException("Null cellIdentity");
    }
    this.cellIdentity = cellIdentity;
    this.registered = registered;
    if (signalStrength == null) {
      throw new NullPointerException("Null signalStrength");
    }
    this.signalStrength = signalStrength;
    this.timestamp = timestamp;
    this.timestampMillis = timestampMillis;
  }

  @Override
  public String getName2() {
    // The stored sourceClass is what the base type exposes as its name.
    return sourceClass;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CellInfoSnapshot is accepted and compared through its getters, so this can equal another
    // implementation holding the same values.
    if (o instanceof CellInfoSnapshot) {
      CellInfoSnapshot that = (CellInfoSnapshot) o;
      return sourceClass.equals(that.getName2())
          && (cellConnectionStatus == null
              ? that.getConnectionStatus() == null
              : cellConnectionStatus.equals(that.getConnectionStatus()))
          && cellIdentity.equals(that.getIdentity())
          && registered == that.isRegistered()
          && signalStrength.equals(that.getSignalStrength())
          && timestamp == that.getTimestamp()
          && (timestampMillis == null
              ? that.getTimestampMillis() == null
              : timestampMillis.equals(that.getTimestampMillis()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn, the hash is multiplied by 1000003 and XORed with that field's hash.
    // This keeps field order significant and matches equals, which compares the same seven fields.
    int h = 1;
    h *= 1000003;
    h ^= sourceClass.hashCode();
    h *= 1000003;
    h ^= (cellConnectionStatus == null) ? 0 : cellConnectionStatus.hashCode();
    h *= 1000003;
    h ^= cellIdentity.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= registered ? 1231 : 1237;
    h *= 1000003;
    h ^= signalStrength.hashCode();
    h *= 1000003;
    // Folds the high half of the long into the low half, as Long.hashCode does. For timestamp 2^32
    // + 5: 1 ^ (2^32 + 5) = 2^32 + 4, and the cast keeps 4.
    h ^= (int) ((timestamp >>> 32) ^ timestamp);
    h *= 1000003;
    h ^= (timestampMillis == null) ? 0 : timestampMillis.hashCode();
    return h;
  }

  @Override
  public Integer getConnectionStatus() {
    return cellConnectionStatus;
  }

  @Override
  public CellIdentitySnapshot getIdentity() {
    return cellIdentity;
  }

  @Override
  public boolean isRegistered() {
    return registered;
  }

  @Override
  public CellSignalInfo getSignalStrength() {
    return signalStrength;
  }

  @Override
  public String toString() {
    return "CellInfoReport{sourceClass=" + sourceClass
        + ", cellConnectionStatus=" + cellConnectionStatus
        + ", cellIdentity=" + cellIdentity
        + ", isRegistered=" + registered
        + ", signalStrength=" + signalStrength
        + ", timestamp=" + timestamp
        + ", timestampMillis=" + timestampMillis + "}";
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public Long getTimestampMillis() {
    return timestampMillis;
  }

  /**
   * Required fields are boxed here, including registered and timestamp, so build() can tell "never
   * set" (null) apart from false or 0.
   */
  public static class Builder extends CellInfoSnapshot.Builder {
    private String sourceClass;
    private CellIdentitySnapshot cellIdentity;
    private CellSignalInfo signalStrength;
    private Integer cellConnectionStatus;
    private Boolean registered;
    private Long timestamp;
    private Long timestampMillis;

    /**
     * Null is rejected at once rather than being left for build() to report as missing.
     */
    @Override
    public CellInfoSnapshot.Builder setName(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }

    @Override
    public CellInfoSnapshot.Builder setTimestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public CellInfoSnapshot.Builder setIdentity(CellIdentitySnapshot identity) {
      if (identity == null) {
        throw new NullPointerException("Null cellIdentity");
      }
      this.cellIdentity = identity;
      return this;
    }

    @Override
    public CellInfoSnapshot.Builder setSignalStrength(CellSignalInfo signalStrength) {
      if (signalStrength == null) {
        throw new NullPointerException("Null signalStrength");
      }
      this.signalStrength = signalStrength;
      return this;
    }

    /**
     * Null is accepted here, which leaves the connection status unset in the result.
     */
    @Override
    public CellInfoSnapshot.Builder setConnectionStatus(Integer connectionStatus) {
      this.cellConnectionStatus = connectionStatus;
      return this;
    }

    @Override
    public CellInfoSnapshot.Builder setTimestampMillis(Long timestampMillis) {
      this.timestampMillis = timestampMillis;
      return this;
    }

    @Override
    public CellInfoSnapshot.Builder setRegistered(boolean registered) {
      this.registered = registered;
      return this;
    }

    @Override
    public CellInfoSnapshot build() {
      // Names every missing required property in one message rather than failing on the first.
      // With only sourceClass set, it reads "Missing required properties: cellIdentity
      // isRegistered signalStrength timestamp". Connection status and timestampMillis are
      // optional.
      String missing = "";
      if (sourceClass == null) {
        missing += " sourceClass";
      }
      if (cellIdentity == null) {
        missing += " cellIdentity";
      }
      if (registered == null) {
        missing += " isRegistered";
      }
      if (signalStrength == null) {
        missing += " signalStrength";
      }
      if (timestamp == null) {
        missing += " timestamp";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // registered and timestamp are unboxed here, and cannot be null because the checks above
      // passed.
      return new CellInfoReport2(
          sourceClass,
          cellConnectionStatus,
          cellIdentity,
          registered,
          signalStrength,
          timestamp,
          timestampMillis);
    }
  }
}
