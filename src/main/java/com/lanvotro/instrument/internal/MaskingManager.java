/*
 * Keeps one masking map per mask type and pushes each into the SDK's masking state. Local types
 * (text, images, inputs, screens, view IDs and classes, mask-everything) go to Signal, the page
 * tracker or RemoteConfig flags. Network types (API URLs, headers, bodies) go to the request
 * store. Adding a mask applies it at once only while the SDK is enabled; the stored set can be
 * replayed later through applyAllMasks and applyAllMasksToNetwork.
 */
package com.lanvotro.instrument.internal;

import com.lanvotro.instrument.QMMaskingMap;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class MaskingManager {
    private final SdkCore services;
    /**
     * Guards the mask set in both addMask and the replay loop, so a mask cannot be added while the
     * set is being iterated.
     */
    private Object lock = new Object();
    private final Set<QMMaskingMap> masks = new HashSet<>();

    public MaskingManager(SdkCore sdkServices) {
        services = sdkServices;
    }

    /**
     * Types that belong to applyNetworkMask match no case here and change nothing.
     */
    private void applyLocalMask(QMMaskingMap mask) {
        QMMaskingMap.Type type = mask.getType();
        try {
            Signal config = services.getSignal();
            switch (type) {
                case Text: {
                    for (String regex : mask.getRegexList()) {
                        config.addRule(new JSONObject().put("regex", regex));
                    }
                } break;
                case Images: {
                    // Signal.shouldMask returns true for every element while this flag is set, so
                    // an Images mask masks all captured views.
                    RemoteConfig.resetFlag = true;
                } break;
                case Inputs: {
                    RemoteConfig.maskAllInput = true;
                } break;
                case Fragment:
                case Activity: {
                    PageViewTracker stateMachine = services.getPageViewTracker();
                    for (String regex : mask.getRegexList())
                        stateMachine.addBlacklistEntry(regex);
                } break;
                case ViewId: {
                    // The ID goes in as the first argument, which Signal.isViewExcluded compares
                    // with the view's label.
                    for (String rule : mask.getExactMatchList())
                        config.addActivityFilter(rule, null);
                } break;
                case ViewClass: {
                    // The class goes in as the second argument, which Signal.isViewExcluded
                    // compares with the view's simple class name.
                    for (String rule : mask.getExactMatchList())
                        config.addActivityFilter(null, rule);
                } break;
                case MaskEverythingMode: {
                    RemoteConfig.blockEverything = true;
                } break;
            }
        } catch (Throwable ignored) {}
    }

    final void addMask(QMMaskingMap mask) {
        synchronized (lock) {
            QMMaskingMap.Type newType = mask.getType();
            // Only the first mask of each type is stored, but a later mask of the same type is
            // still applied below while enabled. It is then left out of any replay by
            // applyAllMasks.
            boolean add = true;
            for (QMMaskingMap savedMask : masks) {
                QMMaskingMap.Type savedType = savedMask.getType();
                if (savedType.equals(newType)) { add = false; break; }
            }
            if (add) {
                masks.add(mask);
            }

            // While disabled, the mask is only stored, so applyAllMasks or applyAllMasksToNetwork
            // must run after enabling for it to take effect.
            if (services.isEnabled()) {
                applyLocalMask(mask);
                applyNetworkMask(mask);
            }
        }
    }

    private void applyNetworkMask(QMMaskingMap mask) {
        QMMaskingMap.Type type = mask.getType();
        try {
            Request state = services.getStateStore();
            List<String> regexes = mask.getRegexList();
            switch (type) {
                case ApiUrl: {
                    state.addApiUrlRegexes(regexes);
                } break;
                case Headers: {
                    for (String regex : regexes)
                        state.addHeaderRegex(regex);
                } break;
                case Bodies: {
                    for (String regex : regexes)
                        state.addBodyRegex("", regex);
                } break;
            }
        } catch (Throwable ignored) {}
    }

    private void applyMasks(boolean local) {
        synchronized (lock) {
            for (QMMaskingMap mask : masks) {
                if (local)
                    applyLocalMask(mask);
                else
                    applyNetworkMask(mask);
            }
        }
    }

    public final void applyAllMasks() {
        applyMasks(true);
    }

    public final void applyAllMasksToNetwork() {
        applyMasks(false);
    }
}
