/*
 * Package-private interface for objects with a single no-argument refresh operation.
 */
package com.lanvotro.instrument.internal;

interface Refreshable {

  void refresh();
}
