/*
 * Keeps a set of bit flags and tests integer masks against a cached list of known event types,
 * which holds nine EventType constants followed by flagBit9, flagBit10 and flagBit11. combine
 * folds flags into a mask of known-type bits only, and flagsIn expands a mask back into flag
 * instances and then appends extra flags. getEventTypes builds the list lazily on first use, and
 * combine and flagsIn both read it.
 */
package com.lanvotro.instrument.internal;

import com.lanvotro.instrument.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EventFlags {

    /**
     * Sets bit 30 and bit 0; combine subtracts this value from any larger or equal input, so
     * 1<<30|1|512 becomes 512.
     */
    public final static EventFlag flagAll = new EventFlag(1 << 30 | 1);

    public final static EventFlag flagBit8 = new EventFlag(1 << 8);
    public final static EventFlag flagBit9 = new EventFlag(1 << 9);
    public final static EventFlag flagBit10 = new EventFlag(1 << 10);
    public final static EventFlag flagBit11 = new EventFlag(1 << 11);

    /**
     * Starts empty, so the first getEventTypes call fills it and later calls return the same list.
     */
    private static List<EventFlag> cachedEventTypes = new ArrayList<>();
    /**
     * flagBit8 is not in the list, so combine drops bit 8 and flagsIn never returns that instance.
     */
    private static List<EventFlag> getEventTypes()
    {
        if (cachedEventTypes == null || cachedEventTypes.isEmpty())
        {
            List<EventFlag> eventFlags = new ArrayList<>();
            eventFlags.add(EventType.Conversion);
            eventFlags.add(EventType.Login);
            eventFlags.add(EventType.EmailAddress);
            eventFlags.add(EventType.FirstName);
            eventFlags.add(EventType.LastName);
            eventFlags.add(EventType.CartValue);
            eventFlags.add(EventType.ABNSegment);
            eventFlags.add(EventType.Encrypted);
            eventFlags.add(EventType.UserIdentifier);
            eventFlags.add(EventFlags.flagBit9);
            eventFlags.add(EventFlags.flagBit10);
            eventFlags.add(EventFlags.flagBit11);

            cachedEventTypes = eventFlags;
        }

        return cachedEventTypes;
    }

    /**
     * Null arguments are skipped. A known type adds its bits only when all of them are present in
     * the stripped input, so with 1<<30|1|512 the flagBit9 entry contributes 512.
     */
    static public int combine(EventFlag... flags)
    {
        int _flag = 0;
        for (EventFlag eventFlag : flags)
        {
            if (eventFlag != null)
            {
                int flag = eventFlag.flag;
                if (flag >= flagAll.flag)
                {
                    flag -= flagAll.flag;
                }
                for (EventFlag eventType : getEventTypes())
                {
                    if (eventType.flag == (flag & eventType.flag))
                    {
                        _flag |= eventType.flag;
                    }
                }
            }
        }
        return _flag;
    }

    /**
     * Exact comparison, so only the values 1 and 64 qualify; a mask such as 65 returns false.
     */
    static public boolean isSpecialFlag(int flag)
    {
        return flag == 1 || flag == 64;
    }

    /**
     * Collects the known flags set in the bitmask, followed by the given extra flags.
     *
     * @param eventFlags a bitmask with flags that are flipped on
     * @return the list of flag instances that are included
     */
    public static EventFlag[] flagsIn(int eventFlags, EventFlag... clientFlags)
    {
        List<EventFlag> list = new ArrayList<>();

        for (EventFlag eventType : getEventTypes())
        {
            if (eventType != null)
            {
                // A type is listed only when all of its bits are present; the mask 1536 lists the
                // flagBit9 and flagBit10 entries but not flagBit11.
                if (eventType.flag == (eventFlags & eventType.flag))
                {
                    list.add(eventType);
                }
            }
        }

        if (clientFlags != null && clientFlags.length > 0)
        {
            // Extra flags are appended as given, with no null filtering and no removal of
            // duplicates.
            list.addAll(Arrays.asList(clientFlags));
        }
        return list.toArray(new EventFlag[list.size()]);
    }


    /**
     * Exactly indices 0 to 4 are read, so callers must pass at least five flags. A non-null flag
     * whose value is 0, such as flagNone, matches any mask.
     */
    public static boolean matchesAny(int eventFlags, EventFlag... clientFlags)
    {
        // only the first five flags are checked
        for (int i = 0; i < 5; i++)
        {
            EventFlag clientFlag = clientFlags[i];
            if (clientFlag != null && (eventFlags & clientFlag.flag) == clientFlag.flag)
            {
                return true;
            }
        }

        return false;
    }


    /**
     * Returns true when some client flag contains every bit of the first argument; flagBit9 (512)
     * against a client value of 1536 gives true.
     */
    public static boolean intersects(EventFlag list, EventFlag... clientFlags)
    {
        if (list == null || clientFlags == null)
            return false;

        for (EventFlag clientFlag : clientFlags)
        {
            if (clientFlag != null)
            {
                if (list.flag == (clientFlag.flag & list.flag))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares by reference, so flagDefault does not count as flagNone even though both hold 0; an
     * empty array returns true.
     */
    public static boolean excludesNone(EventFlag[] flags)
    {
        for (EventFlag flag : flags)
        {
            if (flag == flagNone)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Shares the value 0 with flagDefault but is a separate instance, and excludesNone looks only
     * for this instance.
     */
    public final static EventFlag flagNone = new EventFlag(0);

    public final static EventFlag flagDefault = new EventFlag(0);
}
