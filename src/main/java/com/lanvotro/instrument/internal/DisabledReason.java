/*
 * Pairs its single constant with a fixed integer code, read through the public code field.
 */
package com.lanvotro.instrument.internal;

public enum DisabledReason
{

    DISABLED_INPUT_FIELD(-49);

    public final int code;

    DisabledReason(int code)
    {
        this.code = code;
    }

}
