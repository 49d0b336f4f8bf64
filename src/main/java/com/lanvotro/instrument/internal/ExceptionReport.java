/*
 * Turns a Throwable into report text: a short summary, a filtered stack trace and a flag telling
 * whether the stack points into com.lanvotro.instrument. SessionCriteria decides which substrings
 * rule that flag out. It also decides whether repeated frames are collapsed before the depth cap.
 */
package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ExceptionReport {
    private final SessionCriteria config;
    private final List<String> excludedNames;
    private final boolean fromLanvoTro;
    private final String stackTrace;
    private final String summary;

    public final String getStackTrace() {
        return this.stackTrace;
    }

    /**
     * True when any list entry occurs in the text; an empty list gives false.
     */
    private static boolean containsAny(String str, List<String> list) {
        for (String other : list) {
            if (str.contains(other)) {
                return true;
            }
        }
        return false;
    }

    public ExceptionReport(Throwable th, SessionCriteria sessionCriteria) {
        String str;
        this.config = sessionCriteria;
        ArrayList arrayList = new ArrayList();
        this.excludedNames = arrayList;
        // With this option, stacks passing through WindowCallbackWrapper are not counted as the
        // SDK's own.
        if (sessionCriteria.isIgnoreQmDelegate()) {
            arrayList.add(WindowCallbackWrapper.class.getName());
        }
        List asList = Arrays.asList(th.getStackTrace());
        String stackText = asList.toString();
        List<String> excludedList = sessionCriteria.getNotContains();
        // Counts as QM only when some frame names com.lanvotro.instrument and neither a
        // configured nor a delegate substring appears. Matching runs on the joined list text, so a
        // substring may span two frames.
        boolean wouldReport = (!stackText.contains("com.lanvotro.instrument") || containsAny(stackText, excludedList) || containsAny(stackText, arrayList)) ? false : true;
        this.fromLanvoTro = wouldReport;
        if (wouldReport) {
            // The suffix marks the summary of exceptions counted as the SDK's own.
            str = " QM";
        } else {
            str = "";
        }
        // The first frame is used when present; an empty stack trace leaves that part blank.
        this.summary = th + "\n" + (asList.isEmpty() ? "" : asList.get(0)) + str;
        RepeatedFrameFilter repeatedFrameFilter = null;
        if (sessionCriteria.isLimitDuplication()) {
            repeatedFrameFilter = new RepeatedFrameFilter();
        }
        // Repeated frames are collapsed first when duplication is limited, and then at most 250
        // frames are kept, so 400 frames leave 250.
        List<StackTraceElement> apply = new MaxDepthFilter(repeatedFrameFilter).apply(asList);
        // Unlike the summary, the full text starts with the throwable and then lists each kept
        // frame on its own line.
        StringBuilder sb = new StringBuilder(th.toString());
        sb.append("\n");
        for (StackTraceElement stackTraceElement : apply) {
            sb.append(stackTraceElement);
            sb.append("\n");
        }
        this.stackTrace = sb.toString();
    }

    public final String getSummary() {
        return this.summary;
    }

    public final boolean isFromLanvoTro() {
        return this.fromLanvoTro;
    }
}
