/*
 * An Android started service that builds one background report per start request. onStartCommand
 * reads a trigger and a report type from the intent and waits on the main thread for the
 * subclass's initialization Completable. It then registers a ReportCompletion listener in
 * pendingReports, keyed by startId, and asks bgReportManager for the report. When building stops,
 * the listener unregisters itself and stops the service for that startId. If no build is running
 * right after the request, the service finishes at once. onInitialize runs from onCreate, before
 * any start command, and the lateinit fields must be assigned before onStartCommand uses them.
 */
package app.telemetry

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import com.dranenor.tools.logging.ErrorReporter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import java.util.LinkedHashMap
import timber.log.Timber

abstract class BackgroundReportService : Service() {

    /**
     * Maps each startId to its listener so finishReport can unregister exactly the one for that
     * request.
     */
    private val pendingReports = LinkedHashMap<Int, ReportCompletion>()

    /**
     * Holds only the pending initialization subscription; it is cleared on completion or error and
     * disposed in onDestroy.
     */
    private var reportDisposable: Disposable? = null

    lateinit var bgReportServiceCallback: Lifecycle
    lateinit var bgReportManager: BGReportManager

    abstract fun onInitialize()

    abstract fun getInitialization(): Completable

    /**
     * Returning null means clients cannot bind; the service is used only through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        Timber.d("onCreate")
        super.onCreate()
        onInitialize()
    }

    override fun onDestroy() {
        // Disposing a pending initialization keeps createReport from running after the service is
        // destroyed.
        reportDisposable?.dispose()
        reportDisposable = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val trigger = intent?.getStringExtra(EXTRA_TRIGGER)
        if (intent != null && trigger != null) {
            // A missing report type extra defaults to 3.
            val reportType = intent.getIntExtra(
                EXTRA_REPORT_TYPE, 3
            )

            Timber.d(
                "Background report started with ${trigger} trigger and $reportType report type. " + "Initializing..."
            )

            // observeOn moves the completion callbacks to the main thread, so createReport and
            // pendingReports are only touched there.
            reportDisposable =
                getInitialization().observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        Timber.d("Initialized. Creating report...")
                        reportDisposable = null
                        createReport(trigger, reportType, startId)
                    }

                    // On failure only this startId is stopped, after the callback's onStart is
                    // notified.
                    override fun onError(e: Throwable) {
                        ErrorReporter.report(RuntimeException("Failed to initialize. Stopping."))
                        reportDisposable = null
                        bgReportServiceCallback.onStart()
                        stopSelf(startId)
                    }
                })
        } else {
            Timber.e("Started without a trigger type. Stopping.")
            bgReportServiceCallback.onStart()
            stopSelf(startId)
        }

        // START_NOT_STICKY stops the system from restarting the service with a null intent after
        // it is killed.
        return START_NOT_STICKY
    }

    /**
     * Runs endBlock each time the building status turns false and ignores changes to true.
     */
    class ReportCompletion(private val endBlock: () -> Unit) : BGReportManager.BuildingStatusListener {
        override fun onReportBuildingStatusChanged(isBuilding: Boolean) {
            if (!isBuilding) {
                endBlock.invoke()
            }
        }
    }

    /**
     * remove returns null if the request was already finished, so a repeat call only repeats
     * stopSelf(startId), which stops the service only when startId is the latest start.
     */
    private fun finishReport(startId: Int) {
        pendingReports.remove(startId)?.let {
            bgReportManager.removeBuildingListener(it)
        }
        stopSelf(startId)
    }

    private fun createReport(trigger: String, reportType: Int, startId: Int) {
        val reportCompletion = ReportCompletion {
            Timber.d("Report created. Stopping.")
            finishReport(startId)
        }.also {
            pendingReports[startId] = it
        }

        // The listener is registered before the request, so a status change that happens during
        // the request still reaches it.
        bgReportManager.addBuildingListener(reportCompletion)
        bgReportManager.requestReportWithPriority(trigger, reportType)

        // While a build is running, the service waits for the listener. Otherwise nothing will
        // call it, so the request finishes now.
        if (bgReportManager.isBuildingInProgress()) {
            bgReportServiceCallback.onStop()
        } else {
            bgReportServiceCallback.onStart()
            finishReport(startId)
        }
    }

    companion object {
        private const val EXTRA_TRIGGER = "com.dranenor.speedtest.BGReportService:trigger"
        private const val EXTRA_REPORT_TYPE = "com.dranenor.speedtest.BGReportService:reportType"
    }
}
