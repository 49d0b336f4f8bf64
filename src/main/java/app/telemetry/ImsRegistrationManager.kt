package app.telemetry

import io.reactivex.subjects.PublishSubject
import android.Manifest
import android.content.Context
import android.os.Build
import android.telephony.ims.ImsException
import timber.log.Timber

/**
 * Registers for IMS state changes and logs registration failures.
 */
class ImsRegistrationManager(
  val context: Context,
  val permissionsChecker: PermissionChecker,
) {
  val eventSubject = PublishSubject.create<EventBase>()
  var imsRegistration: ReportEntityBase? = null
  var registered = false

  /**
   * Registers the IMS state callback unless one is already registered.
   *
   * Registration is only attempted on Android R and later, and only when the app has carrier privileges or the
   * precise phone state permission.
   */
  fun refreshImsRegistration() {
    // Already successfully registered.
    if (imsRegistration != null) return

    val telephonyManager = context.telephonyManager
    // Below Android R, or without carrier privileges and READ_PRECISE_PHONE_STATE, nothing is
    // registered and the call returns quietly.
    if (
      BuildVersion.sdkVersion < Build.VERSION_CODES.R ||
      !(telephonyManager.hasCarrierPrivileges() || permissionsChecker.hasPermission(Manifest.permission.READ_PRECISE_PHONE_STATE))
    ) {
      return
    }

    // Both exceptions are logged and not rethrown, and imsRegistration stays null, so a later
    // refresh tries to register again.
    try {
      if (imsRegistration == null) {
        imsRegistration = TelephonyListenerRegistry.registerImsCallback(telephonyManager, RegistrationChangeHandler(this))
      }
    } catch (e: SecurityException) {
      Timber.e(e.toString())
    } catch (e: ImsException) {
      Timber.e(e.toString())
    }
  }

  fun unregisterListener() {
    val registered = imsRegistration ?: return
    imsRegistration = null
    with(TelephonyListenerRegistry) { registered.unregisterListener(context.telephonyManager) }
  }
}
