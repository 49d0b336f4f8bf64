/*
 * Logging contract with a level setter, a disable switch, and info, debug, warn, verbose and error
 * methods.
 */
package com.lanvotro.instrument.internal;

public interface Logger {
    void disable();
    void info(String message);
    void debug(String message, Object... args);
    void error(String message, Throwable exception);
    void setLevel(int level);
    void warn(String message);
    void verbose(String message);
}
