package com.dranenor.speedtest.sdk.other.dagger;

import android.content.Context;

import androidx.work.WorkManager;

import app.telemetry.BackgroundReportService;
import app.telemetry.ReportFilter;

import com.dranenor.speedtest.sdk.SpeedtestSDK;
import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask;
import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo;
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtest.sdk.internal.ConfigParameterCollector;
import com.dranenor.speedtest.sdk.internal.ForegroundServiceManager;
import com.dranenor.speedtest.sdk.internal.NativeBackgroundService;
import com.dranenor.speedtest.sdk.internal.NativeCaptureDeviceTask;
import com.dranenor.speedtest.sdk.internal.NativeReportQueueManagerImpl;
import com.dranenor.speedtest.sdk.internal.NativeThreadFactoryPooled;
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionController;
import com.dranenor.speedtest.sdk.internal.OkHttpRequestFactory;
import com.dranenor.speedtest.sdk.internal.PeriodicNotifierService;
import com.dranenor.speedtest.sdk.internal.SdkAnalyticsBridge;
import com.dranenor.speedtest.sdk.internal.VideoTestController;
import com.dranenor.speedtest.sdk.video.VideoTestComponentHolder;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import javax.inject.Provider;

/**
 * The SDK's object graph, built by DaggerSDKComponent from SDKModuleCommon and SDKModule.
 */
public interface SDKComponent {
    Provider<AndroidCaptureDeviceTask> androidCaptureDeviceTask();

    Provider<BGReportManager> bgReportManager();

    Provider<ConfigParameterCollector> configParameterCollector();

    Context context();

    Provider<AndroidDeviceInfo> deviceInfo();

    ForegroundServiceManager foregroundServiceManager();

    Provider<NativeBackgroundService> nativeBackgroundService();

    Provider<NativeCaptureDeviceTask> nativeCaptureDeviceTask();

    Provider<AndroidPersistenceManager> nativePersistenceManager();

    Provider<NativeReportQueueManagerImpl> nativeReportQueueManager();

    Provider<NativeThreadFactoryPooled> nativeThreadFactoryPooled();

    Provider<NonSystemLocationPermissionController> nonSystemLocationPermissionController();

    Provider<OkHttpRequestFactory> okHttpRequestFactory();

    Provider<PeriodicNotifierService> periodicNotifier();

    Provider<SdkAnalyticsBridge> sdkAnalyticsBridge();

    Provider<ReportFilter> significationMotionMonitor();

    VideoTestComponentHolder videoTestComponentHolder();

    Provider<VideoTestController> videoTestController();

    Provider<WorkManager> workManager();

    void inject(SpeedtestSDK speedtestsdk);

    void inject(BackgroundReportService backgroundreportservice);
}
