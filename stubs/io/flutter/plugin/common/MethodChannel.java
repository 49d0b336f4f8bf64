// Stand-in for Flutter's MethodChannel (Flutter is not served here): only the reply interface.
package io.flutter.plugin.common;

public final class MethodChannel {
    /** The reply to a call from Dart. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
