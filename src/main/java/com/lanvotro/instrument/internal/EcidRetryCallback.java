/*
 * Chains ECID requests for an EventProcessor through its Adobe bridge. A no-ECID reply (onSuccess)
 * waits ecidRetryMillis, then sends a new request whose callback has attempt plus one, and stops
 * once attempt reaches maxAttempts; starting at 0 with 5 allows six requests. A reply carrying an
 * ECID stores it and flushes buffered events on the background thread.
 */
package com.lanvotro.instrument.internal;

final class EcidRetryCallback implements ExperienceSink.ExperienceCallback {

  private int attempt;
  private int maxAttempts;
  private EventProcessor eventProcessor;

  EcidRetryCallback(final EventProcessor processor, int attempt, int maxAttempts) {
    this.eventProcessor = processor;
    this.attempt = attempt;
    this.maxAttempts = maxAttempts;
  }

  private void requestEcid(final int attempt, final int maxAttempts) {
    this.eventProcessor.adobe.sendEcidRequest(new EcidRetryCallback(this.eventProcessor, attempt + 1, maxAttempts));
  }

  private void storeEcid(String ecid) {
    this.eventProcessor.ecid = ecid;
    this.eventProcessor.flushBuffered();
  }

  @Override
  public void onSuccess() {
    if (this.attempt < this.maxAttempts)
      this.eventProcessor.dispatcher.postBackgroundDelayed(() -> requestEcid(this.attempt, this.maxAttempts), this.eventProcessor.ecidRetryMillis);
  }

  @Override
  public void onFailure(String ecid) {
    this.eventProcessor.dispatcher.postBackground(() -> storeEcid(ecid));
  }
}
