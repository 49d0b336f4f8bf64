/*
 * Loads a URL-matching configuration from a stream or from a stored snapshot, installs it, and
 * answers whether a URL passes its filters. load goes through dispatch to handleStreamLoad, which
 * compares the stored version code and hash with current ones and either restores the snapshot
 * through loadCached or parses fresh content with parseConfig. parseConfig, applyConfig,
 * updateConfig and onConfigUpdated then swap in the new Config under this object's lock, run
 * registered callbacks and send a local broadcast, while a Runnable handed to BHT.APIGuard saves
 * the snapshot, hash and version code. Most collaborators are located at runtime through the
 * shared reflective cache, with string keys built by decodeString and decodeChars.
 */
package com.talradex.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talradex.domain.Config;
import com.talradex.domain.ConfigException;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Instances share the static decode tables, the flow counters and both intents; per-instance state
 * is the active Config, the two pending values captured on each swap, the callback list, the
 * loaded flag and the reflectively created target object.
 */
public final class UrlMatcherConfig
{
  /**
   * Byte steps consumed by decodeName when it builds method names; initSeed assigns it from the
   * static initializer before any decode runs, so the decoders never see it unset during normal
   * class loading.
   */
  private static byte[] nameSeed;
  /**
   * decodeString masks this with 0x1f and decodeChars with 0xf to get the value key they pass to
   * decodeName, so only its low bits affect the names produced.
   */
  private static int nameSeedKey;
  private static int charKey;
  private static int stepKey;
  private static int baseKey;
  /**
   * Together with useByteInput this picks the input decodeChars reads: the byte form when
   * useByteInput is true, otherwise the char form when this is true, otherwise the int codes
   * array.
   */
  private static boolean useCharInput;
  /**
   * decodeString reads its length and characters from this table instead of byteTable whenever
   * byteTable is null.
   */
  private static short[] shortTable;
  /**
   * decodeChars maps every entry through a reflective char function into a local copy at the start
   * of each call, so this field itself is never rewritten by decoding.
   */
  private static char[] charTable;
  /**
   * Combined with the offset argument in decodeString to find where the first table read starts;
   * the XOR with the long constant is applied before the addition, and the result is narrowed to
   * int.
   */
  private static int offsetKey;
  private static boolean useByteInput;
  private static byte[] byteTable;
  /**
   * stateNext and stateCurrent are scratch counters used only inside the decoders, each written as
   * (other + constant) % 128.
   */
  private static int stateNext;
  private static int stateCurrent;
  /**
   * flowState and flowCounter are written by nearly every method as (other + constant) % 128,
   * which keeps them in 0..127 while both stay non-negative; for example flowState 10 gives
   * flowCounter (10 + 79) % 128 = 89 in matchesPattern.
   */
  private static int flowState;
  private static int flowCounter;
  /**
   * Built once in the static initializer from a decoded action string; only its copy,
   * updatedIntent, is ever broadcast.
   */
  private static Intent baseIntent;
  /**
   * Sent through LocalBroadcastManager at the end of every onConfigUpdated, so receivers hear
   * about each installed configuration, whether it came from a stream, setConfig or a restored
   * snapshot.
   */
  private static Intent updatedIntent;
  /**
   * Run in insertion order by onConfigUpdated each time a configuration is installed; because this
   * is a list, a Callable added twice runs twice.
   */
  private List<Callable> callbacks = new ArrayList<>();
  /**
   * previousValue and previousExtra are captured from the outgoing config in updateConfig and stay
   * set until clearPending passes both back to the current config and nulls them.
   */
  @Nullable
  private String previousValue = null;
  @Nullable
  private String previousExtra = null;
  /**
   * Set to true only in applyLoaded after parsing succeeds; nothing in this class sets it back to
   * false.
   */
  private AtomicBoolean loaded = new AtomicBoolean(false);
  /**
   * Always 160; matches passes the same literal as the third argument when formatting a malformed
   * URL for the log.
   */
  private final int initCode;
  private final Context context;
  /**
   * Created in the private constructor from a runtime-resolved no-argument constructor; loadCached
   * and the applyConfig task ask it for the snapshot file, and handleStreamLoad asks it whether to
   * run generateHeaders.
   */
  private Object targetInstance;
  /**
   * Replaced only in updateConfig, which holds this object's lock, so currentConfig and the other
   * synchronized methods see one consistent value.
   */
  private Config config;
  private Kernel kernel;
  /**
   * When null, applyOverride does nothing; when set, it selects the override entry applied to each
   * newly installed config.
   */
  private String configKey;

