/*
 * Static helpers used across the SDK: reading and writing app-private files (moved off the main
 * thread through MainThreadExecutor when called from it), walking View trees and Compose layout
 * nodes, inspecting drawables, regex matching, version comparison, unit conversion and string
 * formatting. Many methods catch their own exceptions and return a fallback such as an empty
 * string, null, false, -1 or an empty array instead of throwing. The Context comes either from the
 * caller or from the SdkCore singleton. Several results depend on switches in Flags and
 * ViewChecks, which are read on every call. The only state the class holds is the shared UTF-8
 * charset field.
 */
package com.lanvotro.instrument.internal;

import java.io.UnsupportedEncodingException;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.node.LayoutNode;
import androidx.core.content.ContextCompat;


import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public final class StringUtils {

  /**
   * Public, mutable charset that readStreamText uses to decode bytes, so reassigning it changes
   * how every later stream read is decoded.
   */
  public static Charset utf8Charset = Charset.forName("UTF-8");

  /**
   * A null context does nothing. On the main thread the delete is posted to the background, so it
   * may not have happened yet when this returns; on any other thread it runs inline. Failures are
   * ignored either way.
   */
  public static void deleteAppFile(String fileName, final Context context) {
    if (context != null) {
      if (MainThreadExecutor.isMainThread()) {
        MainThreadExecutor.postBackground(new Runnable() {
          @Override
          public final void run() {
            try {
             context.deleteFile(fileName);
            } catch (Throwable e) {
              // Ignore
            }
          }
        });
      } else {
        try {
          context.deleteFile(fileName);
        } catch (Throwable e) {
          // Ignore
        }
      }
    }
  }

  public static void saveAppFileWithContext(
      final String filename, final String data, final Context context) {
    // From the main thread the write is wrapped in a WriteFileTask and posted to the background.
    // From any other thread it overwrites the file synchronously through writeFileToContext, not
    // appending.
    if (MainThreadExecutor.isMainThread()) {
      WriteFileTask storeRunnable = new WriteFileTask(filename, data, context);
      MainThreadExecutor.postBackground(storeRunnable);
    } else {
      StringUtils.writeFileToContext(
          filename, data, /*append*/ false, context);
    }
  }

  /**
   * Writes the data to a file inside a sub directory of the app's files dir.
   * @param filename
   * @param dir
   * @param data
   */
  public static void writeFileInDir(String filename, String dir, String data) {
    // Uses the SdkCore context, so nothing is written when the SDK has no context yet.
    Context context = SdkCore.getInstance().getContext();

    if (context != null) {
      FileOutputStream fr = null;
      try {
        String path = context.getFilesDir() + "/" + dir;
        File folder = new File(path);
        // mkdir creates only the last directory level, so a dir value with several missing levels
        // fails to create and the write below then throws and is swallowed.
        if (!folder.exists()) {
          folder.mkdir();
        }

        File file = new File(path + "/" + filename);
        // Opens without append, so an existing file is overwritten. The data is encoded with the
        // platform default charset.
        fr = new FileOutputStream(file);
        fr.write(data.getBytes());

        fr.close();
      } catch (Exception e) {
      } finally {
        try {
          if (fr != null){
            fr.flush();
            fr.close();
          }
        } catch (IOException ex) {
        }
      }
    }
  }

  /**
   * Same thread split as saveAppFileWithContext, but the context comes from SdkCore. It may be
   * null, in which case the synchronous path does nothing.
   */
  public static void saveAppFile(final String filename, final String data) {
    Context context = SdkCore.getInstance().getContext();
    if (MainThreadExecutor.isMainThread()) {
      WriteFileTask storeRunnable = new WriteFileTask(filename, data, context);
      MainThreadExecutor.postBackground(storeRunnable);
    } else {
      writeFileSync(filename, data, context);
    }
  }

  public static void writeFileSync(String filename, String data, Context context) {
    writeFileToContext(
        filename, data, /*append*/ false, context);
  }

  public static void writeFileToContext(String filename, String body, boolean append, Context context) {
    if (context != null) {
      FileOutputStream outputStream = null;

      try {
        // MODE_PRIVATE replaces the file's contents, while MODE_APPEND adds to the end of an
        // existing file. For example, appending "b" to a file holding "a" leaves "ab".
        int mode = Context.MODE_PRIVATE;
        if (append) {
          mode = Context.MODE_APPEND;
        }

        // openFileOutput resolves the name inside the context's private files dir. Any failure,
        // including a null body, is swallowed and nothing is reported to the caller.
        outputStream = context.openFileOutput(filename, mode);
        outputStream.write(body.getBytes());
        outputStream.close();
      } catch (Exception e) {
      } finally {
        if (outputStream != null) {
          try {
            outputStream.flush();
            outputStream.close();
          } catch (IOException ex) {
          }
        }
      }
    }
  }

  public static String readFileText(File file) {
    BufferedReader br = null;

    try {
      br = new BufferedReader(new FileReader(file));

      StringBuilder sb = new StringBuilder();
      String line;
      // readLine strips line terminators, so the lines are joined with no separator: a file
      // holding "a\nb" reads back as "ab".
      while ((line = br.readLine()) != null) {
        sb.append(line);
      }
      return sb.toString();
    } catch (Exception e) {
    } finally {
      try {
        if (br != null) {
          br.close();
        }
      } catch (Exception e) {
      }
    }

    // Reached only after an exception, such as a missing file, so callers can't tell a missing
    // file from an empty one.
    return "";
  }

  /**
   * size is the read buffer length and must be positive. The stream is read to its end, decoded
   * with utf8Charset, and always closed, even on failure, in which case "" is returned.
   */
  public static String readStreamText(InputStream in, int size) {
    ByteArrayOutputStream result = new ByteArrayOutputStream();

    try {
      byte[] buffer;
      int length;
      buffer = new byte[size];

      while ((length = in.read(buffer)) != -1) {
        result.write(buffer, 0, length);
      }
      // Decoding happens once, after all bytes are collected, so multi-byte characters split
      // across buffer reads are still decoded correctly.
      return result.toString(StringUtils.utf8Charset.name());
    } catch (Exception e) {
    } finally {
      try {
        in.close();
      } catch (Exception e) {
      }
    }

    return "";
  }


  private static String readFileContent(String filename, Context context) {
    String ret = "";
    // A null or whitespace-only name returns "" without touching the file system.
    if (context != null && filename != null && filename.trim().length() != 0) {
      try {
        // getFileStreamPath resolves the name inside the app's private files dir, the same place
        // writeFileToContext writes to.
        File file = context.getFileStreamPath(filename);
        ret = readFileText(file);
      } catch (Exception e) {
      }
    }
    return ret;
  }

  public static String readAppFile(String filename) {
    return readFileContent(filename, SdkCore.getInstance().getContext());
  }

  /**
   * Do a simple check to see if the File exists in given the Context provided
   *
   * @param filename File name relative to the files dir for the @Context
   * @param context Valid context
   * @return true, if the file exists...false otherwise
   */
  public static boolean fileExists(String filename, final Context context) {
    if (context != null) {
      // Resolves relative to getFilesDir, the same directory openFileOutput writes into.
      File f = new File(context.getFilesDir(), filename);
      return f.exists();
    }
    return false;
  }

  /**
   * Some internal logic requires access to Android context, process that on the
   * IO thread, and return the result to the incoming callback.
   *
   * @param filename Android context file name
   * @param cb Callback on the IO thread after verifying file exists
   */
  public static void checkFileExists(
          final String filename, final Context context, final EventListener2<Boolean> cb) {
    // The check always runs through postBackground, even when called from a background thread, so
    // cb is never invoked synchronously from this method. A null cb makes the check run with no
    // result delivered.
    final Runnable r = new Runnable() {
      @Override
      public final void run() {
        boolean exists = fileExists(filename, context);
        if (cb != null) {
          cb.onEvent(exists);
        }
      }
    };

    MainThreadExecutor.postBackground(r);
  }

  public static void clearLists(List<?>... lists) {
    // Null entries are skipped. Each non-null list must support clear, or the call throws.
    for (List<?> list : lists) {
      if (list != null) {
        list.clear();
      }
    }
  }

  public static boolean equalsAny(String value, String... other) {
    return containsOrEquals(value, true, other);
  }

  public static boolean containsAnySubstring(String value, String... other) {
    return containsOrEquals(value, false, other);
  }


  /**
   * Scans other in order and stops at the first hit. With no values in other it returns false.
   * anyOne chooses exact equality; otherwise a substring test is used, so "button_ok" contains
   * "ok" but does not equal it.
   */
  private static boolean containsOrEquals(String value, boolean anyOne, String... other) {
    boolean found = false;

    for (String check : other) {
      if (anyOne) {
        found = value.equals(check);
      } else {
        found = value.contains(check);
      }

      if (found) {
        break;
      }
    }

    return found;
  }

  public static boolean isQuantumObject(Object view) {
    // A plain substring test on the fully qualified class name, so any class whose name includes
    // that text matches.
    return (view != null && view.getClass().getName().contains("quantum"));
  }

  public static boolean isReactNativeView(Object view) {
    boolean isReactNativeView =
        (view instanceof View && view.getClass().getName().contains("com.facebook.react"));
    return isReactNativeView;
  }

  /**
   * Climbs until the parent is no longer a View, which on a window is the topmost view. A detached
   * view returns itself, and null returns null.
   */
  public static View getRootView(View view) {
    View rootView = view;

    if (view != null) {
      while (rootView.getParent() instanceof View) {
        rootView = (View) rootView.getParent();
      }
    }

    return rootView;
  }

  public static int getRootViewHashCode(View view) {
    View rootView = getRootView(view);
    if (rootView != null) {
      return rootView.hashCode();
    }

    // -1 marks a null view.
    return -1;
  }

  public static View getFirstChild(View view) {
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      if (group.getChildCount() > 0) {
        return group.getChildAt(0);
      }
    }
    return null;
  }

  /**
   * Follows a path of steps from the given view. A negative step walks up that many
   * parents, any other step selects the child at that index.
   *
   * @return the view reached, or null if none or the start view itself was reached
   */
  public static View findViewByPath(View view, int[] path) {
    View current = view;
    if (path != null && path.length > 0) {
      for (int step : path) {
        if (step < 0) {
          // A step of -2 runs this loop twice, moving up two parents. Running out of View parents
          // returns null at once instead of stopping partway.
          for (int i = 0; step != i; i--) {
            if (current == null || !(current.getParent() instanceof View)) {
              return null;
            }
            current = (View) current.getParent();
          }
        } else if (current instanceof ViewGroup) {
          current = ((ViewGroup) current).getChildAt(step);
        }

        if (current == null) {
          break;
        }
      }
    }

    // Returning to the start view, for example with path {-1, 0} when the start is its parent's
    // first child, or an empty path, gives null just like a failed walk.
    if (current != view) {
      return current;
    }
    return null;
  }

  /**
   * Same as {@link #findViewByPath(View, int[])}, also supporting Compose layout nodes.
   */
  public static Object findNodeByPath(Object node, int[] path) {
    Object result;
    if (node instanceof View) {
      result = findViewByPath((View) node, path);
    } else {
      // Compose nodes are followed only when both ViewChecks.composeEnabled and the SDK's compose
      // tracking are on. Otherwise any non-View node gives null.
      boolean composeEnabled = ViewChecks.composeEnabled;
      result = null;
      if (composeEnabled && node instanceof LayoutNode && SdkCore.getInstance().isComposeTrackingEnabled()) {
        LayoutNode startNode = (LayoutNode) node;
        LayoutNode current;
        if (path != null && path.length > 0) {
          current = startNode;
          for (int step : path) {
            if (step < 0) {
              for (int i = 0; step != i; i--) {
                current = current.getParent$ui_release();
                if (current == null) {
                  return null;
                }
              }
            } else {
              // Children are indexed in z-order. A node with no children keeps current as is, and
              // an index past the end gives null, which stops the walk.
              List<LayoutNode> children = current.getZSortedChildren().asMutableList();
              if (children.size() > 0) {
                current = step < children.size() ? children.get(step) : null;
              }
            }

            if (current == null) {
              break;
            }
          }
        } else {
          current = startNode;
        }

        // As in findViewByPath, ending on the start node (for example with a null path) returns
        // null.
        if (current != startNode) {
          return current;
        }
      }
    }
    return result;
  }

  public static Activity getActivity(View view) {
    Context context = view.getContext();
    // Unwraps nested ContextWrappers until an Activity is found. A context chain with no Activity,
    // such as the application context, returns null. The view must not be null.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  public static Drawable getContentLayer(LayerDrawable layerDrawable) {
    int layerCount = layerDrawable.getNumberOfLayers();

    if (layerCount <= 0) {
      return null;
    }

    // The top layer is taken as the content. If it is the layer registered under the mask id, or a
    // ripple drawn over other layers, the layer beneath it is used instead. A single mask layer
    // yields null.
    Drawable contentLayer = layerDrawable.getDrawable(layerCount - 1);

    if (contentLayer != null &&
            (contentLayer == layerDrawable.findDrawableByLayerId(android.R.id.mask) ||
                    (contentLayer instanceof RippleDrawable && layerCount > 1))) {
      if (layerCount > 1) {
        contentLayer = layerDrawable.getDrawable(layerCount - 2);
      } else {
        contentLayer = null;
      }
    }

    return contentLayer;
  }


  /**
   * Checks only the first two arguments, so callers must pass at least two values. It returns true
   * if either is null or whitespace-only; any later arguments are ignored.
   */
  public static boolean hasBlankLeading(String... param) {
    for (int i = 0; i < 2 ; i++) {
      String thisValue = param[i];
      if (thisValue == null || thisValue.trim().length() == 0) {
        return true;
      }
    }

    return false;
  }

  public static boolean isNonEmptyRect(Rect r) {
    // True only when the product of all four coordinates is nonzero, so any coordinate equal to
    // zero makes it false.
    return r != null && (r.top * r.right * r.bottom * r.left != 0);
  }

  public static boolean isUniformRect(Rect r) {
    if (r != null) {
      // True when all four sides hold the same value, for example Rect(4, 4, 4, 4).
      return (r.right == r.top && r.top == r.left && r.left == r.bottom);
    } else {
      return false;
    }
  }

  public static boolean hasPermission(Context ctx, String permission) {
    boolean hasPermission = false;
    try {
      // Any throwable, such as a null context, counts as not granted.
      hasPermission = (ContextCompat.checkSelfPermission(ctx, permission)
              == PackageManager.PERMISSION_GRANTED);
    } catch (Throwable e) {
    }
    return hasPermission;
  }

  public static boolean isWifiConnected() {
    // Defaults to true, so a missing context, a missing ACCESS_NETWORK_STATE permission, no active
    // network or an exception all report wifi.
    boolean isWifi = true;
    try {
      Context context = SdkCore.getInstance().getContext();
      if (context != null &&
              StringUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
          NetworkInfo netInfo = cm.getActiveNetworkInfo();
          if (netInfo != null) {
            isWifi = (netInfo.getType() == ConnectivityManager.TYPE_WIFI);
          }
        }
      }
    } catch (Throwable e) {
    }

    return isWifi;
  }

  // Two layers: a color or gradient below an image
  public static boolean isLayeredBackground(Drawable drawable) {
    boolean isLayeredBackground = false;
    if (drawable instanceof LayerDrawable) {
      LayerDrawable layerDrawable = ((LayerDrawable) drawable);
      int layerCount = layerDrawable.getNumberOfLayers();
      // Matches exactly two layers: a ColorDrawable or GradientDrawable at index 0, and an image
      // at index 1, either a BitmapDrawable or anything MediaCache.isImageDrawable accepts.
      if (layerCount == 2) {
        Drawable firstLayerDrawable = layerDrawable.getDrawable(0);
        Drawable secondLayerDrawable = layerDrawable.getDrawable(1);
        if (firstLayerDrawable instanceof ColorDrawable || firstLayerDrawable instanceof GradientDrawable) {
          if (secondLayerDrawable instanceof BitmapDrawable) {
            isLayeredBackground = true;
          } else {
            MediaCache.getInstance();
            if (MediaCache.isImageDrawable(secondLayerDrawable)) {
              isLayeredBackground = true;
            }
          }
        }
      }
    }
    return isLayeredBackground;
  }

  public static boolean hasSelectedState(View view) {
    if (view != null) {
      // getDrawableState lists the state attributes currently applied, so this reflects the
      // selected state at the moment of the call.
      int[] drawableState = view.getDrawableState();
      if (drawableState != null) {
        for (int state : drawableState) {
          if (state == android.R.attr.state_selected) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public static boolean matchesAnyPattern(String viewId, Collection<String> patterns) {
    if (patterns != null) {
      for (String thisPattern : patterns) {
        // Each pattern is compiled again on every call. An invalid pattern compiles to null and
        // counts as no match instead of failing the whole check.
        Pattern p = compilePattern(thisPattern);
        if (StringUtils.findMatch(viewId, p)) {
          return true;
        }
      }
    }

    return false;
  }

  public static boolean matchesPattern(String viewId, String pattern) {
    Pattern p = compilePattern(pattern);
    return StringUtils.findMatch(viewId, p);
  }

  public static Pattern compilePattern(String pattern) {
    Pattern p = null;
    try {
      // Case-insensitive, and findMatch uses find, so a pattern matches anywhere in the id: "ok"
      // matches "btn_OK".
      p =
          Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
    } catch (Exception e) {
    }
    return p;
  }

  public static boolean findMatch(String viewId, Pattern p) {
    if (p != null) {
      try {
        // A null viewId makes matcher throw, which is caught and reported as no match.
        return p.matcher(viewId).find();
      } catch (Exception e) {
      }
    }

    return false;
  }

  /**
   * Returns the start offset of the first match, or -1 when there is none. p must be non-null.
   */
  public static int indexOfMatch(Pattern p, String input) {
    Matcher matcher = p.matcher(input);

    if (matcher.find()) {
      return matcher.start();
    }

    return -1;
  }

  /**
   * Replaces every non-blank text captured by the last group of the pattern.
   */
  public static String replaceMatches(Pattern pattern, String text, String replacement) {
    try {
      Matcher matcher = pattern.matcher(text);
      while (matcher.find()) {
        // Uses the last capture group, or the whole match when the pattern has no groups.
        String match = matcher.group(matcher.groupCount());
        if (match != null && match.trim().length() != 0) {
          // String.replace swaps every occurrence of the captured text in the whole string, not
          // only at the matched position. With pattern "id=(\\w+)" and text "id=7 x7", both 7s are
          // replaced. The matcher keeps scanning the original text, and a null or blank capture is
          // left alone.
          text = text.replace(match, replacement);
        }
      }
    } catch (Exception e) {
    }
    return text;
  }

  public static boolean isPositiveFloat(Object possibleNumber) {
    // Only boxed Float values count; a Double such as 2.0 returns false. NaN, infinity, zero and
    // negatives are rejected.
    if (possibleNumber instanceof Float) {
      Float floatValue = (Float) possibleNumber;
      return !(floatValue.isNaN() || floatValue.isInfinite() || floatValue <= 0);
    }

    return false;
  }

  public static double scaleProportionally(double invalid, double invalidLength, double validLength) {
    // Scales a value by the ratio of two lengths: invalid 50, invalidLength 200 and validLength
    // 100 give 25. A zero invalidLength produces infinity or NaN under double division.
    return (validLength / invalidLength) * invalid;
  }

  public static double dpToPx(double dp) {
    int dpi = android.content.res.Resources.getSystem().getDisplayMetrics().densityDpi;
    // Android's baseline density is 160 dpi, so at 320 dpi the factor is 2 and 10 dp becomes 20
    // px.
    double dpPerPixel = ((double) dpi) / 160.0;
    return dp * dpPerPixel;
  }

  public static float getDpPerPixel() {
    int dpi = android.content.res.Resources.getSystem().getDisplayMetrics().densityDpi;
    // The inverse of the dpToPx factor: 160 / 320 gives 0.5 at 320 dpi.
    return 160f / dpi;
  }

  public static boolean isVisibleOnScreen(View view) {
    // Walks from the view up to its root. Any level that is not VISIBLE, has alpha that is not
    // above zero (NaN included), or has zero width or height makes the result false.
    while (view != null) {
      if (view.getVisibility() != View.VISIBLE ||
              !(view.getAlpha() > 0.0f) ||
              view.getWidth() <= 0 ||
              view.getHeight() <= 0) return false;

      ViewParent parent = view.getParent();
      // A view with no parent is treated as detached and not on screen. Reaching a non-View parent
      // means the root was passed and the chain counts as visible.
      if (parent == null) return false;
      if (!(parent instanceof View)) return true;

      view = (View) parent;
    }
    return true;
  }

  public static int getChildIndex(View view) {
    int index = -1;
    if (view != null) {
      final ViewParent parent = view.getParent();
      // The index is computed only when the parent is itself attached to something, so a view
      // whose parent has no parent gets -1.
      if (parent instanceof ViewGroup && parent.getParent() != null) {
        index =  ((ViewGroup)parent).indexOfChild(view);
      }
    }
    return index;
  }

  public static int hashText(CharSequence text) {
    int hash = 0;
    int size = 31;
    if (text != null && text.length() != 0) {
      String value = text.toString();
      if (Flags.lowercaseTextHash) {
        value = value.toLowerCase();
      }
      int len = value.length();
      // Only the first 10 characters, the last character of longer text, and the length feed the
      // hash. Texts that differ only in the middle can therefore collide. With the lowercase flag
      // off, "abc" gives 7*31+97=314, then 314*31+98=9832, then 9832*31+99=304891, times length 3
      // = 914673. Int overflow wraps silently.
      int firstLen = Math.min(len, 10);

      hash = 7;
      for (int i = 0; i < firstLen; i++) {
        hash = size * hash + value.charAt(i);
      }

      if (len > 10) {
        hash = size * hash + value.charAt(len - 1);
      }

      hash *= len;
    }

    return hash;
  }

  private static String[] trimTrailingZeros(String[] versionParts) {
    if (versionParts.length > 1 && versionParts[versionParts.length - 1].equals("0")) {
      return trimTrailingZeros(Arrays.copyOf(versionParts, versionParts.length - 1));
    }
    return versionParts;
  }

  /**
   * Returns true when lh is at least rh. Blank input on either side returns true whatever
   * defaultValue is, and defaultValue is returned only when parsing throws, for example on a
   * non-numeric part.
   */
  public static boolean isVersionAtLeast(String lh, String rh, boolean defaultValue) {
    boolean isAtleast = defaultValue;
    try {
      if (StringUtils.hasBlankLeading(lh, rh)) {
        isAtleast = true;
      } else {
        String lhParts[] = lh.split("\\.");
        String rhParts[] = rh.split("\\.");

        lhParts = trimTrailingZeros(lhParts);
        rhParts = trimTrailingZeros(rhParts);

        int i = 0;
        // Skips the parts that are equal as text. "1.2.0" against "1.2" trims to equal arrays and
        // falls through to the length test, which gives true.
        while (i < lhParts.length && i < rhParts.length && lhParts[i].equals(rhParts[i])) {
          i++;
        }

        if (i < lhParts.length && i < rhParts.length) {
          // Compares the first differing part numerically, so "1.10" against "1.9" gives 10 > 9
          // and true, where comparing the text would give false.
          int diff = Integer.valueOf(lhParts[i]).compareTo(Integer.valueOf(rhParts[i]));
          isAtleast = (diff >= 0);
        } else {
          // One version is a prefix of the other, so the longer one is newer: "1.2" against
          // "1.2.1" gives false.
          isAtleast = (lhParts.length >= rhParts.length);
        }
      }
    } catch (Exception e) {
    }

    return isAtleast;
  }

  public static int[] parseVersionNumbers(String version) {
    int[] numbers = new int[0];
    if (version != null) {
      try {
        if (version.trim().length() != 0) {
          // Pattern.quote makes the dot literal. Any non-integer part throws, which leaves the
          // already allocated array with zeros from that part onward instead of an empty array.
          String[] parts = version.split(Pattern.quote("."));
          numbers = new int[parts.length];
          for (int i = 0; i < parts.length; i++) {
            numbers[i] = Integer.parseInt(parts[i]);
          }
        }
      } catch (Exception e) {
      }
    }
    return numbers;
  }

  public static int pxToDp(double px) {
    int dpi = android.content.res.Resources.getSystem().getDisplayMetrics().densityDpi;
    double dpPerPixel = ((double) dpi) / 160.0;
    // Truncates toward zero: 25 px at 320 dpi gives 12, not 12.5.
    return (int)(px / dpPerPixel);
  }

  public static float spToPx(float sp) {
    // scaledDensity includes the user's font scale, so the result changes with the system text
    // size setting.
    float scaledSp = Resources.getSystem().getDisplayMetrics().scaledDensity;
    return sp * scaledSp;
  }

  public static float randomFloat() {
    SecureRandom rng = new SecureRandom();
    float randomMax = 100f;
    float randomMin = 0f;
    // Gives a value in [0, 100). A new SecureRandom is created on every call.
    return rng.nextFloat() * (randomMax - randomMin) + randomMin;
  }

  public static boolean isNumeric(String str)
  {
    try
    {
      // Double.parseDouble also accepts forms such as "1e3", "NaN" and "Infinity", so these count
      // as numeric.
      double d = Double.parseDouble(str);
    }
    catch(NumberFormatException nfe)
    {
      return false;
    }
    return true;
  }

  public static boolean isInteger(String number) {
    try {
      // Integer.parseInt throws NumberFormatException for null and for values outside the int
      // range, so both return false.
      Integer.parseInt(number);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  public static String maskWords(String text) {

    StringBuilder result = new StringBuilder();

    if (text != null && text.trim().length() != 0) {
      // Splits on single spaces and newlines only; tabs stay inside words. Trailing empty pieces
      // are dropped by split.
      String[] words = text.split("[ \n]");
      char[] mask;

      for (int i = 0; i < words.length; i++) {
        if (i > 0) {
          // Each masked word is exactly as long as the original word, so result.length() is the
          // offset of the separator that followed the previous word in text. "ab c" becomes "**"
          // plus the space at offset 2 plus "*", giving "** *".
          char previouschar = text.charAt(result.length());
          result.append(previouschar);
        }

        String word = words[i];

        mask = new char[word.length()];
        Arrays.fill(mask, '*');
        result.append(new String(mask));

      }
    }

    return result.toString();

  }

  public static String stripBrackets(String text) {
    if (text != null) {
      int last = text.length() - 1;
      // Removes one pair of outer brackets only when both are present: "[a]" becomes "a" and "[]"
      // becomes "". A lone "[" is returned unchanged.
      if (text.length() > 1 && text.charAt(0) == '[' && text.charAt(last) == ']') {
        text = text.substring(1, last);
      }
    }
    return text;
  }

  private static int getMarginSum(View view, boolean vertical) {
    int result = 0;
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    // Layout params without margins, or a view with no layout params, give 0.
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
      result = (vertical) ? marginLayoutParams.bottomMargin + marginLayoutParams.topMargin :
              marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
    }
    return result;
  }

  public static int getVerticalMargin(View view) {
    return getMarginSum(view, true);
  }

  public static int getHorizontalMargin(View view) {
    return getMarginSum(view, false);
  }

  public static int getScreenHeight() {
    int statusBarOffset = 0;
    // The system bar offset is added to the height in portrait and, in getScreenWidth, to the
    // width otherwise.
    if (SdkCore.getInstance().getPageViewTracker().isPortrait()) {
      statusBarOffset = Flags.systemBarOffset;
    }
    // Falls back to 1 when the display metrics can't be read
    int dpi = 1;
    try {
      // Reads the whole display through the system Resources, not an activity's window.
      dpi = android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels + statusBarOffset;
    } catch (Exception e) {
    }
    return dpi;
  }

  public static int getScreenWidth() {
    int statusBarOffset = 0;
    if (SdkCore.getInstance().getPageViewTracker().isPortrait()) {
      statusBarOffset = 0;
    } else {
      statusBarOffset = Flags.systemBarOffset;
    }
    // Falls back to 1 when the display metrics can't be read
    int dpi = 1;
    try {
      dpi = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels + statusBarOffset;
    } catch (Exception e) {
    }
    return dpi;
  }

  /**
   * Produces zlib-wrapped deflate data at the highest compression level. Encoding failure returns
   * an empty array.
   */
  public static byte[] compressToBytes(String source) {
    byte[] compressed = {};
    try {
      byte[] bytes = source.getBytes("UTF-8");
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
      DeflaterOutputStream deflaterStream = new DeflaterOutputStream(out, deflater);
      deflaterStream.write(bytes);
      // Closing the stream writes the final deflate block, so the bytes must be read only
      // afterwards. Because the Deflater was passed in by the caller, the stream does not end it,
      // so end() is called here to free its native memory.
      deflaterStream.close();
      deflater.end();
      compressed = out.toByteArray();
    } catch (IOException e) {
    }
    return compressed;
  }

  public static Rect getDrawablePadding(Drawable drawable) {
    try {
      // Only an InsetDrawable found by unwrapping yields padding; any other drawable returns null.
      Drawable checkDrawable = StringUtils.unwrapDrawable(drawable);
      if (ViewChecks.insetPaddingEnabled) {
        if (checkDrawable instanceof InsetDrawable) {
          InsetDrawable insetDrawable = (InsetDrawable) checkDrawable;
          if (insetDrawable.getDrawable() != null) {
            Rect insetRect = new Rect();
            Rect contentRect = new Rect();
            insetDrawable.getPadding(insetRect);
            insetDrawable.getDrawable().getPadding(contentRect);

            // Each side is the inset drawable's padding minus its inner drawable's own padding,
            // converted to dp. For example, 24 px minus 8 px at 320 dpi gives 8 dp.
            int paddingLeft = StringUtils.pxToDp(insetRect.left - contentRect.left);
            int paddingTop = StringUtils.pxToDp(insetRect.top - contentRect.top);
            int paddingRight = StringUtils.pxToDp(insetRect.right - contentRect.right);
            int paddingBottom = StringUtils.pxToDp(insetRect.bottom - contentRect.bottom);
            insetRect.set(paddingLeft, paddingTop, paddingRight, paddingBottom);

            return insetRect;
          }
        }
      }
    } catch (Exception e) {
      // One failure turns inset padding off for the rest of the process, so every later call
      // returns null.
      ViewChecks.insetPaddingEnabled = false;
    }
    return null;
  }

  /**
   * Descends through the content layers of LayerDrawables and the current state of
   * StateListDrawables until it finds an InsetDrawable. Any other drawable, or null, ends the
   * search with null.
   */
  private static Drawable unwrapDrawable(Drawable d) {
    if (d instanceof InsetDrawable) {
      return d;
    } else if (d instanceof LayerDrawable) {
      LayerDrawable layerDrawable = (LayerDrawable) d;
      return unwrapDrawable(getContentLayer(layerDrawable));
    } else if (d instanceof StateListDrawable) {
      return unwrapDrawable(d.getCurrent());
    } else {
      return null;
    }
  }

  public static String generateRandomId() {
    // A random UUID with its dashes removed, which leaves 32 hex characters.
    return UUID.randomUUID().toString().replace("-", "");
  }

  public static boolean isBlank(String value) {
    return value == null || value.trim().length() == 0;
  }

  public static String colorToCss(int color) {
    int opacityLevel = Color.alpha(color);
    StringBuilder css =
            new StringBuilder(20)
                    .append(opacityLevel == 255 ? "rgb(" : "rgba(")
                    .append(Color.red(color))
                    .append(",")
                    .append(Color.green(color))
                    .append(",")
                    .append(Color.blue(color));

    if (opacityLevel != 255) {
      // Converts the 0 to 255 alpha into a CSS fraction truncated to two decimals: 128 / 2.55 is
      // 50.19, which gives 0.5 and "rgba(r,g,b,0.5)". Full opacity uses the three-value rgb form
      // instead.
      double alpha = (opacityLevel / 2.55);
      float cssAlpha = ((int) alpha) / 100f;
      css.append(",").append(cssAlpha);
    }
    css.append(")");

    return css.toString();
  }

  public static String buildHttpsUrl(String host, String path) {
    // Every "!" in the combined URL is removed, including any in host or path.
    return ("https://" + host + "/" + path).replace("!", "");
  }

  public static String buildApiUrl(String path) {
    // The host is taken from the package name reported by SdkCore's system info.
    String host = SdkCore.getInstance().getSystemInfo().getPackageName();
    return StringUtils.buildHttpsUrl(host, path);
  }

  public static String regexFirstGroup(String text, String pattern) {
    String ret = "";
    try {
      Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
      Matcher m = p.matcher(text);
      if (m.find()) {
        // Despite the name, this returns the last capture group of the first match, or the whole
        // match when the pattern has no groups. A group that did not take part gives null, and no
        // match or a bad pattern gives "".
        ret = m.group(m.groupCount());
      }
    } catch (Exception e) {
    }
    return ret;
  }

  public static List<String> regexAllGroups(String text, String pattern) {
    List<String> groups = new ArrayList<>();
    try {
      Matcher m = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(text);
      if (m.find()) {
        // Collects groups 1 to groupCount of the first match only, in order. Groups that did not
        // take part add null entries.
        for (int i = 1; i <= m.groupCount(); i++) {
          groups.add(m.group(i));
        }
      }
    } catch (Exception e) {
    }
    return groups;
  }

  public static String stackTraceToString(StackTraceElement[] elements) {
    StringBuilder sb = new StringBuilder();
    // Each element is written in its toString form followed by a newline, so the result ends with
    // "\n" unless the array is empty.
    for (StackTraceElement element : elements) {
      sb.append(element);
      sb.append("\n");
    }
    return sb.toString();
  }

  public static String getViewLabel(View view) {

    String content = "";
    if (view != null) {
      try {

        // Default to field 'id'
        if (view.getId() != -1) {
          try {
            Resources r = view.getResources();
            if (r != null) {
              content = r.getResourceEntryName(view.getId());
              // With skipNumericIds on, an entry name that parses as a number is discarded so a
              // later fallback can supply a label.
              if (Flags.skipNumericIds && content != null && content.trim().length() != 0) {
                boolean isNumeric = false;
                try {
                  // Skip resource names that are purely numeric
                  isNumeric = isNumeric(content);
                } catch (Exception e2) {
                }

                if (isNumeric) {
                  content = "";
                }
              }
            }

          } catch (Exception e) {
          }
        }

        // Look at accessibility text (contentDescription)
        if (Flags.useContentDescription && (content == null || content.trim().length() == 0)) {
          CharSequence contentDescription = view.getContentDescription();
          // Skip views excluded by the remote configuration
          if (contentDescription != null && contentDescription.length() > 0 &&
                  !SdkCore.getInstance().getSignal().isViewExcluded(view)) {
            content = contentDescription.toString();
          }
        }

        // Look at common fields for label
        if (Flags.useViewText && (content == null || content.trim().length() == 0)) {
          if (ViewChecks.hasText(view)) {
            content = ViewChecks.getText(view);
          }
        }

        // Look at inferred wording for label
        if (content == null || content.trim().length() == 0) {
          content = ViewChecks.inferLabel(view);
        }
      } catch (Exception e) {
      }
    }

    return content;
  }



  /** The text URL-encoded as UTF-8. */
  public static String encode(String text) {
    try {
      // URLEncoder produces form encoding, so a space becomes "+", not "%20".
      return java.net.URLEncoder.encode(text, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      return text;
    }
  }

  public static boolean isValid(String value) {
    return !isBlank(value);
  }

  /** The view is neither pressed nor waiting for a layout. */
  public static boolean isSettled(View view) {
    // The view must not be null.
    return !view.isPressed() && !view.isLayoutRequested();
  }

  public static String viewName(View view) {
    // Same result as getViewLabel, including its fallback order.
    return getViewLabel(view);
  }
}
