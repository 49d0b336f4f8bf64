/*
 * Changes recognized page characters whose bounds fall inside any of a set of erase rectangles.
 * replaceIntersectedCharacters is the entry point: it returns false for a null region, turns a
 * tolerance of 0 into 50, and then either removes the matching characters (replacement character
 * 0) or overwrites their code. Both paths test a character's bounds with intersectsWith, write the
 * result back into each zone, and report whether any zone changed.
 */
package belvira.ocr.internal;

import java.util.ArrayList;

import belvira.LeadRect;
import belvira.ocr.OcrCharacter;
import belvira.ocr.OcrCharacterPosition;
import belvira.ocr.OcrPageCharacters;
import belvira.ocr.OcrZoneCharacters;

public class OcrWordUpdater {
    /**
     * Overlap is measured against rc only, so a small character fully inside a large region
     * passes; for a 10x20 character, a 6x20 overlap gives 60% and 100% and passes tolerance 50,
     * while 5x20 gives exactly 50% and fails because the test is strict.
     */
    private static boolean intersectsWith(LeadRect rc, LeadRect rcCompare, int percentTolerance) {
        LeadRect rcIntersection = LeadRect.intersect(rc, rcCompare);
        // An empty overlap, or one with zero or negative size, counts as no intersection.
        if (rcIntersection.isEmpty() || rcIntersection.getWidth() <= 0 || rcIntersection.getHeight() <= 0) {
            return false;
        }

        boolean intersects = false;

        // calculate the intersected percent of rc
        double intersecPercentX = (double) rcIntersection.getWidth() / (double) rc.getWidth() * 100;
        double intersecPercentY = (double) rcIntersection.getHeight() / (double) rc.getHeight() * 100;

        // return true if both percentages are greater than percentTolerance
        if (intersecPercentX > percentTolerance && intersecPercentY > percentTolerance) {
            intersects = true;
        }

        return intersects;
    }

    /**
     * Rebuilds each zone from the characters that survive. Whitespace is always dropped, but it
     * does not raise charIntersectionCount, so a zone whose only matches are whitespace stays as
     * it was.
     */
    private static boolean removeIntersected(OcrPageCharacters pageCharacters, Iterable<LeadRect> eraseRegion,
            int percentTolerance) {
        boolean replaced = false;

        for (int iZone = 0; iZone < pageCharacters.size(); iZone++) {
            final OcrZoneCharacters zoneCharacters = pageCharacters.get(iZone);

            ArrayList<OcrCharacter> finalChars = new ArrayList<OcrCharacter>();

            boolean charIntersects;
            int charIntersectionCount = 0;

            int zoneLength = zoneCharacters.size();
            // Scratch object that carries only the position flags of the latest dropped character;
            // NONE means nothing is pending.
            OcrCharacter lastReplacedChar = new OcrCharacter();
            int finalCharsIndex = -1;
            for (int iChar = 0; iChar < zoneLength; iChar++) {
                charIntersects = false;
                final OcrCharacter ch = zoneCharacters.get(iChar);
                if (Character.isWhitespace(ch.getCode())) {
                    charIntersects = true;
                } else {
                    LeadRect rcChar = ch.getBounds();

                    for (LeadRect r : eraseRegion) {
                        if (intersectsWith(rcChar, r, percentTolerance)) {
                            charIntersects = true;
                            break;
                        }
                    }
                    if (charIntersects) {
                        charIntersectionCount++;
                    }
                }

                if (charIntersects) {
                    // the character intersects so - push the character's position to lastReplacedChar and remove the
                    // character
                    lastReplacedChar.setPosition(ch.getPosition());
                } else {
                    // the character is not intersected, add the character to finalChars

                    // If the last character(s) was replaced/removed then the last character needs to be updated as
                    // follows
                    // - OR its position with the character being added
                    // - if the character's leading spaces is greater than 0 then set the character's leading spaces to
                    // 0
                    if (lastReplacedChar.getPosition() != OcrCharacterPosition.NONE.getValue()) {
                        if (finalCharsIndex != -1) {
                            OcrCharacter lastChar = finalChars.get(finalCharsIndex);
                            lastChar.setPosition(lastChar.getPosition() | lastReplacedChar.getPosition());
                            finalChars.set(finalCharsIndex, lastChar);
                        }
                        if (ch.getLeadingSpaces() > 0) {
                            ch.setLeadingSpaces((byte) 0);
                        }
                        lastReplacedChar.setPosition(OcrCharacterPosition.NONE.getValue());
                    }

                    finalChars.add(ch);
                    // finalCharsIndex always equals finalChars.size() - 1, the index of the last
                    // kept character.
                    finalCharsIndex++;
                }
            }

            // if any characters were replaced remove all characters from zoneCharacters and add finalChars to
            // zoneCharacters
            if (charIntersectionCount > 0) {
                zoneCharacters.clear();
                for (final OcrCharacter ocrChar : finalChars) {
                    zoneCharacters.add(ocrChar);
                }
                replaced = true;
            }

        }

        return replaced;
    }

    /**
     * Overwrites the code of each matching character in place, keeping zone sizes. Here whitespace
     * gets the same bounds test as any other character.
     */
    private static boolean replaceIntersected(OcrPageCharacters pageCharacters, Iterable<LeadRect> eraseRegion,
            char replacementCharacter, int percentTolerance) {
        boolean replaced = false;

        for (OcrZoneCharacters zoneCharacters : pageCharacters) {
            int zoneLength = zoneCharacters.size();

            for (int iChar = 0; iChar < zoneLength; iChar++) {
                OcrCharacter ch = zoneCharacters.get(iChar);

                boolean replaceChar = false;
                LeadRect rcChar = ch.getBounds();

                for (LeadRect r : eraseRegion) {
                    if (intersectsWith(rcChar, r, percentTolerance)) {
                        replaceChar = true;
                        break;
                    }
                }
                if (replaceChar) {
                    ch.setCode(replacementCharacter);
                    // The change is stored in the zone only through this set; the collection
                    // classes in this package return clones from get.
                    zoneCharacters.set(iChar, ch);
                    replaced = true;
                }
            }
        }

        return replaced;
    }

    public static boolean replaceIntersectedCharacters(OcrPageCharacters pageCharacters, Iterable<LeadRect> eraseRegion,
            char replacementCharacter, int percentTolerance) {
        if (eraseRegion == null) {
            return false;
        }

        // a percent tolerance of 0 means the default of 50
        if (percentTolerance == 0) {
            percentTolerance = 50;
        }

        // A replacement character of 0 selects removal instead of replacement.
        if (replacementCharacter == 0) {
            return removeIntersected(pageCharacters, eraseRegion, percentTolerance);
        } else {
            return replaceIntersected(pageCharacters, eraseRegion, replacementCharacter, percentTolerance);
        }
    }
}
