// Stand-in for React Native's Promise (React Native is not served here).
package com.facebook.react.bridge;

/** A JavaScript promise handed to a native module: settled once by resolve or reject. */
public interface Promise {
  void resolve(Object value);

  void reject(String code, String message);

  void reject(String code, Throwable throwable);

  void reject(String code, String message, Throwable throwable);

  void reject(Throwable throwable);
}
