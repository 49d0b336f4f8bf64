/*
 * Orders Kotlin Pairs by their first element cast to Long. It uses compareValues, so a null first
 * element sorts before any number, and a non-Long first element throws ClassCastException.
 */
package app.telemetry;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class PairFirstComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Long) ((Pair) obj).getFirst(), (Long) ((Pair) obj2).getFirst());
    }
}