  /**
   * initSeed and initTables must run before the first decodeString or decodeChars call, because
   * both read the seed, tables and keys these methods assign; only after that are the two intents
   * built from decoded strings.
   */
  static
  {
    nameSeedKey = 0;
    initSeed();
    stateNext = 0;
    stateCurrent = 1;
    flowState = 0;
    flowCounter = 1;
    initTables();
    View.combineMeasuredStates(0, 0);
    TextUtils.indexOf("", '0');
    AudioTrack.getMinVolume();
    ViewConfiguration.getGlobalActionKeyTimeout();
    ViewConfiguration.getPressedStateDuration();
    short addend = (short) (ViewConfiguration.getScrollBarSize() >> 8);
    float complexToFloat = TypedValue.complexToFloat(0);
    byte mask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
    int firstKey = -1683671486 + ExpandableListView.getPackedPositionGroup(0L);
    int lengthKey = -108 - Color.red(0);
    float length = PointF.length(0.0F, 0.0F);
    int offset = 1395137338 + (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
    // Each decoder returns its result through a one-element array instead of a return value;
    // element 0 holds the finished String, which callers intern before use.
    Object[] decoded = new Object[1];
    decodeString(addend, mask, firstKey, lengthKey, offset, decoded);
    String action = ((String) decoded[0]).intern();
    baseIntent = new Intent(action);
    Intent intent = new Intent(baseIntent);
    int shift = ExpandableListView.getPackedPositionChild(0L) + 128;
    Object[] decodedExtra = new Object[1];
    decodeChars(shift, null, null, "", decodedExtra);
    // Intent.putExtra returns the Intent it was called on, so updatedIntent is the copy carrying
    // the int extra 1 while baseIntent keeps only its action.
    updatedIntent = intent.putExtra(((String) decodedExtra[0]).intern(), 1);
    int next = flowCounter + 45;
    flowState = next % 128;
    if (next % 2 != 0)
    {
      int fault = 19 / 0;
    }
  }

  /**
   * Only reachable through the public constructor, which sets configKey after this runs, so
   * applyOverride cannot see a configKey until construction has finished.
   */
  private UrlMatcherConfig(@NonNull Context context)
  {
    try
    {
      initCode = 160;
      this.context = context;
      Object instance;
      try
      {
        // The shared cache maps integer keys to Constructor or Method objects; each site looks up,
        // resolves on a miss, then stores, so two threads missing together both resolve and the
        // later put simply replaces the earlier equal entry.
        Map cache = AGState.pushMaxPayload;
        Object constructor = cache.get(1832521844);
        if (constructor == null)
        {
          constructor = ((Class) AGState.APIGuard(KeyEvent.normalizeMetaState(0) + 30,
              Drawable.resolveOpacity(0, 0) + 2911, (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
              .getDeclaredConstructor(null);
          cache.put(1832521844, constructor);
        }
        // A null argument array is accepted by Constructor.newInstance as no arguments, matching
        // the no-argument constructor looked up above.
        instance = ((Constructor) constructor).newInstance(null);
      }
      catch (Throwable e)
      {
        // Reflective calls wrap the target's own exception in an InvocationTargetException;
        // rethrowing the cause hands callers the original exception, while a throwable with no
        // cause is rethrown unchanged.
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      targetInstance = instance;
      config = Config.getSharedInstance();
      kernel = Kernel.getSharedInstance();
    }
    catch (Throwable undeclared)
    {
      // sneakyThrow lets checked exceptions escape a constructor that declares none, so callers
      // see the original exception type rather than a wrapper.
      throw sneakyThrow(undeclared);
    }
  }

  // True when no hash is stored yet or the stored one differs from the hash of the given value.
  private static boolean matchesPattern(String value)
  {
    flowCounter = (flowState + 79) % 128;
    // storedHash returns the value the applyConfig task saved; TextUtils.isEmpty treats both null
    // and empty as no hash, so first-time loads count as changed content.
    String stored = storedHash();
    if (TextUtils.isEmpty(stored))
    {
      flowCounter = (flowState + 99) % 128;
      return true;
    }
    // hashOf and this call both reach handleHash, which uses the method cached under 1821253184,
    // the same one parseConfig uses to produce the saved hash; the two must stay on the same
    // method or every load would look changed.
    return !stored.equals((String) dispatch(new Object[]{value}, -1290376687, 1290376689,
        (int) System.currentTimeMillis()));
  }

  /**
   * Compares the version code reported for the Context with the one the applyConfig task stored;
   * equal codes always give false, and only differing codes can give true.
   */
  private boolean isVersionChanged()
  {
    flowCounter = (flowState + 99) % 128;
    if (currentVersionCode() != storedVersionCode())
    {
      int next = flowState + 51;
      flowCounter = next % 128;
      return next % 2 != 0;
    }
    return false;
  }

  // Picks the handler from the mixed integer arguments.
  public static Object dispatch(Object[] args, int key, int mask, int noise)
  {
    // The bit terms cancel noise out entirely and reduce target to key + mask: load passes
    // -411536259 and 411536260, so 1 selects handleStreamLoad; hashOf passes -1290376687 and
    // 1290376689, so 2 selects handleHash; the callable callers pass opposite numbers, so 0 falls
    // to handleCallableLoad.
    int notMask = ~mask;
    int masked = ~(~noise | mask);
    int notKey = ~key;
    int target = key * -1939 + mask * 971 + (~(notMask | key) | masked) * -970 + ~(mask | notKey) * 1940
        + (~(notKey | notMask) | masked) * 970;
    // Each handler reads its own args layout: handleStreamLoad expects owner, stream and callback;
    // handleHash expects one String; handleCallableLoad expects owner and a Callable returning the
    // content.
    return target != 1 ? target != 2 ? handleCallableLoad(args) : handleHash(args) : handleStreamLoad(args);
  }

  /**
   * Tries the stored snapshot first and calls the Callable only when loadCached finds none, so a
   * Callable that reads the stream is never run when a snapshot restores the configuration.
   */
  private static Object handleCallableLoad(Object[] args)
  {
    try
    {
      UrlMatcherConfig owner = (UrlMatcherConfig) args[0];
      Callable callable = (Callable) args[1];
      flowCounter = (flowState + 99) % 128;
      if (!owner.loadCached())
      {
        // An empty or null string from the Callable makes applyLoaded throw ConfigException, which
        // reaches handleStreamLoad's failure path and the onResult callback.
        owner.applyLoaded((String) callable.call());
      }
      int next = flowState + 107;
      flowCounter = next % 128;
      if (next % 2 == 0)
      {
        int fault = 65 / 0;
      }
      return null;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Synchronized with updateConfig, so the pair captured during a swap cannot be overwritten
   * halfway through being handed back.
   */
  public final synchronized void clearPending()
  {
    int counter = UrlMatcherConfig.flowCounter;
    int next = counter + 41;
    flowState = next % 128;
    if (next % 2 == 0)
    {
      String extra = this.previousExtra;
      if (extra != null)
      {
        counter += 95;
        flowState = counter % 128;
        if (counter % 2 != 0)
        {
          try
          {
            throw null;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        // Both pending values must be present; with only previousExtra set, nothing is passed to
        // the config and neither field is cleared.
        if (previousValue != null)
        {
          // Config.APIGuard receives the current config and the pending extra as an argument array
          // plus a selector pair; then the pending value goes to config.APIGuard(String), and both
          // fields are nulled so the same pair is never applied twice.
          Object[] args = new Object[2];
          Config current = (Config) (args[0] = config);
          args[1] = extra;
          Config.APIGuard(args, 1016595031, -1016595019, System.identityHashCode(current));
          config.APIGuard(previousValue);
          previousValue = null;
          this.previousExtra = null;
        }
      }
      int after = UrlMatcherConfig.flowCounter + 63;
      flowState = after % 128;
      if (after % 2 == 0)
      {
        return;
      }
      try
      {
        throw null;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    try
    {
      throw null;
    }
    catch (Throwable e)
    {
      throw e;
    }
  }

  /**
   * Synchronized on the same monitor as updateConfig, so a registration from another thread cannot
   * interleave with the iteration in onConfigUpdated.
   */
  public final synchronized void addCallback(Callable callable)
  {
    flowState = (flowCounter + 105) % 128;
    callbacks.add(callable);
    flowState = (flowCounter + 19) % 128;
  }

  /**
   * Called by setConfig with the parsed config's analyzeResponse value: stores it in the object
   * returned by a runtime-resolved static getSharedInstance, then passes kernel and the same value
   * to Kernel.APIGuard.
   */
  private void invokeReflective(String value)
  {
    try
    {
      int next = flowState + 69;
      flowCounter = next % 128;
      int parity = next % 2;
      failPath:
      {
        try
        {
          if (parity == 0)
          {
            // The getter cached under 1610071857 is shared with resetStorage, so the storage
            // object written here is the one resetStorage later clears.
            Map cache = AGState.pushMaxPayload;
            Object getter = cache.get(1610071857);
            if (getter == null)
            {
              float length = PointF.length(0.0F, 0.0F);
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              getter = ((Class) AGState.APIGuard((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 30,
                  2971 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                  (char) KeyEvent.getDeadChar(0, 0))).getMethod("getSharedInstance", null);
              cache.put(1610071857, getter);
            }
            // getSharedInstance is static, so null serves as the receiver; the returned object is
            // the receiver of the setter cached under 1170503330.
            Object storage = ((Method) getter).invoke(null, null);
            Object[] args = {value};
            Object setter = cache.get(1170503330);
            if (setter == null)
            {
              int classKey = TextUtils.lastIndexOf("", '0', 0, 0) + 31;
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              setter = ((Class) AGState.APIGuard(classKey,
                  2971 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                  (char) KeyEvent.normalizeMetaState(0))).getMethod("AGState", String.class);
              cache.put(1170503330, setter);
            }
            ((Method) setter).invoke(storage, args);
            break failPath;
          }
          Map cache = AGState.pushMaxPayload;
          Object getter = cache.get(1610071857);
          if (getter == null)
          {
            getter = ((Class) AGState.APIGuard(30 - (KeyEvent.getMaxKeyCode() >> 16),
                2970 - View.resolveSize(0, 0), (char) Gravity.getAbsoluteGravity(0, 0)))
                .getMethod("getSharedInstance", null);
            cache.put(1610071857, getter);
          }
          Object storage = ((Method) getter).invoke(null, null);
          Object[] args = {value};
          Object setter = cache.get(1170503330);
          if (setter == null)
          {
            int classKey = View.MeasureSpec.getSize(0) + 30;
            int classIndex = View.MeasureSpec.getSize(0) + 2970;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            setter = ((Class) AGState.APIGuard(classKey, classIndex,
                (char) (1
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                .getMethod("AGState", String.class);
            cache.put(1170503330, setter);
          }
          ((Method) setter).invoke(storage, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
        // Kernel.APIGuard takes the kernel and the value in an argument array plus a selector pair
        // and identity hash; its int result is unboxed but not used.
        Object[] args = new Object[2];
        Kernel current = (Kernel) (args[0] = kernel);
        args[1] = value;
        ((Integer) Kernel.APIGuard(args, -605149895, 605149895, System.identityHashCode(current))).intValue();
        int after = flowState + 107;
        flowCounter = after % 128;
        if (after % 2 == 0)
        {
          int fault = 89 / 0;
        }
        return;
      }
      Object[] args = new Object[2];
      Kernel current = (Kernel) (args[0] = kernel);
      args[1] = value;
      ((Integer) Kernel.APIGuard(args, -605149895, 605149895, System.identityHashCode(current))).intValue();
      throw null;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Drives one stream load: logs a start record, reads or reuses content according to the stored
   * version code and hash, applies it, then reports through the callback and logs an end record.
   */
  private static Object handleStreamLoad(Object[] args)
  {
    UrlMatcherConfig owner = (UrlMatcherConfig) args[0];
    InputStream stream = (InputStream) args[1];
    LoadCallback callback = (LoadCallback) args[2];
    flowCounter = (flowState + 45) % 128;
    Object[] startLog = new Object[3];
    // A static field read through a null-typed cast; Java resolves static access by the declared
    // type, so no NullPointerException occurs.
    startLog[0] = ((UrlMatcher.Channel) null).valueOf;
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    int tagShift = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
    Object[] decodedTag = new Object[1];
    decodeChars(tagShift, null, null, "", decodedTag);
    startLog[1] = ((String) decodedTag[0]).intern();
    MatchesConfigMatches.AGState category = MatchesConfigMatches.AGState.values;
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    int messageShift = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
    Object[] decodedMessage = new Object[1];
    decodeChars(messageShift, null, null, "", decodedMessage);
    startLog[2] = ((String) decodedMessage[0]).intern();
    // startLog carries a channel value, a tag and a message; endLog below uses the same three-slot
    // layout for the closing record.
    KernelPayloadInstance.values(startLog, 1493740671, -1493740671, (int) System.currentTimeMillis());
    try
    {
      // A failure here is logged through KernelPayloadInstance and loading carries on, so a kernel
      // problem never blocks the configuration from loading.
      owner.kernel.AGState();
    }
    catch (Throwable e)
    {
      KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.getSharedInstance, e.toString());
    }
    succeeded:
    {
      Throwable error;
      failed:
      {
        String content;
        try
        {
          // Unchanged version code: the stream is wrapped in a Callable so it is read only if
          // loadCached finds no snapshot.
          if (!owner.isVersionChanged())
          {
            dispatch(new Object[]{owner, (Callable<String>) () -> readConfig(stream)}, -648376104,
                648376104, System.identityHashCode(owner));
            break succeeded;
          }
          // Changed version code: the content is read now because its hash decides the next step.
          content = readConfig(stream);
          // A matching stored hash means the content is already known; it goes down the
          // cached-first path with the string already read, so the stream is not read a second
          // time.
          if (!matchesPattern(content))
          {
            dispatch(new Object[]{owner, (Callable<String>) () -> content}, -648376104,
                648376104, System.identityHashCode(owner));
            break succeeded;
          }
        }
        catch (Throwable e)
        {
          error = e;
          break failed;
        }
        // From here the content is new or changed and will be parsed and persisted through
        // applyLoaded.
        flowState = (flowCounter + 121) % 128;
        checked:
        {
          Map cache;
          try
          {
            Object target = owner.targetInstance;
            boolean checkResult;
            try
            {
              cache = AGState.pushMaxPayload;
              Object method = cache.get(-880727057);
              if (method == null)
              {
                float maxVolume = AudioTrack.getMaxVolume();
                method = ((Class) AGState.APIGuard(31 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    2911 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (char) (TextUtils.indexOf("", '0', 0) + 1)))
                    .getMethod("getRequestHeaders", null);
                cache.put(-880727057, method);
              }
              // The Boolean from getRequestHeaders on targetInstance decides whether
              // generateHeaders runs first; false skips straight to applyLoaded.
              checkResult = (Boolean) ((Method) method).invoke(target, null);
            }
            catch (Throwable e)
            {
              Throwable cause = e.getCause();
              if (cause != null)
              {
                throw cause;
              }
              throw e;
            }
            if (!checkResult)
            {
              break checked;
            }
          }
          catch (Throwable e)
          {
            error = e;
            break failed;
          }
          flowCounter = (flowState + 87) % 128;
          try
          {
            Object target = owner.targetInstance;
            try
            {
              Object method = cache.get(1657355347);
              if (method == null)
              {
                int classKey = 29 - TextUtils.lastIndexOf("", '0');
                int classIndex = Color.rgb(0, 0, 0) + 16780127;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class) AGState.APIGuard(classKey, classIndex,
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                    .getMethod("generateHeaders", null);
                cache.put(1657355347, method);
              }
              ((Method) method).invoke(target, null);
            }
            catch (Throwable e)
            {
              Throwable cause = e.getCause();
              if (cause != null)
              {
                throw cause;
              }
              throw e;
            }
            // Logged after generateHeaders returns normally; an exception from it goes to the
            // failure path instead and the content is not applied.
            KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.getSharedInstance,
                ConfigInstance.LoadError.MatchesConfigMatches);
          }
          catch (Throwable e)
          {
            error = e;
            break failed;
          }
        }
        try
        {
          // applyLoaded parses with persist set, so the applyConfig task stores the new hash and
          // version code used by the next load's checks.
          owner.applyLoaded(content);
          break succeeded;
        }
        catch (Throwable e)
        {
          error = e;
        }
      }
      // Any caught failure lands here; the message comes from the fixed failure entry unless the
      // error is a ConfigException, whose own message is passed on instead.
      ConfigInstance.AGState failure = ConfigInstance.AGState.AGState_2;
      String message = failure.getSharedInstance();
      if (error instanceof ConfigException)
      {
        message = error.getMessage();
      }
      // Failures caught on the load path report through onResult and successes through onDone, so
      // each load that reaches the try blocks ends in one of the two.
      callback.onResult(message);
      KernelPayloadInstance.values(MatchesConfigMatches.AGState.values, failure, message);
      Object[] endLog = new Object[3];
      endLog[0] = ((UrlMatcher.Channel) null).AGState_2;
      int endShift = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      Object[] decodedEndTag = new Object[1];
      decodeChars(endShift, null, null, "", decodedEndTag);
      endLog[1] = ((String) decodedEndTag[0]).intern();
      float complexToFloat = TypedValue.complexToFloat(0);
      short addend = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      byte mask = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
      int firstKey = (android.os.Process.myTid() >> 22) - 1683671518;
      int lengthKey = -108 - (android.os.Process.myPid() >> 22);
      int offset = 1395137218 - View.MeasureSpec.makeMeasureSpec(0, 0);
      Object[] decodedEndMessage = new Object[1];
      decodeString(addend, mask, firstKey, lengthKey, offset, decodedEndMessage);
      endLog[2] = ((String) decodedEndMessage[0]).intern();
      KernelPayloadInstance.values(endLog, 1493740671, -1493740671, (int) System.currentTimeMillis());
      return null;
    }
    // Reached through the succeeded label by every successful branch, including both cached-first
    // paths.
    callback.onDone();
    Object[] endLog = new Object[3];
    endLog[0] = ((UrlMatcher.Channel) null).AGState_2;
    int endShift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
    Object[] decodedEndTag = new Object[1];
    decodeChars(endShift, null, null, "", decodedEndTag);
    endLog[1] = ((String) decodedEndTag[0]).intern();
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    short addend = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
    byte mask = (byte) Color.blue(0);
    int firstKey = -1683671518 - TextUtils.getOffsetBefore("", 0);
    float length = PointF.length(0.0F, 0.0F);
    int lengthKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 108;
    int offset = 1395137241 - (KeyEvent.getMaxKeyCode() >> 16);
    Object[] decodedEndMessage = new Object[1];
    decodeString(addend, mask, firstKey, lengthKey, offset, decodedEndMessage);
    endLog[2] = ((String) decodedEndMessage[0]).intern();
    KernelPayloadInstance.values(endLog, 1493740671, -1493740671, (int) System.currentTimeMillis());
    return null;
  }

  /**
   * The outgoing config's values must be captured before the swap, because after the assignment
   * config already refers to newConfig; clearPending later hands them to the new config.
   */
  private synchronized void updateConfig(@NonNull Config newConfig, boolean persist)
  {
    previousValue = config.analyzeResponse();
    previousExtra = config.initialize();
    config = newConfig;
    // onConfigUpdated runs while this lock is held, so callbacks and applyOverride run under the
    // same monitor as the swap.
    onConfigUpdated(newConfig, persist);
    MatchesConfigMatches.AGState category = MatchesConfigMatches.AGState.APIGuard;
    StringBuilder builder = new StringBuilder();
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    int shift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
    Object[] decoded = new Object[1];
    decodeChars(shift, null, null, "", decoded);
    // The log line uses generateHeaders from config, which at this point is already the new
    // configuration.
    KernelPayloadInstance.AGState(category,
        builder.append(((String) decoded[0]).intern()).append(config.generateHeaders()).toString());
    int next = flowState + 41;
    flowCounter = next % 128;
    if (next % 2 != 0)
    {
      return;
    }
    try
    {
      throw null;
    }
    catch (Throwable e)
    {
      throw e;
    }
  }

  /**
   * Reports true only once applyLoaded has parsed fresh content; a configuration restored by
   * loadCached or passed to setConfig leaves it false.
   */
  public final boolean isLoaded()
  {
    flowState = (flowCounter + 13) % 128;
    boolean result = loaded.get();
    flowCounter = (flowState + 7) % 128;
    return result;
  }

  /**
   * Returns true only when the primary filter does not match and the secondary filter matches or
   * is missing or disabled; a malformed URL logs a warning and returns false.
   */
  public final boolean matches(String url)
  {
    try
    {
      // The config is read once, so a swap on another thread during this call does not change
      // which filters are used.
      Config current = currentConfig();
      boolean matched = true;
      boolean malformedResult = false;
      malformed:
      {
        URL parsed;
        boolean primaryMatch;
        MalformedURLException error;
        primaryDone:
        {
          primarySkipped:
          {
            com.talradex.url_matcher.UriFilter filter;
            try
            {
              // A MalformedURLException from here jumps to the malformed label, which logs the
              // formatted URL and returns false.
              parsed = new URL(url);
              // A null primary filter, like a disabled one, is logged as a warning and counts as
              // no primary match rather than as an error.
              filter = current.BuildConfig();
              if (filter == null)
              {
                break primarySkipped;
              }
            }
            catch (MalformedURLException e)
            {
              error = e;
              break malformed;
            }
            int next = flowState + 39;
            flowCounter = next % 128;
            int parity = next % 2;
            primaryEnabled:
            {
              boolean enabled;
              try
              {
                if (false)
                {
                  throw (MalformedURLException) null;
                }
                if (parity != 0)
                {
                  if (!filter.AGState())
                  {
                    break primarySkipped;
                  }
                  break primaryEnabled;
                }
                enabled = filter.AGState();
              }
              catch (MalformedURLException e)
              {
                error = e;
                break malformed;
              }
              try
              {
                try
                {
                  if (false)
                  {
                    throw (MalformedURLException) null;
                  }
                  int fault = 61 / 0;
                }
                catch (MalformedURLException e)
                {
                  error = e;
                  break malformed;
                }
              }
              catch (Throwable e)
              {
                throw e;
              }
              try
              {
                if (false)
                {
                  throw (MalformedURLException) null;
                }
                if (!enabled)
                {
                  break primarySkipped;
                }
              }
              catch (MalformedURLException e)
              {
                error = e;
                break malformed;
              }
            }
            try
            {
              if (false)
              {
                throw (MalformedURLException) null;
              }
              // filter.valueOf tests the parsed URL; its result becomes primaryMatch.
              primaryMatch = filter.valueOf(parsed);
              break primaryDone;
            }
            catch (MalformedURLException e)
            {
              error = e;
              break malformed;
            }
          }
          try
          {
            if (false)
            {
              throw (MalformedURLException) null;
            }
            KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.valueOf,
                ConfigInstance.FilterWarning.getSharedInstance);
            primaryMatch = false;
          }
          catch (MalformedURLException e)
          {
            error = e;
            break malformed;
          }
        }
        boolean secondaryMatch;
        secondaryDone:
        {
          try
          {
            if (false)
            {
              throw (MalformedURLException) null;
            }
            // A primary match settles the answer as false, so the secondary filter is not
            // consulted.
            if (primaryMatch)
            {
              secondaryMatch = false;
              break secondaryDone;
            }
          }
          catch (MalformedURLException e)
          {
            error = e;
            break malformed;
          }
          int next = flowState + 39;
          flowCounter = next % 128;
          int parity = next % 2;
          try
          {
            if (false)
            {
              throw (MalformedURLException) null;
            }
            if (parity != 0)
            {
              // A missing or disabled secondary filter logs a warning and counts as a match, so
              // with both filters absent the result is true.
              com.talradex.url_matcher.UriFilter filter = current.APIGuardInitializationCallback();
              if (filter != null && filter.AGState())
              {
                secondaryMatch = filter.valueOf(parsed);
                break secondaryDone;
              }
              KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.valueOf,
                  ConfigInstance.FilterWarning.APIGuard);
              secondaryMatch = true;
              break secondaryDone;
            }
            current.APIGuardInitializationCallback();
          }
          catch (MalformedURLException e)
          {
            error = e;
            break malformed;
          }
          throw null;
        }
        try
        {
          if (false)
          {
            throw (MalformedURLException) null;
          }
          // Worked through: primary false and secondary true give true; primary true gives false
          // whatever the secondary; primary false and secondary false give false.
          return (secondaryMatch ? 7 : 94) == 94 || primaryMatch ? false : matched;
        }
        catch (MalformedURLException e)
        {
          error = e;
        }
      }
      MatchesConfigMatches.AGState category = MatchesConfigMatches.AGState.values;
      ConfigInstance.APIGuard reason = ConfigInstance.APIGuard.BuildConfig;
      String urlText;
      try
      {
        // The URL goes to a static formatter with 0 and 160 as its int arguments; the formatted
        // text is only logged.
        Object[] args = new Object[3];
        args[2] = 160;
        args[1] = 0;
        args[0] = url;
        Map cache = AGState.pushMaxPayload;
        Object method = cache.get(-1123325173);
        if (method == null)
        {
          long elapsedRealtime = SystemClock.elapsedRealtime();
          long uptimeMillis = SystemClock.uptimeMillis();
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          Class target = (Class) AGState.APIGuard((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 50,
              (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9059,
              (char) (63562 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
          Class[] types = new Class[3];
          types[0] = String.class;
          types[2] = types[1] = int.class;
          method = target.getMethod("getSharedInstance", types);
          cache.put(-1123325173, method);
        }
        urlText = (String) ((Method) method).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      KernelPayloadInstance.values(category, reason, urlText);
      // malformedResult is never changed from false, so every malformed URL is reported as not
      // matching.
      return malformedResult;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Computes the string hashOf and matchesPattern compare with the stored one, by calling the
   * static method cached under 1821253184, the same method parseConfig uses for the saved value.
   */
  private static Object handleHash(Object[] args)
  {
    try
    {
      String value = (String) args[0];
      int next = flowState + 35;
      flowCounter = next % 128;
      int parity = next % 2;
      failPath:
      {
        Object result;
        try
        {
          if (parity == 0)
          {
            Object[] callArgs = {value};
            Map cache = AGState.pushMaxPayload;
            Object method = cache.get(1821253184);
            if (method == null)
            {
              method = ((Class) AGState.APIGuard(51 - (ViewConfiguration.getLongPressTimeout() >> 16),
                  (byte) KeyEvent.getModifierMetaStateMask() + 9061,
                  (char) ((byte) KeyEvent.getModifierMetaStateMask() + 63562)))
                  .getMethod("APIGuard", String.class);
              cache.put(1821253184, method);
            }
            ((Method) method).invoke(null, callArgs);
            break failPath;
          }
          Object[] callArgs = {value};
          Map cache = AGState.pushMaxPayload;
          Object method = cache.get(1821253184);
          if (method == null)
          {
            method = ((Class) AGState.APIGuard(51 - Gravity.getAbsoluteGravity(0, 0),
                KeyEvent.getDeadChar(0, 0) + 9060, (char) (Color.alpha(0) + 63561)))
                .getMethod("APIGuard", String.class);
            cache.put(1821253184, method);
          }
          result = ((Method) method).invoke(null, callArgs);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
        int after = flowCounter + 17;
        flowState = after % 128;
        if (after % 2 != 0)
        {
          throw null;
        }
        return result;
      }
      throw null;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Reads the whole content through a runtime-resolved static method taking the stream, cached
   * under -40716239.
   */
  @NonNull
  static String readConfig(InputStream stream)
  {
    try
    {
      int next = flowCounter + 1;
      flowState = next % 128;
      int parity = next % 2;
      String oddContent;
      failPath:
      {
        String content;
        try
        {
          if (parity != 0)
          {
            Object[] args = {stream};
            Map cache = AGState.pushMaxPayload;
            Object method = cache.get(-40716239);
            if (method == null)
            {
              method = ((Class) AGState.APIGuard(51 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                  9060 - Color.alpha(0), (char) (63561 - (android.os.Process.myPid() >> 22))))
                  .getMethod("AGState", InputStream.class);
              cache.put(-40716239, method);
            }
            oddContent = (String) ((Method) method).invoke(null, args);
            break failPath;
          }
          Object[] args = {stream};
          Map cache = AGState.pushMaxPayload;
          Object method = cache.get(-40716239);
          if (method == null)
          {
            int classKey = 51 - ExpandableListView.getPackedPositionType(0L);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            method = ((Class) AGState.APIGuard(classKey,
                9061 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (char) (63561 - TextUtils.indexOf("", "", 0)))).getMethod("AGState", InputStream.class);
            cache.put(-40716239, method);
          }
          content = (String) ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
        // TextUtils.isEmpty covers null as well as "", so both end in ConfigException and never
        // reach parsing.
        if (TextUtils.isEmpty(content))
        {
          throw new ConfigException(ConfigInstance.AGState.values.getSharedInstance());
        }
        int after = flowCounter + 125;
        flowState = after % 128;
        if (after % 2 != 0)
        {
          throw null;
        }
        return content;
      }
      TextUtils.isEmpty(oddContent);
      throw null;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Parses and installs without persisting, so the applyConfig task saves the snapshot but skips
   * the hash and version code; the returned Config is the one just installed.
   */
  public final synchronized Config setConfig(@NonNull String content)
  {
    Config parsed = parseConfig(content, false);
    // When parsed.APIGuard() is true its analyzeResponse value is stored through invokeReflective;
    // otherwise the shared storage is cleared by resetStorage.
    if (parsed.APIGuard())
    {
      int next = flowState + 69;
      flowCounter = next % 128;
      if (next % 2 == 0)
      {
        invokeReflective(parsed.analyzeResponse());
        try
        {
          throw null;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      invokeReflective(parsed.analyzeResponse());
    }
    else
    {
      resetStorage();
      flowCounter = (flowState + 13) % 128;
    }
    return parsed;
  }

  /**
   * configKey is set after the private constructor finishes; a null key leaves applyOverride
   * inactive for this instance.
   */
  public UrlMatcherConfig(@NonNull Context context, @Nullable String configKey)
  {
    this(context);
    this.configKey = configKey;
  }

  /**
   * key + mask is 2, so dispatch always routes this to handleHash; the time value only fills the
   * noise slot, which cancels out.
   */
  private static String hashOf(String value)
  {
    return (String) dispatch(new Object[]{value}, -1290376687, 1290376689, (int) System.currentTimeMillis());
  }

  /**
   * Asks a runtime-resolved static method, cached under 771489628, for the version code of this
   * Context; isVersionChanged and the applyConfig task both use it.
   */
  final int currentVersionCode()
  {
    try
    {
      int next = flowState + 55;
      flowCounter = next % 128;
      Throwable error;
      failed:
      {
        if (next % 2 == 0)
        {
          Context context = this.context;
          try
          {
            Object[] args = {context};
            Map cache = AGState.pushMaxPayload;
            Object method = cache.get(771489628);
            if (method == null)
            {
              method = ((Class) AGState.APIGuard(51 - Drawable.resolveOpacity(0, 0),
                  (ViewConfiguration.getPressedStateDuration() >> 16) + 9060,
                  (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 63561)))
                  .getMethod("AGState", Context.class);
              cache.put(771489628, method);
            }
            ((Integer) ((Method) method).invoke(null, args)).intValue();
          }
          catch (Throwable e)
          {
            error = e;
            break failed;
          }
          throw null;
        }
        Context context = this.context;
        int value;
        try
        {
          Object[] args = {context};
          Map cache = AGState.pushMaxPayload;
          Object method = cache.get(771489628);
          if (method == null)
          {
            method = ((Class) AGState.APIGuard(51 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                View.getDefaultSize(0, 0) + 9060,
                (char) (63561 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                .getMethod("AGState", Context.class);
            cache.put(771489628, method);
          }
          // Unboxing assumes the reflective method returns a non-null Integer; a null would throw
          // NullPointerException here.
          value = (Integer) ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
          error = e;
          break failed;
        }
        flowCounter = (flowState + 33) % 128;
        return value;
      }
      Throwable cause = error.getCause();
      if (cause != null)
      {
        throw cause;
      }
      throw error;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * updateConfig runs synchronously before the Runnable is handed off, so the new config is live
   * before its snapshot, hash and version code have been written.
   */
  private synchronized void applyConfig(@NonNull Config newConfig, boolean persist, @Nullable String hash)
  {
    updateConfig(newConfig, persist);
    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    short addend = (short) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
    byte mask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
    int firstKey = -1683671486 - Color.red(0);
    int lengthKey = -109 - TextUtils.lastIndexOf("", '0', 0, 0);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int offset = 1395137277 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
    Object[] decoded = new Object[1];
    decodeString(addend, mask, firstKey, lengthKey, offset, decoded);
    // The Runnable captures owner, newConfig, persist and hash; all are effectively final, so it
    // sees the values from this call even if another apply follows.
    UrlMatcherConfig owner = this;
    BHT.APIGuard(((String) decoded[0]).intern(), new Runnable()
    {
      // The Runnable carries its own seed, table and key fields, separate from the outer class's,
      // so decodeTaskChars and decodeTaskName never read the outer decode state.
      private static byte[] taskSeed;
      private static int taskSeedKey;
      private static int taskStateNext;
      private static int taskStateCurrent;
      private static int taskFlowState;
      private static int taskFlowCounter;
      private static char[] taskCharTable;
      private static int taskCharKey;
      private static boolean taskUseChars;
      private static boolean taskUseBytes;

      static
      {
        initTaskSeed();
        taskStateNext = 0;
        taskStateCurrent = 1;
        taskFlowState = 0;
        taskFlowCounter = 1;
        taskCharTable = new char[]{};
        taskCharKey = -178284013;
        taskUseChars = true;
        taskUseBytes = true;
      }

      // Works like decodeChars but checks the byte form first with shift added, then the char form
      // with shift subtracted, then the codes array; in every branch output position p reads input
      // index length-1-p, so the input is consumed in reverse.
      private static void decodeTaskChars(int shift, int[] codes, String chars, String bytes, Object[] out)
          throws Throwable
      {
        Object fallback = bytes;
        int next = taskStateCurrent + 73;
        taskStateNext = next % 128;
        if (next % 2 != 0)
        {
          throw null;
        }
        byte[] byteCodes = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : fallback);
        char[] charCodes = (char[]) (chars != null ? chars.toCharArray() : chars);
        CharCursor cursor = new CharCursor();
        char[] table = taskCharTable;
        Throwable error;
        failed:
        {
          if (table != null)
          {
            int length = table.length;
            char[] mapped = new char[length];
            int index = 0;
            while (index < length)
            {
              char c = table[index];
              char charValue;
              try
              {
                Object[] args = {(int) c};
                Map cache = com.talradex.internal.AGState.pushMaxPayload;
                Object method = cache.get(1117971056);
                if (method == null)
                {
                  method = ((Class) com.talradex.internal.AGState.APIGuard(Color.green(0) + 44,
                      TextUtils.lastIndexOf("", '0', 0) + 9532, (char) Color.argb(0, 0, 0, 0)))
                      .getMethod("", int.class);
                  cache.put(1117971056, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                error = e;
                break failed;
              }
              mapped[index] = charValue;
              index++;
              taskStateCurrent = (taskStateNext + 99) % 128;
            }
            table = mapped;
          }
          // The key is not used directly: a runtime-resolved static int function turns taskCharKey
          // into the value subtracted from every output character.
          int key = taskCharKey;
          int keyValue;
          try
          {
            Object[] args = {key};
            Map cache = com.talradex.internal.AGState.pushMaxPayload;
            Object method = cache.get(1481253365);
            if (method == null)
            {
              Class target = (Class) com.talradex.internal.AGState.APIGuard(48 - KeyEvent.getDeadChar(0, 0),
                  ExpandableListView.getPackedPositionGroup(0L) + 10788,
                  (char) (ViewConfiguration.getEdgeSlop() >> 16));
              byte start = (byte) 0;
              byte base = (byte) start;
              Object[] name = new Object[1];
              decodeTaskName(start, base, (byte) base, name);
              method = target.getMethod((String) name[0], int.class);
              cache.put(1481253365, method);
            }
            keyValue = (Integer) ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            error = e;
            break failed;
          }
          if (taskUseBytes)
          {
            char[] result = new char[cursor.valueOf = byteCodes.length];
            cursor.AGState = 0;
            while (true)
            {
              int position = cursor.AGState;
              int remaining = cursor.valueOf;
              if (position >= remaining)
              {
                out[0] = new String(result);
                return;
              }
              remaining--;
              // Worked numbers: with 4 input bytes, position 0 reads byteCodes[3]; if that byte is
              // 2 and shift is 128, table[130] minus keyValue becomes the character.
              result[position] = (char) (table[byteCodes[remaining - position] + shift] - keyValue);
              try
              {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Map cache = com.talradex.internal.AGState.pushMaxPayload;
                Object method = cache.get(-946751359);
                if (method == null)
                {
                  Class target = (Class) com.talradex.internal.AGState.APIGuard((ViewConfiguration.getKeyRepeatTimeout()
                      >> 16) + 48, TextUtils.getOffsetBefore("", 0) + 11861,
                      (char) (TextUtils.indexOf("", "", 0, 0) + 53478));
                  byte start = (byte) 0;
                  byte base = (byte) (start + 1);
                  Object[] name = new Object[1];
                  decodeTaskName(start, base, (byte) (base - 1), name);
                  method = target.getMethod((String) name[0], Object.class, Object.class);
                  cache.put(-946751359, method);
                }
                ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                error = e;
                break failed;
              }
            }
          }
          // These loops never advance cursor.AGState themselves; progress depends on the
          // reflectively invoked two-argument method that receives the cursor.
          if (taskUseChars)
          {
            char[] result = new char[cursor.valueOf = charCodes.length];
            cursor.AGState = 0;
            while (true)
            {
              int position = cursor.AGState;
              int remaining = cursor.valueOf;
              if (position >= remaining)
              {
                out[0] = new String(result);
                return;
              }
              remaining--;
              result[position] = (char) (table[charCodes[remaining - position] - shift] - keyValue);
              try
              {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Map cache = com.talradex.internal.AGState.pushMaxPayload;
                Object method = cache.get(-946751359);
                if (method == null)
                {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  int classKey = 49 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                  int classIndex = 11861 - KeyEvent.normalizeMetaState(0);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class target = (Class) com.talradex.internal.AGState.APIGuard(classKey, classIndex,
                      (char) (53479
                      - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                  byte start = (byte) 0;
                  byte base = (byte) (start + 1);
                  Object[] name = new Object[1];
                  decodeTaskName(start, base, (byte) (base - 1), name);
                  method = target.getMethod((String) name[0], Object.class, Object.class);
                  cache.put(-946751359, method);
                }
                ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                error = e;
                break failed;
              }
            }
          }
          // Only the codes path advances the cursor locally, writing position + 1 back into
          // cursor.AGState after each character.
          char[] result = new char[cursor.valueOf = codes.length];
          cursor.AGState = 0;
          while (true)
          {
            int position = cursor.AGState;
            int remaining = cursor.valueOf;
            if (position >= remaining)
            {
              break;
            }
            remaining--;
            result[position] = (char) (table[codes[remaining - position] - shift] - keyValue);
            position++;
            cursor.AGState = position;
          }
          out[0] = new String(result);
          return;
        }
        Throwable cause = error.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw error;
      }

      // Output length is 1 - 3*lengthKey, so lengthKey must be 0 or below; for example lengthKey
      // -1 gives 4 bytes, with each byte after the first adding the next taskSeed entry to the
      // running value.
      private static void decodeTaskName(byte indexKey, short valueKey, short lengthKey, Object[] out)
      {
        int index = 3 - indexKey * 3;
        int value = 101 - valueKey * 3;
        int length = 1 - lengthKey * 3;
        byte[] seed = taskSeed;
        byte[] bytes = new byte[length];
        int position;
        if (seed == null)
        {
          position = 0;
          value = index + length;
        }
        else
        {
          position = 0;
        }
        while (true)
        {
          index++;
          bytes[position] = (byte) value;
          if (++position == length)
          {
            // new String(bytes, 0) uses the high-byte constructor: each char is the byte's
            // unsigned value with 0 as its upper eight bits.
            out[0] = new String(bytes, 0);
            return;
          }
          value += seed[index];
        }
      }

      // Called first in the Runnable's static initializer so decodeTaskName has a seed array
      // before it is used.
      static void initTaskSeed()
      {
        taskSeed = new byte[]{};
        taskSeedKey = 149;
      }

      // Saves a snapshot of newConfig to the file targetInstance names and, when persist is set,
      // stores the hash and the current version code; any failure is logged once at the end and
      // never rethrown.
      @Override
      public final void run()
      {
        failed:
        {
          Throwable reflectError;
          Throwable error;
          unwrap:
          {
            com.talradex.io.ConfigInstance snapshot;
            Object storage;
            Object locator;
            Map cache;
            Object locatorMethod;
            try
            {
              // loadCached later reads this file back and accepts the result only if it is an
              // io.ConfigInstance, so the type written here must stay the type checked there.
              snapshot = new com.talradex.io.ConfigInstance(newConfig);
              storage = owner.getTargetInstance();
              locator = owner.getTargetInstance();
              try
              {
                cache = com.talradex.internal.AGState.pushMaxPayload;
                locatorMethod = cache.get(1262841997);
              }
              catch (Throwable e)
              {
                reflectError = e;
                break unwrap;
              }
            }
            catch (Throwable e)
            {
              error = e;
              break failed;
            }
            Object file;
            try
            {
              if (locatorMethod == null)
              {
                locatorMethod = ((Class) com.talradex.internal.AGState.APIGuard((ViewConfiguration.getTapTimeout()
                    >> 16) + 30, Gravity.getAbsoluteGravity(0, 0) + 2911,
                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getMethod("APIGuard", null);
                cache.put(1262841997, locatorMethod);
              }
              // The locator method cached under 1262841997 is the one loadCached uses, so writes
              // and reads target the same file.
              file = ((Method) locatorMethod).invoke(locator, null);
            }
            catch (Throwable e)
            {
              reflectError = e;
              break unwrap;
            }
            try
            {
              Object[] args = new Object[2];
              args[1] = snapshot;
              args[0] = file;
              Object saveMethod = cache.get(-226964122);
              if (saveMethod == null)
              {
                saveMethod = ((Class) com.talradex.internal.AGState.APIGuard(30
                    - TextUtils.getOffsetBefore("", 0), TextUtils.getOffsetAfter("", 0) + 2911,
                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                    .getMethod("AGState", File.class, Object.class);
                cache.put(-226964122, saveMethod);
              }
              ((Boolean) ((Method) saveMethod).invoke(storage, args)).booleanValue();
            }
            catch (Throwable e)
            {
              try
              {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                  throw cause;
                }
                throw e;
              }
              catch (Throwable rethrown)
              {
                error = rethrown;
                break failed;
              }
            }
            stored:
            {
              try
              {
                // Without persist only the snapshot is written; the hash and version code stay as
                // they were from the last persisted load.
                if (!persist)
                {
                  break stored;
                }
              }
              catch (Throwable e)
              {
                error = e;
                break failed;
              }
              taskFlowCounter = (taskFlowState + 119) % 128;
              Throwable storeError;
              hashStored:
              {
                Object[] hashArgs;
                Object hashMethod;
                try
                {
                  int shift = 127 - View.getDefaultSize(0, 0);
                  Object[] decodedKey = new Object[1];
                  decodeTaskChars(shift, null, null, "", decodedKey);
                  String key = ((String) decodedKey[0]).intern();
                  // hash is null when persist is false, but this branch runs only when persist is
                  // true, where parseConfig has computed it.
                  String value = hash;
                  try
                  {
                    hashArgs = new Object[2];
                    hashArgs[1] = value;
                    hashArgs[0] = key;
                    hashMethod = cache.get(-1927459226);
                  }
                  catch (Throwable e)
                  {
                    storeError = e;
                    break hashStored;
                  }
                }
                catch (Throwable e)
                {
                  error = e;
                  break failed;
                }
                try
                {
                  if (hashMethod == null)
                  {
                    hashMethod = ((Class) com.talradex.internal.AGState.APIGuard(43
                        - TextUtils.indexOf("", ""), 3039 - View.resolveSizeAndState(0, 0, 0),
                        (char) (29102 - ImageFormat.getBitsPerPixel(0))))
                        .getMethod("getSharedInstance", String.class, String.class);
                    cache.put(-1927459226, hashMethod);
                  }
                  ((Method) hashMethod).invoke(null, hashArgs);
                }
                catch (Throwable e)
                {
                  storeError = e;
                  break hashStored;
                }
                try
                {
                  float minVolume = AudioTrack.getMinVolume();
                  int shift = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                  Object[] decodedKey = new Object[1];
                  decodeTaskChars(shift, null, null, "", decodedKey);
                  String key = ((String) decodedKey[0]).intern();
                  // The version code is read when the task runs, not when applyConfig was called;
                  // isVersionChanged compares against the value stored here.
                  int versionCode = owner.currentVersionCode();
                  try
                  {
                    Object[] versionArgs = new Object[2];
                    versionArgs[1] = versionCode;
                    versionArgs[0] = key;
                    Object versionMethod = cache.get(1918290153);
                    if (versionMethod == null)
                    {
                      float length = PointF.length(0.0F, 0.0F);
                      int classKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43;
                      int classIndex = 3038 - TextUtils.indexOf("", '0', 0);
                      long uptimeMillis = SystemClock.uptimeMillis();
                      versionMethod = ((Class) com.talradex.internal.AGState.APIGuard(classKey, classIndex,
                          (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                          + 29102))).getMethod("valueOf", String.class, int.class);
                      cache.put(1918290153, versionMethod);
                    }
                    ((Method) versionMethod).invoke(null, versionArgs);
                  }
                  catch (Throwable e)
                  {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                      throw cause;
                    }
                    throw e;
                  }
                }
                catch (Throwable e)
                {
                  error = e;
                  break failed;
                }
                taskFlowCounter = (taskFlowState + 63) % 128;
                break stored;
              }
              try
              {
                Throwable cause = storeError.getCause();
                if (cause != null)
                {
                  throw cause;
                }
                throw storeError;
              }
              catch (Throwable e)
              {
                error = e;
                break failed;
              }
            }
            try
            {
              return;
            }
            catch (Throwable e)
            {
              error = e;
              break failed;
            }
          }
          try
          {
            Throwable cause = reflectError.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw reflectError;
          }
          catch (Throwable e)
          {
            error = e;
          }
        }
        // Every failure in the task funnels to this single log entry; the successful path returns
        // earlier and skips it.
        KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.getSharedInstance,
            ConfigInstance.LoadError.pushMaxPayload);
      }
    });
    int next = flowCounter + 71;
    flowState = next % 128;
    if (next % 2 != 0)
    {
      try
      {
        int fault = 72 / 0;
        return;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
  }

  /**
   * Synchronized so a caller never reads a reference that an in-progress updateConfig is
   * replacing.
   */
  @NonNull
  public final synchronized Config currentConfig()
  {
    int next = flowCounter + 59;
    flowState = next % 128;
    if (next % 2 == 0)
    {
      return config;
    }
    try
    {
      throw null;
    }
    catch (Throwable e)
    {
      throw e;
    }
  }

  /**
   * Builds the new Config from the content and the current one, rejects it unless its
   * generateHeaders mode equals one of three decoded constants, optionally hashes the content,
   * then installs it through applyConfig.
   */
  @NonNull
  private synchronized Config parseConfig(@NonNull String content, boolean persist)
  {
    try
    {
      flowCounter = (flowState + 119) % 128;
      // The current config is passed in, so the parsed Config is built against the one it
      // replaces.
      Config parsed = Config.getSharedInstance(content, currentConfig());
      String mode = parsed.generateHeaders();
      short addend = (short) KeyEvent.keyCodeFromString("");
      byte mask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
      int firstKey = -1683671487 + ExpandableListView.getPackedPositionChild(0L);
      int lengthKey = Color.argb(0, 0, 0, 0) - 108;
      int offset = 1395137285 - Drawable.resolveOpacity(0, 0);
      Object[] decoded = new Object[1];
      decodeString(addend, mask, firstKey, lengthKey, offset, decoded);
      boolean known = ((String) decoded[0]).intern().equals(mode);
      String hash = null;
      if (!known)
      {
        int shift = 127 - KeyEvent.getDeadChar(0, 0);
        Object[] decodedSecond = new Object[1];
        decodeChars(shift, null, null, "", decodedSecond);
        if (!((String) decodedSecond[0]).intern().equals(mode))
        {
          short thirdAddend = (short) TextUtils.getOffsetAfter("", 0);
          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          byte thirdMask = (byte) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
          int thirdFirstKey = -1683671485 - Color.argb(0, 0, 0, 0);
          int thirdLengthKey = (ViewConfiguration.getEdgeSlop() >> 16) - 108;
          int thirdOffset = TextUtils.indexOf("", "", 0) + 1395137299;
          Object[] decodedThird = new Object[1];
          decodeString(thirdAddend, thirdMask, thirdFirstKey, thirdLengthKey, thirdOffset, decodedThird);
          // Only a mode matching none of the three constants is rejected: the failure is logged
          // and ConfigException is thrown before anything is applied or stored.
          if (!((String) decodedThird[0]).intern().equals(mode))
          {
            MatchesConfigMatches.AGState category = MatchesConfigMatches.AGState.values;
            ConfigInstance.AGState failure = ConfigInstance.AGState.getSharedInstance;
            KernelPayloadInstance.AGState(category, failure);
            throw new ConfigException(failure.getSharedInstance());
          }
        }
      }
      hashed:
      {
        // Only persisted loads need a hash, because only they write one for matchesPattern to
        // compare against; setConfig passes false and leaves hash null.
        if (persist)
        {
          int next = flowCounter + 49;
          flowState = next % 128;
          int parity = next % 2;
          try
          {
            if (parity == 0)
            {
              Object[] args = {content};
              Map cache = AGState.pushMaxPayload;
              Object method = cache.get(1821253184);
              if (method == null)
              {
                method = ((Class) AGState.APIGuard(51 - Color.green(0),
                    android.os.Process.getGidForName("") + 9061,
                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 63561)))
                    .getMethod("APIGuard", String.class);
                cache.put(1821253184, method);
              }
              hash = (String) ((Method) method).invoke(null, args);
              break hashed;
            }
            Object[] args = {content};
            Map cache = AGState.pushMaxPayload;
            Object method = cache.get(1821253184);
            if (method == null)
            {
              int classKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = ((Class) AGState.APIGuard(classKey,
                  (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9059,
                  (char) (63561 - (ViewConfiguration.getEdgeSlop() >> 16))))
                  .getMethod("APIGuard", String.class);
              cache.put(1821253184, method);
            }
            hash = (String) ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw e;
          }
          try
          {
            int fault = 49 / 0;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
      }
      // applyConfig gets the hash so its Runnable can store it alongside the snapshot.
      applyConfig(parsed, persist, hash);
      flowCounter = (flowState + 97) % 128;
      return parsed;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * key + mask is 1, so dispatch routes to handleStreamLoad with this object, the stream and the
   * callback.
   */
  public final void load(InputStream stream, @NonNull LoadCallback callback)
  {
    dispatch(new Object[]{this, stream, callback}, -411536259, 411536260, System.identityHashCode(this));
  }

  /**
   * Parses with persist set and marks the instance loaded only after parseConfig returns, so a
   * parse failure leaves loaded unchanged.
   */
  private void applyLoaded(String content)
  {
    try
    {
      flowCounter = (flowState + 39) % 128;
      if (TextUtils.isEmpty(content))
      {
        throw new ConfigException(ConfigInstance.AGState.values.getSharedInstance());
      }
      parseConfig(content, true);
      loaded.set(true);
      flowState = (flowCounter + 45) % 128;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Runs after config already holds newConfig: logs the persist flag, applies any override,
   * derives the level and feature switch, runs callbacks and broadcasts updatedIntent.
   */
  private void onConfigUpdated(Config newConfig, boolean persist)
  {
    try
    {
      MatchesConfigMatches.AGState category = MatchesConfigMatches.AGState.APIGuard;
      StringBuilder builder = new StringBuilder();
      short addend = (short) (ViewConfiguration.getEdgeSlop() >> 16);
      byte mask = (byte) KeyEvent.getDeadChar(0, 0);
      int firstKey = -1683671481 - TextUtils.getCapsMode("", 0, 0);
      float complexToFloat = TypedValue.complexToFloat(0);
      int lengthKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 108;
      int offset = 1395137305 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      boolean enabled = true;
      Object[] decoded = new Object[1];
      decodeString(addend, mask, firstKey, lengthKey, offset, decoded);
      KernelPayloadInstance.AGState(category, builder.append(((String) decoded[0]).intern()).append(persist).toString());
      // applyOverride reads config, which updateConfig has already set to newConfig, so the
      // override lands on the new configuration.
      applyOverride();
      // The level from the new config both selects the MatchConfig level and decides the feature
      // switch below.
      int level = newConfig.pushMinPayload().intValue();
      StringBuilder levelBuilder = new StringBuilder();
      int shift = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
      Object[] decodedLevel = new Object[1];
      decodeChars(shift, null, null, "", decodedLevel);
      KernelPayloadInstance.AGState(category,
          levelBuilder.append(((String) decodedLevel[0]).intern()).append(level).toString());
      MatchConfig.values().AGState(MatchesConfigMatches.AGState.valueOf(level));
      // enabled stays true only when the level reaches the threshold; for a threshold of 2, level
      // 2 or 3 keeps the switch on and level 1 turns it off.
      if (level >= MatchesConfigMatches.AGState.valueOf.APIGuard())
      {
        flowCounter = (flowState + 83) % 128;
      }
      else
      {
        enabled = false;
      }
      FeatureSwitch.valueOf.values(enabled);
      // Each callback's exception is logged with its text and the loop continues, so one failing
      // callback never stops later ones or the broadcast.
      Iterator<Callable> iterator = callbacks.iterator();
      flowCounter = (flowState + 103) % 128;
      while (iterator.hasNext())
      {
        Callable callable = iterator.next();
        try
        {
          callable.call();
        }
        catch (Throwable e)
        {
          KernelPayloadInstance.values(MatchesConfigMatches.AGState.AGState_2,
              ConfigInstance.CallbackError.checkCertificates, e.toString());
        }
      }
      LocalBroadcastManager manager;
      try
      {
        Map cache = AGState.pushMaxPayload;
        Object method = cache.get(858489633);
        if (method == null)
        {
          method = ((Class) AGState.APIGuard(51 - (KeyEvent.getMaxKeyCode() >> 16), 9060 - Color.green(0),
              (char) ((byte) KeyEvent.getModifierMetaStateMask() + 63562))).getMethod("values", null);
          cache.put(858489633, method);
        }
        // The LocalBroadcastManager is obtained through a runtime-resolved static method rather
        // than getInstance with a Context.
        manager = (LocalBroadcastManager) ((Method) method).invoke(null, null);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      manager.sendBroadcast(updatedIntent);
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * key + mask is 0, so dispatch routes to handleCallableLoad with this object and the Callable.
   */
  private void loadFromCallable(@NonNull Callable<String> callable)
  {
    dispatch(new Object[]{this, callable}, -648376104, 648376104, System.identityHashCode(this));
  }

  // Builds a string from the key tables, one character per step.
  private static void decodeString(short addend, byte mask, int firstKey, int lengthKey, int offset, Object[] out)
  {
    try
    {
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      // baseKey is paired with lengthKey in the first reflective call, whose int result is the
      // number of characters to produce unless it is -1.
      int key = baseKey;
      Throwable error;
      failed:
      {
        int count;
        try
        {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = lengthKey;
          Map cache = AGState.pushMaxPayload;
          Object method = cache.get(-1854609601);
          if (method == null)
          {
            Class target = (Class) AGState.APIGuard(ExpandableListView.getPackedPositionGroup(0L) + 53,
                TextUtils.indexOf("", "", 0) + 10692, (char) (104 - Color.green(0)));
            byte start = (byte) 0;
            Object[] name = new Object[1];
            decodeName((byte) 23, start, (byte) (start - 1), name);
            String methodName = (String) name[0];
            Class[] types = new Class[2];
            types[1] = types[0] = int.class;
            method = target.getMethod(methodName, types);
            cache.put(-1854609601, method);
          }
          count = (Integer) ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
          error = e;
          break failed;
        }
        int useBytes;
        // -1 means the count must instead be read from the table; any other value is used directly
        // as the count.
        if (count == -1)
        {
          useBytes = 1;
        }
        else
        {
          useBytes = 0;
        }
        if (useBytes != 0)
        {
          byte[] table = UrlMatcherConfig.byteTable;
          if (table != null)
          {
            int length = table.length;
            byte[] mapped = new byte[length];
            for (int index = 0; index < length; index++)
            {
              stateCurrent = (stateNext + 53) % 128;
              byte raw = table[index];
              byte byteValue;
              try
              {
                Object[] args = {(int) raw};
                Map cache = AGState.pushMaxPayload;
                Object method = cache.get(-861639309);
                if (method == null)
                {
                  int classKey = 44 - (android.os.Process.myTid() >> 22);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class target = (Class) AGState.APIGuard(classKey,
                      9983 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                      (char) (39093 - TextUtils.indexOf("", '0', 0, 0)));
                  byte nameValue = (byte) (nameSeedKey & 0x1f);
                  byte start = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName(nameValue, start, (byte) (start - 1), name);
                  method = target.getMethod((String) name[0], int.class);
                  cache.put(-861639309, method);
                }
                byteValue = (Byte) ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                error = e;
                break failed;
              }
              mapped[index] = byteValue;
            }
            table = mapped;
          }
          if (table != null)
          {
            stateNext = (stateCurrent + 111) % 128;
            byte[] original = UrlMatcherConfig.byteTable;
            int tableOffset = UrlMatcherConfig.offsetKey;
            int position;
            try
            {
              Object[] args = new Object[2];
              args[1] = tableOffset;
              args[0] = offset;
              Map cache = AGState.pushMaxPayload;
              Object method = cache.get(-1854609601);
              if (method == null)
              {
                Class target = (Class) AGState.APIGuard(53
                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                    10692 - TextUtils.getTrimmedLength(""),
                    (char) (104 - Drawable.resolveOpacity(0, 0)));
                byte start = (byte) 0;
                Object[] name = new Object[1];
                decodeName((byte) 23, start, (byte) (start - 1), name);
                String methodName = (String) name[0];
                Class[] types = new Class[2];
                types[1] = types[0] = int.class;
                method = target.getMethod(methodName, types);
                cache.put(-1854609601, method);
              }
              position = (Integer) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
              error = e;
              break failed;
            }
            // The count byte is found at the position a reflective call computes from offset and
            // offsetKey, then adjusted by baseKey and narrowed to a byte, so it lies in -128..127.
            count = (byte) ((byte) (int) (original[position] ^ 0x15cf5336c58c2a6bL)
                + (int) (baseKey ^ 0x15cf5336c58c2a6bL));
          }
          else
          {
            // Without a byte table the count comes from shortTable at offset plus the masked
            // offsetKey, adjusted by baseKey.
            count = (short) ((short) (int) (shortTable[offset
                + (int) (UrlMatcherConfig.offsetKey ^ 0x15cf5336c58c2a6bL)]
                ^ 0x15cf5336c58c2a6bL) + (int) (baseKey ^ 0x15cf5336c58c2a6bL));
          }
        }
        // A count of 0 or below skips generation entirely and the result is the empty builder.
        if (count > 0)
        {
          int current = stateCurrent;
          stateNext = (current + 79) % 128;
          // Reads start at offset + count - 2 plus the masked offsetKey, one further along for the
          // byte path, and then move backwards one entry per character.
          int start = offset + count - 2 + (int) (UrlMatcherConfig.offsetKey ^ 0x15cf5336c58c2a6bL);
          int extra;
          if (useBytes != 0)
          {
            current += 61;
            stateNext = current % 128;
            extra = 1;
          }
          else
          {
            extra = 0;
          }
          state.getSharedInstance = start + extra;
          int step = stepKey;
          Object appended;
          try
          {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = step;
            args[1] = firstKey;
            args[0] = state;
            Map cache = AGState.pushMaxPayload;
            Object method = cache.get(228029777);
            if (method == null)
            {
              int classKey = KeyEvent.keyCodeFromString("") + 53;
              long uptimeMillis = SystemClock.uptimeMillis();
              Class target = (Class) AGState.APIGuard(classKey,
                  (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5414,
                  (char) View.MeasureSpec.makeMeasureSpec(0, 0));
              Class[] types = new Class[4];
              types[0] = Object.class;
              types[2] = types[1] = int.class;
              types[3] = Object.class;
              method = target.getMethod("", types);
              cache.put(228029777, method);
            }
            // The first character comes from a reflective call given the state, firstKey, stepKey
            // and builder; it is appended and then becomes the running value for the next steps.
            appended = ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            error = e;
            break failed;
          }
          ((StringBuilder) appended).append(state.APIGuard);
          state.values = state.APIGuard;
          byte[] table = UrlMatcherConfig.byteTable;
          if (table != null)
          {
            int length = table.length;
            byte[] mapped = new byte[length];
            int index = 0;
            while (index < length)
            {
              int next = stateCurrent + 109;
              stateNext = next % 128;
              if (next % 2 != 0)
              {
                mapped[index] = (byte) (int) (table[index] + 1571566289683229291L);
                continue;
              }
              mapped[index] = (byte) (int) (table[index] ^ 0x15cf5336c58c2a6bL);
              index++;
            }
            table = mapped;
          }
          int position;
          int fromBytes;
          if (table != null)
          {
            int next = stateCurrent + 15;
            stateNext = next % 128;
            if (next % 2 == 0)
            {
              position = 1;
              fromBytes = 1;
            }
            else
            {
              position = 1;
              fromBytes = 0;
            }
          }
          else
          {
            position = 1;
            fromBytes = 0;
          }
          // Each further character is the previous character plus (raw + addend) ^ mask; for
          // example previous 100, raw 5, addend 1 and mask 0 give 106, and count 3 yields three
          // characters in all.
          while (true)
          {
            state.AGState = position;
            if (state.AGState >= count)
            {
              break;
            }
            if (fromBytes != 0)
            {
              byte raw = (byte) (int) (UrlMatcherConfig.byteTable[state.getSharedInstance--]
                  ^ 0x15cf5336c58c2a6bL);
              state.APIGuard = (char) (state.values + ((byte) (raw + addend) ^ mask));
            }
            else
            {
              short raw = (short) (int) (shortTable[state.getSharedInstance--] ^ 0x15cf5336c58c2a6bL);
              state.APIGuard = (char) (state.values + ((short) (raw + addend) ^ mask));
            }
            builder.append(state.APIGuard);
            state.values = state.APIGuard;
            position = state.AGState + 1;
          }
        }
        // Reached whether or not characters were produced, so callers always get a String, never
        // null.
        out[0] = builder.toString();
        return;
      }
      Throwable cause = error.getCause();
      if (cause != null)
      {
        throw cause;
      }
      throw error;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Reads the saved hash with a decoded key through a runtime-resolved static method cached under
   * 1644608487; matchesPattern treats a null or empty result as no hash.
   */
  @NonNull
  private static String storedHash()
  {
    try
    {
      flowCounter = (flowState + 43) % 128;
      float maxVolume = AudioTrack.getMaxVolume();
      short addend = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
      byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
      int firstKey = -1683671473 + View.MeasureSpec.makeMeasureSpec(0, 0);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int lengthKey = -107 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
      int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1395137270;
      Object[] decoded = new Object[1];
      decodeString(addend, mask, firstKey, lengthKey, offset, decoded);
      String key = ((String) decoded[0]).intern();
      String value;
      try
      {
        Object[] args = {key};
        Map cache = AGState.pushMaxPayload;
        Object method = cache.get(1644608487);
        if (method == null)
        {
          method = ((Class) AGState.APIGuard((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43,
              TextUtils.indexOf("", '0', 0) + 3040, (char) (29103 - TextUtils.getTrimmedLength(""))))
              .getMethod("APIGuard", String.class);
          cache.put(1644608487, method);
        }
        value = (String) ((Method) method).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      int next = flowState + 117;
      flowCounter = next % 128;
      if (next % 2 == 0)
      {
        int fault = 0 / 0;
      }
      return value;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Builds a string by mapping each input element through the char table and subtracting a
   * key-derived value, reading the chosen input from its last element to its first.
   */
  private static void decodeChars(int shift, int[] codes, String chars, String bytes, Object[] out)
  {
    try
    {
      Object byteSource = bytes;
      if (bytes != null)
      {
        byteSource = bytes.getBytes("ISO-8859-1");
        stateCurrent = (stateNext + 73) % 128;
      }
      byte[] byteCodes = (byte[]) byteSource;
      Object charSource;
      if (chars != null)
      {
        stateNext = (stateCurrent + 59) % 128;
        charSource = chars.toCharArray();
      }
      else
      {
        charSource = chars;
      }
      char[] charCodes = (char[]) charSource;
      CharCursor cursor = new CharCursor();
      char[] table = UrlMatcherConfig.charTable;
      Throwable error;
      failed:
      {
        if (table != null)
        {
          int length = table.length;
          char[] mapped = new char[length];
          for (int index = 0; index < length; index++)
          {
            stateCurrent = (stateNext + 73) % 128;
            char c = table[index];
            char charValue;
            try
            {
              Object[] args = {(int) c};
              Map cache = AGState.pushMaxPayload;
              Object method = cache.get(1117971056);
              if (method == null)
              {
                int classKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 44;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ((Class) AGState.APIGuard(classKey,
                    9531 - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                    (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                cache.put(1117971056, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
              error = e;
              break failed;
            }
            mapped[index] = charValue;
          }
          table = mapped;
        }
        // charKey is not used directly: a runtime-resolved static int function turns it into the
        // value subtracted from each output character.
        int key = charKey;
        int keyValue;
        try
        {
          Object[] args = {key};
          Map cache = AGState.pushMaxPayload;
          Object method = cache.get(1481253365);
          if (method == null)
          {
            Class target = (Class) AGState.APIGuard(TextUtils.indexOf("", "", 0) + 48,
                View.combineMeasuredStates(0, 0) + 10788, (char) Drawable.resolveOpacity(0, 0));
            // decodeChars uses the low four bits of nameSeedKey and a start three below it, unlike
            // decodeString, so the two helpers build names from different keys.
            byte nameValue = (byte) (nameSeedKey & 0xf);
            byte start = (byte) (nameValue - 3);
            Object[] name = new Object[1];
            decodeName(nameValue, start, (byte) (start - 1), name);
            method = target.getMethod((String) name[0], int.class);
            cache.put(1481253365, method);
          }
          keyValue = (Integer) ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
          error = e;
          break failed;
        }
        if (!useByteInput)
        {
          if (useCharInput)
          {
            stateNext = (stateCurrent + 61) % 128;
            char[] result = new char[cursor.valueOf = charCodes.length];
            cursor.AGState = 0;
            while (true)
            {
              int position = cursor.AGState;
              int remaining = cursor.valueOf;
              if (position >= remaining)
              {
                out[0] = new String(result);
                return;
              }
              remaining--;
              // Worked numbers: with 4 chars, position 1 reads charCodes[2]; if that is 130 and
              // shift is 128, the output is table[2] - keyValue, e.g. 300 - 200 = 100.
              result[position] = (char) (table[charCodes[remaining - position] - shift] - keyValue);
              try
              {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Map cache = AGState.pushMaxPayload;
                Object method = cache.get(-946751359);
                if (method == null)
                {
                  int classKey = View.resolveSize(0, 0) + 48;
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class target = (Class) AGState.APIGuard(classKey,
                      (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11860,
                      (char) (View.combineMeasuredStates(0, 0) + 53478));
                  byte start = (byte) 0;
                  byte base = (byte) start;
                  Object[] name = new Object[1];
                  decodeName(start, base, (byte) (base - 1), name);
                  method = target.getMethod((String) name[0], Object.class, Object.class);
                  cache.put(-946751359, method);
                }
                ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                error = e;
                break failed;
              }
            }
          }
          // This path advances position locally, so its loop needs no reflective call to make
          // progress.
          int position = 0;
          char[] result = new char[cursor.valueOf = codes.length];
          while (true)
          {
            cursor.AGState = position;
            position = cursor.AGState;
            int remaining = cursor.valueOf;
            if (position >= remaining)
            {
              break;
            }
            stateNext = (stateCurrent + 45) % 128;
            remaining--;
            result[position] = (char) (table[codes[remaining - position] - shift] - keyValue);
            position++;
          }
          out[0] = new String(result);
          return;
        }
        char[] result = new char[cursor.valueOf = byteCodes.length];
        cursor.AGState = 0;
        while (true)
        {
          int position = cursor.AGState;
          int remaining = cursor.valueOf;
          if (position >= remaining)
          {
            out[0] = new String(result);
            return;
          }
          int next = stateCurrent + 45;
          stateNext = next % 128;
          if (next % 2 != 0)
          {
            result[position] = (char) (table[byteCodes[remaining << position] >>> shift] / keyValue);
            try
            {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Map cache = AGState.pushMaxPayload;
              Object method = cache.get(-946751359);
              if (method == null)
              {
                Class target = (Class) AGState.APIGuard(Color.rgb(0, 0, 0) + 16777264,
                    11861 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (char) (53478 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                byte start = (byte) 0;
                byte base = (byte) start;
                Object[] name = new Object[1];
                decodeName(start, base, (byte) (base - 1), name);
                method = target.getMethod((String) name[0], Object.class, Object.class);
                cache.put(-946751359, method);
              }
              ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
              error = e;
              break;
            }
          }
          else
          {
            remaining--;
            // The byte path adds shift instead of subtracting it; position 0 of a 3-byte input
            // reads byteCodes[2].
            result[position] = (char) (table[byteCodes[remaining - position] + shift] - keyValue);
            try
            {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Map cache = AGState.pushMaxPayload;
              Object method = cache.get(-946751359);
              if (method == null)
              {
                Class target = (Class) AGState.APIGuard(Color.blue(0) + 48,
                    11861 - View.MeasureSpec.getSize(0),
                    (char) (53526 - AndroidCharacter.getMirror('0')));
                byte start = (byte) 0;
                byte base = (byte) start;
                Object[] name = new Object[1];
                decodeName(start, base, (byte) (base - 1), name);
                method = target.getMethod((String) name[0], Object.class, Object.class);
                cache.put(-946751359, method);
              }
              ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
              error = e;
              break;
            }
          }
        }
      }
      // Any reflective failure while decoding is unwrapped here; the error is rethrown and no
      // partial string is written to out.
      Throwable cause = error.getCause();
      if (cause != null)
      {
        throw cause;
      }
      throw error;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Produces 2*lengthKey + 1 bytes: it starts from valueKey + 98 and subtracts the next nameSeed
   * entry before each further byte, so lengthKey 2 gives 5 bytes from four seed steps.
   */
  private static void decodeName(int valueKey, short lengthKey, short indexKey, Object[] out)
  {
    int last = lengthKey * 2;
    int value = valueKey + 98;
    byte[] seed = nameSeed;
    int index = indexKey + 4;
    byte[] bytes = new byte[last + 1];
    int position = -1;
    if (seed == null)
    {
      // Without a seed the starting value is lowered by the starting index instead.
      value += -index;
      position = -1;
    }
    while (true)
    {
      position++;
      index++;
      bytes[position] = (byte) value;
      if (position == last)
      {
        out[0] = new String(bytes, 0);
        return;
      }
      value += -seed[index];
    }
  }

  /**
   * Reads the stored version code with a decoded key, passing 0 as the second argument to a
   * runtime-resolved static method cached under 1838064094.
   */
  private static int storedVersionCode()
  {
    try
    {
      flowCounter = (flowState + 35) % 128;
      short addend = (short) ExpandableListView.getPackedPositionGroup(0L);
      byte mask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
      int firstKey = -1683671473 - (ViewConfiguration.getTouchSlop() >> 8);
      int lengthKey = View.MeasureSpec.makeMeasureSpec(0, 0) - 108;
      int offset = 1395137262 - TextUtils.getOffsetBefore("", 0);
      Object[] decoded = new Object[1];
      decodeString(addend, mask, firstKey, lengthKey, offset, decoded);
      String key = ((String) decoded[0]).intern();
      int value;
      try
      {
        Object[] args = new Object[2];
        args[1] = 0;
        args[0] = key;
        Map cache = AGState.pushMaxPayload;
        Object method = cache.get(1838064094);
        if (method == null)
        {
          method = ((Class) AGState.APIGuard(TextUtils.getOffsetBefore("", 0) + 43,
              3039 - (ViewConfiguration.getTouchSlop() >> 8),
              (char) (View.resolveSizeAndState(0, 0, 0) + 29103)))
              .getMethod("APIGuard", String.class, int.class);
          cache.put(1838064094, method);
        }
        value = (Integer) ((Method) method).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      flowState = (flowCounter + 25) % 128;
      return value;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Runs first in the static initializer because decodeName reads nameSeed.
   */
  static void initSeed()
  {
    nameSeed = new byte[]{};
    nameSeedKey = 115;
  }

  /**
   * Assigns every table and key the decoders read; the static initializer calls it before building
   * the intents from decoded strings.
   */
  static void initTables()
  {
    charTable = new char[]{};
    charKey = -178283938;
    useCharInput = true;
    useByteInput = true;
    offsetKey = 1767624533;
    baseKey = -980669952;
    stepKey = -1579753398;
    byteTable = new byte[]{};
  }

  /**
   * Clears the storage object behind the shared getter cached under 1610071857, the one
   * invokeReflective writes, then logs a load error when kernel.values() is non-zero.
   */
  private void resetStorage()
  {
    try
    {
      try
      {
        Map cache = AGState.pushMaxPayload;
        Object getter = cache.get(1610071857);
        if (getter == null)
        {
          int classKey = 30 - (android.os.Process.myPid() >> 22);
          int classIndex = 2970 - Color.blue(0);
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          getter = ((Class) AGState.APIGuard(classKey, classIndex,
              (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
              .getMethod("getSharedInstance", null);
          cache.put(1610071857, getter);
        }
        Object storage = ((Method) getter).invoke(null, null);
        Object clearMethod = cache.get(-1465613362);
        if (clearMethod == null)
        {
          clearMethod = ((Class) AGState.APIGuard((ViewConfiguration.getJumpTapTimeout() >> 16) + 30,
              2970 - KeyEvent.getDeadChar(0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
              .getMethod("APIGuard", null);
          cache.put(-1465613362, clearMethod);
        }
        ((Method) clearMethod).invoke(storage, null);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      // A non-zero kernel.values() is only logged; resetStorage still completes normally and
      // setConfig returns the parsed config.
      if (kernel.values() != 0)
      {
        int next = flowCounter + 59;
        flowState = next % 128;
        if (next % 2 != 0)
        {
          KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.getSharedInstance,
              ConfigInstance.LoadError.C);
          int fault = 31 / 0;
        }
        else
        {
          KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.getSharedInstance,
              ConfigInstance.LoadError.C);
        }
      }
      flowCounter = (flowState + 31) % 128;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Returns true after installing a config restored from the snapshot file named by
   * targetInstance, or false when the file yields anything other than an io.ConfigInstance, null
   * included.
   */
  private boolean loadCached()
  {
    try
    {
      flowCounter = (flowState + 23) % 128;
      Object storage = getTargetInstance();
      Object locator = getTargetInstance();
      Object cached;
      try
      {
        Map cache = AGState.pushMaxPayload;
        Object locatorMethod = cache.get(1262841997);
        if (locatorMethod == null)
        {
          locatorMethod = ((Class) AGState.APIGuard(ExpandableListView.getPackedPositionGroup(0L) + 30,
              TextUtils.lastIndexOf("", '0') + 2912, (char) (Color.rgb(0, 0, 0) + 16777216)))
              .getMethod("APIGuard", null);
          cache.put(1262841997, locatorMethod);
        }
        Object[] args = {((Method) locatorMethod).invoke(locator, null)};
        Object readMethod = cache.get(318465357);
        if (readMethod == null)
        {
          long elapsedRealtime = SystemClock.elapsedRealtime();
          readMethod = ((Class) AGState.APIGuard(31 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
              (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2911,
              (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getMethod("values", File.class);
          cache.put(318465357, readMethod);
        }
        // The read method receives the same file the applyConfig Runnable writes, both located
        // through the method cached under 1262841997.
        cached = ((Method) readMethod).invoke(storage, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      // instanceof is false for null, so a missing snapshot falls through to false and the caller
      // reads fresh content.
      if (cached instanceof com.talradex.io.ConfigInstance)
      {
        int next = flowCounter + 123;
        flowState = next % 128;
        if (next % 2 != 0)
        {
          updateConfig(((com.talradex.io.ConfigInstance) cached).AGState(), true);
          return true;
        }
        updateConfig(((com.talradex.io.ConfigInstance) cached).AGState(), false);
        return true;
      }
      int next = flowState + 1;
      flowCounter = next % 128;
      if (next % 2 == 0)
      {
        throw null;
      }
      return false;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Runs inside onConfigUpdated under the lock held by updateConfig; applies the override entry
   * for configKey to the new config, or logs a warning when the map has no such entry.
   */
  private synchronized void applyOverride()
  {
    if (configKey != null)
    {
      Map<String, String> overrides = config.getState();
      // A null override map skips both the override and the warning.
      if (overrides != null)
      {
        flowState = (flowCounter + 79) % 128;
        String value = overrides.get(configKey);
        if (value != null)
        {
          int next = flowCounter + 87;
          flowState = next % 128;
          if (next % 2 != 0)
          {
            config.AGState(value);
            try
            {
              int fault = 18 / 0;
            }
            catch (Throwable e)
            {
              throw e;
            }
          }
          else
          {
            config.AGState(value);
          }
          return;
        }
        KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.values,
            ConfigInstance.APIGuard.APIGuardInitializationCallback);
      }
    }
  }

  /**
   * Hands out the reflectively created object so loadCached and the applyConfig Runnable can reach
   * the snapshot file.
   */
  final Object getTargetInstance()
  {
    int state = flowState = (flowCounter + 61) % 128;
    Object instance = this.targetInstance;
    int next = state + 45;
    flowCounter = next % 128;
    if (next % 2 == 0)
    {
      throw null;
    }
    return instance;
  }

  /**
   * Because T is erased, the cast is unchecked and the original throwable is thrown as is; the
   * RuntimeException return type only lets callers write throw sneakyThrow(e).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Implemented by callers of load; handleStreamLoad calls exactly one of the two methods for each
   * load that reaches its try blocks.
   */
  public interface LoadCallback
  {
    /**
     * Receives the failure text: a ConfigException's own message, or the fixed failure message for
     * any other error.
     */
    void onResult(String message);

    /**
     * Called after the configuration has been applied or restored, including when a cached
     * snapshot was used.
     */
    void onDone();
  }
}
