/*
 * Sets up the library's shared runtime. The constructor checks its inputs and stores project,
 * language, environment, logger and configuration in static fields. It then saves the environment
 * and client id, starts a LifecycleManager with this object as host, and installs a log bridge.
 * LoadInitializers appends seven fixed initializers, and onCleanApp shuts the manager down with
 * the same stored context. Log calls flow from UniversalLogSupporter through yeslog to LogUtils
 * under the tag HaloX.
 */
package com.att.halox.common.base;

import com.dalvarel.YesHttp.core.YesLog;
import android.content.Context;
import android.content.SharedPreferences;

import com.att.halox.common.beans.HaloAppInfor;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.XConfig;
import com.att.halox.common.core.FireBaseNotificationListener;
import com.att.halox.common.core.XLogger;
import com.att.halox.common.utils.DebugEndPointPluginInitializer;
import com.att.halox.common.utils.DefaultPluginRunner;
import com.att.halox.common.utils.LogUtils;
import com.att.halox.common.utils.PluginManagerInitializer;
import com.att.halox.common.utils.XEnvManager;
import com.att.halox.common.utils.inits.AppCrashLogColloector;
import com.att.halox.common.utils.inits.DeviceStatistic;
import com.att.halox.common.utils.inits.HaloXRSAInitializer;
import com.att.halox.common.utils.inits.HaloXRemoteConfigInitializer;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;
import com.dalvarel.YesHttp.core.Request;
import com.dalvarel.itool.listener.lifecycle.Cleaner;
import com.dalvarel.itool.listener.lifecycle.Initializer;
import com.dalvarel.itool.listener.lifecycle.LifecycleHost;
import com.dalvarel.itool.listener.lifecycle.LifecycleManager;
import com.dalvarel.itool.logs.ToolLogger;

import java.util.List;

public abstract class HaloXCommonCore implements LifecycleHost {
    protected Context mContext;
    /**
     * These fields are static, so each construction overwrites them for every reader; the most
     * recently built instance's values win.
     */
    public static ProjectId mProjectId;
    public static CCLanguage mLanguage;
    public static XEnv xEnv;
    public static XLogger xLogger;
    public static HaloAppInfor haloAppInfor;
    public static XConfig myXconfig;
    public static FireBaseNotificationListener fireBaseNotificationListener;
    private LifecycleManager lifecycleManager;
    /**
     * debug maps to LogUtils.d and error to LogUtils.e, while info is written with w, verbose with
     * i and warn with v.
     */
    public static YesLog.Logger yeslog = new YesLog.Logger() {
        public void debug(String message) {
            LogUtils.d("HaloX", message);
        }

        public void info(String message) {
            LogUtils.w("HaloX", message);
        }

        public void verbose(String message) {
            LogUtils.i("HaloX", message);
        }

        public void warn(String message) {
            LogUtils.v("HaloX", message);
        }

        public void error(String message) {
            LogUtils.e("HaloX", message);
        }
    };
    /**
     * The tag argument is dropped and each call goes through yeslog. The two mappings cancel out:
     * w calls yeslog.info, which calls LogUtils.w, so each letter reaches the LogUtils method of
     * the same letter.
     */
    public static UniversalLogSupporter logProvider = new UniversalLogSupporter() {
        @Override
        public void d(String tag, String message) {
            yeslog.debug(message);
        }

        @Override
        public void e(String tag, String message) {
            yeslog.error(message);
        }

        @Override
        public void i(String tag, String message) {
            yeslog.verbose(message);
        }

        @Override
        public void v(String tag, String message) {
            yeslog.warn(message);
        }

        @Override
        public void w(String tag, String message) {
            yeslog.info(message);
        }
    };

    public HaloXCommonCore(Context context, ProjectId projectID, XEnv env, XLogger xLogger, CCLanguage language, XConfig configuration) {
        // This check runs first, so a null id throws before any static field is touched.
        if (projectID == null) {
            throw new IllegalArgumentException("invalid ProjectId!");
        }

        this.xLogger = xLogger;
        this.mProjectId = projectID;
        if (language == null) {
            this.mLanguage = CCLanguage.EN;
        } else {
            this.mLanguage = language;
        }

        // A null env is replaced by CT before XEnvManager saves it, so the saved value is never
        // the null argument.
        this.xEnv = env;
        if (env == null) {
            this.xEnv = XEnv.CT;
        }
        myXconfig = configuration;
        XEnvManager.SaveUpdateCurrentXEnv(context, xEnv);
        // All three must be non-null to read the client id. It is stored under key
        // current_clientID in the "ParameterConfig" preferences, opened with mode 0 (private).
        if(configuration != null && configuration.appInformation()!=null && context != null){
            String cID = configuration.appInformation().getClient_id();
            SharedPreferences parameterConfig = context.getSharedPreferences("ParameterConfig", 0);
            parameterConfig.edit().putString("current_clientID", cID).apply();
        }
        // The context is stored before the manager starts, because both init and onCleanApp read
        // mContext.
        mContext = context;
        lifecycleManager = new LifecycleManager(this);
        lifecycleManager.init(mContext);
        // The log bridge is installed as the last step, after lifecycle init.
        UniversalLogHolder.setLogSupporter(logProvider);
    }

    /**
     * Appends to the caller's list, after any entries already in it, in the order shown, so the
     * list must accept add.
     */
    public void LoadInitializers(List<Initializer> initializers) {
        initializers.add(new AppCrashLogColloector());
        initializers.add(new PluginManagerInitializer());
        initializers.add(new DebugEndPointPluginInitializer());
        initializers.add(new DefaultPluginRunner());
        initializers.add(new HaloXRemoteConfigInitializer());
        initializers.add(new HaloXRSAInitializer());
        initializers.add(new DeviceStatistic());
    }

    /**
     * Empty defaults: no scanners or cleaners are added, and getScannerPeriod returns 0 unless a
     * subclass overrides them.
     */
    public void LoadScanner(List<Object> object) {

    }

    public void LoadCleaners(List<Cleaner> cleaners) {
    }

    public long getScannerPeriod() {
        return 0;
    }


    /**
     * Tears down the manager created in the constructor, passing the same context it was
     * initialised with.
     */
    protected void onCleanApp() {
        lifecycleManager.destroy(mContext);
    }

    /**
     * A single instance, returned by loadLogger on every call; log goes to LogUtils.d and error to
     * LogUtils.e.
     */
    private final ToolLogger logger = new ToolLogger() {
        @Override
        public void log(String msg) {
            LogUtils.d(getClass().getSimpleName(), msg);
        }

        @Override
        public void error(String msg) {
            LogUtils.e(getClass().getSimpleName(), msg);
        }
    };

    @Override
    public ToolLogger loadLogger() {
        return logger;
    }


}
