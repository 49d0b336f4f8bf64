/*
 * Filters log entries against a level threshold and writes the accepted ones to an
 * APIGuard.Callback as single text lines. values(MatchConfigMatch) sends UrlMatcher entries, when
 * BuildConfig.values is set, through their toString. Other entries get a line made of a decoded
 * prefix, then the tag, a decoded separator and the detail. decode turns packed int data into text
 * with a 16-round Feistel cipher. Its round keys come from the static values array, with each
 * entry mapped through a reflectively resolved method cached in AGState.pushMaxPayload. The static
 * initializer calls initNameTable and AGState() so that nameBytes, nameBase and values are set
 * before decode runs.
 */
package com.talradex.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.talradex.APIGuard;
import com.talradex.BuildConfig;

import java.lang.reflect.Method;
import java.util.Map;

public final class ECvmPayloadSerializationProxy implements MatchesConfigMatches {

  /**
   * Table that decodeName reads as running byte deltas; initNameTable assigns it.
   */
  private static byte[] nameBytes;
  /**
   * Seed for the byte arguments that decode passes to decodeName when it builds reflective method
   * names; initNameTable sets it to 1.
   */
  private static int nameBase;
  /**
   * Key words that decode maps into its round key schedule. The rounds read indices 0 through 17
   * of that schedule, so decode needs at least 18 entries here.
   */
  private static int[] values;
  /**
   * Counter kept modulo 128 during decode. The parity of cipherCount + 1 picks the start index of
   * the second key pass.
   */
  private static int cipherCount;
  private static int cipherParity;
  private static int getSharedInstance = 0;
  private static int initialize = 1;
  /**
   * Receiver of every formatted line; while it is null, values(MatchConfigMatch) does nothing.
   */
  private APIGuard.Callback callback;

  /**
   * Threshold level: entries whose level compares greater than this are dropped.
   */
  private AGState state = AGState.values;
  private volatile boolean valueOf = false;

  static {
    // initNameTable and AGState() run here so that every static table decode reads is assigned
    // before any instance can call values(MatchConfigMatch).
    nameBase = 0;
    initNameTable();
    cipherCount = 0;
    cipherParity = 1;
    getSharedInstance = 0;
    initialize = 1;
    AGState();
    View.MeasureSpec.getSize(0);
    getSharedInstance = (initialize + 109) % 128;
  }

  @Override
  public final void AGState(AGState level) {
    // Only a counter moves here; the level argument is not stored, so the state threshold keeps
    // its initial value.
    initialize = (getSharedInstance + 119) % 128;
  }

  static void AGState() {
    // Replaces the key array that both mapping passes in decode read.
    values = new int[]{};
  }

  public ECvmPayloadSerializationProxy(@NonNull APIGuard.Callback callback) {
    this.callback = callback;
  }

