/*
 * Migrates every stored user login from one client ID to another, in parallel, and reports a
 * single outcome on the main thread. migrateAllUsers loads the users saved under the old client
 * ID, runs migrateUser for each on a fixed thread pool, and then classifies the collected
 * TokenMigrationBean results. For a user with a refresh token, migrateUser sends an authorize
 * request that pairs the old client ID with that token and verifies the returned ID token. If an
 * authorization code comes back, nested callbacks exchange it for new tokens, and each path
 * releases a per-user latch that migrateUser waits on with a timeout. Every outcome ends in
 * updateSharedPrefs, which writes the new client ID and stores or removes the refresh token, or in
 * reportMigrationFailure, which marks the bean failed.
 */
package com.att.astb.lib.services;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.att.astb.lib.comm.util.beans.MigrationResponse;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.TokenMigrationBean;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.SeamlessMigrationResponse;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.Constants;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.jwt.JwtVerifier;
import com.att.astb.lib.jwt.VerificationResult;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.CryptoHelper;
import com.att.astb.lib.util.DeviceMetadata;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.HaloCHttpProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class TokenMigrator {

    private static String logPrefix = "TokenMigration - ";
    /**
     * Regenerated at the start of each migrateAllUsers call and shared by all its worker threads;
     * reportMigrationFailure and the authorize-failure report log under it.
     */
    private static String transactionId;
    /**
     * Replaced on each migrateAllUsers call and filled only with the non-null beans returned by
     * the futures.
     */
    private static List<TokenMigrationBean> migrationResults;

    /**
     * Notifies success of token migration.
     */
    private static void notifySuccess(SeamlessMigrationResponse migrationResponse, MigrationResponse response) {
        // Called only from the outer catch of migrateAllUsers, so an unexpected exception there
        // still reaches the caller as onSuccess.
        migrationResponse.onSuccess(response);
    }

    /**
     * Retrieves the log prefix for token migration.
     */
    static String getLogPrefix() {
        return logPrefix;
    }

    /**
     * Retrieves the transaction ID for token migration.
     */
    static String getTransactionId() {
        return transactionId;
    }

    /**
     * Handles authentication error during token migration.
     */
    static void handleAuthError(String errorResponse, userLogonInfo info, String newClientId, TokenMigrationBean migrationBean) {
        // Reached from AuthenticatorCallback.onFailed only when the error carries a non-empty
        // description.
        handleErrorResponse(errorResponse, info, newClientId, migrationBean);
    }

    /**
     * Persists the migration details to shared preferences.
     */
    static void persistMigration(String userId, String newClientId, Token token, boolean failure, TokenMigrationBean migrationBean) {
        updateSharedPrefs(userId, newClientId, token, failure, migrationBean);
    }

    /**
     * Migrates a user's token from an old client to a new client.
     */
    private static TokenMigrationBean migrateUser(userLogonInfo info, String oldClientId, String newClientId,
            SeamlessMigrationResponse migrationResponse, ShapeSecurity shapeSecurity) {

        // Runs on a pool thread and blocks until one of its completion paths releases the latch or
        // the timeout expires.
        LogUtil.LogMe(logPrefix + "Start token migration for " + info.getUserid());

        // One count, released by whichever path finishes first: the no-token branch, a callback,
        // the timeout or the catch. A countDown on a latch already at zero does nothing, so the
        // extra calls are harmless.
        CountDownLatch latch = new CountDownLatch(1);
        String userId = info.getUserid();
        String accountType = AccountTypes.getAccountTypeByUserIdDomain(info.getUserid());
        TokenMigrationBean migrationBean = new TokenMigrationBean(oldClientId, newClientId, userId, accountType);

        try {
            // An empty holder means there is no refresh token to exchange. The client ID is
            // switched with failure set to true, so any stored token is removed and the null Token
            // is never read.
            if (TextUtils.isEmpty(info.getTempRefreshTokenHolder())) {
                LogUtil.LogMe(logPrefix + "KMSI is false for user: " + info.getUserid() + ". Update user ClientID to new one.");
                updateSharedPrefs(info.getUserid(), newClientId, null, true, migrationBean);
                latch.countDown();
            } else {
                // The same response-type and scope arrays are handed to the callback and reused
                // for the code-for-token exchange.
                ResponseType[] responseTypes = {ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN};
                ScopeItem[] scopeItems = {ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email, ScopeItem.ScopeItem_address};

                // Fresh values that JwtVerifier later checks against the returned ID token and the
                // returned state.
                String nonce = SystemUtil.generateTransactionId();
                String state = SystemUtil.generateTransactionId();

                AaidPwdAuthsvcRequestBean bean = new AaidPwdAuthsvcRequestBean(info.getUserid(), "", responseTypes, newClientId, IntentConstants.redirectUri,
                        scopeItems, state, nonce, "fragment", "", "", DeviceMetadata.getManufacturer(),
                        DeviceMetadata.getModel(), DeviceMetadata.getDeviceType(), DeviceMetadata.getDeviceIdentifier(), DeviceMetadata.getOsName(),
                        DeviceMetadata.getOsVersion(), DeviceMetadata.getSdkSessionId(), IntentConstants.mkUUId, DeviceMetadata.getMkSdkVersion(),
                        DeviceMetadata.getLibraryVersion(), SystemUtil.getCCLanguage(), "", "", null, null);

                // VariableKeeper.trId is a static shared by all threads, and the error handlers
                // below overwrite it, so whether it gets added depends on earlier users' results.
                if (!TextUtils.isEmpty(VariableKeeper.trId)) {
                    SystemUtil.addTrIdToRequest(bean);
                }

                bean.setRequestUrl(EndpointsManager.getRequestUrlForAuthorize(SdkLoginManager.getAppContext()));

                // The credential joins the old client ID and the stored refresh token with a
                // colon, for example "oldId" and "rt1" give "oldId:rt1".
                String clientID = oldClientId + ":" + info.getTempRefreshTokenHolder();
                LogUtil.LogMe(logPrefix + "Invoke Token Authenticator: user: " + info.getUserid());

                // Asynchronous: the call returns at once, and AuthenticatorCallback or its nested
                // TokenResponseCallback counts the latch down later.
                HaloCHttpProvider.requestTokenAuthenticator(SdkLoginManager.getAppContext(), clientID, bean,
                        new AuthenticatorCallback(nonce, state, newClientId, info, responseTypes, scopeItems, migrationBean, latch, shapeSecurity),
                        SystemUtil.getShapeHeaders(shapeSecurity));
            }

            // Waits up to MIGRATION_TIMEOUT seconds. On timeout the user is still moved to the new
            // client ID without a refresh token. A callback that arrives afterwards still runs and
            // may write the preferences again.
            if (!latch.await(Constants.MIGRATION_TIMEOUT, TimeUnit.SECONDS)) {
                LogUtil.LogMe("SLA Timeout of " + Constants.MIGRATION_TIMEOUT + " is reached. Migrate the user and remove RT!");
                updateSharedPrefs(info.getUserid(), newClientId, null, true, migrationBean);
                latch.countDown();
            }
        } catch (Exception e) {
            // Any exception, including an InterruptedException from await, falls back to the same
            // clientID-only migration.
            LogUtil.LogMe(logPrefix + "Any other migration error. Migrate clientID and remove RT if any - user: " + info.getUserid());
            updateSharedPrefs(info.getUserid(), newClientId, null, true, migrationBean);
            latch.countDown();
        }

        // The bean's status is set to "success" by updateSharedPrefs once a stored user is found,
        // or to "failure" with an error code by reportMigrationFailure. Otherwise it is left as
        // constructed.
        return migrationBean;
    }

    /**
     * Carries everything the authorize response needs: nonce and state for verification, the new
     * client ID, the user, and the latch and bean owned by the waiting migrateUser call.
     */
    private static class AuthenticatorCallback implements AuthsvcRequestListener {
        private final String nonce;
        private final String state;
        private final String newClientId;
        private final userLogonInfo info;
        private final ResponseType[] responseTypes;
        private final ScopeItem[] scopeItems;
        private final TokenMigrationBean migrationBean;
        private final CountDownLatch latch;
        private final ShapeSecurity shapeSecurity;

        AuthenticatorCallback(String nonce, String state, String newClientId, userLogonInfo info, ResponseType[] responseTypes,
                ScopeItem[] scopeItems, TokenMigrationBean migrationBean, CountDownLatch latch, ShapeSecurity shapeSecurity) {
            this.nonce = nonce;
            this.state = state;
            this.newClientId = newClientId;
            this.info = info;
            this.responseTypes = responseTypes;
            this.scopeItems = scopeItems;
            this.migrationBean = migrationBean;
            this.latch = latch;
            this.shapeSecurity = shapeSecurity;
        }

        @Override
        public void onFailed(AuthsvcError error) {
            LogUtil.LogMe(getLogPrefix() + "Token Authenticator Failed: user: " + info.getUserid());

            if (error != null && error.getHttpResponseHeader() != null) {
                // The iam_on header is kept in the shared VariableKeeper for later error reports,
                // and set to "" when the header is absent.
                VariableKeeper.iam_on = error.getHttpResponseHeader().getOrDefault("iam_on", "");
            }

            // A non-empty description is parsed by handleErrorResponse. Anything else is handled
            // as a server error 500: the client ID is switched, the refresh token removed and the
            // failure reported.
            if (error != null && !TextUtils.isEmpty(error.getError_description())) {
                handleAuthError(error.getError_description(), info, newClientId, migrationBean);
            } else {
                LogUtil.LogMe(getLogPrefix() + "Server error - 500 -> Migrate ClientID: user: " + info.getUserid());
                persistMigration(info.getUserid(), newClientId, null, true, migrationBean);
                LogUtil.LogMe(getLogPrefix() + "Report error to Error Log Manager.");
                new ClientLogSender().send(getTransactionId(), VariableKeeper.iam_on, "MIGRATION_FAILURE", info.getUserid(),
                        "500", ErrorMessageHelper.getErrorText("500"), "SDK_FAILURE", "");
            }
            latch.countDown();
        }

        @Override
        public void onSuccess(AuthsvcResponse authsvcResponse) {
            // Checks the ID token against the nonce sent, the state sent versus the state
            // returned, and the new client ID.
            VerificationResult verificationResult = JwtVerifier.verifyIdToken(authsvcResponse.getId_token(), nonce, "",
                    state, authsvcResponse.getState(), newClientId);

            if (verificationResult.isValid()) {
                String authzCode = authsvcResponse.getCode();
                LogUtil.LogMe(getLogPrefix() + "Token Authenticator authz code received");

                // The Token starts with kms false and no refresh token. It is completed and stored
                // only if the code exchange succeeds.
                Token token = new Token(authsvcResponse.getAccess_token(), info.getUserid());
                token.setId_token(authsvcResponse.getId_token());
                token.setExpires_in(authsvcResponse.getExpires_in());
                token.setKms(false);
                token.setClientID(newClientId);

                // When a code is present, the latch is released by TokenResponseCallback rather
                // than here, because this method returns before the token call completes.
                if (!TextUtils.isEmpty(authzCode)) {
                    LogUtil.LogMe(getLogPrefix() + "Retrieve RT using code value!");
                    // A freshly generated value is passed as the client secret for the token
                    // request.
                    String secret = SystemUtil.generateTransactionId();
                    ClientAppInforBean clientAppInforBean = new ClientAppInforBean(newClientId, "", IntentConstants.redirectUri, secret, "", "", responseTypes, scopeItems, "");

                    if (!TextUtils.isEmpty(VariableKeeper.trId)) {
                        SystemUtil.addTrIdToRequest(clientAppInforBean);
                    }

                    clientAppInforBean.setRequestUrl(EndpointsManager.getRequestUrlForToken(SdkLoginManager.getAppContext()));
                    HaloCHttpProvider.requestAccessToken(SdkLoginManager.getAppContext(), authzCode, clientAppInforBean,
                            new TokenResponseCallback(this, authsvcResponse, token), SystemUtil.getShapeHeaders(shapeSecurity));
                } else {
                    // No authorization code means no refresh token can be obtained, so only the
                    // client ID is switched.
                    persistMigration(info.getUserid(), newClientId, null, true, migrationBean);
                    latch.countDown();
                }
            } else {
                // A failed verification switches the client ID, removes the refresh token, and
                // logs the verifier's error description as both code and text source.
                persistMigration(info.getUserid(), newClientId, null, true, migrationBean);
                LogUtil.LogMe(getLogPrefix() + "Report jwtVerifier error to Error Log Manager.");
                new ClientLogSender().send(getTransactionId(), "", "MIGRATION_FAILURE", info.getUserid(),
                        verificationResult.getErrorDescription(), ErrorMessageHelper.getErrorText(verificationResult.getErrorDescription()),
                        "SDK_FAILURE", "");
                latch.countDown();
            }
        }

        /**
         * Callback for token response.
         */
        private class TokenResponseCallback implements AccessTokenResponse {
            /**
             * Reaches the outer callback's user, client ID, bean and latch explicitly. The token
             * field is the partly filled Token built in onSuccess.
             */
            private final AuthenticatorCallback authenticatorCallback;
            private final AuthsvcResponse authsvcResponse;
            private final Token token;

            TokenResponseCallback(AuthenticatorCallback callback, AuthsvcResponse authsvcResponse, Token token) {
                this.authenticatorCallback = callback;
                this.authsvcResponse = authsvcResponse;
                this.token = token;
            }

            @Override
            public void onTokenFailed(MyError error) {
                LogUtil.LogMe(getLogPrefix() + "/token call Failed - Migrate ClientID: user: " + authenticatorCallback.info.getUserid());
                // Persisting happens first; the parsing below only feeds the error report.
                persistMigration(authenticatorCallback.info.getUserid(), authenticatorCallback.newClientId, null, true, authenticatorCallback.migrationBean);

                String errorDescription = "";
                String errorCode = "";

                if (error != null && error.getHttpResponseHeader() != null) {
                    VariableKeeper.iam_on = error.getHttpResponseHeader().getOrDefault("iam_on", "");
                }

                if (error != null && !TextUtils.isEmpty(error.getErrorMsg())) {
                    try {
                        // The error message is read as JSON: "error" becomes the description, the
                        // first word of "error_description" becomes the code, and "trid" replaces
                        // the shared trId, or sets it to "" when absent. Parse failures are
                        // ignored and leave both strings empty.
                        JSONObject jObject = new JSONObject(error.getErrorMsg());
                        errorDescription = jObject.optString("error");
                        errorCode = SystemUtil.getFirstWord(jObject.optString("error_description"));
                        VariableKeeper.trId = jObject.optString("trid", "");
                    } catch (Exception e) {
                    }
                }

                // Makes sure the report always carries a transaction ID, generating one when the
                // response gave none.
                if (TextUtils.isEmpty(VariableKeeper.trId)) {
                    VariableKeeper.trId = SystemUtil.generateTransactionId();
                }

                LogUtil.LogMe(getLogPrefix() + "Report error to Error Log Manager.");
                new ClientLogSender().send(VariableKeeper.trId, VariableKeeper.iam_on, "MIGRATION_FAILURE", authenticatorCallback.info.getUserid(),
                        errorCode, errorDescription, "SDK_FAILURE", "");
                authenticatorCallback.latch.countDown();
            }

            @Override
            public void onTokenSuccess(AuthsvcResponse response) {
                // Verifies the new ID token using the nonce and state from the authorize step. The
                // state returned by the authorize response, not the token response, is the one
                // compared.
                VerificationResult verificationResult = JwtVerifier.verifyIdToken(response.getId_token(), authenticatorCallback.nonce, "",
                        authenticatorCallback.state, authsvcResponse.getState(), authenticatorCallback.newClientId);

                if (verificationResult.isValid()) {
                    LogUtil.LogMe(getLogPrefix() + "/token call Success!");
                    // Every field is overwritten from the token response. kms turns true here,
                    // after being false in onSuccess.
                    token.setTokenValue(response.getAccess_token());
                    token.setRefresh_token(response.getRefresh_token());
                    token.setKms(true);
                    token.setId_token(response.getId_token());
                    token.setState(response.getState());
                    token.setScope(response.getScope());
                    token.setToken_type(response.getToken_type());
                    token.setExpires_in(response.getExpires_in());
                    token.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(authenticatorCallback.info.getUserid()));
                    // With failure false, updateSharedPrefs stores this token's refresh token.
                    persistMigration(authenticatorCallback.info.getUserid(), authenticatorCallback.newClientId, token, false, authenticatorCallback.migrationBean);
                } else {
                    persistMigration(authenticatorCallback.info.getUserid(), authenticatorCallback.newClientId, null, true, authenticatorCallback.migrationBean);
                }
                // Released on both branches so the waiting migrateUser returns immediately.
                authenticatorCallback.latch.countDown();
            }
        }
    }

    /**
     * Persists the migration details to shared preferences.
     */
    private static void updateSharedPrefs(String userID, String clientID, Token token, boolean failure, TokenMigrationBean migrationBean) {
        try {
            // The helper is used only when the preferences are not an EncryptedSharedPreferences
            // instance.
            CryptoHelper crypt = new CryptoHelper(SdkLoginManager.getAppContext());
            SharedPreferences prefs = SystemUtil.getUserPrefs(userID);

            // Only a user whose preferences exist and contain a non-empty "userid" is updated.
            // Otherwise nothing is written and the bean's status stays unchanged.
            if (prefs != null) {
                String savedUser = prefs.getString("userid", null);
                if (!TextUtils.isEmpty(savedUser)) {
                    SharedPreferences.Editor e = prefs.edit();
                    // EncryptedSharedPreferences encrypts values itself, so raw strings are
                    // written. Plain preferences get values encrypted through CryptoHelper
                    // instead.
                    if (prefs instanceof EncryptedSharedPreferences) {
                        e.putString("appID", clientID);
                        if (failure) {
                            e.remove("haloCRefreshToken");
                            LogUtil.LogMe(logPrefix + "Updated SharedPrefs: Remove RT for user if exists: " + userID);
                        } else {
                            // With failure false the token must be non-null. A null token throws
                            // NullPointerException, which the catch below reports as 2001.
                            e.putString("haloCRefreshToken", token.getRefresh_token());
                            LogUtil.LogMe(logPrefix + "Updated SharedPrefs with new RT value for user: " + userID);
                        }
                    } else {
                        e.putString("appID", crypt.encrypt(clientID));
                        if (failure) {
                            e.remove("haloCRefreshToken");
                            LogUtil.LogMe(logPrefix + "Updated SharedPrefs: Removed RT for user: " + userID);
                        } else {
                            e.putString("haloCRefreshToken", crypt.encrypt(token.getRefresh_token()));
                            LogUtil.LogMe(logPrefix + "Updated SharedPrefs with new RT value for user: " + userID);
                        }
                    }
                    // apply queues the write asynchronously, so the status below is set before the
                    // data is on disk.
                    e.apply();
                    LogUtil.LogMe(logPrefix + "Updated SharedPrefs with new clientID value: " + clientID + " for user: " + userID);

                    // "success" is set even when failure was true and the refresh token was
                    // removed. Here it only means the client ID switch was written.
                    if (migrationBean != null) {
                        migrationBean.setStatus("success");
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, encryption errors included, marks the bean as failed with code 2001
            // and sends a report.
            LogUtil.LogMe(logPrefix + "SharedPrefs update exception: " + e.getMessage());
            reportMigrationFailure("2001", "ENCRYPTION_DECRYPTION_FAIL", userID, migrationBean);
        }

    }

    /**
     * Migrates all users from the old client to the new client.
     *
     * @param providedOldClientID The old client ID.
     * @param newClientID         The new client ID.
     * @param migrationResponse   The response callback for migration.
     * @param shapeSecurity       The security settings for the migration.
     */
    public static void migrateAllUsers(String providedOldClientID, String newClientID, SeamlessMigrationResponse migrationResponse,
            ShapeSecurity shapeSecurity) {

        MigrationResponse migrationResult = new MigrationResponse();
        // The pool is sized by Constants.maxMigrationThreadCount, so at most that many users
        // migrate at once. It is shut down once invokeAll returns.
        ExecutorService executorService = Executors.newFixedThreadPool(Constants.maxMigrationThreadCount);
        // Every callback to migrationResponse is posted through this handler, so the caller always
        // hears back on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        try {
            LogUtil.LogMe(logPrefix + "oldClientID: " + providedOldClientID + ", newClientID: " + newClientID);

            migrationResults = new ArrayList();
            transactionId = SystemUtil.generateTransactionId();

            // A raw list whose items are cast to userLogonInfo inside each task.
            List logonInfo = SystemUtil.getLogonInfoForClient(providedOldClientID);

            if (logonInfo != null && logonInfo.size() > 0) {
                LogUtil.LogMe(logPrefix + "Total users to migrate: " + logonInfo.size());

                List tasks = new ArrayList();

                for (Object item : logonInfo) {
                    // Each task migrates one user and returns its bean. A wrong element type fails
                    // at the cast inside the task and surfaces as an ExecutionException.
                    tasks.add((Callable<TokenMigrationBean>) () -> migrateUserTask((userLogonInfo) item, providedOldClientID, newClientID, migrationResponse, shapeSecurity));
                }

                if (tasks.size() > 0) {
                    LogUtil.LogMe(logPrefix + "Execute Migration for all Users in parallel");

                    try {
                        // invokeAll blocks until every task has finished, each bounded by its own
                        // latch timeout, so the futures read below are already complete.
                        List futures = executorService.invokeAll(tasks);
                        LogUtil.LogMe(logPrefix + "Shutdown ExecutorService to release resources from memory.");
                        executorService.shutdown();

                        if (!executorService.awaitTermination(Constants.MIGRATION_TIMEOUT, TimeUnit.SECONDS)) {
                            executorService.shutdownNow();
                        }

                        for (Object future : futures) {
                            // get rethrows a task's exception as ExecutionException, which the
                            // catch below reports as success.
                            TokenMigrationBean result = (TokenMigrationBean) ((Future) future).get();
                            if (result != null) {
                                migrationResults.add(result);
                            }
                        }

                        // A single successful user makes the whole run a success. Users who failed
                        // with 902 are then moved to the new client ID without a refresh token.
                        // Example: with results success, 902 and 2001, the run succeeds, the 902
                        // user is migrated without a token, and the 2001 user is left as is.
                        if (migrationResults.stream().anyMatch(TokenMigrator::isMigrationSuccessful)) {
                            Iterator iterator = migrationResults.iterator();
                            while (iterator.hasNext()) {
                                TokenMigrationBean bean = (TokenMigrationBean) iterator.next();


                                if (bean.getErrorCode() != null && bean.getErrorCode().equals("902")) {
                                    LogUtil.LogMe(logPrefix + "Partial success scenario - Remove RT and update clientID for failure 902 userId: " + bean.getUserId());
                                    // This call sets the 902 bean's status to "success" if its
                                    // stored user is found.
                                    updateSharedPrefs(bean.getUserId(), bean.getNewClientId(), null, true, bean);
                                }
                            }

                            LogUtil.LogMe(logPrefix + "Migration task is complete. Return success!");
                            migrationResult.setStatus("success");
                            mainHandler.post(() -> deliverSuccess(migrationResponse, migrationResult));
                        } else if (migrationResults.stream().anyMatch(TokenMigrator::hasEncryptionError)) {
                            LogUtil.LogMe(logPrefix + "Return 2001 Error");
                            mainHandler.post(() -> notifyEncryptionFailure(migrationResponse));
                        } else {
                            // All other cases, such as all 902 or beans with no status set, are
                            // reported as a 902 failure.
                            LogUtil.LogMe(logPrefix + "Return 902 Error");
                            mainHandler.post(() -> notifyInvalidRequest(migrationResponse));
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        // An interruption or a task exception is still reported to the caller as
                        // success.
                        migrationResult.setStatus("success");
                        mainHandler.post(() -> notifyInterrupted(migrationResponse, migrationResult));
                    }
                }
            } else {
                LogUtil.LogMe(logPrefix + "No users to migrate. Return success!");
                migrationResult.setStatus("success");
                mainHandler.post(() -> notifyNoUsers(migrationResponse, migrationResult));
            }
        } catch (Exception e) {
            // Any unexpected exception in the setup also ends in onSuccess with status "success".
            migrationResult.setStatus("success");
            mainHandler.post(() -> notifySuccess(migrationResponse, migrationResult));
        }
    }

    private static void notifyInterrupted(SeamlessMigrationResponse response, MigrationResponse result) {
        response.onSuccess(result);
    }

    private static void notifyInvalidRequest(SeamlessMigrationResponse response) {
        SDKError sdkError = new SDKError("902", ErrorMessageHelper.getErrorMessage("902"), ErrorMessageHelper.getErrorText("902"));
        response.onFailure(sdkError);
    }

    private static void deliverSuccess(SeamlessMigrationResponse response, MigrationResponse result) {
        response.onSuccess(result);
    }

    private static boolean isMigrationSuccessful(TokenMigrationBean bean) {
        // A null status counts as unsuccessful, and the comparison ignores case.
        return bean.getStatus() != null ? bean.getStatus().equalsIgnoreCase("success") : false;
    }

    private static boolean hasEncryptionError(TokenMigrationBean bean) {
        // Only an exact "2001" error code matches; a null code does not.
        return bean.getErrorCode() != null ? bean.getErrorCode().equals("2001") : false;
    }

    private static void notifyNoUsers(SeamlessMigrationResponse response, MigrationResponse result) {
        response.onSuccess(result);
    }

    private static void notifyEncryptionFailure(SeamlessMigrationResponse response) {
        // Uses a fixed message and text rather than ErrorMessageHelper, unlike the 902 failure.
        SDKError sdkError = new SDKError("2001", "System failure while encryption or decryption of data", "ENCRYPTION_DECRYPTION_FAIL");
        response.onFailure(sdkError);
    }

    private static TokenMigrationBean migrateUserTask(userLogonInfo userInfo, String oldClientID, String newClientID,
            SeamlessMigrationResponse response, ShapeSecurity shapeSecurity) {
        return migrateUser(userInfo, oldClientID, newClientID, response, shapeSecurity);
    }

    /**
     * A null bean only skips the marking step; the report is sent regardless and logs under the
     * per-run transactionId.
     */
    private static void reportMigrationFailure(String errorCode, String errorDescription, String userID, TokenMigrationBean migrationBean) {
        if (migrationBean != null) {
            migrationBean.setStatus("failure");
            migrationBean.setErrorCode(errorCode);
            migrationBean.setErrorDesc(errorDescription);
        }

        LogUtil.LogMe(logPrefix + "Report error to Error Log Manager.");
        new ClientLogSender().send(transactionId, VariableKeeper.iam_on, "MIGRATION_FAILURE", userID, errorCode, errorDescription, "SDK_FAILURE", "");
    }

    /**
     * Handles error response during token migration.
     */
    private static void handleErrorResponse(String errorResponse, userLogonInfo info, String newClientId, TokenMigrationBean migrationBean) {
        String errorCode;

        // A response containing the "ERROR-->" marker is treated as network error 600.
        if (errorResponse.contains("ERROR-->")) {
            LogUtil.LogMe(logPrefix + "Network error - 600 -> Migrate ClientID: user: " + info.getUserid());
            errorCode = "600";
        } else {
            try {
                JSONObject jObject = new JSONObject(errorResponse);
                // The whole "error_description" value becomes the code, unlike the first-word
                // extraction in onTokenFailed. A missing key or non-JSON text throws and falls to
                // 500.
                errorCode = jObject.get("error_description").toString();
                VariableKeeper.trId = jObject.optString("trid", "");
            } catch (Exception e) {
                LogUtil.LogMe(logPrefix + "Not a valid JSON response. Server error - 500 -> Migrate ClientID: user: " + info.getUserid());
                errorCode = "500";
            }
        }

        // Makes sure trId is set before reporting; the 902 branch, however, reports under the
        // per-run transactionId.
        if (TextUtils.isEmpty(VariableKeeper.trId)) {
            VariableKeeper.trId = SystemUtil.generateTransactionId();
        }

        // An empty code or 902 only marks the bean failed, leaving the old client ID and refresh
        // token until the partial-success pass in migrateAllUsers. Example:
        // {"error_description":"902"} takes this branch, while "ERROR--> timeout" gives 600 and a
        // non-JSON body gives 500, and both of those go to the else branch.
        if (TextUtils.isEmpty(errorCode) || errorCode.equals("902")) {
            LogUtil.LogMe(logPrefix + "Invalid request - 902 -> user: " + info.getUserid());
            reportMigrationFailure("902", ErrorMessageHelper.getErrorText("902"), info.getUserid(), migrationBean);
        } else {
            LogUtil.LogMe(logPrefix + "errorCode - " + errorCode + " for user: " + info.getUserid() + ". Update clientID to new one and remove RT from SP.");
            // For every other code, the user is moved to the new client ID without a refresh
            // token, and the failure is reported with the raw code.
            updateSharedPrefs(info.getUserid(), newClientId, null, true, migrationBean);
            LogUtil.LogMe(logPrefix + "Report error to Error Log Manager.");
            new ClientLogSender().send(VariableKeeper.trId, VariableKeeper.iam_on, "MIGRATION_FAILURE", info.getUserid(),
                    errorCode, ErrorMessageHelper.getErrorText(errorCode), "SDK_FAILURE", "");
        }
    }
}
