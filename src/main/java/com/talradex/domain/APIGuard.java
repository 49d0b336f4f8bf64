/*
 * Defines a checked exception that carries an error code from ErrorCatalog. The code-taking
 * constructor also passes that code and a decoded detail string to a static method looked up by
 * reflection. decodeString turns input characters into a string by calling two reflectively
 * resolved static methods per character: one yields a long, the other takes the shared
 * DecodeState. Each long is mixed with the static key and later narrowed to a char. decodeBytes
 * builds a method name from the static byte table, and rethrow lets any failure escape as an
 * undeclared throwable. Resolved methods are stored in ReflectionRegistry.methodCache under fixed
 * integer keys, and the static sequence counters are shared by all calls, so the mixing branch
 * taken depends on earlier calls.
 */
package com.talradex.domain;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.talradex.internal.DecodeState;
import com.talradex.internal.ErrorCatalog;
import com.talradex.internal.ErrorDefaults;
import com.talradex.internal.ReflectionRegistry;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Extends Exception, so callers must declare or catch it; both constructors set the code field,
 * which holds the catalog entry behind the message.
 */
public final class APIGuard extends Exception {
    /**
     * Byte table that decodeBytes reads as a run of deltas; the static initializer sets it to an
     * empty array.
     */
    public static byte[] stringData = null;
    public static int stringCount;
    /**
     * These counters are static, so every decodeString call, from any constructor, continues from
     * the values the previous call left behind.
     */
    private static int sequenceIndex;
    /**
     * The parity of sequenceStep plus a fixed offset picks between the remainder and XOR mixing in
     * decodeString's first loop.
     */
    private static int sequenceStep;
    /**
     * Mixed into each transformed long in decodeString, by remainder in one branch and by XOR in
     * the other.
     */
    private static long key;
    final ErrorCatalog.ErrorCode code;

    public APIGuard(@NonNull String message) {
        super(message);
        // Built from a plain message, the exception falls back to the generic default code and
        // makes no reflective call.
        code = ErrorDefaults.Codes.GENERIC;
    }

