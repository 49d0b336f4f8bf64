/*
 * Holds one parsed mapping: datastream id, field mappings keyed by event id, tenant and prefix.
 * The constructor adds a leading "_" to a non-empty tenant that lacks one. qualify puts the prefix
 * and then the tenant in front of the key, skipping empty ones. Example: tenant "acme", prefix
 * "qm" and key "x" give "_acme.qm.x".
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

public final class MappingConfig {
  @NonNull
  public final String datastreamId;
  @NonNull
  public final Map<String, List<FieldMapping>> fieldMappings;
  @NonNull
  private String tenant;
  @NonNull
  private String prefix;

  public MappingConfig(@NonNull String tenant,
                       @NonNull String prefix,
                       @NonNull String datastreamId,
                       @NonNull Map<String, List<FieldMapping>> fieldMappings) {
    if (tenant.isEmpty() || tenant.startsWith("_")) {
      this.tenant = tenant;
    }
    else {
      this.tenant = "_" + tenant;
    }
    this.prefix = prefix;
    this.datastreamId = datastreamId;
    this.fieldMappings = fieldMappings;
  }

  public String qualify(final String key) {
    StringBuilder result = new StringBuilder(key);
    if (!prefix.isEmpty()) {
      result.insert(0, ".");
      result.insert(0, prefix);
    }

    if (!tenant.isEmpty()) {
      result.insert(0, ".");
      result.insert(0, tenant);
    }

    return result.toString();
  }
}
