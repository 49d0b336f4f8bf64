/*
 * Logger that passes messages to LogFormatter.format and uses a level, kept between 1 and 3, to
 * gate only debug output; disable() pins the level at 3 and turns later setLevel calls into
 * no-ops.
 */
package com.lanvotro.instrument.internal;

public final class ConsoleLogger implements Logger {

    private int level = 2;
    private boolean disabled = false;

    @Override
    public final void disable() {
        level = 3;
        disabled = true;
    }

    @Override
    public final void setLevel(int level) {
        if (disabled) return;//logging is disabled
        // Clamps the level into 1..3: setLevel(5) stores 3, and setLevel(0) or any negative value
        // stores 1.
        if (level > 3) level = 3;
        this.level = Math.max(level, 1);//normalize lowest level to 1
    }

    @Override
    public final void info( String log) {
        LogFormatter.format(log);
    }

    @Override
    public final void debug( String log, Object... params) {
        if (level >= 3) {
            LogFormatter.format(log, params);
        }
    }

    @Override
    public final void error( String log, Throwable exception) {
        LogFormatter.format(log);
    }

    @Override
    public final void warn( String log) {
        LogFormatter.format(log);
    }

    @Override
    public final void verbose( String log) {
        LogFormatter.format(log);
    }
}
