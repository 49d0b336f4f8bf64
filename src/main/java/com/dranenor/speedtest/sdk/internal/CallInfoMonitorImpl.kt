/*
 * Turns events from three monitors into CallInfo updates and publishes them through
 * callInfoSubject. initialize subscribes listener objects built around this instance, then starts
 * the monitors; terminate disposes those subscriptions and stops the monitors. A reported IDLE is
 * not applied at once: idleRunnable is posted on the main handler and runs after
 * idleRunnableTimeoutMs, unless a newer state cancels it or a disconnect cause sets Idle first.
 * Every change goes through setCallInfo, which holds back the very first update.
 */
package com.dranenor.speedtest.sdk.internal

import app.telemetry.CallStateListener
import app.telemetry.ConfigListener
import app.telemetry.FunctionSubscriber
import app.telemetry.NoOpReporter
import app.telemetry.CallState as PhoneCallState
import app.telemetry.CarrierImsMonitor
import app.telemetry.EventBase
import app.telemetry.HandlerImpl
import app.telemetry.ImsRegistrationManager
import app.telemetry.MessageCounterConnectionMonitor
import app.telemetry.ThreadHandler
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class CallInfoMonitorImpl constructor(
    private val callStateMonitor: MessageCounterConnectionMonitor,
    private val voiceCallDisconnectCauseMonitor: CarrierImsMonitor,
    private val imsVoiceCallDisconnectCauseMonitor: ImsRegistrationManager,
    private val mainThreadHandler: ThreadHandler,
    private val guidProvider: ConfigListener
) : CallInfoMonitor {

    /**
     * A disconnect cause that arrives within these 1000 ms cancels the pending Idle and sets Idle
     * carrying that cause.
     */
    private val idleRunnableTimeoutMs: Long = 1000
    /**
     * This is non-null exactly while the instance is initialized, and it guards both initialize
     * and terminate.
     */
    private var callStateDisposable: CompositeDisposable? = null
    /**
     * This stays false until the first setCallInfo call, which stores that first value without
     * publishing it. It also decides whether IDLE is deferred in handleCallState.
     */
    private var emitUpdate: Boolean = false

    /**
     * This constructor passes a NoOpReporter as the id provider.
     */
    constructor(
        callStateMonitor: MessageCounterConnectionMonitor,
        voiceCallDisconnectCauseMonitor: CarrierImsMonitor,
        imsVoiceCallDisconnectCauseMonitor: ImsRegistrationManager,
        handler: ThreadHandler
    ) : this(
        callStateMonitor,
        voiceCallDisconnectCauseMonitor,
        imsVoiceCallDisconnectCauseMonitor,
        handler,
        NoOpReporter()
    )


    /**
     * A PublishSubject replays nothing, so a new subscriber does not receive the current callInfo
     * and sees only later changes.
     */
    private val callInfoSubject: PublishSubject<CallInfo> = PublishSubject.create()

    internal var callInfo: CallInfo =
        CallInfo(CallState.Idle(), guidProvider.getAppGuid())

    /**
     * Does nothing if the state is already Idle, for example when a disconnect cause has already
     * set it.
     */
    internal val idleRunnable = Runnable {
        if (callInfo.callState !is CallState.Idle) {
            setCallInfo(callInfo.copy(callState = CallState.Idle()))
        }
    }

    /**
     * A second call returns early. The subscriptions are made before the monitors start, so events
     * emitted on start already have subscribers.
     */
    override fun initialize() {
        if (callStateDisposable != null) {
            // instance already initialized
            return
        }

        val disposables = CompositeDisposable()

        disposables.add(
            callStateMonitor.subject
                .subscribeWith(FunctionSubscriber(CallStateListener(this)))
        )

        disposables.add(
            voiceCallDisconnectCauseMonitor.subject
                .subscribeWith(FunctionSubscriber(DisconnectCauseListener(this)))
        )

        disposables.add(
            imsVoiceCallDisconnectCauseMonitor.eventSubject
                .subscribeWith(FunctionSubscriber(ImsDisconnectCauseListener(this)))
        )

        callStateDisposable = disposables

        callStateMonitor.registerListener()
        voiceCallDisconnectCauseMonitor.startMonitoring()
        imsVoiceCallDisconnectCauseMonitor.refreshImsRegistration()
    }

    /**
     * Does nothing if not initialized. callInfo and emitUpdate are kept, so after a new initialize
     * the instance continues from its last state.
     */
    override fun terminate() {
        if (callStateDisposable != null) {
            callStateDisposable!!.dispose()
            callStateDisposable = null

            callStateMonitor.unregisterListener()
            voiceCallDisconnectCauseMonitor.stopMonitoring()
            imsVoiceCallDisconnectCauseMonitor.unregisterListener()
        }
    }

    /**
     * After construction, the first call only stores the value and sets emitUpdate; from the
     * second call on, every value is published.
     */
    private fun setCallInfo(value: CallInfo) {
        callInfo = value
        if (emitUpdate) {
            callInfoSubject.onNext(value)
        } else {
            emitUpdate = true
        }
    }

    /**
     * A disconnect cause ends the call: a pending Idle is dropped and Idle is set with the cause.
     */
    fun handleCallDisconnectCause(cause: EventBase) {
        // The cause is dropped if Idle is already set, for example when the delayed Idle has
        // already run. copy keeps the callId.
        if (callInfo.callState !is CallState.Idle) {
            (mainThreadHandler as HandlerImpl).handler.removeCallbacks(idleRunnable)
            setCallInfo(callInfo.copy(callState = CallState.Idle(cause)))
        }
    }

    override fun callInfoObservable(): Observable<CallInfo> {
        return callInfoSubject
    }

    /**
     * Leaving Idle starts a new CallInfo with a fresh id from guidProvider; other changes keep the
     * id. Example: Idle then RINGING gives id A, then OFFHOOK keeps A, then IDLE schedules Idle.
     * If RINGING arrives within 1000 ms, the pending Idle is removed and the state stays on id A.
     */
    fun handleCallState(callState: PhoneCallState) {
        val newState: CallInfo? = when (callState) {
            PhoneCallState.RINGING -> {
                if (callInfo.callState is CallState.Idle) {
                    CallInfo(CallState.Ringing, guidProvider.getAppGuid())
                } else {
                    callInfo.copy(callState = CallState.Ringing)
                }
            }
            PhoneCallState.OFFHOOK -> {
                if (callInfo.callState is CallState.Idle) {
                    CallInfo(CallState.OffHook, guidProvider.getAppGuid())
                } else {
                    callInfo.copy(callState = CallState.OffHook)
                }
            }
            PhoneCallState.IDLE -> {
                // Before the first update, IDLE passes the current info straight to setCallInfo,
                // which only turns emitUpdate on.
                if (emitUpdate) {
                    (mainThreadHandler as HandlerImpl).handler.postDelayed(idleRunnable, idleRunnableTimeoutMs)
                    null
                } else {
                    callInfo
                }
            }
        }

        // If the new call state is not null, then update the callInfo and notify subscribers
        newState?.let {
            (mainThreadHandler as HandlerImpl).handler.removeCallbacks(idleRunnable)
            setCallInfo(it)
        }
    }
}
