/*
 * Drops frames of a repeating recursion once a frame has been seen in more than 12 consecutive
 * repeating cycles, keeping the remaining frames in order.
 */
package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RepeatedFrameFilter extends StackTraceFilter {

    /**
     * Per distinct frame: where it last appeared, and how many consecutive repeating cycles it has
     * been seen in.
     */
    private static final class Occurrence {
        int lastIndex;
        int repeatCount;

        Occurrence(int lastIndex) {
            this.lastIndex = lastIndex;
            this.repeatCount = 1;
        }
    }

    @Override // com.lanvotro.instrument.internal.StackTraceFilter
    protected final List<StackTraceElement> filter(List<StackTraceElement> list) {
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        for (int i = 0; i < list.size(); i++) {
            StackTraceElement stackTraceElement = list.get(i);
            Occurrence occurrence = (Occurrence) hashMap.get(stackTraceElement);
            if (occurrence == null) {
                hashMap.put(stackTraceElement, new Occurrence(i));
            } else {
                boolean repeats = true;
                // Period is the distance to the frame's previous occurrence. For A B A B A B,
                // frame A at index 2 has period 2, and frames 3 and 4 are compared with frames 1
                // and 2.
                int period = i - occurrence.lastIndex;
                occurrence.lastIndex = i;
                // A frame repeats when the block since its last occurrence repeats as well
                if (list.size() > period + i) {
                    int k = period + i;
                    while (true) {
                        if (k <= i) {
                            break;
                        }
                        if (!list.get(k).equals(list.get(k - period))) {
                            repeats = false;
                            break;
                        }
                        k--;
                    }
                } else {
                    // Too few frames remain for a whole following cycle, so frames near the end
                    // are always kept.
                    repeats = false;
                }
                if (!repeats) {
                    occurrence.repeatCount = 1;
                } else {
                    int count = occurrence.repeatCount + 1;
                    occurrence.repeatCount = count;
                    // The first 12 counted occurrences are kept, and later ones are skipped.
                    if (count > 12) {
                        continue;
                    }
                }
            }
            arrayList.add(stackTraceElement);
        }
        return arrayList;
    }
}
