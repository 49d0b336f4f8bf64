package com.lanvotro.instrument.internal;

import java.util.Set;

public final class ZoneResultBuilder {

    /**
     * builds a zone result based on the action clauses the element matched to,
     * with the first found key and threshold
     */
    public static ZoneResult buildResult(Set<ZoneAction> clauses) {

        String zoneKey = "";

        double threshold = 0;

        // The first ImpressionZoneAction in set iteration order wins; with only no-op clauses the
        // key is empty and the threshold zero.
        for (ZoneAction clause : clauses) {

            if (clause instanceof NoOpZoneAction) {
                continue;
            }

            if (!zoneKey.isEmpty()) {
                continue;
            }

            if (clause instanceof ImpressionZoneAction) {

                ImpressionZoneAction action = (ImpressionZoneAction) clause;

                zoneKey = action.getZoneKey();

                threshold = action.getThreshold();

            }

        }

        return new ZoneResult(new ImpressionZoneAction(zoneKey, threshold));

    }

}
