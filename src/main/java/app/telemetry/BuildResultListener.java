/*
 * Callback receiving the finished result; JsonChainBuilder passes itself as that result.
 */
package app.telemetry;

public interface BuildResultListener {
  void onBuilt(Object result);
}
