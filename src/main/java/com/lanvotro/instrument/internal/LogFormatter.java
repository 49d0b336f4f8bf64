/*
 * Builds a log line from a message followed by " | " and a rendering of each argument, so
 * format("x", 5, null) gives "x | 5 | null".
 */
package com.lanvotro.instrument.internal;

import androidx.compose.ui.node.LayoutNode;

public final class LogFormatter {

  static String format(String message, Object... args) {
    StringBuilder combines = new StringBuilder().append(message);
    StringBuilder arguments = new StringBuilder();
    if (args != null && args.length != 0) {
      for (Object arg : args) {
        arguments.append(" | ");
        if (arg == null) {
          arguments.append("null");
        } else if (arg instanceof String) {
          arguments.append((String) arg);
        } else if (arg instanceof Number) {
          arguments.append(arg.toString());
        } else if (arg instanceof LayoutNode) {
          // A LayoutNode is shown by its measure policy's class name: the last dotted segment is
          // cut at the first @ or $, then @ and the node's hash code are added, so policy
          // a.b.Foo$bar$1 gives Foo@ plus the hash.
          String[] name = ((LayoutNode) arg).getMeasurePolicy().getClass().getName().split("\\.");
          String lambda = name[name.length - 1];
          String clean = lambda.split("@|(\\$)")[0];
          arguments.append(clean + "@" + arg.hashCode());
        } else if (arg instanceof ComponentRecord ||
                arg instanceof Printable) {
          arguments.append(arg.toString());
        } else {
          arguments.append(arg.getClass().getSimpleName()).append("@").append(arg.hashCode());
        }
      }
    }
    combines.append(arguments);
    return combines.toString();
  }
}
