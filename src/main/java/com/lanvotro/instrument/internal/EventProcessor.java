/*
 * Turns instrumented event payloads into XDM maps that follow a remote mapping config and sends
 * them through the Adobe bridge. onConfigChanged loads event names and error ids. When an "adobe"
 * block parses and the bridge is available, it also loads the mapping config, registers a session
 * cookie listener and starts the ECID retry chain. handleEvent maps a payload with
 * fillMappedFields and calls sendEvent. sendEvent buffers until flushBuffered has seen the ECID
 * and both cookies, which then builds the identity fields and replays the buffer.
 */
package com.lanvotro.instrument.internal;

import com.lanvotro.instrument.LanvoTro;
import com.lanvotro.instrument.SessionCookieOnChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventProcessor implements ConfigListener {

  /**
   * Stays null until an "adobe" block parses, and handleEvent drops every event meanwhile.
   */
  private MappingConfig mappingConfig = null;
  private Map<String, String> eventNames = new HashMap<>();
  /** Event ids that are reported as errors rather than events. */
  private  List<Integer> errorIds = new ArrayList<>();
  /**
   * Defaults apply until the "adobe" block supplies get_ecid_max_attempts and
   * get_ecid_retry_millis. ecidRetryMillis is package-private because EcidRetryCallback reads it
   * as its retry delay.
   */
  private int ecidMaxAttempts = 5;
  int ecidRetryMillis = 500;
  private Map<String, Object> deviceContext = null;
  final AdobeExperienceBridge adobe;
  private final MappingConfigParser mappingParser;
  private final DefaultSdkInfo deviceInfo;
  private final PageViewTracker pageTracker;
  private final EventCompressor screenSize;
  private final NetworkMonitor networkMonitor;
  private final ConfigResponse configResponse;
  final ThreadDispatcher dispatcher;
  String ecid = null;
  String sessionIdCookie = null;
  String userIdCookie = null;
  /**
   * Null until flushBuffered sees the ECID and both cookies. It is volatile so the map published
   * on the background thread is visible to threads calling sendEvent.
   */
  private volatile Map<String, Object> identityFields;
  private final EventBuffer eventBuffer;

  /** Splits a dot-separated path string into a list of segments, skipping empty parts. */
  private static List<String> splitPath(final String path) {
    List<String> segments = new ArrayList<>();
    for (String part : path.split("\\.")) {
      if (!part.isEmpty()) segments.add(part);
    }
    return segments;
  }

  public EventProcessor(
    AdobeExperienceBridge adobe,
    MappingConfigParser mappingParser,
    DefaultSdkInfo deviceInfo,
    PageViewTracker pageTracker,
    EventCompressor screenSize,
    NetworkMonitor networkMonitor,
    ConfigResponse configResponse,
    ThreadDispatcher dispatcher
  ) {
    this.adobe = adobe;
    this.mappingParser = mappingParser;
    this.deviceInfo = deviceInfo;
    this.pageTracker = pageTracker;
    this.screenSize = screenSize;
    this.networkMonitor = networkMonitor;
    this.configResponse = configResponse;
    this.dispatcher = dispatcher;
    this.eventBuffer = new EventBuffer();
  }

  private Map<String, Object> buildDeviceContext() {
    // Static device, app, SDK and screen data is gathered only on the first call and then cached.
    if (deviceContext == null) {
      deviceContext = new HashMap<>();

      Map<String, Object> deviceData = new HashMap<>();
      deviceContext.put("device", deviceData);
      deviceData.put("userAgent", deviceInfo.getUserAgent());

      Map<String, Object> infoData  = new HashMap<>();
      deviceData.put("info", infoData);
      infoData.put("manufacturer", deviceInfo.getBrandName());
      infoData.put("model", deviceInfo.getModelName());
      infoData.put("name", deviceInfo.getDeviceDescription());

      Map<String, Object> osData = new HashMap<>();
      deviceData.put("os", osData);
      osData.put("name", "Android");
      osData.put("version", deviceInfo.getOsVersion());
      osData.put("nameAndVersion", "Android " + deviceInfo.getOsVersion());

      Map<String, Object> appData = new HashMap<>();
      deviceData.put("app", appData);
      appData.put("name", deviceInfo.getRawModel());
      appData.put("version", deviceInfo.getVersionName());
      appData.put("nameAndVersion", deviceInfo.getRawModel() + " " + deviceInfo.getVersionName());
      appData.put("packageName", deviceInfo.getPackageName());

      Map<String, Object> qmSdkData = new HashMap<>();
      deviceData.put("qmSdk", qmSdkData);
      qmSdkData.put("version", deviceInfo.getDeviceId());
      qmSdkData.put("isTestMode", Flags.testMode);

      Map<String, Object> sizeData = new HashMap<>();
      deviceData.put("size", sizeData);
      sizeData.put("screen", screenSize.getWidth() + "x" + screenSize.getHeight());
    }

    // Always update connectivity info (this can change at runtime)
    Map<String, Object> deviceData = (Map<String, Object>) deviceContext.get("device");
    if (deviceData != null) {
      Map<String, Object> connectivityData = new HashMap<>();
      deviceData.put("connectivity", connectivityData);
      connectivityData.put("networkType", networkMonitor.getNetworkState());
    }

    return deviceContext;
  }

  /** Builds the error/event fields map for the XDM qmMetadata block. */
  private Map<String, String> buildEventFields(final String eventId, final String value, final boolean isError) {
    String eventName;
    // An id with no name in the config map is named "UNKNOWN".
    if (this.eventNames != null && this.eventNames.containsKey(eventId)) {
      eventName = this.eventNames.get(eventId);
    }
    else {
      eventName = "UNKNOWN";
    }

    Map<String, String> fields = new HashMap<>();
    // Only one side of each pair is filled. For an error id, eventName and eventValue are empty
    // and errorName and errorValue carry the name and value; otherwise it is the reverse.
    fields.put("eventName",  isError ? "" : eventName);
    fields.put("eventValue", isError ? "" : value);
    fields.put("errorName",  isError ? eventName : "");
    fields.put("errorValue", isError ? value : "");
    return fields;
  }

  /** Builds URL fields for the XDM qmMetadata block. */
  private Map<String, String> buildUrlFields() {
    String host = deviceInfo.getPackageName();
    String path = pageTracker.getPageName();
    Map<String, String> urlFields = new HashMap<>();
    // Example: package com.example.app and page Home give url "com.example.app/Home" and urlPath
    // "Home".
    urlFields.put("url", host + "/" + path);
    urlFields.put("urlFull", StringUtils.buildHttpsUrl(host, path));
    urlFields.put("urlPath", path);
    return urlFields;
  }

  /**
   * Flushes buffered events once cookies and ECID are available.
   * Always called on the background thread.
   */
  final void flushBuffered() {
    // All three identifiers are required, so whichever of storeEcid and the cookie listener
    // arrives last performs the flush.
    if (this.ecid != null && this.sessionIdCookie != null && this.userIdCookie != null) {
      Map<String, Object> identity = new HashMap<>();
      identity.put("ecid", this.ecid);
      identity.put("qmUserIdCookie", this.userIdCookie);
      identity.put("qmSessionIdCookie", this.sessionIdCookie);
      identity.put("qmSessionReplayLink", LanvoTro.getReplay());
      // identityFields is set before draining so the replayed sendEvent calls go out instead of
      // being buffered again.
      this.identityFields = identity;

      List<EventBuffer.BufferedEvent> buffered = this.eventBuffer.drain();
      if (!buffered.isEmpty()) {
        for (EventBuffer.BufferedEvent buffer : buffered) {
          // Each replay has its own catch, so one failing event does not stop the rest of the
          // drained list.
          try {
            sendEvent(buffer.data, buffer.eventId, buffer.value);
          } catch (Throwable _t) {
          }
        }
      }
    }
  }

  @Override
  public void onConfigChanged(RemoteConfig config) {
    JSONObject eventNameMapObject = config.optJSONObject("eventNameMap");
    if (eventNameMapObject != null) {
      final Map<String, Object> customEventMap = JsonUtils.toMap(eventNameMapObject);
      final Map<String, String> eventNameMap = new HashMap<>();
      for (Map.Entry<String, Object> entry : customEventMap.entrySet()) {
        eventNameMap.put(entry.getKey(), entry.getValue().toString());
      }
      this.eventNames = eventNameMap;
    }

    JSONArray errorIds = config.optJSONArray("errorIds");
    if (errorIds != null) {
      // Entries that are not Integer after JsonUtils.toList are skipped, so the list can be
      // shorter than the JSON array.
      this.errorIds = new ArrayList<>(errorIds.length());
      List<Object> errorIdsList = JsonUtils.toList(errorIds);
      for (Object errorId : errorIdsList) {
        if (errorId instanceof Integer) {
          this.errorIds.add((Integer) errorId);
        }
      }
    }

    JSONObject mappingObject = config.optJSONObject("adobe");
    // Without an "adobe" block the mapping config, ECID settings and listeners are left unchanged.
    if (mappingObject == null) {
      return;
    }

    try {
      if (!adobe.isAvailable()) {
        return;
      }

      // parse throws JSONException when no mapping entry fits this app's package. The catch below
      // then skips the ECID settings, the listener and the ECID request, and mappingConfig keeps
      // its earlier value.
      this.mappingConfig = this.mappingParser.parse(mappingObject);

      this.ecidMaxAttempts = mappingObject.optInt("get_ecid_max_attempts", 5);
      this.ecidRetryMillis = mappingObject.optInt("get_ecid_retry_millis", 500);

      this.configResponse.addSessionCookieListener(new SessionCookieOnChangeListener() {
        private void updateCookies(final String sessionIdCookie, final String userIdCookie) {
          // A blank session or user cookie is ignored and leaves the stored cookies unchanged.
          if (!StringUtils.isBlank(sessionIdCookie) && !StringUtils.isBlank(userIdCookie)) {
            EventProcessor.this.sessionIdCookie = sessionIdCookie;
            EventProcessor.this.userIdCookie = userIdCookie;

            flushBuffered();
          }
        }

        @Override
        protected void onChange(final String sessionIdCookie, final String userIdCookie) {
          // Posting keeps cookie writes and flushBuffered on the same background thread as
          // storeEcid.
          dispatcher.postBackground(() -> updateCookies(sessionIdCookie, userIdCookie));
        }
      });
      // Starts the retry chain at attempt 0.
      this.adobe.sendEcidRequest(new EcidRetryCallback(this, 0, ecidMaxAttempts));
    } catch (JSONException _e) {
    }
  }

  /**
   * Maps an event payload to XDM fields for every mapping entry matching its event id
   * and sends the result.
   *
   * @param event the event payload
   */
  public void handleEvent(final EventPayload event) {
    try {
      // Events that arrive before the mapping config exists are dropped, not buffered.
      if (this.mappingConfig == null) return;
      if (!adobe.isAvailable()) return;

      // The payload must hold an Integer under "i", a String under "v" and, if present, a
      // JSONObject under "ev"; otherwise a cast throws and the catch drops the event.
      int eventId = (int) event.get("i");
      String value = (String) event.get("v");
      Map<String, Object> eventData = event.containsKey("ev")
          ? JsonUtils.toMap((JSONObject) event.get("ev"))
          : null;
      for (Map.Entry<String, List<FieldMapping>> mapping : mappingConfig.fieldMappings.entrySet()) {
        String key = mapping.getKey();
        // Keys are compared with the decimal form of the id, so id 42 matches key "42"; because
        // map keys are unique, at most one entry matches.
        if (String.valueOf(eventId).equals(key)) {
          Map<String, Object> fields = new HashMap<>();
          // A null current item marks top-level mapping, so output paths get the tenant and
          // prefix.
          fillMappedFields(fields, mapping.getValue(), key, value, eventData, null);
          sendEvent(fields, eventId, value);
        }
      }
    } catch (Throwable _e) {
    }
  }


  private void sendEvent(final Map<String, Object> fields, final int eventId, final String value) {
    if (identityFields == null) {
      eventBuffer.add(new EventBuffer.BufferedEvent(fields, eventId, value));
      return;
    }

    Map<String, Object> metadata = new HashMap<>(identityFields);
    boolean isError = errorIds.contains(eventId);

    metadata.putAll(buildUrlFields());
    metadata.putAll(buildEventFields(String.valueOf(eventId), value, isError));
    metadata.putAll(buildDeviceContext());

    // Example: tenant "_acme" with prefix "qm" puts the metadata at _acme.qm.qmMetadata.
    List<String> metadataPath = splitPath(mappingConfig.qualify("qmMetadata"));
    MapUtils.setPath(fields, metadataPath, metadata);

    String eventType = isError
        ? "qm.error"
        : "qm.event";

    fields.put("eventType", eventType);
    fields.put("producedBy", "quantum-metric");

    // The mapping's datastream id is passed as the override, which is applied only when non-blank.
    adobe.sendEvent(fields, this.mappingConfig.datastreamId);
  }


  private void fillMappedFields(final Map<String, Object> filteredData,
                                final List<FieldMapping> mappings,
                                final String eventId,
                                final String value,
                                final Map<String, Object> eventData,
                                final Map<String, Object> currentItem) {
    String fieldKey;
    // A constant wins; otherwise the key picks the source. "$" reads the current nested item after
    // the key's first two characters, "ev" reads the event data after its first three, and "value"
    // takes the event value. Example: "ev.cart.total" reads "cart.total" from the event data.
    for (FieldMapping mapping : mappings) {
      fieldKey = mapping.key;
      Object valueToAdd = mapping.constant;
      if (valueToAdd == null) {
        if (fieldKey.startsWith("$")) {
          valueToAdd = MapUtils.getPath(currentItem, fieldKey.substring(2));
        } else if (fieldKey.startsWith("ev")) {
          valueToAdd = MapUtils.getPath(eventData, fieldKey.substring(3));
        } else if (fieldKey.equals("value")) {
          valueToAdd = value;
        }
      }
      // Null, empty-string and MISSING values write nothing, so the target path stays absent.
      if (valueToAdd == null || valueToAdd.equals("") || valueToAdd == MapUtils.MISSING) continue;

      // An array mapping needs a Collection, and other values are skipped. Items are converted to
      // itemType; otherwise each Map item is mapped recursively with the nested rules, and non-Map
      // items are dropped.
      if (mapping.type.equals(ValueType.ARRAY)) {
        if (!(valueToAdd instanceof Collection)) {
          continue;
        }
        Collection<Object> collection = (Collection<Object>) valueToAdd;
        ArrayList<Object> result = new ArrayList<>();
        if (mapping.itemType != null) {
          for (Object item : collection) {
            result.add(ValueConverter.convert(item, mapping.itemType));
          }
        } else if (mapping.nested != null) {
          for (Object item : collection) {
            if (item instanceof Map) {
              Map<String, Object> nestedData = (Map<String, Object>) item;
              Map<String, Object> childFilteredData = new HashMap<>();
              // The item becomes the current item, so nested "$" keys read from it and nested
              // paths are not qualified.
              fillMappedFields(childFilteredData, mapping.nested, eventId, value, eventData, nestedData);
              result.add(childFilteredData);
            }
          }
        } else {
          // Neither an item type nor nested mappings: the value is set to null
          result = null;
        }
        valueToAdd = result;
      } else {
        valueToAdd = ValueConverter.convert(valueToAdd, mapping.type);
      }
      String resultKey = mapping.path;
      // A non-empty overridePath is used verbatim; otherwise top-level paths are qualified and
      // nested ones stay relative to the child map. Example: path "commerce.order" at top level
      // with tenant "_acme" and prefix "qm" becomes "_acme.qm.commerce.order".
      if (!mapping.overridePath.isEmpty()) {
        resultKey = mapping.overridePath;
      } else if (currentItem == null) {
        resultKey = mappingConfig.qualify(resultKey);
      }

      List<String> pathSegments = splitPath(resultKey);
      MapUtils.setPath(filteredData, pathSegments, valueToAdd);
    }
  }

}
