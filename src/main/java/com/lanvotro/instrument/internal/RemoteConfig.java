/*
 * Wraps a configuration document parsed from a JSON string and turns its sections into SDK
 * behaviour. Accessors such as getReportUrl, getZoneMappings, getStartDelay and getExchangeRate
 * read single sections with defaults. applyConfig walks the document in one pass, pushing settings
 * into components reached through SdkCore, into static Flags and into this class's own static
 * fields, and then starts or stops ConfigSyncer polling. isSampled and the text-masking step share
 * matchesCondition, which tests an entry's version ranges, percentage and package filters against
 * DefaultSdkInfo and the Android release. getEncryptionKey must run before isApiDataEncrypted or
 * sixteenBitEncoding reflect the document.
 */
package com.lanvotro.instrument.internal;

import android.os.Build;

import androidx.annotation.NonNull;

import com.lanvotro.instrument.LanvoTro;
import com.lanvotro.instrument.SessionCookieOnChangeListener;
import com.lanvotro.reactnative.LanvoTroLibraryModule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig extends JSONObject {

    /**
     * When true, applyConfig takes replayOverrideValue as the replay decision instead of
     * replay_enabled and replay_sampling.
     */
    public static boolean replayOverride = false;
    public static boolean replayOverrideValue = true;

    /**
     * Written by applyConfig; because these are static, the most recently applied config sets them
     * for every instance.
     */
    public static boolean maskAllInput = false;
    public static boolean encryptAllInput = false;
    public static boolean blockEverything = false;
    public static boolean allowAllImages = false;
    public static boolean resetFlag = false;
    /**
     * Written only by getEncryptionKey, and only when the config has an encryption object, where
     * it defaults to true.
     */
    public static boolean sixteenBitEncoding;
    /**
     * Fixed at construction from capture_compose_navigation, default false.
     */
    public final boolean captureComposeNavigation;
    private final Signal maskingManager;
    private final SdkCore components;
    /**
     * Set only inside getEncryptionKey, so isApiDataEncrypted reports false until that method has
     * run on a config with an encryption object.
     */
    private boolean encryptApiData;
    /**
     * Starts empty and is replaced by applyConfig only when an alert object exists; the same list
     * instance goes to AlertDialogElement and out of getAlertBlacklist.
     */
    private List<String> alertBlacklist = new ArrayList<>();
    /**
     * Returns -1 when exchange_rates is absent or has no numeric entry for the given code.
     */
    public final double getExchangeRate(String currencyCode) {
        double exhRate = -1;
        try {
            JSONObject data = optJSONObject("exchange_rates");
            if (data != null) {
                exhRate = data.optDouble(currencyCode, -1);
            }
        } catch (Exception e) {
            // no op
        }
        return exhRate;
    }
    private final DefaultSdkInfo appInfo;

    /**
     * super(source) parses the string and throws JSONException on malformed input, so a
     * constructed instance always holds a parsed document for the accessors to read.
     */
    public RemoteConfig(String source, DefaultSdkInfo defaultSdkInfo, Signal signal, SdkCore sessionManager) throws JSONException {
        super(source);
        appInfo = defaultSdkInfo;
        components = sessionManager;
        maskingManager = signal;
        captureComposeNavigation = optBoolean("capture_compose_navigation", false);
    }

    /**
     * Collects the non-blank strings of an array field; a null object or a missing or non-array
     * field yields an empty list rather than null.
     */
    public static List<String> getStringList(JSONObject data, String fieldName) {
        List<String> output = new ArrayList<>();
        if (data != null) {
            try {
                JSONArray dni = data.optJSONArray(fieldName);
                if (dni != null) {
                    for (int i = 0; i < dni.length(); i++) {
                        String tag = dni.optString(i);
                        if (!StringUtils.isBlank(tag)) {
                            output.add(tag);
                        }
                    }
                }
            } catch (Exception e) {
                // no op
            }
        }
        return output;
    }

    /**
     * getJSONArray throws when the field is missing or not an array, which the catch turns into an
     * empty set. Elements that are not ints are read as Integer.MIN_VALUE and skipped, so that
     * exact value never appears in the set.
     */
    public static Set getIntSet(@NonNull RemoteConfig config, @NonNull String fieldName) {
        Set s = new HashSet();
        try {
            JSONArray dni = config.getJSONArray(fieldName);
            for (int i = 0; i < dni.length(); i++) {
                int id = dni.optInt(i, Integer.MIN_VALUE);
                if (id != Integer.MIN_VALUE) {
                    s.add(id);
                }
            }
        } catch (Exception e) {
            // no-op
        }
        return s;
    }

    /**
     * A check value without a dot is compared with appInfo.getManufacturer(), one with a dot with
     * appInfo.getDeviceId(). For "min" the app value is passed to isVersionAtLeast first and the
     * check value second; for "max" the order is swapped, the same argument order matchesRange
     * uses.
     */
    private boolean matchesQuantumVersion(String versionCheck, boolean runningInTest, String range) {
        String versionName = appInfo.getManufacturer();
        String versionCode = appInfo.getDeviceId();
        boolean useVersionName = !versionCheck.contains(".");
        boolean shouldBeLarger = range.equals("min");
        return useVersionName ?
                shouldBeLarger ? StringUtils.isVersionAtLeast(versionName, versionCheck, runningInTest) : StringUtils.isVersionAtLeast(versionCheck, versionName, runningInTest) :
                shouldBeLarger ? StringUtils.isVersionAtLeast(versionCode, versionCheck, runningInTest) : StringUtils.isVersionAtLeast(versionCheck, versionCode, runningInTest);
    }

    /**
     * Returns true when the key has no range object or the version string is blank, so an absent
     * constraint never excludes. Otherwise min is checked as isVersionAtLeast(version, min) and,
     * only if that passed, max as isVersionAtLeast(max, version); a blank bound is skipped.
     */
    private static boolean matchesRange(JSONObject data, String key, String versionString, boolean runningInTest) {
        JSONObject range = data.optJSONObject(key);
        if (range != null && !StringUtils.isBlank(versionString)) {
            String min = range.optString("min");
            String max = range.optString("max");
            boolean result = true;
            if (!StringUtils.isBlank(min)) {
                result = StringUtils.isVersionAtLeast(versionString, min, runningInTest);
            }
            if (result && !StringUtils.isBlank(max)) {
                result = StringUtils.isVersionAtLeast(max, versionString, runningInTest);
            }
            return result;
        }
        return true;
    }

    /**
     * Decides whether one sampling or masking entry applies to this app; a null entry matches.
     * Checks run in order and any failure yields false: Android release range, optional percentage
     * draw, app_version_name and flutter_version ranges, quantum_version min and max, then the
     * app_name package filters.
     */
    private boolean matchesCondition(JSONObject source, boolean runningInTest) {
        if (source == null) {
            return true;
        }
        boolean matchFound = matchesRange(source, "android_version", Build.VERSION.RELEASE, runningInTest);
        if (matchFound && source.has("percentage")) {
            double percentage = source.optDouble("percentage");
            // optDouble gives NaN for a non-numeric percentage, which counts as a match; otherwise
            // a fresh randomFloat draw decides, so repeated calls on the same entry can give
            // different answers.
            matchFound = Double.isNaN(percentage) || StringUtils.randomFloat() <= percentage;
        }
        String versionName = appInfo.getVersionName();
        // flutter_version is compared with appInfo.getChannel(). The else branch also resets
        // matchFound to false whenever an earlier check had already failed.
        if (matchFound && matchesRange(source, "app_version_name", versionName, runningInTest) && matchesRange(source, "flutter_version", appInfo.getChannel(), runningInTest)) {
            matchFound = true;
        } else {
            matchFound = false;
        }
        if (matchFound && source.has("quantum_version")) {
            // A quantum_version value that is not an object leaves range null and skips both
            // bounds.
            JSONObject range = source.optJSONObject("quantum_version");
            if (range != null && range.has("min")) {
                matchFound = matchesQuantumVersion(range.optString("min"), runningInTest, "min");
                if (!matchFound) {
                    return false;
                }
            }
            if (range != null && range.has("max")) {
                matchFound = matchesQuantumVersion(range.optString("max"), runningInTest, "max");
                if (!matchFound) {
                    return false;
                }
            }
        }
        // Both the package and domain entries are compared with appInfo.getPackageName(); a
        // blacklist hit or a whitelist miss rejects at once, and blank entries are ignored.
        JSONObject bp = source.optJSONObject("app_name");
        if (matchFound && bp != null) {
            String bPk = bp.optString("blacklist_package");
            String bDom = bp.optString("blacklist_domain");
            if (!StringUtils.isBlank(bPk) && bPk.equals(appInfo.getPackageName())) {
                return false;
            }
            if (!StringUtils.isBlank(bDom) && bDom.equals(appInfo.getPackageName())) {
                return false;
            }
            String wPk = bp.optString("whitelist_package");
            if (!StringUtils.isBlank(wPk) && !wPk.equals(appInfo.getPackageName())) {
                return false;
            }
            String wDom = bp.optString("whitelist_domain");
            if (!StringUtils.isBlank(wDom) && !wDom.equals(appInfo.getPackageName())) {
                return false;
            }
        }

        return matchFound;
    }

    /**
     * Returns true when there is no sampling array or it is empty, and otherwise true only if some
     * entry passes matchesCondition. runningInTest defaults to true both when debug is missing and
     * when run_beta is absent. Any error, such as a non-object element failing the cast, returns
     * false.
     */
    public final boolean isSampled() {
        try {
            JSONObject debugConfig = optJSONObject("debug");
            boolean runningInTest = debugConfig == null || debugConfig.optBoolean("run_beta", true);
            JSONArray sourceArray = optJSONArray("sampling");
            if (sourceArray != null && sourceArray.length() != 0) {
                for (int i = 0; i < sourceArray.length(); i++) {
                    JSONObject source = (JSONObject) sourceArray.get(i);
                    if (matchesCondition(source, runningInTest)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            // no-op
        }
        return false;
    }

    @NonNull
    public final List<ZoneSelector> getZoneMappings() {
        List<ZoneSelector> eExchangeRates = new ArrayList<>();
        new ZoneMatcher();
        try {
            JSONObject zoneMapping = optJSONObject("zone_mapping");
            if (zoneMapping != null && zoneMapping.has("zones")) {
                JSONArray zones = zoneMapping.optJSONArray("zones");
                if (zones != null) {
                    for (int i = 0; i < zones.length(); i++) {
                        Object obj = zones.get(i);
                        if (obj instanceof JSONObject) {
                            JSONObject zone = (JSONObject) obj;
                            // getString throws when zone_name is missing, and the catch sits
                            // outside the loop, so the list then holds only the zones read before
                            // that one.
                            String name = zone.getString("zone_name");
                            double visibilityThreshold = zone.optDouble("visibility_threshold", 0.0);
                            if (!StringUtils.isBlank(name)) {
                                ImpressionZoneAction zoneAction = new ImpressionZoneAction(name, visibilityThreshold);
                                JSONObject matchCondition = zone.optJSONObject("match_condition");
                                if (matchCondition != null) {
                                    String cClass = matchCondition.optString("c_class");
                                    String cId = matchCondition.optString("c_id");
                                    String rId = matchCondition.optString("r_id");
                                    String regex = matchCondition.optString("regex");
                                    String acName = matchCondition.optString("activity");
                                    int[] path = StringUtils.parseVersionNumbers(matchCondition.optString("path"));
                                    ZoneSelector zoneRule;
                                    // With all five selectors empty a null entry is still added,
                                    // so callers can receive nulls in the list.
                                    if (cClass.isEmpty() && cId.isEmpty() && rId.isEmpty() && regex.isEmpty() && acName.isEmpty()) {
                                        zoneRule = null;
                                    } else {
                                        // A lone c_id, with neither c_class nor r_id, is treated
                                        // as an r_id: for c_id "submit" the selector gets r_id
                                        // "submit" and an empty c_id.
                                        if (cClass.isEmpty() && rId.isEmpty() && !cId.isEmpty()) {
                                            rId = cId;
                                            cId = "";
                                        }
                                        zoneRule = new ZoneSelector(zoneAction, cClass, cId, rId, regex, acName, path);
                                    }
                                    eExchangeRates.add(zoneRule);
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // No Op
        }
        return eExchangeRates;
    }

    @SuppressWarnings("WeakerAccess")
    final String getReportUrl() {
        String reportUrl = null;
        try {
            JSONObject serverConfig = optJSONObject("server_config");
            if (serverConfig != null) {
                reportUrl = serverConfig.optString("reportURL", null);
            }
        } catch (Exception e) {
            // n/a
        }
        return reportUrl;
    }

    @SuppressWarnings("WeakerAccess")
    final String getSyncUrl() {
        String configUrl = null;
        try {
            JSONObject serverConfig = optJSONObject("server_config");
            if (serverConfig != null) {
                configUrl = serverConfig.optString("syncURL", null);
            }
        } catch (Exception e) {
            // n/a
        }
        return configUrl;
    }

    /**
     * A public key from the SDK config, read only when components.isEnabled(), takes precedence
     * over encryption.public_key. The call also sets sixteenBitEncoding and encryptApiData, both
     * defaulting to true. Without an encryption object getJSONObject throws, both flags keep their
     * earlier values and the SDK-config key, or an empty string, is returned.
     */
    public final String getEncryptionKey() {
        String encKey = "";
        if (components.isEnabled()) {
            encKey = components.getSdkConfig().getPublicKey();
        }
        try {
            final JSONObject encryption = getJSONObject("encryption");
            if (StringUtils.isBlank(encKey)) {
                encKey = encryption.optString("public_key", "");
            }
            sixteenBitEncoding = encryption.optBoolean("sixteen_bit_encoding", true);
            encryptApiData = encryption.optBoolean("encrypt_api_data", true);
        } catch (Exception ignored) {
        }
        return encKey;
    }

    public final boolean isApiDataEncrypted() {
        return encryptApiData;
    }

    @SuppressWarnings({"StatementWithEmptyBody"})
    public final void applyConfig() {
        try {
            RsaAesEncryptor.setPublicKeyFrom(this);

            try {
                JSONObject network = optJSONObject("network");
                // Socket interception is opt-in: a missing network object or flag leaves it
                // uninstalled.
                if (network != null ? network.optBoolean("intercept_socket", false) : false) {
                    SocketInterceptor.install();
                }
            } catch (Exception e) {
                // n/a
            }

            try {
                components.getPayloadQueue().configure(optJSONObject("offline"));
            } catch (Exception ignored) {
            }
            try {
                // getJSONObject throws when network_logging is absent, so the state store is then
                // left unconfigured.
                JSONObject networkLoggingConfig = getJSONObject("network_logging");
                if (components.isEnabled()) {
                    components.getStateStore().configure(networkLoggingConfig);
                }
            } catch (Exception ignored) {
            }

            // beginUpdate here and endUpdate below bracket the snapshotting and masking changes,
            // including the input and blocking flags set between them.
            components.getSdkConfig().getUpdateTracker().beginUpdate();
            components.getRenderConfig().configure(optJSONArray("view_snapshotting"));
            JSONObject viewMasking;
            try {
                if (components.isEnabled()) {
                    // Matched conditions are shown only when debug is enabled on the SDK config
                    // and show_matched_conditions is true.
                    Flags.showMatchedConditions = components.getSdkConfig().isDebugEnabled() && optBoolean("show_matched_conditions");
                }
                try {
                    JSONObject encryption = getJSONObject("encryption");
                    // Each text_encrypting entry with a non-blank r_id becomes a masking rule
                    // carrying enc true; the entry's other fields are not passed on.
                    JSONArray msi = encryption.optJSONArray("text_encrypting");
                    if (msi != null) {
                        for (int i = 0; i < msi.length(); i++) {
                            JSONObject msiConfig = (JSONObject) msi.get(i);
                            String pattern = msiConfig.optString("r_id");
                            if (!StringUtils.isBlank(pattern)) {
                                maskingManager.addRule(new JSONObject().put("r_id", pattern).put("enc", true));
                            }
                        }
                    }
                } catch (JSONException ignored) {
                }
                viewMasking = optJSONObject("view_masking");
                // mask_passwords, default true, is applied only when text_masking exists, and each
                // masking rule must pass matchesCondition with runningInTest forced to true.
                if (viewMasking != null && viewMasking.has("text_masking")) {
                    maskingManager.setMaskPasswords(viewMasking.optBoolean("mask_passwords", true));
                    JSONArray tm = viewMasking.optJSONArray("text_masking");
                    if (tm != null) {
                        for (int i = 0; i < tm.length(); i++) {
                            JSONObject mConfig = (JSONObject) tm.get(i);
                            if (mConfig != null && matchesCondition(mConfig, true)) {
                                maskingManager.addRule(mConfig);
                            }
                        }
                    }
                }
                if (viewMasking != null) {
                    // monitorViews can only be switched off here: once false, a later config never
                    // sets it back.
                    if (Flags.monitorViews) {
                        Flags.monitorViews = viewMasking.optBoolean("monitor", true);
                    }
                    JSONArray im = viewMasking.optJSONArray("image_masking");
                    if (im != null) {
                        for (int i = 0; i < im.length(); i++) {
                            JSONObject mConfig = (JSONObject) im.get(i);
                            maskingManager.addScreenRule(mConfig);
                        }
                    }
                    JSONArray vb = viewMasking.optJSONArray("view_blacklist");
                    if (vb != null) {
                        for (int i = 0; i < vb.length(); i++) {
                            JSONObject vbConfig = (JSONObject) vb.get(i);
                            if (vbConfig != null) {
                                maskingManager.addActivityFilter(vbConfig.optString("id"), vbConfig.optString("class"));
                            }
                        }
                    }
                    // cont_desc adds regexes from hide_list and sets the default-allowed flag from
                    // jc_desc, default true.
                    JSONObject cd = viewMasking.optJSONObject("cont_desc");
                    if (cd != null) {
                        maskingManager.addContentDescRegexes(getStringList(cd, "hide_list"));
                        maskingManager.setDefaultAllowed(cd.optBoolean("jc_desc", true));
                    }
                }
            } catch (Exception ignored) {
            }

            // input_enc_everything defaults to true while the other three default to false;
            // resetFlag is cleared on every pass that reaches this point.
            maskAllInput = optBoolean("input_masking_everything", false);
            encryptAllInput = optBoolean("input_enc_everything", true);
            blockEverything = optBoolean("block_everything", false);
            allowAllImages = optBoolean("allow_all_images", false);
            resetFlag = false;

            components.getSdkConfig().getUpdateTracker().endUpdate();

            // Image limits default to 100 for both the PNG size in KB and the sampling percent,
            // and cellular uploads default to allowed.
            MediaCache.setPngSizeLimitKb(optInt("png_size_limit_kb", 100));
            MediaCache.setSamplingPercent(optInt("mobile_images_sampling", 100));
            try {
                JSONObject mConfig = optJSONObject("img");
                MediaCache.getInstance().configure(mConfig);
            } catch (Exception e) {
                // n/a
            }
            MediaCache.setUploadOnCellular(optBoolean("mobile_images_upload_cellular", true));

            try {
                JSONArray events = optJSONArray("events");
                // Each event definition has its own try, so a non-object or rejected entry is
                // skipped without losing the rest.
                if (events != null) {
                    for (int i = 0; i < events.length(); i++) {
                        try {
                            JSONObject eventConfig = (JSONObject) events.get(i);
                            components.getEventPipeline().addEventDefinition(eventConfig);
                        } catch (Exception e) {
                            // n/a
                        }
                    }
                }
                boolean sampleRC = optBoolean("allow_remote_config_event_def_affect_frequency", false);
                components.getEventPipeline().setAffectFrequency(sampleRC);
            } catch (Exception ignored) {
            }

            try {
                JSONObject debugMode = optJSONObject("debug");
                // Debug flags change only when a debug object exists; otherwise their earlier
                // values stay.
                if (debugMode != null) {
                    Flags.printXmlId = debugMode.optBoolean("print_xmlId", true);
                    Flags.captureContentDescription = debugMode.optBoolean("cont_desc", false);
                    Flags.captureTestId = debugMode.optBoolean("capture_test_id", true);
                    Flags.captureReactNativeProps = debugMode.optBoolean("capture_qm_rn_props", true);
                    Flags.blockNumericId = debugMode.optBoolean("block_numeric_id", false);
                }
            } catch (Exception ignored) {
            }
            try {
                JSONObject webConfig = optJSONObject("webview");
                if (webConfig != null) {
                    WebPageMonitor.initFromConfig(webConfig, components);
                }
                // The web view state is updated even when no webview object is present.
                components.getSdkConfig().getWebViewState().update();
            } catch (Exception ignored) {
            }

            try {
                JSONArray bindArr = optJSONArray("bind");
                if (bindArr != null) {
                    for (int i = 0; i < bindArr.length(); i++) {
                        // getJSONObject throws on a non-object element, which ends the loop and
                        // leaves the remaining bind rules unadded; index defaults to -1.
                        JSONObject bindRule = bindArr.getJSONObject(i);
                        components.getViewTracker().addRule(bindRule.optString("s_id"), bindRule.optString("s_class"), bindRule.optString("s_type"), bindRule.optString("b_id"), bindRule.optString("b_class"), bindRule.optString("b_type"), bindRule.optInt("index", -1));
                    }
                }
            } catch (Exception ignored) {
            }

            // Framework detection runs first so its result serves as the default when
            // reactNativeApp is absent.
            ViewChecks.detectFrameworks();
            Flags.isReactNative = optBoolean("reactNativeApp", ViewChecks.reactNativeDetected);
            if (Flags.isReactNative) {
                try {
                    JSONObject reactConfig = optJSONObject("react_native_config");
                    if (reactConfig == null) {
                        reactConfig = new JSONObject();
                    }
                    // Touches the React Native module so a missing module fails here
                    int visibleActivities = LanvoTroLibraryModule.visibleActivities;

                    JSONObject advancedReact = optJSONObject("advanced_react");
                    if (advancedReact != null) {
                        Flags.smartPageDetection = advancedReact.optBoolean("smart_page_detection");
                    }
                    // The start config goes to the React Native module by reflection, as an empty
                    // object when react_native_config is missing.
                    ReflectionUtils.invokeStatic("sendStartConfigToJS", LanvoTroLibraryModule.class, null, new Object[]{reactConfig});
                    // Each session cookie change is forwarded by reflection to the module's
                    // onCookieChangeListener with its key and value.
                    LanvoTro.addSessionCookieOnChangeListener(new SessionCookieOnChangeListener() {
                        @Override
                        protected final void onChange(String key, String value) {
                            ReflectionUtils.invokeStatic("onCookieChangeListener", LanvoTroLibraryModule.class, null, new Object[]{key, value});
                        }
                    });
                } catch (Throwable ignored) {

                }
            }

            try {
                JSONArray appLifecycle = optJSONArray("listener");
                if (appLifecycle != null) {
                    for (int i = 0; i < appLifecycle.length(); i++) {
                        JSONObject config = appLifecycle.optJSONObject(i);
                        // Non-object listener entries are skipped rather than ending the loop.
                        if (config == null) {
                            continue;
                        }
                        components.getAppStateTracker().addListener(config.optString("id"), config.optString("c"), config.optJSONArray("type"));
                    }
                }
            } catch (Exception e) {
                // n/a
            }

            try {
                JSONObject accessibilityConfig = optJSONObject("accessibility");
                if (accessibilityConfig != null) {
                    AccessibilityDelegateWrapper.setEnabled(accessibilityConfig.optBoolean("enabled"));
                }
            } catch (Exception e) {
                // no-op
            }

            // Without an alert object the previous list, empty on a new instance, is still passed
            // to setSeenAlerts.
            JSONObject alertConfig = optJSONObject("alert");
            if (alertConfig != null) {
                alertBlacklist = getStringList(alertConfig, "blacklist");
            }
            AlertDialogElement.setSeenAlerts(alertBlacklist);

            // A missing hot_reload object passes null, which turns ConfigSyncer polling off.
            components.getConfigSyncer().applyConfig(optJSONObject("hot_reload"));

            // Missing query-param keys keep the current Flags values.
            Flags.sessionIdQueryParam = optString("queryParamForSessionId", Flags.sessionIdQueryParam);
            Flags.userIdQueryParam = optString("queryParamForUserId", Flags.userIdQueryParam);

            components.getPageRegistry().configure(optJSONObject("custom_pages"));

            // True only when this class's own fully qualified name contains ".dev".
            Flags.isDevBuild = getClass().getName().contains(".dev");

            // viewMasking is reused here to hold the progress object.
            viewMasking = optJSONObject("progress");
            if (viewMasking != null) {
                ProgressViewState.configure(viewMasking);
            }

            try {
                JSONObject css = optJSONObject("css");
                if (css != null) {
                    String exStyle = css.optString("extra_style");
                    if (!StringUtils.isBlank(exStyle)) {
                        PaintTemplates.setExtraStyle(exStyle);
                    }
                }
            } catch (Exception ignored) {
            }

            // The has check keeps previously set attributes when the key is absent, instead of
            // replacing them with an empty list.
            if (has("elementVeinAttributes")) {
                PaintTemplates.setElementVeinAttributes(getStringList(this, "elementVeinAttributes"));
            }

            // Gesture sampling defaults to off and the logger level to 2.
            ScrollTracker.setGestureSamplingEnabled(optBoolean("enable_gesture_sampling", false));
            CriticalErrorHandler.setLevel(optInt("qm_logger_level", 2));

            // Replay can only be turned off here, never on. With replayOverride set,
            // replayOverrideValue alone decides; otherwise replay_enabled defaults to true and is
            // then sampled, and because replay_sampling is read with optInt, default 100, it is
            // never NaN, so replay stays on when randomFloat() is at most that value.
            boolean replayEnabledAndSampled = optBoolean("replay_enabled", true);
            if (replayOverride) {
                replayEnabledAndSampled = replayOverrideValue;
            } else if (replayEnabledAndSampled) {
                double replaySamplingPercent = optInt("replay_sampling", 100);
                float randomFloat = StringUtils.randomFloat();
                replayEnabledAndSampled = Double.isNaN(replaySamplingPercent) || randomFloat <= replaySamplingPercent;
            }
            if (!replayEnabledAndSampled) {
                CaptureState.setReplayEnabled(false);
            }
        } catch (Throwable ignored) {
            // no op
        }
    }

    /**
     * Hands the exc section, or an empty object when it is absent, to the focus tracker.
     */
    public final void applyExceptionConfig() {
        try {
            JSONObject exc = optJSONObject("exc");
            if (exc == null) {
                exc = new JSONObject();
            }
            components.getFocusTracker().configure(exc);
        } catch (Exception ignored) {
        }
    }

    //SDK start delay will be configured through remote config.
    public final int getStartDelay() {
        int sdkStartDelay = 0;
        try {
            // A missing start object makes optJSONObject return null and the call throw, which
            // leaves 0; negative delays are clamped, so -5 returns 0.
            sdkStartDelay = optJSONObject("start").optInt("delay");
        } catch (Exception e) {
            // no-op
        }
        return Math.max(sdkStartDelay, 0);
    }

    /**
     * Returns the same list instance applyConfig stored, not a copy.
     */
    public final List<String> getAlertBlacklist() {
        return alertBlacklist;
    }

}
