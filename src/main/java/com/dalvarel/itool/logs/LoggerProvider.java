package com.dalvarel.itool.logs;

/**
 * 
 * The LoggerProvider interface.
 * 
 */
public interface LoggerProvider {
    /**
     * May return null; the manager then logs to the console.
     */
    public ToolLogger loadLogger();
}
