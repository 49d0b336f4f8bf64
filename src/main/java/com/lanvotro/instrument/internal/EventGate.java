package com.lanvotro.instrument.internal;

/**
 * Decides whether a rule event carrying an int value may fire, and remembers the last value that
 * fired.
 */
public interface EventGate
{
    boolean isExhausted();

    boolean tryFire(EventPipeline.RuleEvent ruleEvent, int value);

    int getLastValue();

}
