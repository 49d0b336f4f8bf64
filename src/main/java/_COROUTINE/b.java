/*
 * Builds a stack frame named "_COROUTINE.<tagPostfix>" with method "_", reusing the file and line
 * of the throwable's top frame; an empty stack trace makes the index throw.
 */
package _COROUTINE;

public abstract class b {

    private static final String a = "_COROUTINE";

    public static final StackTraceElement a(Throwable throwable, String tagPostfix) {
        return b(throwable, tagPostfix);
    }

    private static final StackTraceElement b(Throwable $this$orCreateStackTrace, String tagPostfix) {
        StackTraceElement stackTrace = $this$orCreateStackTrace.getStackTrace()[0];
        return new StackTraceElement(a + "." + tagPostfix, "_", stackTrace.getFileName(), stackTrace.getLineNumber());
    }

    public static final String c() {
        return a;
    }

}
