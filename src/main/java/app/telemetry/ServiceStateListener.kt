package app.telemetry

import android.telephony.ServiceState

/** A [TelephonyServiceStateCallback] that updates the state of the [serviceStateSink]. */
internal class ServiceStateListener(
  /** The sink to update with the [ServiceState]. */
  val serviceStateSink: ServiceStateConsumer,
) : TelephonyServiceStateCallback() {
  /**
   * Every change is passed on as it arrives, with no filtering or deduplication.
   */
  override fun onServiceStateChanged(serviceState: ServiceState) {
    serviceStateSink.updateServiceState(serviceState)
  }
}
