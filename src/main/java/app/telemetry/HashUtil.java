/*
 * Folds a long into a hash as (seed plus the long's hash) times multplier, with int wrapping.
 */
package app.telemetry;

abstract public class HashUtil {

    static public int hashCombine(long value, int seed, int multplier)
    {
        return (seed + Long.hashCode(value)) * multplier;
    }

}
