// Stand-in for React Native's PromiseImpl (React Native is not served here).
package com.facebook.react.bridge;

/** Settles a promise through two callbacks: resolve gets the value, reject a map {code, message}. */
public class PromiseImpl implements Promise {
  private Callback resolve;
  private Callback reject;

  public PromiseImpl(Callback resolve, Callback reject) {
    this.resolve = resolve;
    this.reject = reject;
  }

  @Override
  public void resolve(Object value) {
    if (resolve != null) {
      resolve.invoke(value);
    }
    resolve = null;
    reject = null;
  }

  @Override
  public void reject(String code, String message) {
    reject(code, message, null);
  }

  @Override
  public void reject(String code, Throwable throwable) {
    reject(code, throwable == null ? null : throwable.getMessage(), throwable);
  }

  @Override
  public void reject(Throwable throwable) {
    reject("EUNSPECIFIED", throwable == null ? null : throwable.getMessage(), throwable);
  }

  @Override
  public void reject(String code, String message, Throwable throwable) {
    if (reject != null) {
      WritableNativeMap error = new WritableNativeMap();
      error.putString("code", code);
      error.putString("message", message != null ? message : "Error not specified.");
      reject.invoke(error);
    }
    resolve = null;
    reject = null;
  }
}
