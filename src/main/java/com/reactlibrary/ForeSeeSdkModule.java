/*
 * Bridges a feedback and survey SDK to React Native JavaScript under the module name from getName.
 * Most bridged methods forward to an SDK singleton: the core for startup, custom values and state,
 * the measurement module for invites and contact details, and the feedback module for feedback
 * forms. Results return through Promises, with lists and maps converted to bridge types. Each of
 * the three start methods also registers event emitters as invite and feedback listeners, so those
 * listeners exist only after a start call.
 */
package com.reactlibrary;

import android.app.Application;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.mitetia.react.ForeSeeEventEmitter;
import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.SdkCore;
import com.mitetia.sdk.cxMeasure.ContactType;
import com.mitetia.sdk.cxMeasure.CxMeasureModule;
import com.mitetia.sdk.feedback.FeedbackModule;

import java.util.HashMap;
import java.util.Map;

public class ForeSeeSdkModule extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    public ForeSeeSdkModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name, so changing it breaks callers.
        return "ForeSeeSdk";
    }

    @ReactMethod
    public void start() {
        // The application context is cast to Application for the SDK start call, and listeners are
        // attached only after it returns.
        SdkCore.getInstance().start((Application)reactContext.getApplicationContext(), SdkCore.DEFAULT_CONFIGURATION_FILE);
        setListeners(reactContext);
    }

    @ReactMethod
    public void startWithConfigurationFile(String fileName) {
        SdkCore.getInstance().start((Application)reactContext.getApplicationContext(), fileName);
        setListeners(reactContext);
    }

    @ReactMethod
    public void startWithConfigurationJson(String json) {
        SdkCore.getInstance().startWithJson((Application)reactContext.getApplicationContext(), json);
        setListeners(reactContext);
    }

    @ReactMethod
    public void getVersion(Promise promise) {
        promise.resolve(SdkCore.getVersion());
    }

    /**
     * A separate emitter is created for each listener; both emit through the given React context.
     */
    private void setListeners(ReactApplicationContext reactContext) {
        CxMeasureModule.getInstance().setInviteListener(new ForeSeeEventEmitter(reactContext));
        FeedbackModule.getInstance().setFeedbackListener(new ForeSeeEventEmitter(reactContext));
    }

    @ReactMethod
    public void checkEligibility() {
        CxMeasureModule.getInstance().checkEligibility();
    }

    @ReactMethod
    public void incrementPageViews() {
        CxMeasureModule.getInstance().incrementPageViews();
    }

    @ReactMethod
    public void incrementSignificantEvent(String name) {
        CxMeasureModule.getInstance().incrementSignificantEvent(name);
    }

    @ReactMethod
    public void getAvailableFeedbackNames(Promise promise) {
        // The list of names is converted to a bridge array before resolving.
        promise.resolve(Arguments.fromList(FeedbackModule.getInstance().getAvailableFeedbackNames()));
    }

    @ReactMethod
    public void checkIfFeedbackEnabled() {
        // Passing null instead of a name is the only difference from
        // checkIfFeedbackEnabledForName.
        FeedbackModule.getInstance().checkIfFeedbackEnabled(null);
    }

    @ReactMethod
    public void checkIfFeedbackEnabledForName(String name) {
        FeedbackModule.getInstance().checkIfFeedbackEnabled(name);
    }

    @ReactMethod
    public void showFeedback() {
        FeedbackModule.getInstance().showFeedback(null);
    }

    @ReactMethod
    public void showFeedbackForName(String name) {
        FeedbackModule.getInstance().showFeedback(name);
    }

    @ReactMethod
    public void showInvite(String name) {
        CxMeasureModule.getInstance().showInvite(name);
    }

    @ReactMethod
    public void showSurvey(String name) {
        CxMeasureModule.getInstance().showSurvey(name);
    }

    @ReactMethod
    public void customInviteAccepted() {
        CxMeasureModule.getInstance().customInviteAccepted();
    }

    @ReactMethod
    public void customInviteDeclined() {
        CxMeasureModule.getInstance().customInviteDeclined();
    }

    @ReactMethod
    public void setCPP(String code, String value) {
        SdkCore.getInstance().addCPPValue(code, value);
    }

    @ReactMethod
    public void getCPP(String code, Promise promise) {
        promise.resolve(SdkCore.getInstance().getCPPValue(code));
    }

    @ReactMethod
    public void getAllCPPs(Promise promise) {
        // The CPP map is copied into a HashMap with Object values because makeNativeMap takes a
        // Map<String, Object>.
        promise.resolve(Arguments.makeNativeMap(new HashMap<String, Object>(SdkCore.getInstance().getAllCPPs())));
    }

    @ReactMethod
    public void resetState() {
        SdkCore.getInstance().resetState();
    }

    @ReactMethod
    public void setContactDetails(String contactValue, String contactType) {
        // The bridge receives value then type, while the SDK call takes type then value; valueOf
        // throws IllegalArgumentException unless contactType exactly matches a ContactType
        // constant name.
        CxMeasureModule.getInstance().setContactDetails(ContactType.valueOf(contactType), contactValue);
    }

    @ReactMethod
    public void getContactDetails(String contactType, Promise promise) {
        // The type string is parsed as in setContactDetails, so an unknown name fails before the
        // SDK is asked.
        promise.resolve(CxMeasureModule.getInstance().getContactDetails(ContactType.valueOf(contactType)));
    }

    @ReactMethod
    public void getAllContactDetails(Promise promise) {
        Map<String, Object> details = new HashMap<>();
        // Enum keys become their constant names, the same strings setContactDetails accepts, so
        // the map crosses the bridge with string keys.
        for (Map.Entry<ContactType, String> detail : CxMeasureModule.getInstance().getAllContactDetails().entrySet()) {
            details.put(detail.getKey().name(), detail.getValue());
        }
        promise.resolve(Arguments.makeNativeMap(details));
    }

    @ReactMethod
    public void setDebugLogEnabled(boolean enabled) {
        Logging.setDebugLogEnabled(enabled);
    }

    @ReactMethod
    public void isDebugLogEnabled(Promise promise) {
        promise.resolve(Logging.isDebugLogEnabled());
    }

    @ReactMethod
    public void setPreferredContactType(String contactType) {
        CxMeasureModule.getInstance().setPreferredContactType(ContactType.valueOf(contactType));
    }

    @ReactMethod
    public void getPreferredContactType(Promise promise) {
        // The enum is sent as its constant name, the form setPreferredContactType parses.
        promise.resolve(CxMeasureModule.getInstance().getPreferredContactType().name());
    }

    @ReactMethod
    public void setSkipPoolingCheck(boolean value) {
        SdkCore.getInstance().setSkipPoolingCheck(value);
    }

    @ReactMethod
    public void removeCPP(String code) {
        // Forwards to the SDK's removeCPPValue for the value stored under this code.
        SdkCore.getInstance().removeCPPValue(code);
    }

}
