/*
 * Compares dotted version strings numerically, segment by segment, while equals and hashCode use
 * the raw string. Segments are parsed on first use and cached in segments. As a result, "1.0" and
 * "1.0.x" compare as 0 but are not equal, because the "x" segment stops parsing.
 */
package app.telemetry;

import java.util.ArrayList;

public final class Version implements Comparable
{
    public final String versionString;
    public ArrayList<Integer> segments;

    public Version(String version)
    {
        // The null check means versionString is always set for constructed instances.
        if (version == null)
        {
            throw new NullPointerException("Cannot pass a null version.");
        }
        versionString = version;
    }

    /**
     * Parsing stops at the first non-numeric segment and keeps the segments before it, so
     * "2.beta.3" gives [2].
     */
    public final ArrayList<Integer> parseSegments()
    {
        if (segments != null)
        {
            return segments;
        }

        // Parse the segments only if they are needed
        segments = new ArrayList<Integer>(5);
        // The dot is escaped because split takes a regex, and trailing empty parts are dropped, so
        // "1.2." gives [1, 2].
        String[] parts = versionString.split("\\.");
        for (String part : parts)
        {
            try
            {
                segments.add(Integer.parseInt(part));
            }
            catch (NumberFormatException e)
            {
                break;
            }
        }
        return segments;
    }

    /**
     * Segments compare as integers, so "1.2" < "1.10". When the shared prefix ties, the shorter
     * list is lower: "1.2" < "1.2.0". A non-Version argument throws ClassCastException at the
     * cast.
     */
    @Override
    public final int compareTo(final Object o) {
        Version version = (Version) o;
        ArrayList<Integer> mine = parseSegments();
        ArrayList<Integer> theirs = version.parseSegments();
        int count = Math.min(mine.size(), theirs.size());
        for (int i = 0; i < count; i++)
        {
            int comp = mine.get(i).compareTo(theirs.get(i));
            if (comp != 0)
            {
                return comp;
            }
        }
        if (mine.size() < theirs.size())
        {
            return -1;
        }
        if (theirs.size() < mine.size())
        {
            return 1;
        }
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // An exact class match is required, which keeps equals symmetric.
            if (Version.class != o.getClass()) {
                return false;
            }
            Version version = (Version) o;
            boolean same;
            if (this.versionString != null) {
                same = this.versionString.equals(version.versionString);
            } else {
                same = version.versionString == null;
            }
            return same;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same string that equals compares, so equal versions hash alike.
        return this.versionString != null ? this.versionString.hashCode() : 0;
    }
}
