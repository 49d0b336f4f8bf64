/*
 * Fetches the accounts tied to a login ID, then checks each one's notification settings and sends
 * a save request when they call for it. onHandleIntent reads the login ID and registration token
 * from the intent extras. fetchAccountDetails collects account numbers with their type from up to
 * three sections of the response, and each account goes to a two-thread pool as a
 * RefreshNotificationTask. Each task calls isNotificationEnabled and then sendNotificationUpdate
 * through the shared requestBuilder and apiClient fields, which onHandleIntent must set first.
 */
package com.att.myWireless.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jayway.jsonpath.JsonPath;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.common.ServiceException;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.network.AuthService;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.model.UserSession;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAccountDetailsAndUpdateNotificationsService extends IntentService {

    /**
     * These three fields are written on the intent thread and then read by the pool threads for
     * every account.
     */
    private ServiceLocator serviceLocator;
    private AuthService requestBuilder;
    private ApiClient apiClient;

    public GetAccountDetailsAndUpdateNotificationsService() {
        super("GetAccountDetailsAndUpdateNotificationsService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {


        // The intent must carry extras; a missing key yields a null login ID or token, which is
        // passed on as is.
        Bundle bunde = intent.getExtras();
        String loginId = bunde.getString("getAccountDetailsLoginId");
        String registrationToken = bunde.getString("getAccountDetailsRegistrationToken");

        try {
            // Assigned before any task is queued, so each task sees the builder and client already
            // in place.
            requestBuilder = ServiceLocator.getInstance().getAuthService();
            serviceLocator = ServiceLocator.getInstance();
            apiClient = serviceLocator.getApiClient();

            Map<String, AccountType> accounts = fetchAccountDetails(loginId);

            // An empty map, from a failed call or a non-SUCCESS status, queues no tasks.
            if (accounts.size() > 0) {
                // Two worker threads process the accounts, so at most two refreshes run at once;
                // the order follows HashMap iteration, which is not fixed.
                ExecutorService taskExecutor = Executors.newFixedThreadPool(2);
                for (Map.Entry<String, AccountType> entry: accounts.entrySet()) {
                    String account = entry.getKey();
                    AccountType accountType = entry.getValue();

                    taskExecutor.execute(new RefreshNotificationTask(this,account, accountType, registrationToken));
                }

            }
        }catch (Exception config){

        }

    }

    /**
     * Sends the account details request with its own access token and, on a SUCCESS status,
     * gathers account numbers from the Wireless, Uverse and Wireline sections in that order. A
     * number found in more than one section keeps the type of the last section, since a later put
     * overwrites an earlier one. JSON errors during parsing are swallowed, leaving whatever was
     * added so far.
     */
    private Map<String ,AccountType> fetchAccountDetails(String loginId) throws JSONException {
        Map<String ,AccountType> accounts = new HashMap<String, AccountType>();

        String accessToken = UserSession.getInstance().getAccount().getAccountDetailsAccessToken();
        String loginRequestJSON = requestBuilder.buildAccountDetailsRequest(loginId);

        ApiResponse accountsDetailsResponse = apiClient.sendRequest(loginRequestJSON, null,
                accessToken, false, false, false);

        if(accountsDetailsResponse.isSuccessful()){

            String resultJSON = accountsDetailsResponse.getBody();

            // JsonPath throws when the status path is missing, and that exception propagates out
            // of this method.
            String status = (String) JsonPath.read(resultJSON,"$.Result.Status");

            if(status.equals("SUCCESS")){
                try{
                    JSONObject responseJSON = new JSONObject(resultJSON);

                    // isNull is true for a missing key as well as a JSON null, so absent sections
                    // are skipped.
                    if(!responseJSON.isNull("WirelessAccountDetails")){
                        addAccounts(responseJSON.get("WirelessAccountDetails"),accounts,AccountType.Wireless);
                    }

                    if(!responseJSON.isNull("UverseAccountDetails")){

                        addAccounts(responseJSON.get("UverseAccountDetails"),accounts,AccountType.Uverse);
                    }

                    if(!responseJSON.isNull("WirelineAccountDetails")){
                        addAccounts(responseJSON.get("WirelineAccountDetails"),accounts,AccountType.Wireline);
                    }

                }catch(Exception e){

                }

            }

        }

        return accounts;

    }

    /**
     * Accepts either an array of account objects or a single object, since a section may hold one
     * account alone. Each entry with a readable AccountNumber is stored with the given type, and a
     * bad array entry is skipped without stopping the rest. Example: [{"AccountNumber":"1"},{}]
     * adds only "1".
     */
    private void addAccounts(Object detailsOBJ, Map<String,AccountType> intoMap, AccountType accountType){

        if(detailsOBJ instanceof JSONArray){
            JSONArray accountsJSON = (JSONArray) detailsOBJ;

            for(int i = 0; i < accountsJSON.length(); i++){
                try{
                    JSONObject accountJSON = accountsJSON.getJSONObject(i);
                    intoMap.put(accountJSON.getString("AccountNumber"), accountType);

                }catch (Exception e){

                }
            }

        }else{
            try{
                JSONObject accountJSON = (JSONObject) detailsOBJ;
                intoMap.put(accountJSON.getString("AccountNumber"), accountType);
            }
            catch (Exception e){

            }
        }


    }

    /**
     * Runs on a pool thread and sends the save request only when isNotificationEnabled returns
     * true; any exception from either call is caught and dropped here, so nothing leaves the task.
     */
    private void refreshNotificationSettings(String account, AccountType accountType, String registrationToken){

        try{
            if(isNotificationEnabled(account,accountType,registrationToken)){

                sendNotificationUpdate(account,accountType,registrationToken);
            }

        }catch(Exception e){

        }


    }

    /**
     * Returns true only when the settings call succeeds with status SUCCESS and the Enabled and
     * EnabledOnDevice flags match the rule below; any failure while reading the flags leaves it
     * false.
     */
    private boolean isNotificationEnabled(String account, AccountType accountType,
                                          String registrationToken) throws ServiceException, JSONException {

        boolean enabled = false;

        String getNotificationRequest =  requestBuilder.buildGetNotificationRequest(account,accountType,registrationToken);

        // Each request type takes its own access token from the session account.
        String accessToken = UserSession.getInstance().getAccount()
                .getNotificationSettingsAccessToken();

        ApiResponse notificationSettingsResponse = apiClient.sendRequest(getNotificationRequest, null, accessToken, false, false, false);

        if(notificationSettingsResponse.isSuccessful()){
            String result = notificationSettingsResponse.getBody();

            String status = (String) JsonPath.read(result,"$.Result.Status");

            if(status.equals("SUCCESS")){
                try{
                    String enabledString = (String) JsonPath.read(result,"$.Enabled");
                    String isSotreCorrectString = (String) JsonPath.read(result,"$.EnabledOnDevice");

                    // Enabled counts only while EnabledOnDevice is empty or not "true". Example:
                    // Enabled "TRUE" with EnabledOnDevice "false" gives true, while
                    // EnabledOnDevice "true" gives false whatever Enabled says.
                    if(TextUtils.isEmpty(isSotreCorrectString) || !isSotreCorrectString.equalsIgnoreCase("true") ){

                        enabled = !TextUtils.isEmpty(enabledString) && enabledString.equalsIgnoreCase("true");
                    }


                }catch (Exception e){

                }
            }
        }

        return enabled;
    }

    /**
     * Sends the save request for the same account, type and token, using the save-notification
     * access token from the session.
     */
    private void sendNotificationUpdate(String account, AccountType accountType,
                                          String registrationToken) throws ServiceException, JSONException{


        String saveNotificationRequest = requestBuilder.buildSaveNotificationRequest(account,accountType,registrationToken);

        String accessToken = UserSession.getInstance().getAccount()
                .getSaveNotificationAccessToken();

        ApiResponse notificationSettingsResponse = apiClient.sendRequest(saveNotificationRequest, null, accessToken, false, false, false);

        if(notificationSettingsResponse.isSuccessful()){
            String result = notificationSettingsResponse.getBody();

            String status = (String) JsonPath.read(result,"$.Result.Status");

            if(status.equals("SUCCESS")){

            }

        }

    }

    /**
     * Refreshes one account's notification settings on the service's task pool.
     */
    static class RefreshNotificationTask implements Runnable {
        /**
         * Keeps the service so run can reach its private refreshNotificationSettings; the account,
         * type and token are fixed when the task is created.
         */
        private final GetAccountDetailsAndUpdateNotificationsService service;
        private final String account;
        private final AccountType accountType;
        private final String registrationToken;

        RefreshNotificationTask(GetAccountDetailsAndUpdateNotificationsService service, String account,
                AccountType accountType, String registrationToken) {
            this.service = service;
            this.account = account;
            this.accountType = accountType;
            this.registrationToken = registrationToken;
        }

        @Override
        public void run() {
            service.refreshNotificationSettings(account, accountType, registrationToken);
        }
    }
}
