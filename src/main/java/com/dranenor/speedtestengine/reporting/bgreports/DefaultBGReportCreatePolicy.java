package com.dranenor.speedtestengine.reporting.bgreports;

import io.reactivex.Completable;

/**
 * The policy used when no other is set: every background report may be created.
 */
public class DefaultBGReportCreatePolicy implements BGReportCreatePolicy {
  @Override
  public Completable ensureCreateReportAllowed(BGReportConfig config) {
    return Completable.complete();
  }
}
