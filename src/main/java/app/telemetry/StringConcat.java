package app.telemetry;

public abstract class StringConcat {
  /**
   * Appends key then value with no separator. It returns the entire buffer contents, not just the
   * new pair.
   */
  public static String appendPair(StringBuilder buffer,
	  String key, String value) {
     buffer.append(key);
     buffer.append(value);
     return buffer.toString();
  }

  /**
   * The prefix followed by the text of the value, e.g. a message and the names it lists.
   */
  public static String concat(String prefix, Object value) {
     return prefix + value;
  }
}
