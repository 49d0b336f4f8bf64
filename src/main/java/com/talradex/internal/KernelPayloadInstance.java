/*
 * Static entry points that build log entries and post them as Message objects to
 * MatchesConfig.handler(), so entries are processed on that handler's thread rather than logged
 * here. Each level-based method drops an entry whose level compares above the threshold read
 * through currentLevel(). getSharedInstance(level) replaces that threshold under the class lock.
 * URL matches go through values(Object[], ...) into valueOf, which posts a UrlMatcher only when
 * BuildConfig.values is true.
 */
package com.talradex.internal;

import android.os.Message;

import androidx.annotation.NonNull;

import com.talradex.BuildConfig;

public final class KernelPayloadInstance {
  /**
   * Current threshold level, starting at MatchesConfigMatches.AGState.getSharedInstance.
   */
  private static MatchesConfigMatches.AGState AGState = MatchesConfigMatches.AGState.getSharedInstance;
  private static int getSharedInstance = 1;
  private static int valueOf = 0;

  static {
    int i = getSharedInstance + 11;
    valueOf = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }

  public static void AGState(MatchesConfigMatches.AGState level, String text) {
    int i = getSharedInstance + 41;
    valueOf = i % 128;
    if (i % 2 != 0) {
      level.compareTo(currentLevel());
      throw null;
    } else if (level.compareTo(currentLevel()) > 0) {
      int j = valueOf + 49;
      getSharedInstance = j % 128;
      if (j % 2 == 0) {
        int trap = 60 / 0;
      }
    } else {
      // Wraps the call in a supplier that returns an empty string and forwards text as the entry
      // text.
      values(level, new MatchesConfigMatches.values() {
        private static int AGState;
        private static int values = 1;

        @Override
        public final String getSharedInstance() {
          values = ((AGState + 125) % 128);
          return "";
        }
      }, text);
    }
  }

  /**
   * Synchronized so that reads of the threshold pair with writes from getSharedInstance(level).
   */
  private static synchronized MatchesConfigMatches.AGState currentLevel() {
    int i = getSharedInstance;
    int j = i + 117;
    valueOf = j % 128;
    if (j % 2 == 0) {
      MatchesConfigMatches.AGState level = AGState;
      i += 91;
      valueOf = i % 128;
      if (i % 2 == 0) {
        return level;
      }
      try {
        throw null;
      } catch (Throwable th) {
        throw th;
      }
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  /**
   * The three int arguments are ignored; only args reaches valueOf.
   */
  public static Object values(Object[] args, int first, int second, int time) {
    return valueOf(args);
  }

  /**
   * A null level leaves the threshold unchanged.
   */
  public static synchronized void getSharedInstance(@NonNull MatchesConfigMatches.AGState level) {
    int i = valueOf;
    int j = i + 59;
    getSharedInstance = j % 128;
    if (j % 2 != 0) {
      if (level == null) {
        return;
      }
      AGState = level;
      i += 13;
      getSharedInstance = i % 128;
      return;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static void values(MatchesConfigMatches.AGState level, MatchesConfigMatches.values supplier, String text) {
    valueOf = (getSharedInstance + 37) % 128;
    if (level.compareTo(currentLevel()) > 0) {
      return;
    }
    // The entry is stamped with the current wall-clock time before it is queued.
    Message message = new Message();
    message.obj = new MatchConfigMatch(level, supplier, text, System.currentTimeMillis());
    MatchesConfig.handler().sendMessage(message);
    getSharedInstance = (valueOf + 33) % 128;
  }

  public static void AGState(MatchesConfigMatches.AGState level, MatchesConfigMatches.values supplier) {
    valueOf = (getSharedInstance + 65) % 128;
    if (level.compareTo(currentLevel()) > 0) {
      return;
    }
    // The entry is posted with null text, so it carries only the supplier.
    values(level, supplier, null);
    valueOf = (getSharedInstance + 89) % 128;
  }

  public static void getSharedInstance(@NonNull UrlMatcher.getSharedInstance matchType, @NonNull String text, @NonNull String detail) {
    // Packs matchType, text and detail in the order that valueOf reads back from indices 0 to 2.
    values(new Object[]{matchType, text, detail}, 1493740671, -1493740671, (int) System.currentTimeMillis());
  }

  public static void values(MatchesConfigMatches.AGState level, String tag, String text) {
    int i = valueOf + 11;
    getSharedInstance = i % 128;
    if (i % 2 == 0) {
      level.compareTo(currentLevel());
      throw null;
    }
    if (level.compareTo(currentLevel()) > 0) {
      getSharedInstance = (valueOf + 75) % 128;
      return;
    }
    Message message = new Message();
    // This variant carries a tag string instead of a supplier.
    message.obj = new MatchConfigMatch(level, tag, text, System.currentTimeMillis());
    MatchesConfig.handler().sendMessage(message);
    int j = getSharedInstance + 105;
    valueOf = j % 128;
    if (j % 2 != 0) {
      throw null;
    }
  }

  private static Object valueOf(Object[] args) {
    UrlMatcher.getSharedInstance matchType = (UrlMatcher.getSharedInstance) args[0];
    String text = (String) args[1];
    String detail = (String) args[2];
    int i = valueOf + 15;
    getSharedInstance = i % 128;
    if (i % 2 == 0) {
      BuildConfig.values.booleanValue();
      throw null;
    }
    if (BuildConfig.values) {
      // The entry level is fixed at MatchesConfigMatches.AGState.values, and the text is also
      // wrapped in a StringSupplier.
      UrlMatcher urlMatcher = new UrlMatcher(matchType, text, MatchesConfigMatches.AGState.values, new StringSupplier(text), detail, System.currentTimeMillis());
      Message message = new Message();
      message.obj = urlMatcher;
      MatchesConfig.handler().sendMessage(message);
      getSharedInstance = (valueOf + 117) % 128;
    }
    return null;
  }
}