    public APIGuard(@NonNull ErrorCatalog.ErrorCode code) {
        super(code.getMessage());
        try {
            // The seed for decodeString is a platform constant truncated to a byte plus a fixed
            // offset; only the decode step consumes it.
            int seed = (byte) KeyEvent.getModifierMetaStateMask() + 7208;
            Object[] decoded = new Object[1];
            decodeString("", seed, decoded);
            // intern returns the canonical pooled instance, so equal detail strings share one
            // object.
            String detail = ((String) decoded[0]).intern();
            try {
                // Argument order matches the looked-up signature (Object, String): the error code
                // first, then the detail.
                Object[] args = new Object[2];
                args[1] = detail;
                args[0] = code;
                Map<Integer, Object> methodCache = ReflectionRegistry.methodCache;
                // The resolved Method is cached under a fixed key, so class resolution and
                // getMethod below run only when the cache has no entry yet.
                Object method = methodCache.get(-1675487102);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.resolveClass((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 48, (char) (Color.argb(0, 0, 0, 0) + 33510),
                            TextUtils.getOffsetBefore("", 0) + 8817))
                            .getMethod("setCompoundDrawableTintBlendMode", Object.class, String.class);
                    methodCache.put(-1675487102, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps failures of the target in InvocationTargetException, so the
                // cause is thrown to surface the target's own error; a throwable with no cause,
                // such as a failed lookup, is rethrown as is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The final code field is assigned only after the reflective call returns, so any
            // failure above aborts construction through rethrow before the field is set.
            this.code = code;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a constructor that declares none, without
            // wrapping them.
            throw rethrow(thrown);
        }
    }

    static void initStringData() {
        // Runs from the static initializer before any decode, so decodeBytes finds a non-null
        // table.
        stringData = new byte[]{};
        stringCount = 11;
    }

    static {
        initStringData();
        sequenceIndex = 0;
        sequenceStep = 1;
        key = -1151328638996474184L;
    }

    // Decodes the input through reflectively resolved transform and advance steps.
    private static void decodeString(String input, int seed, Object[] result) {
        try {
            Object source;
            // The ternary is compared with 76, so non-null input takes the else branch and becomes
            // a char array, while null input is kept unchanged.
            if ((input != null ? 76 : 40) != 76) {
                source = input;
            } else {
                int step = sequenceStep + 83;
                sequenceIndex = step % 128;
                int parity = step % 2;
                source = input.toCharArray();
            }
            char[] chars = (char[]) source;
            // DecodeState carries the seed and the current index and is passed to both reflective
            // steps; the loop never advances state.index itself, so only the advance step invoked
            // after each character can move it forward and end the loop.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index < chars.length) {
                    // Parity chooses the branch: with sequenceStep at its initial 1, step is 102,
                    // which is even, so the XOR branch further down runs; an odd step runs the
                    // remainder branch here.
                    int step = sequenceStep + 101;
                    sequenceIndex = step % 128;
                    if (step % 2 != 0) {
                        char c = chars[index];
                        Map<Integer, Object> methodCache;
                        long transformed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            methodCache = ReflectionRegistry.methodCache;
                            // Transform step, cached under one key: it takes the character code
                            // and the state twice and returns a boxed Long.
                            Object method = methodCache.get(1454624938);
                            if (method == null) {
                                int classArg = 30 - Color.red(0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionRegistry.resolveClass(classArg,
                                        (char) (22755
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                        11676 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                // The method name comes from decodeBytes with all-zero seeds,
                                // which produce a one-character name.
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                methodCache.put(1454624938, method);
                            }
                            transformed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Java's remainder keeps the sign of transformed; only the low 16 bits
                        // survive the later cast to char.
                        values[index] = transformed % (key % 4785187732019152611L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Advance step, cached under its own key, takes the state as both
                            // arguments; continue then re-reads state.index at the top of the
                            // loop.
                            Object method = methodCache.get(884236992);
                            if (method == null) {
                                int classArg = TextUtils.lastIndexOf("", '0', 0, 0) + 57;
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionRegistry.resolveClass(classArg,
                                        (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)
                                        - 1),
                                        2206 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(884236992, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // Repeats the transform lookup and call of the odd branch, reusing the cache
                    // entry when present; only the mixing below differs.
                    char c = chars[index];
                    Map<Integer, Object> methodCache;
                    long transformed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        methodCache = ReflectionRegistry.methodCache;
                        Object method = methodCache.get(1454624938);
                        if (method == null) {
                            Class type = (Class) ReflectionRegistry.resolveClass(View.MeasureSpec.makeMeasureSpec(0,
                                    0) + 30, (char) (22755 - (KeyEvent.getMaxKeyCode() >> 16)),
                                    MotionEvent.axisFromString("") + 11677);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            methodCache.put(1454624938, method);
                        }
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // XOR with the key combined with a constant; the char cast in the output loop
                    // keeps only the low 16 bits.
                    values[index] = transformed ^ (key ^ 0x426866e3a68f06e3L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methodCache.get(884236992);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass(56
                                    - (android.os.Process.myTid() >> 22), (char) TextUtils.indexOf("", "", 0, 0),
                                    2207 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            methodCache.put(884236992, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // The second pass restarts state.index at zero and narrows each stored long to a
                // char, again relying on the advance step to move the index.
                char[] output = new char[length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    if (position < chars.length) {
                        int step = sequenceStep + 119;
                        sequenceIndex = step % 128;
                        // An odd step runs the first block and an even step runs the else; both
                        // store the same narrowed char and call the advance step.
                        if ((step % 2 != 0 ? 78 : 77) != 77) {
                            output[position] = (char) (int) values[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map<Integer, Object> methodCache = ReflectionRegistry.methodCache;
                                Object method = methodCache.get(884236992);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.resolveClass(56
                                            - (android.os.Process.myPid() >> 22),
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                            2207 - View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                                    methodCache.put(884236992, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            try {
                                int trap = 18 / 0;
                            } catch (Throwable th) {
                                throw th;
                            }
                        } else {
                            output[position] = (char) (int) values[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map<Integer, Object> methodCache = ReflectionRegistry.methodCache;
                                Object method = methodCache.get(884236992);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.resolveClass(56
                                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            TextUtils.indexOf("", "", 0) + 2207))
                                            .getMethod("", Object.class, Object.class);
                                    methodCache.put(884236992, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        // sequenceStep is recomputed from sequenceIndex after every output
                        // character, which changes the parity that later characters and later
                        // calls see.
                        int nextStep = sequenceIndex + 3;
                        sequenceStep = nextStep % 128;
                        int parity = nextStep % 2;
                        continue;
                    }
                    // The decoded text is handed back through the one-element array rather than as
                    // a return value.
                    result[0] = new String(output);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from running sums over the static byte table.
    private static void decodeBytes(short indexSeed, byte lengthSeed, int valueSeed, Object[] result) {
        // The seeds set the start index, the output length and the first value linearly; the
        // all-zero seeds passed from decodeString give a length of 1.
        int dataIndex = 4 - indexSeed * 3;
        byte[] data = stringData;
        int length = 1 - lengthSeed * 3;
        int value = 67 - valueSeed * 4;
        byte[] output = new byte[length];
        int position;
        // With no table, the first value comes from the length and the start index instead of the
        // value seed.
        if (data == null) {
            int previousIndex = dataIndex;
            dataIndex++;
            value = length + previousIndex;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass stores the current value as a byte, then adds the next table byte as a delta;
        // the loop exits once length bytes are written, so a length of 1 never reads the table.
        while (true) {
            int next = position + 1;
            output[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as every char's high byte, which maps
                // each byte to a char from 0 to 255.
                result[0] = new String(output, 0);
                return;
            }
            byte delta = data[dataIndex];
            dataIndex++;
            value += delta;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...) so the compiler treats the call
        // as leaving the method.
        throw (T) thrown;
    }
}
