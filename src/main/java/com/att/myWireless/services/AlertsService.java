/*
 * Fetches the signed-in account's consolidated alerts on the IntentService worker thread and
 * reports them through a ResultReceiver carried in the starting intent. onHandleIntent reads the
 * receiver and three request values from the extras, loads the auth and API client objects from
 * the ServiceLocator into fields, then calls fetchConsolidatedAlerts, which sends the request,
 * checks the response status and hands the body as a JSONObject to parseConsolidatedAlerts. The
 * parser builds one ConsolidatedAlertsData holding top-level values plus up to three sections of
 * entries. Each path through onHandleIntent ends in one send with the same four bundle keys, using
 * code 0 when data came back and -1 otherwise.
 */
package com.att.myWireless.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.network.AuthService;
import com.att.myWireless.model.AlertSectionInfoAlertDetails;
import com.att.myWireless.model.AlertSectionalInfoCTAData;
import com.att.myWireless.model.AlertSectionalInfoTitleInfo;
import com.att.myWireless.model.AlertsSectionalData;
import com.att.myWireless.model.AlertsSectionalInfo;
import com.att.myWireless.model.AlertsSectionalInfoGraphicsData;
import com.att.myWireless.model.ConsolidatedAlertsData;
import com.att.myWireless.model.UserSession;
import com.jayway.jsonpath.JsonPath;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlertsService extends IntentService {

    /**
     * Both fields are assigned at the start of every onHandleIntent and read by
     * fetchConsolidatedAlerts, so that method must only run after the assignments.
     */
    private AuthService authService;
    private ApiClient alertsRequestClient;

    /**
     * IntentService uses this name for its worker thread; intents are handled there one at a time,
     * in arrival order.
     */
    public AlertsService() {
        super("AlertsService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The extras must carry the receiver; every result path sends through it.
        Bundle intentExtras = intent.getExtras();
        Bundle dataBundle = new Bundle();
        ConsolidatedAlertsData responseData = null;
        ResultReceiver receiver =
                intentExtras.getParcelable("SERVICE_RESULT_RECEIVER");
        // Defaults to -1 when the caller sets no group; the value is not used here and is only
        // copied into the result bundle.
        int expandedAlertGroup = intentExtras.getInt("ALERT_GROUP_TO_BE_EXPANDED", -1);
        // This flag and the next default to false and, like the group, are echoed back unchanged
        // so the receiver can tell which request a result answers.
        boolean shouldUpdateAlertBox = intentExtras.getBoolean("REFRESH_ALERTS_COUNT_FROM_HTML", false);
        boolean shouldUpdateAlertsAfter = intentExtras.getBoolean("ALERTS_UPDATE_AFTER_DISMISS", false);

        try {
            // The fields are filled before the fetch because fetchConsolidatedAlerts reads them
            // rather than taking them as arguments.
            ServiceLocator serviceLocator = ServiceLocator.getInstance();
            authService = serviceLocator.getAuthService();
            alertsRequestClient = serviceLocator.getApiClient();
           // Call the alerts API to get alerts for the user
            responseData = fetchConsolidatedAlerts();
            // Code 0 is sent for any non-null result, even one whose sections list is missing
            // because parsing stopped partway.
            if (responseData != null) {
                dataBundle.putParcelable("RETRIEVE_ALERTS_RESULT", responseData);
                dataBundle.putInt("ALERT_GROUP_TO_BE_EXPANDED", expandedAlertGroup);
                dataBundle.putBoolean("REFRESH_ALERTS_COUNT_FROM_HTML", shouldUpdateAlertBox);
                dataBundle.putBoolean("ALERTS_UPDATE_AFTER_DISMISS", shouldUpdateAlertsAfter);
                // Send the response data pack for handling.
                receiver.send(0, dataBundle);
            } else {
                // The null branch puts the same four keys as the success branch, so the receiver
                // can read them the same way whatever the code; RETRIEVE_ALERTS_RESULT holds null
                // here.
                dataBundle.putParcelable("RETRIEVE_ALERTS_RESULT", responseData);
                dataBundle.putInt("ALERT_GROUP_TO_BE_EXPANDED", expandedAlertGroup);
                dataBundle.putBoolean("REFRESH_ALERTS_COUNT_FROM_HTML", shouldUpdateAlertBox);
                dataBundle.putBoolean("ALERTS_UPDATE_AFTER_DISMISS", shouldUpdateAlertsAfter);

                // Send the response data pack for handling.
                receiver.send(-1, dataBundle);
            }
        } catch (Exception e) {
            // Reached when anything above throws, for example a failure in JsonPath.read or a
            // session with no account; responseData is still null unless the exception came after
            // fetchConsolidatedAlerts returned.
            dataBundle.putParcelable("RETRIEVE_ALERTS_RESULT", responseData);
            dataBundle.putInt("ALERT_GROUP_TO_BE_EXPANDED", expandedAlertGroup);
            dataBundle.putBoolean("REFRESH_ALERTS_COUNT_FROM_HTML", shouldUpdateAlertBox);
            dataBundle.putBoolean("ALERTS_UPDATE_AFTER_DISMISS", shouldUpdateAlertsAfter);
            // Send the response data pack for handling.
            receiver.send(-1, dataBundle);
        }

    }

    /*
     * Requests the alerts from the server and returns them parsed, or null on failure.
     */
    private ConsolidatedAlertsData fetchConsolidatedAlerts() throws JSONException {

        // Returns either a parsed object or null; null covers an unsuccessful HTTP response, a
        // status other than SUCCESS, or a body that org.json cannot parse.
        ConsolidatedAlertsData alertsData;
        UserSession userSession = UserSession.getInstance();
        // The session must already hold an account; the account's BAN and the current auth token
        // are the only request values taken from app state.
        String ban = userSession.getAccount().getBan();
        String authToken= authService.getToken();
        // The token and BAN go in the first and third positions, with null and three false flags
        // for the rest.
        ApiResponse response = alertsRequestClient.sendRequest(authToken, null, ban, false, false, false);
        // An unsuccessful response skips parsing entirely and falls through to return null.
        if (response.isSuccessful()) {
            String responseBody = response.getBody();
            // The status is read straight from the raw text with JsonPath; if that read throws or
            // the value is not a string, the exception leaves this method and is handled by the
            // catch in onHandleIntent, which sends -1.
            final String status = (String) JsonPath.read(responseBody, "$.Result.Status");
            // The match is exact and case-sensitive, so a status of "success" or "Success" yields
            // null.
            if (status.equals("SUCCESS")) {
                try {
                    // The body is parsed a second time, now as an org.json object; a JSONException
                    // here is swallowed by the catch below and the method returns null.
                    JSONObject result = new JSONObject(responseBody);
                    // parseConsolidatedAlerts catches its own exceptions and returns the object it
                    // created at its start, so once the JSONObject is built the result here is
                    // non-null.
                    alertsData = parseConsolidatedAlerts(result);
                    return alertsData;
                } catch (Exception e) {

                }
            }
        }

        return null;
    }

    // JSON parsing logic for alerts API response.
    private ConsolidatedAlertsData parseConsolidatedAlerts(JSONObject json) {
        // The result object is created before the null check, so a null argument returns an object
        // with none of its setters called.
        ConsolidatedAlertsData consolidatedAlertsData = new ConsolidatedAlertsData();
        if (null != json) {

            // One try covers the whole body; an exception at any point stops parsing, keeps
            // whatever top-level values were already set, and skips setSections at the end, so the
            // returned object then has no section list.
            try {
                // The opt getters supply defaults for absent keys: "" for strings, false for
                // booleans and 0 for ints.
                consolidatedAlertsData.setTitle(json.optString("SeeDetails"));
                consolidatedAlertsData.setRead(json.optBoolean("OpenOnLoad"));
                consolidatedAlertsData.setMessage(json.optString("NotificationContentTitle"));
                consolidatedAlertsData.setCount(json.optInt("TotalAlertCount"));
                consolidatedAlertsData.setLink(json.optString("ReportingCodes"));
                consolidatedAlertsData.setDismissed(json.optBoolean("AlertsToBeCached"));
                consolidatedAlertsData.setExpanded(json.optBoolean("PartialResponse"));
                // The priority is read only when PartialResponse is true; for example
                // {"PartialResponse":true,"RetryIntervalInSecs":30} sets 30, while with
                // PartialResponse false or absent RetryIntervalInSecs is ignored.
                if (consolidatedAlertsData.getExpanded()) {
                    consolidatedAlertsData.setPriority(json.optInt("RetryIntervalInSecs"));
                }
                // Sections are appended in a fixed order, Alerts then Notices then Offers, each
                // only when its key is present; a body with just NoticesSection and OffersSection
                // gives a list of two with Notices first.
                ArrayList  <AlertsSectionalData> alertsSectionalDataArrayList = new ArrayList<>();
                // isNull is true both for an absent key and for an explicit JSON null, so either
                // case skips the section.
                if (!json.isNull("AlertsSection")) {
                    AlertsSectionalData alerts = new AlertsSectionalData();
                    // If AlertsSection is present but not an object, optJSONObject returns null
                    // and the next line throws, which ends parsing without sections.
                    JSONObject alertsObject = json.optJSONObject("AlertsSection");
                    alerts.setSeeMoreLink(alertsObject.optString("SeeMoreAlerts"));
                    // The section type is a fixed label set here rather than read from the JSON,
                    // so consumers can tell the three sections apart by it.
                    alerts.setSectionType("Alerts");
                    alerts.setTitle(alertsObject.optString("SectionTitle"));
                    // The count is the server's Count value, not the number of parsed entries, so
                    // the two can differ.
                    alerts.setCount(alertsObject.optInt("Count"));
                    if (!alertsObject.isNull("NotificationsSectionalInfo")) {
                        // One AlertsSectionalInfo is built per array element and added in array
                        // order.
                        ArrayList<AlertsSectionalInfo> alertInfo = new ArrayList<>();
                        JSONArray infoArray = alertsObject.optJSONArray("NotificationsSectionalInfo");
                        for (int i = 0; i < infoArray.length(); i++) {
                            // An element that is not an object gives null here, and the isNull
                            // call below then throws, ending the whole parse.
                            JSONObject infoObject = infoArray.optJSONObject(i);
                            AlertsSectionalInfo info = new AlertsSectionalInfo();

                            // Each part of an entry is optional; a part whose key is absent or
                            // null leaves the matching field of the entry unset.
                            if (!infoObject.isNull("TitleInfo")) {
                                JSONObject titleObject = infoObject.optJSONObject("TitleInfo");
                                AlertSectionalInfoTitleInfo titleInfo = new AlertSectionalInfoTitleInfo();
                                titleInfo.setTitle(titleObject.optString("Title"));
                                titleInfo.setAlertIdentifier(titleObject.optString("AlertIdentifier"));
                                info.setTitleInfo(titleInfo);
                            }
                            if (!infoObject.isNull("Description")) {
                                JSONArray descriptionArray = infoObject.optJSONArray("Description");
                                // The array is sized from the JSON length, and optString turns
                                // non-string elements into text, so ["Due", 25] becomes {"Due",
                                // "25"}.
                                String[] descriptionStrings = new String[descriptionArray.length()];
                                for (int j = 0; j < descriptionArray.length(); j++) {
                                    descriptionStrings[j] = descriptionArray.optString(j);
                                }
                                info.setDescriptions(descriptionStrings);
                            }
                            if (!infoObject.isNull("ReportingInfo")) {
                                JSONObject reportingJson = infoObject.optJSONObject("ReportingInfo");
                                // Only ReportingCode is taken from the ReportingInfo object; any
                                // other keys in it are ignored.
                                info.setReportingCode(reportingJson.optString("ReportingCode"));
                            }
                            if (!infoObject.isNull("CTAs")) {
                                ArrayList<AlertSectionalInfoCTAData> ctaData = new ArrayList<>();
                                JSONArray ctaArray = infoObject.optJSONArray("CTAs");
                                // CTAs keep array order; getJSONObject throws a JSONException for
                                // a non-object element, which is caught by the outer try.
                                for (int k = 0; k < ctaArray.length(); k++) {
                                    JSONObject ctaObject = ctaArray.getJSONObject(k);
                                    AlertSectionalInfoCTAData ctaInfo = new AlertSectionalInfoCTAData();
                                    ctaInfo.setLabel(ctaObject.optString("Label"));
                                    ctaInfo.setMobileHref(ctaObject.optString("MobileHref"));
                                    ctaInfo.setMobileActionType(ctaObject.optString("MobileActionType"));
                                    ctaInfo.setMobileQueryParam(ctaObject.optString("MobileQueryParam"));
                                    // HandoffAem defaults to false when the key is missing or not
                                    // a boolean.
                                    ctaInfo.setHandoffAem(ctaObject.optBoolean("HandoffAem", false));
                                    ctaData.add(ctaInfo);
                                }
                                info.setCtas(ctaData);
                            }
                            if (!infoObject.isNull("AlertDetails")) {
                                // The cast throws ClassCastException when AlertDetails is present
                                // but not an object, ending the parse.
                                JSONObject alertObject = (JSONObject)  infoObject.get("AlertDetails");
                                AlertSectionInfoAlertDetails alertSectionInfoAlertDetails = new AlertSectionInfoAlertDetails();
                                alertSectionInfoAlertDetails.setUserId(alertObject.optString("UserId"));
                                alertSectionInfoAlertDetails.setAccountNumber(alertObject.optString("AccountNumber"));
                                alertSectionInfoAlertDetails.setContentId(alertObject.optString("ContentId"));
                                alertSectionInfoAlertDetails.setAccountType(alertObject.optString("AccountType"));
                                alertSectionInfoAlertDetails.setSubscriberNumber(alertObject.optString("SubscriberNumber"));

                                alertSectionInfoAlertDetails.setAlertCode(alertObject.optString("AlertCode"));
                                alertSectionInfoAlertDetails.setAlertType(alertObject.optString("AlertType"));
                                alertSectionInfoAlertDetails.setSequenceNumber(alertObject.optString("SequenceNumber"));
                                alertSectionInfoAlertDetails.setDismissalDate(alertObject.optString("DismissalDate"));
                                if (!alertObject.isNull("CombinedAlertCode")) {
                                    // CombinedAlertCode is copied element by element like
                                    // Description, with non-string codes converted to text.
                                    JSONArray alertCodeArray = alertObject.optJSONArray("CombinedAlertCode");
                                    String[] combinedAlertCode = new String[alertCodeArray.length()];
                                    for (int l = 0; l < alertCodeArray.length(); l++) {
                                        combinedAlertCode[l] = alertCodeArray.optString(l);
                                    }
                                    alertSectionInfoAlertDetails.setCombinedAlertCode(combinedAlertCode);
                                }
                                alertSectionInfoAlertDetails.setOrderToken(alertObject.optString("OrderToken"));

                                info.setAlertDetails(alertSectionInfoAlertDetails);
                            }
                            // SkipDismissal is read outside every optional block, so each entry
                            // gets a value, false when the key is missing.
                            info.setSkipDismissal(infoObject.optBoolean("SkipDismissal"));
                            alertInfo.add(info);
                        }
                        alerts.setInfos(alertInfo);
                    }
                    // The section is added even when NotificationsSectionalInfo is absent, in
                    // which case setInfos is never called for it.
                    alertsSectionalDataArrayList.add(alerts);
                }

                // Notices entries are parsed like Alerts entries; only the see-more key
                // SeeMoreNotices and the label differ.
                if (!json.isNull("NoticesSection")) {
                    AlertsSectionalData notices = new AlertsSectionalData();
                    JSONObject noticesObject = json.optJSONObject("NoticesSection");
                    notices.setSeeMoreLink(noticesObject.optString("SeeMoreNotices"));
                    notices.setSectionType("Notices");
                    notices.setTitle(noticesObject.optString("SectionTitle"));
                    notices.setCount(noticesObject.optInt("Count"));
                    if (!noticesObject.isNull("NotificationsSectionalInfo")) {
                        ArrayList<AlertsSectionalInfo> noticesInfo = new ArrayList<>();
                        JSONArray infoArray = noticesObject.optJSONArray("NotificationsSectionalInfo");
                        for (int i = 0; i < infoArray.length(); i++) {
                            // As in the Alerts loop, a non-object element leads to an exception
                            // that stops the parse and drops all sections.
                            JSONObject infoObject = infoArray.optJSONObject(i);
                            AlertsSectionalInfo info = new AlertsSectionalInfo();
                            if (!infoObject.isNull("TitleInfo")) {
                                JSONObject titleObject = infoObject.optJSONObject("TitleInfo");
                                AlertSectionalInfoTitleInfo titleInfo = new AlertSectionalInfoTitleInfo();
                                titleInfo.setTitle(titleObject.optString("Title"));
                                titleInfo.setAlertIdentifier(titleObject.optString("AlertIdentifier"));
                                info.setTitleInfo(titleInfo);
                            }
                            if (!infoObject.isNull("Description")) {
                                JSONArray descriptionArray = infoObject.optJSONArray("Description");
                                String[] descriptionStrings = new String[descriptionArray.length()];
                                for (int j = 0; j < descriptionArray.length(); j++) {
                                    descriptionStrings[j] = descriptionArray.optString(j);
                                }
                                info.setDescriptions(descriptionStrings);
                            }
                            if (!infoObject.isNull("ReportingInfo")) {
                                // getJSONObject throws a JSONException when ReportingInfo is not
                                // an object; both this and the optJSONObject form used for Alerts
                                // end in the outer catch.
                                JSONObject reportingObject = infoObject.getJSONObject("ReportingInfo");
                                info.setReportingCode(reportingObject.optString("ReportingCode"));
                            }
                            if (!infoObject.isNull("CTAs")) {
                                ArrayList<AlertSectionalInfoCTAData> ctaData = new ArrayList<>();
                                JSONArray ctaArray = infoObject.optJSONArray("CTAs");
                                for (int k = 0; k < ctaArray.length(); k++) {
                                    JSONObject ctaObject = ctaArray.getJSONObject(k);
                                    AlertSectionalInfoCTAData ctaInfo = new AlertSectionalInfoCTAData();
                                    ctaInfo.setLabel(ctaObject.optString("Label"));
                                    ctaInfo.setMobileHref(ctaObject.optString("MobileHref"));
                                    ctaInfo.setMobileActionType(ctaObject.optString("MobileActionType"));
                                    ctaInfo.setMobileQueryParam(ctaObject.optString("MobileQueryParam"));
                                    ctaInfo.setHandoffAem(ctaObject.optBoolean("HandoffAem", false));
                                    ctaData.add(ctaInfo);
                                }
                                info.setCtas(ctaData);
                            }
                            // AlertDetails carries the same nine string fields and optional
                            // combined-code array as in the Alerts section.
                            if (!infoObject.isNull("AlertDetails")) {
                                JSONObject alertObject = (JSONObject)  infoObject.get("AlertDetails");
                                AlertSectionInfoAlertDetails alertSectionInfoAlertDetails = new AlertSectionInfoAlertDetails();
                                alertSectionInfoAlertDetails.setUserId(alertObject.optString("UserId"));
                                alertSectionInfoAlertDetails.setAccountNumber(alertObject.optString("AccountNumber"));
                                alertSectionInfoAlertDetails.setContentId(alertObject.optString("ContentId"));
                                alertSectionInfoAlertDetails.setAccountType(alertObject.optString("AccountType"));
                                alertSectionInfoAlertDetails.setSubscriberNumber(alertObject.optString("SubscriberNumber"));

                                alertSectionInfoAlertDetails.setAlertCode(alertObject.optString("AlertCode"));
                                alertSectionInfoAlertDetails.setAlertType(alertObject.optString("AlertType"));
                                alertSectionInfoAlertDetails.setSequenceNumber(alertObject.optString("SequenceNumber"));
                                alertSectionInfoAlertDetails.setDismissalDate(alertObject.optString("DismissalDate"));
                                if (!alertObject.isNull("CombinedAlertCode")) {
                                    JSONArray alertCodeArray = alertObject.optJSONArray("CombinedAlertCode");
                                    String[] combinedAlertCode = new String[alertCodeArray.length()];
                                    for (int l = 0; l < alertCodeArray.length(); l++) {
                                        combinedAlertCode[l] = alertCodeArray.optString(l);
                                    }
                                    alertSectionInfoAlertDetails.setCombinedAlertCode(combinedAlertCode);
                                }
                                alertSectionInfoAlertDetails.setOrderToken(alertObject.optString("OrderToken"));

                                info.setAlertDetails(alertSectionInfoAlertDetails);
                            }
                            info.setSkipDismissal(infoObject.optBoolean("SkipDismissal"));
                            noticesInfo.add(info);
                        }
                        notices.setInfos(noticesInfo);
                    }
                    // Notices is appended after Alerts, or first when AlertsSection was absent or
                    // null.
                    alertsSectionalDataArrayList.add(notices);
                }
                // Offers entries take every part Alerts entries take and also an optional Graphic
                // object; the see-more key is SeeMoreOffers.
                if (!json.isNull("OffersSection")) {
                    AlertsSectionalData offers = new AlertsSectionalData();
                    JSONObject offersObject = json.optJSONObject("OffersSection");
                    offers.setSeeMoreLink(offersObject.optString("SeeMoreOffers"));
                    offers.setSectionType("Offers");
                    offers.setTitle(offersObject.optString("SectionTitle"));
                    offers.setCount(offersObject.optInt("Count"));
                    if (!offersObject.isNull("NotificationsSectionalInfo")) {
                        ArrayList<AlertsSectionalInfo> offersInfo = new ArrayList<>();
                        JSONArray infoArray = offersObject.optJSONArray("NotificationsSectionalInfo");
                        for (int i = 0; i < infoArray.length(); i++) {
                            JSONObject infoObject = infoArray.optJSONObject(i);
                            AlertsSectionalInfo info = new AlertsSectionalInfo();
                            if (!infoObject.isNull("TitleInfo")) {
                                JSONObject titleObject = infoObject.optJSONObject("TitleInfo");
                                AlertSectionalInfoTitleInfo titleInfo = new AlertSectionalInfoTitleInfo();
                                titleInfo.setTitle(titleObject.optString("Title"));
                                titleInfo.setAlertIdentifier(titleObject.optString("AlertIdentifier"));
                                info.setTitleInfo(titleInfo);
                            }
                            if (!infoObject.isNull("Description")) {
                                JSONArray descriptionArray = infoObject.optJSONArray("Description");
                                String[] descriptionStrings = new String[descriptionArray.length()];
                                for (int j = 0; j < descriptionArray.length(); j++) {
                                    descriptionStrings[j] = descriptionArray.optString(j);
                                }
                                info.setDescriptions(descriptionStrings);
                            }
                            // Graphic holds one image per device type plus a single AltText shared
                            // by all of them.
                            if (!infoObject.isNull("Graphic")) {
                                JSONObject graphicObject = infoObject.optJSONObject("Graphic");
                                ArrayList<AlertsSectionalInfoGraphicsData> graphicsData = new ArrayList<>();
                                // Entries are added in the order Mobile, Desktop, Tablet, each
                                // with the shared AltText;
                                // {"Mobile":"m.png","Tablet":"t.png","AltText":"Sale"} yields two
                                // entries, Mobile m.png and Tablet t.png, both with alt text Sale.
                                if (!graphicObject.isNull("Mobile")) {
                                    AlertsSectionalInfoGraphicsData graphicsInfo = new AlertsSectionalInfoGraphicsData();
                                    graphicsInfo.setUrl(graphicObject.optString("Mobile"));
                                    graphicsInfo.setType("Mobile");
                                    graphicsInfo.setAltText(graphicObject.optString("AltText"));
                                    graphicsData.add(graphicsInfo);
                                }
                                if (!graphicObject.isNull("Desktop")) {
                                    AlertsSectionalInfoGraphicsData graphicsInfo = new AlertsSectionalInfoGraphicsData();
                                    graphicsInfo.setUrl(graphicObject.optString("Desktop"));
                                    graphicsInfo.setType("Desktop");
                                    graphicsInfo.setAltText(graphicObject.optString("AltText"));
                                    graphicsData.add(graphicsInfo);
                                }
                                if (!graphicObject.isNull("Tablet")) {
                                    AlertsSectionalInfoGraphicsData graphicsInfo = new AlertsSectionalInfoGraphicsData();
                                    graphicsInfo.setUrl(graphicObject.optString("Tablet"));
                                    graphicsInfo.setType("Tablet");
                                    graphicsInfo.setAltText(graphicObject.optString("AltText"));
                                    graphicsData.add(graphicsInfo);
                                }
                                // A Graphic object with none of the three device keys still sets
                                // an empty list.
                                info.setGraphics(graphicsData);
                            }
                            if (!infoObject.isNull("ReportingInfo")) {
                                // A non-object ReportingInfo throws here as it does for Notices.
                                JSONObject reportingObject = infoObject.getJSONObject("ReportingInfo");
                                info.setReportingCode(reportingObject.optString("ReportingCode"));
                            }
                            if (!infoObject.isNull("CTAs")) {
                                ArrayList<AlertSectionalInfoCTAData> ctaData = new ArrayList<>();
                                JSONArray ctaArray = infoObject.optJSONArray("CTAs");
                                for (int k = 0; k < ctaArray.length(); k++) {
                                    JSONObject ctaObject = ctaArray.getJSONObject(k);
                                    AlertSectionalInfoCTAData ctaInfo = new AlertSectionalInfoCTAData();
                                    ctaInfo.setLabel(ctaObject.optString("Label"));
                                    ctaInfo.setMobileHref(ctaObject.optString("MobileHref"));
                                    ctaInfo.setMobileActionType(ctaObject.optString("MobileActionType"));
                                    ctaInfo.setMobileQueryParam(ctaObject.optString("MobileQueryParam"));
                                    ctaInfo.setHandoffAem(ctaObject.optBoolean("HandoffAem", false));
                                    ctaData.add(ctaInfo);
                                }
                                info.setCtas(ctaData);
                            }
                            if (!infoObject.isNull("AlertDetails")) {
                                JSONObject alertObject = (JSONObject)  infoObject.get("AlertDetails");
                                AlertSectionInfoAlertDetails alertSectionInfoAlertDetails = new AlertSectionInfoAlertDetails();
                                alertSectionInfoAlertDetails.setUserId(alertObject.optString("UserId"));
                                alertSectionInfoAlertDetails.setAccountNumber(alertObject.optString("AccountNumber"));
                                alertSectionInfoAlertDetails.setContentId(alertObject.optString("ContentId"));
                                alertSectionInfoAlertDetails.setAccountType(alertObject.optString("AccountType"));
                                alertSectionInfoAlertDetails.setSubscriberNumber(alertObject.optString("SubscriberNumber"));

                                alertSectionInfoAlertDetails.setAlertCode(alertObject.optString("AlertCode"));
                                alertSectionInfoAlertDetails.setAlertType(alertObject.optString("AlertType"));
                                alertSectionInfoAlertDetails.setSequenceNumber(alertObject.optString("SequenceNumber"));
                                alertSectionInfoAlertDetails.setDismissalDate(alertObject.optString("DismissalDate"));
                                if (!alertObject.isNull("CombinedAlertCode")) {
                                    JSONArray alertCodeArray = alertObject.optJSONArray("CombinedAlertCode");
                                    String[] combinedAlertCode = new String[alertCodeArray.length()];
                                    for (int l = 0; l < alertCodeArray.length(); l++) {
                                        combinedAlertCode[l] = alertCodeArray.optString(l);
                                    }
                                    alertSectionInfoAlertDetails.setCombinedAlertCode(combinedAlertCode);
                                }
                                alertSectionInfoAlertDetails.setOrderToken(alertObject.optString("OrderToken"));

                                info.setAlertDetails(alertSectionInfoAlertDetails);
                            }
                            // SkipDismissal is set for every offer entry, false when absent.
                            info.setSkipDismissal(infoObject.optBoolean("SkipDismissal"));

                            offersInfo.add(info);
                        }
                        offers.setInfos(offersInfo);
                    }
                    // Offers is always the last section in the list when present.
                    alertsSectionalDataArrayList.add(offers);
                }
                // Reached only when nothing above threw; this is the single point where sections
                // are attached.
                consolidatedAlertsData.setSections(alertsSectionalDataArrayList);
            } catch (Exception e) {
            }
        }
        // Returned whether or not parsing finished, so callers cannot tell a partial parse from a
        // full one by null alone.
        return consolidatedAlertsData;
    }
}
