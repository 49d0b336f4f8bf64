/*
 * Holds the SipDetails fields in a Kotlin data class, so equality and copy come from its seven
 * properties.
 */
package app.telemetry

import android.telephony.ims.SipDetails

/**
 * A copy of the fields of an android.telephony.ims.SipDetails.
 */
data class SipDetailsSnapshot(
  val method: Int,
  val cSeq: Int,
  val responseCode: Int,
  val responsePhrase: String?,
  val reasonHeaderCause: Int,
  val reasonHeaderText: String?,
  val callId: String?,
) {
  /**
   * Copies each SipDetails value into the property of the same name.
   */
  constructor(sipDetails: SipDetails) : this(
    method = sipDetails.method,
    cSeq = sipDetails.cSeq,
    responseCode = sipDetails.responseCode,
    responsePhrase = sipDetails.responsePhrase,
    reasonHeaderCause = sipDetails.reasonHeaderCause,
    reasonHeaderText = sipDetails.reasonHeaderText,
    callId = sipDetails.callId,
  )

  /**
   * Overrides the generated text so it is labelled SipDetails rather than SipDetailsSnapshot.
   */
  override fun toString(): String =
    "SipDetails(method=$method, cSeq=$cSeq, responseCode=$responseCode, responsePhrase=$responsePhrase" +
      ", reasonHeaderCause=$reasonHeaderCause, reasonHeaderText=$reasonHeaderText, callId=$callId)"
}
