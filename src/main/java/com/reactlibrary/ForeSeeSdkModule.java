package com.reactlibrary;

import android.app.Application;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.mitetia.react.b;
import com.mitetia.react.d;
import com.mitetia.react.e;
import com.mitetia.sdk.c;

public class ForeSeeSdkModule extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    public ForeSeeSdkModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        // JavaScript looks the module up under this name, so changing it breaks every script that
        // uses it.
        return "ForeSeeSdk";
    }

    @ReactMethod
    public void start() {
        // The SDK is started with the application context cast to Application, so this assumes the
        // context is an Application.
        com.mitetia.sdk.a_2.K((Application)reactContext.getApplicationContext());
        // Registers the React listener after starting; the three start variants all do this, so
        // keep them matching.
        c.x(new d(reactContext));
    }

    @ReactMethod
    public void startWithConfigurationFile(String fileName) {
        // Same as start, but the configuration is read from the named file.
        com.mitetia.sdk.a_2.M((Application)reactContext.getApplicationContext(), fileName);
        c.x(new d(reactContext));
    }

    @ReactMethod
    public void startWithConfigurationJson(String json) {
        // Same as start, but the configuration comes from the JSON text passed in.
        com.mitetia.sdk.a_2.O((Application)reactContext.getApplicationContext(), json);
        c.x(new d(reactContext));
    }

    @ReactMethod
    public void getVersion(Promise promise) {
        // Values going back to JavaScript are delivered by resolving the promise, not by a return
        // value.
        promise.resolve(com.mitetia.sdk.a_2.z());
    }

    private void setListeners(ReactApplicationContext reactContext) {
        c.x(new d(reactContext));
        com.mitetia.sdk.d.r(new com.mitetia.react.c(reactContext));
    }

    @ReactMethod
    public void checkEligibility() {
        c.o();
    }

    @ReactMethod
    public void incrementPageViews() {
        c.u();
    }

    @ReactMethod
    public void incrementSignificantEvent(String name) {
        c.v(name);
    }

    @ReactMethod
    public void getAvailableFeedbackNames(Promise promise) {
        promise.resolve(e.a());
    }

    @ReactMethod
    public void checkIfFeedbackEnabled() {
        com.mitetia.sdk.d.o();
    }

    @ReactMethod
    public void checkIfFeedbackEnabledForName(String name) {
        com.mitetia.sdk.d.p(name);
    }

    @ReactMethod
    public void showFeedback() {
        com.mitetia.sdk.d.s();
    }

    @ReactMethod
    public void showFeedbackForName(String name) {
        com.mitetia.sdk.d.t(name);
    }

    @ReactMethod
    public void showInvite(String name) {
        c.z(name);
    }

    @ReactMethod
    public void showSurvey(String name) {
        c.A(name);
    }

    @ReactMethod
    public void customInviteAccepted() {
        c.p();
    }

    @ReactMethod
    public void customInviteDeclined() {
        c.q();
    }

    @ReactMethod
    public void setCPP(String code, String value) {
        com.mitetia.sdk.a_2.u(code, value);
    }

    @ReactMethod
    public void getCPP(String code, Promise promise) {
        promise.resolve(com.mitetia.sdk.a_2.y(code));
    }

    @ReactMethod
    public void getAllCPPs(Promise promise) {
        promise.resolve(b.a());
    }

    @ReactMethod
    public void resetState() {
        com.mitetia.sdk.a_2.F();
    }

    @ReactMethod
    public void setContactDetails(String contactValue, String contactType) {
        // The contact type arrives as a string and is converted before the call; the value is the
        // first argument from JavaScript but the second here.
        c.w(com.mitetia.react.a_2.b(contactType), contactValue);
    }

    @ReactMethod
    public void getContactDetails(String contactType, Promise promise) {
        promise.resolve(c.s(com.mitetia.react.a_2.b(contactType)));
    }

    @ReactMethod
    public void getAllContactDetails(Promise promise) {
        promise.resolve(com.mitetia.react.a_2.a());
    }

    @ReactMethod
    public void setDebugLogEnabled(boolean enabled) {
        com.mitetia.sdk.a_2.H(enabled);
    }

    @ReactMethod
    public void isDebugLogEnabled(Promise promise) {
        promise.resolve(com.mitetia.sdk.a_2.A());
    }

    @ReactMethod
    public void setPreferredContactType(String contactType) {
        c.y(com.mitetia.react.a_2.b(contactType));
    }

    @ReactMethod
    public void getPreferredContactType(Promise promise) {
        // Converts the SDK's contact type back into the form sent to JavaScript, the reverse of
        // the conversion used by the setters.
        promise.resolve(com.mitetia.react.a_2.c(c.t()));
    }

    @ReactMethod
    public void setSkipPoolingCheck(boolean value) {
        com.mitetia.sdk.a_2.J(value);
    }

    @ReactMethod
    public void removeCPP(String code) {
        com.mitetia.sdk.a_2.E(code);
    }

}
