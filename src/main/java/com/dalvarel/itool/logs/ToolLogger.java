/*
 * Logging sink with separate entries for ordinary messages and errors.
 */
package com.dalvarel.itool.logs;

/**
 * 
 * The ToolLogger interface.
 * 
 */
public interface ToolLogger {
    
     public void log(String message);
     
     public void error(String message);
}
