/*
 * Queues the config and service-info fetch tasks, and turns a config JSON document into rows in
 * local SQLite tables and into preference-backed settings. syncErrorInfors and fetchServicesData
 * read the stored client id from the ParameterConfig preferences and hand a task to the conveyor
 * through runTask; the HTTP call happens when that task runs. A config response goes to
 * processRemoteJson, which writes error, group, service, MCC/MNC and package rows and then passes
 * endpoint, logging, lock-count and JWT settings on. When the response is missing or fails,
 * populateJsonFromLocalCopy loads the bundled asset instead, but only while the RemoteErrors table
 * is empty. The tasks and requests in this package all log through yeslog.
 */
package com.att.halox.HaloCHotUpdate.utils;

import com.dalvarel.YesHttp.core.YesLog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.att.halox.HaloCHotUpdate.iPlugin.ConfigHotUpdatePlugin;
import com.att.halox.HaloCHotUpdate.sqlite.RemoteErrorDBHelper;
import com.att.halox.common.utils.XEnvManager;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.MyConveyor.core.DefaultConveyor;
import com.dalvarel.MyConveyor.core.Task;
import com.dalvarel.MyConveyor.core.TaskType;
import com.dalvarel.YesHttp.core.Request;

import java.io.InputStream;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpResourceProvider {

    private static final short HTTP_HTTPS_PROTOCOL = 2;
    /**
     * The three arrays under servicesObjectKey, groupsObjectKey and androidObjectKey are read with
     * getJSONArray, so a document missing any of them throws and is handled as a failed config.
     */
    private static final String servicesObjectKey = "HaloConsumer_TitanServicesConfig";
    private static final String serviceKey = "Service";
    private static final String serviceNameKey =     "Service_friendly_name";
    private static final String groupsObjectKey = "HaloConsumer_GroupsConfig";
    private static final String groupKey = "Group";
    private static final String groupNameKey = "Group_friendly_name";
    private static final String errorKey = "Error";
    private static final String errorDescriptionKey = "Error_description";
    private static final String errorTypeKey = "Error_type";
    private static final String errorIconKey = "Error_icon";
    private static final String errorTitleEnglishKey = "Error_title_english";
    private static final String errorTitleSpanishKey = "Error_title_spanish";
    private static final String errorMessageEnglishKey = "Error_message_english";
    private static final String errorMessageSpanishKey = "Error_message_spanish";
    private static final String errorFooterEnglishKey = "Error_footer_english";
    private static final String errorFooterSpanishKey = "Error_footer_spanish";
    private static final String errorActionEnglishKey = "Error_action_english";
    private static final String errorActionSpanishKey = "Error_action_spanish";
    private static final String errorStyleKey = "Error_style";
    private static final String androidObjectKey = "ErrorMessageConfigV2";

    /**
     * These keys are read with opt methods, so when they are absent the optional rows are not
     * written and the settings get default values.
     */
    private static final String mccMncObjectKey = "mcc_mnc";
    private static final String mccMncArrayKey = "supported";
    private static final String errorLoggingObjectKey = "error_logging";
    private static final String nearingHardLockCountKey = "nearing_HardLock_Count";
    private static final String enableJwtVerificationKey = "enable_JWT_verification";
    private static final String HSIMPackagesArrayKey = "preload_app_package_names";

    /**
     * Preference file and key that hold the client id both fetch entry points send; a missing
     * entry yields null.
     */
    public static final String ParameterConfig = "ParameterConfig";
    public static final String current_clientID = "current_clientID";

    /**
     * Until this is assigned, every yeslog call is dropped.
     */
    public static UniversalLogSupporter logSupporter;

    /**
     * Each level forwards to logSupporter, tagged with this class's simple name.
     */
    static YesLog.Logger yeslog = new YesLog.Logger() {

        @Override
        public void verbose(String message) {
            if (logSupporter != null) logSupporter.i(HttpResourceProvider.class.getSimpleName(), message);
        }

        @Override
        public void info(String message) {
            if (logSupporter != null) logSupporter.w(HttpResourceProvider.class.getSimpleName(), message);
        }

        @Override
        public void warn(String message) {
            if (logSupporter != null) logSupporter.v(HttpResourceProvider.class.getSimpleName(), message);
        }

        @Override
        public void debug(String message) {
            if (logSupporter != null) logSupporter.d(HttpResourceProvider.class.getSimpleName(), message);
        }

        @Override
        public void error(String message) {
            if (logSupporter != null) logSupporter.e(HttpResourceProvider.class.getSimpleName(), message);
        }
    };

    /**
     * Nothing is fetched when context is null; otherwise the fetch starts only when the conveyor
     * runs the queued ConfigFetchTask, and its results then go into the database.
     */
    public static void syncErrorInfors(final Context context, final ConfigHotUpdatePlugin.TheProjectId projectId) {
        if (context != null) {
            XEnvManager.getCurrentXEnv(context);
            final SharedPreferences prefs = context.getSharedPreferences(ParameterConfig, Context.MODE_PRIVATE);
            String clientID = prefs.getString(current_clientID, null);
            final String current_clientID = clientID;

            runTask(new ConfigFetchTask(context, current_clientID));
        }
    }

    /**
     * Uses the same client id lookup as syncErrorInfors, but ocToken and the listener go to a
     * ServiceInfoFetchTask, which reports the outcome to the listener and does not update the
     * database.
     */
    public static void fetchServicesData(final Context context, String ocToken, ServiceInfoListener listener) {
        if (context != null) {
            XEnvManager.getCurrentXEnv(context);
            final SharedPreferences prefs = context.getSharedPreferences(ParameterConfig, Context.MODE_PRIVATE);
            String clientID = prefs.getString(current_clientID, null);
            final String current_clientID = clientID;

            runTask(new ServiceInfoFetchTask(context, current_clientID, listener, ocToken));
        }
    }

    /**
     * Wraps the callback in a task of type TASK_TEXT_HTML so that the shared DefaultConveyor
     * instance can run its execute method.
     */
    private static void runTask(Callback callback) {
        Task task2 = new Task() {
            @Override
            public TaskType getType() {
                return TaskType.TASK_TEXT_HTML;
            }

            @Override
            public Callback getCallback() {
                return callback;
            }
        };

        DefaultConveyor.getInstance().enqueue(task2);
    }

    /**
     * Records, in milliseconds, when the last config response that parsed as JSON arrived.
     */
    static void updateLastAcessTimeStamp (Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ConfigHotUpdatePlugin_SP_NAME", 0);
        long timestamp = System.currentTimeMillis();
        sharedPreferences.edit().putLong("ConfigHotUpdatePlugin_SP_LAST_ACCESS", timestamp).apply();
    }

    private static void updateLastUpdateTimeStamp (Context context, long timestamp) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ConfigHotUpdatePlugin_SP_NAME", 0);
        sharedPreferences.edit().putLong("ConfigHotUpdatePlugin_SP_LAST_UPDATE", timestamp).apply();
    }

    /**
     * Returns -1 when no update time was ever stored.
     */
    private long getLastUpdateTimeStamp (Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ConfigHotUpdatePlugin_SP_NAME", 0);
        return sharedPreferences.getLong("ConfigHotUpdatePlugin_SP_LAST_UPDATE", -1);
    }

    /**
     * checkDB is true only when the document comes from the bundled asset; it stops every failure
     * path from calling populateJsonFromLocalCopy, which would otherwise call back here again.
     */
    static void processRemoteJson (JSONObject jsonResponse, Context context, boolean checkDB) {
        // A null or empty document, or a null context, counts as no data: a remote caller gets the
        // local fallback, and an asset caller just returns.
        if (jsonResponse == null || jsonResponse.length() == 0 || context == null) {
            if (!checkDB)
                populateJsonFromLocalCopy(context);
            return;
        }
        try {
            JSONArray androidErrors = jsonResponse.getJSONArray(androidObjectKey);

            RemoteErrorDBHelper dbHelper = new RemoteErrorDBHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();// Gets the data repository in write mode
            // Called with equal old and new versions before any row is inserted, so whatever the
            // helper does there happens ahead of this document's rows.
            dbHelper.onUpgrade(db, 7, 7);
            ContentValues values = null;

            // Every field uses optString with an empty default, so an entry that lacks a field
            // still becomes a row with an empty string in that column.
            for (int i = 0; i < androidErrors.length(); i++) {
                JSONObject error = androidErrors.getJSONObject(i);
                values = new ContentValues();
                values.put("error", error.optString(errorKey, ""));
                values.put("error_des", error.optString(errorDescriptionKey, ""));
                values.put("error_type", error.optString(errorTypeKey, ""));
                values.put("error_icon", error.optString(errorIconKey,""));
                values.put("error_title_english", error.optString(errorTitleEnglishKey, ""));
                values.put("error_title_spanish", error.optString(errorTitleSpanishKey, ""));
                values.put("error_msg_english", error.optString(errorMessageEnglishKey, ""));
                values.put("error_msg_spanish", error.optString(errorMessageSpanishKey, ""));
                values.put("error_footer_english", error.optString(errorFooterEnglishKey, ""));
                values.put("error_footer_spanish", error.optString(errorFooterSpanishKey, ""));
                values.put("error_action_english", error.optString(errorActionEnglishKey, ""));
                values.put("error_action_spanish", error.optString(errorActionSpanishKey, ""));
                db.insert("RemoteErrors", null, values);
            }

            JSONArray groupsNames = jsonResponse.getJSONArray(groupsObjectKey);

            for (int i = 0; i < groupsNames.length(); i++) {
                JSONObject groupName = groupsNames.getJSONObject(i);
                // Only the Group and Group_friendly_name keys become columns; other keys are read
                // but not stored.
                Iterator iterator = groupName.keys();
                values = new ContentValues();
                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    String value = groupName.getString(key.toString());
                    if (groupKey.equals(key))
                        values.put("group_new_name", value);
                    else if (groupNameKey.equals(key))
                        values.put("Group_new_friendly_name", value);
                }
                db.insert("GroupNames", null, values);
            }

            JSONArray titanServices = jsonResponse.getJSONArray(servicesObjectKey);

            for (int i = 0; i < titanServices.length(); i++) {
                JSONObject titanService = titanServices.getJSONObject(i);
                // Filters keys the same way as the groups loop, mapping Service and
                // Service_friendly_name to columns of the same names.
                Iterator iterator = titanService.keys();
                values = new ContentValues();
                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    String value = titanService.getString(key.toString());
                    if (serviceKey.equals(key))
                        values.put("Service", value);
                    else if (serviceNameKey.equals(key))
                        values.put("Service_friendly_name", value);
                }
                db.insert("ServiceNames", null, values);
            }

            // A row is written only when mcc_mnc holds a non-empty supported array, stored as the
            // array's JSON text, so ["a","b"] is kept with its brackets and quotes.
            JSONObject configObject = jsonResponse.optJSONObject(mccMncObjectKey);
            if (configObject != null) {
                JSONArray attMccMnc = configObject.optJSONArray(mccMncArrayKey);
                if (attMccMnc != null && attMccMnc.length() > 0) {
                    String mccMncPackedStr = attMccMnc.toString();

                    values = new ContentValues();
                    values.put("MccMncList", mccMncPackedStr);
                    db.insert("MccMncListForATT", null, values);
                }
            }

            JSONArray hSIMPkgs = jsonResponse.optJSONArray(HSIMPackagesArrayKey);
            if (hSIMPkgs != null && hSIMPkgs.length() > 0) {
                // Joins the names with commas and no spaces, e.g. ["p.one","p.two","p.three"]
                // becomes p.one,p.two,p.three; no comma follows the last element.
                String hSIMPackedStr = "";
                int i = 0;
                for (; i<hSIMPkgs.length(); i++) {
                    hSIMPackedStr += hSIMPkgs.getString(i);
                    if (i + 1 != hSIMPkgs.length())
                        hSIMPackedStr += ",";
                }
                values = new ContentValues();
                values.put("HSIMPackages", hSIMPackedStr);
                db.insert("HSIMPackagesList", null, values);
            }

            // optJSONObject gives null when end_point is absent or not an object, and that null is
            // passed on to EndpointsManager as it is.
            JSONObject endPoints = jsonResponse.optJSONObject("end_point");

            EndpointsManager.parsePathsFromConfigJSON(endPoints, context);

            // optBoolean defaults to false, so a missing error_logging or enable_JWT_verification
            // passes false to its setter.
            EndpointsManager.setErrorLoggingFlag(context, jsonResponse.optBoolean(errorLoggingObjectKey));

            // A missing or non-numeric nearing_HardLock_Count is passed as 3.
            RemoteConfigLoader.setNearingHardLockCount(jsonResponse.optInt(nearingHardLockCountKey, 3), context);

            RemoteConfigLoader.setEnableJwtVerification(context, jsonResponse.optBoolean(enableJwtVerificationKey));

            dbHelper.close();
        }
        catch (Exception e) {
			// A failure stops processing where it happened and leaves earlier inserts in place; if
			// RemoteErrors already got rows, the fallback then finds them and loads nothing.
			yeslog.error("Exception " + e.getMessage());
            if (!checkDB)
                populateJsonFromLocalCopy(context);
        }
    }

    /* Falls back to the bundled config when no remote errors are stored. */
    static void populateJsonFromLocalCopy (Context context) {
        // Starts at zero, so a database that cannot be opened or counted is treated as empty and
        // the bundled asset is loaded.
        long errors = 0;
        RemoteErrorDBHelper dbHelper;
        try {
            dbHelper = new RemoteErrorDBHelper(context);
            SQLiteDatabase errorsDB = dbHelper.getReadableDatabase();
            errors = DatabaseUtils.queryNumEntries(errorsDB, "RemoteErrors");
        }
        catch (Exception e) {
			yeslog.error("populateJsonFromLocalCopy");
            e.printStackTrace();
        }

        // The asset is used only while RemoteErrors has no rows; any stored error, even from an
        // earlier partial update, leaves the existing data as it is.
        if (errors < 1) {
            String json = "";
            try {
                // The whole asset is read into one buffer sized by available(); any read failure
                // is swallowed and leaves json empty.
                InputStream is = context.getAssets().open("backupClientConfig.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                json = new String(buffer, "UTF-8");
            } catch (Exception e) {
            }
            // An empty or unreadable asset leaves the database untouched and writes no log entry.
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonResponse = new JSONObject(json);
                    // Passing true keeps a bad asset from calling back into this method.
                    processRemoteJson(jsonResponse, context, true);
                } catch (Exception ee) {
                }
            }
        }
    }
}
