package app.telemetry;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Records wall-clock milliseconds of the last unlock and the last lock; -1 means no such change
 * has been seen yet.
 */
public final class ScreenStateReceiver extends BroadcastReceiver implements ServiceCallbackMarker {
   public final AtomicLong lastScreenOffTime = new AtomicLong(-1);
   public final AtomicLong lastScreenOnTime = new AtomicLong(-1);
   public final KeyguardManager keyguardManager;
   /**
    * Holds the lock state seen at the previous broadcast, so each broadcast can spot a transition.
    */
   public boolean keyguardLocked = false;

   public ScreenStateReceiver(KeyguardManager keyguardManager) {
      this.keyguardManager = keyguardManager;
   }

   public void register(Context context) {
      final var filter = new IntentFilter();
      filter.addAction(Intent.ACTION_SCREEN_ON);
      filter.addAction(Intent.ACTION_SCREEN_OFF);
      filter.addAction(Intent.ACTION_USER_PRESENT);
      context.registerReceiver(this, filter);
      // Seeds the lock state at registration, so the first broadcast compares against a real
      // value. If the helper fails, the plain keyguard state is used instead.
      final var result = KeyguardUtils.isDeviceLocked(keyguardManager);
      if (result.isSuccess()) {
         keyguardLocked = (Boolean) result.value;
      } else {
         keyguardLocked = keyguardManager.isKeyguardLocked();
      }
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      if (intent == null || (intent.getAction()) == null) {
         return;
      }
      final var action = intent.getAction();
      // Both timestamps are stored back on every broadcast; they change only on a lock-state
      // transition.
      long rememberedTimestamp = lastScreenOnTime.get();
      // SCREEN_ON and USER_PRESENT can both follow one unlock. Because the saved state is
      // compared, only the first broadcast that sees the device unlocked records a time.
      if (action.equals(Intent.ACTION_SCREEN_ON) || action.equals(Intent.ACTION_USER_PRESENT)) {
         final var savedKeyguardLocked = keyguardLocked;
         final var result = KeyguardUtils.isDeviceLocked(keyguardManager);
         if (result.isSuccess()) {
            // the device went from locked to unlocked
            if (!(Boolean) result.value && savedKeyguardLocked) {
               rememberedTimestamp = System.currentTimeMillis();
            }
            keyguardLocked = (Boolean) result.value;
         } else {
            if (!keyguardManager.isKeyguardLocked() && savedKeyguardLocked) {
               rememberedTimestamp = System.currentTimeMillis();
            }
            keyguardLocked = keyguardManager.isKeyguardLocked();
         }
      }
      lastScreenOnTime.set(rememberedTimestamp);

      // If the keyguard is not yet locked when the screen turns off, no lock time is recorded and
      // the state stays unlocked.
      rememberedTimestamp = lastScreenOffTime.get();
      if (action.equals(Intent.ACTION_SCREEN_OFF)) {
         final var savedKeyguardLocked = keyguardLocked;
         final var result = KeyguardUtils.isDeviceLocked(keyguardManager);
         if (result.isSuccess()) {
            // the device went from unlocked to locked
            if ((Boolean) result.value && !savedKeyguardLocked) {
               rememberedTimestamp = System.currentTimeMillis();
            }
            keyguardLocked = (Boolean) result.value;
         } else {
            if (keyguardManager.isKeyguardLocked() && !savedKeyguardLocked) {
               rememberedTimestamp = System.currentTimeMillis();
            }
            keyguardLocked = keyguardManager.isKeyguardLocked();
         }
      }
      lastScreenOffTime.set(rememberedTimestamp);
   }
}
