package com.mitetia.sdk.cxMeasure;

import com.mitetia.sdk.common.Configuration;
import com.mitetia.sdk.common.SdkCore;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Survey invites: counts page views and significant events, invites the user once the
 * configuration's thresholds are met (and the user is in the sampling pool), keeps the user's
 * contact details.
 */
public class CxMeasureModule {
    private static final CxMeasureModule instance = new CxMeasureModule();

    private InviteListener listener;
    private int pageViews = 0;
    private final Map<String, Integer> significantEvents = new HashMap<>();
    private final Map<ContactType, String> contactDetails = new EnumMap<>(ContactType.class);
    private ContactType preferredContactType = ContactType.Email;
    private String pendingInvite;
    private final Random random = new Random();

    public static CxMeasureModule getInstance() {
        return instance;
    }

    public synchronized void setInviteListener(InviteListener listener) {
        this.listener = listener;
    }

    public synchronized void incrementPageViews() {
        pageViews++;
    }

    public synchronized void incrementSignificantEvent(String name) {
        Integer count = significantEvents.get(name);
        significantEvents.put(name, count == null ? 1 : count + 1);
    }

    /** Invites the user when a threshold is met and the user is in the sampling pool. */
    public void checkEligibility() {
        Configuration config = SdkCore.getInstance().getConfiguration();
        boolean met;
        synchronized (this) {
            met = pageViews >= config.getPageViewsToInvite();
            for (Map.Entry<String, Integer> event : significantEvents.entrySet()) {
                int needed = config.getSignificantEventsToInvite(event.getKey());
                met |= needed > 0 && event.getValue() >= needed;
            }
        }
        InviteListener l = getListener();
        if (!met) {
            if (l != null) l.onInviteNotShown("criteria not met");
        } else if (!SdkCore.getInstance().isSkipPoolingCheck() && random.nextInt(100) >= config.getSamplingPercentage()) {
            if (l != null) l.onInviteNotShown("not in the sampling pool");
        } else {
            showInvite(config.getInviteSurveyName());
        }
    }

    public void showInvite(String surveyName) {
        synchronized (this) {
            pendingInvite = surveyName;
        }
        InviteListener l = getListener();
        if (l != null) l.onInvitePresented(surveyName);
    }

    public void showSurvey(String surveyName) {
        InviteListener l = getListener();
        if (l != null) l.onSurveyPresented(surveyName);
    }

    public void customInviteAccepted() {
        String survey;
        synchronized (this) {
            survey = pendingInvite;
            pendingInvite = null;
        }
        InviteListener l = getListener();
        if (l != null) l.onInviteCompleteWithAccept();
        if (survey != null) {
            showSurvey(survey);
        }
    }

    public void customInviteDeclined() {
        synchronized (this) {
            pendingInvite = null;
        }
        InviteListener l = getListener();
        if (l != null) l.onInviteCompleteWithDecline();
    }

    public synchronized void setContactDetails(ContactType type, String value) {
        contactDetails.put(type, value);
    }

    public synchronized String getContactDetails(ContactType type) {
        return contactDetails.get(type);
    }

    public synchronized Map<ContactType, String> getAllContactDetails() {
        return new EnumMap<>(contactDetails);
    }

    public synchronized void setPreferredContactType(ContactType type) {
        preferredContactType = type;
    }

    public synchronized ContactType getPreferredContactType() {
        return preferredContactType;
    }

    public synchronized void resetState() {
        pageViews = 0;
        significantEvents.clear();
        contactDetails.clear();
        pendingInvite = null;
    }

    private synchronized InviteListener getListener() {
        return listener;
    }
}
