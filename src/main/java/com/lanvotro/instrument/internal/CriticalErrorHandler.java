/*
 * Static facade that forwards logging calls to one shared ConsoleLogger, and builds error or info
 * payloads that are reported through the SDK configuration. Loading the class also constructs a
 * LogBootstrap in its static initializer. When SdkCore is not enabled, reportError and reportInfo
 * only build the payload and send nothing.
 */
package com.lanvotro.instrument.internal;

public final class CriticalErrorHandler {

  private static final ConsoleLogger logger = new ConsoleLogger();
  static {
    new LogBootstrap();
  }

  public static void setLevel(int level) {
    logger.setLevel(level);
  }

  public static void disable() {
    logger.disable();
  }

  public static void info(String message) {
    logger.info(message);
  }

  public static void debug(String message, Object... args) {
    logger.debug(message, args);
  }

  public static void warn(String message) {
    logger.warn(message);
  }

  public static void verbose(String message) {
    logger.verbose(message);
  }

  public static void error(String errorMessage, Throwable throwable) {
    logger.error(errorMessage, throwable);
  }

  public static void reportError(String message, Throwable throwable) {
    final int NUM_LINES = 5;
    EventPayload extra = new EventPayload();
    extra.put("sdk_err", message);
    // With a null throwable, only the message is sent, under sdk_err.
    if (throwable != null) {
      StringBuilder trace = new StringBuilder();
      StackTraceElement[] traceElements = throwable.getStackTrace();
      // Keeps at most the first five stack frames, one per line; a throwable with three frames
      // yields three lines, and one with none leaves the trace empty.
      for (int i=0, len = Math.min(NUM_LINES, traceElements.length); i < len; i++) {
        trace.append(traceElements[i]).append("\n");
      }
      extra.put("mes", throwable.getMessage());
      extra.put("tr", trace);
    }
    // Only sent while the session manager is enabled
    SdkCore sessionManger = SdkCore.getInstance();
    if (sessionManger.isEnabled()) sessionManger.getSdkConfig().report(extra);
  }

  public static void reportInfo(String message) {
    EventPayload extra = new EventPayload();
    extra.put("sdk_inf", message);
    SdkCore sessionManager = SdkCore.getInstance();
    if (sessionManager.isEnabled()) sessionManager.getSdkConfig().report(extra);
  }
}
