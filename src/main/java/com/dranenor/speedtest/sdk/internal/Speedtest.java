package com.dranenor.speedtest.sdk.internal;

import app.telemetry.TouchEventInfo;

import com.dranenor.speedtest.sdk.TaskManagerCreateStatus;
import com.dranenor.speedtest.sdk.config.ValidatedConfig;
import com.dranenor.speedtest.sdk.handler.LogHandler;
import com.dranenor.speedtest.sdk.handler.TestHandler;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The engine itself, one per process: it is initialised with the API key and the SDK's
 * components, then makes the task managers that run tests.
 */
public abstract class Speedtest {
    public abstract void initSDK(String apiKey);

    public abstract void initNativeComponents(DeviceInfo deviceInfo, SdkAnalyticsBridge analytics,
            OkHttpRequestFactory requestFactory, NativeThreadFactoryPooled threadFactory,
            ConfigParamsRetriever configParams, NativePersistenceManager persistence,
            NativeCaptureDeviceTask captureDeviceTask, NativeBackgroundService backgroundService,
            NativeReportQueueManager reportQueueManager, VideoTestController videoTestController,
            PeriodicNotifier periodicNotifier, TouchEventInfo automationUsage);

    public abstract TaskManagerCreateStatus newTaskManager(TestHandler handler, ValidatedConfig config,
            boolean autoAdvance, boolean startTestsOnRefetch);

    public abstract void addLifecycleCallback(SpeedtestSdkCallback callback);

    public abstract void removeLifecycleCallback(SpeedtestSdkCallback callback);

    public abstract void fetchResult(String resultGuid, String resultKey, ResultFetchHandler handler);

    public abstract void setLogHandler(LogHandler handler);

    public abstract void startBackgroundJobs();

    public abstract void stopAllTaskManagers();

    public abstract void terminate();

    public static native Speedtest getInstance();

    public static final class CppProxy extends Speedtest {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public void initSDK(String apiKey) {
            native_initSDK(nativeRef, apiKey);
        }

        private native void native_initSDK(long _nativeRef, String apiKey);

        public void initNativeComponents(DeviceInfo deviceInfo, SdkAnalyticsBridge analytics,
                OkHttpRequestFactory requestFactory, NativeThreadFactoryPooled threadFactory,
                ConfigParamsRetriever configParams, NativePersistenceManager persistence,
                NativeCaptureDeviceTask captureDeviceTask, NativeBackgroundService backgroundService,
                NativeReportQueueManager reportQueueManager, VideoTestController videoTestController,
                PeriodicNotifier periodicNotifier, TouchEventInfo automationUsage) {
            native_initNativeComponents(nativeRef, new Object[] {deviceInfo, analytics, requestFactory,
                    threadFactory, configParams, persistence, captureDeviceTask, backgroundService,
                    reportQueueManager, videoTestController, periodicNotifier, automationUsage});
        }

        private native void native_initNativeComponents(long _nativeRef, Object[] components);

        public TaskManagerCreateStatus newTaskManager(TestHandler handler, ValidatedConfig config,
                boolean autoAdvance, boolean startTestsOnRefetch) {
            return native_newTaskManager(nativeRef, handler, config, autoAdvance, startTestsOnRefetch);
        }

        private native TaskManagerCreateStatus native_newTaskManager(long _nativeRef, TestHandler handler,
                ValidatedConfig config, boolean autoAdvance, boolean startTestsOnRefetch);

        public void addLifecycleCallback(SpeedtestSdkCallback callback) {
            native_addLifecycleCallback(nativeRef, callback);
        }

        private native void native_addLifecycleCallback(long _nativeRef, SpeedtestSdkCallback callback);

        public void removeLifecycleCallback(SpeedtestSdkCallback callback) {
            native_removeLifecycleCallback(nativeRef, callback);
        }

        private native void native_removeLifecycleCallback(long _nativeRef, SpeedtestSdkCallback callback);

        public void fetchResult(String resultGuid, String resultKey, ResultFetchHandler handler) {
            native_fetchResult(nativeRef, resultGuid, resultKey, handler);
        }

        private native void native_fetchResult(long _nativeRef, String resultGuid, String resultKey, ResultFetchHandler handler);

        public void setLogHandler(LogHandler handler) {
            native_setLogHandler(nativeRef, handler);
        }

        private native void native_setLogHandler(long _nativeRef, LogHandler handler);

        public void startBackgroundJobs() {
            native_startBackgroundJobs(nativeRef);
        }

        private native void native_startBackgroundJobs(long _nativeRef);

        public void stopAllTaskManagers() {
            native_stopAllTaskManagers(nativeRef);
        }

        private native void native_stopAllTaskManagers(long _nativeRef);

        public void terminate() {
            native_terminate(nativeRef);
        }

        private native void native_terminate(long _nativeRef);
    }
}
