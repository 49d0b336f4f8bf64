/*
 * Turns date-valued rule nodes into java.util.Date values, drawing on date constants held by the
 * BR engine, the visitor's first and last visit times from the profile, and the current clock
 * shifted by an ISO 8601 duration offset. The same tags are handled in two call forms: a node form
 * that reads its data from the node's children, and a list form that receives a list of child
 * nodes plus the tag to dispatch on. Both forms share the private helpers for constant lookup,
 * duration parsing and millisecond conversion. Unrecognised tags and values that fail to parse
 * yield null.
 */
package com.ixnotec.chat.BR.evaluators;

import com.ixnotec.chat.BR.BREngine;
import com.ixnotec.chat.BR.BRPojo.AbstractCondition;
import com.ixnotec.profile.ProfileManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Evaluator responsible for date tags used in a the business rules of a bot
 */
public class DatesEvaluator implements Evaluator<Date> {

    /**
     * Shared static tag set that EvaluatorFactory reads to map each tag to this evaluator;
     * getSupportedTags returns this same instance.
     */
    private static Set<String> supportedTags = new HashSet<String>();

    /**
     * Matches an ISO 8601 duration such as P1DT2H30M, case-insensitively. The leading sign applies
     * to the whole duration, each component may also carry its own sign, and group 5 wraps the
     * whole time part after T.
     */
    private static final Pattern PATTERN = Pattern.compile(
            "([-+]?)" + // Sign
                    "P(?:([-+]?[0-9]+)Y)?" + // Years
                    "(?:([-+]?[0-9]+)M)?" + // Months
                    "(?:([-+]?[0-9]+)D)?" + // Days
                    "(T(?:([-+]?[0-9]+)H)?" + // Hours
                    "(?:([-+]?[0-9]+)M)?" + // Minutes
                    "(?:([-+]?[0-9]+)(?:[.,]([0-9]{0,9}))?S)?)?" // Seconds
            , Pattern.CASE_INSENSITIVE);

    static {
        supportedTags.add("as-date");
        supportedTags.add("date-constant-ref");
        supportedTags.add("now");
        supportedTags.add("first-visit");
        supportedTags.add("last-visit");
    }


    /**
     * Node form: dispatches on the node's own type and reads any operand from its first child
     * node.
     */
    @Override
    public Date evaluate(AbstractCondition root, String rootTag, HashMap<String, Object> eventParams) {
        String type = root.getType();

        if (type.equals("as-date")) {
            // The first child is evaluated by whichever evaluator owns its type, and getDate reads
            // the result as epoch milliseconds.
            AbstractCondition beforeAsDate = (AbstractCondition) root.getConditions().get(0);
            return getDate(beforeAsDate, eventParams);
        } else if (type.equals("date-constant-ref")) {
            // The first child's value names the constant. A stored value in yyyy-MM-dd'T'HH:mm:ss
            // form is parsed in the device's default time zone. Unparsable text returns null, and
            // a missing constant falls through to the final null.
            String constRef1Name = ((AbstractCondition) root.getConditions().get(0)).getValue();
            String constValue = getDateConstant(constRef1Name);
            if (constValue != null) {
                try {
                    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(constValue);
                } catch (ParseException e) {
                    return null;
                }
            }

        } else if (type.equals("now")) {
            // The first child decides the offset: an offset node carries the duration text itself,
            // while a duration-constant-ref node names a constant that holds it.
            AbstractCondition nowCond = (AbstractCondition) root.getConditions().get(0);
            String offsetDurationStr = "";

            if (nowCond.getType().equals("offset")) {
                offsetDurationStr = nowCond.getValue();
            } else if (nowCond.getType().equals("duration-constant-ref")) {
                String constRef1Name = ((AbstractCondition) nowCond.getConditions().get(0)).getValue();
                // In node form the constant's duration is applied as an offset, as in list form; a
                // missing constant gives null.
                offsetDurationStr = getDateConstant(constRef1Name);
                if (offsetDurationStr == null) {
                    return null;
                }
            }
            // Text the duration pattern cannot match converts to zero, so the result is then
            // simply the current time.
            long duration = getMSFromDuration(offsetDurationStr);
            return getDateFromDuration(duration);
        } else if (type.equals("first-visit")) {
            // The profile field is expected to hold epoch milliseconds as a boxed long; its
            // absence yields null rather than a date.
            Object firstVisitObj = ProfileManager.getInstance().getProfileField("genInfo.firstVisitDate");
            return firstVisitObj == null ? null : getDateFromMS((long) firstVisitObj);
        } else if (type.equals("last-visit")) {
            Object lastVisitObj = ProfileManager.getInstance().getProfileField("genInfo.lastVisitDate");
            return lastVisitObj == null ? null : getDateFromMS((long) lastVisitObj);
        }

        return null;
    }


