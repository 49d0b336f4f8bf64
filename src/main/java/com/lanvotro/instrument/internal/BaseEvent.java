/*
 * Declares an empty abstract base type for event classes to extend.
 */
package com.lanvotro.instrument.internal;

public abstract class BaseEvent {

}
