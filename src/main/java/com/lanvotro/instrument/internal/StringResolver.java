/*
 * Takes one string and returns another; implementations define the mapping.
 */
package com.lanvotro.instrument.internal;

public interface StringResolver {
  String resolve(String initial);
}
