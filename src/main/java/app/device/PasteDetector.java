/*
 * Classifies each text change in a watched field and sends observers a TimedInputEvent holding the
 * uptime timestamp, the source id and a type code. Insertions longer than one character are
 * compared with the clipboard's first item to tell a paste (1) from other bulk input (2).
 * Single-character changes map to space (3), delete (4) or upper case (5), and the suppressed flag
 * forces type 0.
 */
package app.device;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.Observable;

class PasteDetector extends Observable implements android.text.TextWatcher {
  private int lastLength = 0;
  private final Context context;
  private final int source;
  private boolean fromPaste = false;
  private boolean fromTyping = false;
  private boolean suppressed;

  PasteDetector(Context context, int source, boolean suppressed) {
    this.context = context;
    this.source = source;
    this.suppressed = suppressed;
  }

  /*
   * Implements android text watcher interface
   */
  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fromPaste = false;
    fromTyping = false;
    // This is the inserted text only; a pure deletion has count 0 and gives an empty string.
    String currentText = (String) s.toString().substring(start, start + count);
    int type = 0; // unknown
    if (count > 1) {
      ClipboardManager clipboard =
          (ClipboardManager)this.context.getSystemService(
              StringDecoder2.decode(""));
      CharSequence stringToCompare = null;
      if (clipboard.hasPrimaryClip()) {
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
          stringToCompare = clipData.getItemAt(0).getText();
        }
      }
      // Only an exact match with the first clip item counts as a paste; a partial or reformatted
      // paste is typed as 2.
      if (stringToCompare != null && currentText.equals(stringToCompare.toString())) {
        fromPaste = true;
      } else {
        fromTyping = true;
      }
    } else if (count == 1 && currentText.equals(" ")) {
      type = 3; // space
    } else if (before >= 1) {
      type = 4; // delete
    } else if (count == 1 && Character.isUpperCase(currentText.charAt(0))) {
      type = 5; // upper case letter
    }
    if (fromPaste) {
      type = 1; // paste
    }
    if (fromTyping) {
      type = 2; // multi-character input not from the clipboard
    }
    // Applied last, so it overrides every classification above.
    if (suppressed) {
      type = 0; // unknown
    }

    setChanged();
    long timestamp = SystemClock.uptimeMillis();
    notifyObservers(new TimedInputEvent(timestamp, "", source, type));
    lastLength = s.length();
  }
}
