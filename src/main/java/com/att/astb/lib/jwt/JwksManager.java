/*
 * Downloads a JSON Web Key Set and stores each key in the Room database, so that JwtVerifier can
 * later look a key up by its key ID. fetchJwksAsync hands fetchJwks to a background thread, which
 * asks the OAuth context to fetch the set with a JwksResponseHandler. That handler's success
 * callback calls handleJwksJson, which parses each entry of the keys array and saves it. Saving
 * chooses insert or update by key ID and runs the write on the database executor.
 */
package com.att.astb.lib.jwt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.room.JsonWebKeyDao;
import com.att.astb.lib.room.JsonWebKeySet;
import com.att.astb.lib.room.SdkRoomDatabase;
import com.att.astb.lib.util.LogUtil;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

//fires up fetching jwks and saves to db
public abstract class JwksManager {

    private static final String LOG_TAG = JwksManager.class.getCanonicalName() + " - ";

    //async fetching jwks and store kid & public keys
    public static void fetchJwksAsync(Context context) {
        //Create a new Executor;
        Executor backgroundExecutor = Executors.newSingleThreadExecutor();
        //Create a new Handler with the UI thread's Looper;
        Handler uiHandler = new Handler(Looper.getMainLooper());
        // Submit a background task to the executor
        backgroundExecutor.execute(() -> fetchJwks(context));
    }

    /**
     * Runs on the background thread. If the OAuth context isn't available, the fetch is skipped
     * silently, and any exception, such as one from building the URL, is only logged.
     */
    private static void fetchJwks(Context context) {
        try {
            String jwksUrl = EndpointsManager.getRequestUrlForJwksPublicKey(context);

            if (SdkLoginManager.getOAuthContext() != null) {
                SdkLoginManager.getOAuthContext().getJsonWebKeySetProperties(context, jwksUrl, new JwksResponseHandler(context));
            }
        } catch (Exception e) {
            LogUtil.LogMe(LOG_TAG + e.getMessage());
        }
    }

    static void handleJwksJson(JSONObject jwksObj, Context context) {
        parseJwksKeys(jwksObj, context);
    }

    //parse kids & public keys fetched from jwks uri
    private static void parseJwksKeys(JSONObject jwksObj, Context context) {
        // A null or empty object stops here; a missing keys array throws inside the try and is
        // only logged.
        if (jwksObj == null || jwksObj.length() == 0) return;
        try {
            JSONArray jwksKeys = jwksObj.getJSONArray("keys");
            // The loop sits inside the single try, so an exception on one entry stops the entries
            // after it, while entries already saved stay saved.
            for (int i = 0; i < jwksKeys.length(); i++) {
                JSONObject aKey = jwksKeys.getJSONObject(i);
                if (aKey != null) {
                    LogUtil.LogMe(LOG_TAG + "processJwksJson Json: " + aKey.toString());
                    JsonWebKeySet jsonWebKeySet = new JsonWebKeySet();
                    // optString yields "" for any absent member, so a stored key may have an empty
                    // modulus or exponent, which the verifier treats as unusable.
                    jsonWebKeySet.kid = aKey.optString("kid");
                    jsonWebKeySet.keyUse = aKey.optString("use");
                    jsonWebKeySet.keyAlgorithm = aKey.optString("alg");
                    jsonWebKeySet.familyAlgorithm = aKey.optString("kty");
                    jsonWebKeySet.modulus = aKey.optString("n");
                    jsonWebKeySet.exponent = aKey.optString("e");
                    jsonWebKeySet.keyCert = getFirstX5c(aKey.optJSONArray("x5c"));
                    jsonWebKeySet.certThumbprint = aKey.optString("x5t");
                    jsonWebKeySet.certS256 = aKey.optString("x5t#S256");

                    saveJsonWebKeySet(context, jsonWebKeySet);
                }
            }
        } catch (Exception ex) {
            LogUtil.LogMe(LOG_TAG + "processJwksJson Exception: " + ex.getMessage());
        }
    }

    /**
     * Only the first certificate of the x5c chain is kept; a null or empty array gives "".
     */
    private static String getFirstX5c(JSONArray array) {
        return array != null && array.length() > 0 ? array.optString(0) : "";
    }

    /**
     * Returns null if the database lookup throws; what comes back when no row matches is up to the
     * DAO.
     */
    public static JsonWebKeySet getKeySetByKid(Context context, String kid) {
        JsonWebKeySet jsonWebKeySet = null;
        try {
            JsonWebKeyDao jsonWebKeyDao = SdkRoomDatabase.getInstance(context).getJsonWebKeyDao();
            jsonWebKeySet = jsonWebKeyDao.getByKid(kid);
        } catch (Exception e) {
            LogUtil.LogMe(LOG_TAG + "getKeySetByKid error - " + e.getMessage());
        }
        return jsonWebKeySet;
    }

    private static void saveJsonWebKeySet(Context context, JsonWebKeySet jsonWebKeySet) {
        LogUtil.LogMe(LOG_TAG + "saveJsonWebKeySet to Room DB START");

        JsonWebKeyDao jsonWebKeyDao = SdkRoomDatabase.getInstance(context).getJsonWebKeyDao();
        // The existence check reads every stored key on the calling thread and compares key IDs,
        // so a key whose kid is already stored is routed to update rather than insert.
        List<JsonWebKeySet> keySets = jsonWebKeyDao.getAll();
        boolean isEntryExists = false;
        for (JsonWebKeySet ks : keySets) {
            if (ks.kid.equals(jsonWebKeySet.kid)) {
                isEntryExists = true;
            }
        }

        if (isEntryExists) {
            LogUtil.LogMe(LOG_TAG + "saveJsonWebKeySet: Entry exists. Update!");
            // The write is queued on the shared database executor, so it may finish after this
            // method logs END and returns.
            SdkRoomDatabase.databaseExecutor.execute(() -> updateKey(jsonWebKeyDao, jsonWebKeySet));
        } else {
            LogUtil.LogMe(LOG_TAG + "saveJsonWebKeySet: Entry doesn't exist. Insert!");
            SdkRoomDatabase.databaseExecutor.execute(() -> insertKey(jsonWebKeyDao, jsonWebKeySet));
        }

        LogUtil.LogMe(LOG_TAG + "saveJsonWebKeySet to Room DB END");
    }

    private static void updateKey(JsonWebKeyDao jsonWebKeyDao, JsonWebKeySet jsonWebKeySet) {
        jsonWebKeyDao.update(jsonWebKeySet);
    }

    private static void insertKey(JsonWebKeyDao jsonWebKeyDao, JsonWebKeySet jsonWebKeySet) {
        jsonWebKeyDao.insert(jsonWebKeySet);
    }

    static String getLogTag() {
        return LOG_TAG;
    }

}
