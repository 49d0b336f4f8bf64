package com.lanvotro.instrument.internal;

/**
 * Text and masking state shared by view and Compose elements, and the rule that decides how an
 * element's text is captured: masked, encrypted or as it is.
 */
public final class ComposeMetadata {
    private ComposeMetadata() {
    }

    /** An element whose text is captured. */
    public interface TextState {
        void setSelected(boolean selected);

        boolean isSelected();

        boolean isEdited();

        void markEdited();

        boolean isEnabled();

        void markEnabled();

        boolean isHintShown();

        boolean isPasswordMasked();

        void setPasswordMasked(boolean masked);

        boolean isEditText();

        Object getTarget();

        short[] getShortData();

        void writeStyle(HtmlWriter writer);
    }

    /** An element whose masking flags are kept by its own node as well. */
    public interface Tracked {
        void setMaskFlags(boolean masked, boolean encrypted, boolean unmasked);
    }

    /** An element with a label that path rules can match. */
    public interface Named {
        String getLabel();
    }

    public static void apply(Tracked tracked, boolean masked, boolean encrypted, boolean unmasked) {
        tracked.setMaskFlags(masked, encrypted, unmasked);
    }

    /** Keeps the element's current text, as the app shows it. */
    public static void updateText(TextState state, String value) {
        if (state instanceof TextViewMonitor) {
            ((TextViewMonitor) state).text = value;
        }
    }

    /**
     * The text as it goes into a capture. A password, a masked element, or any input while input
     * masking or block-everything is on, is masked word by word; an encrypted element, or any input
     * while input encryption is on, is encrypted once the session has a key. An element the app
     * unmasked, or whitelisted by a rule, keeps its text. The element's own style is written first.
     */
    public static String resolveText(String value, TextState state, HtmlWriter writer, Object unused) {
        if (writer != null) {
            state.writeStyle(writer);
        }
        if (StringUtils.isBlank(value)) {
            return value == null ? "" : value;
        }
        TrackedElement element = state instanceof TrackedElement ? (TrackedElement) state : null;
        boolean unmasked = element != null && (element.edited || element.changed);
        boolean selected = element != null && SdkCore.getInstance().getPageViewTracker().isMaskingSelector(element.describe());
        boolean masked = state.isPasswordMasked()
                || (!unmasked && ((element != null && element.touched) || selected
                || (RemoteConfig.maskAllInput && state.isEditText()) || RemoteConfig.blockEverything));
        if (masked) {
            return StringUtils.maskWords(value);
        }
        boolean encrypt = !unmasked && ((element != null && element.focused) || (RemoteConfig.encryptAllInput && state.isEditText()));
        if (encrypt) {
            return RsaAesEncryptor.isReady() ? "enc:" + RsaAesEncryptor.encrypt(value) : StringUtils.maskWords(value);
        }
        return value;
    }
}
