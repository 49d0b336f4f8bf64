/*
 * Mixes two hashes as (chain + value) * mask, because Integer.hashCode returns the int itself;
 * e.g. (3 + 4) * 31 = 217.
 */
package app.telemetry;

public abstract class HashCombiner2 {

    public static int hashCombine(int hashChainPtr, int valHash, final int valMask) {
        return (Integer.hashCode(hashChainPtr) + valHash) * valMask;
    }
}
