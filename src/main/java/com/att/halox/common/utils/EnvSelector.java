/*
 * Holds a single process-wide EnvLogicEndPointImpl in a public static field that callers can
 * reassign.
 */
package com.att.halox.common.utils;

public class EnvSelector {
  public  static EnvLogicEndPoint endPoint = new EnvLogicEndPointImpl();

}
