package com.dranenor.speedtestengine.reporting.bgreports;

/**
 * Policy consulted before a background report is created.
 */
public interface BGReportCreatePolicy {
  /**
   * Checks whether a background report may be created for the given config.
   */
  io.reactivex.Completable ensureCreateReportAllowed(BGReportConfig config);

  /**
   * Unchecked, so a policy can raise it without a throws clause or deliver it as the error of the
   * Completable returned by ensureCreateReportAllowed.
   */
  class PolicyProhibitsReportException extends RuntimeException {
    public PolicyProhibitsReportException() {
      super();
    }

    public PolicyProhibitsReportException(String message) {
      super(message);
    }

    public PolicyProhibitsReportException(String message, Throwable cause) {
      super(message, cause);
    }

    public PolicyProhibitsReportException(Throwable cause) {
      super(cause);
    }
  }
}
