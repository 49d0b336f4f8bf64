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
}