    /**
     * evaluate supported date expression from supported tags set(see @getSupportedTags)
     * @param dateCondition    root condition representing this node
     * @param exprTag          tag representing which type of expression calculate.
     * @param eventDataPairs   external data that should be passed to evaluator.
     * @return evaluated value of this condition evaluation.
     */
    @Override
    public Date evaluate(Object dateCondition,String exprTag ,HashMap<String, Object> eventDataPairs) {
        // List form: the argument is the list of child nodes and exprTag selects the behaviour, so
        // the first list element is the operand node itself rather than a child of it.
        ArrayList<AbstractCondition> condition= (ArrayList<AbstractCondition>) dateCondition;
        AbstractCondition root = condition.get(0);
        String type = exprTag;

        if (type.equals("now")) {
            AbstractCondition nowCond = root;
            String offsetDurationStr = "";
            if (nowCond.getType().equals("offset")) {
                offsetDurationStr = nowCond.getValue();
            } else if (nowCond.getType().equals("duration-constant-ref")) {
                String constRef1Name = ((AbstractCondition) nowCond.getConditions().get(0)).getValue();
                // As in the node form, list form applies the constant's duration as an offset; a
                // missing constant throws NullPointerException in the matcher.
                offsetDurationStr = getDateConstant(constRef1Name);
            }
            long duration = getMSFromDuration(offsetDurationStr);
            return getDateFromDuration(duration);
        } else if (type.equals("as-date")) {
            return getDate(root, eventDataPairs);

        } else if (type.equals("date-constant-ref")) {
            // Here the first element itself carries the constant name, one level shallower than in
            // the node form.
            String constRef1Name =  root.getValue();
            String constValue = getDateConstant(constRef1Name);
            if (constValue != null) {
                try {
                    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(constValue);
                } catch (ParseException e) {
                    return null;
                }
            }

        } else if (type.equals("first-visit")) {
            Object firstVisitObj = ProfileManager.getInstance().getProfileField("genInfo.firstVisitDate");
            return firstVisitObj == null ? null : getDateFromMS((long) firstVisitObj);
        } else if (type.equals("last-visit")) {
            Object lastVisitObj = ProfileManager.getInstance().getProfileField("genInfo.lastVisitDate");
            return lastVisitObj == null ? null : getDateFromMS((long) lastVisitObj);
        }

        return null;
    }


    /**
     * The operand's evaluator must return a String of decimal epoch milliseconds. For example,
     * "86400000" gives one day after the epoch, and non-numeric text gives null.
     */
    private Date getDate(AbstractCondition asnewDateCondition, HashMap<String, Object> data) {
        Evaluator numberEvaluator = EvaluatorFactory.getEvaluator(asnewDateCondition.getType());
        Object res = numberEvaluator.evaluate(asnewDateCondition, "", data);
        if (res == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        try {
            c.setTimeInMillis(Long.valueOf((String) res));
            return c.getTime();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private String getDateConstant(String constName) {
        BREngine engine = BREngine.getInstance();
        return engine.getConstant(constName);
    }

    /**
     * Adds the signed offset to the current clock, so a negative duration gives a past date.
     */
    private Date getDateFromDuration(long duration) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis() + duration);
        return c.getTime();
    }

    private Date getDateFromMS(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        return c.getTime();
    }

    @Override
    public Set<String> getSupportedTags() {
        return supportedTags;
    }

    /**
     * Return duration in millis from iso 8601 duration format
     *
     * @param duration iso 8601 format
     * @return duration in millis
     */
    private long getMSFromDuration(String duration) {
        Matcher m = PATTERN.matcher(duration);

        // Input that does not match the pattern counts as a zero duration.
        if (!m.matches())
            return 0l;

        boolean negate = "-".equals(m.group(1));
        String yearString = m.group(2);
        String monthString = m.group(3);
        String dayString = m.group(4);
        String hourString = m.group(6);
        String minuteString = m.group(7);
        String secondString = m.group(8);
        String fractionString = m.group(9);
        // the fractional part is disregarded

        long years = parseNumber(yearString, 12); // year is 12 months
        long months = parseNumber(monthString, 1);
        long days = parseNumber(dayString, 1);
        long hours = parseNumber(hourString, 1);
        long minutes = parseNumber(minuteString, 1);
        long seconds = parseNumber(secondString, 1);

        // month is 30.4167 days
        long totalSeconds = (long) ((((years + months) * 30.4167 + days) * 24.0 + hours) * 60.0 + minutes) * 60L + seconds;

        // The total counts whole seconds, with fractional minutes dropped by the cast. For
        // example, P1DT2H gives (1*24+2)*60 = 1560 minutes, which is 93600 s or 93,600,000 ms; a
        // leading '-' negates the result.
        return negate ? -totalSeconds * 1000L : totalSeconds * 1000L;
    }

    /**
     * An absent component (a null group) counts as zero, and digits too large for a long also give
     * zero instead of throwing.
     */
    private static long parseNumber(String value, int multiplier) {
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value) * multiplier;
        } catch (NumberFormatException e) {
            return 0;
        } catch (ArithmeticException e) {
            return 0;
        }
    }
}
