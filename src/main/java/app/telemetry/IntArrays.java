/*
 * Small helpers over the fixed table {1, 2, 3, 4}: a decrement that refuses 0, and a copy of the
 * first count entries.
 */
package app.telemetry;

public abstract class IntArrays {
    public static final int[] VALUES = {1, 2, 3, 4};

    public static int decrementChecked(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    public static int[] copyPrefix(int count) {
        int[] result = new int[count];
        System.arraycopy(VALUES, 0, result, 0, count);
        return result;
    }
}
