/*
 * Turns a throwable and its chain of causes into a readable message, one line per exception, and
 * falls back to a caller-supplied message when nothing can be shown. getErrorMessages walks
 * getCause() into a list, then renders each entry with describeThrowable as the simple class name
 * plus ": message". It joins the non-empty lines with newlines. joinPath applies the same
 * skip-empty joining to arbitrary values with "/" as the separator, and valueOrEmpty is the
 * null-to-empty conversion that both joins share.
 */
package app.telemetry;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** error message utilities */
public abstract class ErrorMessages {
  /**
   * Null becomes "" and anything else becomes its toString(), so callers can test both cases with
   * TextUtils.isEmpty.
   */
  public static String valueOrEmpty(Object o) {
    return o == null ? "" : o.toString();
  }

  /**
   * Returns errorMessage unchanged when ex is null or when every rendered line is empty. Example:
   * IOException("disk") caused by a NullPointerException with no message gives "IOException:
   * disk\nNullPointerException".
   */
  public static String getErrorMessages(String errorMessage, Throwable ex) {
    if (ex == null) {
      return errorMessage;
    }
    // collect the exception and all of its causes
    List<Throwable> throwables = new ArrayList<>(4);
    // The thrown exception is added first and the deepest cause last, so the lines read from the
    // outermost exception down to the root cause.
    for (; ex != null; ex = ex.getCause()) {
      throwables.add(ex);
    }
    Iterable<Throwable> stack = Collections.unmodifiableList(throwables);
    List<String> causeMessages = new ArrayList<>(4);
    for (Throwable throwable : stack) {
      causeMessages.add(describeThrowable(throwable));
    }
    Iterator<String> it = causeMessages.iterator();
    String errorMessages;
    if (it == null) {
      errorMessages = "";
    } else {
      // join the non-empty messages, one per line
      StringBuilder sb = new StringBuilder();
      boolean first = true;
      while (it.hasNext()) {
        String s = valueOrEmpty(it.next());
        if (TextUtils.isEmpty(s)) {
          continue;
        }
        // The separator goes only between kept lines, so there is no leading newline and skipped
        // empty entries leave no blank lines.
        if (first) {
          first = false;
        } else {
          sb.append("\n");
        }
        sb.append(s);
      }
      errorMessages = sb.toString();
    }
    return TextUtils.isEmpty(errorMessages) ? errorMessage : errorMessages;
  }

  /**
   * A null argument yields the literal text "null". A null or empty message yields just the simple
   * class name, with no trailing colon.
   */
  public static String describeThrowable(Throwable exception) {
    if (exception == null) {
      return "null";
    } else {
      StringBuilder path = new StringBuilder(exception.getClass().getSimpleName());
      String errorMessage = exception.getMessage();
      if (!TextUtils.isEmpty(errorMessage)) {
        path.append(": ").append(errorMessage);
      }
      return path.toString();
    }
  }

  /**
   * A null array yields "", and null or empty elements are skipped. Example: joinPath("a", null,
   * "", 3) gives "a/3".
   */
  public static String joinPath(Object... elements) {
    StringBuilder path = new StringBuilder();
    if (elements != null) {
      String delimiter = "/";
      boolean first = true;
      for (Object element : elements) {
        String s = valueOrEmpty(element);
        if (!TextUtils.isEmpty(s)) {
          if (!first) {
            path.append(delimiter);
          } else {
            first = false;
          }
          path.append(s);
        }
      }
    }
    return path.toString();
  }
}