  // Decrypts packed character data in blocks of four chars, using a key schedule resolved through reflection.
  private static void decode(int[] data, int length, Object[] result) {
    // Each int carries two chars, high half first, and each pass of the block loop turns two ints
    // into four chars. The returned string keeps only the first length chars of the output. A
    // failing reflective call is unwrapped to its cause and rethrown unchecked.
    try {
      setIsCredential credential = new setIsCredential();
      char[] block = new char[4];
      char[] chars = new char[data.length * 2];
      int[] keys = ECvmPayloadSerializationProxy.values;
      Throwable error;
      // A failure in any reflective call breaks out of this block with error set, which skips the
      // normal return and reaches the rethrow below.
      decoding: {
        // In this first pass every key goes through the cached int-to-int method, but the mapped
        // array is later used only for its length, which sizes roundKeys.
        if (keys != null) {
          int keyCount = keys.length;
          int[] mapped = new int[keyCount];
          for (int i = 0; i < keyCount; i++) {
            int key = keys[i];
            int value;
            try {
              Object[] args = {key};
              Map cache = com.talradex.internal.AGState.pushMaxPayload;
              // The method is resolved once and then reused. Both passes use the same cache key,
              // so whichever pass runs first fills the entry.
              Object method = cache.get(-1470860508);
              if (method == null) {
                int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45;
                int offset = KeyEvent.getDeadChar(0, 0) + 11402;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class type = (Class) com.talradex.internal.AGState.APIGuard(classId, offset,
                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41253));
                int base = nameBase;
                byte seed = (byte) -base;
                Object[] name = new Object[1];
                decodeName((byte) (base - 1), seed, (byte) (seed + 1), name);
                // The method name is built by decodeName, and the method is looked up as taking a
                // single int.
                method = type.getMethod((String) name[0], int.class);
                cache.put(-1470860508, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            mapped[i] = value;
          }
          keys = mapped;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        // In this second pass the mapped values become the actual round keys.
        int[] source = ECvmPayloadSerializationProxy.values;
        if (source != null) {
          int count = cipherCount;
          int next = count + 1;
          cipherParity = next % 128;
          int[] mappedSource;
          int start;
          int sourceCount;
          // If next is even, index 0 is skipped and stays 0 in mappedSource. For example,
          // cipherCount 1 gives next 2, so mapping starts at index 1.
          if (next % 2 == 0) {
            sourceCount = source.length;
            mappedSource = new int[sourceCount];
            start = 1;
          } else {
            sourceCount = source.length;
            mappedSource = new int[sourceCount];
            start = 0;
          }
          cipherParity = (count + 3) % 128;
          for (; start < sourceCount; start++) {
            int key = source[start];
            int value;
            try {
              Object[] args = {key};
              Map cache = com.talradex.internal.AGState.pushMaxPayload;
              Object method = cache.get(-1470860508);
              if (method == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                Class type = (Class) com.talradex.internal.AGState.APIGuard((threadTime < -1L
                    ? -1 : threadTime == -1L ? 0 : 1) + 44,
                    (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1)
                    + 11401, (char) (Gravity.getAbsoluteGravity(0, 0) + 41254));
                int base = nameBase;
                byte seed = (byte) -base;
                Object[] name = new Object[1];
                decodeName((byte) (base - 1), seed, (byte) (seed + 1), name);
                method = type.getMethod((String) name[0], int.class);
                cache.put(-1470860508, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            mappedSource[start] = value;
          }
          source = mappedSource;
        }
        // Both passes produce arrays as long as values, so this copy fills roundKeys exactly.
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        credential.values = 0;
        blocks: while (true) {
          // credential.values is the read position. Only the reflective calls that receive
          // credential can change it, so the loop ends once they move it to data.length or beyond.
          int position = credential.values;
          if (position < data.length) {
            cipherCount = (cipherParity + 11) % 128;
            int word = data[position];
            char high = block[0] = (char) (word >> 16);
            char low = block[1] = (char) word;
            char nextHigh = block[2] = (char) (data[position + 1] >> 16);
            position++;
            char nextLow = block[3] = (char) data[position];
            // The four chars are joined back into a left word (valueOf) and a right word
            // (APIGuard).
            credential.valueOf = (high << 16) + low;
            credential.APIGuard = (nextHigh << 16) + nextLow;
            // This static call on the schedule runs before each block, and again after it.
            setIsCredential.APIGuard(roundKeys);
            cipherCount = (cipherParity + 81) % 128;
            // In each round the left word is XORed with the round key and passed through
            // setIsCredential.values. The reflective call then combines the result with the block
            // state, and the halves swap: the new left is the old right, and the new right is the
            // call's result.
            for (int round = 0; round < 16; round++) {
              int mixed = setIsCredential.values(credential.valueOf ^= roundKeys[round]);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = credential;
                args[2] = credential;
                args[1] = mixed;
                args[0] = credential;
                Map cache = com.talradex.internal.AGState.pushMaxPayload;
                Object method = cache.get(1537144899);
                if (method == null) {
                  int classId = 51 - (ViewConfiguration.getLongPressTimeout() >> 16);
                  float minVolume = AudioTrack.getMinVolume();
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class type = (Class) com.talradex.internal.AGState.APIGuard(classId,
                      (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12097,
                      (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                  int base = nameBase;
                  Object[] name = new Object[1];
                  decodeName((byte) (base - 1), (byte) -base, (byte) base, name);
                  method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                      Object.class);
                  cache.put(1537144899, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break blocks;
              }
              credential.valueOf = credential.APIGuard;
              credential.APIGuard = value;
            }
            // This undoes the last round's swap and XORs the halves with roundKeys[16] and
            // roundKeys[17] to form the output block.
            int left = credential.valueOf;
            int right = credential.valueOf = credential.APIGuard;
            credential.APIGuard = left;
            int outRight = left ^ roundKeys[16];
            credential.APIGuard = outRight;
            int outLeft = right ^ roundKeys[17];
            credential.valueOf = outLeft;
            block[0] = (char) (outLeft >>> 16);
            block[1] = (char) outLeft;
            block[2] = (char) (outRight >>> 16);
            block[3] = (char) outRight;
            setIsCredential.APIGuard(roundKeys);
            // The output goes to chars at twice the current read position, four chars per block.
            int index = credential.values;
            chars[index * 2] = block[0];
            chars[index * 2 + 1] = block[1];
            chars[index * 2 + 2] = block[2];
            chars[index * 2 + 3] = block[3];
            // After each block this reflective call gets credential. On success the loop continues
            // with the next block.
            try {
              Object[] args = new Object[2];
              args[1] = credential;
              args[0] = credential;
              Map cache = com.talradex.internal.AGState.pushMaxPayload;
              Object method = cache.get(-199862437);
              if (method == null) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ((Class) com.talradex.internal.AGState.APIGuard(54 - (degrees
                    > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 6214,
                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                    .getMethod("", Object.class, Object.class);
                cache.put(-199862437, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
          // length must not exceed data.length * 2, the size of chars.
          result[0] = new String(chars, 0, length);
          return;
        }
      }
      // Method.invoke wraps an exception from the target in InvocationTargetException, so the
      // cause is thrown when there is one.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // rethrow lets a checked Throwable leave this method, which declares none.
      throw rethrow(thrown);
    }
  }

  // Builds a reflective member name from the byte table.
  private static void decodeName(byte count, short start, int base, Object[] result) {
    // Builds count * 4 + 1 bytes. The first byte is 103 - base, and each next byte adds the next
    // table entry, starting at index start + 5. For example, count 1 gives a 5-byte name.
    int index = start + 4;
    byte[] table = nameBytes;
    int last = count * 4;
    int value = 103 - base;
    byte[] bytes = new byte[last + 1];
    int position;
    // When nameBytes is null, the first byte starts from start + 4 + count * 4 instead.
    if (table == null) {
      position = 0;
      value = index + last;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      bytes[position] = (byte) value;
      if (position == last) {
        // The hibyte-0 String constructor maps each byte to the char of its unsigned value.
        result[0] = new String(bytes, 0);
        return;
      }
      position++;
      value += table[index];
    }
  }

  static void initNameTable() {
    // Sets the table and seed that decodeName uses for reflective names.
    nameBytes = new byte[]{};
    nameBase = 1;
  }

  @Override
  public final void values(MatchConfigMatch matchConfigMatch) {
    // An entry passes only when a callback exists and its level is at or below the threshold.
    if (callback != null && matchConfigMatch.values.compareTo(state) <= 0) {
      // When BuildConfig.values is set, UrlMatcher entries skip the formatted line and are logged
      // as their own toString.
      if (BuildConfig.values && (matchConfigMatch instanceof UrlMatcher)) {
        int i = initialize + 33;
        getSharedInstance = i % 128;
        if (i % 2 != 0) {
          callback.log(matchConfigMatch.toString());
          throw null;
        }
        callback.log(matchConfigMatch.toString());
        return;
      }
      // The prefix always starts the line. It is produced by decode and interned.
      int[] prefixData = {};
      int prefixLength = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      Object[] prefix = new Object[1];
      decode(prefixData, prefixLength, prefix);
      String prefixText = ((String) prefix[0]).intern();
      StringBuilder sb = new StringBuilder(prefixText);
      String tag = matchConfigMatch.APIGuard;
      String detail = matchConfigMatch.getSharedInstance;
      // The tag and the decoded separator after it are added only when the tag is non-empty.
      if (!TextUtils.isEmpty(tag)) {
        sb.append(tag);
        int[] separatorData = {-1530280041, -785517050};
        float minVolume = AudioTrack.getMinVolume();
        int separatorLength = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] separator = new Object[1];
        decode(separatorData, separatorLength, separator);
        sb.append(((String) separator[0]).intern());
        getSharedInstance = (initialize + 71) % 128;
      }
      // The detail is added only when it is non-empty and the entry's level equals AGState.values
      // exactly.
      if (!TextUtils.isEmpty(detail) && matchConfigMatch.values.compareTo(AGState.values) == 0) {
        int i = getSharedInstance + 107;
        initialize = i % 128;
        if (i % 2 == 0) {
          sb.append(detail);
          throw null;
        }
        sb.append(detail);
      }
      // Each accepted entry produces exactly one callback.log call.
      callback.log(sb.toString());
    }
  }

  /**
   * The unchecked cast lets any Throwable escape without a throws clause. Returning
   * RuntimeException lets callers write throw rethrow(x).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
