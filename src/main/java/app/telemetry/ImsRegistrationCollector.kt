/*
 * Gathers IMS registration details for every usable subscription into one NeighborCellSnapshot, or
 * returns null when the platform version or permissions don't allow it. collectRegistrationInfo
 * walks the subscription-to-slot map and, for each non-negative id, asks the two build methods for
 * an MMTel record and, on Android S and later, an RCS record. Both build methods read current
 * settings through imsManagerCompat. They also pull the latest and the buffered registration
 * events from the two monitors, locking each monitor while reading its map. toRegistrationEvent
 * turns each event into a report object chosen by its subtype, and the monitors' buffers are
 * cleared once, after every subscription has been read.
 */
package app.telemetry

import android.content.Context
import android.os.Build
import android.telephony.ims.ImsException
import android.telephony.ims.ImsMmTelManager
import android.telephony.ims.ImsRcsManager
import android.telephony.ims.ImsReasonInfo
import android.telephony.ims.ImsRegistrationAttributes
import android.telephony.ims.RcsUceAdapter
import android.telephony.ims.SipDetails
import timber.log.Timber

public open class ImsRegistrationCollector(
    public open val context: Context,
    public open val imsManagerCompat: ReportObserver,
    public open val imsMmTelRegistrationInfoMonitor: ImsSubscriptionMonitor,
    public open val imsRcsRegistrationInfoMonitor: ImsRcsRegistrationInfoMonitor,
) {
    /**
     * Returns null below Android R, when the app has neither carrier privileges nor
     * READ_PRECISE_PHONE_STATE, or when the subscription or IMS manager is unavailable; those
     * early returns also skip the buffer clearing at the end. A SecurityException or ImsException
     * for one subscription is logged and the loop moves on, so the snapshot may hold records for
     * only some subscriptions. Example: with ids 1 and 2 where id 2 throws ImsException for MMTel,
     * the cells list holds only id 1's record, and id 2 is still tried for RCS on S and later.
     */
    public open fun collectRegistrationInfo(permissionsChecker: PermissionChecker): NeighborCellSnapshot? {
        val telephonyManager = context.telephonyManager
        // Carrier privileges alone are enough; without them the precise phone state permission is
        // required.
        if (BuildVersion.sdkVersion < Build.VERSION_CODES.R || !(telephonyManager.hasCarrierPrivileges()
                || permissionsChecker.hasPermission("android.permission.READ_PRECISE_PHONE_STATE"))) {
            return null
        }
        val sshBuilder = NeighborCellSnapshot.newBuilder()
        val mmTelRegInfo: MutableList<ImsMmTelRegistrationInfo> = ArrayList()
        val rcsRegInfo: MutableList<ImsRcsRegistrationInfo> = ArrayList()
        val subscriptionManager = context.subscriptionManager ?: return null
        val imsManager = context.imsManager ?: return null
        sshBuilder.setNameFromClass(imsManager::class.java)
        // Keys of this map are subscription ids, and indexing from 0 to size minus 1 visits each
        // entry once.
        val subIdMap = SubscriptionUtils.getSubscriptionIdToSlotMap(subscriptionManager)
        val mapSize = subIdMap.size()
        for (i in 0 until mapSize) {
            val subId = subIdMap.keyAt(i)
            if (subId < 0) {
                // Negative ids are not valid subscriptions
                continue
            }
            try {
                val imsMmTelManager = imsManager.getImsMmTelManager(subId)
                mmTelRegInfo.add(buildMmTelRegistrationInfo(subId, imsMmTelManager, imsMmTelRegistrationInfoMonitor))
                // The whole accumulated list is passed on every pass, so the last call hands the
                // builder every MMTel record collected so far.
                sshBuilder.setCells(mmTelRegInfo)
            } catch (e: SecurityException) {
                Timber.e(e.toString())
            } catch (e: ImsException) {
                Timber.e(ImsExceptionFormatter.format(e))
            }
            // RCS registration info is only collected from Android S on; below that the loop goes
            // straight to the next subscription.
            if (BuildVersion.sdkVersion < Build.VERSION_CODES.S) {
                continue
            }
            try {
                val imsRcsManager = imsManager.getImsRcsManager(subId)
                rcsRegInfo.add(buildRcsRegistrationInfo(subId, imsRcsManager, imsRcsRegistrationInfoMonitor))
                sshBuilder.setNeighbors(rcsRegInfo)
            } catch (e: SecurityException) {
                Timber.e(e.toString())
            } catch (e: ImsException) {
                Timber.e(ImsExceptionFormatter.format(e))
            }
        }
        // Buffers are emptied only after every subscription has been read, and under the same
        // monitor lock that the build methods take for their reads.
        val mmm = imsMmTelRegistrationInfoMonitor as ImsSubscriptionMonitor
        synchronized(mmm) {
            mmm.measurements.clear()
        }
        (imsRcsRegistrationInfoMonitor as ImsRcsSubscriptionManager).clearCalls()
        return sshBuilder.build()
    }

    /**
     * Each setting comes from imsManagerCompat, which must be a RegistrationStateHandler, as a
     * wrapper whose value is cast to Int or Boolean, with null passing through. A declared
     * ImsException propagates to collectRegistrationInfo, which logs it and skips this record.
     */
    @Throws(ImsException::class)
    public open fun buildMmTelRegistrationInfo(
        subscriptionId: Int,
        imsMmTelManager: ImsMmTelManager,
        imsMmTelRegistrationInfoMonitor: ImsSubscriptionMonitor,
    ): ImsMmTelRegistrationInfo {
        val regStateHandler = imsManagerCompat as RegistrationStateHandler
        val mmTelBuilder: ImsMmTelRegistrationInfo.Builder = ImsMmTelRegistrationInfo.builder()
        mmTelBuilder.setNameFromClass(imsMmTelManager::class.java)
        mmTelBuilder.setSubscriptionId(subscriptionId)
        mmTelBuilder.setVoWiFiModeSetting(regStateHandler.getVoWifiModeSetting(imsMmTelManager).value as Int?)
        mmTelBuilder.setVtEnabled(regStateHandler.getVtEnabled(imsMmTelManager).value as Boolean?)
        mmTelBuilder.setTtyOverVolteEnabled(
            regStateHandler.getTtyOverVolteEnabled(imsMmTelManager).value as Boolean?)
        mmTelBuilder.setVoWiFiEnabled(regStateHandler.getVoWifiEnabled(imsMmTelManager).value as Boolean?)
        mmTelBuilder.setVoWiFiRoamingEnabled(
            regStateHandler.getVoWifiRoamingEnabled(imsMmTelManager).value as Boolean?)
        mmTelBuilder.setAdvancedCallingEnabled(
            regStateHandler.getAdvancedCallingEnabled(imsMmTelManager).value as Boolean?)
        mmTelBuilder.setCrossSimCallingEnabled(
            regStateHandler.getCrossSimCallingEnabled(imsMmTelManager).value as Boolean?)
        val mmm = imsMmTelRegistrationInfoMonitor as ImsSubscriptionMonitor
        // The latest registration state for this id is read under the monitor lock; with no entry
        // the registration state is left unset.
        val event: TimedMeasurement? = synchronized(mmm) {
            mmm.registrationStates[subscriptionId]
        }
        if (event != null) {
            val registrationEvent = toRegistrationEvent(event)
            mmTelBuilder.setRegistrationState(registrationEvent)
        }
        // Buffered state changes for this id become timed readings; an empty result gives an empty
        // event list.
        mmTelBuilder.setRegistrationStateChangeEvents(
            toRegistrationEvents(mmm.filterBySlot(subscriptionId)))
        return mmTelBuilder.build()
    }

    /**
     * Mirrors the MMTel record: the subscription id goes into priority, the UCE enabled flag
     * wrapped in a BooleanReport into location, the latest event into network and the buffered
     * calls into tags.
     */
    @Throws(ImsException::class)
    public open fun buildRcsRegistrationInfo(
        subscriptionId: Int,
        imsRcsManager: ImsRcsManager,
        imsRcsRegistrationInfoMonitor: ImsRcsRegistrationInfoMonitor,
    ): ImsRcsRegistrationInfo {
        val rcsBuilder: ImsRcsRegistrationInfo.Builder = ImsRcsRegistrationInfo.builder()
        rcsBuilder.setNameFromClass(imsRcsManager::class.java)
        rcsBuilder.setPriority(subscriptionId)
        rcsBuilder.setLocation((BooleanReport.builder().setNameFromClass(RcsUceAdapter::class.java) as BooleanReport.Builder)
            .setBoolean((imsManagerCompat as RegistrationStateHandler).getUceEnabled(
                imsRcsManager).value as Boolean?).build())
        val mm = imsRcsRegistrationInfoMonitor as ImsRcsSubscriptionManager
        val event: TimedMeasurement? = synchronized(mm) {
            mm.subscriptionListeners[subscriptionId]
        }
        if (event != null) {
            val registrationEvent = toRegistrationEvent(event)
            rcsBuilder.setNetwork(registrationEvent)
        }
        rcsBuilder.setTags(toRegistrationEvents(mm.getCallsForSubscription(subscriptionId)))
        return rcsBuilder.build()
    }

    /**
     * Maps each measurement, in order, to a TimedReading carrying its duration, date and converted
     * event; the reading name is the same constant for MMTel and RCS events alike.
     */
    private fun toRegistrationEvents(measurements: List<TimedMeasurement>): List<TimedReading> {
        val events = ArrayList<TimedReading>()
        for (m in measurements) {
            events.add((TimedReading.builder()
                .setName("ImsMmTelRegistrationEvents") as TimedReading.Builder)
                .setElapsedMillis(m.durationMillis)
                .setCreatedAt(m.date)
                .setSource(toRegistrationEvent(m))
                .build())
        }
        return events
    }

    /**
     * Picks the report shape by event subtype; the when has no else branch, so it must cover every
     * TimedMeasurement subtype, and a new subtype needs a branch here.
     */
    private fun toRegistrationEvent(measure: TimedMeasurement): NamedSetting {
        return when (measure) {
            is RegisteredEvent -> {
                // Registered and registering events share one attribute mapping: attribute flags
                // to limit, feature tags to items, transport type to count, and SIP details, when
                // present, copied field by field into a RegistrationReport. Missing attributes
                // give null info, and missing SIP details give a null source.
                val imsState: ImsRegistrationState.ImsRegistrationStateBuilder = ImsRegistrationState.builder()
                    .setImsTransportType(measure.imsTransportType)
                val state = measure.imsRegistrationAttributes
                var builder: ServiceInfo2? = null
                if (state != null) {
                    val attributesBuilder = (ServiceInfo2.builder()
                        .setNameFromClass(ImsRegistrationAttributes::class.java) as ServiceInfo2.Builder)
                        .setLimit(state.attributeFlags)
                        .setItems(state.featureTags)
                        .setCount(state.imsTransportType)
                    val sipDetails = state.sipDetails
                    builder = attributesBuilder.setSource(
                        if (sipDetails != null) {
                            (RegistrationReport.builder()
                                .setNameFromClass(SipDetails::class.java) as RegistrationReport.RegistrationReportBuilder)
                                .setLac(sipDetails.method)
                                .setRssi(sipDetails.cSeq)
                                .setRsrp(sipDetails.responseCode)
                                .setNetworkType(sipDetails.responsePhrase)
                                .setCellId(sipDetails.reasonHeaderCause)
                                .setCarrierName(sipDetails.reasonHeaderText)
                                .setRatName(sipDetails.callId)
                                .build()
                        } else {
                            null
                        }).build()
                }
                return imsState.setInfo(builder).build()
            }
            is ImsRegisteringEvent -> {
                // Same attribute mapping as the registered branch, but the result goes into
                // setAttributes of a RegistrationReport2.
                val imsState: RegistrationReport2.RegistrationReportBuilder = RegistrationReport2.builder()
                    .setImsTransportType(measure.imsTransportType)
                val state = measure.imsRegistrationAttributes
                var builder: ServiceInfo2? = null
                if (state != null) {
                    val attributesBuilder = (ServiceInfo2.builder()
                        .setNameFromClass(ImsRegistrationAttributes::class.java) as ServiceInfo2.Builder)
                        .setLimit(state.attributeFlags)
                        .setItems(state.featureTags)
                        .setCount(state.imsTransportType)
                    val sipDetails = state.sipDetails
                    builder = attributesBuilder.setSource(
                        if (sipDetails != null) {
                            (RegistrationReport.builder()
                                .setNameFromClass(SipDetails::class.java) as RegistrationReport.RegistrationReportBuilder)
                                .setLac(sipDetails.method)
                                .setRssi(sipDetails.cSeq)
                                .setRsrp(sipDetails.responseCode)
                                .setNetworkType(sipDetails.responsePhrase)
                                .setCellId(sipDetails.reasonHeaderCause)
                                .setCarrierName(sipDetails.reasonHeaderText)
                                .setRatName(sipDetails.callId)
                                .build()
                        } else {
                            null
                        }).build()
                }
                return imsState.setAttributes(builder).build()
            }
            is UnregisteredEvent -> {
                // The reason report takes the code as count, the extra code as limit and the extra
                // message as message.
                return ReasonedStatus.builder().setReason(
                    (ExceptionInfoReport.builder()
                        .setNameFromClass(ImsReasonInfo::class.java) as ExceptionInfoReport.ImsReasonInfoBuilderBase)
                        .setCount(measure.code)
                        .setLimit(measure.extraCode)
                        .setMessage(measure.extraMessage)
                        .build())
                    .build()
            }
            is TechnologyChangeFailure -> {
                // The transport type is stored as the error code, and the reason uses the same
                // mapping as an unregistered event.
                return TechnologyChangeFailedState.newBuilder()
                    .setErrorCode(measure.imsTransportType)
                    .setReason((ExceptionInfoReport.builder()
                        .setNameFromClass(ImsReasonInfo::class.java) as ExceptionInfoReport.ImsReasonInfoBuilderBase)
                        .setCount(measure.code)
                        .setLimit(measure.extraCode)
                        .setMessage(measure.extraMessage)
                        .build())
                    .build()
            }
        }
    }
}
