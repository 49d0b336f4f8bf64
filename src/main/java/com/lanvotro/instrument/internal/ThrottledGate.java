/*
 * Decides whether a rule event may fire under the repeat and value modes of a RuleConfig. It
 * tracks the last fired value and the set of rule events that have fired.
 */
package com.lanvotro.instrument.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrottledGate implements EventGate
{

    /**
     * -1 marks that nothing has fired yet; in once mode, any other value means the gate is
     * exhausted.
     */
    private int lastValue = -1;
    private final Set<EventPipeline.RuleEvent> firedTriggers = Collections.newSetFromMap(new ConcurrentHashMap<EventPipeline.RuleEvent, Boolean>());
    private final boolean enabled;
    private final boolean distinctOnly;
    private final boolean checkValue;

    @Override
    public final boolean isExhausted()
    {
        return enabled && lastValue != -1;
    }

    @Override
    public final boolean tryFire(EventPipeline.RuleEvent ruleEvent, int value)
    {
        boolean execute = enabled && lastValue != -1;
        execute = !execute;
        if (execute)
        {
            // When value checking is on, repeating the last value is refused: with lastValue 3, a
            // value of 3 returns false and a value of 4 fires.
            execute = checkValue ? lastValue != value : true;
            if (execute && distinctOnly)
            {
                execute = !firedTriggers.contains(ruleEvent);
            }
            if (execute)
            {
                lastValue = value;
                // State changes only when firing succeeds, so refused calls leave lastValue and
                // the set untouched.
                firedTriggers.add(ruleEvent);
            }
        }

        return execute;
    }

    ThrottledGate(EventPipeline.RuleConfig rc)
    {
        // Distinct-only mode applies only when once mode is off, so the two never hold together.
        this.enabled = rc.repeatMode.equals(Flags.MODE_ONCE);
        this.distinctOnly = !this.enabled && rc.repeatMode.equals(Flags.MODE_DISTINCT);
        this.checkValue = rc.valueMode.equals(Flags.MODE_ONCE);
    }

    @Override
    public final int getLastValue()
    {
        return lastValue;
    }
}
