/*
 * Holds an immutable description of one external storage volume: its uuid, its total size in
 * bytes, and its emulated and removable flags. It gives these values value semantics. Equality and
 * hashing read the other object through the StorageStats.ExternalStorage getters, so an instance
 * equals any implementation carrying the same four values. The nested builder collects the same
 * values and builds the report form, and it refuses to build until both flags have been set.
 */
package app.telemetry;

abstract class ExternalStoragePoint extends StorageStats.ExternalStorage {

  private final String uuid;
  private final Long totalBytes;
  private final boolean emulated;
  private final boolean removable;

  public ExternalStoragePoint(String uuid, Long totalBytes, boolean emulated, boolean removable) {
    this.uuid = uuid;
    this.totalBytes = totalBytes;
    this.emulated = emulated;
    this.removable = removable;
  }

  @Override public String getUuid() {
    return uuid;
  }

  @Override public Long getTotalBytes() {
    return totalBytes;
  }

  @Override public boolean isEmulated() {
    return emulated;
  }

  @Override public boolean isRemovable() {
    return removable;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StorageStats.ExternalStorage) {
      StorageStats.ExternalStorage that = (StorageStats.ExternalStorage) o;
      // Uuid and totalBytes may be null, and two nulls count as equal. The two flags are compared
      // as plain booleans.
      return (uuid == null ? that.getUuid() == null : uuid.equals(that.getUuid()))
          && (totalBytes == null ? that.getTotalBytes() == null : totalBytes.equals(that.getTotalBytes()))
          && emulated == that.isEmulated()
          && removable == that.isRemovable();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field in declaration order by multiplying by 1000003 and XORing. A null field
    // contributes 0, and a boolean contributes 1231 or 1237 as Boolean.hashCode does, so equal
    // values always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (uuid == null) ? 0 : uuid.hashCode();
    h *= 1000003;
    h ^= (totalBytes == null) ? 0 : totalBytes.hashCode();
    h *= 1000003;
    h ^= emulated ? 1231 : 1237;
    h *= 1000003;
    h ^= removable ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "ExternalStoragePoint{"
        + "uuid=" + uuid
        + ", totalBytes=" + totalBytes
        + ", isEmulated=" + emulated
        + ", isRemovable=" + removable
        + "}";
  }

  public static class ExternalStoragePointBuilder extends StorageStats.ExternalStorage.Builder {

    private String uuid;
    private Long totalBytes;
    /**
     * Boxed so that null marks a flag never set. Uuid and totalBytes stay optional and may be
     * built as null.
     */
    private Boolean emulated;
    private Boolean removable;

    @Override
    public StorageStats.ExternalStorage.Builder setEmulated(boolean value) {
      emulated = value;
      return this;
    }

    @Override
    public StorageStats.ExternalStorage build() {
      Boolean emulated = this.emulated;
      if (emulated != null && removable != null) {
        return new ExternalStoragePointReport(uuid, totalBytes, emulated, removable);
      }
      // Collects the name of each unset flag, each with a leading space, for the exception
      // message. For example, with only emulated set, the list is " isRemovable".
      StringBuilder missing = new StringBuilder();
      if (this.emulated == null) {
        missing.append(" isEmulated");
      }
      if (removable == null) {
        missing.append(" isRemovable");
      }
      throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
    }

    @Override
    public StorageStats.ExternalStorage.Builder setRemovable(boolean value) {
      removable = value;
      return this;
    }

    @Override
    public StorageStats.ExternalStorage.Builder setTotalBytes(Long value) {
      totalBytes = value;
      return this;
    }

    @Override
    public StorageStats.ExternalStorage.Builder setUuid(String value) {
      uuid = value;
      return this;
    }
  }
}
