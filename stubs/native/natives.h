/* The engine's native methods: one forwarding function each, and the class, name and JNI
 * signature to bind it to. */
V_LL(ValidatedConfig_validate, "ValidatedConfig.validate")
V_J(ValidatedConfig_CppProxy_nativeDestroy, "ValidatedConfig.nativeDestroy")
O_J(ValidatedConfig_CppProxy_native_getConfiguration, "ValidatedConfig.getConfiguration")
O_J(ValidatedConfig_CppProxy_native_getCarrierMcc, "ValidatedConfig.getCarrierMcc")
O_J(ValidatedConfig_CppProxy_native_getCarrierMnc, "ValidatedConfig.getCarrierMnc")
O_J(ValidatedConfig_CppProxy_native_getCarrierName, "ValidatedConfig.getCarrierName")
O_J(ValidatedConfig_CppProxy_native_getCarrierNameRaw, "ValidatedConfig.getCarrierNameRaw")
O_J(ValidatedConfig_CppProxy_native_getISOCountryCode, "ValidatedConfig.getISOCountryCode")
O_J(ValidatedConfig_CppProxy_native_getMccmncSource, "ValidatedConfig.getMccmncSource")
O_J(ValidatedConfig_CppProxy_native_getProviderDisplayName, "ValidatedConfig.getProviderDisplayName")
O_J(ValidatedConfig_CppProxy_native_getConnectionType, "ValidatedConfig.getConnectionType")
O_J(ValidatedConfig_CppProxy_native_getServerSelectionDetails, "ValidatedConfig.getServerSelectionDetails")
O_J(ValidatedConfig_CppProxy_native_getISPName, "ValidatedConfig.getISPName")
O_L(Config_newConfig, "Config.newConfig")
V_J(Config_CppProxy_nativeDestroy, "Config.nativeDestroy")
O_J(Config_CppProxy_native_getName, "Config.getName")
B_J(Config_CppProxy_native_getTransferTestDurationSeconds, "Config.getTransferTestDurationSeconds")
V_JB(Config_CppProxy_native_setTransferTestDurationSeconds, "Config.setTransferTestDurationSeconds")
O_(Task_newThroughputTask, "Task.newThroughputTask")
O_L(Task_newCustomThroughputTask, "Task.newCustomThroughputTask")
O_(Task_newServerTracerouteTask, "Task.newServerTracerouteTask")
O_L(Task_newTracerouteTask, "Task.newTracerouteTask")
O_(Task_newPacketlossTask, "Task.newPacketlossTask")
O_(Task_newCaptureDeviceStateTask, "Task.newCaptureDeviceStateTask")
O_B(Task_newTimeoutTask, "Task.newTimeoutTask")
O_Z(Task_newVideoTestTask, "Task.newVideoTestTask")
V_J(Task_CppProxy_nativeDestroy, "Task.nativeDestroy")
O_LII(Trigger_newPeriodicTrigger, "Trigger.newPeriodicTrigger")
O_LI(Trigger_newDistanceTrigger, "Trigger.newDistanceTrigger")
O_LLL(Trigger_newNetworkTrigger, "Trigger.newNetworkTrigger")
V_J(Trigger_CppProxy_nativeDestroy, "Trigger.nativeDestroy")
O_(Saver_newDefaultSaver, "Saver.newDefaultSaver")
V_J(Saver_CppProxy_nativeDestroy, "Saver.nativeDestroy")
O_J(Saver_CppProxy_native_getUrl, "Saver.getUrl")
V_JL(Saver_CppProxy_native_setUrl, "Saver.setUrl")
I_J(Saver_CppProxy_native_getMaxFailedAttempts, "Saver.getMaxFailedAttempts")
V_JI(Saver_CppProxy_native_setMaxFailedAttempts, "Saver.setMaxFailedAttempts")
I_J(Saver_CppProxy_native_getBatchSize, "Saver.getBatchSize")
V_JI(Saver_CppProxy_native_setBatchSize, "Saver.setBatchSize")
Z_J(Saver_CppProxy_native_getImmediate, "Saver.getImmediate")
V_JZ(Saver_CppProxy_native_setImmediate, "Saver.setImmediate")
Z_J(Saver_CppProxy_native_getObfuscate, "Saver.getObfuscate")
V_JZ(Saver_CppProxy_native_setObfuscate, "Saver.setObfuscate")
O_J(Saver_CppProxy_native_getAllowedConnectionTypes, "Saver.getAllowedConnectionTypes")
V_JL(Saver_CppProxy_native_setAllowedConnectionTypes, "Saver.setAllowedConnectionTypes")
V_J(TaskManagerController_CppProxy_nativeDestroy, "TaskManagerController.nativeDestroy")
Z_JL(TaskManagerController_CppProxy_native_setSupplementalData, "TaskManagerController.setSupplementalData")
V_J(TaskManagerController_CppProxy_native_cancel, "TaskManagerController.cancel")
V_J(SchedulerHandler_CppProxy_nativeDestroy, "SchedulerHandler.nativeDestroy")
V_J(SchedulerHandler_CppProxy_native_onInvoked, "SchedulerHandler.onInvoked")
V_J(SchedulerHandler_CppProxy_native_onCanceled, "SchedulerHandler.onCanceled")
V_J(TaskManager_CppProxy_nativeDestroy, "TaskManager.nativeDestroy")
V_J(TaskManager_CppProxy_native_applicationWillBeBackgrounded, "TaskManager.applicationWillBeBackgrounded")
V_J(TaskManager_CppProxy_native_cancel, "TaskManager.cancel")
Z_J(TaskManager_CppProxy_native_isStarted, "TaskManager.isStarted")
Z_JL(TaskManager_CppProxy_native_setSupplementalData, "TaskManager.setSupplementalData")
O_J(TaskManager_CppProxy_native_start, "TaskManager.start")
V_J(TaskManager_CppProxy_native_startNextStage, "TaskManager.startNextStage")
V_J(TaskManagerCreateStatus_CppProxy_nativeDestroy, "TaskManagerCreateStatus.nativeDestroy")
Z_J(TaskManagerCreateStatus_CppProxy_native_didExist, "TaskManagerCreateStatus.didExist")
O_J(TaskManagerCreateStatus_CppProxy_native_getTaskManager, "TaskManagerCreateStatus.getTaskManager")
O_(Speedtest_getInstance, "Speedtest.getInstance")
V_J(Speedtest_CppProxy_nativeDestroy, "Speedtest.nativeDestroy")
V_JL(Speedtest_CppProxy_native_initSDK, "Speedtest.initSDK")
V_JL(Speedtest_CppProxy_native_initNativeComponents, "Speedtest.initNativeComponents")
O_JLLZZ(Speedtest_CppProxy_native_newTaskManager, "Speedtest.newTaskManager")
V_JL(Speedtest_CppProxy_native_addLifecycleCallback, "Speedtest.addLifecycleCallback")
V_JL(Speedtest_CppProxy_native_removeLifecycleCallback, "Speedtest.removeLifecycleCallback")
V_JLLL(Speedtest_CppProxy_native_fetchResult, "Speedtest.fetchResult")
V_JL(Speedtest_CppProxy_native_setLogHandler, "Speedtest.setLogHandler")
V_J(Speedtest_CppProxy_native_startBackgroundJobs, "Speedtest.startBackgroundJobs")
V_J(Speedtest_CppProxy_native_stopAllTaskManagers, "Speedtest.stopAllTaskManagers")
V_J(Speedtest_CppProxy_native_terminate, "Speedtest.terminate")
O_(ConfigManager_create, "ConfigManager.create")
V_J(ConfigManager_CppProxy_nativeDestroy, "ConfigManager.nativeDestroy")
O_J(ConfigManager_CppProxy_native_getSavedConfigs, "ConfigManager.getSavedConfigs")
O_JL(ConfigManager_CppProxy_native_getSavedJobStatus, "ConfigManager.getSavedJobStatus")
V_JL(ConfigManager_CppProxy_native_removeSavedConfig, "ConfigManager.removeSavedConfig")
O_JLZ(ConfigManager_CppProxy_native_setJobPaused, "ConfigManager.setJobPaused")
V_J(DeviceInfoHandler_CppProxy_nativeDestroy, "DeviceInfoHandler.nativeDestroy")
V_JLL(DeviceInfoHandler_CppProxy_native_onDeviceStartEndReceived, "DeviceInfoHandler.onDeviceStartEndReceived")
V_JLL(DeviceInfoHandler_CppProxy_native_onDeviceMidStateReceived, "DeviceInfoHandler.onDeviceMidStateReceived")
V_J(DeviceStateChangeHandler_CppProxy_nativeDestroy, "DeviceStateChangeHandler.nativeDestroy")
V_JL(DeviceStateChangeHandler_CppProxy_native_onCallStateChanged, "DeviceStateChangeHandler.onCallStateChanged")
V_JL(DeviceStateChangeHandler_CppProxy_native_onLocationChangedBinary, "DeviceStateChangeHandler.onLocationChangedBinary")
V_JL(DeviceStateChangeHandler_CppProxy_native_onNetworkStateChanged, "DeviceStateChangeHandler.onNetworkStateChanged")
V_J(NativeCaptureDeviceCallback_CppProxy_nativeDestroy, "NativeCaptureDeviceCallback.nativeDestroy")
V_JL(NativeCaptureDeviceCallback_CppProxy_native_onCaptureComplete, "NativeCaptureDeviceCallback.onCaptureComplete")
V_JL(NativeCaptureDeviceCallback_CppProxy_native_onCaptureFailed, "NativeCaptureDeviceCallback.onCaptureFailed")
V_J(VideoTestHandler_CppProxy_nativeDestroy, "VideoTestHandler.nativeDestroy")
V_J(VideoTestHandler_CppProxy_native_onVideoTestStart, "VideoTestHandler.onVideoTestStart")
V_JL(VideoTestHandler_CppProxy_native_onVideoTestUpdate, "VideoTestHandler.onVideoTestUpdate")
V_JLL(VideoTestHandler_CppProxy_native_onVideoTestCancelled, "VideoTestHandler.onVideoTestCancelled")
V_JLLL(VideoTestHandler_CppProxy_native_onVideoTestFailed, "VideoTestHandler.onVideoTestFailed")
V_JLL(VideoTestHandler_CppProxy_native_onVideoTestComplete, "VideoTestHandler.onVideoTestComplete")

