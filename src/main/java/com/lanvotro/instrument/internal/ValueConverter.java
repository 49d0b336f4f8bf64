package com.lanvotro.instrument.internal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Converts a mapped event value to the type its field mapping asks for; a value that does not
 * convert is passed on unchanged.
 */
public final class ValueConverter {
    private ValueConverter() {
    }

    public static Object convert(Object value, ValueType type) {
        if (value == null || type == null) {
            return value;
        }
        String text = String.valueOf(value).trim();
        try {
            switch (type) {
                case NUMERIC:
                    return Double.parseDouble(text);
                case INTEGER:
                    return (int) Double.parseDouble(text);
                case BOOLEAN:
                    return Boolean.parseBoolean(text) || "1".equals(text);
                case STRING:
                    return text;
                case DATE:
                case DATETIME:
                    long millis = Long.parseLong(text);
                    SimpleDateFormat format = new SimpleDateFormat(type == ValueType.DATE ? "yyyy-MM-dd" : "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return format.format(new Date(millis));
                default:
                    return value;
            }
        } catch (Exception e) {
            return value;
        }
    }
}
