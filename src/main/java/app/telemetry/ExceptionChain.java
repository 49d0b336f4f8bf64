/*
 * Flattens a Throwable and its getCause() chain into a list of entries, each holding an exception
 * class name and message. chainOf walks the chain, converts each link with
 * ExceptionEntry.fromThrowable, and wraps the list in an ExceptionListReport. The nested
 * typeAdapter methods supply Gson adapters for the whole list and for single entries.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ExceptionChain extends ModelBase {

    public abstract List<ExceptionEntry> getCauses();

    /**
     * Returns null for a null throwable. Example: an IOException caused by a SocketException
     * yields [SocketException, IOException], with the innermost cause first.
     */
    public static ExceptionChain chainOf(final Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        ArrayList<Throwable> chain = new ArrayList<>(4);
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            chain.add(t);
        }

        List<Throwable> chainList = Collections.unmodifiableList(chain);
        List<ExceptionEntry> eeList = new ArrayList<>(chainList.size());
        for (Throwable t: chainList) {
            eeList.add(ExceptionEntry.fromThrowable(t));
        }
        // Reverse so the root cause comes first
        Collections.reverse(eeList);
        return new ExceptionListReport(eeList);
    }

    public static com.google.gson.TypeAdapter typeAdapter(final com.google.gson.Gson gson) {
        return new ExceptionListReport.ExceptionListReportAdapter(gson);
    }

    public static abstract class ExceptionEntry extends ModelBase {

        public abstract String getClassName();

        public abstract String getMessage();

        public static ExceptionEntry fromThrowable(final Throwable t) {
            // A null message from getMessage() is passed through unchanged, so an entry may hold a
            // null message.
            return new ErrorDescriptionValue(t.getClass().getName(), t.getMessage());
        }

        public static com.google.gson.TypeAdapter typeAdapter(final com.google.gson.Gson gson) {
            return new ErrorDescriptionValue.ErrorDescriptionTypeAdapter(gson);
        }
    }
}
