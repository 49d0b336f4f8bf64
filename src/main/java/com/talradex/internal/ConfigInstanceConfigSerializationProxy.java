/*
 * Buffers samples, each an id string with a timestamp, and merges them into a buffer kept in a
 * file, reaching the file through static methods looked up by reflection. The constructor gets the
 * file and posts pollTask, which calls persist and reposts itself every retryDelayMs until stop
 * sets stopped. values(MatchConfigMatch) posts a task onto the same handler that adds one sample,
 * then persists once a reading on the buffer reaches 3. AGState(AGState) tracks the current state,
 * whose mapped integer sizes the buffers. drainSamples returns the buffered samples followed by
 * the stored ones. Code that touches samples holds the instance lock.
 */
package com.talradex.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigInstanceConfigSerializationProxy implements MatchesConfigMatches {

    private static byte[] nameTable;
    private static int nameTableSize;
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;
    private static int decodeBranchCounter;
    private static int decodeBranchSeed;
    private static int branchCounter;
    private static int branchSeed;

    /**
     * Maps each listed state to an int that sizes a buffer, not to a time. It is passed to
     * samples.valueOf in updateDelay and to new RB or valueOf in persist. A state missing from
     * this map makes get return null, so the intValue call throws NullPointerException.
     */
    private static final Map<AGState, Integer> stateDelays = Collections.unmodifiableMap(
            new HashMap<AGState, Integer>() {{
                put(AGState.values, 20);
                put(AGState.getSharedInstance, 20);
                put(AGState.valueOf, 30);
                put(AGState.AGState, 40);
                put(AGState.APIGuard, 40);
                put(AGState.generateHeaders, 50);
            }});

    /**
     * Interval in milliseconds between runs of pollTask. It is static and not final, so a change
     * applies to the next repost of every instance.
     */
    static int retryDelayMs = 5000;
    /**
     * Created once in the constructor, so the same object can be posted repeatedly and removed by
     * stop through removeCallbacks.
     */
    final Runnable pollTask;
    Handler handler;
    /**
     * Volatile because the handler's tasks and the public synchronized methods may run on
     * different threads.
     */
    volatile RB<SLE> samples;
    /**
     * Starts at getSharedInstance, which stateDelays maps to 20, the same value the constructor
     * gives the first buffer.
     */
    private AGState currentState = AGState.getSharedInstance;
    /**
     * Set only by stop, under the lock; pollTask and the task posted by values read it to decide
     * whether to keep going.
     */
    volatile boolean stopped = false;
    /**
     * Stays null until the reflective call in the constructor returns; persist skips its work
     * while it is null.
     */
    private File storageFile;

    static {
        // initNameTable and initMasks must run before decodeString or decodeName is used, and the
        // default constructor's first step calls decodeString.
        initNameTable();
        decodeBranchCounter = 0;
        decodeBranchSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        initMasks();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.getTrimmedLength("");
        branchCounter = (branchSeed + 123) % 128;
    }

    /**
     * Builds the string through initialString and passes it to the private constructor, which uses
     * it to locate the storage file.
     */
    public ConfigInstanceConfigSerializationProxy() {
        this(initialString());
    }


    private ConfigInstanceConfigSerializationProxy(String str) {
        try {
            // Holds the instance lock so persist never overlaps with a sample being added, a
            // drain, or stop. Because stop sets stopped under the same lock, a run that is blocked
            // on the lock sees the flag once it gets in and does not repost.
            this.pollTask = new Runnable() {
                @Override
                public final void run() {
                    synchronized (ConfigInstanceConfigSerializationProxy.this) {
                        ConfigInstanceConfigSerializationProxy.this.persist();
                        if (!ConfigInstanceConfigSerializationProxy.this.stopped) {
                            ConfigInstanceConfigSerializationProxy.this.handler.postDelayed(ConfigInstanceConfigSerializationProxy.this.pollTask, (long) ConfigInstanceConfigSerializationProxy.retryDelayMs);
                        }
                    }
                }
            };
            // The buffer is created before anything is posted, so no task ever finds samples null.
            this.samples = new RB<>(20);
            // Tasks posted here are the ones that call persist, so they should run on the thread
            // this handler serves.
            this.handler = MatchesConfig.m_();
            // Posted before storageFile is assigned. If a run came first, persist would see
            // storageFile as null and do nothing.
            this.handler.postDelayed(this.pollTask, (long) retryDelayMs);
            File file;
            try {
                Object[] args = {str};
                // Methods are resolved by reflection and cached by key.
                Map methodCache = com.talradex.internal.AGState.pushMaxPayload;
                // The platform calls in the class lookup below return small values that become 0
                // after >> 16 or after the arithmetic. With the usual values, the arguments are
                // 29, 2882 and the char 0.
                Object method = methodCache.get(-143781918);
                if (method == null) {
                    method = ((Class) com.talradex.internal.AGState.APIGuard(ExpandableListView.getPackedPositionGroup(0L)
                            + 29, 2882 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) Gravity.getAbsoluteGravity(0, 0))).getMethod("values", String.class);
                    methodCache.put(-143781918, method);
                }
                // Invokes a static method with a null receiver. Its File result becomes
                // storageFile.
                file = (File) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown to surface the real error. The wrapper is rethrown only when
                // it has no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.storageFile = file;
        } catch (Throwable thrown) {
            // Passes any throwable, checked ones included, out of the constructor without a throws
            // clause. A failure here means no instance is created, though pollTask is already
            // posted.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * decodeString returns its result through the one-slot array. The string is interned before it
     * is returned.
     */
    private static String initialString() {
        Object[] objArr = new Object[1];
        decodeString(ExpandableListView.getPackedPositionChild(0L) - 1035819543, "", "", "", (char) (61416 - (ViewConfiguration.getTouchSlop() >> 8)), objArr);
        return ((String) objArr[0]).intern();
    }

    /**
     * Gives one Pair per entry in the order RB.values() iterates, with the id first and the
     * timestamp second. An empty buffer gives an empty list.
     */
    private static List<Pair<String, Number>> toPairs(RB<SLE> ringBuffer) {
        List<Pair<String, Number>> pairs = new ArrayList<>();
        Iterable<SLE> entries = ringBuffer.values();
        branchCounter = (branchSeed + 121) % 128;
        for (SLE sampleEntry : entries) {
            pairs.add(new Pair(sampleEntry.id, sampleEntry.timeStamp));
        }
        branchCounter = (branchSeed + 119) % 128;
        return pairs;
    }

    @Override
    public final void AGState(AGState state) {
        int i = (branchSeed + 25) % 128;
        branchCounter = i;
        if (state != null) {
            i += 45;
            branchSeed = i % 128;
            if (!state.equals(this.currentState)) {
                // The resize comes before currentState is updated. If the lookup throws for an
                // unmapped state, currentState keeps its old value.
                updateDelay(stateDelays.get(state).intValue());
                this.currentState = state;
            }
        }
        int i1 = branchCounter + 31;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 11 / 0;
        }
    }

    @Override
    public final void values(MatchConfigMatch expressID) {
        int i = branchCounter + 49;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (!this.stopped && expressID.values.compareTo(this.currentState) <= 0) {
            // The work is posted rather than done here, so it runs on the handler's thread.
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    String str = expressID.APIGuard;
                    // A null or empty id drops the match without touching the buffer.
                    if (TextUtils.isEmpty(str)) {
                        return;
                    }
                    synchronized (ConfigInstanceConfigSerializationProxy.this) {
                        ConfigInstanceConfigSerializationProxy.this.samples.AGState(new SLE(str, expressID.valueOf));
                        Object[] args = new Object[1];
                        // args[0] is assigned while the call's arguments are evaluated, before
                        // RB.getSharedInstance runs, so it receives the buffer in args[0]. When
                        // the Integer it returns is 3 or more, persist writes right away instead
                        // of waiting for pollTask.
                        if (((Integer) RB.getSharedInstance(args, 1548976956, -1548976956, System.identityHashCode(args[0] = ConfigInstanceConfigSerializationProxy.this.samples))).intValue() >= 3) {
                            ConfigInstanceConfigSerializationProxy.this.persist();
                        }
                    }
                }
            });
            int i1 = branchSeed + 45;
            branchCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
        }
    }

    /**
     * Synchronized so the resize never runs while a posted task or persist is using the buffer.
     */
    private synchronized void updateDelay(int i) {
        int i1 = branchSeed + 29;
        branchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            this.samples.valueOf(i);
            return;
        }
        this.samples.valueOf(i);
        throw null;
    }

    /**
     * A second call finds stopped already set and returns before touching the handler.
     */
    public final synchronized void stop() {
        if (this.stopped) {
            int i = branchSeed + 23;
            branchCounter = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }
        // Persists first so buffered samples reach the file before polling ends. Then the pending
        // pollTask is removed and stopped is set, all under the lock.
        if (!this.samples.AGState()) {
            branchSeed = (branchCounter + 69) % 128;
            persist();
        }
        this.handler.removeCallbacks(this.pollTask);
        this.stopped = true;
    }

    /**
     * The result lists the in-memory samples first, then the stored ones. Any storage failure is
     * reported and whatever has been gathered so far is returned.
     */
    public final synchronized List<Pair<String, Number>> drainSamples(boolean flag) {
        List<Pair<String, Number>> pairs = new ArrayList<>();
        if (!this.samples.AGState()) {
            branchSeed = (branchCounter + 15) % 128;
            pairs.addAll(toPairs(this.samples));
            // Called right after the samples are copied into pairs. This happens before the file
            // is read, so it holds even if reading the file then fails.
            this.samples.getSharedInstance();
            branchCounter = (branchSeed + 97) % 128;
        }
        // With no file, only the in-memory samples are returned and the file-based methods are
        // never called.
        if (!this.storageFile.exists()) {
            return pairs;
        }
        try {
            File file = this.storageFile;
            Map methodCache;
            Object result;
            try {
                Object[] args = {file};
                methodCache = com.talradex.internal.AGState.pushMaxPayload;
                // Uses the same cache key as the load in persist. Whichever of the two runs first
                // resolves the method, and the other then finds it in the cache.
                Object method = methodCache.get(2082698926);
                if (method == null) {
                    method = ((Class) com.talradex.internal.AGState.APIGuard(29
                            - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            2882 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("AGState", File.class);
                    methodCache.put(2082698926, method);
                }
                result = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RB ringBuffer = (RB) result;
            // A null result, or one whose AGState() is true, adds nothing and skips the second
            // file call.
            if (ringBuffer == null || ringBuffer.AGState()) {
                return pairs;
            }
            pairs.addAll(toPairs(ringBuffer));
            File storedFile = this.storageFile;
            try {
                Object[] args = {storedFile};
                // Calls a static valueOf(File) on the storage file once the stored samples are in
                // the list. Its Boolean result is read and then ignored.
                Object method = methodCache.get(-1026774069);
                if (method == null) {
                    method = ((Class) com.talradex.internal.AGState.APIGuard(29
                            - (ViewConfiguration.getFadingEdgeLength() >> 16), View.getDefaultSize(0, 0) + 2882,
                            (char) (android.os.Process.getGidForName("") + 1))).getMethod("valueOf", File.class);
                    methodCache.put(-1026774069, method);
                }
                ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            // Every throwable is caught, errors included, and reported through
            // KernelPayloadInstance with its toString. The pairs gathered before the failure are
            // still returned.
            KernelPayloadInstance.values(AGState.getSharedInstance, ConfigInstance.values.rf, th.toString());
            return pairs;
        }
        branchSeed = (branchCounter + 95) % 128;
        return pairs;
    }

    /**
     * persist is not synchronized. This wrapper gives callers from outside the handler the
     * instance lock that the handler's tasks and stop already hold when they call persist.
     */
    final synchronized void persistLocked() {
        branchCounter = (branchSeed + 107) % 128;
        persist();
        branchCounter = (branchSeed + 119) % 128;
    }

    /**
     * Sets the three values that decodeString XORs with one fixed long constant on each character.
     * They must be set before any decoding.
     */
    static void initMasks() {
        maskLong = -3878283517641588121L;
        maskInt = 1540740366;
        maskChar = '\ud50e';
    }

    // Merges the in-memory samples into the stored buffer and writes it back.
    final void persist() {
        // The reflective failures below are rethrown through sneakyThrow. When persist runs inside
        // pollTask, they end up on the handler's thread.
        try {
            int i = branchCounter;
            branchSeed = (i + 125) % 128;
            // storageFile is null while the constructor is still running or after the lookup
            // failed. In that case nothing is written.
            if (this.storageFile != null) {
                i += 59;
                branchSeed = i % 128;
                // Nothing is written when AGState() on the in-memory buffer is true, which
                // drainSamples also treats as having nothing to read.
                if (!this.samples.AGState()) {
                    branchSeed = (branchCounter + 71) % 128;
                    // The stored buffer is sized from the current state. A buffer loaded from the
                    // file is resized to it, and a new one is created with it.
                    int intValue = stateDelays.get(this.currentState).intValue();
                    RB ringBuffer = null;
                    try {
                        File file = this.storageFile;
                        Object result;
                        try {
                            Object[] args = {file};
                            Map methodCache = com.talradex.internal.AGState.pushMaxPayload;
                            // Cache key 2082698926 is the loader that takes a File and is shared
                            // with drainSamples, so whichever runs first resolves it.
                            Object method = methodCache.get(2082698926);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) com.talradex.internal.AGState.APIGuard((currentThreadTimeMillis < -1L
                                        ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 28,
                                        KeyEvent.getDeadChar(0, 0) + 2882,
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                        .getMethod("AGState", File.class);
                                methodCache.put(2082698926, method);
                            }
                            result = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ringBuffer = (RB) result;
                    } catch (Exception e) {
                    }
                    if (ringBuffer == null) {
                        ringBuffer = new RB(intValue);
                        branchCounter = (branchSeed + 121) % 128;
                    } else {
                        ringBuffer.valueOf(intValue);
                    }
                    // Appends the in-memory samples to the stored buffer in iteration order, after
                    // any entries the file already held.
                    for (SLE sampleEntry : this.samples.values()) {
                        int i1 = branchSeed + 87;
                        branchCounter = i1 % 128;
                        ringBuffer.AGState(sampleEntry);
                        if (i1 % 2 != 0) {
                            int i2 = 83 / 0;
                        }
                    }
                    // Runs after the copy loop, so every sample has already been added to
                    // ringBuffer before this call on the in-memory buffer.
                    this.samples.getSharedInstance();
                    File file = this.storageFile;
                    try {
                        // The file goes first and the buffer second, matching the valueOf(File,
                        // Object) signature resolved below. The Boolean result is read and then
                        // ignored.
                        Object[] args = new Object[2];
                        args[1] = ringBuffer;
                        args[0] = file;
                        Map methodCache = com.talradex.internal.AGState.pushMaxPayload;
                        Object method = methodCache.get(-1464841029);
                        if (method == null) {
                            method = ((Class) com.talradex.internal.AGState.APIGuard(View.MeasureSpec.getMode(0) + 29,
                                    android.os.Process.getGidForName("") + 2883,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                    .getMethod("valueOf", File.class, Object.class);
                            methodCache.put(-1464841029, method);
                        }
                        ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int offset, String tableKey, String mixKey, String encoded, char seed, Object[] out) {
        try {
            Object encodedValue;
            // A null argument stays a null array instead of being converted.
            if (encoded != null) {
                decodeBranchSeed = (decodeBranchCounter + 107) % 128;
                encodedValue = encoded.toCharArray();
            } else {
                encodedValue = encoded;
            }
            char[] input = (char[]) encodedValue;
            Object mixValue;
            if (mixKey != null) {
                decodeBranchCounter = (decodeBranchSeed + 39) % 128;
                mixValue = mixKey.toCharArray();
            } else {
                mixValue = mixKey;
            }
            char[] mixChars = (char[]) mixValue;
            Object tableValue;
            if (tableKey != null) {
                decodeBranchSeed = (decodeBranchCounter + 39) % 128;
                tableValue = tableKey.toCharArray();
            } else {
                tableValue = tableKey;
            }
            char[] tableChars = (char[]) tableValue;
            // This object carries the loop position in its values field and the key produced for
            // each step in its AGState field. The reflective helpers read and update it.
            setScrollCaptureCallback state = new setScrollCaptureCallback();
            int mixLength = mixChars.length;
            char[] mix = new char[mixLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // The keys are copied into new arrays, so the changes made during decoding stay local
            // to this call.
            System.arraycopy(mixChars, 0, mix, 0, mixLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            mix[0] ^= seed;
            table[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            state.values = 0;
            // Each position makes two reflective calls that give a table index and a mix index. A
            // third call takes the state and two derived values, and a fourth returns a char that
            // replaces table[mixIndex]. The key left in state then decodes one input char.
            while (state.values < length) {
                Throwable failure;
                // Any reflective failure breaks out of this labeled block to the rethrow code
                // after it. A successful step reaches continue and skips that code.
                step: {
                    Map methodCache;
                    int tableIndex;
                    int mixIndex;
                    try {
                        Object[] args = {state};
                        methodCache = com.talradex.internal.AGState.pushMaxPayload;
                        Object method = methodCache.get(1027943052);
                        if (method == null) {
                            method = ((Class) com.talradex.internal.AGState.APIGuard((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 53, 5415 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class);
                            methodCache.put(1027943052, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = methodCache.get(1581546265);
                        if (method2 == null) {
                            Class targetClass = (Class) com.talradex.internal.AGState.APIGuard(41
                                    - Gravity.getAbsoluteGravity(0, 0), Color.red(0) + 11599,
                                    (char) Drawable.resolveOpacity(0, 0));
                            // The method name comes from decodeName and is resolved once, then
                            // cached under its int key.
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, (byte) (zero | 0x13), zero, nameOut);
                            method2 = targetClass.getMethod((String) nameOut[0], Object.class);
                            methodCache.put(1581546265, method2);
                        }
                        mixIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int mixProduct = mix[state.values % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixProduct;
                        args[0] = state;
                        Object method = methodCache.get(-756500942);
                        if (method == null) {
                            int classIndex = 56 - Drawable.resolveOpacity(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class targetClass = (Class) com.talradex.internal.AGState.APIGuard(classIndex,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11641,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zero, one, (byte) (one - 1), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            // Both int parameters come from one chained assignment, so the
                            // signature is (Object, int, int).
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = targetClass.getMethod(methodName, parameterTypes);
                            methodCache.put(-756500942, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int mixProduct2 = mix[mixIndex] * 32718;
                    char tableChar2 = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixProduct2;
                        Object method = methodCache.get(328774352);
                        if (method == null) {
                            Class targetClass = (Class) com.talradex.internal.AGState.APIGuard(41
                                    - View.resolveSizeAndState(0, 0, 0), 11598 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, same, (byte) same, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = targetClass.getMethod(methodName, parameterTypes);
                            methodCache.put(328774352, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    table[mixIndex] = charValue;
                    // The returned key is stored back into mix, so later positions that pick this
                    // index use the updated value.
                    char key = mix[mixIndex] = state.AGState;
                    int position = state.values;
                    // Each mask is XORed with the same long constant. The result is XORed with the
                    // key and the input char, then truncated to a char.
                    output[position] = (char) (int) (key ^ input[position] ^ (maskLong ^ 0xe62a6b1d5bd5d50eL)
                            ^ (int) (maskInt ^ 0xe62a6b1d5bd5d50eL) ^ (char) (int) (maskChar ^ 0xe62a6b1d5bd5d50eL));
                    state.values = position + 1;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only reached after every position has been filled.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the name table and stores it in out[0].
    private static void decodeName(byte start, byte base, short size, Object[] out) {
        // A size of 0 gives a length of 1, and a larger size makes the length zero or negative,
        // which the array allocation rejects. Each call here passes 0, so the result has one byte.
        int length = 1 - size * 2;
        int index = start * 4 + 4;
        // The first byte comes from base alone. The table only supplies the changes between each
        // byte and the next.
        int value = base * 3 + 65;
        byte[] table = nameTable;
        byte[] result = new byte[length];
        int position;
        // A null table moves the start index and flips the starting value. Every other path starts
        // directly at position 0.
        if (table == null) {
            index++;
            value = -value + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            // The loop stops after writing length bytes, so it reads the table length minus one
            // times. With length 1 it never reads the table.
            if (next == length) {
                // The hibyte argument of 0 makes each char the unsigned byte value, from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = -delta + value;
            position = next;
        }
    }

    /**
     * Sets the table that decodeName reads from and its size. The static initializer calls this
     * before anything can be decoded.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSize = 127;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked and the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end a path.
        throw (T) thrown;
    }
}
