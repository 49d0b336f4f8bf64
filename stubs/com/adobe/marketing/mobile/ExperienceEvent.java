// Stand-in for Adobe's ExperienceEvent (Adobe is not served here): XDM data for the Edge.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class ExperienceEvent {
    final Map<String, Object> xdm;
    final String datastreamId;

    private ExperienceEvent(Map<String, Object> xdm, String datastreamId) {
        this.xdm = xdm;
        this.datastreamId = datastreamId;
    }

    public static final class Builder {
        private Map<String, Object> xdm;
        private String datastreamId;

        public Builder setXdmSchema(Map<String, Object> xdm) {
            this.xdm = xdm;
            return this;
        }

        public Builder setDatastreamIdOverride(String datastreamId) {
            this.datastreamId = datastreamId;
            return this;
        }

        public ExperienceEvent build() {
            return new ExperienceEvent(xdm, datastreamId);
        }
    }
}
