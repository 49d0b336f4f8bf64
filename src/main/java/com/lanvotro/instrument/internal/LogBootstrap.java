/*
 * Declares an empty final class; CriticalErrorHandler constructs one when it loads.
 */
package com.lanvotro.instrument.internal;

public final class LogBootstrap {

}