static const struct { const char *signature, *name, *type; void *fn; } BINDINGS[] = {
    {"Lcom/dranenor/speedtest/sdk/config/ValidatedConfig;", "validate", "(Lcom/dranenor/speedtest/sdk/config/Config;Lcom/dranenor/speedtest/sdk/config/ConfigHandler;)V", (void *) &ValidatedConfig_validate},
    {"Lcom/dranenor/speedtest/sdk/config/ValidatedConfig$CppProxy;", "nativeDestroy", "(J)V", (void *) &ValidatedConfig_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/config/ValidatedConfig$CppProxy;", "native_getConfiguration", "(J)Lcom/dranenor/speedtest/sdk/config/Config;", (void *) &ValidatedConfig_CppProxy_native_getConfiguration},
    {"Lcom/dranenor/speedtest/sdk/config/ValidatedConfig$CppProxy;", "native_getCarrierMcc", "(J)Ljava/lang/String;", (void *) &ValidatedConfig_CppProxy_native_getCarrierMcc},
    {"Lcom/dranenor/speedtest/sdk/config/ValidatedConfig$CppProxy;", "native_getCarrierMnc", "(J)Ljava/lang/String;", (void *) &ValidatedConfig_CppProxy_native_getCarrierMnc},
    {"Lcom/dranenor/speedtest/sdk/config/ValidatedConfig$CppProxy;", "native_getCarrierName", "(J)Ljava/lang/String;", (void *) &ValidatedConfig_CppProxy_native_getCarrierName},
    {"Lcom/dranenor/speedtest/sdk/config/ValidatedConfig$CppProxy;", "native_getCarrierNameRaw", "(J)Ljava/lang/String;", (void *) &ValidatedConfig_CppProxy_native_getCarrierNameRaw},
    {"Lcom/dranenor/speedtest/sdk/config/ValidatedConfig$CppProxy;", "native_getISOCountryCode", "(J)Ljava/lang/String;", (void *) &ValidatedConfig_CppProxy_native_getISOCountryCode},
    {"Lcom/dranenor/speedtest/sdk/config/ValidatedConfig$CppProxy;", "native_getMccmncSource", "(J)Ljava/lang/String;", (void *) &ValidatedConfig_CppProxy_native_getMccmncSource},
    {"Lcom/dranenor/speedtest/sdk/config/ValidatedConfig$CppProxy;", "native_getProviderDisplayName", "(J)Ljava/lang/String;", (void *) &ValidatedConfig_CppProxy_native_getProviderDisplayName},
    {"Lcom/dranenor/speedtest/sdk/config/ValidatedConfig$CppProxy;", "native_getConnectionType", "(J)Lcom/dranenor/speedtest/sdk/result/ConnectionType;", (void *) &ValidatedConfig_CppProxy_native_getConnectionType},
    {"Lcom/dranenor/speedtest/sdk/config/ValidatedConfig$CppProxy;", "native_getServerSelectionDetails", "(J)Ljava/util/ArrayList;", (void *) &ValidatedConfig_CppProxy_native_getServerSelectionDetails},
    {"Lcom/dranenor/speedtest/sdk/config/ValidatedConfig$CppProxy;", "native_getISPName", "(J)Ljava/lang/String;", (void *) &ValidatedConfig_CppProxy_native_getISPName},
    {"Lcom/dranenor/speedtest/sdk/config/Config;", "newConfig", "(Ljava/lang/String;)Lcom/dranenor/speedtest/sdk/config/Config;", (void *) &Config_newConfig},
    {"Lcom/dranenor/speedtest/sdk/config/Config$CppProxy;", "nativeDestroy", "(J)V", (void *) &Config_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/config/Config$CppProxy;", "native_getName", "(J)Ljava/lang/String;", (void *) &Config_CppProxy_native_getName},
    {"Lcom/dranenor/speedtest/sdk/config/Config$CppProxy;", "native_getTransferTestDurationSeconds", "(J)B", (void *) &Config_CppProxy_native_getTransferTestDurationSeconds},
    {"Lcom/dranenor/speedtest/sdk/config/Config$CppProxy;", "native_setTransferTestDurationSeconds", "(JB)V", (void *) &Config_CppProxy_native_setTransferTestDurationSeconds},
    {"Lcom/dranenor/speedtest/sdk/config/Task;", "newThroughputTask", "()Lcom/dranenor/speedtest/sdk/config/Task;", (void *) &Task_newThroughputTask},
    {"Lcom/dranenor/speedtest/sdk/config/Task;", "newCustomThroughputTask", "(Ljava/util/HashSet;)Lcom/dranenor/speedtest/sdk/config/Task;", (void *) &Task_newCustomThroughputTask},
    {"Lcom/dranenor/speedtest/sdk/config/Task;", "newServerTracerouteTask", "()Lcom/dranenor/speedtest/sdk/config/Task;", (void *) &Task_newServerTracerouteTask},
    {"Lcom/dranenor/speedtest/sdk/config/Task;", "newTracerouteTask", "(Ljava/lang/String;)Lcom/dranenor/speedtest/sdk/config/Task;", (void *) &Task_newTracerouteTask},
    {"Lcom/dranenor/speedtest/sdk/config/Task;", "newPacketlossTask", "()Lcom/dranenor/speedtest/sdk/config/Task;", (void *) &Task_newPacketlossTask},
    {"Lcom/dranenor/speedtest/sdk/config/Task;", "newCaptureDeviceStateTask", "()Lcom/dranenor/speedtest/sdk/config/Task;", (void *) &Task_newCaptureDeviceStateTask},
    {"Lcom/dranenor/speedtest/sdk/config/Task;", "newTimeoutTask", "(B)Lcom/dranenor/speedtest/sdk/config/Task;", (void *) &Task_newTimeoutTask},
    {"Lcom/dranenor/speedtest/sdk/config/Task;", "newVideoTestTask", "(Z)Lcom/dranenor/speedtest/sdk/config/Task;", (void *) &Task_newVideoTestTask},
    {"Lcom/dranenor/speedtest/sdk/config/Task$CppProxy;", "nativeDestroy", "(J)V", (void *) &Task_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/config/Trigger;", "newPeriodicTrigger", "(Ljava/lang/String;II)Lcom/dranenor/speedtest/sdk/config/Trigger;", (void *) &Trigger_newPeriodicTrigger},
    {"Lcom/dranenor/speedtest/sdk/config/Trigger;", "newDistanceTrigger", "(Ljava/lang/String;I)Lcom/dranenor/speedtest/sdk/config/Trigger;", (void *) &Trigger_newDistanceTrigger},
    {"Lcom/dranenor/speedtest/sdk/config/Trigger;", "newNetworkTrigger", "(Ljava/lang/String;Ljava/util/ArrayList;Ljava/util/ArrayList;)Lcom/dranenor/speedtest/sdk/config/Trigger;", (void *) &Trigger_newNetworkTrigger},
    {"Lcom/dranenor/speedtest/sdk/config/Trigger$CppProxy;", "nativeDestroy", "(J)V", (void *) &Trigger_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/config/Saver;", "newDefaultSaver", "()Lcom/dranenor/speedtest/sdk/config/Saver;", (void *) &Saver_newDefaultSaver},
    {"Lcom/dranenor/speedtest/sdk/config/Saver$CppProxy;", "nativeDestroy", "(J)V", (void *) &Saver_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/config/Saver$CppProxy;", "native_getUrl", "(J)Ljava/lang/String;", (void *) &Saver_CppProxy_native_getUrl},
    {"Lcom/dranenor/speedtest/sdk/config/Saver$CppProxy;", "native_setUrl", "(JLjava/lang/String;)V", (void *) &Saver_CppProxy_native_setUrl},
    {"Lcom/dranenor/speedtest/sdk/config/Saver$CppProxy;", "native_getMaxFailedAttempts", "(J)I", (void *) &Saver_CppProxy_native_getMaxFailedAttempts},
    {"Lcom/dranenor/speedtest/sdk/config/Saver$CppProxy;", "native_setMaxFailedAttempts", "(JI)V", (void *) &Saver_CppProxy_native_setMaxFailedAttempts},
    {"Lcom/dranenor/speedtest/sdk/config/Saver$CppProxy;", "native_getBatchSize", "(J)I", (void *) &Saver_CppProxy_native_getBatchSize},
    {"Lcom/dranenor/speedtest/sdk/config/Saver$CppProxy;", "native_setBatchSize", "(JI)V", (void *) &Saver_CppProxy_native_setBatchSize},
    {"Lcom/dranenor/speedtest/sdk/config/Saver$CppProxy;", "native_getImmediate", "(J)Z", (void *) &Saver_CppProxy_native_getImmediate},
    {"Lcom/dranenor/speedtest/sdk/config/Saver$CppProxy;", "native_setImmediate", "(JZ)V", (void *) &Saver_CppProxy_native_setImmediate},
    {"Lcom/dranenor/speedtest/sdk/config/Saver$CppProxy;", "native_getObfuscate", "(J)Z", (void *) &Saver_CppProxy_native_getObfuscate},
    {"Lcom/dranenor/speedtest/sdk/config/Saver$CppProxy;", "native_setObfuscate", "(JZ)V", (void *) &Saver_CppProxy_native_setObfuscate},
    {"Lcom/dranenor/speedtest/sdk/config/Saver$CppProxy;", "native_getAllowedConnectionTypes", "(J)Ljava/util/ArrayList;", (void *) &Saver_CppProxy_native_getAllowedConnectionTypes},
    {"Lcom/dranenor/speedtest/sdk/config/Saver$CppProxy;", "native_setAllowedConnectionTypes", "(JLjava/util/ArrayList;)V", (void *) &Saver_CppProxy_native_setAllowedConnectionTypes},
    {"Lcom/dranenor/speedtest/sdk/handler/TaskManagerController$CppProxy;", "nativeDestroy", "(J)V", (void *) &TaskManagerController_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/handler/TaskManagerController$CppProxy;", "native_setSupplementalData", "(J[B)Z", (void *) &TaskManagerController_CppProxy_native_setSupplementalData},
    {"Lcom/dranenor/speedtest/sdk/handler/TaskManagerController$CppProxy;", "native_cancel", "(J)V", (void *) &TaskManagerController_CppProxy_native_cancel},
    {"Lcom/dranenor/speedtest/sdk/handler/SchedulerHandler$CppProxy;", "nativeDestroy", "(J)V", (void *) &SchedulerHandler_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/handler/SchedulerHandler$CppProxy;", "native_onInvoked", "(J)V", (void *) &SchedulerHandler_CppProxy_native_onInvoked},
    {"Lcom/dranenor/speedtest/sdk/handler/SchedulerHandler$CppProxy;", "native_onCanceled", "(J)V", (void *) &SchedulerHandler_CppProxy_native_onCanceled},
    {"Lcom/dranenor/speedtest/sdk/TaskManager$CppProxy;", "nativeDestroy", "(J)V", (void *) &TaskManager_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/TaskManager$CppProxy;", "native_applicationWillBeBackgrounded", "(J)V", (void *) &TaskManager_CppProxy_native_applicationWillBeBackgrounded},
    {"Lcom/dranenor/speedtest/sdk/TaskManager$CppProxy;", "native_cancel", "(J)V", (void *) &TaskManager_CppProxy_native_cancel},
    {"Lcom/dranenor/speedtest/sdk/TaskManager$CppProxy;", "native_isStarted", "(J)Z", (void *) &TaskManager_CppProxy_native_isStarted},
    {"Lcom/dranenor/speedtest/sdk/TaskManager$CppProxy;", "native_setSupplementalData", "(J[B)Z", (void *) &TaskManager_CppProxy_native_setSupplementalData},
    {"Lcom/dranenor/speedtest/sdk/TaskManager$CppProxy;", "native_start", "(J)Lcom/dranenor/speedtest/sdk/TaskStatus;", (void *) &TaskManager_CppProxy_native_start},
    {"Lcom/dranenor/speedtest/sdk/TaskManager$CppProxy;", "native_startNextStage", "(J)V", (void *) &TaskManager_CppProxy_native_startNextStage},
    {"Lcom/dranenor/speedtest/sdk/TaskManagerCreateStatus$CppProxy;", "nativeDestroy", "(J)V", (void *) &TaskManagerCreateStatus_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/TaskManagerCreateStatus$CppProxy;", "native_didExist", "(J)Z", (void *) &TaskManagerCreateStatus_CppProxy_native_didExist},
    {"Lcom/dranenor/speedtest/sdk/TaskManagerCreateStatus$CppProxy;", "native_getTaskManager", "(J)Lcom/dranenor/speedtest/sdk/TaskManager;", (void *) &TaskManagerCreateStatus_CppProxy_native_getTaskManager},
    {"Lcom/dranenor/speedtest/sdk/internal/Speedtest;", "getInstance", "()Lcom/dranenor/speedtest/sdk/internal/Speedtest;", (void *) &Speedtest_getInstance},
    {"Lcom/dranenor/speedtest/sdk/internal/Speedtest$CppProxy;", "nativeDestroy", "(J)V", (void *) &Speedtest_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/internal/Speedtest$CppProxy;", "native_initSDK", "(JLjava/lang/String;)V", (void *) &Speedtest_CppProxy_native_initSDK},
    {"Lcom/dranenor/speedtest/sdk/internal/Speedtest$CppProxy;", "native_initNativeComponents", "(J[Ljava/lang/Object;)V", (void *) &Speedtest_CppProxy_native_initNativeComponents},
    {"Lcom/dranenor/speedtest/sdk/internal/Speedtest$CppProxy;", "native_newTaskManager", "(JLcom/dranenor/speedtest/sdk/handler/TestHandler;Lcom/dranenor/speedtest/sdk/config/ValidatedConfig;ZZ)Lcom/dranenor/speedtest/sdk/TaskManagerCreateStatus;", (void *) &Speedtest_CppProxy_native_newTaskManager},
    {"Lcom/dranenor/speedtest/sdk/internal/Speedtest$CppProxy;", "native_addLifecycleCallback", "(JLcom/dranenor/speedtest/sdk/internal/SpeedtestSdkCallback;)V", (void *) &Speedtest_CppProxy_native_addLifecycleCallback},
    {"Lcom/dranenor/speedtest/sdk/internal/Speedtest$CppProxy;", "native_removeLifecycleCallback", "(JLcom/dranenor/speedtest/sdk/internal/SpeedtestSdkCallback;)V", (void *) &Speedtest_CppProxy_native_removeLifecycleCallback},
    {"Lcom/dranenor/speedtest/sdk/internal/Speedtest$CppProxy;", "native_fetchResult", "(JLjava/lang/String;Ljava/lang/String;Lcom/dranenor/speedtest/sdk/internal/ResultFetchHandler;)V", (void *) &Speedtest_CppProxy_native_fetchResult},
    {"Lcom/dranenor/speedtest/sdk/internal/Speedtest$CppProxy;", "native_setLogHandler", "(JLcom/dranenor/speedtest/sdk/handler/LogHandler;)V", (void *) &Speedtest_CppProxy_native_setLogHandler},
    {"Lcom/dranenor/speedtest/sdk/internal/Speedtest$CppProxy;", "native_startBackgroundJobs", "(J)V", (void *) &Speedtest_CppProxy_native_startBackgroundJobs},
    {"Lcom/dranenor/speedtest/sdk/internal/Speedtest$CppProxy;", "native_stopAllTaskManagers", "(J)V", (void *) &Speedtest_CppProxy_native_stopAllTaskManagers},
    {"Lcom/dranenor/speedtest/sdk/internal/Speedtest$CppProxy;", "native_terminate", "(J)V", (void *) &Speedtest_CppProxy_native_terminate},
    {"Lcom/dranenor/speedtest/sdk/internal/ConfigManager;", "create", "()Lcom/dranenor/speedtest/sdk/internal/ConfigManager;", (void *) &ConfigManager_create},
    {"Lcom/dranenor/speedtest/sdk/internal/ConfigManager$CppProxy;", "nativeDestroy", "(J)V", (void *) &ConfigManager_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/internal/ConfigManager$CppProxy;", "native_getSavedConfigs", "(J)Ljava/util/ArrayList;", (void *) &ConfigManager_CppProxy_native_getSavedConfigs},
    {"Lcom/dranenor/speedtest/sdk/internal/ConfigManager$CppProxy;", "native_getSavedJobStatus", "(JLjava/lang/String;)Lcom/dranenor/speedtest/sdk/internal/LocalJobStatusResult;", (void *) &ConfigManager_CppProxy_native_getSavedJobStatus},
    {"Lcom/dranenor/speedtest/sdk/internal/ConfigManager$CppProxy;", "native_removeSavedConfig", "(JLjava/lang/String;)V", (void *) &ConfigManager_CppProxy_native_removeSavedConfig},
    {"Lcom/dranenor/speedtest/sdk/internal/ConfigManager$CppProxy;", "native_setJobPaused", "(JLjava/lang/String;Z)Lcom/dranenor/speedtest/sdk/internal/JobConfigResult;", (void *) &ConfigManager_CppProxy_native_setJobPaused},
    {"Lcom/dranenor/speedtest/sdk/internal/DeviceInfoHandler$CppProxy;", "nativeDestroy", "(J)V", (void *) &DeviceInfoHandler_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/internal/DeviceInfoHandler$CppProxy;", "native_onDeviceStartEndReceived", "(JLjava/nio/ByteBuffer;Lcom/dranenor/speedtest/sdk/internal/DeviceInfoCollectionState;)V", (void *) &DeviceInfoHandler_CppProxy_native_onDeviceStartEndReceived},
    {"Lcom/dranenor/speedtest/sdk/internal/DeviceInfoHandler$CppProxy;", "native_onDeviceMidStateReceived", "(JLjava/nio/ByteBuffer;Lcom/dranenor/speedtest/sdk/internal/DeviceInfoCollectionState;)V", (void *) &DeviceInfoHandler_CppProxy_native_onDeviceMidStateReceived},
    {"Lcom/dranenor/speedtest/sdk/internal/DeviceStateChangeHandler$CppProxy;", "nativeDestroy", "(J)V", (void *) &DeviceStateChangeHandler_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/internal/DeviceStateChangeHandler$CppProxy;", "native_onCallStateChanged", "(JLcom/dranenor/speedtest/sdk/model/DeviceCallInfo;)V", (void *) &DeviceStateChangeHandler_CppProxy_native_onCallStateChanged},
    {"Lcom/dranenor/speedtest/sdk/internal/DeviceStateChangeHandler$CppProxy;", "native_onLocationChangedBinary", "(JLjava/nio/ByteBuffer;)V", (void *) &DeviceStateChangeHandler_CppProxy_native_onLocationChangedBinary},
    {"Lcom/dranenor/speedtest/sdk/internal/DeviceStateChangeHandler$CppProxy;", "native_onNetworkStateChanged", "(JLcom/dranenor/speedtest/sdk/result/ConnectionType;)V", (void *) &DeviceStateChangeHandler_CppProxy_native_onNetworkStateChanged},
    {"Lcom/dranenor/speedtest/sdk/internal/NativeCaptureDeviceCallback$CppProxy;", "nativeDestroy", "(J)V", (void *) &NativeCaptureDeviceCallback_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/internal/NativeCaptureDeviceCallback$CppProxy;", "native_onCaptureComplete", "(JLjava/nio/ByteBuffer;)V", (void *) &NativeCaptureDeviceCallback_CppProxy_native_onCaptureComplete},
    {"Lcom/dranenor/speedtest/sdk/internal/NativeCaptureDeviceCallback$CppProxy;", "native_onCaptureFailed", "(JLjava/nio/ByteBuffer;)V", (void *) &NativeCaptureDeviceCallback_CppProxy_native_onCaptureFailed},
    {"Lcom/dranenor/speedtest/sdk/internal/VideoTestHandler$CppProxy;", "nativeDestroy", "(J)V", (void *) &VideoTestHandler_CppProxy_nativeDestroy},
    {"Lcom/dranenor/speedtest/sdk/internal/VideoTestHandler$CppProxy;", "native_onVideoTestStart", "(J)V", (void *) &VideoTestHandler_CppProxy_native_onVideoTestStart},
    {"Lcom/dranenor/speedtest/sdk/internal/VideoTestHandler$CppProxy;", "native_onVideoTestUpdate", "(JLcom/dranenor/speedtest/sdk/video/VideoTestState;)V", (void *) &VideoTestHandler_CppProxy_native_onVideoTestUpdate},
    {"Lcom/dranenor/speedtest/sdk/internal/VideoTestHandler$CppProxy;", "native_onVideoTestCancelled", "(JLcom/dranenor/speedtest/sdk/video/VideoSuiteResult;Ljava/lang/String;)V", (void *) &VideoTestHandler_CppProxy_native_onVideoTestCancelled},
    {"Lcom/dranenor/speedtest/sdk/internal/VideoTestHandler$CppProxy;", "native_onVideoTestFailed", "(JLcom/dranenor/speedtest/sdk/video/VideoTestError;Lcom/dranenor/speedtest/sdk/video/VideoSuiteResult;Ljava/lang/String;)V", (void *) &VideoTestHandler_CppProxy_native_onVideoTestFailed},
    {"Lcom/dranenor/speedtest/sdk/internal/VideoTestHandler$CppProxy;", "native_onVideoTestComplete", "(JLcom/dranenor/speedtest/sdk/video/VideoSuiteResult;Ljava/lang/String;)V", (void *) &VideoTestHandler_CppProxy_native_onVideoTestComplete},
};
