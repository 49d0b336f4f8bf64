/*
 * Connects the event pipeline to the Adobe Mobile SDK only when the needed classes load at
 * runtime. The constructor probes for MobileCore, Edge, Edge Identity and the older Identity
 * class. The bridge is available only when core, Edge and at least one identity class are all
 * present. sendEcidRequest asks the Edge Identity extension, or else the older one, for the ECID
 * and reports through the callback. sendEvent wraps a map as XDM and sends it through Edge, and
 * does nothing when the bridge is unavailable.
 */
package com.lanvotro.instrument.internal;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.ExperienceEvent;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.edge.identity.Identity;

import java.util.List;
import java.util.Map;

/**
 * Bridge for sending data to Adobe Experience Platform.
 * Checks at construction which Adobe classes are present at runtime.
 */
public final class AdobeExperienceBridge implements ExperienceSink {

  private final boolean available;
  private final boolean edgeIdentityAvailable;
  private final boolean legacyIdentityAvailable;

  public AdobeExperienceBridge() {
    boolean mobileCoreAvailable = false;
    boolean edgeAvailable = false;
    boolean edgeIdentityPresent = false;
    boolean legacyIdentityPresent = false;

    // Any Throwable, including a missing-class error, just leaves the matching flag false.
    try {
      Class.forName(MobileCore.class.getName());
      mobileCoreAvailable = true;
    } catch (Throwable t) {
      // Adobe MobileCore not available
    }

    try {
      Class.forName(Edge.class.getName());
      edgeAvailable = true;
    } catch (Throwable t) {
      // Adobe Edge not available
    }

    try {
      Class.forName(Identity.class.getName());
      edgeIdentityPresent = true;
    } catch (Throwable t) {
      // Adobe Edge Identity not available
    }

    try {
      Class.forName(com.adobe.marketing.mobile.Identity.class.getName());
      legacyIdentityPresent = true;
    } catch (Throwable t) {
      // Adobe Identity not available
    }

    this.edgeIdentityAvailable = edgeIdentityPresent;
    this.legacyIdentityAvailable = legacyIdentityPresent;
    // Example: core and Edge present with only the older Identity class gives available true, and
    // ECID requests then go to that class.
    this.available = mobileCoreAvailable && edgeAvailable && (edgeIdentityPresent || legacyIdentityPresent);
  }

  @Override
  public void sendEcidRequest(final EcidRetryCallback callback) {
    // onSuccess means no ECID here, and EcidRetryCallback answers it by scheduling another request
    // while attempts remain.
    if (!available) {
      callback.onSuccess();
      return;
    }

    AdobeCallbackWithError<String> ecidListener = new AdobeCallbackWithError<String>() {
      @Override
      public void fail(AdobeError error) {
        callback.onSuccess(); // no ECID obtained
      }

      @Override
      public void call(String ecid) {
        // A null or blank ECID counts as none and takes the retry path.
        if (!StringUtils.isBlank(ecid)) {
          callback.onFailure(ecid); // ECID obtained
        }
        else callback.onSuccess();
      }
    };

    // Because available needs one identity class, one branch always runs; any exception it throws
    // is reported as no ECID.
    try {
      if (edgeIdentityAvailable) {
        Identity.getExperienceCloudId(ecidListener);
      } else if (legacyIdentityAvailable) {
        com.adobe.marketing.mobile.Identity.getExperienceCloudId(ecidListener);
      }
    } catch (Throwable t) {
      callback.onSuccess();
    }
  }

  // No-op.
  private static void handleEdgeResponse(List handles) {
  }

  @Override
  public void sendEvent(Map<String, Object> eventData, final String schema) {
    if (!available) {
      return;
    }

    try {
      // Build ExperienceEvent using Builder pattern
      ExperienceEvent.Builder eventBuilder = new ExperienceEvent.Builder();

      // Set XDM data
      @SuppressWarnings("unchecked")
      Map<String, Object> xdmDataMap = eventData;
      // The caller's map goes in as the XDM data itself, so the nested paths EventProcessor wrote
      // become the XDM structure.
      eventBuilder.setXdmSchema(xdmDataMap);

      // A blank id sends the event without an override.
      if (!StringUtils.isBlank(schema)) {
        eventBuilder.setDatastreamIdOverride(schema);
      }

      // Send the event via Edge
      Edge.sendEvent(eventBuilder.build(), new EdgeCallbackHandler());

    } catch (Throwable t) {
    }
  }

  @Override
  public boolean isAvailable() {
    return available;
  }
}
