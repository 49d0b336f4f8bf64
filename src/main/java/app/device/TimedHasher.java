/*
 * Mixes a 64-bit value through 16 rounds that swap and combine its two 32-bit halves with a
 * rotated key. The elapsed time goes to a warning log whose tag and text pieces are static strings
 * set by initStrings at class load.
 */
package app.device;

import android.os.SystemClock;

/**
 * 执行 16 轮混合运算，并将耗时写入日志。
 */
public abstract class TimedHasher {

    //region Variables (3)

    static String rotateKeyA;
    static String rotateKeyB;
    static String rotateKeyC;
    //endregion

    //region Private Methods (1)
    private static int mixRound(int bits, int key, int shift) {
        // XORs the half with the key rotated left; the caller passes the round index, so shifts
        // run from 0 to 15.
        return bits ^ (Integer.rotateLeft(key, shift));
    }
    //endregion

    //region Public Methods (2)

    //region Static Initializer Block
    static {
        initStrings(false);
    }
    //endregion

    public static void initStrings(boolean dummy) {
        if (dummy) initStrings(false);
        rotateKeyA = StringCipher.decode("");
        rotateKeyB = StringCipher.decode("");
        rotateKeyC = StringCipher.decode("");
    }

    /**
     * 执行一次混合哈希并将计时结果写入警告日志。
     */
    public static long hashWithTiming(long bits, int key) {
        // uptimeMillis returns milliseconds, so elapsedMs is in milliseconds despite the start
        // variable's name.
        long startNs = SystemClock.uptimeMillis();
        // The low 32 bits seed the left half and the high 32 bits the right half.
        int l = (int) bits;
        int r = (int) (bits >> 32);
        for (int rnd = 0; rnd < 16; rnd++) {
            int tmp = mixRound(l, key, rnd);
            // Each round sets the new left to the old right XOR mixRound of the old left, and the
            // new right to the old left.
            int newL = r ^ tmp;
            r = l;
            l = newL;
        }
        long elapsedMs = SystemClock.uptimeMillis() - startNs;
        AppLog.warn(rotateKeyA, rotateKeyC + elapsedMs + rotateKeyB);
        // Puts r in the high word; masking l stops a negative low half from sign-extending over
        // those bits.
        return (((long) r) << 32) | (l & 0xFFFFFFFFL);
    }
    //endregion
}
